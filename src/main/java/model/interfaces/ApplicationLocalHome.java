/*
 * Local home under JNDI_NAME, looked up by ApplicationUtil, with one finder by composite
 * ApplicationPK.
 */
package model.interfaces;

/**
 * Local home interface for Application.
 */
public interface ApplicationLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ApplicationLocalHome";

	public ApplicationLocal findByPrimaryKey(ApplicationPK pk) throws javax.ejb.FinderException;
}
