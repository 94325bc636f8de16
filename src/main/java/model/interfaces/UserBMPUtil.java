package model.interfaces;

/**
 * Lookup of the UserBMP local home.
 */
public class UserBMPUtil {
	public static UserBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (UserBMPLocalHome) new javax.naming.InitialContext().lookup(UserBMPLocalHome.JNDI_NAME);
	}
}
