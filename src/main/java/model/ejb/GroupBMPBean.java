/*
 * Entity bean for groups keyed by a short group id, with abstract accessors for each column.
 * ejbCreate with a GroupBMPData first aligns the id sequence with the table, then inserts the row
 * and takes the generated id as the new key. ejbLoad fills the accessors from one row, keeping
 * nullable columns null. Several finders return GroupPK lists from id lists, external ids or user
 * membership; each opens its own connection and closes statement and connection in a finally block
 * that ignores close errors.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.GroupBMPData;
import model.interfaces.GroupPK;

public abstract class GroupBMPBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	public Object ejbCreate(Object data) throws CreateException {
		BeanUtils.setDataToBean(this, data);
		return null;
	}

	public void ejbPostCreate(Object data) throws CreateException {
	}

	protected EntityContext ctx = null;

	/**
	 * Set the entitys context.
	 */
	public void setEntityContext(final EntityContext _ctx) {
		ctx = _ctx;
	}

	/**
	 * Unset the entitys context.
	 */
	public void unsetEntityContext() {
		ctx = null;
	}

	/**
	 * Set the context in the entitybean.
	 */
	public void ejbActivate() {
		// Copies the key's group id into the bean, which ejbLoad then uses as its only query
		// parameter.
		setGroupId(((GroupPK) ctx.getPrimaryKey()).getGroupId());
	}

	public abstract Short getGroupId();
	public abstract void setGroupId(Short groupId);

	public abstract String getName();
	public abstract void setName(String name);

	public abstract String getDescription();
	public abstract void setDescription(String description);

	public abstract Boolean getInternal();
	public abstract void setInternal(Boolean internal);

	public abstract Short getParentGroupId();
	public abstract void setParentGroupId(Short parentGroupId);

	public abstract String getExternalId();
	public abstract void setExternalId(String externalId);

	public abstract Short getIdentifier();
	public abstract void setIdentifier(Short identifier);

	/**
	 * This overload inserts nothing and returns null as the key; only the GroupBMPData overload
	 * below writes a row.
	 */
	public GroupPK ejbCreate(String name, String description, Boolean internal) throws CreateException {
		return null;
	}

	public void ejbPostCreate(String name, String description, Boolean internal) throws CreateException {
	}

	public GroupPK ejbCreate(GroupBMPData data) throws CreateException {
		String INSERT_QUERY = " insert into difpublic.groups (name, description, internal, parentGroupId, externalId) "
				+ " values (?, ?, ?, ?, ?) ";

		Connection conn = null;
		PreparedStatement prepStat = null;

		// Before inserting, the sequence is restarted at MAX(GROUPID)+1 when the table is ahead of
		// it, so new ids cannot collide with rows inserted outside it. Example: max 41 with the
		// sequence at 40 gives restart 42. A sequence in step is left alone, so concurrent creates
		// take distinct ids from it.
		String MAX_GROUPID = "SELECT MAX(GROUPID), (SELECT CASE WHEN IS_CALLED THEN LAST_VALUE ELSE LAST_VALUE - 1 END"
				+ " FROM DIFPUBLIC.GROUPS_SEQ) FROM DIFPUBLIC.GROUPS";
		String SYNCRONIZE_SEQUENCE = "ALTER SEQUENCE DIFPUBLIC.GROUPS_SEQ RESTART WITH ";

		long newGroupId = 1;
		try {
			conn = DataUtil.getDIFdbConnection();

			// Synchronize de key sequence to new group insertions

			prepStat = conn.prepareStatement(MAX_GROUPID);
			ResultSet resultSet = prepStat.executeQuery();

			// An aggregate without GROUP BY always returns exactly one row, so the cursor stays on
			// it for the read of column 2 below.
			if (resultSet.next()) {
				try {
					// MAX(GROUPID) is NULL on an empty table; getLong turns that into 0, giving a
					// first id of 1.
					newGroupId = resultSet.getLong(1) + 1;
				} catch (Exception e) {
					newGroupId = 1;
				}
			}

			// Column 2 is the last value the sequence has issued, so plus one is what it would
			// hand out next; the restart runs only when the table's next id is larger.
			if (newGroupId > resultSet.getLong(2) + 1) {
				prepStat = conn
						.prepareStatement(SYNCRONIZE_SEQUENCE + String.valueOf(newGroupId));
				prepStat.execute();
			}

			// RETURNING GROUPID makes the insert yield a result set, so it is run with
			// executeQuery and the new id is read from its single row.
			prepStat = conn.prepareStatement(INSERT_QUERY + " RETURNING GROUPID");

			prepStat.setString(1, data.getName() );

			// Each optional field is bound with setNull and its SQL type when absent, because the
			// typed setters take primitives and cannot receive null.
			if( data.getDescription() == null ) { 
				prepStat.setNull(2, Types.VARCHAR);
			} else { prepStat.setString(2, data.getDescription() ); }

			if( data.getInternal() == null ) { 
				prepStat.setNull(3, Types.BOOLEAN);
			} else { prepStat.setBoolean(3, data.getInternal() ); }

			if( data.getParentGroupId() == null ) { 
				prepStat.setNull(4, Types.SMALLINT);
			} else { prepStat.setShort(4, data.getParentGroupId() ); }

			if( data.getExternalId() == null ) { 
				prepStat.setNull(5, Types.VARCHAR);
			} else { prepStat.setString(5, data.getExternalId() ); }

			ResultSet inserted = prepStat.executeQuery();
			inserted.next();
			newGroupId = inserted.getLong(1);
		} catch (SQLException ex) {
			throw new CreateException(ex.toString());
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

		// The cast keeps only the low 16 bits of the generated id, so ids must stay within the
		// short range for the key to match the stored row.
		return new GroupPK(new Short((short) newGroupId));
	}

	/**
	 * Load the entity from the database. Sets all values retrieved from the db
	 * into the entityBean.
	 */
	public void ejbLoad() {
		Connection connection = null;
		PreparedStatement prepStat = null;

		String query = 
			"select groupid, name, description, internal, parentGroupId, identifier, externalId " +
			" from difpublic.groups " +
			" where groupid = ? ";
		
		try {
			connection = DataUtil.getDIFdbConnection();
			prepStat = connection.prepareStatement(query);
			prepStat.setShort(1, this.getGroupId());

			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();

			// No matching row means the entity is gone.
			if (!resSet.next()) {
				// NoSuchEntityException is unchecked and not an SQLException, so it bypasses the
				// catch; the finally block closes both resources again and ignores the errors.
				prepStat.close();
				connection.close();
				throw new NoSuchEntityException("Group " + getGroupId() + " not found.");
			}

			setGroupId(new Short(resSet.getShort(1)));
			setName(new String(resSet.getString(2)));
			setDescription(resSet.getString(3));
			// Checked through getObject because getBoolean maps NULL to false; this keeps an unset
			// internal value null.
			if (resSet.getObject(4) != null) setInternal(resSet.getBoolean(4));
			else setInternal(null);
			if (resSet.getObject(5) != null) setParentGroupId(new Short(resSet.getShort(5)));
			else setParentGroupId(null);
			if (resSet.getObject(6) != null) setIdentifier(new Short(resSet.getShort(6)));
			else setIdentifier(null);
			// getString already returns null for SQL NULL, so externalId and description need no
			// extra check.
			setExternalId(resSet.getString(7));

		} catch (SQLException e) {
			throw new EJBException("Could not find all inventory items. "
					+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e1) {
			}
			try {
				connection.close();
			} catch (Exception e1) {
			}
		}
	}

	/**
	 * Finds all groups with the given ids.
	 * 
	 * @return Collection of pks
	 * @throws FinderException
	 *             Thrown if the pks could not be found.
	 */
	public Collection<GroupPK> ejbFindByIdCollection(Collection<String> idCollection)
	throws FinderException {
		String QUERY = "select groupid from difpublic.groups where groupid in ";

		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<GroupPK> result = new ArrayList<GroupPK>();

		try {
			conn = DataUtil.getDIFdbConnection();

			String idGroup = "( ";

			// Null or empty input returns an empty list without querying; the finally block still
			// closes the connection opened above.
			if ( (idCollection == null) || (idCollection.size() <= 0) ) {
				return result;
			}

			// one placeholder per id, bound below
			for (Iterator<String> iter =  idCollection.iterator(); iter.hasNext();) {
				iter.next();

				idGroup += "?";

				if (iter.hasNext()) {
					idGroup += ", ";
				}
			}
			
			// Example: ids "3" and " 4 " build "( ?, ? )", which the loop below binds as 3 and 4
			// after trimming.
			idGroup += " )";

			QUERY += idGroup;

			prepStat = conn.prepareStatement(QUERY);

			int index = 1;
			for (String id : idCollection) {
				// String.valueOf turns a null element into "null", which, like any non-numeric or
				// out-of-range id, throws NumberFormatException and is rethrown as
				// FinderException.
				prepStat.setShort(index++, Short.parseShort(String.valueOf(id).trim()));
			}

			ResultSet resSet = prepStat.executeQuery();

			// Unlike the other collection finders, no matching row here throws FinderException
			// instead of returning an empty list.
			if (!resSet.next()) {
				throw new FinderException("Could not find any items.");
			}

			while (!resSet.isAfterLast()) {
				result.add(new GroupPK(Short.valueOf(resSet.getShort(1))));
				resSet.next();
			}

		} catch (SQLException | NumberFormatException e) {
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

	/**
	 * Returns each group that is the own groupid of a user without an external id, or that has an
	 * external id and is linked through usersgroups to such a user; UNION drops duplicates.
	 */
	public Collection<GroupPK> ejbFindByUsersWithoutExternalId() throws FinderException {
		String query = 
			"select distinct users.groupid from difpublic.users " +
			"where externalid is null " +
			"union " +
			" select distinct usergroups.groupid " +
			"from difpublic.users users, difpublic.usersgroups usergroups, difpublic.groups groups " +
			"where " +
			" users.externalid is null " +
			"and users.userid= usergroups.userid " +
			"and groups.groupid = usergroups.groupid " +
			"and groups.externalid is not null ";

		Connection conn = null;
		PreparedStatement prepStat = null;

		ArrayList<GroupPK> result = new ArrayList<GroupPK>();

		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement( query );

			ResultSet resSet = prepStat.executeQuery();

			// An empty result gives an empty list rather than a FinderException.
			if (!resSet.next()) {
				return result;
			}

			while (!resSet.isAfterLast()) {
				result.add(new GroupPK(Short.valueOf(resSet.getShort(1))));
				resSet.next();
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

	
	/**
	 * Finds all groups whose external id matches the given one, ignoring case.
	 * 
	 * @return Collection of pks
	 * @throws FinderException
	 *             Thrown if the pks could not be found.
	 */
	public Collection<GroupPK> ejbFindByExternalIdCaseInsensive(String externalId)
	throws FinderException {
		// lower() on both sides makes the match ignore case; a null externalId compares as unknown
		// in SQL and matches no row.
		String query = 
			"select groupid from difpublic.groups u " +
			"where lower(u.externalid) = lower(?)";

		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<GroupPK> result = new ArrayList<GroupPK>();

		try {
			conn = DataUtil.getDIFdbConnection();

			prepStat = conn.prepareStatement(query);

			prepStat.setString(1, externalId);
			
			ResultSet resSet = prepStat.executeQuery();

			if (!resSet.next()) {
				return result;
			}

			while (!resSet.isAfterLast()) {
				result.add(new GroupPK(Short.valueOf(resSet.getShort(1))));
				resSet.next();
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

	public void ejbPostCreate(GroupBMPData data) throws CreateException {
	}

	public abstract GroupBMPData getData();
	public abstract void setData(GroupBMPData data);

	/**
	 * Finds the pk from the database.
	 * 
	 * @return The primary key.
	 * @throws FinderException
	 *             Thrown if the pk could not be found.
	 */
	public GroupPK ejbFindByPrimaryKey(GroupPK pk) throws FinderException {

		Connection conn = null;
		PreparedStatement prepStat = null;

		String sqlQuery = "SELECT g.groupid "
				+ " FROM difpublic.Groups g WHERE g.groupId = ? ";

		try {
			conn = DataUtil.getDIFdbConnection();

			prepStat = conn.prepareStatement(sqlQuery);

			// The short id is bound as an int; only the row's existence is checked, and the given
			// key is returned unchanged.
			prepStat.setInt(1, pk.getGroupId().intValue());

			ResultSet resSet = prepStat.executeQuery();

			if (!resSet.next()) {
				// This FinderException is not an SQLException, so it passes the catch below and
				// reaches the caller, while SQL errors become EJBException.
				throw new FinderException("Could not find any items.");
			}

		} catch (SQLException e) {
			throw new EJBException("Could not find all groups items. "
					+ e.toString());
		} finally {
			try {
				prepStat.close();
			} catch (Exception e1) {
			}
			try {
				conn.close();
			} catch (Exception e1) {
			}
		}

		return pk;
	}
}
