/*
 * Holds one service history entry as a serializable value object with five fields, set through the
 * full constructor, by copying another instance, or one by one through the setters. The primary
 * key combines version and serviceConfigurationId, while toString, equals and hashCode cover all
 * five fields. Two entries with the same key can therefore still be unequal if their event type,
 * description message or provider differ.
 */
package model.interfaces;

import java.io.Serializable;

/**
 *
 * The value object class for entity 'ServiceHistory'.
 *
 */
public class ServiceHistoryData implements Serializable {
    
      // Fields   
     private String version;
     private Integer serviceConfigurationId;
     /**
      * Free text: no set of allowed event types is enforced here, and any string or null is stored
      * as given.
      */
     private String eventType;
     private Long descriptionMessageId;
     private Short providerId;

     // Constructors

    /** default constructor */
    public ServiceHistoryData() {
    }

    /** full constructor */
    public ServiceHistoryData(String version, Integer serviceConfigurationId, String eventType, Long descriptionMessageId, Short providerId) {
        // Values go through the setters, so an overriding subclass setter would receive them; any
        // argument may be null.
        setVersion(version);
        setServiceConfigurationId(serviceConfigurationId);
        setEventType(eventType);
        setDescriptionMessageId(descriptionMessageId);
        setProviderId(providerId);
    }
    
    public ServiceHistoryData(ServiceHistoryData otherData) {
        // A null otherData throws NullPointerException on this first getter call. The copied
        // values are shared references to immutable String, Integer, Long and Short objects.
        setVersion(otherData.getVersion());
        setServiceConfigurationId(otherData.getServiceConfigurationId());
        setEventType(otherData.getEventType());
        setDescriptionMessageId(otherData.getDescriptionMessageId());
        setProviderId(otherData.getProviderId());
    }
   

    // Property accessors

    /**
     * Gets the instance's primary key.
     * 
     */
    public ServiceHistoryPK getPrimaryKey() {
        // Builds a fresh two-part key from version and serviceConfigurationId, in that order, on
        // each call; the other three fields play no part in it.
        ServiceHistoryPK pk = new ServiceHistoryPK(
                this.getVersion(),
                this.getServiceConfigurationId()
                );
        
        return pk;
    }

    /** 
     *
     * The version of this configuration's history entry.
     *
     */
    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /** 
     *
     * The identifier of this service configuration
     *
     */
    public Integer getServiceConfigurationId() {
        return this.serviceConfigurationId;
    }

    public void setServiceConfigurationId(Integer serviceConfigurationId) {
        this.serviceConfigurationId = serviceConfigurationId;
    }

    /** 
     *
     * The event that occurred to the version.
     *
     */
    public String getEventType() {
        return this.eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /** 
     *
     * Entry to a message describing this version.
     *
     */
    public Long getDescriptionMessageId() {
        return this.descriptionMessageId;
    }

    public void setDescriptionMessageId(Long descriptionMessageId) {
        this.descriptionMessageId = descriptionMessageId;
    }

    /** 
     *
     * The ID of the service provider of this version
     *
     */
    public Short getProviderId() {
        return this.providerId;
    }

    public void setProviderId(Short providerId) {
        this.providerId = providerId;
    }

    /**
     * Returns a single-line String representation of this value object.
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()  {
        final String TAB = "";
        
        StringBuffer buffer = new StringBuffer("{");
        
        // TAB is empty, so the builder starts blank and null fields print as null. For version
        // 1.2, configuration 7, event CREATED and no message or provider, the text is {version=1.2
        // serviceConfigurationId=7 eventType=CREATED descriptionMessageId=null providerId=null}.
        buffer.append(new StringBuilder(TAB).append("version=").append(getVersion()).append(" ")
                .append("serviceConfigurationId=").append(getServiceConfigurationId()).append(" ")
                .append("eventType=").append(getEventType()).append(" ")
                .append("descriptionMessageId=").append(getDescriptionMessageId()).append(" ")
                .append("providerId=").append(getProviderId()).toString());
        
        buffer.append('}');
        
        return buffer.toString();
    }
          
    /**
     * Compares two value object instances field by field. It also handles
     * the possible null values of the fields.
     * 
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object pOther) {
        // A null argument or an unrelated type yields false; subclass instances pass the
        // instanceof test.
        if (pOther instanceof ServiceHistoryData) {
            ServiceHistoryData lTest = (ServiceHistoryData) pOther;
            boolean lEquals = true;

            // Null on both sides counts as a match and null on one side as a mismatch. Because &&
            // short-circuits, the remaining comparisons are skipped after the first mismatch.
            if (this.version == null) {
                lEquals = lEquals && (lTest.version == null);
            } else {
                lEquals = lEquals && (this.version.equals(lTest.version));
            }

            if (this.serviceConfigurationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationId == null);
            } else {
                lEquals = lEquals && (this.serviceConfigurationId.equals(lTest.serviceConfigurationId));
            }

            if (this.eventType == null) {
                lEquals = lEquals && (lTest.eventType == null);
            } else {
                lEquals = lEquals && (this.eventType.equals(lTest.eventType));
            }

            if (this.descriptionMessageId == null) {
                lEquals = lEquals && (lTest.descriptionMessageId == null);
            } else {
                lEquals = lEquals && (this.descriptionMessageId.equals(lTest.descriptionMessageId));
            }

            if (this.providerId == null) {
                lEquals = lEquals && (lTest.providerId == null);
            } else {
                lEquals = lEquals && (this.providerId.equals(lTest.providerId));
            }

            return lEquals;
        } else {
            return false;
        }
    }
    
    /**
     * Returns a hash code value for the object. This implementation computes 
     * a hash code value based on the fields compared in equals.
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = 17;
        
        // Field hashes, or 0 for null, are folded in the same order equals checks them: each step
        // is 37 times the previous result plus the hash. An entry with every field null hashes to
        // 17 multiplied by 37 five times, which is 1178847269 and still fits in an int.
        result = 37 * result + (this.version != null ? this.version.hashCode() : 0);
        result = 37 * result + (this.serviceConfigurationId != null ? this.serviceConfigurationId.hashCode() : 0);
        result = 37 * result + (this.eventType != null ? this.eventType.hashCode() : 0);
        result = 37 * result + (this.descriptionMessageId != null ? this.descriptionMessageId.hashCode() : 0);
        result = 37 * result + (this.providerId != null ? this.providerId.hashCode() : 0);

        return result;
    }   

}
