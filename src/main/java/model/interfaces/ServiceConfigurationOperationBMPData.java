package model.interfaces;

import java.io.Serializable;

/**
 *
 * The value object class for entity 'ServiceConfigurationOperationBMP'.
 *
 */
public class ServiceConfigurationOperationBMPData extends ServiceConfigurationOperationData implements Serializable {
    /**
     * Kept at 1 so serialized instances stay readable only while this number matches. Change it
     * when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 1;


      // Fields    

     private Long serviceConfigurationOperationId;
     /**
      * These fields share their names with the private fields of
      * ServiceConfigurationOperationData. Because every accessor below is overridden, reads and
      * writes go to the copies declared here, and the inherited copies stay at their defaults.
      */
     private Integer serviceConfigurationId;
     private String name;
     private Short providerId;
     private Long descriptionMessageId;
     /**
      * descriptionMessage, isUserCredential and configId exist only in this class. The
      * constructors, toString, equals and hashCode never read them.
      */
     private String descriptionMessage;
     private boolean enabled;
     private Long errorMessageId;
     private Boolean isUserCredential;
     private Short configId;

     // Constructors

    /** default constructor */
    public ServiceConfigurationOperationBMPData() {
    }

    /** full constructor */
    public ServiceConfigurationOperationBMPData(Long serviceConfigurationOperationId, Integer serviceConfigurationId, String name, Short providerId, Long descriptionMessageId, boolean enabled, Long errorMessageId) {
        // The superclass default constructor runs first. These setters are overrides, so the
        // values land in this class's fields, not the inherited ones.
        setServiceConfigurationOperationId(serviceConfigurationOperationId);
        setServiceConfigurationId(serviceConfigurationId);
        setName(name);
        setProviderId(providerId);
        setDescriptionMessageId(descriptionMessageId);
        setEnabled(enabled);
        setErrorMessageId(errorMessageId);
    }
    
    /**
     * Only the seven shared properties are copied. descriptionMessage, isUserCredential and
     * configId are left null in the new instance.
     */
    public ServiceConfigurationOperationBMPData(ServiceConfigurationOperationBMPData otherData) {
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
     *
     * The identifier for this ServiceConfigurationOperation 
     *
     */
    @Override
    public Long getServiceConfigurationOperationId() {
        return this.serviceConfigurationOperationId;
    }

    /**
     * The inherited getPrimaryKey calls getServiceConfigurationOperationId, so through this
     * override the key is built from this class's field.
     */
    @Override
    public void setServiceConfigurationOperationId(Long serviceConfigurationOperationId) {
        this.serviceConfigurationOperationId = serviceConfigurationOperationId;
    }

    /** 
     *
     * The identifier of the ServiceConfiguration instance that this ServiceConfigurationOperation belongs to. 
     *
     */
    @Override
    public Integer getServiceConfigurationId() {
        return this.serviceConfigurationId;
    }

    @Override
    public void setServiceConfigurationId(Integer serviceConfigurationId) {
        this.serviceConfigurationId = serviceConfigurationId;
    }

    /** 
     *
     * The name of this service configuration operation
     *
     */
    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /** 
     *
     * The provider ID specific to this service configuration operation
     *
     */
    @Override
    public Short getProviderId() {
        return this.providerId;
    }

    @Override
    public void setProviderId(Short providerId) {
        this.providerId = providerId;
    }

    /** 
     *
     * The message ID associated with the description of the service configuration operation
     *
     */
    @Override
    public Long getDescriptionMessageId() {
        return this.descriptionMessageId;
    }

    @Override
    public void setDescriptionMessageId(Long descriptionMessageId) {
        this.descriptionMessageId = descriptionMessageId;
    }

    /** 
     *
     * Localized value for description.
     *
     */
    public String getDescriptionMessage() {
        return this.descriptionMessage; 
    }
    
    /**
     * This holds the resolved text for descriptionMessageId, so the two are set separately and
     * nothing keeps them in step.
     */
    public void setDescriptionMessage(String descriptionmessage) {
        this.descriptionMessage = descriptionmessage;   
    }

    /** 
     *
     * Whether or not this operation type is enabled
     *
     */
    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** 
     *
     * The message ID associated with the error of this operation.
     *
     */
    @Override
    public Long getErrorMessageId() {
        return this.errorMessageId;
    }

    @Override
    public void setErrorMessageId(Long errorMessageId) {
        this.errorMessageId = errorMessageId;
    }

    /**
     * Whether or not an operation supports user credentials
     * @return The value of whether or not an operation supports user credentials
     */
    public Boolean getIsUserCredential() {
        return isUserCredential;
    }

    /**
     * Setter for whether an operation supports user credentials
     * @param isUserCredential The value of whether an operation supports user credentials
     */
    public void setIsUserCredential(Boolean isUserCredential) {
        this.isUserCredential = isUserCredential;
    }

    /**
     * Gets the configuration ID of this operation
     * @return The configuration ID of this operation
     */
    public Short getConfigId() {
        return configId;
    }

    /**
     * Setter for the configuration ID this operation
     * @param configId The configuration ID of this operation
     */
    public void setConfigId(Short configId) {
        this.configId = configId;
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
        
        // TAB is empty, so nothing precedes the first name, and null values print as "null". For
        // example: {serviceConfigurationOperationId=5 serviceConfigurationId=2 name=null ...
        // errorMessageId=null}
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
        // Only an instance of this class or a subclass can be equal. A plain
        // ServiceConfigurationOperationData argument always gives false here, even though the
        // superclass equals would accept this object.
        if (pOther instanceof ServiceConfigurationOperationBMPData) {
            ServiceConfigurationOperationBMPData lTest = (ServiceConfigurationOperationBMPData) pOther;
            // Every check ANDs into lEquals without returning early, so all seven fields are
            // always examined. A null field equals only a null field.
            boolean lEquals = true;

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

            // enabled is a primitive, so it needs no null check and is compared with ==.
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
        // Each field is folded in as result = 37 * result + fieldHash, with null counted as 0.
        // With everything null and enabled false, the result is 17 * 37^7 + 37.
        int result = 17;
        
        result = 37 * result + (this.serviceConfigurationOperationId != null ? this.serviceConfigurationOperationId.hashCode() : 0);
        result = 37 * result + (this.serviceConfigurationId != null ? this.serviceConfigurationId.hashCode() : 0);
        result = 37 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 37 * result + (this.providerId != null ? this.providerId.hashCode() : 0);
        result = 37 * result + (this.descriptionMessageId != null ? this.descriptionMessageId.hashCode() : 0);
        // true adds 0 and false adds 1, so two objects differing only in enabled get hashes 37
        // apart.
        result = 37 * result + (this.enabled?0:1);
        result = 37 * result + (this.errorMessageId != null ? this.errorMessageId.hashCode() : 0);

        return result;
    }   

}
