package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
		UserGroupData userGroup = (UserGroupData) data;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement("insert into difpublic.usersgroups (userid, groupid) values (?, ?)");
			prepStat.setObject(1, userGroup.getUserId(), Types.BIGINT);
			prepStat.setObject(2, userGroup.getGroupId(), Types.SMALLINT);
			prepStat.executeUpdate();
		} catch (SQLException e) {
			throw new CreateException(e.toString());
		} finally {
			try {
				if (prepStat != null) prepStat.close();
			} catch (SQLException e) {
			}
			try {
				if (conn != null) conn.close();
			} catch (SQLException e) {
			}
		}
		userId = userGroup.getUserId();
		groupId = userGroup.getGroupId();
		return new UserGroupPK(userId, groupId);
	}

	public void ejbPostCreate(Object data) throws CreateException {
	}

	public UserGroupPK ejbFindByPrimaryKey(UserGroupPK pk) throws FinderException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement("select userid from difpublic.usersgroups where userid = ? and groupid = ?");
			prepStat.setObject(1, pk.getUserId(), Types.BIGINT);
			prepStat.setObject(2, pk.getGroupId(), Types.SMALLINT);
			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next())
				throw new ObjectNotFoundException("Could not find " + pk);
		} catch (SQLException e) {
			throw new EJBException("Could not find the membership. " + e.toString());
		} finally {
			try {
				if (prepStat != null) prepStat.close();
			} catch (SQLException e) {
			}
			try {
				if (conn != null) conn.close();
			} catch (SQLException e) {
			}
		}
		return pk;
	}

	public Collection<UserGroupPK> ejbFindByUser(Long userId) throws FinderException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserGroupPK> itemList = new ArrayList<UserGroupPK>();
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement("select groupid from difpublic.usersgroups where userid = ? order by groupid");
			prepStat.setLong(1, userId.longValue());
			ResultSet resSet = prepStat.executeQuery();
			while (resSet.next()) {
				short group = resSet.getShort(1);
				itemList.add(new UserGroupPK(userId, resSet.wasNull() ? null : Short.valueOf(group)));
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find the memberships. " + e.toString());
		} finally {
			try {
				if (prepStat != null) prepStat.close();
			} catch (SQLException e) {
			}
			try {
				if (conn != null) conn.close();
			} catch (SQLException e) {
			}
		}
		return itemList;
	}

	public UserGroupData getData() {
		UserGroupData data = new UserGroupData();
		data.setUserId(userId);
		data.setGroupId(groupId);
		return data;
	}

	public void ejbActivate() {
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
