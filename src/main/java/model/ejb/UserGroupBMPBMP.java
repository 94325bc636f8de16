/*
 * Holds a membership's user id and group id and converts them to and from a UserGroupBMPData value
 * object: getData builds a new object from the two fields on each call, and setData overwrites
 * both fields from the given one, so a null argument throws NullPointerException.
 */
package model.ejb;

import model.interfaces.UserGroupBMPData;

/**
 * Concrete BMP class for the UserGroupBMP entity bean: holds the persistent fields.
 */
public class UserGroupBMPBMP extends UserGroupBMPBean {
	private Long userId;
	private Short groupId;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Short getGroupId() {
		return groupId;
	}

	public void setGroupId(Short groupId) {
		this.groupId = groupId;
	}

	public UserGroupBMPData getData() {
		UserGroupBMPData data = new UserGroupBMPData();
		data.setUserId(getUserId());
		data.setGroupId(getGroupId());
		return data;
	}

	public void setData(UserGroupBMPData data) {
		setUserId(data.getUserId());
		setGroupId(data.getGroupId());
	}

	public void ejbStore() {
	}
}
