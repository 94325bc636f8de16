package model.interfaces;

/**
 * Lookup of the UserDetailBMP local home.
 */
public class UserDetailBMPUtil {
	public static UserDetailBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (UserDetailBMPLocalHome) new javax.naming.InitialContext().lookup(UserDetailBMPLocalHome.JNDI_NAME);
	}
}
