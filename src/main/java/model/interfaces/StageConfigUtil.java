package model.interfaces;

/**
 * Lookup of the StageConfig local home.
 */
public class StageConfigUtil {
	public static StageConfigLocalHome getLocalHome() throws javax.naming.NamingException {
		return (StageConfigLocalHome) new javax.naming.InitialContext().lookup(StageConfigLocalHome.JNDI_NAME);
	}
}
