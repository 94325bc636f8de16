/*
 * Local home for service configuration config beans, offering only lookup by composite key under
 * its JNDI name.
 */
package model.interfaces;

/**
 * Local home interface for ServiceConfigurationConfig.
 */
public interface ServiceConfigurationConfigLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ServiceConfigurationConfigLocalHome";

	public ServiceConfigurationConfigLocal findByPrimaryKey(ServiceConfigurationConfigPK pk) throws javax.ejb.FinderException;
}
