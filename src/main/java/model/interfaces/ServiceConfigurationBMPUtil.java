/*
 * Looks up the ServiceConfigurationBMP local home under its JNDI_NAME with a new InitialContext on
 * each call; an unbound name throws NamingException.
 */
package model.interfaces;

/**
 * Lookup of the ServiceConfigurationBMP local home.
 */
public class ServiceConfigurationBMPUtil {
	public static ServiceConfigurationBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ServiceConfigurationBMPLocalHome) new javax.naming.InitialContext().lookup(ServiceConfigurationBMPLocalHome.JNDI_NAME);
	}
}
