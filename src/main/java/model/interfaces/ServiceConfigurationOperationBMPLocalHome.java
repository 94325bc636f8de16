/*
 * Local home for service configuration operation beans: lookup by a Long-based key, and two
 * Collection finders that each take the applications as one String.
 */
package model.interfaces;

/**
 * Local home interface for ServiceConfigurationOperationBMP.
 */
public interface ServiceConfigurationOperationBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ServiceConfigurationOperationBMPLocalHome";

	public ServiceConfigurationOperationBMPLocal findByPrimaryKey(ServiceConfigurationOperationPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findAllByApps(java.lang.String apps) throws javax.ejb.FinderException;
	public java.util.Collection findAllByAppsForConfig(java.lang.String apps) throws javax.ejb.FinderException;
}
