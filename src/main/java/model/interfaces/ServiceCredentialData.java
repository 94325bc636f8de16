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
    private Short configId;
    private String operationName;
    private String operationDescription;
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

    public boolean getParentCredential() {
        return parentCredential;
    }

    public void setParentCredential(boolean parentCredential) {
        this.parentCredential = parentCredential;
    }

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("serviceConfigurationId=" + getServiceConfigurationId());
        str.append(" serviceName=" + getServiceName());
        str.append(" applicationName=" + getApplicationName());
        str.append(" mediaName=" + getMediaName());
        str.append(" configId=" + getConfigId());
        str.append(" operationName=" + getOperationName());
        str.append(" operationDescription=" + getOperationDescription());
        str.append(" parentCredential=" + getParentCredential());
        str.append('}');
        return str.toString();
    }

    public boolean equals(Object pOther) {
        if (pOther instanceof ServiceCredentialData) {
            ServiceCredentialData lTest = (ServiceCredentialData) pOther;
            boolean lEquals = true;
            if (serviceConfigurationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationId == null);
            } else {
                lEquals = lEquals && (serviceConfigurationId.equals(lTest.serviceConfigurationId));
            }
            if (serviceName == null) {
                lEquals = lEquals && (lTest.serviceName == null);
            } else {
                lEquals = lEquals && (serviceName.equals(lTest.serviceName));
            }
            if (applicationName == null) {
                lEquals = lEquals && (lTest.applicationName == null);
            } else {
                lEquals = lEquals && (applicationName.equals(lTest.applicationName));
            }
            if (mediaName == null) {
                lEquals = lEquals && (lTest.mediaName == null);
            } else {
                lEquals = lEquals && (mediaName.equals(lTest.mediaName));
            }
            if (configId == null) {
                lEquals = lEquals && (lTest.configId == null);
            } else {
                lEquals = lEquals && (configId.equals(lTest.configId));
            }
            if (operationName == null) {
                lEquals = lEquals && (lTest.operationName == null);
            } else {
                lEquals = lEquals && (operationName.equals(lTest.operationName));
            }
            if (operationDescription == null) {
                lEquals = lEquals && (lTest.operationDescription == null);
            } else {
                lEquals = lEquals && (operationDescription.equals(lTest.operationDescription));
            }
            lEquals = lEquals && (parentCredential == lTest.parentCredential);
            return lEquals;
        }
        return false;
    }

    public int hashCode() {
        int result = 17;
        result = 37 * result + ((serviceConfigurationId != null) ? serviceConfigurationId.hashCode() : 0);
        result = 37 * result + ((serviceName != null) ? serviceName.hashCode() : 0);
        result = 37 * result + ((applicationName != null) ? applicationName.hashCode() : 0);
        result = 37 * result + ((mediaName != null) ? mediaName.hashCode() : 0);
        result = 37 * result + ((configId != null) ? configId.hashCode() : 0);
        result = 37 * result + ((operationName != null) ? operationName.hashCode() : 0);
        result = 37 * result + ((operationDescription != null) ? operationDescription.hashCode() : 0);
        result = 37 * result + (parentCredential ? 1231 : 1237);
        return result;
    }
}
