package model.ejb.session;

/**
 * Lookup of the RuleSession local home.
 */
public class RuleSessionUtil {
	public static RuleSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (RuleSessionLocalHome) new javax.naming.InitialContext().lookup(RuleSessionLocalHome.JNDI_NAME);
	}
}
