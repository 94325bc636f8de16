package model.interfaces;

/**
 * Local interface for MessageBMP.
 */
public interface MessageBMPLocal extends javax.ejb.EJBLocalObject {
	public MessageData getData();
}
