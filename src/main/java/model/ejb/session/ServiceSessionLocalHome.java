/*
 * ServiceSessionUtil looks this home up by JNDI_NAME; create() then gives a ServiceSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for ServiceSession.
 */
public interface ServiceSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ServiceSessionLocalHome";

	public ServiceSessionLocal create() throws javax.ejb.CreateException;
}
