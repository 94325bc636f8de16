/*
 * Maps rows of difpublic.userdetails to bean instances keyed by user id and key. The three finders
 * share findKeys, which turns each (userid, key) row into a UserDetailPK. ejbActivate restores
 * both key parts from the context, and ejbLoad then reads value. setValue is the only write: it
 * updates the row's value column first and caches the new value only if that update returns
 * normally.
 */
package model.ejb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

import model.dao.DataUtil;
import model.interfaces.UserDetailData;
import model.interfaces.UserDetailPK;

/**
 * BMP entity bean for one row of difpublic.userdetails, keyed by user id and key.
 */
public class UserDetailBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	protected EntityContext ctx = null;

	private Long userId;
	private String key;
	private String value;

	public void setEntityContext(EntityContext _ctx) {
		this.ctx = _ctx;
	}

	public void unsetEntityContext() {
		this.ctx = null;
	}

	/**
	 * Runs a query giving user id and key, with params bound in order; an empty list when none
	 * match.
	 */
	private ArrayList<UserDetailPK> findKeys(String sqlQuery, Object... params) {
		try {
			return DataUtil.query(sqlQuery, new DataUtil.RowMapper<UserDetailPK>() {
				public UserDetailPK map(ResultSet resSet) throws SQLException {
					return new UserDetailPK(Long.valueOf(resSet.getLong(1)), resSet.getString(2));
				}
			}, params);
		} catch (SQLException e) {
			throw new EJBException("Could not find the user details. " + e.toString());
		}
	}

	public UserDetailPK ejbFindByPrimaryKey(UserDetailPK pk) throws FinderException {
		if (findKeys("select userid, key from difpublic.userdetails where userid = ? and key = ?", pk.getUserId(),
				pk.getKey()).isEmpty())
			throw new ObjectNotFoundException("Could not find " + pk);
		return pk;
	}

	public Collection<UserDetailPK> ejbFindByUser(Long userId) throws FinderException {
		// Ordered by key, so a user's details come back in a stable order.
		return findKeys("select userid, key from difpublic.userdetails where userid = ? order by key", userId);
	}

	public Collection<UserDetailPK> ejbFindUserDetailsForUsersWithExternalId() throws FinderException {
		// The join keeps only the details of users whose externalid is set, ordered by user and
		// then by key.
		return findKeys("select d.userid, d.key from difpublic.userdetails d, difpublic.users u"
				+ " where u.userid = d.userid and u.externalid is not null order by d.userid, d.key");
	}

	public UserDetailData getData() {
		UserDetailData data = new UserDetailData();
		data.setUserId(userId);
		data.setKey(key);
		data.setValue(value);
		return data;
	}

	public void setValue(String value) {
		try {
			// The WHERE pair comes from ejbActivate; userId is unboxed here, so it must not be
			// null.
			DataUtil.update("update difpublic.userdetails set value = ? where userid = ? and key = ?", value, userId.longValue(), key);
		} catch (SQLException e) {
			throw new EJBException("Could not update the user detail. " + e.toString());
		}
		this.value = value;
	}

	public void ejbLoad() {
		try {
			// Only value is read; userId and key must already be set by ejbActivate.
			if (DataUtil.query("select value from difpublic.userdetails where userid = ? and key = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							value = resSet.getString(1);
							return Boolean.TRUE;
						}
					}, userId.longValue(), key).isEmpty())
				throw new NoSuchEntityException("User detail " + key + " of user " + userId + " no longer exists.");
		} catch (SQLException e) {
			throw new EJBException("Could not load the user detail. " + e.toString());
		}
	}

	public void ejbActivate() {
		userId = ((UserDetailPK) ctx.getPrimaryKey()).getUserId();
		key = ((UserDetailPK) ctx.getPrimaryKey()).getKey();
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
