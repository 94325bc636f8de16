/*
 * Maps one row of difpublic.usersgroups to an entity bean whose whole state is its UserGroupPK.
 * ejbCreate inserts the row and only then sets the two key fields. The finders only test for a key
 * or list keys through DataUtil queries. ejbActivate refills the fields from the context's primary
 * key, which is what lets getData return the key values after activation. ejbLoad, ejbStore and
 * ejbRemove run no SQL.
 */
package model.ejb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import model.dao.DataUtil;
import model.interfaces.UserGroupData;
import model.interfaces.UserGroupPK;

/**
 * BMP entity bean for one membership row of difpublic.usersgroups. Both fields form the key, so
 * nothing else is loaded.
 */
public class UserGroupBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container before use; ejbActivate reads the primary key through it, so it must
	 * not be null at activation.
	 */
	protected EntityContext ctx = null;

	private Long userId;
	private Short groupId;

	public void setEntityContext(EntityContext _ctx) {
		this.ctx = _ctx;
	}

	public void unsetEntityContext() {
		this.ctx = null;
	}

	/**
	 * data is a UserGroupData; inserts its membership row.
	 */
	public UserGroupPK ejbCreate(Object data) throws CreateException {
		// Any argument that is not a UserGroupData fails here with ClassCastException, before any
		// SQL runs.
		UserGroupData userGroup = (UserGroupData) data;
		try {
			DataUtil.update("insert into difpublic.usersgroups (userid, groupid) values (?, ?)", userGroup.getUserId(),
					userGroup.getGroupId());
		} catch (SQLException e) {
			// Only the message text of the SQL error is kept, and the key fields stay unset
			// because the assignments below are skipped.
			throw new CreateException(e.toString());
		}
		userId = userGroup.getUserId();
		groupId = userGroup.getGroupId();
		return new UserGroupPK(userId, groupId);
	}

	public void ejbPostCreate(Object data) throws CreateException {
	}

	public UserGroupPK ejbFindByPrimaryKey(UserGroupPK pk) throws FinderException {
		try {
			// The mapper returns TRUE for every row, so only whether the list is empty matters; an
			// empty result throws ObjectNotFoundException, which is not caught by the SQLException
			// handler and reaches the caller as a FinderException.
			if (DataUtil.query("select userid from difpublic.usersgroups where userid = ? and groupid = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							return Boolean.TRUE;
						}
					}, pk.getUserId(), pk.getGroupId()).isEmpty())
				throw new ObjectNotFoundException("Could not find " + pk);
		} catch (SQLException e) {
			// A database failure is reported as an unchecked EJBException, unlike a missing row.
			throw new EJBException("Could not find the membership. " + e.toString());
		}
		return pk;
	}

	public Collection<UserGroupPK> ejbFindByUser(Long userId) throws FinderException {
		try {
			// A null userId throws NullPointerException at longValue before the query runs; each
			// key reuses the argument instead of reading the userid column.
			return DataUtil.query("select groupid from difpublic.usersgroups where userid = ? order by groupid",
					new DataUtil.RowMapper<UserGroupPK>() {
						public UserGroupPK map(ResultSet resSet) throws SQLException {
							// getShort returns 0 for SQL NULL, so wasNull is checked to put null
							// rather than 0 into the key.
							short group = resSet.getShort(1);
							return new UserGroupPK(userId, resSet.wasNull() ? null : Short.valueOf(group));
						}
					}, userId.longValue());
		} catch (SQLException e) {
			throw new EJBException("Could not find the memberships. " + e.toString());
		}
	}

	public UserGroupData getData() {
		UserGroupData data = new UserGroupData();
		data.setUserId(userId);
		data.setGroupId(groupId);
		return data;
	}

	public void ejbActivate() {
		// Both fields come from the same primary key, so after activation getData returns exactly
		// the key's values.
		userId = ((UserGroupPK) ctx.getPrimaryKey()).getUserId();
		groupId = ((UserGroupPK) ctx.getPrimaryKey()).getGroupId();
	}

	public void ejbLoad() {
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
