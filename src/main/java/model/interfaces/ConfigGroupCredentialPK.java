package model.interfaces;

/**
 * Primary key for ConfigGroupCredential.
 */
public class ConfigGroupCredentialPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Long serviceConfigurationOperationId;
	public java.lang.Short groupId;
	public java.lang.Integer serviceConfigurationId;
	public java.lang.Short configId;

	public ConfigGroupCredentialPK() {
	}

	public ConfigGroupCredentialPK(java.lang.Long serviceConfigurationOperationId, java.lang.Short groupId, java.lang.Integer serviceConfigurationId, java.lang.Short configId) {
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
		this.groupId = groupId;
		this.serviceConfigurationId = serviceConfigurationId;
		this.configId = configId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (serviceConfigurationOperationId != null ? serviceConfigurationOperationId.hashCode() : 0);
		result = 37 * result + (groupId != null ? groupId.hashCode() : 0);
		result = 37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
		result = 37 * result + (configId != null ? configId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ConfigGroupCredentialPK) {
			ConfigGroupCredentialPK pk = (ConfigGroupCredentialPK) other;
			return (serviceConfigurationOperationId == null ? pk.serviceConfigurationOperationId == null : serviceConfigurationOperationId.equals(pk.serviceConfigurationOperationId))
				&& (groupId == null ? pk.groupId == null : groupId.equals(pk.groupId))
				&& (serviceConfigurationId == null ? pk.serviceConfigurationId == null : serviceConfigurationId.equals(pk.serviceConfigurationId))
				&& (configId == null ? pk.configId == null : configId.equals(pk.configId));
		}
		return false;
	}

	public String toString() {
		return "ConfigGroupCredentialPK[serviceConfigurationOperationId=" + serviceConfigurationOperationId
				+ ", groupId=" + groupId
				+ ", serviceConfigurationId=" + serviceConfigurationId
				+ ", configId=" + configId + "]";
	}
}
