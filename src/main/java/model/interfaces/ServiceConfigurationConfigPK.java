/*
 * Composite key of an Integer service configuration id and a Short config id. equals and hashCode
 * use both fields with null-safe checks, so keys holding equal pairs match.
 */
package model.interfaces;

/**
 * Primary key for ServiceConfigurationConfig.
 */
public class ServiceConfigurationConfigPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Integer serviceConfigurationId;
	public java.lang.Short configId;

	public ServiceConfigurationConfigPK() {
	}

	public ServiceConfigurationConfigPK(java.lang.Integer serviceConfigurationId, java.lang.Short configId) {
		this.serviceConfigurationId = serviceConfigurationId;
		this.configId = configId;
	}

	public java.lang.Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	public java.lang.Short getConfigId() {
		return configId;
	}

	/**
	 * Example: ids 10 and 3 give 37*(37*17+10)+3 = 37*639+3 = 23646.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
		result = 37 * result + (configId != null ? configId.hashCode() : 0);
		return result;
	}

	/**
	 * Returns false for null and for any other type, because instanceof fails in both cases.
	 */
	public boolean equals(Object other) {
		if (other instanceof ServiceConfigurationConfigPK) {
			ServiceConfigurationConfigPK pk = (ServiceConfigurationConfigPK) other;
			return (serviceConfigurationId == null ? pk.serviceConfigurationId == null : serviceConfigurationId.equals(pk.serviceConfigurationId))
				&& (configId == null ? pk.configId == null : configId.equals(pk.configId));
		}
		return false;
	}

	public String toString() {
		return "ServiceConfigurationConfigPK[serviceConfigurationId=" + serviceConfigurationId
				+ ", configId=" + configId + "]";
	}
}
