/*
 * Single-field key wrapping a Short group id, with equals, hashCode and toString all based on that
 * value.
 */
package model.interfaces;

/**
 * Primary key for Group.
 */
public class GroupPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short groupId;

	public GroupPK() {
	}

	public GroupPK(java.lang.Short groupId) {
		this.groupId = groupId;
	}

	public java.lang.Short getGroupId() {
		return groupId;
	}

	/**
	 * For group id 5 the hash is 37*17+5 = 634, because Short.hashCode returns the value itself.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (groupId != null ? groupId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof GroupPK) {
			GroupPK pk = (GroupPK) other;
			return (groupId == null ? pk.groupId == null : groupId.equals(pk.groupId));
		}
		return false;
	}

	public String toString() {
		return "GroupPK[groupId=" + groupId + "]";
	}
}
