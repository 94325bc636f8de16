/*
 * Composite key of a provider id and a message id. equals compares the two fields one by one and
 * treats nulls safely, and hashCode agrees with it, so equal pairs act as the same key.
 */
package model.interfaces;

/**
 * Primary key for Message.
 */
public class MessagePK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Long messageId;

	/**
	 * Leaves both ids null; such a key equals only another key whose ids are both null.
	 */
	public MessagePK() {
	}

	public MessagePK(java.lang.Short providerId, java.lang.Long messageId) {
		this.providerId = providerId;
		this.messageId = messageId;
	}

	public java.lang.Short getProviderId() {
		return providerId;
	}

	public java.lang.Long getMessageId() {
		return messageId;
	}

	/**
	 * Example: provider 1 and message 2 give 37*(37*17+1)+2 = 37*630+2 = 23312.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof MessagePK) {
			MessagePK pk = (MessagePK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (messageId == null ? pk.messageId == null : messageId.equals(pk.messageId));
		}
		return false;
	}

	public String toString() {
		return "MessagePK[providerId=" + providerId
				+ ", messageId=" + messageId + "]";
	}
}
