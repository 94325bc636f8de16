/*
 * Holds a message's provider id, message id and wildcard flag for the MessageBMP bean, each with a
 * plain getter and setter. The store, passivate and remove callbacks do nothing.
 */
package model.ejb;

/**
 * Concrete BMP class for the MessageBMP entity bean: holds the persistent fields.
 */
public class MessageBMPBMP extends MessageBMPBean {
	private Short providerId;
	private Long messageId;
	private Boolean hasWildCard;

	public Short getProviderId() {
		return providerId;
	}

	public void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	public Long getMessageId() {
		return messageId;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public Boolean getHasWildCard() {
		return hasWildCard;
	}

	public void setHasWildCard(Boolean hasWildCard) {
		this.hasWildCard = hasWildCard;
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
