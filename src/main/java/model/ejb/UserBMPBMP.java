/*
 * Holds the nine persistent values of one user in private fields, each with a plain getter and
 * setter, and converts them to and from UserBMPData. getData reads every field through its getter
 * into a new data object. setData writes every field, the user id included, through its setter.
 * ejbStore and ejbPassivate have empty bodies, so neither writes nor clears anything.
 */
package model.ejb;

import model.interfaces.UserBMPData;

/**
 * Concrete BMP class for the UserBMP entity bean: holds the persistent fields.
 */
public class UserBMPBMP extends UserBMPBean {
	private Long userId;
	private String loginName;
	private String userName;
	private Short groupId;
	/**
	 * Stored as given; this class neither hashes nor checks it.
	 */
	private String password;
	private Boolean internal;
	private String emailAddress;
	private Boolean suspension;
	private String externalId;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Short getGroupId() {
		return groupId;
	}

	public void setGroupId(Short groupId) {
		this.groupId = groupId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Boolean getInternal() {
		return internal;
	}

	public void setInternal(Boolean internal) {
		this.internal = internal;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public Boolean getSuspension() {
		return suspension;
	}

	public void setSuspension(Boolean suspension) {
		this.suspension = suspension;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	/**
	 * Reads through the getters rather than the fields, so a subclass that overrides a getter
	 * changes what is copied.
	 */
	public UserBMPData getData() {
		UserBMPData data = new UserBMPData();
		data.setUserId(getUserId());
		data.setLoginName(getLoginName());
		data.setUserName(getUserName());
		data.setGroupId(getGroupId());
		data.setPassword(getPassword());
		data.setInternal(getInternal());
		data.setEmailAddress(getEmailAddress());
		data.setSuspension(getSuspension());
		data.setExternalId(getExternalId());
		return data;
	}

	/**
	 * Overwrites userId too, so the instance takes whatever key the data carries; null values are
	 * stored as null.
	 */
	public void setData(UserBMPData data) {
		setUserId(data.getUserId());
		setLoginName(data.getLoginName());
		setUserName(data.getUserName());
		setGroupId(data.getGroupId());
		setPassword(data.getPassword());
		setInternal(data.getInternal());
		setEmailAddress(data.getEmailAddress());
		setSuspension(data.getSuspension());
		setExternalId(data.getExternalId());
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}
}
