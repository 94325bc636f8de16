package model.interfaces;

/**
 * Primary key for ConfigUserCredential.
 */
public class ConfigUserCredentialPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Long serviceConfigurationOperationId;
	public java.lang.Long userId;
	public java.lang.Integer serviceConfigurationId;
	public java.lang.Short configId;

	public ConfigUserCredentialPK() {
	}

	public ConfigUserCredentialPK(java.lang.Long serviceConfigurationOperationId, java.lang.Long userId, java.lang.Integer serviceConfigurationId, java.lang.Short configId) {
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
		this.userId = userId;
		this.serviceConfigurationId = serviceConfigurationId;
		this.configId = configId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (serviceConfigurationOperationId != null ? serviceConfigurationOperationId.hashCode() : 0);
		result = 37 * result + (userId != null ? userId.hashCode() : 0);
		result = 37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
		result = 37 * result + (configId != null ? configId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ConfigUserCredentialPK) {
			ConfigUserCredentialPK pk = (ConfigUserCredentialPK) other;
			return (serviceConfigurationOperationId == null ? pk.serviceConfigurationOperationId == null : serviceConfigurationOperationId.equals(pk.serviceConfigurationOperationId))
				&& (userId == null ? pk.userId == null : userId.equals(pk.userId))
				&& (serviceConfigurationId == null ? pk.serviceConfigurationId == null : serviceConfigurationId.equals(pk.serviceConfigurationId))
				&& (configId == null ? pk.configId == null : configId.equals(pk.configId));
		}
		return false;
	}

	public String toString() {
		return "ConfigUserCredentialPK[serviceConfigurationOperationId=" + serviceConfigurationOperationId
				+ ", userId=" + userId
				+ ", serviceConfigurationId=" + serviceConfigurationId
				+ ", configId=" + configId + "]";
	}
}
