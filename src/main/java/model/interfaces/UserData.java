/*
 * Serializable holder for a user's fields. Every field is a boxed type, so each one can be null.
 * getPrimaryKey builds a UserPK from the current userId on every call, so changing userId changes
 * the key returned afterwards.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * Data object view for a user: the fields of a users row. UserBMPData extends it.
 */
public class UserData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Starts out null in a new UserData, and getPrimaryKey then yields a UserPK whose id is null.
     */
    private Long userId;
    private String loginName;
    private String userName;
    private Short groupId;
    private String password;
    /**
     * Boolean objects rather than primitives, so internal and suspension can be null as well as
     * true or false; unboxing a null throws NullPointerException.
     */
    private Boolean internal;
    private String emailAddress;
    private Boolean suspension;
    private String externalId;

    public UserData() {
    }

    /**
     * Returns a new UserPK on each call. Two calls give distinct objects that are still equal,
     * because UserPK.equals compares userId.
     */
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
}
