/*
 * Reads one row of difpublic.groupdetails, a value stored under a group id and key, for the
 * container. Finders return GroupDetailPK keys through findKeys. ejbLoad fills value after
 * ejbActivate has copied both key parts from the entity context. Nothing writes to the table,
 * since store and remove do nothing.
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
import model.interfaces.GroupDetailData;
import model.interfaces.GroupDetailPK;

/**
 * BMP entity bean for one row of difpublic.groupdetails, keyed by group id and key.
 */
public class GroupDetailBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	protected EntityContext ctx = null;

	private Short groupId;
	private String key;
	private String value;

	public void setEntityContext(EntityContext _ctx) {
		this.ctx = _ctx;
	}

	public void unsetEntityContext() {
		this.ctx = null;
	}

	/**
	 * Runs a query giving group id and key, with params bound in order; an empty list when none
	 * match.
	 */
	private ArrayList<GroupDetailPK> findKeys(String sqlQuery, Object... params) {
		try {
			return DataUtil.query(sqlQuery, new DataUtil.RowMapper<GroupDetailPK>() {
				public GroupDetailPK map(ResultSet resSet) throws SQLException {
					// Column one is the group id and column two the key; getShort gives 0 for a
					// NULL group id.
					return new GroupDetailPK(Short.valueOf(resSet.getShort(1)), resSet.getString(2));
				}
			}, params);
		} catch (SQLException e) {
			throw new EJBException("Could not find the group details. " + e.toString());
		}
	}

	public GroupDetailPK ejbFindByPrimaryKey(GroupDetailPK pk) throws FinderException {
		// Only checks that the row exists, then returns the given key unchanged.
		if (findKeys("select groupid, key from difpublic.groupdetails where groupid = ? and key = ?", pk.getGroupId(),
				pk.getKey()).isEmpty())
			throw new ObjectNotFoundException("Could not find " + pk);
		return pk;
	}

	public Collection<GroupDetailPK> ejbFindByGroup(Short groupId) throws FinderException {
		// Sorted by key within the group; an empty collection when the group has no details.
		return findKeys("select groupid, key from difpublic.groupdetails where groupid = ? order by key", groupId);
	}

	/**
	 * The details of every group the user is a member of.
	 */
	public Collection<GroupDetailPK> ejbFindByUserId(Long userId) throws FinderException {
		// A user in two groups gets the details of both, ordered by group id and then key.
		return findKeys("select d.groupid, d.key from difpublic.groupdetails d, difpublic.usersgroups ug"
				+ " where ug.userid = ? and d.groupid = ug.groupid order by d.groupid, d.key", userId);
	}

	/**
	 * value holds what the last ejbLoad read; group id and key come from ejbActivate.
	 */
	public GroupDetailData getData() {
		return new GroupDetailData(groupId, key, value);
	}

	public void ejbLoad() {
		try {
			// The group id binds as a short and the key as a string; a NULL value column loads as
			// null, and no row throws NoSuchEntityException.
			if (DataUtil.query("select value from difpublic.groupdetails where groupid = ? and key = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							value = resSet.getString(1);
							return Boolean.TRUE;
						}
					}, groupId.shortValue(), key).isEmpty())
				throw new NoSuchEntityException("Group detail " + key + " of group " + groupId + " no longer exists.");
		} catch (SQLException e) {
			throw new EJBException("Could not load the group detail. " + e.toString());
		}
	}

	public void ejbActivate() {
		// Must run before ejbLoad, which binds both fields and calls groupId.shortValue().
		groupId = ((GroupDetailPK) ctx.getPrimaryKey()).getGroupId();
		key = ((GroupDetailPK) ctx.getPrimaryKey()).getKey();
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
