package model.interfaces;

/**
 * Primary key for ServiceHistory.
 */
public class ServiceHistoryPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.String version;
	public java.lang.Integer serviceConfigurationId;

	public ServiceHistoryPK() {
	}

	public ServiceHistoryPK(java.lang.String version, java.lang.Integer serviceConfigurationId) {
		this.version = version;
		this.serviceConfigurationId = serviceConfigurationId;
	}

	public int hashCode() {
		int result = 17;
		result = 37 * result + (version != null ? version.hashCode() : 0);
		result = 37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ServiceHistoryPK) {
			ServiceHistoryPK pk = (ServiceHistoryPK) other;
			return (version == null ? pk.version == null : version.equals(pk.version))
				&& (serviceConfigurationId == null ? pk.serviceConfigurationId == null : serviceConfigurationId.equals(pk.serviceConfigurationId));
		}
		return false;
	}

	public String toString() {
		return "ServiceHistoryPK[version=" + version
				+ ", serviceConfigurationId=" + serviceConfigurationId + "]";
	}
}
