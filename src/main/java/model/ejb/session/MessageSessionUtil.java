package model.ejb.session;

/**
 * Lookup of the MessageSession local home.
 */
public class MessageSessionUtil {
	public static MessageSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (MessageSessionLocalHome) new javax.naming.InitialContext().lookup(MessageSessionLocalHome.JNDI_NAME);
	}
}
