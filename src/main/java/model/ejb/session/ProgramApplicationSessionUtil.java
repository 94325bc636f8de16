/*
 * Builds a new InitialContext on every call, looks the local home up by its JNDI name and casts
 * it.
 */
package model.ejb.session;

/**
 * Lookup of the ProgramApplicationSession local home.
 */
public class ProgramApplicationSessionUtil {
	public static ProgramApplicationSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ProgramApplicationSessionLocalHome) new javax.naming.InitialContext().lookup(ProgramApplicationSessionLocalHome.JNDI_NAME);
	}
}
