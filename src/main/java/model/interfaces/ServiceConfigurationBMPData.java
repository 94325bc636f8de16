/*
 * Represents a service configuration row as a subclass of ServiceConfigurationData, adding names
 * for service, application and media. It redeclares the seven id fields and overrides each of
 * their getters and setters, so inherited code such as getPrimaryKey reads this class's fields.
 * publico is still stored and read through the superclass's own accessors. The constructors,
 * toString, equals and hashCode all work on the seven ids only, leaving publico and the three
 * names out of identity.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * Clase que representa una fila de la tabla ServiceConfiguration.
 */
public class ServiceConfigurationBMPData extends ServiceConfigurationData implements Serializable {

	/**
	 * Fixed serialization id; instances serialized earlier deserialize only while this value stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ServiceConfigurationData has private fields of the same names, but they are separate
	 * storage, and the overriding setters here never write the superclass's copies.
	 */
	private Integer serviceConfigurationId;

	private Short providerId;

	private Short applicationId;

	private Short mediaId;

	private String serviceId;

	private Short ruleGroupId;

	private Short parameterGroupId;
	
	/**
	 * The three name fields are set only through their setters; neither constructor fills them, so
	 * a new or copied instance has them null.
	 */
	private String serviceName;

	private String applicationName;

	private String mediaName;

	/**
	 * Constructor vacío
	 */
	public ServiceConfigurationBMPData() {
	}

	/**
	 * Constructor que inicializa todos los campos.
	 */
	public ServiceConfigurationBMPData(Integer serviceConfigurationId,
			Short providerId, Short applicationId, Short mediaId,
			String serviceId, Short ruleGroupId, Short parameterGroupId) {
		// The implicit super() call runs ServiceConfigurationData's empty constructor, so publico
		// starts false, and no constructor here sets it.
		setServiceConfigurationId(serviceConfigurationId);
		setProviderId(providerId);
		setApplicationId(applicationId);
		setMediaId(mediaId);
		setServiceId(serviceId);
		setRuleGroupId(ruleGroupId);
		setParameterGroupId(parameterGroupId);
	}

	/**
	 * Constructor a partir de otro ServiceConfigurationBMPData
	 */
	public ServiceConfigurationBMPData(ServiceConfigurationBMPData otherData) {
		// Copies the seven ids only, so the copy's publico and names are not taken from otherData;
		// a null otherData throws NullPointerException.
		setServiceConfigurationId(otherData.getServiceConfigurationId());
		setProviderId(otherData.getProviderId());
		setApplicationId(otherData.getApplicationId());
		setMediaId(otherData.getMediaId());
		setServiceId(otherData.getServiceId());
		setRuleGroupId(otherData.getRuleGroupId());
		setParameterGroupId(otherData.getParameterGroupId());
	}

	/**
	 * Overrides the superclass getter, so the inherited getPrimaryKey builds its
	 * ServiceConfigurationPK from this field.
	 */
	public Integer getServiceConfigurationId() {
		return this.serviceConfigurationId;
	}

	public void setServiceConfigurationId(Integer serviceConfigurationId) {
		this.serviceConfigurationId = serviceConfigurationId;
	}

	public Short getProviderId() {
		return this.providerId;
	}

	public void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	public Short getApplicationId() {
		return this.applicationId;
	}

	public void setApplicationId(Short applicationId) {
		this.applicationId = applicationId;
	}

	public Short getMediaId() {
		return this.mediaId;
	}

	public void setMediaId(Short mediaId) {
		this.mediaId = mediaId;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public Short getRuleGroupId() {
		return this.ruleGroupId;
	}

	public void setRuleGroupId(Short ruleGroupId) {
		this.ruleGroupId = ruleGroupId;
	}

	public Short getParameterGroupId() {
		return this.parameterGroupId;
	}

	public void setParameterGroupId(Short parameterGroupId) {
		this.parameterGroupId = parameterGroupId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getMediaName() {
		return mediaName;
	}

	public void setMediaName(String mediaName) {
		this.mediaName = mediaName;
	}

	/**
	 * Devuelve el representación String del objeto
	 */
	public String toString() {
		// Prints the seven ids space-separated inside braces, for example
		// {serviceConfigurationId=10 providerId=1 applicationId=null ...}; publico and the names
		// do not appear.
		StringBuffer str = new StringBuffer("{");
		str.append(new StringBuilder().append(
				"serviceConfigurationId=" + getServiceConfigurationId()).append(
				" ").append("providerId=" + getProviderId()).append(" ")
				.append("applicationId=" + getApplicationId()).append(" ")
				.append("mediaId=" + getMediaId()).append(" ").append(
						"serviceId=" + getServiceId()).append(" ").append(
						"ruleGroupId=" + getRuleGroupId()).append(" ").append(
						"parameterGroupId=" + getParameterGroupId()).toString());
		str.append('}');
		return str.toString();
	}

	/**
	 * Indica si otro objeto es igual a éste.
	 */
	public boolean equals(Object pOther) {
		// instanceof rejects null and plain ServiceConfigurationData objects but accepts
		// subclasses. Each id is compared null-safely, so a null matches only a null.
		if (pOther instanceof ServiceConfigurationBMPData) {
			ServiceConfigurationBMPData lTest = (ServiceConfigurationBMPData) pOther;
			boolean lEquals = true;

			if (this.serviceConfigurationId == null) {
				lEquals = lEquals && (lTest.serviceConfigurationId == null);
			} else {
				lEquals = lEquals
						&& (this.serviceConfigurationId
								.equals(lTest.serviceConfigurationId));
			}

			if (this.providerId == null) {
				lEquals = lEquals && (lTest.providerId == null);
			} else {
				lEquals = lEquals && (this.providerId.equals(lTest.providerId));
			}

			if (this.applicationId == null) {
				lEquals = lEquals && (lTest.applicationId == null);
			} else {
				lEquals = lEquals
						&& (this.applicationId.equals(lTest.applicationId));
			}

			if (this.mediaId == null) {
				lEquals = lEquals && (lTest.mediaId == null);
			} else {
				lEquals = lEquals && (this.mediaId.equals(lTest.mediaId));
			}

			if (this.serviceId == null) {
				lEquals = lEquals && (lTest.serviceId == null);
			} else {
				lEquals = lEquals && (this.serviceId.equals(lTest.serviceId));
			}

			if (this.ruleGroupId == null) {
				lEquals = lEquals && (lTest.ruleGroupId == null);
			} else {
				lEquals = lEquals
						&& (this.ruleGroupId.equals(lTest.ruleGroupId));
			}

			if (this.parameterGroupId == null) {
				lEquals = lEquals && (lTest.parameterGroupId == null);
			} else {
				lEquals = lEquals
						&& (this.parameterGroupId.equals(lTest.parameterGroupId));
			}

			return lEquals;
		} else {
			return false;
		}
	}

	/**
	 * Devuelve el hashcode del objeto
	 */
	public int hashCode() {
		// Combines the seven ids in the same order as equals, each step being 37 times the result
		// plus the field's hash, with 0 for null. When values are set, the repeated
		// multiplications exceed int range and wrap silently. That only changes how hashes spread,
		// not the rule that equal objects hash alike.
		int result = 17;
		result = 37
				* result
				+ ((serviceConfigurationId != null) ? serviceConfigurationId
						.hashCode() : 0);
		result = 37 * result
				+ ((providerId != null) ? providerId.hashCode() : 0);
		result = 37 * result
				+ ((applicationId != null) ? applicationId.hashCode() : 0);
		result = 37 * result + ((mediaId != null) ? mediaId.hashCode() : 0);
		result = 37 * result
				+ ((serviceId != null) ? serviceId.hashCode() : 0);
		result = 37 * result
				+ ((ruleGroupId != null) ? ruleGroupId.hashCode() : 0);
		result = 37
				* result
				+ ((parameterGroupId != null) ? parameterGroupId.hashCode() : 0);
		return result;
	}
}
