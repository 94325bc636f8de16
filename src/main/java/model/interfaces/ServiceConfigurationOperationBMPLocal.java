/*
 * Local view of a service configuration operation bean; it exposes only its data object.
 */
package model.interfaces;

/**
 * Local interface for ServiceConfigurationOperationBMP.
 */
public interface ServiceConfigurationOperationBMPLocal extends javax.ejb.EJBLocalObject {
	public ServiceConfigurationOperationBMPData getData();
}
