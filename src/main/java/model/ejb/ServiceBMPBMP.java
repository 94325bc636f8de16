/*
 * Holds a service's provider id, service id and the ids of its name and description messages for
 * the ServiceBMP bean, with a plain getter and setter each. Store, passivate and remove do nothing
 * here.
 */
package model.ejb;

/**
 * Concrete BMP class for the ServiceBMP entity bean: holds the persistent fields.
 */
public class ServiceBMPBMP extends ServiceBMPBean {
	private Short providerId;
	private String serviceId;
	private Long nameMessageId;
	private Long descriptionMessageId;

	public Short getProviderId() {
		return providerId;
	}

	public void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public Long getNameMessageId() {
		return nameMessageId;
	}

	public void setNameMessageId(Long nameMessageId) {
		this.nameMessageId = nameMessageId;
	}

	public Long getDescriptionMessageId() {
		return descriptionMessageId;
	}

	public void setDescriptionMessageId(Long descriptionMessageId) {
		this.descriptionMessageId = descriptionMessageId;
	}

	/**
	 * Clears the ctx field inherited from ServiceBMPBean when the container takes the context
	 * away.
	 */
	public void unsetEntityContext() {
		ctx = null;
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
