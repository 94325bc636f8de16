package model.interfaces;

/**
 * Lookup of the UserGroupBMP local home.
 */
public class UserGroupBMPUtil {
	public static UserGroupBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (UserGroupBMPLocalHome) new javax.naming.InitialContext().lookup(UserGroupBMPLocalHome.JNDI_NAME);
	}
}
