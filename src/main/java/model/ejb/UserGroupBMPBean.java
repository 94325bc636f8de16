/*
 * Bean-managed entity bean for one membership row in difpublic.usersgroups, identified by the pair
 * of user id and group id. Creation inserts that pair through DataUtil.update, and the finders
 * query the table to return existing pairs. ejbLoad reads nothing, because the bean's only
 * persistent fields are the two key columns. ejbActivate restores them from the EntityContext,
 * ejbPassivate clears them, and ejbRemove deletes the row matching the current pair.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.UserGroupBMPData;
import model.interfaces.UserGroupPK;

public abstract class UserGroupBMPBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the object's properties onto the bean via BeanUtils and returns null; no membership
	 * row is written.
	 */
	public Object ejbCreate(Object data) throws CreateException {
		BeanUtils.setDataToBean(this, data);
		return null;
	}

	public void ejbPostCreate(Object data) throws CreateException {
	}

	protected EntityContext ctx = null;

	@Override
	public void setEntityContext(EntityContext _ctx) {
		this.ctx = _ctx;
	}

	@Override
	public void unsetEntityContext() {
		this.ctx = null;
	}

	abstract public Long getUserId();

	abstract public void setUserId(Long userId);

	abstract public Short getGroupId();

	abstract public void setGroupId(Short value);

	/**
	 * Inserts the membership row, sets the fields and returns the key.
	 */
	public UserGroupPK ejbCreate(Long userId, Short groupId) throws CreateException {
		try {
			// The fields below are set only after this insert succeeds; an SQLException surfaces
			// as a CreateException with the driver's message.
			DataUtil.update("insert into difpublic.usersgroups (userid, groupid) values (?, ?)", userId, groupId);
		} catch (SQLException e) {
			throw new CreateException(e.toString());
		}
		this.setUserId(userId);
		this.setGroupId(groupId);
		return new UserGroupPK(userId, groupId);
	}

	/**
	 * Sets the same values as ejbCreate again, so the bean holds them even if the container used a
	 * different instance between create and post-create.
	 */
	public void ejbPostCreate(Long userId, Short groupId) throws CreateException {
		this.setUserId(userId);
		this.setGroupId(groupId);
	}

	abstract public UserGroupBMPData getData();

	abstract public void setData(UserGroupBMPData value);

	/**
	 * setData runs before the insert, so if the insert fails the data has already been applied to
	 * the bean; the delegate then sets user id and group id again from the same data.
	 */
	public UserGroupPK ejbCreate(UserGroupBMPData data) throws CreateException {
		this.setData(data);
		return ejbCreate(data.getUserId(), data.getGroupId());
	}

	public void ejbPostCreate(UserGroupBMPData data) throws CreateException {

	}

	/**
	 * Restores both key fields from the primary key the container assigned, since ejbPassivate set
	 * them to null.
	 */
	public void ejbActivate() {
		this.setGroupId(((UserGroupPK) ctx.getPrimaryKey()).getGroupId());
		this.setUserId(((UserGroupPK) ctx.getPrimaryKey()).getUserId());
	}

	/**
	 * Only checks that the pair exists and returns the argument itself; a missing row gives
	 * FinderException, which the SQLException handler does not catch, while the finally block
	 * still closes both resources.
	 */
	public UserGroupPK ejbFindByPrimaryKey(UserGroupPK pk) throws FinderException {
		Connection connection = null;
		PreparedStatement statement = null;
		String sqlQuery = "select userid, groupid " + " from difpublic.usersgroups"
				+ " where userid = ? and groupid=?";
		try {
			connection = DataUtil.getDIFdbConnection();
			statement = connection.prepareStatement(sqlQuery);
			statement.setLong(1, pk.getUserId());
			statement.setShort(2, pk.getGroupId());
			ResultSet resSet = statement.executeQuery();
			if (!resSet.next()) {
				throw new FinderException("Could not find any items.");
			}
		} catch (SQLException e) {
			throw new EJBException(e.toString());
		} finally {
			try {
				statement.close();
			} catch (Exception e) {
			}
			;
			try {
				connection.close();
			} catch (Exception e) {
			}
		}
		return pk;
	}

	/**
	 * Builds one key per row from the given user id and each row's group id; for example, groups 1
	 * and 4 give two keys, and no rows gives an empty list.
	 */
	public Collection<UserGroupPK> ejbFindByUserId(Long userId) throws FinderException {
		Connection connection = null;
		PreparedStatement statement = null;
		ArrayList<UserGroupPK> res = new ArrayList<UserGroupPK>();
		String sqlQuery = "select groupid " + " from difpublic.usersgroups"
				+ " where userid = ?";
		try {
			connection = DataUtil.getDIFdbConnection();
			statement = connection.prepareStatement(sqlQuery);
			statement.setLong(1, userId);
			ResultSet resSet = statement.executeQuery();
			if (!resSet.next()) {
				return res;
			}
			while (!resSet.isAfterLast()) {
				// getShort returns a primitive, which is boxed here because UserGroupPK takes a
				// Short.
				res.add(new UserGroupPK(userId, new Short(resSet.getShort(1))));
				resSet.next();
			}
		} catch (SQLException e) {
			throw new EJBException(e.toString());
		} finally {
			try {
				statement.close();
			} catch (Exception e) {
			}
			;
			try {
				connection.close();
			} catch (Exception e) {
			}
		}
		return res;
	}

	public void ejbLoad() {
	}

	/**
	 * Nulling the fields means a pooled instance cannot carry one membership's identity into
	 * another; ejbActivate refills them.
	 */
	public void ejbPassivate() throws EJBException {
		this.setUserId(null);
		this.setGroupId(null);
	}

	/**
	 * Uses the current field values, so both must be set; a null user id or group id would throw
	 * NullPointerException on unboxing, before the delete runs.
	 */
	public void ejbRemove() throws RemoveException, EJBException {
		Connection connection = null;
		PreparedStatement statement = null;
		String sqlQuery = "delete from difpublic.usersgroups"
				+ " where userid=? and groupid=?";
		try {
			connection = DataUtil.getDIFdbConnection();
			statement = connection.prepareStatement(sqlQuery);
			statement.setLong(1, this.getUserId());
			statement.setShort(2, this.getGroupId());
			statement.execute();
			} catch (SQLException e) {
				throw new RemoveException(e.toString());
			} finally {
				try {
					statement.close();
				} catch (Exception e) {
				}
				;
				try {
					connection.close();
				} catch (Exception e) {
				}
			}
		}
	}
