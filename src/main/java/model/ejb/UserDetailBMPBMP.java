/*
 * Holds a user id, key and value in private fields with plain accessors, and copies them to and
 * from UserDetailBMPData through those accessors. setData overwrites all three, key parts
 * included, while ejbStore and ejbPassivate do nothing.
 */
package model.ejb;

import model.interfaces.UserDetailBMPData;

/**
 * Concrete BMP class for the UserDetailBMP entity bean: holds the persistent fields.
 */
public class UserDetailBMPBMP extends UserDetailBMPBean {
	private Long userId;
	private String key;
	private String value;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public UserDetailBMPData getData() {
		UserDetailBMPData data = new UserDetailBMPData();
		data.setUserId(getUserId());
		data.setKey(getKey());
		data.setValue(getValue());
		return data;
	}

	public void setData(UserDetailBMPData data) {
		setUserId(data.getUserId());
		setKey(data.getKey());
		setValue(data.getValue());
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}
}
