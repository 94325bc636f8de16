/*
 * Local view of a service configuration: the whole data object can be read or replaced, and the
 * provider, application, media and service ids can be read one at a time.
 */
package model.interfaces;

/**
 * Local interface for ServiceConfiguration.
 */
public interface ServiceConfigurationLocal extends javax.ejb.EJBLocalObject {
	public ServiceConfigurationData getData();
	public void setData(ServiceConfigurationData data);
	public java.lang.Short getProviderId();
	public java.lang.Short getApplicationId();
	public java.lang.Short getMediaId();
	public java.lang.String getServiceId();
}
