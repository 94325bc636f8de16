package model.interfaces;

/**
 * Lookup of the LogBMP local home.
 */
public class LogBMPUtil {
	public static LogBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (LogBMPLocalHome) new javax.naming.InitialContext().lookup(LogBMPLocalHome.JNDI_NAME);
	}
}
