/*
 * Identifies a message by a provider id and a message id, plus a wildcard flag, all nullable boxed
 * values set without checks. getPrimaryKey builds a two-part MessagePK, while equals and hashCode
 * also include hasWildCard. So two objects can share a key yet be unequal.
 */
package model.interfaces;

import java.io.Serializable;

/**
 *Data object view for Message entity bean.
 */
public class MessageData implements Serializable
{
	/**
	 * providerId and messageId together make up the key, and hasWildCard is a plain attribute; all
	 * three start as null.
	 */
	private Short providerId;
	private Long messageId;
	private Boolean hasWildCard;

	public MessageData() {
	}

	/**
	 * Constructs and initializes a data object instance with specified values.
	 */
	public MessageData(
		Short providerId,
		Long messageId,
		Boolean hasWildCard) 
	{
		setProviderId(providerId);
		setMessageId(messageId);
		setHasWildCard(hasWildCard);
	}

	/**
	 * Constructs and initializes a data object instance with values from specified data.
	 */
	public MessageData(MessageData otherData) {
		setProviderId(otherData.getProviderId());
		setMessageId(otherData.getMessageId());
		setHasWildCard(otherData.getHasWildCard());
	}

///Primary key method

	/**
	 * Returns primary key instance containing key fields specified in domain identifier attribute.
	 */
	public MessagePK getPrimaryKey() {
		// Arguments go providerId first, then messageId, and either may be null. A new MessagePK
		// is created per call.
		MessagePK pk = new MessagePK(getProviderId(),
									 getMessageId());
		return pk;
	}

///Attribute accessors

	/**
	 * Returns providerId attribute.
	 */
	public Short getProviderId() {
		return providerId;
	}

	/**
	 * Sets providerId attribute.
	 */
	public void setProviderId(Short providerId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.providerId = providerId;
	}

	/**
	 * Returns messageId attribute.
	 */
	public Long getMessageId() {
		return messageId;
	}

	/**
	 * Sets messageId attribute.
	 */
	public void setMessageId(Long messageId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.messageId = messageId;
	}

	/**
	 * Returns hasWildCard attribute.
	 */
	public Boolean getHasWildCard() {
		return hasWildCard;
	}

	/**
	 * Sets hasWildCard attribute.
	 */
	public void setHasWildCard(Boolean hasWildCard) {
		// No validation necessary since this is a pass-thru mutator.         
		this.hasWildCard = hasWildCard;
	}

///String representation

	/**
	 * Returns String representation of this data object suitable for debugging purposes.
	 */
	@Override
	public String toString() {
		// Example: MessageData(2, 10L, true) prints {providerId=2 messageId=10 hasWildCard=true}.
		StringBuffer str = new StringBuffer("{");
		str.append(
			"providerId=" + getProviderId() + " " +
			"messageId=" + getMessageId() + " " +
			"hasWildCard=" + getHasWildCard());
		str.append('}');
		return str.toString();
	}

	/**
	 * Return true if logical fields are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object pOther) {
		if (pOther instanceof MessageData) {
			MessageData lTest = (MessageData) pOther;
			boolean lEquals = true;
			if (this.providerId == null) {
				lEquals = lEquals && (lTest.providerId == null);
			} else {
				lEquals = lEquals && (this.providerId.equals(lTest.providerId));
			}
			if (this.messageId == null) {
				lEquals = lEquals && (lTest.messageId == null);
			} else {
				lEquals = lEquals && (this.messageId.equals(lTest.messageId));
			}
			// hasWildCard is a tri-state Boolean: null equals only null, and TRUE never equals
			// FALSE.
			if (this.hasWildCard == null) {
				lEquals = lEquals && (lTest.hasWildCard == null);
			} else {
				lEquals = lEquals && (this.hasWildCard.equals(lTest.hasWildCard));
			}
			return lEquals;
		} else {
			return false;
		}
	}

	/**
	 * Return hash code for data object.
	 */
	@Override
	public int hashCode() {
		// Uses the Short, Long and Boolean hash codes: Long hashes as its two 32-bit halves XORed,
		// and Boolean as 1231 for true and 1237 for false. Example: with providerId and messageId
		// null and hasWildCard true, the result is 17 * 37^3 + 1231 = 862332.
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
		result = 37 * result + (hasWildCard != null ? hasWildCard.hashCode() : 0);
		return result;
	}

///End of class definition
}
