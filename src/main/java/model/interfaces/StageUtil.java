package model.interfaces;

/**
 * Lookup of the Stage local home.
 */
public class StageUtil {
	public static StageLocalHome getLocalHome() throws javax.naming.NamingException {
		return (StageLocalHome) new javax.naming.InitialContext().lookup(StageLocalHome.JNDI_NAME);
	}
}
