/*
 * Maps rows of difpublic.users to a user entity bean whose field accessors are abstract, and
 * offers finders that return UserPK keys. Each finder takes a connection from DataUtil, binds its
 * parameters into a prepared statement, collects the userid column into UserPK objects, and closes
 * the statement and connection in a finally block. The five-argument ejbCreate encrypts the
 * password and hands a UserBMPData to ejbCreate(UserBMPData), which picks the id, inserts the row
 * and stores the data; ejbPostCreate(UserBMPData) then copies the key from the context.
 * ejbActivate reads the key from the context, ejbLoad refills the accessors from the row with that
 * id, and ejbRemove deletes that row. The context must be set through setEntityContext before
 * ejbPostCreate(UserBMPData) or ejbActivate runs, because both read the primary key from it.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.UserBMPData;
import model.interfaces.UserPK;

import util.cripto.CryptoUtil;
import util.sql.OrderByClause;

public abstract class UserBMPBean implements EntityBean {
	private static final long serialVersionUID = 1L;
		
	/**
	 * Copies the properties of the given object onto this bean through BeanUtils.setDataToBean and
	 * returns a null key.
	 */
	public Object ejbCreate(Object data) throws CreateException {
		BeanUtils.setDataToBean(this, data);
		return null;
	}
	public void ejbPostCreate(Object data) throws CreateException {
	}
	/**
	 * Set and cleared by the container callbacks below, and read by ejbPostCreate(UserBMPData) and
	 * ejbActivate to get the primary key.
	 */
	protected EntityContext ctx = null;
	public void setEntityContext(EntityContext _ctx) {
		this.ctx = _ctx;
	}

	public void unsetEntityContext() {
		this.ctx = null;
	}
	/**
	 * The abstract accessors hold the bean state: ejbLoad fills them from the row, and ejbRemove
	 * and ejbLoad read getUserId to pick that row.
	 */
	public abstract Long getUserId();
	public abstract void setUserId(Long userId);

	public abstract String getLoginName();
	public abstract void setLoginName(String loginName);

	public abstract String getUserName();
	public abstract void setUserName(String userName);

	public abstract Short getGroupId();
	public abstract void setGroupId(Short groupId);

	public abstract String getPassword();
	public abstract void setPassword(String password);

	public abstract Boolean getInternal();
	public abstract void setInternal(Boolean internal);

	public abstract String getEmailAddress();
	public abstract void setEmailAddress(String emailAddress);

	public abstract Boolean getSuspension();
	public abstract void setSuspension(Boolean suspension);

	public abstract String getExternalId();
	public abstract void setExternalId(String externalId);

	/**
	 * A null password stays null, and any other password is stored in the form CryptoUtil.encript
	 * returns. The call below resolves to ejbCreate(UserBMPData), because UserBMPData is a more
	 * specific parameter type than Object.
	 */
	public UserPK ejbCreate(String loginname, String username, Short groupId, String password, Boolean internal) throws CreateException {
		UserBMPData data = new UserBMPData();
		data.setLoginName(loginname);
		data.setUserName(username);
		data.setGroupId(groupId);
		if (password != null)
			data.setPassword(CryptoUtil.encript(password));
		data.setInternal(internal);
		return this.ejbCreate(data);
	}

	public void ejbPostCreate(String loginname, String username, Short groupId, String password, Boolean internal) throws CreateException {
		//This method doesn't do anything.
	}

	public abstract UserBMPData getData();
	public abstract void setData(UserBMPData data);
	
	/**
	 * Returns the users that have a detail row with the given key whose value matches, comparing
	 * exactly or ignoring case as caseSense decides. A null caseSense throws NullPointerException
	 * while the query is built. No distinct is applied, so each matching detail row adds one
	 * entry.
	 */
	public Collection<UserPK> ejbFindByDetail(String key, String value, Boolean caseSense) throws FinderException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> itemList = new ArrayList<>();

		String sqlQuery = new StringBuilder(
				"select u.userid ").append(
				" from difpublic.users u, difpublic.userdetails d").append(
				" where d.key = ?").append(
				(caseSense.booleanValue() ? " and d.value = ?" : " and lower(d.value) = lower(?)")).append(
				" and u.userid = d.userid").toString();
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setString(1, key);
			prepStat.setString(2, value);

			ResultSet resSet = prepStat.executeQuery();
			// Unlike most finders here, no match throws FinderException, and the catch below does
			// not intercept it because it only catches SQLException.
			if (!resSet.next()) {
				throw new FinderException("Could not find any items.");
			} else {
				// The first next() has already placed the cursor on row one, so the loop adds the
				// current row and advances until the cursor passes the last row.
				while (! resSet.isAfterLast()) {
					itemList.add(new UserPK(new Long(resSet.getLong(1))));
					resSet.next();
				}
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
					+ e.toString());
		} finally {
			// If getting the connection failed, the statement and connection are still null, and
			// the NullPointerException from close is swallowed here.
			try {
				prepStat.close();
			} catch (Exception e) {
			}
			try {
				conn.close();
			} catch (Exception e) {
			}
		}
		return itemList;
	}
	
	/**
	 * Creates the user row with the next id of the sequence, or one past the current maximum when
	 * the table is ahead of the sequence. The password is stored exactly as passed in; only the
	 * five-argument ejbCreate encrypts it.
	 */
	public UserPK ejbCreate(UserBMPData data) throws CreateException {
        // The parameter positions 1 to 9 below follow this column order.
        String INSERT_QUERY = " insert into difpublic.users"
            + " (userid,loginname, username, groupId, password, internal, emailaddress,externalid,suspension) " +
            " values (?, ?, ?, ?, ?, ?, ?, ?, ?) ";
        String MAX_USERID = "SELECT MAX(USERID), NEXTVAL('DIFPUBLIC.USERS_SEQ') FROM DIFPUBLIC.USERS";
        String SYNCRONIZE_SEQUENCE = "ALTER SEQUENCE DIFPUBLIC.USERS_SEQ RESTART WITH ";

        Connection conn = null;
        PreparedStatement prepStat = null;

        UserPK userPK = null;
        try {
            conn = DataUtil.getDIFdbConnection();
            // Next user id is the sequence's next value, or the current maximum plus one when that
            // is higher; the sequence is then restarted past it
            Long maxUserId = new Long(1);
            prepStat = conn.prepareStatement(MAX_USERID);
            ResultSet resultSet = prepStat.executeQuery();
            if (resultSet.next()) {
                try {
                    // Example: MAX(USERID)=41 and nextval=30 give max(42, 30) = 42, so 42 > 30 and
                    // the sequence restarts at 43. MAX=10 and nextval=30 give 30, and no restart
                    // follows. On an empty table MAX is NULL, getLong reads it as 0, and the id
                    // becomes max(1, nextval). Each call consumes one sequence value.
                    maxUserId = new Long(Math.max(resultSet.getLong(1) + 1, resultSet.getLong(2)));
                } catch (Exception e1) {}
            } 	
            // Only when the table was ahead of the sequence is it restarted after the id the insert
            // uses, so later sequence-based inserts continue after it.
            if (maxUserId.longValue() > resultSet.getLong(2)) {
                prepStat = conn.prepareStatement(SYNCRONIZE_SEQUENCE + String.valueOf(maxUserId.longValue() + 1));
                prepStat.execute();
            }
            prepStat = conn.prepareStatement(INSERT_QUERY);
            prepStat.setLong(1, maxUserId.longValue());
            // With no login name, the new id in text is used instead, so id 42 gets the login
            // "42".
            if (data.getLoginName() == null || data.getLoginName().equals("")) {
                prepStat.setString(2, maxUserId.toString());
            }
            else {
                prepStat.setString(2, data.getLoginName());
            }
            prepStat.setString(3, data.getUserName());
            // groupId is required: a null value throws NullPointerException, which escapes as an
            // unchecked exception rather than as CreateException.
            prepStat.setShort(4, data.getGroupId().shortValue());
            if (data.getPassword() == null)
                prepStat.setNull(5, Types.VARCHAR);
            else
                prepStat.setString(5, data.getPassword());
            if (data.getInternal() == null)
                prepStat.setNull(6, Types.BOOLEAN);
            else
                prepStat.setBoolean(6, data.getInternal().booleanValue());
            if (data.getEmailAddress() == null)
                prepStat.setNull(7, Types.VARCHAR);
            else
                prepStat.setString(7, data.getEmailAddress());
            if (data.getExternalId() == null)
                prepStat.setNull(8, Types.VARCHAR);
            else
                prepStat.setString(8, data.getExternalId());
            if (data.getSuspension() == null)
                prepStat.setNull(9, Types.BOOLEAN);
            else
                prepStat.setBoolean(9, data.getSuspension().booleanValue());
            
            prepStat.execute();

            userPK = new UserPK();
            userPK.setUserId(maxUserId);
            // The stored data keeps whatever userId it came with, and ejbPostCreate then sets the
            // id from the context key.
            this.setData(data);
            
        }
        catch (SQLException ex) {
            throw new CreateException(ex.toString());

        } finally {
            try {
                prepStat.close();
            }
            catch (Exception e) {}
            
            ;
            try {
                conn.close();
            }
            catch (Exception e) {}
            ;
        }
        return userPK;
    }

	/**
	 * Runs after the container has bound the key returned by ejbCreate, so the context key is the
	 * id that was inserted.
	 */
	public void ejbPostCreate(UserBMPData data) throws CreateException{
		this.setUserId(((UserPK)this.ctx.getPrimaryKey()).getUserId());
	}
	
	/**
	 * Only checks that the row exists and returns the same key object. The id is bound with
	 * intValue, so it is sent as an int.
	 */
	public UserPK ejbFindByPrimaryKey(UserPK pk) throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;

		String sqlQuery = new String(" SELECT u.userid "
				+ " FROM difpublic.Users u" + " WHERE u.UserId = ? ");
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setInt(1, pk.getUserId().intValue());

			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next()) {
				throw new FinderException("Could not find any items.");
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
					+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {
			}
			try {
				conn.close();
			} catch (Exception e) {
			}
		}

		return pk;
	}

	/**
	 * Each filter is added only when it is set: a non-null, non-zero group, or a non-null,
	 * non-empty username or login name. The join with usersgroups leaves out users that have no
	 * group row, and distinct keeps a user who is in several groups from being listed twice.
	 */
	public Collection<UserPK> ejbFindByGroupAndUsernameAndLoginname(
			Short groupId, String username, String loginname, OrderByClause orderBy)
			throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> itemList = new ArrayList<>();

		StringBuffer sqlQuery = new StringBuffer(
				" SELECT distinct u.userid "
						+ " FROM difpublic.usersgroups ug, difpublic.Users u"
						+ " WHERE ug.UserId = u.UserId ");
		try {
			conn = DataUtil.getDIFdbConnection();
			if ((groupId != null) && (groupId.intValue() != 0)) {
				sqlQuery.append(" and ug.groupId = ?");
			}
			if ((username != null) && !username.equals("")) {
				sqlQuery.append(" AND LOWER(u.username) LIKE LOWER(?) ");
			}
			if ((loginname != null) && !loginname.equals("")) {
				sqlQuery.append(" AND LOWER(u.loginname) LIKE LOWER(?) ");
			}
			String query;
			// When given, the order-by clause rewrites the finished query text before it is
			// prepared.
			if (orderBy != null)
				query = orderBy.prepareQuery(sqlQuery.toString());
			else
				query = sqlQuery.toString();
			prepStat = conn.prepareStatement(query);
			// The binds repeat the same conditions in the same order as the appends above, so pos
			// stays in step with the placeholders. Comparing zero through intValue or shortValue
			// gives the same result.
			int pos = 1;
			if ((groupId != null) && (groupId.shortValue() != 0))
				prepStat.setShort(pos++, groupId.shortValue());
			if ((username != null) && !username.equals(""))
				prepStat.setString(pos++, new StringBuilder("%").append(username).append("%").toString());
			if ((loginname != null) && !loginname.equals(""))
				prepStat.setString(pos++,
						new StringBuilder("%").append(loginname).append("%").toString());

			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next()) {
				return itemList;
			} else {
				while (! resSet.isAfterLast()) {
					itemList.add(new UserPK(new Long(resSet.getLong(1))));
					resSet.next();
				}
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
					+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {
			}
			try {
				conn.close();
			} catch (Exception e) {
			}
		}

		return itemList;
	}
	public Collection<UserPK> ejbFindByGroupAndUsernameAndLoginname(
		Short groupId, String username, String loginname)
		throws FinderException {
			return this.ejbFindByGroupAndUsernameAndLoginname(groupId, username, loginname, null);
	}
	
	/**
	 * The login name ignores case, but the password is compared with the stored column exactly as
	 * passed. It only matches if the caller passes it in the stored form, which the five-argument
	 * ejbCreate made with CryptoUtil.encript. Only the first matching row is used, and no match
	 * returns null rather than throwing FinderException.
	 */
	public UserPK ejbFindByLoginnameAndPassword(String loginname, String password)
		throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;
		UserPK res = null;
		String sqlQuery = "select userid from difpublic.users where lower(loginname) = lower(?) and password = ?";

		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setString(1, loginname);
			prepStat.setString(2, password);

			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next()) {
				res = null;
			} else {
				res = new UserPK(new Long(resSet.getLong(1)));
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
				+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {}
			try {
				conn.close();
			} catch (Exception e) {}
		}

		return res;
	}
	
	public Collection<UserPK> ejbFindByLoginname(String loginname)
		throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> itemList = new ArrayList<>();
		// Login name matching ignores case. No match returns an empty list.
		String sqlQuery = "select userid from difpublic.users where lower(loginname) = lower(?)";

		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setString(1, loginname);

			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next()) {
				return itemList;
			}
			
			// The cursor is already on the first row here, and the loop ends once next() moves
			// past the last row.
			while (! resSet.isAfterLast()) {
				itemList.add(new UserPK(new Long(resSet.getLong(1))));
				resSet.next();
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
				+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {}
			try {
				conn.close();
			} catch (Exception e) {}
		}

		return itemList;
	}

	public Collection<UserPK> ejbFindByExternalIdCaseInsensive(String externalId) throws FinderException {
		// No match gives an empty list, and SQL errors surface as FinderException rather than
		// EJBException.
		String query = "select userid from difpublic.users u where lower(u.externalid) = lower(?)";
		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> result = new ArrayList<>();
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(query);
			prepStat.setString(1, externalId);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next()) {
				// The first row is known to exist, so the do-while adds it, advances, and stops
				// when the cursor passes the last row.
				do {
					result.add(new UserPK(Long.valueOf(resSet.getLong(1))));
					resSet.next();
				} while (!(resSet.isAfterLast()));
			}
		} catch (SQLException e) {
			throw new FinderException(e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {
			}

			try {
				conn.close();
			} catch (Exception e) {
			}

		}
		return result;
	}

	public Collection<UserPK> ejbFindBAllUsers()
		throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> itemList = new ArrayList<>();
		// Returns an empty list when the table has no rows.
		String sqlQuery = "select userid from difpublic.users";

		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);

			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next()) {
				return itemList;
			} else {
				while (!resSet.isAfterLast()) {
					itemList.add(new UserPK(new Long(resSet.getLong(1))));
					resSet.next();
				}
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
				+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {}
			try {
				conn.close();
			} catch (Exception e) {}
		}

		return itemList;
	}
	
	/**
	 * Filters on the groupid column of users itself, not on usersgroups, and only keeps rows whose
	 * externalid is NULL.
	 */
	public Collection<UserPK> ejbFindBUsersFromGroupWithoutExternalId(Short groupId)
		throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> itemList = new ArrayList<>();
		String sqlQuery = "select userid from difpublic.users where groupid = ? and externalid is null";

		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			// A null groupId fails here with NullPointerException. No match returns an empty list.
			prepStat.setShort(1, groupId.shortValue());

			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next()) {
				return itemList;
			} else {
				while (!resSet.isAfterLast()) {
					itemList.add(new UserPK(new Long(resSet.getLong(1))));
					resSet.next();
				}
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
				+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {}
			try {
				conn.close();
			} catch (Exception e) {}
		}

		return itemList;
	}
	
	/**
	 * Finds the users that have all the given detail key/value pairs.
	 */
	public Collection<UserPK> ejbFindByDetails(HashMap<String, String> details) throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> itemList = new ArrayList<>();
		try {
			// An empty map is reported as an SQLException so the catch below turns it into an
			// EJBException, and no connection is opened.
			if (details.size() <= 0) 
				throw new SQLException("Nï¿½o foram referenciados detalhes do utilizador!");
			
			Iterator<String> detailsIterator = details.keySet().iterator();
			boolean isFirstDetail = true;
			String queryDetails = "select * from difpublic.users u where userid in ( ";
			ArrayList<String> queryParams = new ArrayList<>();

			// Each entry adds one subquery, joined by intersect, so only users matching every pair
			// remain. With two entries the parameters are k1, v1, k2, v2 in that order. HashMap
			// order does not change the result, because intersect ignores order and the parameters
			// are added in the same pass as their placeholders.
			while (detailsIterator.hasNext()) {
				String detailKey = detailsIterator.next();
				String detailValue = details.get(detailKey);

				if (!isFirstDetail) {
					queryDetails += " intersect ";
				}

				queryDetails += "select userid "
					+ "from difpublic.userdetails "
					+ "where key = ? "
					+ "and value = ? ";
				queryParams.add(detailKey);
				queryParams.add(detailValue);

				isFirstDetail = false;
			}

			queryDetails += ")";
			
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(queryDetails);
			// JDBC parameters are numbered from 1, so list index i binds to position i + 1.
			for (int i = 0; i < queryParams.size(); i++) {
				prepStat.setString(i + 1, queryParams.get(i));
			}
			ResultSet resSet = prepStat.executeQuery();
			// Column 1 of select * is assumed to be userid, which holds only if userid is the
			// first column of difpublic.users. No match returns an empty list.
			if (!resSet.next()) {
				return itemList;
			} else {
				while (!resSet.isAfterLast()) {
					itemList.add(new UserPK(new Long(resSet.getLong(1))));
					resSet.next();
				}
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
				+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e) {}
			try {
				conn.close();
			} catch (Exception e) {}
		}

		return itemList;
	}

	/**
	 * Refills every accessor from the row with the current userId. If no row exists, it returns
	 * and leaves the fields as they were.
	 */
	public void ejbLoad() {
		Connection connection = null;

		String query =
			"select userid, loginname, username, groupid, password, internal, emailaddress, suspension, externalId "
				+ " from difpublic.users "
				+ " where userid=? ";
		try {
			connection = DataUtil.getDIFdbConnection();
			PreparedStatement prepStat =
				connection.prepareStatement(query);

			// getUserId must already be set, which ejbActivate or ejbPostCreate does. A null id
			// throws NullPointerException here.
			prepStat.setLong(1, this.getUserId().longValue());
			prepStat.execute();

			ResultSet resSet = prepStat.getResultSet();
			if (!resSet.next()) 
				return;

			// The column indexes follow the select list, where suspension is column 8 and
			// externalId is column 9, unlike in the insert. getShort and getBoolean read SQL NULL
			// as 0 or false, so null group, internal or suspension values load as 0 or false.
			this.setUserId(new Long(resSet.getLong(1)));
			this.setLoginName(resSet.getString(2));
			this.setUserName(resSet.getString(3));
			this.setGroupId(new Short(resSet.getShort(4)));
			this.setPassword(resSet.getString(5));
			this.setInternal(new Boolean(resSet.getBoolean(6)));
			this.setEmailAddress(resSet.getString(7));
			this.setSuspension(resSet.getBoolean(8));
			this.setExternalId(resSet.getString(9));
			
		} catch (SQLException e) {
			throw new EJBException(
				"Could not find all inventory items. " + e.toString());
		} finally {
			try {
				connection.close();
			} catch (Exception e) {
			}
		}
	}

	public void ejbActivate() {
		// Restores the id from the context key so that a later ejbLoad or ejbRemove knows which
		// row to use.
		this.setUserId(((UserPK) ctx.getPrimaryKey()).getUserId());
	}

	/**
	 * Deletes only the users row for the current id. SQL errors become RemoveException, and a
	 * missing row is not reported.
	 */
	public void ejbRemove() throws RemoveException, EJBException {
		Connection connection = null;
		PreparedStatement statement = null;
		String sqlQuery = "delete from difpublic.users where userid=?";

		try {
			connection = DataUtil.getDIFdbConnection();
			statement = connection.prepareStatement(sqlQuery);
			statement.setLong(1, this.getUserId().longValue());
			statement.execute();
		} catch (SQLException e) {
			throw new RemoveException(e.toString());
		} finally {
			try {
				statement.close();
			} catch (Exception e) {
			}
			try {
				connection.close();
			} catch (Exception e) {
			}
		}
	}
}
