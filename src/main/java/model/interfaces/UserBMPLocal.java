package model.interfaces;

/**
 * Local interface for UserBMP.
 */
public interface UserBMPLocal extends javax.ejb.EJBLocalObject {
	public UserBMPData getData();
}
