/*
 * Key wrapping an Integer service configuration id. equals, hashCode and toString are all based on
 * that value, and a null id is handled safely.
 */
package model.interfaces;

/**
 * Primary key for ServiceConfiguration.
 */
public class ServiceConfigurationPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Integer serviceConfigurationId;

	/**
	 * Leaves the id null; hashCode then returns 629, and equals matches only another key whose id
	 * is null.
	 */
	public ServiceConfigurationPK() {
	}

	public ServiceConfigurationPK(java.lang.Integer serviceConfigurationId) {
		this.serviceConfigurationId = serviceConfigurationId;
	}

	public java.lang.Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	/**
	 * For id 42 the hash is 37*17+42 = 671.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (serviceConfigurationId != null ? serviceConfigurationId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ServiceConfigurationPK) {
			ServiceConfigurationPK pk = (ServiceConfigurationPK) other;
			return (serviceConfigurationId == null ? pk.serviceConfigurationId == null : serviceConfigurationId.equals(pk.serviceConfigurationId));
		}
		return false;
	}

	public String toString() {
		return "ServiceConfigurationPK[serviceConfigurationId=" + serviceConfigurationId + "]";
	}
}
