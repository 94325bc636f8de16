/*
 * Looks up the credential session's local home by JNDI_NAME, using a new InitialContext on every
 * call.
 */
package model.ejb.session;

/**
 * Lookup of the CredentialSession local home.
 */
public class CredentialSessionUtil {
	public static CredentialSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (CredentialSessionLocalHome) new javax.naming.InitialContext().lookup(CredentialSessionLocalHome.JNDI_NAME);
	}
}
