package model.interfaces;

/**
 * Lookup of the User local home.
 */
public class UserUtil {
	public static UserLocalHome getLocalHome() throws javax.naming.NamingException {
		return (UserLocalHome) new javax.naming.InitialContext().lookup(UserLocalHome.JNDI_NAME);
	}
}
