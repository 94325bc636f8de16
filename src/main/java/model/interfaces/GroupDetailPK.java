/*
 * Composite key made of a group id and a string key. equals and hashCode compare both fields by
 * content and handle nulls, so two keys built from the same pair match.
 */
package model.interfaces;

/**
 * Primary key for GroupDetail.
 */
public class GroupDetailPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short groupId;
	public java.lang.String key;

	/**
	 * Leaves both fields null; equals and hashCode still work because each field is checked for
	 * null first.
	 */
	public GroupDetailPK() {
	}

	public GroupDetailPK(java.lang.Short groupId, java.lang.String key) {
		this.groupId = groupId;
		this.key = key;
	}

	public java.lang.Short getGroupId() {
		return groupId;
	}

	public java.lang.String getKey() {
		return key;
	}

	/**
	 * Folds the fields in as 37*(37*17+h1)+h2, where a null field contributes 0.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (groupId != null ? groupId.hashCode() : 0);
		result = 37 * result + (key != null ? key.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof GroupDetailPK) {
			GroupDetailPK pk = (GroupDetailPK) other;
			return (groupId == null ? pk.groupId == null : groupId.equals(pk.groupId))
				&& (key == null ? pk.key == null : key.equals(pk.key));
		}
		return false;
	}

	public String toString() {
		return "GroupDetailPK[groupId=" + groupId
				+ ", key=" + key + "]";
	}
}
