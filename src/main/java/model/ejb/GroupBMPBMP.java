/*
 * Holds the seven group fields of the GroupBMP bean in memory, with a getter and setter for each.
 * getData and setData move all of them between this object and a GroupBMPData through those
 * accessors. The container's store, passivate and remove callbacks do nothing.
 */
package model.ejb;

import model.interfaces.GroupBMPData;

/**
 * Concrete BMP class for the GroupBMP entity bean: holds the persistent fields.
 */
public class GroupBMPBMP extends GroupBMPBean {
	private Short groupId;
	private String name;
	private String description;
	private Boolean internal;
	private Short parentGroupId;
	private String externalId;
	private Short identifier;

	public Short getGroupId() {
		return groupId;
	}

	public void setGroupId(Short groupId) {
		this.groupId = groupId;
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

	public Boolean getInternal() {
		return internal;
	}

	public void setInternal(Boolean internal) {
		this.internal = internal;
	}

	public Short getParentGroupId() {
		return parentGroupId;
	}

	public void setParentGroupId(Short parentGroupId) {
		this.parentGroupId = parentGroupId;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public Short getIdentifier() {
		return identifier;
	}

	public void setIdentifier(Short identifier) {
		this.identifier = identifier;
	}

	/**
	 * Builds a new GroupBMPData on each call from the current fields.
	 */
	public GroupBMPData getData() {
		GroupBMPData data = new GroupBMPData();
		data.setGroupId(getGroupId());
		data.setName(getName());
		data.setDescription(getDescription());
		data.setInternal(getInternal());
		data.setParentGroupId(getParentGroupId());
		data.setExternalId(getExternalId());
		data.setIdentifier(getIdentifier());
		return data;
	}

	/**
	 * Every field is overwritten, nulls included; a GroupBMPData without a parent group clears
	 * parentGroupId here.
	 */
	public void setData(GroupBMPData data) {
		setGroupId(data.getGroupId());
		setName(data.getName());
		setDescription(data.getDescription());
		setInternal(data.getInternal());
		setParentGroupId(data.getParentGroupId());
		setExternalId(data.getExternalId());
		setIdentifier(data.getIdentifier());
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
