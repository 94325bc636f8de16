/*
 * Local home for service configuration beans under its JNDI name. It offers create, key lookup,
 * and Collection finders by service name and id, by a list of configuration ids passed as one
 * String, and by message.
 */
package model.interfaces;

/**
 * Local home interface for ServiceConfigurationBMP.
 */
public interface ServiceConfigurationBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ServiceConfigurationBMPLocalHome";

	public ServiceConfigurationBMPLocal create(ServiceConfigurationBMPData serviceConfigurationBMPData) throws javax.ejb.CreateException;
	public ServiceConfigurationBMPLocal findByPrimaryKey(ServiceConfigurationBMPPK primaryKey) throws javax.ejb.FinderException;
	public java.util.Collection findByServiceNameAndId(java.lang.String serviceName, java.lang.String serviceId) throws javax.ejb.FinderException;
	/**
	 * Filters by message name, language, provider, application and media; the OrderByClause sets
	 * the order of the returned Collection.
	 */
	public java.util.Collection findServiceConfiguration(java.lang.String messageName, java.lang.Short languageId, java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId, util.sql.OrderByClause order) throws javax.ejb.FinderException;
	public java.util.Collection findByServiceConfigurations(java.lang.String serviceConfigurationIds) throws javax.ejb.FinderException;
}
