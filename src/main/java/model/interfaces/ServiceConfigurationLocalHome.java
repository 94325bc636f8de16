/*
 * Local home for service configurations: key lookup, a Collection finder by provider and service,
 * and a single-bean finder by provider, application, media and service together.
 */
package model.interfaces;

/**
 * Local home interface for ServiceConfiguration.
 */
public interface ServiceConfigurationLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ServiceConfigurationLocalHome";

	public ServiceConfigurationLocal findByPrimaryKey(ServiceConfigurationPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderAndService(java.lang.Short provider, java.lang.String servId) throws javax.ejb.FinderException;
	public ServiceConfigurationLocal findByProviderApplicationServiceMedia(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId) throws javax.ejb.FinderException;
}
