package model.interfaces;

/**
 * Lookup of the GroupDetail local home.
 */
public class GroupDetailUtil {
	public static GroupDetailLocalHome getLocalHome() throws javax.naming.NamingException {
		return (GroupDetailLocalHome) new javax.naming.InitialContext().lookup(GroupDetailLocalHome.JNDI_NAME);
	}
}
