/*
 * Serializable holder with a no-argument constructor and get/set pairs. It carries a service
 * configuration id and a config id, the names of a service, an application and a media, and an
 * operation's name and description. No setter checks its input, and the boxed ids and the strings
 * start null.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * One operation of a service configuration together with the names of its service, application
 * and media.
 */
public class ServiceCredentialData implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer serviceConfigurationId;
    private String serviceName;
    private String applicationName;
    private String mediaName;
    /**
     * The config id is a Short while serviceConfigurationId is an Integer; both stay null until
     * they are set.
     */
    private Short configId;
    private String operationName;
    private String operationDescription;
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the other fields.
     */
    private boolean parentCredential;

    public ServiceCredentialData() {
    }

    public Integer getServiceConfigurationId() {
        return serviceConfigurationId;
    }

    public void setServiceConfigurationId(Integer serviceConfigurationId) {
        this.serviceConfigurationId = serviceConfigurationId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public Short getConfigId() {
        return configId;
    }

    public void setConfigId(Short configId) {
        this.configId = configId;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public String getOperationDescription() {
        return operationDescription;
    }

    public void setOperationDescription(String operationDescription) {
        this.operationDescription = operationDescription;
    }

    /**
     * The getter uses the get prefix rather than is; java.beans introspection accepts either form
     * for a primitive boolean.
     */
    public boolean getParentCredential() {
        return parentCredential;
    }

    public void setParentCredential(boolean parentCredential) {
        this.parentCredential = parentCredential;
    }
}
