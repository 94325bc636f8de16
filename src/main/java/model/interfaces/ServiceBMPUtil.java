package model.interfaces;

/**
 * Lookup of the ServiceBMP local home.
 */
public class ServiceBMPUtil {
	public static ServiceBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ServiceBMPLocalHome) new javax.naming.InitialContext().lookup(ServiceBMPLocalHome.JNDI_NAME);
	}
}
