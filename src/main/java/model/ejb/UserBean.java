package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
		Connection conn = null;
		PreparedStatement prepStat = null;
		String sqlQuery = "select userid from difpublic.users where userid = ?";
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setLong(1, pk.getUserId().longValue());
			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next())
				throw new ObjectNotFoundException("Could not find user " + pk.getUserId());
		} catch (SQLException e) {
			throw new EJBException("Could not find the user. " + e.toString());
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

	public Collection<UserPK> ejbFindByEmailAddress(String emailAddress) throws FinderException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<UserPK> itemList = new ArrayList<UserPK>();
		String sqlQuery = "select userid from difpublic.users where emailaddress = ? order by userid";
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setString(1, emailAddress);
			ResultSet resSet = prepStat.executeQuery();
			while (resSet.next())
				itemList.add(new UserPK(Long.valueOf(resSet.getLong(1))));
		} catch (SQLException e) {
			throw new EJBException("Could not find the users. " + e.toString());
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
		Connection conn = null;
		PreparedStatement prepStat = null;
		String sqlQuery = "update difpublic.users set loginname = ?, username = ?, groupid = ?, password = ?,"
				+ " internal = ?, emailaddress = ?, suspension = ?, externalid = ? where userid = ?";
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setString(1, data.getLoginName());
			prepStat.setString(2, data.getUserName());
			prepStat.setObject(3, data.getGroupId(), Types.SMALLINT);
			prepStat.setString(4, data.getPassword());
			prepStat.setObject(5, data.getInternal(), Types.BOOLEAN);
			prepStat.setString(6, data.getEmailAddress());
			prepStat.setObject(7, data.getSuspension(), Types.BOOLEAN);
			prepStat.setString(8, data.getExternalId());
			prepStat.setLong(9, userId.longValue());
			prepStat.executeUpdate();
		} catch (SQLException e) {
			throw new EJBException("Could not update the user. " + e.toString());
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
		Connection conn = null;
		PreparedStatement prepStat = null;
		String sqlQuery = "select loginname, username, groupid, password, internal, emailaddress, suspension, externalid"
				+ " from difpublic.users where userid = ?";
		try {
			conn = DataUtil.getDIFdbConnection();
			prepStat = conn.prepareStatement(sqlQuery);
			prepStat.setLong(1, userId.longValue());
			ResultSet resSet = prepStat.executeQuery();
			if (!resSet.next())
				throw new NoSuchEntityException("User " + userId + " no longer exists.");
			loginName = resSet.getString(1);
			userName = resSet.getString(2);
			short group = resSet.getShort(3);
			groupId = resSet.wasNull() ? null : Short.valueOf(group);
			password = resSet.getString(4);
			internal = (Boolean) resSet.getObject(5);
			emailAddress = resSet.getString(6);
			suspension = (Boolean) resSet.getObject(7);
			externalId = resSet.getString(8);
		} catch (SQLException e) {
			throw new EJBException("Could not load the user. " + e.toString());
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
	}

	public void ejbActivate() {
		userId = ((UserPK) ctx.getPrimaryKey()).getUserId();
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
