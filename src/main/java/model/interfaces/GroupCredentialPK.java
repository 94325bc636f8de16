package model.interfaces;

/**
 * Primary key for GroupCredential.
 */
public class GroupCredentialPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short groupId;
	public java.lang.Long serviceConfigurationOperationId;

	public GroupCredentialPK() {
	}

	public GroupCredentialPK(java.lang.Short groupId, java.lang.Long serviceConfigurationOperationId) {
		this.groupId = groupId;
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (groupId != null ? groupId.hashCode() : 0);
		result = 37 * result + (serviceConfigurationOperationId != null ? serviceConfigurationOperationId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof GroupCredentialPK) {
			GroupCredentialPK pk = (GroupCredentialPK) other;
			return (groupId == null ? pk.groupId == null : groupId.equals(pk.groupId))
				&& (serviceConfigurationOperationId == null ? pk.serviceConfigurationOperationId == null : serviceConfigurationOperationId.equals(pk.serviceConfigurationOperationId));
		}
		return false;
	}

	public String toString() {
		return "GroupCredentialPK[groupId=" + groupId
				+ ", serviceConfigurationOperationId=" + serviceConfigurationOperationId + "]";
	}
}
