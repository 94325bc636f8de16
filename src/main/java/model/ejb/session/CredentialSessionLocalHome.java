/*
 * Local home of the credential session, found under JNDI_NAME; create yields a
 * CredentialSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for CredentialSession.
 */
public interface CredentialSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "CredentialSessionLocalHome";

	public CredentialSessionLocal create() throws javax.ejb.CreateException;
}
