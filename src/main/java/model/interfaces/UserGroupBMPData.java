package model.interfaces;

import java.io.Serializable;

/**
 * Data object view for the UserGroupBMP entity bean.
 */
public class UserGroupBMPData extends UserGroupData implements Serializable {
    private static final long serialVersionUID = 1L;

    public UserGroupBMPData() {
    }
}
