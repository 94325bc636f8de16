package model.interfaces;

/**
 * Lookup of the UserGroup local home.
 */
public class UserGroupUtil {
	public static UserGroupLocalHome getLocalHome() throws javax.naming.NamingException {
		return (UserGroupLocalHome) new javax.naming.InitialContext().lookup(UserGroupLocalHome.JNDI_NAME);
	}
}
