/*
 * Serializable value object for a group, holding six nullable fields. It can be filled field by
 * field, from another IMGroup or from a GroupData. equals and hashCode cover all six fields, while
 * compareTo uses only the name and ignores case, so ordering and equality can disagree.
 */
package model.transferobjects;

import java.io.Serializable;

import model.interfaces.GroupData;

public class IMGroup
	implements Serializable, Comparable<IMGroup>
{
	
	private static final long serialVersionUID = 1L;
	private Short groupId;
	private String name;
	private String description;
	private Boolean internal;
	private Short parentGroupId;
	private Short identifier;

	public IMGroup() {}
	
	/**
	 * Every constructor goes through the setters, so any change there applies to all creation
	 * paths.
	 */
	public IMGroup(final Short groupId, final String name, final String description, final Boolean internal, final Short parentGroupId, final Short identifier)
    {
        setGroupId(groupId);
        setName(name);
        setDescription(description);
        setInternal(internal);
        setParentGroupId(parentGroupId);
        setIdentifier(identifier);
    }

    public IMGroup(final IMGroup otherData)
    {
        setGroupId(otherData.getGroupId());
        setName(otherData.getName());
        setDescription(otherData.getDescription());
        setInternal(otherData.getInternal());
        setParentGroupId(otherData.getParentGroupId());
        setIdentifier(otherData.getIdentifier());
    }

    /**
     * Copies the six GroupData values, and a null argument throws NullPointerException.
     */
    public IMGroup(GroupData otherData)
    {
        setGroupId(otherData.getGroupId());
        setName(otherData.getName());
        setDescription(otherData.getDescription());
        setInternal(otherData.getInternal());
        setParentGroupId(otherData.getParentGroupId());
        setIdentifier(otherData.getIdentifier());
    }

    public Short getGroupId()
	{
		return groupId;
	}

	public void setGroupId(final Short groupId)
	{
		this.groupId = groupId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String description)
	{
		this.description = description;
	}

	public Boolean getInternal()
	{
		return internal;
	}

	public void setInternal(final Boolean internal)
	{
		this.internal = internal;
	}

	public Short getParentGroupId()
	{
		return parentGroupId;
	}

	public void setParentGroupId(final Short parentGroupId)
	{
		this.parentGroupId = parentGroupId;
	}
	
	@Override
	public String toString()
	{
		// Produces, for example, {groupId=3 name=Admins description=null internal=true
		// parentGroupId=null identifier=7}, with null fields printed as null.
		StringBuffer buffer = new StringBuffer( "{" );
		buffer.append( new StringBuilder()
			.append("groupId=")
			.append(getGroupId())
			.append(" ")
			.append("name=")
			.append(getName())
			.append(" ")
			.append("description=")
			.append(getDescription())
			.append(" ")
			.append("internal=")
			.append(getInternal())
			.append(" ")
			.append("parentGroupId=")
			.append(getParentGroupId())
			.append(" ")
			.append("identifier=")
			.append(getIdentifier())
			.toString());
		buffer.append( '}' );
		return buffer.toString();
	}

	@Override
	public boolean equals( final Object pOther ) {
		// A null argument or one that is not an IMGroup gives false. Each field must match, and
		// null matches only null.
		if ( pOther instanceof IMGroup ) {
			IMGroup lTest = (IMGroup) pOther;
			boolean lEquals = true;
			if ( this.groupId == null ) {
				lEquals = lEquals && ( lTest.groupId == null );
			} else {
				lEquals = lEquals && ( this.groupId.equals( lTest.groupId ) );
			}
			if ( this.name == null ) {
				lEquals = lEquals && ( lTest.name == null );
			} else {
				lEquals = lEquals && ( this.name.equals( lTest.name ) );
			}
			if ( this.description == null ) {
				lEquals = lEquals && ( lTest.description == null );
			} else {
				lEquals = lEquals && ( this.description.equals( lTest.description ) );
			}
			if ( this.internal == null ) {
				lEquals = lEquals && ( lTest.internal == null );
			} else {
				lEquals = lEquals && ( this.internal.equals( lTest.internal ) );
			}
			if ( this.parentGroupId == null ) {
				lEquals = lEquals && ( lTest.parentGroupId == null );
			} else {
				lEquals = lEquals && ( this.parentGroupId.equals( lTest.parentGroupId ) );
			}
			if ( this.identifier == null ) {
				lEquals = lEquals && ( lTest.identifier == null );
			} else {
				lEquals = lEquals && ( this.identifier.equals( lTest.identifier ) );
			}
			return lEquals;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, so equal groups always get equal hashes. Each step
		// multiplies by 37 and adds the field hash, or 0 for null, wrapping on int overflow.
		int result = 17;
		result = 37 * result + ( this.groupId != null ? this.groupId.hashCode() : 0 );
		result = 37 * result + ( this.name != null ? this.name.hashCode() : 0 );
		result = 37 * result + ( this.description != null ? this.description.hashCode() : 0 );
		result = 37 * result + ( this.internal != null ? this.internal.hashCode() : 0 );
		result = 37 * result + ( this.parentGroupId != null ? this.parentGroupId.hashCode() : 0 );
		result = 37 * result + ( this.identifier != null ? this.identifier.hashCode() : 0 );
		return result;
	}	
	
	/**
	 * Lowercases both names before comparing, so Admins and admins compare as 0 even though equals
	 * treats them as different. A null name on either side throws NullPointerException. A sorted
	 * set using this order keeps only one of two such groups.
	 */
	public int compareTo(final IMGroup imgroup)
	{
		return this.getName().toLowerCase().compareTo(imgroup.getName().toLowerCase());
	}
	
	/**
	 * Copies the fields one by one. Short, String and Boolean are immutable, so later setter calls
	 * on one object never show in the other.
	 */
	public IMGroup cloneObject()
	{
		return new IMGroup(this.groupId, this.name, this.description, this.internal, this.parentGroupId, this.identifier);
	}

	public Short getIdentifier() {
		return identifier;
	}

	public void setIdentifier(Short identifier) {
		this.identifier = identifier;
	}

}
