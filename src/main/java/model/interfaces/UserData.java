package model.interfaces;

import java.io.Serializable;

/**
 * Data object view for a user: the fields of a users row. UserBMPData extends it.
 */
public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long userId;
    private String loginName;
    private String userName;
    private Short groupId;
    private String password;
    private Boolean internal;
    private String emailAddress;
    private Boolean suspension;
    private String externalId;

    public UserData() {
    }

    public UserPK getPrimaryKey() {
        return new UserPK(getUserId());
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Short getGroupId() {
        return groupId;
    }

    public void setGroupId(Short groupId) {
        this.groupId = groupId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getInternal() {
        return internal;
    }

    public void setInternal(Boolean internal) {
        this.internal = internal;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Boolean getSuspension() {
        return suspension;
    }

    public void setSuspension(Boolean suspension) {
        this.suspension = suspension;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("userId=" + getUserId());
        str.append(" loginName=" + getLoginName());
        str.append(" userName=" + getUserName());
        str.append(" groupId=" + getGroupId());
        str.append(" password=" + getPassword());
        str.append(" internal=" + getInternal());
        str.append(" emailAddress=" + getEmailAddress());
        str.append(" suspension=" + getSuspension());
        str.append(" externalId=" + getExternalId());
        str.append('}');
        return str.toString();
    }

    public boolean equals(Object pOther) {
        if (pOther instanceof UserData) {
            UserData lTest = (UserData) pOther;
            boolean lEquals = true;
            if (userId == null) {
                lEquals = lEquals && (lTest.userId == null);
            } else {
                lEquals = lEquals && (userId.equals(lTest.userId));
            }
            if (loginName == null) {
                lEquals = lEquals && (lTest.loginName == null);
            } else {
                lEquals = lEquals && (loginName.equals(lTest.loginName));
            }
            if (userName == null) {
                lEquals = lEquals && (lTest.userName == null);
            } else {
                lEquals = lEquals && (userName.equals(lTest.userName));
            }
            if (groupId == null) {
                lEquals = lEquals && (lTest.groupId == null);
            } else {
                lEquals = lEquals && (groupId.equals(lTest.groupId));
            }
            if (password == null) {
                lEquals = lEquals && (lTest.password == null);
            } else {
                lEquals = lEquals && (password.equals(lTest.password));
            }
            if (internal == null) {
                lEquals = lEquals && (lTest.internal == null);
            } else {
                lEquals = lEquals && (internal.equals(lTest.internal));
            }
            if (emailAddress == null) {
                lEquals = lEquals && (lTest.emailAddress == null);
            } else {
                lEquals = lEquals && (emailAddress.equals(lTest.emailAddress));
            }
            if (suspension == null) {
                lEquals = lEquals && (lTest.suspension == null);
            } else {
                lEquals = lEquals && (suspension.equals(lTest.suspension));
            }
            if (externalId == null) {
                lEquals = lEquals && (lTest.externalId == null);
            } else {
                lEquals = lEquals && (externalId.equals(lTest.externalId));
            }
            return lEquals;
        }
        return false;
    }

    public int hashCode() {
        int result = 17;
        result = 37 * result + ((userId != null) ? userId.hashCode() : 0);
        result = 37 * result + ((loginName != null) ? loginName.hashCode() : 0);
        result = 37 * result + ((userName != null) ? userName.hashCode() : 0);
        result = 37 * result + ((groupId != null) ? groupId.hashCode() : 0);
        result = 37 * result + ((password != null) ? password.hashCode() : 0);
        result = 37 * result + ((internal != null) ? internal.hashCode() : 0);
        result = 37 * result + ((emailAddress != null) ? emailAddress.hashCode() : 0);
        result = 37 * result + ((suspension != null) ? suspension.hashCode() : 0);
        result = 37 * result + ((externalId != null) ? externalId.hashCode() : 0);
        return result;
    }
}
