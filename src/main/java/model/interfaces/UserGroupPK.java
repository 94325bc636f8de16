/*
 * Key of a user's membership in a group: user id and group id, in that constructor order, the
 * reverse of UserGroupData's field order. equals and hashCode use both fields and handle null.
 */
package model.interfaces;

/**
 * Primary key for UserGroup.
 */
public class UserGroupPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Long userId;
	public java.lang.Short groupId;

	public UserGroupPK() {
	}

	public UserGroupPK(java.lang.Long userId, java.lang.Short groupId) {
		this.userId = userId;
		this.groupId = groupId;
	}

	public java.lang.Long getUserId() {
		return userId;
	}

	public java.lang.Short getGroupId() {
		return groupId;
	}

	/**
	 * With userId 2 and groupId 3: 37*17 + 2 = 631, then 37*631 + 3 = 23350.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (userId != null ? userId.hashCode() : 0);
		result = 37 * result + (groupId != null ? groupId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof UserGroupPK) {
			UserGroupPK pk = (UserGroupPK) other;
			return (userId == null ? pk.userId == null : userId.equals(pk.userId))
				&& (groupId == null ? pk.groupId == null : groupId.equals(pk.groupId));
		}
		return false;
	}

	public String toString() {
		return "UserGroupPK[userId=" + userId
				+ ", groupId=" + groupId + "]";
	}
}
