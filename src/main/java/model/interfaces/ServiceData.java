package model.interfaces;

import java.io.Serializable;

/**
 *
 * The value object class for entity 'Service'.
 *
 */
public class ServiceData implements Serializable {
    
      // Fields   
     private Short providerId;
     /**
      * Together with providerId, this forms the primary key returned by getPrimaryKey.
      */
     private String serviceId;
     private Long nameMessageId;
     private Long descriptionMessageId;

     // Constructors

    /** default constructor */
    public ServiceData() {
    }

    /** full constructor */
    public ServiceData(Short providerId, String serviceId, Long nameMessageId, Long descriptionMessageId) {
        // Values are stored through the setters, and none are validated or rejected when null.
        setProviderId(providerId);
        setServiceId(serviceId);
        setNameMessageId(nameMessageId);
        setDescriptionMessageId(descriptionMessageId);
    }
    
    /**
     * This copies the four properties. The serviceId string is shared, not duplicated.
     */
    public ServiceData(ServiceData otherData) {
        setProviderId(otherData.getProviderId());
        setServiceId(otherData.getServiceId());
        setNameMessageId(otherData.getNameMessageId());
        setDescriptionMessageId(otherData.getDescriptionMessageId());
    }
   

    // Property accessors

    /**
     * Gets the instance's primary key.
     * 
     */
    public ServicePK getPrimaryKey() {
        // The key is built in the order providerId, then serviceId, and either may be null.
        ServicePK pk = new ServicePK(
                this.getProviderId(),
                this.getServiceId()
                );
        
        return pk;
    }

    /** 
     *
     * The identifier of the Provider this Service belongs to.
     *
     */
    public Short getProviderId() {
        return this.providerId;
    }

    public void setProviderId(Short providerId) {
        this.providerId = providerId;
    }

    /** 
     *
     * The identifier for this service offered by a Provider
     *
     */
    public String getServiceId() {
        return this.serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /** 
     *
     * The ID for the message key associated with the name of the service.
     *
     */
    public Long getNameMessageId() {
        return this.nameMessageId;
    }

    public void setNameMessageId(Long nameMessageId) {
        this.nameMessageId = nameMessageId;
    }

    /** 
     *
     * The message ID associated with the description of the service
     *
     */
    public Long getDescriptionMessageId() {
        return this.descriptionMessageId;
    }

    public void setDescriptionMessageId(Long descriptionMessageId) {
        this.descriptionMessageId = descriptionMessageId;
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
        
        // For example: {providerId=3 serviceId=abc nameMessageId=null descriptionMessageId=7}
        buffer.append(new StringBuilder(TAB).append("providerId=").append(getProviderId()).append(" ")
                .append("serviceId=").append(getServiceId()).append(" ")
                .append("nameMessageId=").append(getNameMessageId()).append(" ")
                .append("descriptionMessageId=").append(getDescriptionMessageId()).toString());
        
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
        // Equal means all four fields match, including nulls, and the argument is a ServiceData or
        // a subclass of it.
        if (pOther instanceof ServiceData) {
            ServiceData lTest = (ServiceData) pOther;
            boolean lEquals = true;

            if (this.providerId == null) {
                lEquals = lEquals && (lTest.providerId == null);
            } else {
                lEquals = lEquals && (this.providerId.equals(lTest.providerId));
            }

            if (this.serviceId == null) {
                lEquals = lEquals && (lTest.serviceId == null);
            } else {
                lEquals = lEquals && (this.serviceId.equals(lTest.serviceId));
            }

            if (this.nameMessageId == null) {
                lEquals = lEquals && (lTest.nameMessageId == null);
            } else {
                lEquals = lEquals && (this.nameMessageId.equals(lTest.nameMessageId));
            }

            if (this.descriptionMessageId == null) {
                lEquals = lEquals && (lTest.descriptionMessageId == null);
            } else {
                lEquals = lEquals && (this.descriptionMessageId.equals(lTest.descriptionMessageId));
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
        // With every field null, each step adds 0, so the hash is 17 * 37^4 = 31860737.
        int result = 17;
        
        result = 37 * result + (this.providerId != null ? this.providerId.hashCode() : 0);
        result = 37 * result + (this.serviceId != null ? this.serviceId.hashCode() : 0);
        result = 37 * result + (this.nameMessageId != null ? this.nameMessageId.hashCode() : 0);
        result = 37 * result + (this.descriptionMessageId != null ? this.descriptionMessageId.hashCode() : 0);

        return result;
    }   

}
