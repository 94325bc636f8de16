/*
 * Pairs a Short group id with a Long operation id as a mutable value object whose identity is
 * exactly that pair: getPrimaryKey, equals, hashCode and toString all use both fields and nothing
 * else.
 */
package model.interfaces;

import java.io.Serializable;

public class GroupCredentialData implements Serializable {
    private Short groupId;
    private Long serviceConfigurationOperationId;

    public GroupCredentialData() {
    }
    
    public GroupCredentialData(Short groupId, Long serviceConfigurationOperationId) {
        setGroupId(groupId);
        setServiceConfigurationOperationId(serviceConfigurationOperationId);
    }

    // copy constructor
    public GroupCredentialData(GroupCredentialData otherData) {
        // A null otherData throws NullPointerException before anything is copied.
        setGroupId(otherData.getGroupId());
        setServiceConfigurationOperationId(otherData.getServiceConfigurationOperationId());
    }

    public GroupCredentialPK getPrimaryKey() {
        // A fresh key is built on each call from the current pair, nulls included.
        GroupCredentialPK pk = new GroupCredentialPK(getGroupId(), getServiceConfigurationOperationId());
        return pk;
    }

    public Short getGroupId() {
        return groupId;
    }

    public void setGroupId(Short groupId) {
        this.groupId = groupId;
    }

    public Long getServiceConfigurationOperationId() {
        return serviceConfigurationOperationId;
    }

    public void setServiceConfigurationOperationId(Long serviceConfigurationOperationId) {
        this.serviceConfigurationOperationId = serviceConfigurationOperationId;
    }

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("groupId=" + getGroupId());
        str.append(" ");
        str.append("serviceConfigurationOperationId=" + getServiceConfigurationOperationId());
        str.append('}');
        return str.toString();
    }
    
    public boolean equals(Object pOther) {
        // Null or any other type gives false; both fields must match, and null matches only null.
        if (pOther instanceof GroupCredentialData) {
            GroupCredentialData lTest = (GroupCredentialData) pOther;
            boolean lEquals = true;
            if (groupId == null) {
                lEquals = lEquals && (lTest.groupId == null);
            } else {
                lEquals = lEquals && (groupId.equals(lTest.groupId));
            }
            if (serviceConfigurationOperationId == null) {
                lEquals = lEquals && (lTest.serviceConfigurationOperationId == null);
            } else {
                lEquals = lEquals && (serviceConfigurationOperationId.equals(lTest.serviceConfigurationOperationId));
            }
            return lEquals;
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // Example: groupId 5 and operation id 2 give 17 * 37 + 5 = 634, then 634 * 37 + 2 = 23460;
        // with both null the result is 629, then 23273.
        int result = 17;
        result = 37 * result + ((groupId != null) ? groupId.hashCode() : 0);
        result = 37 * result + ((serviceConfigurationOperationId != null) ? serviceConfigurationOperationId.hashCode() : 0);
        return result;
    }
}
