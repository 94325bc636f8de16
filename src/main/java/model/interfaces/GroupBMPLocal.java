package model.interfaces;

/**
 * Local interface for GroupBMP.
 */
public interface GroupBMPLocal extends javax.ejb.EJBLocalObject {
	public GroupBMPData getData();
}
