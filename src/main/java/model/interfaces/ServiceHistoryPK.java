/*
 * Composite key of a service history entry: a version string and a service configuration id, both
 * set by the constructor.
 */
package model.interfaces;

/**
 * Primary key for ServiceHistory.
 */
public class ServiceHistoryPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.String version;
	public java.lang.Integer serviceConfigurationId;

	public ServiceHistoryPK(java.lang.String version, java.lang.Integer serviceConfigurationId) {
		this.version = version;
		this.serviceConfigurationId = serviceConfigurationId;
	}
}
