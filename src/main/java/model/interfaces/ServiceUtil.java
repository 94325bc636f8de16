package model.interfaces;

/**
 * Lookup of the Service local home.
 */
public class ServiceUtil {
	public static ServiceLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ServiceLocalHome) new javax.naming.InitialContext().lookup(ServiceLocalHome.JNDI_NAME);
	}
}
