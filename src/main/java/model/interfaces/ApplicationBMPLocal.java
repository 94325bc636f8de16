package model.interfaces;

/**
 * Local interface for ApplicationBMP.
 */
public interface ApplicationBMPLocal extends javax.ejb.EJBLocalObject {
	public ApplicationBMPData getData();
}
