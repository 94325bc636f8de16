package model.interfaces;

/**
 * Lookup of the Application local home.
 */
public class ApplicationUtil {
	public static ApplicationLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ApplicationLocalHome) new javax.naming.InitialContext().lookup(ApplicationLocalHome.JNDI_NAME);
	}
}
