package model.ejb.session;

/**
 * Lookup of the StageDataSession local home.
 */
public class StageDataSessionUtil {
	public static StageDataSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (StageDataSessionLocalHome) new javax.naming.InitialContext().lookup(StageDataSessionLocalHome.JNDI_NAME);
	}
}
