package model.interfaces;

import java.io.Serializable;

/**
 * Data object view for a message translation: the text of a message in one language.
 */
public class MessageTranslationData implements Serializable {
    private static final long serialVersionUID = 1L;
    private Short providerId;
    private Long messageId;
    private String messageText;
    private Short languageId;
    private Boolean custom;

    public MessageTranslationData() {
    }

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

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("providerId=" + getProviderId());
        str.append(" messageId=" + getMessageId());
        str.append(" messageText=" + getMessageText());
        str.append(" languageId=" + getLanguageId());
        str.append(" custom=" + getCustom());
        str.append('}');
        return str.toString();
    }

    public boolean equals(Object pOther) {
        if (pOther instanceof MessageTranslationData) {
            MessageTranslationData lTest = (MessageTranslationData) pOther;
            boolean lEquals = true;
            if (providerId == null) {
                lEquals = lEquals && (lTest.providerId == null);
            } else {
                lEquals = lEquals && (providerId.equals(lTest.providerId));
            }
            if (messageId == null) {
                lEquals = lEquals && (lTest.messageId == null);
            } else {
                lEquals = lEquals && (messageId.equals(lTest.messageId));
            }
            if (messageText == null) {
                lEquals = lEquals && (lTest.messageText == null);
            } else {
                lEquals = lEquals && (messageText.equals(lTest.messageText));
            }
            if (languageId == null) {
                lEquals = lEquals && (lTest.languageId == null);
            } else {
                lEquals = lEquals && (languageId.equals(lTest.languageId));
            }
            if (custom == null) {
                lEquals = lEquals && (lTest.custom == null);
            } else {
                lEquals = lEquals && (custom.equals(lTest.custom));
            }
            return lEquals;
        }
        return false;
    }

    public int hashCode() {
        int result = 17;
        result = 37 * result + ((providerId != null) ? providerId.hashCode() : 0);
        result = 37 * result + ((messageId != null) ? messageId.hashCode() : 0);
        result = 37 * result + ((messageText != null) ? messageText.hashCode() : 0);
        result = 37 * result + ((languageId != null) ? languageId.hashCode() : 0);
        result = 37 * result + ((custom != null) ? custom.hashCode() : 0);
        return result;
    }
}
