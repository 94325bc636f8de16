/*
 * Data object for UserDetailBMP. It adds only a constructor, which fills userId, key and value
 * through the setters inherited from UserDetailData.
 */
package model.interfaces;

import java.io.Serializable;

/**
 * Data object view for the UserDetailBMP entity bean.
 */
public class UserDetailBMPData extends UserDetailData implements Serializable {
    private static final long serialVersionUID = 1L;

    public UserDetailBMPData() {
    }

    public UserDetailBMPData(Long userId, String key, String value) {
        setUserId(userId);
        setKey(key);
        setValue(value);
    }
}
