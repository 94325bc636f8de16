/*
 * Local home bound under JNDI_NAME, which StageDataSessionUtil looks up; create returns a
 * StageDataSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for StageDataSession.
 */
public interface StageDataSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "StageDataSessionLocalHome";

	public StageDataSessionLocal create() throws javax.ejb.CreateException;
}
