package model.ejb.session;

/**
 * Lookup of the ParameterSession local home.
 */
public class ParameterSessionUtil {
	public static ParameterSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ParameterSessionLocalHome) new javax.naming.InitialContext().lookup(ParameterSessionLocalHome.JNDI_NAME);
	}
}
