/*
 * Looks up the message translation local home by creating a new JNDI InitialContext on each call.
 */
package model.interfaces;

/**
 * Lookup of the MessageTranslationBMP local home.
 */
public class MessageTranslationBMPUtil {
	/**
	 * Throws NamingException when nothing is bound under JNDI_NAME.
	 */
	public static MessageTranslationBMPLocalHome getLocalHome() throws javax.naming.NamingException {
		return (MessageTranslationBMPLocalHome) new javax.naming.InitialContext().lookup(MessageTranslationBMPLocalHome.JNDI_NAME);
	}
}
