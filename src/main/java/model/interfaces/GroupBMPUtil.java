package model.interfaces;

/**
 * Lookup of the GroupBMP local home.
 */
public class GroupBMPUtil {
	public static GroupBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (GroupBMPLocalHome) new javax.naming.InitialContext().lookup(GroupBMPLocalHome.JNDI_NAME);
	}
}
