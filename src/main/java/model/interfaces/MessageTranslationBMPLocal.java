package model.interfaces;

/**
 * Local interface for MessageTranslationBMP.
 */
public interface MessageTranslationBMPLocal extends javax.ejb.EJBLocalObject {
	public MessageTranslationBMPData getData();
}
