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
}
