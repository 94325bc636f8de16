/*
 * EJB local home for Service entities, which ServiceUtil looks up under JNDI_NAME.
 */
package model.interfaces;

/**
 * Local home interface for Service.
 */
public interface ServiceLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ServiceLocalHome";

	public ServiceLocal findByPrimaryKey(ServicePK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByProvider(java.lang.Short provider) throws javax.ejb.FinderException;
	/**
	 * Narrows the provider search by application and media ids; the Collection it returns is raw,
	 * so its element type is not checked at compile time.
	 */
	public java.util.Collection findByProviderAndApplicationMedia(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId) throws javax.ejb.FinderException;
}
