/*
 * Local client view of the credential session: six read methods for a service configuration's
 * credential rows and its permitted operations, some narrowed to a config.
 */
package model.ejb.session;

/**
 * Local interface for CredentialSession.
 */
public interface CredentialSessionLocal extends javax.ejb.EJBLocalObject {
	public java.util.ArrayList getServiceUserCredentials(java.lang.Integer serviceConfigurationId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getConfigUserCredentials(java.lang.Integer serviceConfigurationId, java.lang.Short config) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getServiceGroupCredentials(java.lang.Integer serviceConfigurationId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getConfigGroupCredentials(java.lang.Integer serviceConfigurationId, java.lang.Short config) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * Group ids are taken as Numbers and bound as shorts; a null or empty list limits the result
	 * to the user's direct grants.
	 */
	public java.util.ArrayList getUserOperations(java.lang.Integer serviceConfigurationId, java.lang.Long userId, java.util.List groups) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getUserConfigOperations(java.lang.Integer serviceConfigurationId, java.lang.Short config, java.lang.Long userId, java.util.List groups) throws javax.ejb.FinderException, javax.naming.NamingException;
}
