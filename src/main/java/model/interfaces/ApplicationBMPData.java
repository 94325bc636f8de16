/*
 * Holds one application record as a mutable serializable bean of seven nullable fields, created
 * empty, from all values, or copied from another instance. It extends ApplicationData but declares
 * its own private fields with the same names. The accessors here override the superclass ones, so
 * calls through either type read and write these fields. parentproviderid exists only in the
 * superclass and is reached through its inherited accessors. getPrimaryKey, toString, equals and
 * hashCode use only the seven local fields, so parentproviderid has no effect on this type's key,
 * text, equality or hash.
 */
package model.interfaces;

import java.io.Serializable;

public class ApplicationBMPData extends ApplicationData implements Serializable{

	//
   // Attributes
   //
	private Short providerId;
	private Short applicationId;
	private String name;
	private String description;
	private Short parentApplicationId;
	private Boolean internal;
	private Short parameterGroupId;

	//
	// Constructor
	//
	public ApplicationBMPData()
	{
	}
	
	/**
	 * ApplicationBMPData constructor that initializes all data
	 */
	public ApplicationBMPData(
		Short aProviderId,
		Short aApplicationId,
		String aName,
		String aDescription,
		Short aParentApplicationId,
		Boolean aInternal,
		Short aParameterGroupId)
	{
		// Each value goes through its setter and is stored as given, null included, with no
		// validation or defaulting.
		setProviderId( aProviderId );
		setApplicationId( aApplicationId );
		setName( aName );
		setDescription( aDescription );
		setParentApplicationId( aParentApplicationId );
		setInternal( aInternal );
		setParameterGroupId( aParameterGroupId );
	}

	/**
	 * ApplicationBMPData Copy constructor
	 */
	public ApplicationBMPData(
		ApplicationBMPData otherData )
	{
		// A null otherData throws NullPointerException at the first getter. References are shared
		// rather than cloned, which leaves the two objects independent because Short, String and
		// Boolean are immutable.
		setProviderId( otherData.getProviderId() );
		setApplicationId( otherData.getApplicationId() );
		setName( otherData.getName() );
		setDescription( otherData.getDescription() );
		setParentApplicationId( otherData.getParentApplicationId() );
		setInternal( otherData.getInternal() );
		setParameterGroupId( otherData.getParameterGroupId() );
	}

	//
	// Public Methods
	//
	public ApplicationPK getPrimaryKey()
	{
		// Builds a new key on every call from providerId and applicationId only, passing nulls
		// through unchanged; the other five fields never affect the key.
		ApplicationPK pk = new ApplicationPK(
			getProviderId(), 
			getApplicationId());
		return pk;
	}

	public Short getProviderId()
	{
		return providerId;
	}
	public void setProviderId( Short aProviderId )
	{
		providerId = aProviderId;
	}
	public Short getApplicationId()
	{
		return applicationId;
	}
	public void setApplicationId( Short aApplicationId )
	{
		applicationId = aApplicationId;
	}
	public String getName()
	{
		return name;
	}
	public void setName( String aName )
	{
		name = aName;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription( String aDescription )
	{
		description = aDescription;
	}
	public Short getParentApplicationId()
	{
		return parentApplicationId;
	}
	public void setParentApplicationId( Short aParentApplicationId )
	{
		parentApplicationId = aParentApplicationId;
	}

	public Boolean getInternal()
	{
		return internal;
	}
	public void setInternal( Boolean aInternal )
	{
		internal = aInternal;
	}

	public Short getParameterGroupId() {
		return parameterGroupId;
	}

	public void setParameterGroupId(Short parameterGroupId) {
		this.parameterGroupId = parameterGroupId;
	}

	/**
	 * Returns a textual representation of a bean.
	 *
	 * @return a String representation of this bean.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer( "{" );
		// Produces text such as {providerId=1 applicationId=2 name=X description=null ...}, with
		// one space between pairs, none before the closing brace, and null fields printed as the
		// word null.
		str.append( new StringBuilder("providerId=").append(getProviderId()).append(" ").append("applicationId=").append(getApplicationId()).append(" ").append("name=").append(getName()).append(" ").append("description=").append(getDescription()).append(" ").append("parentApplicationId=").append(getParentApplicationId()).append(" ").append("internal=").append(getInternal()).append(" ").append("parameterGroupId=").append(getParameterGroupId()).toString());
		str.append( '}' );
		return( str.toString() );
	}

	/**
	 * Compares this object with another for equality.
	 *
	 * @return true if and only if every field of this object is equal to the corresponding field of the
	 *    object passed in as an argument.
	 */
	public boolean equals( Object pOther )
	{

		// A null argument fails instanceof and gives false, as does a plain ApplicationData;
		// instances of further subclasses pass.
		if( pOther instanceof ApplicationBMPData )
		{
			ApplicationBMPData lTest = ( ApplicationBMPData )pOther;
			boolean lEquals = true;

			// Two nulls count as equal and a null on one side as unequal; once lEquals is false,
			// the && skips every later equals call, so the first mismatch decides the result.
			if( this.providerId == null )
			{
				lEquals = lEquals && ( lTest.providerId == null );
			}
			else
			{
				lEquals = lEquals && ( this.providerId.equals( lTest.providerId ) );
			}

			if( this.applicationId == null )
			{
				lEquals = lEquals && ( lTest.applicationId == null );
			}
			else
			{
				lEquals = lEquals && ( this.applicationId.equals( lTest.applicationId ) );
			}

			if( this.name == null )
			{
				lEquals = lEquals && ( lTest.name == null );
			}
			else
			{
				lEquals = lEquals && ( this.name.equals( lTest.name ) );
			}

			if( this.description == null )
			{
				lEquals = lEquals && ( lTest.description == null );
			}
			else
			{
				lEquals = lEquals && ( this.description.equals( lTest.description ) );
			}

			if( this.parentApplicationId == null )
			{
				lEquals = lEquals && ( lTest.parentApplicationId == null );
			}
			else
			{
				lEquals = lEquals && ( this.parentApplicationId.equals( lTest.parentApplicationId ) );
			}

			if( this.internal == null )
			{
				lEquals = lEquals && ( lTest.internal == null );
			}
			else
			{
				lEquals = lEquals && ( this.internal.equals( lTest.internal ) );
			}

			if( this.parameterGroupId == null )
			{
				lEquals = lEquals && ( lTest.parameterGroupId == null );
			}
			else
			{
				lEquals = lEquals && ( this.parameterGroupId.equals( lTest.parameterGroupId ) );
			}

			return lEquals;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Implements a hashcode based on the attributes of this bean.
	 *
	 * @return a hashcode based on the attributes of this bean.
	 */
	public int hashCode()
	{
		// Folds the same seven fields as equals, each null counting as 0, so equal objects always
		// share a hash. The repeated multiply by 37 overflows int and wraps; even all-null gives
		// 17 times 37 to the seventh power reduced modulo 2^32, which is still a valid hash.
		int result = 17;

		result = 37 * result + ( this.providerId != null ? this.providerId.hashCode() : 0 );
		result = 37 * result + ( this.applicationId != null ? this.applicationId.hashCode() : 0 );
		result = 37 * result + ( this.name != null ? this.name.hashCode() : 0 );
		result = 37 * result + ( this.description != null ? this.description.hashCode() : 0 );
		result = 37 * result + ( this.parentApplicationId != null ? this.parentApplicationId.hashCode() : 0 );
		result = 37 * result + ( this.internal != null ? this.internal.hashCode() : 0 );
		result = 37 * result + ( this.parameterGroupId != null ? this.parameterGroupId.hashCode() : 0 );
		return( result );
	}
}
