package model.interfaces;

/**
 * Lookup of the ApplicationBMP local home.
 */
public class ApplicationBMPUtil {
	public static ApplicationBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ApplicationBMPLocalHome) new javax.naming.InitialContext().lookup(ApplicationBMPLocalHome.JNDI_NAME);
	}
}
