package model.interfaces;

import java.io.Serializable;

/**
 * Data object view for one user detail: a key/value pair that belongs to a user.
 */
public class UserDetailData implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long userId;
    private String key;
    private String value;

    public UserDetailData() {
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("userId=" + getUserId());
        str.append(" key=" + getKey());
        str.append(" value=" + getValue());
        str.append('}');
        return str.toString();
    }

    public boolean equals(Object pOther) {
        if (pOther instanceof UserDetailData) {
            UserDetailData lTest = (UserDetailData) pOther;
            boolean lEquals = true;
            if (userId == null) {
                lEquals = lEquals && (lTest.userId == null);
            } else {
                lEquals = lEquals && (userId.equals(lTest.userId));
            }
            if (key == null) {
                lEquals = lEquals && (lTest.key == null);
            } else {
                lEquals = lEquals && (key.equals(lTest.key));
            }
            if (value == null) {
                lEquals = lEquals && (lTest.value == null);
            } else {
                lEquals = lEquals && (value.equals(lTest.value));
            }
            return lEquals;
        }
        return false;
    }

    public int hashCode() {
        int result = 17;
        result = 37 * result + ((userId != null) ? userId.hashCode() : 0);
        result = 37 * result + ((key != null) ? key.hashCode() : 0);
        result = 37 * result + ((value != null) ? value.hashCode() : 0);
        return result;
    }
}
