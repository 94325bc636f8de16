/*
 * Holds a service's provider id, service id and two message ids on top of ServiceData, and adds
 * two strings, name and descriptionMessage. Both constructors fill only the four ids through the
 * setters. toString, equals and hashCode all read exactly those four, so equal objects hash alike,
 * and the two strings play no part in identity.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * Clase que representa una fila de la tabla Service.
 */
public class ServiceBMPData extends ServiceData implements Serializable {

	/**
	 * Fixed serialization id: if it changes, instances serialized earlier fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private Short providerId;

	private String serviceId;

	private Long nameMessageId;

	private Long descriptionMessageId;

	private String name;
	
	private String descriptionMessage;

	/**
	 * Constructor vacío
	 */
	public ServiceBMPData() {
	}

	/**
	 * Constructor que inicializa todos los campos.
	 */
	public ServiceBMPData(Short providerId, String serviceId,
			Long nameMessageId, Long descriptionMessageId) {
		// ServiceData's no-argument constructor runs implicitly before these assignments, and no
		// argument is checked, so nulls are stored as given.
		setProviderId(providerId);
		setServiceId(serviceId);
		setNameMessageId(nameMessageId);
		setDescriptionMessageId(descriptionMessageId);
	}

	/**
	 * Constructor a partir de otro ServiceBMPData
	 */
	public ServiceBMPData(ServiceBMPData otherData) {
		// A null otherData throws NullPointerException here. The copy leaves name and
		// descriptionMessage null, yet it still compares equal to its source because equals
		// ignores those two.
		setProviderId(otherData.getProviderId());
		setServiceId(otherData.getServiceId());
		setNameMessageId(otherData.getNameMessageId());
		setDescriptionMessageId(otherData.getDescriptionMessageId());
	}

	public Short getProviderId() {
		return this.providerId;
	}

	public void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	public String getServiceId() {
		return this.serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public Long getNameMessageId() {
		return this.nameMessageId;
	}

	public void setNameMessageId(Long nameMessageId) {
		this.nameMessageId = nameMessageId;
	}

	public Long getDescriptionMessageId() {
		return this.descriptionMessageId;
	}

	public void setDescriptionMessageId(Long descriptionMessageId) {
		this.descriptionMessageId = descriptionMessageId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescriptionMessage() {
		return this.descriptionMessage;
	}

	public void setDescriptionMessage(String descriptionMessage) {
		this.descriptionMessage = descriptionMessage;
	}

	/**
	 * Devuelve el representación String del objeto
	 */
	public String toString() {
		// Yields for example {providerId=2 serviceId=abc nameMessageId=null
		// descriptionMessageId=7}; a null field prints as the word null through string
		// concatenation.
		StringBuffer str = new StringBuffer("{");
		str.append(new StringBuilder().append(
				"providerId=" + getProviderId()).append(" ").append(
				"serviceId=" + getServiceId()).append(" ").append(
				"nameMessageId=" + getNameMessageId()).append(" ").append(
				"descriptionMessageId=" + getDescriptionMessageId()).toString());
		str.append('}');
		return str.toString();
	}

	/**
	 * Indica si otro objeto es igual a éste.
	 */
	public boolean equals(Object pOther) {
		// instanceof makes a null argument return false and accepts subclasses. super.equals is
		// not consulted, so only the four fields declared here decide.
		if (pOther instanceof ServiceBMPData) {
			ServiceBMPData lTest = (ServiceBMPData) pOther;
			boolean lEquals = true;

			// A null field matches only a null field; otherwise the value's own equals decides, so
			// two separately boxed Short 5 values still match.
			if (this.providerId == null) {
				lEquals = lEquals && (lTest.providerId == null);
			} else {
				lEquals = lEquals && (this.providerId.equals(lTest.providerId));
			}

			if (this.serviceId == null) {
				lEquals = lEquals && (lTest.serviceId == null);
			} else {
				lEquals = lEquals && (this.serviceId.equals(lTest.serviceId));
			}

			if (this.nameMessageId == null) {
				lEquals = lEquals && (lTest.nameMessageId == null);
			} else {
				lEquals = lEquals
						&& (this.nameMessageId.equals(lTest.nameMessageId));
			}

			if (this.descriptionMessageId == null) {
				lEquals = lEquals && (lTest.descriptionMessageId == null);
			} else {
				lEquals = lEquals
						&& (this.descriptionMessageId
								.equals(lTest.descriptionMessageId));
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
		// Folds the four fields in the same order as equals, each step being 37 times the result
		// plus the field's hash, with 0 for null. With all fields null the result is 17*37^4 =
		// 31860737; with providerId = 3 the first step gives 17*37+3 = 632.
		int result = 17;
		result = 37 * result
				+ ((providerId != null) ? providerId.hashCode() : 0);
		result = 37 * result
				+ ((serviceId != null) ? serviceId.hashCode() : 0);
		result = 37
				* result
				+ ((nameMessageId != null) ? nameMessageId.hashCode() : 0);
		result = 37
				* result
				+ ((descriptionMessageId != null) ? descriptionMessageId
						.hashCode() : 0);
		return result;
	}
}
