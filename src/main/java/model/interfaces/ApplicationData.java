/*
 * Holds an application record as a mutable serializable bean of eight nullable fields: the seven
 * shared with ApplicationBMPData plus parentproviderid. Objects are filled by the all-values or
 * copy constructor, or field by field through the setters. getPrimaryKey derives a key from
 * providerId and applicationId, and toString, equals and hashCode cover all eight fields.
 * getPrimaryKey and toString read values through getters, while equals and hashCode read the
 * fields directly. A subclass that overrides the getters therefore changes what the first two see
 * but not what the last two compare.
 */
package model.interfaces;

import java.io.Serializable;

public class ApplicationData implements Serializable{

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
	/**
	 * The only field without a counterpart in ApplicationBMPData; it counts toward equality and
	 * hashing here but not in that subclass.
	 */
	private Short parentproviderid;

	//
	// Constructor
	//
	public ApplicationData()
	{
	}
	
	/**
	 * ApplicationData constructor that initializes all data
	 */
	public ApplicationData(
		Short aProviderId,
		Short aApplicationId,
		String aName,
		String aDescription,
		Short aParentApplicationId,
		Boolean aInternal,
		Short aParameterGroupId,
		Short aParentproviderid)
	{
		// Each argument is stored unchanged through its setter; the setters are independent, so
		// their order has no effect.
		setProviderId( aProviderId );
		setApplicationId( aApplicationId );
		setName( aName );
		setDescription( aDescription );
		setParentApplicationId( aParentApplicationId );
		setInternal( aInternal );
		setParameterGroupId( aParameterGroupId );
		setParentproviderid(aParentproviderid);
	}

	/**
	 * ApplicationData Copy constructor
	 */
	public ApplicationData(
		ApplicationData otherData )
	{
		// Copies all eight values including parentproviderid; a null otherData throws
		// NullPointerException at the first getter, and the shared Short, String and Boolean
		// references are immutable.
		setProviderId( otherData.getProviderId() );
		setApplicationId( otherData.getApplicationId() );
		setName( otherData.getName() );
		setDescription( otherData.getDescription() );
		setParentApplicationId( otherData.getParentApplicationId() );
		setInternal( otherData.getInternal() );
		setParameterGroupId( otherData.getParameterGroupId() );
		setParentproviderid( otherData.getParentproviderid() );
	}

	//
	// Public Methods
	//
	public ApplicationPK getPrimaryKey()
	{
		// Creates a new key per call from getProviderId and getApplicationId; because these are
		// getters, a subclass's overriding accessors supply the values.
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
     * @return Returns the parentproviderid.
     */
    public Short getParentproviderid() {
        return parentproviderid;
    }
    /**
     * @param parentproviderid The parentproviderid to set.
     */
    public void setParentproviderid(Short parentproviderid) {
        this.parentproviderid = parentproviderid;
    }
	/**
	 * Returns a textual representation of a bean.
	 *
	 * @return a String representation of this bean.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer( "{" );
		// Output looks like {providerId=1 applicationId=2 ... parameterGroupId=null
		// parentproviderid=3}, single spaces between pairs and nulls printed as null.
		str.append( new StringBuilder("providerId=").append(getProviderId()).append(" ").append("applicationId=").append(getApplicationId()).append(" ").append("name=").append(getName()).append(" ").append("description=").append(getDescription()).append(" ").append("parentApplicationId=").append(getParentApplicationId()).append(" ").append("internal=").append(getInternal()).append(" ").append("parameterGroupId=").append(getParameterGroupId()).append(" ").append("parentproviderid=").append(getParentproviderid()).toString());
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

		// Any subclass instance passes this check; the comparisons below read the fields declared
		// in this class directly on lTest, not through getters.
		if( pOther instanceof ApplicationData )
		{
			ApplicationData lTest = ( ApplicationData )pOther;
			boolean lEquals = true;

			// Null on both sides counts as equal and null on one side as unequal; after a mismatch
			// makes lEquals false, the && stops calling equals for the remaining fields.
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
			
			// Compared with the same null rule as the others, so adding or removing this check
			// must be matched in hashCode to keep equal objects on equal hashes.
			if( this.parentproviderid == null )
			{
				lEquals = lEquals && ( lTest.parentproviderid == null );
			}
			else
			{
				lEquals = lEquals && ( this.parentproviderid.equals( lTest.parentproviderid ) );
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
		// Starts at 17 and, for each of the eight fields in the order equals uses, multiplies by
		// 37 and adds the field's hash, with null as 0. A Short's hash is its numeric value, so
		// providerId=1 with every other field null gives 17*37^8 + 37^7 in wrapping int
		// arithmetic. The overflow only mixes the bits and keeps equal objects on equal hashes.
		int result = 17;

		result = 37 * result + ( this.providerId != null ? this.providerId.hashCode() : 0 );
		result = 37 * result + ( this.applicationId != null ? this.applicationId.hashCode() : 0 );
		result = 37 * result + ( this.name != null ? this.name.hashCode() : 0 );
		result = 37 * result + ( this.description != null ? this.description.hashCode() : 0 );
		result = 37 * result + ( this.parentApplicationId != null ? this.parentApplicationId.hashCode() : 0 );
		result = 37 * result + ( this.internal != null ? this.internal.hashCode() : 0 );
		result = 37 * result + ( this.parameterGroupId != null ? this.parameterGroupId.hashCode() : 0 );
		result = 37 * result + ( this.parentproviderid  != null ? this.parentproviderid.hashCode() : 0 );

		return( result );
	}
}
