/*
 * Holds the seven persistent values of one service configuration in private fields, each read and
 * written through its own getter and setter. Nothing here touches a database: the fields start as
 * null and change only through the setters. ejbStore, ejbPassivate and ejbRemove have empty
 * bodies, so storing, passivating or removing an instance neither writes these values anywhere nor
 * clears them.
 */
package model.ejb;

/**
 * Concrete BMP class for the ServiceConfigurationBMP entity bean: holds the persistent fields.
 */
public class ServiceConfigurationBMPBMP extends ServiceConfigurationBMPBean {
	private Integer serviceConfigurationId;
	private Short providerId;
	private Short applicationId;
	private Short mediaId;
	/**
	 * serviceId is the only field held as a String; the other ids are boxed numbers and may be
	 * null.
	 */
	private String serviceId;
	private Short ruleGroupId;
	private Short parameterGroupId;

	public Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	public void setServiceConfigurationId(Integer serviceConfigurationId) {
		this.serviceConfigurationId = serviceConfigurationId;
	}

	public Short getProviderId() {
		return providerId;
	}

	public void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	public Short getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Short applicationId) {
		this.applicationId = applicationId;
	}

	public Short getMediaId() {
		return mediaId;
	}

	public void setMediaId(Short mediaId) {
		this.mediaId = mediaId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public Short getRuleGroupId() {
		return ruleGroupId;
	}

	public void setRuleGroupId(Short ruleGroupId) {
		this.ruleGroupId = ruleGroupId;
	}

	public Short getParameterGroupId() {
		return parameterGroupId;
	}

	public void setParameterGroupId(Short parameterGroupId) {
		this.parameterGroupId = parameterGroupId;
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
