/*
 * Composite key of a Service, made of a provider id and a service id string. equals and hashCode
 * both use the same two fields and treat null as an ordinary value, so equal keys land in the same
 * hash bucket and match in findByPrimaryKey.
 */
package model.interfaces;

/**
 * Primary key for Service.
 */
public class ServicePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.String serviceId;

	public ServicePK() {
	}

	public ServicePK(java.lang.Short providerId, java.lang.String serviceId) {
		this.providerId = providerId;
		this.serviceId = serviceId;
	}

	public java.lang.Short getProviderId() {
		return providerId;
	}

	public java.lang.String getServiceId() {
		return serviceId;
	}

	/**
	 * Each field is folded in as 37*result + hash. With both fields null this gives 37*17 = 629,
	 * then 37*629 = 23273.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (serviceId != null ? serviceId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof ServicePK) {
			ServicePK pk = (ServicePK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (serviceId == null ? pk.serviceId == null : serviceId.equals(pk.serviceId));
		}
		return false;
	}

	public String toString() {
		return "ServicePK[providerId=" + providerId
				+ ", serviceId=" + serviceId + "]";
	}
}
