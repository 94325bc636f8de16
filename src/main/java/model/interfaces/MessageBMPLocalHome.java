/*
 * Local home for message beans: create from a provider, a message id and a wildcard flag, or find
 * one bean by MessagePK.
 */
package model.interfaces;

/**
 * Local home interface for MessageBMP.
 */
public interface MessageBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "MessageBMPLocalHome";

	public MessageBMPLocal create(java.lang.Short provider, java.lang.Long messageId, java.lang.Boolean hasWildCard) throws javax.ejb.CreateException;
	public MessageBMPLocal findByPrimaryKey(MessagePK pk) throws javax.ejb.FinderException;
}
