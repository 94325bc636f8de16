/*
 * Composite key made of a group id and a service configuration operation id, both public and
 * filled in by its single constructor.
 */
package model.interfaces;

/**
 * Primary key for GroupCredential.
 */
public class GroupCredentialPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short groupId;
	public java.lang.Long serviceConfigurationOperationId;

	public GroupCredentialPK(java.lang.Short groupId, java.lang.Long serviceConfigurationOperationId) {
		this.groupId = groupId;
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
	}
}
