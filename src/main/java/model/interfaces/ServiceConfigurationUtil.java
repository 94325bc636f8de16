/*
 * Looks up the service configuration local home by its JNDI name, using a new InitialContext on
 * each call.
 */
package model.interfaces;

/**
 * Lookup of the ServiceConfiguration local home.
 */
public class ServiceConfigurationUtil {
	public static ServiceConfigurationLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ServiceConfigurationLocalHome) new javax.naming.InitialContext().lookup(ServiceConfigurationLocalHome.JNDI_NAME);
	}
}
