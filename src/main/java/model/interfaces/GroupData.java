/*
 * Holds a group record of eight nullable fields. The constructors fill it through the setters,
 * toString lists every field, equals and hashCode cover all eight, and cloneObject returns an
 * independent copy. Unlike the neighbouring data classes it has no getPrimaryKey. It is the base
 * of GroupBMPData, whose overridden accessors bypass every private field declared here except
 * baseGroup.
 */
package model.interfaces;

import java.io.Serializable;

public class GroupData implements Serializable, Cloneable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class, instead of relying on the computed default.
     */
    private static final long serialVersionUID = 1L;
    private Short groupId;
    private String name;
    private String description;
    private Boolean internal;
    private Short parentGroupId;
    private String externalId;
    private Boolean baseGroup;
    private Short identifier;

    public GroupData() {
    }
    
    /**
     * Values go through the setters, so in a subclass that overrides them they land in the
     * subclass's fields; nothing is validated.
     */
    public GroupData(Short groupId, 
                     String name, 
                     String description, 
                     Boolean internal, 
                     Short parentGroupId, 
                     String externalId, 
                     Boolean baseGroup, 
                     Short identifier) {
        setGroupId(groupId);
        setName(name);
        setDescription(description);
        setInternal(internal);
        setParentGroupId(parentGroupId);
        setExternalId(externalId);
        setBaseGroup(baseGroup);
        setIdentifier(identifier);
    }

    // copy constructor
    public GroupData(GroupData otherData) {
        // A null otherData throws NullPointerException; every field is copied by reference, and
        // since all are immutable wrappers or Strings the two objects change independently.
        setGroupId(otherData.getGroupId());
        setName(otherData.getName());
        setDescription(otherData.getDescription());
        setInternal(otherData.getInternal());
        setParentGroupId(otherData.getParentGroupId());
        setExternalId(otherData.getExternalId());
        setBaseGroup(otherData.getBaseGroup());
        setIdentifier(otherData.getIdentifier());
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

    /**
     * Returns the Boolean wrapper, which may be null, so unboxing it in a condition or a boolean
     * assignment throws NullPointerException when it is unset.
     */
    public Boolean getBaseGroup() {
        return baseGroup;
    }

    public void setBaseGroup(Boolean baseGroup) {
        this.baseGroup = baseGroup;
    }

    public Short getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Short identifier) {
        this.identifier = identifier;
    }

    /**
     * For groupId 1 and internal true with all else null this yields {groupId=1 name=null
     * description=null internal=true parentGroupId=null externalId=null baseGroup=null
     * identifier=null}.
     */
    public String toString() {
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
        str.append("baseGroup=" + getBaseGroup());
        str.append(" ");
        str.append("identifier=" + getIdentifier());
        str.append('}');
        return str.toString();
    }
    
    public boolean equals(Object pOther) {
        // Null or a non-GroupData argument gives false; subclass instances pass the test.
        if (pOther instanceof GroupData) {
            GroupData lTest = (GroupData) pOther;
            boolean lEquals = true;
            // Each field matches null-to-null or by equals, so all eight must agree, baseGroup
            // included.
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
            if (baseGroup == null) {
                lEquals = lEquals && (lTest.baseGroup == null);
            } else {
                lEquals = lEquals && (baseGroup.equals(lTest.baseGroup));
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
        // Uses the same 37-multiplier fold; eight fields make the int arithmetic wrap, which Java
        // defines and which leaves equal objects with equal hashes. A true internal contributes
        // Boolean's 1231 and a false one 1237.
        int result = 17;
        result = 37 * result + ((groupId != null) ? groupId.hashCode() : 0);
        result = 37 * result + ((name != null) ? name.hashCode() : 0);
        result = 37 * result + ((description != null) ? description.hashCode() : 0);
        result = 37 * result + ((internal != null) ? internal.hashCode() : 0);
        result = 37 * result + ((parentGroupId != null) ? parentGroupId.hashCode() : 0);
        result = 37 * result + ((externalId != null) ? externalId.hashCode() : 0);
        result = 37 * result + ((baseGroup != null) ? baseGroup.hashCode() : 0);
        result = 37 * result + ((identifier != null) ? identifier.hashCode() : 0);
        return result;
    }

	/**
	 * Always returns a plain GroupData built from the eight private fields of this class, even
	 * when called on a subclass; the copy holds only immutable values, so changing either object
	 * later leaves the other untouched.
	 */
	public GroupData cloneObject() {
		return new GroupData(groupId, name, description, internal, parentGroupId, externalId, baseGroup, identifier);
	}
}
