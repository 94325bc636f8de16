/*
 * Looks up the config local home by its JNDI name through a new InitialContext; any
 * NamingException passes to the caller.
 */
package model.interfaces;

/**
 * Lookup of the ServiceConfigurationConfig local home.
 */
public class ServiceConfigurationConfigUtil {
	public static ServiceConfigurationConfigLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ServiceConfigurationConfigLocalHome) new javax.naming.InitialContext().lookup(ServiceConfigurationConfigLocalHome.JNDI_NAME);
	}
}
