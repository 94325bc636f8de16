/*
 * Describes a language entry with a provider id, a language id, a name and a message id for its
 * description. getPrimaryKey builds a LanguagePK from languageId alone, whereas equals, hashCode
 * and toString use all four fields, so two objects can share a key without being equal.
 */
package model.interfaces;

import java.io.Serializable;

public class LanguageData implements Serializable {
    private Short providerId;
    private Short languageId;
    private String name;
    /**
     * Holds only an id; the description text itself is not stored in this object.
     */
    private Long descriptionMessageId;

    public LanguageData() {
    }
    
    public LanguageData(Short providerId, Short languageId, String name, Long descriptionMessageId) {
        setProviderId(providerId);
        setLanguageId(languageId);
        setName(name);
        setDescriptionMessageId(descriptionMessageId);
    }

    // copy constructor
    public LanguageData(LanguageData otherData) {
        // A null otherData throws NullPointerException before any field is set.
        setProviderId(otherData.getProviderId());
        setLanguageId(otherData.getLanguageId());
        setName(otherData.getName());
        setDescriptionMessageId(otherData.getDescriptionMessageId());
    }

    public LanguagePK getPrimaryKey() {
        // providerId is left out of the key, so the same languageId under two providers gives keys
        // built from the same value.
        LanguagePK pk = new LanguagePK(getLanguageId());
        return pk;
    }

    public Short getProviderId() {
        return providerId;
    }

    public void setProviderId(Short providerId) {
        this.providerId = providerId;
    }

    public Short getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Short languageId) {
        this.languageId = languageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getDescriptionMessageId() {
        return descriptionMessageId;
    }

    public void setDescriptionMessageId(Long descriptionMessageId) {
        this.descriptionMessageId = descriptionMessageId;
    }

    public String toString() {
        // For providerId 1, languageId 2, name English and no message id this yields {providerId=1
        // languageId=2 name=English descriptionMessageId=null}.
        StringBuffer str = new StringBuffer("{");
        str.append("providerId=" + getProviderId());
        str.append(" ");
        str.append("languageId=" + getLanguageId());
        str.append(" ");
        str.append("name=" + getName());
        str.append(" ");
        str.append("descriptionMessageId=" + getDescriptionMessageId());
        str.append('}');
        return str.toString();
    }
    
    public boolean equals(Object pOther) {
        // Null or another type gives false; all four fields must match, and null matches only
        // null.
        if (pOther instanceof LanguageData) {
            LanguageData lTest = (LanguageData) pOther;
            boolean lEquals = true;
            if (providerId == null) {
                lEquals = lEquals && (lTest.providerId == null);
            } else {
                lEquals = lEquals && (providerId.equals(lTest.providerId));
            }
            if (languageId == null) {
                lEquals = lEquals && (lTest.languageId == null);
            } else {
                lEquals = lEquals && (languageId.equals(lTest.languageId));
            }
            if (name == null) {
                lEquals = lEquals && (lTest.name == null);
            } else {
                lEquals = lEquals && (name.equals(lTest.name));
            }
            if (descriptionMessageId == null) {
                lEquals = lEquals && (lTest.descriptionMessageId == null);
            } else {
                lEquals = lEquals && (descriptionMessageId.equals(lTest.descriptionMessageId));
            }
            return lEquals;
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // Example: providerId 1, languageId 2 and the other fields null give 17 * 37 + 1 = 630,
        // then 630 * 37 + 2 = 23312, then 862544, then 31914128.
        int result = 17;
        result = 37 * result + ((providerId != null) ? providerId.hashCode() : 0);
        result = 37 * result + ((languageId != null) ? languageId.hashCode() : 0);
        result = 37 * result + ((name != null) ? name.hashCode() : 0);
        result = 37 * result + ((descriptionMessageId != null) ? descriptionMessageId.hashCode() : 0);
        return result;
    }
}
