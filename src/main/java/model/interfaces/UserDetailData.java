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
}
