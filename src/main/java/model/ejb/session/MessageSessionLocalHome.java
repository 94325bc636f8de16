/*
 * Local home of the message session, found under JNDI_NAME; create yields a MessageSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for MessageSession.
 */
public interface MessageSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "MessageSessionLocalHome";

	public MessageSessionLocal create() throws javax.ejb.CreateException;
}
