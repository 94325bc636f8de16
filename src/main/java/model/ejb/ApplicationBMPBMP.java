/*
 * Holds the seven application fields of the ApplicationBMP bean in memory, with a getter and
 * setter for each. getData and setData move all seven fields between this object and an
 * ApplicationBMPData value, going through those accessors. The container's store, passivate and
 * remove callbacks do nothing here.
 */
package model.ejb;

import model.interfaces.ApplicationBMPData;

/**
 * Concrete BMP class for the ApplicationBMP entity bean: holds the persistent fields.
 */
public class ApplicationBMPBMP extends ApplicationBMPBean {
	private Short providerId;
	private Short applicationId;
	private String name;
	private String description;
	private Short parentApplicationId;
	private Boolean internal;
	private Short parameterGroupId;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Short getParentApplicationId() {
		return parentApplicationId;
	}

	public void setParentApplicationId(Short parentApplicationId) {
		this.parentApplicationId = parentApplicationId;
	}

	public Boolean getInternal() {
		return internal;
	}

	public void setInternal(Boolean internal) {
		this.internal = internal;
	}

	public Short getParameterGroupId() {
		return parameterGroupId;
	}

	public void setParameterGroupId(Short parameterGroupId) {
		this.parameterGroupId = parameterGroupId;
	}

	public ApplicationBMPData getData() {
		// A fresh ApplicationBMPData is filled on every call from the current field values.
		ApplicationBMPData data = new ApplicationBMPData();
		data.setProviderId(getProviderId());
		data.setApplicationId(getApplicationId());
		data.setName(getName());
		data.setDescription(getDescription());
		data.setParentApplicationId(getParentApplicationId());
		data.setInternal(getInternal());
		data.setParameterGroupId(getParameterGroupId());
		return data;
	}

	public void setData(ApplicationBMPData data) {
		// Copies every field, nulls included, so a null in data clears the matching field here.
		setProviderId(data.getProviderId());
		setApplicationId(data.getApplicationId());
		setName(data.getName());
		setDescription(data.getDescription());
		setParentApplicationId(data.getParentApplicationId());
		setInternal(data.getInternal());
		setParameterGroupId(data.getParameterGroupId());
	}

	/**
	 * Nothing is written when the container stores, passivates or removes this bean.
	 */
	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
