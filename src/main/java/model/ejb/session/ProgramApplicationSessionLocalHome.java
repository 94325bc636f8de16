/*
 * Local home bound under JNDI_NAME, which ProgramApplicationSessionUtil looks up; create returns a
 * ProgramApplicationSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for ProgramApplicationSession.
 */
public interface ProgramApplicationSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ProgramApplicationSessionLocalHome";

	public ProgramApplicationSessionLocal create() throws javax.ejb.CreateException;
}
