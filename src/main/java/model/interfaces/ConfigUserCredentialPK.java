/*
 * Holds the four parts of a user credential key in public fields, like ConfigGroupCredentialPK but
 * with a Long user id in place of the group id.
 */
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

	/**
	 * The operation and user ids are both Long, so swapping them still compiles.
	 */
	public ConfigUserCredentialPK(java.lang.Long serviceConfigurationOperationId, java.lang.Long userId, java.lang.Integer serviceConfigurationId, java.lang.Short configId) {
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
		this.userId = userId;
		this.serviceConfigurationId = serviceConfigurationId;
		this.configId = configId;
	}
}
