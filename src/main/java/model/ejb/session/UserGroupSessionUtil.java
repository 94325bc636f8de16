package model.ejb.session;

/**
 * Lookup of the UserGroupSession local home.
 */
public class UserGroupSessionUtil {
	public static UserGroupSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (UserGroupSessionLocalHome) new javax.naming.InitialContext().lookup(UserGroupSessionLocalHome.JNDI_NAME);
	}
}
