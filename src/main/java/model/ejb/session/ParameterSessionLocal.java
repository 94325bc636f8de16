/*
 * Declares the local client view of ParameterSession: three getAllParameters overloads keyed by
 * provider and application, by those plus media, or by parameter group, and
 * getServiceConfiguration keyed by an Integer id; each returns an ArrayList.
 */
package model.ejb.session;

/**
 * Local interface for ParameterSession.
 */
public interface ParameterSessionLocal extends javax.ejb.EJBLocalObject {
	public java.util.ArrayList getAllParameters(java.lang.Short providerId, java.lang.Short applicationId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getAllParameters(java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getAllParameters(java.lang.Short parameterGroupId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getServiceConfiguration(java.lang.Integer serviceConfigurationId) throws javax.ejb.FinderException, javax.naming.NamingException;
}
