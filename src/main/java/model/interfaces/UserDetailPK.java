/*
 * Key of a user detail: a user id plus a detail key, so one user has at most one row per key. It
 * also has setters for both fields. hashCode and equals compare both fields and handle null.
 */
package model.interfaces;

/**
 * Primary key for UserDetail.
 */
public class UserDetailPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Long userId;
	public java.lang.String key;

	public UserDetailPK() {
	}

	public UserDetailPK(java.lang.Long userId, java.lang.String key) {
		this.userId = userId;
		this.key = key;
	}

	public java.lang.Long getUserId() {
		return userId;
	}

	public void setUserId(java.lang.Long userId) {
		this.userId = userId;
	}

	public java.lang.String getKey() {
		return key;
	}

	public void setKey(java.lang.String key) {
		this.key = key;
	}

	/**
	 * With userId 5 and key null: 37*17 + 5 = 634, then 37*634 = 23458.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (userId != null ? userId.hashCode() : 0);
		result = 37 * result + (key != null ? key.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof UserDetailPK) {
			UserDetailPK pk = (UserDetailPK) other;
			return (userId == null ? pk.userId == null : userId.equals(pk.userId))
				&& (key == null ? pk.key == null : key.equals(pk.key));
		}
		return false;
	}

	public String toString() {
		return "UserDetailPK[userId=" + userId
				+ ", key=" + key + "]";
	}
}
