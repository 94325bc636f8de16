package model.interfaces;

import java.io.Serializable;

/**
 * Data object view for a membership of a user in a group.
 */
public class UserGroupData implements Serializable {
    private static final long serialVersionUID = 1L;
    private Short groupId;
    private Long userId;

    public UserGroupData() {
    }

    public Short getGroupId() {
        return groupId;
    }

    public void setGroupId(Short groupId) {
        this.groupId = groupId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("groupId=" + getGroupId());
        str.append(" userId=" + getUserId());
        str.append('}');
        return str.toString();
    }

    public boolean equals(Object pOther) {
        if (pOther instanceof UserGroupData) {
            UserGroupData lTest = (UserGroupData) pOther;
            boolean lEquals = true;
            if (groupId == null) {
                lEquals = lEquals && (lTest.groupId == null);
            } else {
                lEquals = lEquals && (groupId.equals(lTest.groupId));
            }
            if (userId == null) {
                lEquals = lEquals && (lTest.userId == null);
            } else {
                lEquals = lEquals && (userId.equals(lTest.userId));
            }
            return lEquals;
        }
        return false;
    }

    public int hashCode() {
        int result = 17;
        result = 37 * result + ((groupId != null) ? groupId.hashCode() : 0);
        result = 37 * result + ((userId != null) ? userId.hashCode() : 0);
        return result;
    }
}
