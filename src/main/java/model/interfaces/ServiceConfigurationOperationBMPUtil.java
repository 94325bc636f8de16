/*
 * Finds the operation local home by JNDI name with a new InitialContext on every call, so nothing
 * is cached between calls.
 */
package model.interfaces;

/**
 * Lookup of the ServiceConfigurationOperationBMP local home.
 */
public class ServiceConfigurationOperationBMPUtil {
	public static ServiceConfigurationOperationBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ServiceConfigurationOperationBMPLocalHome) new javax.naming.InitialContext().lookup(ServiceConfigurationOperationBMPLocalHome.JNDI_NAME);
	}
}
