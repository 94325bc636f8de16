/*
 * Composite key for a message translation, made of provider id, message id, language id and an
 * optional name. equals and hashCode cover all four fields and handle nulls. So a key built
 * without a name matches only keys whose name is also null.
 */
package model.interfaces;

/**
 * Primary key for MessageTranslationBMP.
 */
public class MessageTranslationBMPPK implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	public java.lang.Short providerId;
	public java.lang.Long messageId;
	public java.lang.Short languageId;
	public java.lang.String name;

	public MessageTranslationBMPPK() {
	}

	/**
	 * Leaves name null; by equals, this key differs from one with the same three ids and a
	 * non-null name.
	 */
	public MessageTranslationBMPPK(java.lang.Short providerId, java.lang.Long messageId, java.lang.Short languageId) {
		this.providerId = providerId;
		this.messageId = messageId;
		this.languageId = languageId;
	}

	public MessageTranslationBMPPK(java.lang.Short providerId, java.lang.Long messageId, java.lang.Short languageId, java.lang.String name) {
		this.providerId = providerId;
		this.messageId = messageId;
		this.languageId = languageId;
		this.name = name;
	}

	public java.lang.Short getProviderId() {
		return providerId;
	}

	public java.lang.Long getMessageId() {
		return messageId;
	}

	public java.lang.Short getLanguageId() {
		return languageId;
	}

	public java.lang.String getName() {
		return name;
	}

	/**
	 * Each field is folded in as 37*result+hash, with null adding 0, in the same order that equals
	 * checks them.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
		result = 37 * result + (languageId != null ? languageId.hashCode() : 0);
		result = 37 * result + (name != null ? name.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		if (other instanceof MessageTranslationBMPPK) {
			MessageTranslationBMPPK pk = (MessageTranslationBMPPK) other;
			return (providerId == null ? pk.providerId == null : providerId.equals(pk.providerId))
				&& (messageId == null ? pk.messageId == null : messageId.equals(pk.messageId))
				&& (languageId == null ? pk.languageId == null : languageId.equals(pk.languageId))
				&& (name == null ? pk.name == null : name.equals(pk.name));
		}
		return false;
	}

	/**
	 * Prints the three ids but not name, so two keys that differ only in name print the same text.
	 */
	public String toString() {
		return "MessageTranslationBMPPK[providerId=" + providerId
				+ ", messageId=" + messageId
				+ ", languageId=" + languageId + "]";
	}
}
