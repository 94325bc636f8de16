/*
 * Key wrapping a Long operation id. equals compares ids by value and treats two null ids as equal,
 * and hashCode agrees with equals.
 */
package model.interfaces;

/**
 * Primary key for ServiceConfigurationOperation.
 */
public class ServiceConfigurationOperationPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Long serviceConfigurationOperationId;

	/**
	 * Leaves the id null; hashCode is then 629, and toString prints null for the id.
	 */
	public ServiceConfigurationOperationPK() {
	}

	public ServiceConfigurationOperationPK(java.lang.Long serviceConfigurationOperationId) {
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
	}

	public java.lang.Long getServiceConfigurationOperationId() {
		return serviceConfigurationOperationId;
	}

	/**
	 * Long.hashCode XORs the high and low 32 bits, so id 5 hashes to 5 and the result is 37*17+5 =
	 * 634.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (serviceConfigurationOperationId != null ? serviceConfigurationOperationId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ServiceConfigurationOperationPK) {
			ServiceConfigurationOperationPK pk = (ServiceConfigurationOperationPK) other;
			return (serviceConfigurationOperationId == null ? pk.serviceConfigurationOperationId == null : serviceConfigurationOperationId.equals(pk.serviceConfigurationOperationId));
		}
		return false;
	}

	public String toString() {
		return "ServiceConfigurationOperationPK[serviceConfigurationOperationId=" + serviceConfigurationOperationId + "]";
	}
}
