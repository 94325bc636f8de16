/*
 * Holds one service configuration operation record as a serializable value object with seven
 * fields. The fields are filled by the full constructor, by copying another instance, or one by
 * one through the setters. Both constructors route every value through the public setters, so a
 * subclass that overrides them, as the BMP value class in this package does, stores the values in
 * its own fields instead. getPrimaryKey wraps the current operation id in a key object, while
 * toString, equals and hashCode all read the same seven fields, so equal objects get equal hash
 * codes.
 */
package model.interfaces;

import java.io.Serializable;

/**
 *
 * The value object class for entity 'ServiceConfigurationOperation'.
 *
 */
public class ServiceConfigurationOperationData implements Serializable {
    
      // Fields   
     private Long serviceConfigurationOperationId;
     /**
      * Refers to the owning service configuration; it is not part of the primary key, which uses
      * only serviceConfigurationOperationId.
      */
     private Integer serviceConfigurationId;
     private String name;
     private Short providerId;
     private Long descriptionMessageId;
     /**
      * Primitive, so it defaults to false and is never null, unlike the other fields; equals
      * compares it with == and hashCode maps it to 0 or 1.
      */
     private boolean enabled;
     private Long errorMessageId;

     // Constructors

    /** default constructor */
    public ServiceConfigurationOperationData() {
    }

    /** full constructor */
    public ServiceConfigurationOperationData(Long serviceConfigurationOperationId, Integer serviceConfigurationId, String name, Short providerId, Long descriptionMessageId, boolean enabled, Long errorMessageId) {
        // Setters are called instead of direct field writes, so any overriding setter receives
        // these values; every argument except enabled may be null.
        setServiceConfigurationOperationId(serviceConfigurationOperationId);
        setServiceConfigurationId(serviceConfigurationId);
        setName(name);
        setProviderId(providerId);
        setDescriptionMessageId(descriptionMessageId);
        setEnabled(enabled);
        setErrorMessageId(errorMessageId);
    }
    
    public ServiceConfigurationOperationData(ServiceConfigurationOperationData otherData) {
        // Copies field by field through the getters, and a null otherData throws
        // NullPointerException here. The values are shared references, which is harmless for the
        // immutable Long, Integer, Short and String types.
        setServiceConfigurationOperationId(otherData.getServiceConfigurationOperationId());
        setServiceConfigurationId(otherData.getServiceConfigurationId());
        setName(otherData.getName());
        setProviderId(otherData.getProviderId());
        setDescriptionMessageId(otherData.getDescriptionMessageId());
        setEnabled(otherData.getEnabled());
        setErrorMessageId(otherData.getErrorMessageId());
    }
   

    // Property accessors

    /**
     * Gets the instance's primary key.
     * 
     */
    public ServiceConfigurationOperationPK getPrimaryKey() {
        // A new key object is built on every call from the id held at that moment, so it follows
        // later calls to setServiceConfigurationOperationId.
        ServiceConfigurationOperationPK pk = new ServiceConfigurationOperationPK(
                this.getServiceConfigurationOperationId()
                );
        
        return pk;
    }

    /** 
     *
     * The identifier for this ServiceConfigurationOperation 
     *
     */
    public Long getServiceConfigurationOperationId() {
        return this.serviceConfigurationOperationId;
    }

    public void setServiceConfigurationOperationId(Long serviceConfigurationOperationId) {
        this.serviceConfigurationOperationId = serviceConfigurationOperationId;
    }

    /** 
     *
     * The identifier of the ServiceConfiguration instance that this ServiceConfigurationOperation belongs to. 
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
     * The name of this service configuration operation
     *
     */
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** 
     *
     * The provider ID specific to this service configuration operation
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
     * The message ID associated with the description of the service configuration operation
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
     * Whether or not this operation type is enabled
     *
     */
    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** 
     *
     * The message ID associated with the error of this operation.
     *
     */
    public Long getErrorMessageId() {
        return this.errorMessageId;
    }

    public void setErrorMessageId(Long errorMessageId) {
        this.errorMessageId = errorMessageId;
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
        
        // TAB is empty, so the builder starts blank, and null fields print as the text null. For
        // id 5, configuration 2, name op, provider 1, enabled true and no message ids the result
        // is {serviceConfigurationOperationId=5 serviceConfigurationId=2 name=op providerId=1
        // descriptionMessageId=null enabled=true errorMessageId=null}.
        buffer.append(new StringBuilder(TAB).append("serviceConfigurationOperationId=").append(getServiceConfigurationOperationId()).append(" ")
                .append("serviceConfigurationId=").append(getServiceConfigurationId()).append(" ")
                .append("name=").append(getName()).append(" ")
                .append("providerId=").append(getProviderId()).append(" ")
                .append("descriptionMessageId=").append(getDescriptionMessageId()).append(" ")
                .append("enabled=").append(getEnabled()).append(" ")
                .append("errorMessageId=").append(getErrorMessageId()).toString());
        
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
        // instanceof is false for null, so equals(null) returns false; instances of subclasses
        // pass this test as well.
        if (pOther instanceof ServiceConfigurationOperationData) {
            ServiceConfigurationOperationData lTest = (ServiceConfigurationOperationData) pOther;
            // Starts true and is only ever narrowed; because && short-circuits, once one field
            // differs the remaining equals calls are skipped.
            boolean lEquals = true;

            // Two null values count as equal, and a null on one side only makes the pair unequal.
            // Fields are read directly from lTest rather than through its getters.
            if (this.serviceConfigurationOperationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationOperationId == null);
            } else {
                lEquals = lEquals && (this.serviceConfigurationOperationId.equals(lTest.serviceConfigurationOperationId));
            }

            if (this.serviceConfigurationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationId == null);
            } else {
                lEquals = lEquals && (this.serviceConfigurationId.equals(lTest.serviceConfigurationId));
            }

            if (this.name == null) {
                lEquals = lEquals && (lTest.name == null);
            } else {
                lEquals = lEquals && (this.name.equals(lTest.name));
            }

            if (this.providerId == null) {
                lEquals = lEquals && (lTest.providerId == null);
            } else {
                lEquals = lEquals && (this.providerId.equals(lTest.providerId));
            }

            if (this.descriptionMessageId == null) {
                lEquals = lEquals && (lTest.descriptionMessageId == null);
            } else {
                lEquals = lEquals && (this.descriptionMessageId.equals(lTest.descriptionMessageId));
            }

            // The primitive flag needs no null check.
            lEquals = lEquals && (this.enabled == lTest.enabled);

            if (this.errorMessageId == null) {
                lEquals = lEquals && (lTest.errorMessageId == null);
            } else {
                lEquals = lEquals && (this.errorMessageId.equals(lTest.errorMessageId));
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
        // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null,
        // so field order matters. With a null id and a null configuration id, the first two steps
        // give 17*37=629 and 629*37=23273; int arithmetic wraps silently on overflow.
        int result = 17;
        
        result = 37 * result + (this.serviceConfigurationOperationId != null ? this.serviceConfigurationOperationId.hashCode() : 0);
        result = 37 * result + (this.serviceConfigurationId != null ? this.serviceConfigurationId.hashCode() : 0);
        result = 37 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 37 * result + (this.providerId != null ? this.providerId.hashCode() : 0);
        result = 37 * result + (this.descriptionMessageId != null ? this.descriptionMessageId.hashCode() : 0);
        // Maps true to 0 and false to 1, which keeps hashCode consistent with the == comparison in
        // equals.
        result = 37 * result + (this.enabled?0:1);
        result = 37 * result + (this.errorMessageId != null ? this.errorMessageId.hashCode() : 0);

        return result;
    }   

}
