/*
 * Loads and updates one row of difpublic.users through DataUtil, keyed by a long user id.
 * ejbActivate copies the id from the context, ejbLoad then reads the eight other columns into
 * fields, and getData copies them into a new UserData. setData runs the UPDATE before it assigns
 * the fields, so a failed write leaves them unchanged; ejbStore is empty, so setData is the only
 * writer here. Both finders select ids only: one checks that a single key exists, the other lists
 * every user with a given email address.
 */
package model.ejb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

import model.dao.DataUtil;
import model.interfaces.UserData;
import model.interfaces.UserPK;

/**
 * BMP entity bean for one row of difpublic.users, as read and changed by UserGroupSession.
 */
public class UserBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	protected EntityContext ctx = null;

	private Long userId;
	private String loginName;
	private String userName;
	private Short groupId;
	private String password;
	private Boolean internal;
	private String emailAddress;
	private Boolean suspension;
	private String externalId;

	public void setEntityContext(EntityContext _ctx) {
		this.ctx = _ctx;
	}

	public void unsetEntityContext() {
		this.ctx = null;
	}

	public UserPK ejbFindByPrimaryKey(UserPK pk) throws FinderException {
		try {
			// The mapper ignores the row's contents; a non-empty result only shows that the id
			// exists.
			if (DataUtil.query("select userid from difpublic.users where userid = ?", new DataUtil.RowMapper<Boolean>() {
				public Boolean map(ResultSet resSet) throws SQLException {
					return Boolean.TRUE;
				}
			}, pk.getUserId().longValue()).isEmpty())
				throw new ObjectNotFoundException("Could not find user " + pk.getUserId());
		} catch (SQLException e) {
			throw new EJBException("Could not find the user. " + e.toString());
		}
		return pk;
	}

	public Collection<UserPK> ejbFindByEmailAddress(String emailAddress) throws FinderException {
		try {
			// Several users may share an address, so every match is returned in ascending id
			// order, or an empty collection when none match.
			return DataUtil.query("select userid from difpublic.users where emailaddress = ? order by userid",
					new DataUtil.RowMapper<UserPK>() {
						public UserPK map(ResultSet resSet) throws SQLException {
							return new UserPK(Long.valueOf(resSet.getLong(1)));
						}
					}, emailAddress);
		} catch (SQLException e) {
			throw new EJBException("Could not find the users. " + e.toString());
		}
	}

	public UserData getData() {
		UserData data = new UserData();
		data.setUserId(userId);
		data.setLoginName(loginName);
		data.setUserName(userName);
		data.setGroupId(groupId);
		data.setPassword(password);
		data.setInternal(internal);
		data.setEmailAddress(emailAddress);
		data.setSuspension(suspension);
		data.setExternalId(externalId);
		return data;
	}

	/**
	 * Takes every field but the key from data and writes the users row with them.
	 */
	public void setData(UserData data) {
		try {
			// The eight values bind in SET-list order, and userId, unboxed for the WHERE clause,
			// must already be set by ejbActivate.
			DataUtil.update("update difpublic.users set loginname = ?, username = ?, groupid = ?, password = ?,"
					+ " internal = ?, emailaddress = ?, suspension = ?, externalid = ? where userid = ?", data.getLoginName(),
					data.getUserName(), data.getGroupId(), data.getPassword(), data.getInternal(), data.getEmailAddress(),
					data.getSuspension(), data.getExternalId(), userId.longValue());
		} catch (SQLException e) {
			throw new EJBException("Could not update the user. " + e.toString());
		}
		loginName = data.getLoginName();
		userName = data.getUserName();
		groupId = data.getGroupId();
		password = data.getPassword();
		internal = data.getInternal();
		emailAddress = data.getEmailAddress();
		suspension = data.getSuspension();
		externalId = data.getExternalId();
	}

	/**
	 * NULL columns load as null.
	 */
	public void ejbLoad() {
		try {
			if (DataUtil.query("select loginname, username, groupid, password, internal, emailaddress, suspension, externalid"
					+ " from difpublic.users where userid = ?", new DataUtil.RowMapper<Boolean>() {
				public Boolean map(ResultSet resSet) throws SQLException {
					loginName = resSet.getString(1);
					userName = resSet.getString(2);
					// getShort returns 0 for NULL, so wasNull tells a real group 0 from a missing
					// one.
					short group = resSet.getShort(3);
					groupId = resSet.wasNull() ? null : Short.valueOf(group);
					password = resSet.getString(4);
					// getObject returns null for a NULL column, so the cast keeps it null; any
					// value that is not a Boolean would throw ClassCastException.
					internal = (Boolean) resSet.getObject(5);
					emailAddress = resSet.getString(6);
					suspension = (Boolean) resSet.getObject(7);
					externalId = resSet.getString(8);
					return Boolean.TRUE;
				}
			}, userId.longValue()).isEmpty())
				throw new NoSuchEntityException("User " + userId + " no longer exists.");
		} catch (SQLException e) {
			throw new EJBException("Could not load the user. " + e.toString());
		}
	}

	public void ejbActivate() {
		// Only the key is set; the other fields keep earlier values until ejbLoad runs.
		userId = ((UserPK) ctx.getPrimaryKey()).getUserId();
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
