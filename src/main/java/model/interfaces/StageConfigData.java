/*
 * Holds one stage configuration record as a serializable value object of six fields, filled by the
 * full constructor, by copying another instance, or through the setters. getPrimaryKey combines
 * providerId, stageId and configId, so configObject, view and serviceConfigurationId describe the
 * record without identifying it. toString, equals and hashCode all cover the six fields in
 * declaration order, so equal objects get equal hash codes.
 */
package model.interfaces;

import java.io.Serializable;

/**
 *
 * The value object class for entity 'StageConfig'.
 *
 */
public class StageConfigData implements Serializable {
    
      // Fields   
     private Short providerId;
     private Integer stageId;
     private Short configId;
     /**
      * Stored as an opaque string; nothing here parses or checks its content.
      */
     private String configObject;
     private String view;
     /**
      * Links the stage configuration to a service configuration but is not part of the primary
      * key.
      */
     private Integer serviceConfigurationId;

     // Constructors

    /** default constructor */
    public StageConfigData() {
    }

    /** full constructor */
    public StageConfigData(Short providerId, Integer stageId, Short configId, String configObject, String view, Integer serviceConfigurationId) {
        // Each value passes through the setters, so an overriding setter in a subclass would take
        // effect during construction; every argument may be null.
        setProviderId(providerId);
        setStageId(stageId);
        setConfigId(configId);
        setConfigObject(configObject);
        setView(view);
        setServiceConfigurationId(serviceConfigurationId);
    }
    
    public StageConfigData(StageConfigData otherData) {
        // Throws NullPointerException here if otherData is null. The six values are copied as
        // references, which is harmless for immutable Short, Integer and String.
        setProviderId(otherData.getProviderId());
        setStageId(otherData.getStageId());
        setConfigId(otherData.getConfigId());
        setConfigObject(otherData.getConfigObject());
        setView(otherData.getView());
        setServiceConfigurationId(otherData.getServiceConfigurationId());
    }
   

    // Property accessors

    /**
     * Gets the instance's primary key.
     * 
     */
    public StageConfigPK getPrimaryKey() {
        // The key arguments are passed in the order providerId, stageId, configId, and a new key
        // is built from the current values on each call.
        StageConfigPK pk = new StageConfigPK(
                this.getProviderId(),
                this.getStageId(),
                this.getConfigId()
                );
        
        return pk;
    }

    /** 
     *
     * The identifier of the Provider this StageConfig belongs to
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
     * The identifier of the stage that this configuration is associated with.
     *
     */
    public Integer getStageId() {
        return this.stageId;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }
    
    /** 
     *
     * The identifier of this configuration
     *
     */
    public Short getConfigId() {
        return this.configId;
    }

    public void setConfigId(Short configId) {
        this.configId = configId;
    }

    /** 
     *
     * Stage configuration object
     *
     */
    public String getConfigObject() {
        return this.configObject;
    }

    public void setConfigObject(String configObject) {
        this.configObject = configObject;
    }

    /** 
     *
     * Where this configuration should be used
     *
     */
    public String getView() {
        return this.view;
    }

    public void setView(String view) {
        this.view = view;
    }

    /** 
     *
     * The service configuration ID associated with this stage configuration
     *
     */
    public Integer getServiceConfigurationId() {
        return this.serviceConfigurationId;
    }

    public void setServiceConfigurationId(Integer serviceConfigurationId) {
        this.serviceConfigurationId = serviceConfigurationId;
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
        
        // With an empty TAB the builder starts blank, and nulls appear as the text null. Provider
        // 1, stage 3, config 2, object x, view main and no service configuration print as
        // {providerId=1 stageId=3 configId=2 configObject=x view=main
        // serviceConfigurationId=null}.
        buffer.append(new StringBuilder(TAB).append("providerId=").append(getProviderId()).append(" ")
                .append("stageId=").append(getStageId()).append(" ")
                .append("configId=").append(getConfigId()).append(" ")
                .append("configObject=").append(getConfigObject()).append(" ")
                .append("view=").append(getView()).append(" ")
                .append("serviceConfigurationId=").append(getServiceConfigurationId()).toString());
        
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
        // Returns false for null or any argument that is not a StageConfigData; a subclass
        // instance can still compare equal.
        if (pOther instanceof StageConfigData) {
            StageConfigData lTest = (StageConfigData) pOther;
            // Begins true, and each field check can only clear it. Because && short-circuits, the
            // later comparisons are skipped after the first mismatch, and two nulls count as
            // equal.
            boolean lEquals = true;

            if (this.providerId == null) {
                lEquals = lEquals && (lTest.providerId == null);
            } else {
                lEquals = lEquals && (this.providerId.equals(lTest.providerId));
            }

            if (this.stageId == null) {
                lEquals = lEquals && (lTest.stageId == null);
            } else {
                lEquals = lEquals && (this.stageId.equals(lTest.stageId));
            }
            
            if (this.configId == null) {
                lEquals = lEquals && (lTest.configId == null);
            } else {
                lEquals = lEquals && (this.configId.equals(lTest.configId));
            }

            if (this.configObject == null) {
                lEquals = lEquals && (lTest.configObject == null);
            } else {
                lEquals = lEquals && (this.configObject.equals(lTest.configObject));
            }

            if (this.view == null) {
                lEquals = lEquals && (lTest.view == null);
            } else {
                lEquals = lEquals && (this.view.equals(lTest.view));
            }

            if (this.serviceConfigurationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationId == null);
            } else {
                lEquals = lEquals && (this.serviceConfigurationId.equals(lTest.serviceConfigurationId));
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
        
        // Each line multiplies the running result by 37 and adds the field's hash, or 0 for null,
        // so the order of these lines determines the value. With every field null the first steps
        // give 629 and then 23273, ending at 17 times 37 to the sixth power in wrapping int
        // arithmetic.
        result = 37 * result + (this.providerId != null ? this.providerId.hashCode() : 0);
        result = 37 * result + (this.stageId != null ? this.stageId.hashCode() : 0);
        result = 37 * result + (this.configId != null ? this.configId.hashCode() : 0);
        result = 37 * result + (this.configObject != null ? this.configObject.hashCode() : 0);
        result = 37 * result + (this.view != null ? this.view.hashCode() : 0);
        result = 37 * result + (this.serviceConfigurationId != null ? this.serviceConfigurationId.hashCode() : 0);

        return result;
    }   

}
