/*
 * Carries a group record of seven fields as a subclass of GroupData. It declares its own private
 * copies of those fields and overrides every matching getter and setter, so code holding it as a
 * GroupData reads and writes these copies. The baseGroup accessors are not redeclared: they come
 * from GroupData and act on the parent's field, which these constructors never set. toString,
 * equals and hashCode are also redefined and look only at the seven fields declared here, while
 * getPrimaryKey wraps groupId alone.
 */
package model.interfaces;

import java.io.Serializable;

public class GroupBMPData extends GroupData implements Serializable {
    private Short groupId;
    private String name;
    private String description;
    private Boolean internal;
    private Short parentGroupId;
    private String externalId;
    private Short identifier;

    /**
     * The implicit super() runs GroupData's empty constructor, so the parent's private fields all
     * start null.
     */
    public GroupBMPData() {
    }
    
    /**
     * Each setter called here is this class's override, so the values land in the fields declared
     * in this class, not in GroupData's.
     */
    public GroupBMPData(Short groupId, String name, String description, Boolean internal, Short parentGroupId, String externalId, Short identifier) {
        setGroupId(groupId);
        setName(name);
        setDescription(description);
        setInternal(internal);
        setParentGroupId(parentGroupId);
        setExternalId(externalId);
        setIdentifier(identifier);
    }

    // copy constructor
    public GroupBMPData(GroupBMPData otherData) {
        // Throws NullPointerException for a null source; baseGroup is not copied, so the new
        // object's inherited baseGroup stays null.
        setGroupId(otherData.getGroupId());
        setName(otherData.getName());
        setDescription(otherData.getDescription());
        setInternal(otherData.getInternal());
        setParentGroupId(otherData.getParentGroupId());
        setExternalId(otherData.getExternalId());
        setIdentifier(otherData.getIdentifier());
    }
    
    public GroupPK getPrimaryKey() {
        // Only groupId goes into the key, so two objects that differ in any other field still
        // yield keys built from the same id.
        GroupPK pk = new GroupPK(getGroupId());
        return pk;
    }

    public Short getGroupId() {
        return groupId;
    }

    public void setGroupId(Short groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getInternal() {
        return internal;
    }

    public void setInternal(Boolean internal) {
        this.internal = internal;
    }

    public Short getParentGroupId() {
        return parentGroupId;
    }

    public void setParentGroupId(Short parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Short getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Short identifier) {
        this.identifier = identifier;
    }

    public String toString() {
        // Prints the seven fields declared here in declaration order; baseGroup never appears,
        // even after setBaseGroup has set it.
        StringBuffer str = new StringBuffer("{");
        str.append("groupId=" + getGroupId());
        str.append(" ");
        str.append("name=" + getName());
        str.append(" ");
        str.append("description=" + getDescription());
        str.append(" ");
        str.append("internal=" + getInternal());
        str.append(" ");
        str.append("parentGroupId=" + getParentGroupId());
        str.append(" ");
        str.append("externalId=" + getExternalId());
        str.append(" ");
        str.append("identifier=" + getIdentifier());
        str.append('}');
        return str.toString();
    }
    
    public boolean equals(Object pOther) {
        // Any GroupBMPData or subclass instance passes this test, while a plain GroupData or null
        // fails it and yields false.
        if (pOther instanceof GroupBMPData) {
            GroupBMPData lTest = (GroupBMPData) pOther;
            boolean lEquals = true;
            // Fields are compared null-to-null or with equals; name, description and externalId
            // use String.equals, so the comparison is case-sensitive.
            if (groupId == null) {
                lEquals = lEquals && (lTest.groupId == null);
            } else {
                lEquals = lEquals && (groupId.equals(lTest.groupId));
            }
            if (name == null) {
                lEquals = lEquals && (lTest.name == null);
            } else {
                lEquals = lEquals && (name.equals(lTest.name));
            }
            if (description == null) {
                lEquals = lEquals && (lTest.description == null);
            } else {
                lEquals = lEquals && (description.equals(lTest.description));
            }
            if (internal == null) {
                lEquals = lEquals && (lTest.internal == null);
            } else {
                lEquals = lEquals && (internal.equals(lTest.internal));
            }
            if (parentGroupId == null) {
                lEquals = lEquals && (lTest.parentGroupId == null);
            } else {
                lEquals = lEquals && (parentGroupId.equals(lTest.parentGroupId));
            }
            if (externalId == null) {
                lEquals = lEquals && (lTest.externalId == null);
            } else {
                lEquals = lEquals && (externalId.equals(lTest.externalId));
            }
            if (identifier == null) {
                lEquals = lEquals && (lTest.identifier == null);
            } else {
                lEquals = lEquals && (identifier.equals(lTest.identifier));
            }
            return lEquals;
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        // Uses the same 37-multiplier fold as the other data classes, with 0 for null; with all
        // fields null the first two steps give 629 and 23273. With seven fields the int arithmetic
        // wraps silently, which Java defines, and equal objects still get equal hashes.
        int result = 17;
        result = 37 * result + ((groupId != null) ? groupId.hashCode() : 0);
        result = 37 * result + ((name != null) ? name.hashCode() : 0);
        result = 37 * result + ((description != null) ? description.hashCode() : 0);
        result = 37 * result + ((internal != null) ? internal.hashCode() : 0);
        result = 37 * result + ((parentGroupId != null) ? parentGroupId.hashCode() : 0);
        result = 37 * result + ((externalId != null) ? externalId.hashCode() : 0);
        result = 37 * result + ((identifier != null) ? identifier.hashCode() : 0);
        return result;
    }
}
