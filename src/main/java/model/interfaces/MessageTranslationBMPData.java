/*
 * Carries one message translation: provider and message ids, the text, a language id and a custom
 * flag, plus a name and a wildcard flag. It overrides the five inherited accessor pairs to keep
 * the values in its own fields, so code that uses a MessageTranslationData reference reaches this
 * storage. name and hasWildCard are only extras: toString, equals and hashCode use just the other
 * five fields, so objects differing only in them count as equal.
 */
package model.interfaces;

import java.io.Serializable;

/**
 *Data object view for MessageTranslationBMP entity bean.
 */
public class MessageTranslationBMPData 
	extends MessageTranslationData 
	implements Serializable 
{
	/**
	 * A fixed serialVersionUID keeps the serialized form's version stable across recompiles; the
	 * other data classes declare none and rely on a computed one.
	 */
	private static final long serialVersionUID = 1L;



	/**
	 * These fields are private to this class and back the overridden accessors; any state the
	 * superclass holds is not written by them.
	 */
	private Short providerId;
	private Long messageId;
	private String messageText;
	private Short languageId;
	private Boolean custom;
	private String name; 
	private Boolean hasWildCard;

	/**
	 * Leaves all seven fields null.
	 */
	public MessageTranslationBMPData() {
		super();
	}
	/**
	 * Constructs and initializes a data object instance with specified values.
	 */
	public MessageTranslationBMPData(
		Short providerId,
		Long messageId,
		String messageText,
		Short languageId,
		Boolean custom,
		String name,
		Boolean hasWildCard) 
	{
		// The only constructor that sets all seven fields. It calls the superclass no-argument
		// constructor implicitly before the setters run.
		setProviderId(providerId);
		setMessageId(messageId);
		setMessageText(messageText);
		setLanguageId(languageId);
		setCustom(custom);
		setName(name);
		setHasWildCard(hasWildCard);
	}

	/**
	 * Constructs and initializes a data object instance with specified values.
	 */
	public MessageTranslationBMPData(
		Short providerId,
		Long messageId,
		String messageText,
		Short languageId,
		Boolean custom) 
	{
		// The five-argument form leaves name and hasWildCard null.
		super();      
		setProviderId(providerId);
		setMessageId(messageId);
		setMessageText(messageText);
		setLanguageId(languageId);
		setCustom(custom);
	}

	/**
	 * Constructs and initializes a data object instance with values from specified data.
	 */
	public MessageTranslationBMPData(MessageTranslationBMPData otherData) {
		super();     
		setProviderId(otherData.getProviderId());
		setMessageId(otherData.getMessageId());
		setMessageText(otherData.getMessageText());
		setLanguageId(otherData.getLanguageId());
		setCustom(otherData.getCustom());
		setName(otherData.getName());
		setHasWildCard(otherData.getHasWildCard());
	}

///Attribute accessors

	/**
	 * Returns providerId attribute.
	 */
	@Override
	public Short getProviderId() {
		// As an override, this getter also serves callers that hold the object through its
		// superclass type.
		return providerId;
	}

	/**
	 * Sets providerId attribute.
	 */
	@Override
	public void setProviderId(Short providerId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.providerId = providerId;
	}

	/**
	 * Returns messageId attribute.
	 */
	@Override
	public Long getMessageId() {
		return messageId;
	}

	/**
	 * Sets messageId attribute.
	 */
	@Override
	public void setMessageId(Long messageId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.messageId = messageId;
	}

	/**
	 * Returns messageText attribute.
	 */
	@Override
	public String getMessageText() {
		return messageText;
	}

	/**
	 * Sets messageText attribute.
	 */
	@Override
	public void setMessageText(String messageText) {
		// No validation necessary since this is a pass-thru mutator.         
		this.messageText = messageText;
	}

	/**
	 * Returns languageId attribute.
	 */
	@Override
	public Short getLanguageId() {
		return languageId;
	}

	/**
	 * Sets languageId attribute.
	 */
	@Override
	public void setLanguageId(Short languageId) {
		// No validation necessary since this is a pass-thru mutator.         
		this.languageId = languageId;
	}

	/**
	 * Returns custom attribute.
	 */
	@Override
	public Boolean getCustom() {
		return custom;
	}

	/**
	 * Sets custom attribute.
	 */
	@Override
	public void setCustom(Boolean custom) {
		// No validation necessary since this is a pass-thru mutator.         
		this.custom = custom;
	}

  /**
   * hasWildCard and name are set only by the seven-argument constructor and these setters, with no
   * check on the value.
   */
  public Boolean getHasWildCard(){
    return hasWildCard;
  }
  
  public void setHasWildCard(Boolean hasWildCard){
    this.hasWildCard = hasWildCard;
  }
  
  public String getName(){
    return name;
  } 
  
  public void setName(String name){
    this.name = name;
  }
///String representation

	/**
	 * Returns String representation of this data object suitable for debugging purposes.
	 */
	@Override
	public String toString() {
		// Prints only the five inherited attributes; name and hasWildCard never appear in the
		// output.
		StringBuffer str = new StringBuffer("{");
		str.append(
			"providerId=" + getProviderId() + " " +
			"messageId=" + getMessageId() + " " +
			"messageText=" + getMessageText() + " " +
			"languageId=" + getLanguageId() + " " +
			"custom=" + getCustom());
		str.append('}');
		return str.toString();
	}

	/**
	 * Return true if logical fields are equal, false otherwise.
	 */
	@Override
	public boolean equals(Object pOther) {
		// Only the five shared fields are compared, each null-safely. Two objects that differ only
		// in name or hasWildCard are equal.
		if (pOther instanceof MessageTranslationBMPData) {
			MessageTranslationBMPData lTest = (MessageTranslationBMPData) pOther;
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
			if (this.messageText == null) {
				lEquals = lEquals && (lTest.messageText == null);
			} else {
				lEquals = lEquals && (this.messageText.equals(lTest.messageText));
			}
			if (this.languageId == null) {
				lEquals = lEquals && (lTest.languageId == null);
			} else {
				lEquals = lEquals && (this.languageId.equals(lTest.languageId));
			}
			if (this.custom == null) {
				lEquals = lEquals && (lTest.custom == null);
			} else {
				lEquals = lEquals && (this.custom.equals(lTest.custom));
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
		// Hashes the same five fields as equals, so the two stay consistent. Example: with every
		// field null the result is 17 * 37^5 = 1176201569, which still fits in an int.
		int result = 17;
		result = 37 * result + (providerId != null ? providerId.hashCode() : 0);
		result = 37 * result + (messageId != null ? messageId.hashCode() : 0);
		result = 37 * result + (messageText != null ? messageText.hashCode() : 0);
		result = 37 * result + (languageId != null ? languageId.hashCode() : 0);
		result = 37 * result + (custom != null ? custom.hashCode() : 0);
		return result;
	}

///End of class definition
}
