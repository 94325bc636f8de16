/*
 * Stores one string key/value pair that belongs to a group. getPrimaryKey identifies the entry by
 * group id and key, while equals and hashCode also include value. Two objects with the same key
 * but different values are therefore unequal, yet they produce keys from the same pair.
 */
package model.interfaces;

import java.io.Serializable;

public class GroupDetailData implements Serializable {
    private Short groupId;
    private String key;
    private String value;

    public GroupDetailData() {
    }
    
    public GroupDetailData(Short groupId, String key, String value) {
        setGroupId(groupId);
        setKey(key);
        setValue(value);
    }

    // copy constructor
    public GroupDetailData(GroupDetailData otherData) {
        // A null otherData throws NullPointerException; the Strings are shared, and since String
        // is immutable, neither object can change the other's values.
        setGroupId(otherData.getGroupId());
        setKey(otherData.getKey());
        setValue(otherData.getValue());
    }

    public GroupDetailPK getPrimaryKey() {
        GroupDetailPK pk = new GroupDetailPK(getGroupId(), getKey());
        return pk;
    }

    public Short getGroupId() {
        return groupId;
    }

    public void setGroupId(Short groupId) {
        this.groupId = groupId;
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
        // For groupId 3, key color and a null value this yields {groupId=3 key=color value=null}.
        StringBuffer str = new StringBuffer("{");
        str.append("groupId=" + getGroupId());
        str.append(" ");
        str.append("key=" + getKey());
        str.append(" ");
        str.append("value=" + getValue());
        str.append('}');
        return str.toString();
    }
    
    public boolean equals(Object pOther) {
        if (pOther instanceof GroupDetailData) {
            GroupDetailData lTest = (GroupDetailData) pOther;
            boolean lEquals = true;
            // Each field matches null-to-null or by equals; key and value use String.equals, so
            // case matters.
            if (groupId == null) {
                lEquals = lEquals && (lTest.groupId == null);
            } else {
                lEquals = lEquals && (groupId.equals(lTest.groupId));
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
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // With all three fields null the fold gives 629, 23273 and finally 861101.
        int result = 17;
        result = 37 * result + ((groupId != null) ? groupId.hashCode() : 0);
        result = 37 * result + ((key != null) ? key.hashCode() : 0);
        result = 37 * result + ((value != null) ? value.hashCode() : 0);
        return result;
    }
}
