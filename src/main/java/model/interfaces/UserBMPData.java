/*
 * Carries one user record as nine nullable fields and overrides every accessor of UserData, so
 * reads and writes go to the fields declared in this subclass. Instances are filled through the
 * standard constructor, the copy constructor or the setters, each a plain assignment with no
 * checks. getPrimaryKey builds a UserPK from userId alone, whereas equals and hashCode compare all
 * nine fields in one shared order, so two records for the same user that differ in, say,
 * emailAddress are unequal.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * Both constructors start with the implicit no-argument super() call to UserData before any field
 * of this class is set.
 */
public class UserBMPData extends UserData implements Serializable {


    /**
     * The only input to getPrimaryKey; null is accepted and passed on to UserPK.
     */
    private Long userId;
    private String loginName;
    private String userName;
    private Short groupId;
    private String password;
    /**
     * Boxed, like suspension, so it can be null as well as true or false.
     */
    private Boolean internal;
    private String emailAddress;
    private Boolean suspension;
    private String externalId;


    /**
      * Default constructor
      */
    public UserBMPData() {
    }

    /**
      * Standard constructor, using each persisted field
      */
    public UserBMPData(Long userId, String loginName, String userName, Short groupId, String password, Boolean internal, String emailAddress, Boolean suspension, String externalId) {
        // Values are stored as given, in declaration order; none is validated, trimmed or
        // defaulted.
        setUserId(userId);
        setLoginName(loginName);
        setUserName(userName);
        setGroupId(groupId);
        setPassword(password);
        setInternal(internal);
        setEmailAddress(emailAddress);
        setSuspension(suspension);
        setExternalId(externalId);
    }

    /**
      * Constructs a copy instance, using the passed instance
      */
    public UserBMPData(UserBMPData otherData) {
        // Copies field by field through the getters; Long, Short, Boolean and String are
        // immutable, so the copy and the source stay independent afterwards. A null argument fails
        // with NullPointerException on the first getter.
        setUserId(otherData.getUserId());
        setLoginName(otherData.getLoginName());
        setUserName(otherData.getUserName());
        setGroupId(otherData.getGroupId());
        setPassword(otherData.getPassword());
        setInternal(otherData.getInternal());
        setEmailAddress(otherData.getEmailAddress());
        setSuspension(otherData.getSuspension());
        setExternalId(otherData.getExternalId());
    }

    /**
      * This method returns a PK object which identifies this instance
      */
    @Override
    public UserPK getPrimaryKey() {
        // A new key object is created on every call, so a key taken before a later setUserId call
        // keeps the old id.
        UserPK pk = new UserPK(getUserId());
        return pk;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public Long getUserId() {
        return userId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public String getLoginName() {
        return loginName;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public String getUserName() {
        return userName;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public Short getGroupId() {
        return groupId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setGroupId(Short groupId) {
        this.groupId = groupId;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public String getPassword() {
        return password;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public Boolean getInternal() {
        return internal;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setInternal(Boolean internal) {
        this.internal = internal;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public Boolean getSuspension() {
        return suspension;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setSuspension(Boolean suspension) {
        this.suspension = suspension;
    }

    /**
      * <p>Corresponds to the persisted field getter method</p>
      */
    @Override
    public String getExternalId() {
        return externalId;
    }

    /**
      * <p>Corresponds to the persisted field setter method</p>
      */
    @Override
    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public String toString() {
        // Produces a line such as "{userId=7 loginName=a ... externalId=null}", with each label
        // followed by its value and a single space, nulls printed as null, and all nine fields
        // included exactly as stored.
        StringBuffer str = new StringBuffer("{");
        str.append(new StringBuilder().append("userId=").
            append(getUserId()).append(" ").
            append("loginName=").
            append(getLoginName()).append(" ").
            append("userName=").
            append(getUserName()).append(" ").
            append("groupId=").
            append(getGroupId()).append(" ").
            append("password=").
            append(getPassword()).append(" ").
            append("internal=").
            append(getInternal()).append(" ").
            append("emailAddress=").
            append(getEmailAddress()).append(" ").
            append("suspension=").
            append(getSuspension()).append(" ").
            append("externalId=").
            append(getExternalId()).toString());
        str.append('}');
        return str.toString();
    }

    @Override
    public boolean equals(Object pOther) {
        // instanceof rejects null and any UserData that is not a UserBMPData, so comparing against
        // a plain UserData from this side is always false; UserData's own equals is never
        // consulted.
        if (pOther instanceof UserBMPData) {
            UserBMPData lTest = (UserBMPData) pOther;
            // ANDed with each field check in turn, so the result is true only if all nine fields
            // match; a null field matches only a null field on the other instance.
            boolean lEquals = true;
            if (userId==null) {
                lEquals = lEquals && (lTest.userId==null);
            } else {
                lEquals = lEquals && (userId.equals(lTest.userId));
            }
            if (loginName==null) {
                lEquals = lEquals && (lTest.loginName==null);
            } else {
                lEquals = lEquals && (loginName.equals(lTest.loginName));
            }
            if (userName==null) {
                lEquals = lEquals && (lTest.userName==null);
            } else {
                lEquals = lEquals && (userName.equals(lTest.userName));
            }
            if (groupId==null) {
                lEquals = lEquals && (lTest.groupId==null);
            } else {
                lEquals = lEquals && (groupId.equals(lTest.groupId));
            }
            if (password==null) {
                lEquals = lEquals && (lTest.password==null);
            } else {
                lEquals = lEquals && (password.equals(lTest.password));
            }
            // Boolean.equals compares values, so two distinct Boolean objects that both hold true
            // still match.
            if (internal==null) {
                lEquals = lEquals && (lTest.internal==null);
            } else {
                lEquals = lEquals && (internal.equals(lTest.internal));
            }
            if (emailAddress==null) {
                lEquals = lEquals && (lTest.emailAddress==null);
            } else {
                lEquals = lEquals && (emailAddress.equals(lTest.emailAddress));
            }
            if (suspension==null) {
                lEquals = lEquals && (lTest.suspension==null);
            } else {
                lEquals = lEquals && (suspension.equals(lTest.suspension));
            }
            if (externalId==null) {
                lEquals = lEquals && (lTest.externalId==null);
            } else {
                lEquals = lEquals && (externalId.equals(lTest.externalId));
            }
            return lEquals;
        }
        // Any object not of this type, including null, falls through to false.
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 17/37 scheme and field order as equals, so equal instances hash alike;
        // null counts as 0 and int overflow wraps silently. Example: userId 5 gives 17*37+5=634,
        // then a null loginName gives 634*37+0=23458, and the other seven fields continue the same
        // way.
        int result = 17;
        result = 37 * result + (userId != null ? userId.hashCode() : 0);
        result = 37 * result + (loginName != null ? loginName.hashCode() : 0);
        result = 37 * result + (userName != null ? userName.hashCode() : 0);
        result = 37 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 37 * result + (password != null ? password.hashCode() : 0);
        result = 37 * result + (internal != null ? internal.hashCode() : 0);
        result = 37 * result + (emailAddress != null ? emailAddress.hashCode() : 0);
        result = 37 * result + (suspension != null ? suspension.hashCode() : 0);
        result = 37 * result + (externalId != null ? externalId.hashCode() : 0);
        return result;
    }

}
