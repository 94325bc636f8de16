/*
 * EJB local home for StageConfig entities, looked up under JNDI_NAME and searched only by the
 * three-part StageConfigPK.
 */
package model.interfaces;

/**
 * Local home interface for StageConfig.
 */
public interface StageConfigLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "StageConfigLocalHome";

	public StageConfigLocal findByPrimaryKey(StageConfigPK pk) throws javax.ejb.FinderException;
}
