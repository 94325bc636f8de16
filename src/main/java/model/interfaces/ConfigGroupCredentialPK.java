/*
 * Holds the four parts of a group credential key in public fields: operation id, group id, service
 * configuration id and config id.
 */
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

	/**
	 * Group id and config id are both Short, so swapping them still compiles.
	 */
	public ConfigGroupCredentialPK(java.lang.Long serviceConfigurationOperationId, java.lang.Short groupId, java.lang.Integer serviceConfigurationId, java.lang.Short configId) {
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
		this.groupId = groupId;
		this.serviceConfigurationId = serviceConfigurationId;
		this.configId = configId;
	}
}
