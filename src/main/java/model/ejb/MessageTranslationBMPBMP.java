/*
 * Holds one translation of a message for the MessageTranslationBMP bean: the provider and message
 * ids it belongs to, the language id, the text and a custom flag, each with a plain getter and
 * setter. The store, passivate and remove callbacks are empty, so nothing is written when the
 * container calls them.
 */
package model.ejb;

/**
 * Concrete BMP class for the MessageTranslationBMP entity bean: holds the persistent fields.
 */
public class MessageTranslationBMPBMP extends MessageTranslationBMPBean {
	private Short providerId;
	private Long messageId;
	private String messageText;
	private Short languageId;
	private Boolean custom;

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

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

	public Short getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Short languageId) {
		this.languageId = languageId;
	}

	public Boolean getCustom() {
		return custom;
	}

	public void setCustom(Boolean custom) {
		this.custom = custom;
	}

	public void ejbStore() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
}
