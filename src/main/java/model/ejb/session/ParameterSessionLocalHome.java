/*
 * Local home bound under JNDI_NAME, which ParameterSessionUtil looks up; create returns a
 * ParameterSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for ParameterSession.
 */
public interface ParameterSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ParameterSessionLocalHome";

	public ParameterSessionLocal create() throws javax.ejb.CreateException;
}
