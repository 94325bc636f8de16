package model.interfaces;

/**
 * Local interface for ServiceBMP.
 */
public interface ServiceBMPLocal extends javax.ejb.EJBLocalObject {
	public ServiceBMPData getData();
}
