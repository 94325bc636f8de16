package model.ejb.session;

/**
 * Lookup of the ServiceSession local home.
 */
public class ServiceSessionUtil {
	public static ServiceSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (ServiceSessionLocalHome) new javax.naming.InitialContext().lookup(ServiceSessionLocalHome.JNDI_NAME);
	}
}
