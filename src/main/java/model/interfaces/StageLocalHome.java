/*
 * EJB local home for Stage entities, looked up under JNDI_NAME. Its finders start from a primary
 * key, a service configuration id, or provider, application, media and service ids.
 */
package model.interfaces;

/**
 * Local home interface for Stage.
 */
public interface StageLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "StageLocalHome";

	public StageLocal findByPrimaryKey(StagePK pk) throws javax.ejb.FinderException;
	/**
	 * servConfId is an Integer, the same type that ServiceHistoryPK uses for
	 * serviceConfigurationId.
	 */
	public java.util.Collection findByServiceConfig(java.lang.Integer servConfId) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderAndApplicationServiceMedia(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId) throws javax.ejb.FinderException;
	/**
	 * Adds a Short stage to the search and returns one StageLocal instead of a collection.
	 */
	public StageLocal findByProviderAndApplicationServiceMediaAndStage(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId, java.lang.Short stage) throws javax.ejb.FinderException;
}
