/*
 * Maps one row of difpublic.groups onto fields for the container. Finders return GroupPK keys,
 * setData writes the row at once, ejbLoad reads it and ejbRemove deletes it. All SQL goes through
 * DataUtil, which opens and closes a DIF connection for each statement. ejbActivate sets groupId
 * from the entity context, and ejbLoad, setData and ejbRemove use it, so it must run first.
 * ejbStore does nothing; changes reach the table only through setData.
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
import javax.ejb.RemoveException;

import model.dao.DataUtil;
import model.interfaces.GroupData;
import model.interfaces.GroupPK;

/**
 * BMP entity bean for one row of difpublic.groups, as read, changed and removed by
 * UserGroupSession.
 */
public class GroupBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	protected EntityContext ctx = null;

	private Short groupId;
	private String name;
	private String description;
	private Boolean internal;
	private Short parentGroupId;
	private String externalId;
	private Boolean baseGroup;
	private Short identifier;

	public void setEntityContext(EntityContext _ctx) {
		this.ctx = _ctx;
	}

	public void unsetEntityContext() {
		this.ctx = null;
	}

	/**
	 * Runs a query whose first column is a group id, with params bound in order, and returns the
	 * keys of the rows (an empty list when none match).
	 */
	private ArrayList<GroupPK> findKeys(String sqlQuery, Object... params) {
		try {
			return DataUtil.query(sqlQuery, new DataUtil.RowMapper<GroupPK>() {
				public GroupPK map(ResultSet resSet) throws SQLException {
					// getShort would turn a NULL first column into 0; every query here selects a
					// group id column in that place.
					return new GroupPK(Short.valueOf(resSet.getShort(1)));
				}
			}, params);
		} catch (SQLException e) {
			throw new EJBException("Could not find the groups. " + e.toString());
		}
	}

	/**
	 * Takes the first row only, which is the lowest group id when the query sorts. For example,
	 * two groups named "staff" with ids 4 and 9 give 4 from ejbFindByName. No row throws
	 * ObjectNotFoundException.
	 */
	private GroupPK findOne(String sqlQuery, Object param) throws ObjectNotFoundException {
		ArrayList<GroupPK> keys = findKeys(sqlQuery, param);
		if (keys.isEmpty())
			throw new ObjectNotFoundException("Could not find the group.");
		return keys.get(0);
	}

	public GroupPK ejbFindByPrimaryKey(GroupPK pk) throws FinderException {
		// Returns a key built from the row found, not the key passed in.
		return findOne("select groupid from difpublic.groups where groupid = ?", pk.getGroupId());
	}

	/**
	 * The group recorded as the user's group in difpublic.users, provided the user is a member
	 * of it.
	 */
	public GroupPK ejbFindByBaseUser(Long userId) throws FinderException {
		// A user whose recorded group has no usersgroups row for that user finds nothing, and the
		// call throws ObjectNotFoundException.
		return findOne("select g.groupid from difpublic.users u, difpublic.usersgroups ug, difpublic.groups g"
				+ " where u.userid = ? and ug.userid = u.userid and ug.groupid = u.groupid and g.groupid = u.groupid",
				userId);
	}

	public GroupPK ejbFindByName(String name) throws FinderException {
		return findOne("select groupid from difpublic.groups where name = ? order by groupid", name);
	}

	public Collection<GroupPK> ejbFindByGroupIdSubGroups(Short groupId) throws FinderException {
		return findKeys("select groupid from difpublic.groups where parentgroupid = ? order by groupid", groupId);
	}

	public Collection<GroupPK> ejbFindByIdentifier(Short identifier) throws FinderException {
		return findKeys("select groupid from difpublic.groups where identifier = ? order by groupid", identifier);
	}

	public Collection<GroupPK> ejbFindWithoutExternalId() throws FinderException {
		return findKeys("select groupid from difpublic.groups where externalid is null order by groupid");
	}

	public Collection<GroupPK> ejbFindAll() throws FinderException {
		return findKeys("select groupid from difpublic.groups order by groupid");
	}

	public Collection<GroupPK> ejbFindBaseGroups() throws FinderException {
		return findKeys("select groupid from difpublic.groups where basegroup = true order by groupid");
	}

	/**
	 * name is a LIKE pattern, as the caller builds it.
	 */
	public Collection<GroupPK> ejbFindByNameAndParentGroupId(String name, Short parentGroupId) throws FinderException {
		// Both conditions must hold, and rows with a NULL parentgroupid never satisfy the equality
		// test.
		return findKeys("select groupid from difpublic.groups where name like ? and parentgroupid = ? order by groupid",
				name, parentGroupId);
	}

	public Collection<GroupPK> ejbFindByNameLike(String name) throws FinderException {
		return findKeys("select groupid from difpublic.groups where name like ? order by groupid", name);
	}

	/**
	 * Built from the cached fields, which reflect the last ejbLoad or setData.
	 */
	public GroupData getData() {
		return new GroupData(groupId, name, description, internal, parentGroupId, externalId, baseGroup, identifier);
	}

	/**
	 * Takes every field but the key from data and writes the groups row with them.
	 */
	public void setData(GroupData data) {
		try {
			// The row is written first and the fields only afterwards, so a failed update leaves
			// the fields as they were. groupId is only the WHERE value and is never changed. The
			// update count is ignored, so the fields change even when no row matched.
			DataUtil.update("update difpublic.groups set name = ?, description = ?, internal = ?, parentgroupid = ?,"
					+ " externalid = ?, basegroup = ?, identifier = ? where groupid = ?", data.getName(), data.getDescription(),
					data.getInternal(), data.getParentGroupId(), data.getExternalId(), data.getBaseGroup(), data.getIdentifier(),
					groupId.shortValue());
		} catch (SQLException e) {
			throw new EJBException("Could not update the group. " + e.toString());
		}
		name = data.getName();
		description = data.getDescription();
		internal = data.getInternal();
		parentGroupId = data.getParentGroupId();
		externalId = data.getExternalId();
		baseGroup = data.getBaseGroup();
		identifier = data.getIdentifier();
	}

	/**
	 * NULL columns load as null, except basegroup: a group not flagged as a base group loads as
	 * false.
	 */
	public void ejbLoad() {
		try {
			// The mapper fills the fields as a side effect; an empty result means the row is gone
			// and throws NoSuchEntityException.
			if (DataUtil.query("select name, description, internal, parentgroupid, externalid, basegroup, identifier"
					+ " from difpublic.groups where groupid = ?", new DataUtil.RowMapper<Boolean>() {
				public Boolean map(ResultSet resSet) throws SQLException {
					name = resSet.getString(1);
					description = resSet.getString(2);
					// A cast, so the driver must return this column as a Boolean or null.
					internal = (Boolean) resSet.getObject(3);
					short parent = resSet.getShort(4);
					// getShort yields 0 for NULL; wasNull tells the two apart, so a NULL
					// parentgroupid becomes null rather than group 0.
					parentGroupId = resSet.wasNull() ? null : Short.valueOf(parent);
					externalId = resSet.getString(5);
					baseGroup = Boolean.valueOf(resSet.getBoolean(6));
					short ident = resSet.getShort(7);
					// The same wasNull check keeps a NULL identifier as null.
					identifier = resSet.wasNull() ? null : Short.valueOf(ident);
					return Boolean.TRUE;
				}
			}, groupId.shortValue()).isEmpty())
				throw new NoSuchEntityException("Group " + groupId + " no longer exists.");
		} catch (SQLException e) {
			throw new EJBException("Could not load the group. " + e.toString());
		}
	}

	public void ejbRemove() throws RemoveException {
		try {
			// Only the groups row is deleted here; an SQL failure becomes a RemoveException
			// carrying its text.
			DataUtil.update("delete from difpublic.groups where groupid = ?", groupId.shortValue());
		} catch (SQLException e) {
			throw new RemoveException(e.toString());
		}
	}

	public void ejbActivate() {
		// Must precede ejbLoad, setData and ejbRemove, which call groupId.shortValue() and would
		// throw NullPointerException with it unset.
		groupId = ((GroupPK) ctx.getPrimaryKey()).getGroupId();
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}
}
