/*
 * Declares the local client view of RuleSessionBean, mirroring its three public rule queries; each
 * returns an ArrayList, keyed by an Integer service configuration id or by Short provider,
 * application and media ids.
 */
package model.ejb.session;

/**
 * Local interface for RuleSession.
 */
public interface RuleSessionLocal extends javax.ejb.EJBLocalObject {
	public java.util.ArrayList getServiceConfigurationConfigRules(java.lang.Integer serviceConfigurationId, java.lang.Short config) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getServiceConfigRules(java.lang.Integer serviceConfigurationId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getRules(java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId) throws javax.ejb.FinderException, javax.naming.NamingException;
}
