package model.interfaces;

/**
 * Lookup of the Group local home.
 */
public class GroupUtil {
	public static GroupLocalHome getLocalHome() throws javax.naming.NamingException {
		return (GroupLocalHome) new javax.naming.InitialContext().lookup(GroupLocalHome.JNDI_NAME);
	}
}
