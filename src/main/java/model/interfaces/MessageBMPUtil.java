package model.interfaces;

/**
 * Lookup of the MessageBMP local home.
 */
public class MessageBMPUtil {
	public static MessageBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (MessageBMPLocalHome) new javax.naming.InitialContext().lookup(MessageBMPLocalHome.JNDI_NAME);
	}
}
