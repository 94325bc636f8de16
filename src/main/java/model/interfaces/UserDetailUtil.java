package model.interfaces;

/**
 * Lookup of the UserDetail local home.
 */
public class UserDetailUtil {
	public static UserDetailLocalHome getLocalHome() throws javax.naming.NamingException {
		return (UserDetailLocalHome) new javax.naming.InitialContext().lookup(UserDetailLocalHome.JNDI_NAME);
	}
}
