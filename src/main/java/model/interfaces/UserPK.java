/*
 * Single-field key of a User that wraps its Long userId; UserData.getPrimaryKey builds one of
 * these.
 */
package model.interfaces;

/**
 * Primary key for User.
 */
public class UserPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Long userId;

	public UserPK() {
	}

	public UserPK(java.lang.Long userId) {
		this.userId = userId;
	}

	public java.lang.Long getUserId() {
		return userId;
	}

	public void setUserId(java.lang.Long userId) {
		this.userId = userId;
	}

	/**
	 * A null id hashes to 37*17 = 629, and id 10 gives 629 + 10 = 639.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (userId != null ? userId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof UserPK) {
			UserPK pk = (UserPK) other;
			return (userId == null ? pk.userId == null : userId.equals(pk.userId));
		}
		return false;
	}

	public String toString() {
		return "UserPK[userId=" + userId + "]";
	}
}
