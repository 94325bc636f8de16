/*
 * Holds one record made of four numeric ids. The constructors fill it through the setters,
 * getPrimaryKey packs all four current ids into a ConfigUserCredentialPK, and toString, equals and
 * hashCode all read the same four fields. No field is required, so every method treats null as an
 * ordinary value. Instances are mutable and share no state, so a copy made with the copy
 * constructor changes independently of its source.
 */
package model.interfaces;

import java.io.Serializable;

public class ConfigUserCredentialData implements Serializable {
    private Long serviceConfigurationOperationId;
    private Long userId;
    private Integer serviceConfigurationId;
    private Short configId;

    public ConfigUserCredentialData() {
    }
    
    /**
     * No argument is checked; a null argument leaves that field null, and the null then passes
     * unchanged into equals, hashCode and the key.
     */
    public ConfigUserCredentialData(Long serviceConfigurationOperationId, 
                                    Long userId, 
                                    Integer serviceConfigurationId, 
                                    Short configId) {
        setServiceConfigurationOperationId(serviceConfigurationOperationId);
        setUserId(userId);
        setServiceConfigurationId(serviceConfigurationId);
        setConfigId(configId);
    }

    // copy constructor
    public ConfigUserCredentialData(ConfigUserCredentialData otherData) {
        // Throws NullPointerException when otherData is null; otherwise copies the four
        // references, and because Long, Integer and Short are immutable, later setter calls on
        // either object never show up in the other.
        setServiceConfigurationOperationId(otherData.getServiceConfigurationOperationId());
        setUserId(otherData.getUserId());
        setServiceConfigurationId(otherData.getServiceConfigurationId());
        setConfigId(otherData.getConfigId());
    }

    public ConfigUserCredentialPK getPrimaryKey() {
        // A new key is built on every call from the values at that moment, so later setter calls
        // do not alter a key already handed out; all four ids, nulls included, go into it.
        ConfigUserCredentialPK pk = new ConfigUserCredentialPK(getServiceConfigurationOperationId(), getUserId(), getServiceConfigurationId(), getConfigId());
        return pk;
    }

    public Long getServiceConfigurationOperationId() {
        return serviceConfigurationOperationId;
    }

    public void setServiceConfigurationOperationId(Long serviceConfigurationOperationId) {
        this.serviceConfigurationOperationId = serviceConfigurationOperationId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getServiceConfigurationId() {
        return serviceConfigurationId;
    }

    public void setServiceConfigurationId(Integer serviceConfigurationId) {
        this.serviceConfigurationId = serviceConfigurationId;
    }

    public Short getConfigId() {
        return configId;
    }

    public void setConfigId(Short configId) {
        this.configId = configId;
    }

    public String toString() {
        // With every field null this yields {serviceConfigurationOperationId=null userId=null
        // serviceConfigurationId=null configId=null}, because string concatenation renders null as
        // the word null.
        StringBuffer str = new StringBuffer("{");
        str.append("serviceConfigurationOperationId=" + getServiceConfigurationOperationId());
        str.append(" ");
        str.append("userId=" + getUserId());
        str.append(" ");
        str.append("serviceConfigurationId=" + getServiceConfigurationId());
        str.append(" ");
        str.append("configId=" + getConfigId());
        str.append('}');
        return str.toString();
    }
    
    public boolean equals(Object pOther) {
        // A null argument or another type fails the instanceof test and gives false; a subclass
        // instance passes it.
        if (pOther instanceof ConfigUserCredentialData) {
            ConfigUserCredentialData lTest = (ConfigUserCredentialData) pOther;
            boolean lEquals = true;
            // Each field matches null-to-null or by equals, so two objects whose fields are all
            // null are equal.
            if (serviceConfigurationOperationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationOperationId == null);
            } else {
                lEquals = lEquals && (serviceConfigurationOperationId.equals(lTest.serviceConfigurationOperationId));
            }
            if (userId == null) {
                lEquals = lEquals && (lTest.userId == null);
            } else {
                lEquals = lEquals && (userId.equals(lTest.userId));
            }
            if (serviceConfigurationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationId == null);
            } else {
                lEquals = lEquals && (serviceConfigurationId.equals(lTest.serviceConfigurationId));
            }
            if (configId == null) {
                lEquals = lEquals && (lTest.configId == null);
            } else {
                lEquals = lEquals && (configId.equals(lTest.configId));
            }
            return lEquals;
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // Folds the fields in declaration order as result = 37 * result + fieldHash, using 0 for
        // null; with all four null the steps give 629, 23273, 861101 and 31860737. It reads
        // exactly the fields equals compares, so equal objects get equal hashes.
        int result = 17;
        result = 37 * result + ((serviceConfigurationOperationId != null) ? serviceConfigurationOperationId.hashCode() : 0);
        result = 37 * result + ((userId != null) ? userId.hashCode() : 0);
        result = 37 * result + ((serviceConfigurationId != null) ? serviceConfigurationId.hashCode() : 0);
        result = 37 * result + ((configId != null) ? configId.hashCode() : 0);
        return result;
    }
}
