/*
 * Models one service configuration row: seven nullable ids plus a publico flag, with getPrimaryKey
 * wrapping serviceConfigurationId alone in a ServiceConfigurationPK. The all-fields and copy
 * constructors route every value through the public setters. toString, equals and hashCode each
 * cover all eight fields in the same order. ServiceConfigurationBMPData overrides the id
 * accessors, so the methods here that go through getters, such as getPrimaryKey and toString, read
 * that subclass's fields when called on it.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * Clase que representa una fila de la tabla ServiceConfiguration.
 */
public class ServiceConfigurationData implements Serializable {
	
	/**
	 * The only primary-key column; the other fields take no part in getPrimaryKey.
	 */
	private Integer serviceConfigurationId;

	private Short providerId;

	private Short applicationId;

	private Short mediaId;

	private String serviceId;

	private Short ruleGroupId;

	private Short parameterGroupId;
	
	/**
	 * Primitive, so it defaults to false and cannot be null, unlike the wrapper ids.
	 */
	private boolean publico;


	/**
	 * Constructor vacío
	 */
	public ServiceConfigurationData() {
	}

	/**
	 * Constructor que inicializa todos los campos.
	 */
	public ServiceConfigurationData(Integer serviceConfigurationId,
			Short providerId, Short applicationId, Short mediaId,
			String serviceId, Short ruleGroupId, Short parameterGroupId, boolean publico) {
		// No value is validated, so a null id is stored as given.
		setServiceConfigurationId(serviceConfigurationId);
		setProviderId(providerId);
		setApplicationId(applicationId);
		setMediaId(mediaId);
		setServiceId(serviceId);
		setRuleGroupId(ruleGroupId);
		setParameterGroupId(parameterGroupId);
		setPublico(publico);
	}

	/**
	 * Constructor a partir de otro ServiceConfigurationData
	 */
	public ServiceConfigurationData(ServiceConfigurationData otherData) {
		// A null otherData throws NullPointerException. Values are read through otherData's
		// getters, so a ServiceConfigurationBMPData source supplies its own ids. The copied
		// wrappers are immutable, so the copy shares no mutable state with the source.
		setServiceConfigurationId(otherData.getServiceConfigurationId());
		setProviderId(otherData.getProviderId());
		setApplicationId(otherData.getApplicationId());
		setMediaId(otherData.getMediaId());
		setServiceId(otherData.getServiceId());
		setRuleGroupId(otherData.getRuleGroupId());
		setParameterGroupId(otherData.getParameterGroupId());
		setPublico(otherData.getPublico());
	}

	/**
	 * Extrae las columnas de clave primaria y las almacena en un objeto de
	 * clase ServiceConfigurationPK
	 */
	public ServiceConfigurationPK getPrimaryKey() {
		// Reads the id through getServiceConfigurationId(), so a subclass override of that getter
		// supplies the value; a null id is passed on as it is.
		ServiceConfigurationPK pk = new ServiceConfigurationPK(
				getServiceConfigurationId());
		return pk;
	}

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

	/**
	 * ServiceConfigurationBMPData does not override this pair, so for that subclass the flag lives
	 * in the field declared here.
	 */
	public boolean getPublico() {
		return this.publico;
	}

	public void setPublico(boolean publico) {
		this.publico = publico;
	}

	/**
	 * Devuelve el representación String del objeto
	 */
	public String toString() {
		// Prints all eight fields, for example {serviceConfigurationId=10 providerId=1 ...
		// parameterGroupId=null publico=true}.
		StringBuffer str = new StringBuffer("{");
		str.append(new StringBuilder().append(
				"serviceConfigurationId=" + getServiceConfigurationId()).append(
				" ").append("providerId=" + getProviderId()).append(" ")
				.append("applicationId=" + getApplicationId()).append(" ")
				.append("mediaId=" + getMediaId()).append(" ").append(
						"serviceId=" + getServiceId()).append(" ").append(
						"ruleGroupId=" + getRuleGroupId()).append(" ").append(
						"parameterGroupId=" + getParameterGroupId()).append(
						" ").append("publico=" + getPublico()).toString());
		str.append('}');
		return str.toString();
	}

	/**
	 * Indica si otro objeto es igual a éste.
	 */
	public boolean equals(Object pOther) {
		// instanceof rejects null and accepts subclasses. Fields are read directly rather than
		// through getters, so for a subclass argument this compares the fields declared in this
		// class.
		if (pOther instanceof ServiceConfigurationData) {
			ServiceConfigurationData lTest = (ServiceConfigurationData) pOther;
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

			// The primitive flag is compared with ==, since it cannot be null.
			lEquals = lEquals && (this.publico == lTest.publico);

			return lEquals;
		} else {
			return false;
		}
	}

	/**
	 * Devuelve el hashcode del objeto
	 */
	public int hashCode() {
		// Folds the eight fields in the same order as equals with multiplier 37, a null counting
		// as 0, so equal objects hash alike; int overflow on the later steps simply wraps.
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
		// True adds 0 and false adds 1, so two objects that differ only in publico get hashes one
		// apart.
		result = 37 * result + (publico ? 0 : 1);
		return result;
	}
}
