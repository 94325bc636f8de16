/*
 * Holds one row linking a service configuration to a config entry, together with a rule group, a
 * provider and a Long configName. getPrimaryKey wraps the pair serviceConfigurationId and configId
 * in a new ServiceConfigurationConfigPK. equals, hashCode and toString use all five fields.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * Clase que representa una fila de la tabla ServiceConfigurationConfig.
 */
public class ServiceConfigurationConfigData implements Serializable {

	/**
	 * First half of the primary key; together with configId it identifies the row.
	 */
	private Integer serviceConfigurationId;

	private Short ruleGroupId;

	private Short configId;

	private Long configName;

	private Short providerId;

	/**
	 * Constructor vacío
	 */
	public ServiceConfigurationConfigData() {
	}

	/**
	 * Constructor que inicializa todos los campos.
	 */
	public ServiceConfigurationConfigData(Integer serviceConfigurationId,
			Short ruleGroupId, Short configId, Long configName, Short providerId) {
		// Stores the arguments through the public setters in field order; no argument is checked,
		// so nulls are kept as given.
		setServiceConfigurationId(serviceConfigurationId);
		setRuleGroupId(ruleGroupId);
		setConfigId(configId);
		setConfigName(configName);
		setProviderId(providerId);
	}

	/**
	 * Constructor a partir de otro ServiceConfigurationConfigData
	 */
	public ServiceConfigurationConfigData(
			ServiceConfigurationConfigData otherData) {
		// Copies all five fields, which are immutable wrapper objects, so the copy shares no
		// mutable state with otherData; a null otherData throws NullPointerException.
		setServiceConfigurationId(otherData.getServiceConfigurationId());
		setRuleGroupId(otherData.getRuleGroupId());
		setConfigId(otherData.getConfigId());
		setConfigName(otherData.getConfigName());
		setProviderId(otherData.getProviderId());
	}

	/**
	 * Extrae las columnas de clave primaria y las almacena en un objeto de
	 * clase ServiceConfigurationConfigPK
	 */
	public ServiceConfigurationConfigPK getPrimaryKey() {
		// Builds a new key object on every call from the current field values, so a key taken
		// earlier does not follow later setter calls; null ids are passed on as they are.
		ServiceConfigurationConfigPK pk = new ServiceConfigurationConfigPK(
				getServiceConfigurationId(), getConfigId());
		return pk;
	}

	public Integer getServiceConfigurationId() {
		return this.serviceConfigurationId;
	}

	public void setServiceConfigurationId(Integer serviceConfigurationId) {
		this.serviceConfigurationId = serviceConfigurationId;
	}

	public Short getRuleGroupId() {
		return this.ruleGroupId;
	}

	public void setRuleGroupId(Short ruleGroupId) {
		this.ruleGroupId = ruleGroupId;
	}

	public Short getConfigId() {
		return this.configId;
	}

	public void setConfigId(Short configId) {
		this.configId = configId;
	}

	public Long getConfigName() {
		return this.configName;
	}

	public void setConfigName(Long configName) {
		this.configName = configName;
	}

	public Short getProviderId() {
		return this.providerId;
	}

	public void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	/**
	 * Devuelve el representación String del objeto
	 */
	public String toString() {
		// Example output: {serviceConfigurationId=4 ruleGroupId=2 configId=9 configName=100
		// providerId=null}.
		StringBuffer str = new StringBuffer("{");
		str.append(new StringBuilder().append(
				"serviceConfigurationId=" + getServiceConfigurationId())
				.append(" ").append("ruleGroupId=" + getRuleGroupId()).append(
						" ").append("configId=" + getConfigId()).append(" ")
				.append("configName=" + getConfigName()).append(" ").append(
						"providerId=" + getProviderId()).toString());
		str.append('}');
		return str.toString();
	}

	/**
	 * Indica si otro objeto es igual a éste.
	 */
	public boolean equals(Object pOther) {
		// Compares all five fields, not just the key pair, so two rows with the same
		// serviceConfigurationId and configId but different providerId values are unequal; a null
		// matches only a null.
		if (pOther instanceof ServiceConfigurationConfigData) {
			ServiceConfigurationConfigData lTest = (ServiceConfigurationConfigData) pOther;
			boolean lEquals = true;

			if (this.serviceConfigurationId == null) {
				lEquals = lEquals && (lTest.serviceConfigurationId == null);
			} else {
				lEquals = lEquals
						&& (this.serviceConfigurationId
								.equals(lTest.serviceConfigurationId));
			}

			if (this.ruleGroupId == null) {
				lEquals = lEquals && (lTest.ruleGroupId == null);
			} else {
				lEquals = lEquals
						&& (this.ruleGroupId.equals(lTest.ruleGroupId));
			}

			if (this.configId == null) {
				lEquals = lEquals && (lTest.configId == null);
			} else {
				lEquals = lEquals && (this.configId.equals(lTest.configId));
			}

			if (this.configName == null) {
				lEquals = lEquals && (lTest.configName == null);
			} else {
				lEquals = lEquals
						&& (this.configName.equals(lTest.configName));
			}

			if (this.providerId == null) {
				lEquals = lEquals && (lTest.providerId == null);
			} else {
				lEquals = lEquals && (this.providerId.equals(lTest.providerId));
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
		// Uses the same five fields as equals, so equal objects get equal hashes. For example,
		// with only serviceConfigurationId = 4 set, the first step gives 17*37+4 = 633, and each
		// later null field multiplies by 37 and adds 0.
		int result = 17;
		result = 37
				* result
				+ ((serviceConfigurationId != null) ? serviceConfigurationId
						.hashCode() : 0);
		result = 37 * result
				+ ((ruleGroupId != null) ? ruleGroupId.hashCode() : 0);
		result = 37 * result + ((configId != null) ? configId.hashCode() : 0);
		result = 37 * result
				+ ((configName != null) ? configName.hashCode() : 0);
		result = 37 * result
				+ ((providerId != null) ? providerId.hashCode() : 0);
		return result;
	}
}
