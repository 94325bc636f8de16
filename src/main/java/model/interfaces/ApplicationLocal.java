package model.interfaces;

/**
 * Local interface for Application.
 */
public interface ApplicationLocal extends javax.ejb.EJBLocalObject {
	public ApplicationData getData();
}
