/*
 * Local home for service beans: create from a data object, key lookup, and a finder that takes
 * service configuration ids as one String and returns a Collection.
 */
package model.interfaces;

/**
 * Local home interface for ServiceBMP.
 */
public interface ServiceBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ServiceBMPLocalHome";

	public ServiceBMPLocal create(ServiceBMPData serviceBMPData) throws javax.ejb.CreateException;
	public ServiceBMPLocal findByPrimaryKey(ServicePK primaryKey) throws javax.ejb.FinderException;
	public java.util.Collection findAllByServiceConfigurations(java.lang.String serviceConfigurationIds) throws javax.ejb.FinderException;
}
