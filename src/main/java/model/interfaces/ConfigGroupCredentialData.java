/*
 * Holds four nullable identifiers as a mutable serializable bean, and all four together form its
 * primary key. The constructors fill the fields, and getPrimaryKey wraps the same four values in a
 * ConfigGroupCredentialPK. equals and hashCode compare exactly those four, so two beans are equal
 * precisely when all their key values match.
 */
package model.interfaces;

import java.io.Serializable;

public class ConfigGroupCredentialData implements Serializable{

	//
   // Attributes
   //
	private Long serviceConfigurationOperationId;
	/**
	 * The fields use three wrapper types, Long, Short and Integer; wrapper equals never matches
	 * across types, so a value boxed as the wrong type makes otherwise matching beans unequal.
	 */
	private Short groupId;
	private Integer serviceConfigurationId;
	private Short configId;

	//
	// Constructor
	//
	public ConfigGroupCredentialData()
	{
	}
	
	/**
	 * ConfigGroupCredentialData constructor that initializes all data
	 */
	public ConfigGroupCredentialData(
		Long aServiceConfigurationOperationId,
		Short aGroupId,
		Integer aServiceConfigurationId,
		Short aConfigId)
	{
		// Each argument is stored as passed through its setter; nulls are accepted.
		setServiceConfigurationOperationId( aServiceConfigurationOperationId );
		setGroupId( aGroupId );
		setServiceConfigurationId( aServiceConfigurationId );
		setConfigId( aConfigId );
	}

	/**
	 * ConfigGroupCredentialData Copy constructor
	 */
	public ConfigGroupCredentialData(
		ConfigGroupCredentialData otherData )
	{
		// A null otherData throws NullPointerException at the first getter; the copied Long, Short
		// and Integer references are immutable.
		setServiceConfigurationOperationId( otherData.getServiceConfigurationOperationId() );
		setGroupId( otherData.getGroupId() );
		setServiceConfigurationId( otherData.getServiceConfigurationId() );
		setConfigId( otherData.getConfigId() );
	}

	//
	// Public Methods
	//
	public ConfigGroupCredentialPK getPrimaryKey()
	{
		// Passes all four values, nulls included, in the order serviceConfigurationOperationId,
		// groupId, serviceConfigurationId, configId; a new key is created on each call.
		ConfigGroupCredentialPK pk = new ConfigGroupCredentialPK(
			getServiceConfigurationOperationId(), 
			getGroupId(), 
			getServiceConfigurationId(), 
			getConfigId());
		return pk;
	}

	public Long getServiceConfigurationOperationId()
	{
		return serviceConfigurationOperationId;
	}
	public void setServiceConfigurationOperationId( Long aServiceConfigurationOperationId )
	{
		serviceConfigurationOperationId = aServiceConfigurationOperationId;
	}
	public Short getGroupId()
	{
		return groupId;
	}
	public void setGroupId( Short aGroupId )
	{
		groupId = aGroupId;
	}
	public Integer getServiceConfigurationId()
	{
		return serviceConfigurationId;
	}
	public void setServiceConfigurationId( Integer aServiceConfigurationId )
	{
		serviceConfigurationId = aServiceConfigurationId;
	}
	public Short getConfigId()
	{
		return configId;
	}
	public void setConfigId( Short aConfigId )
	{
		configId = aConfigId;
	}
	/**
	 * Returns a textual representation of a bean.
	 *
	 * @return a String representation of this bean.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer( "{" );
		str.append( new StringBuilder("serviceConfigurationOperationId=").append(getServiceConfigurationOperationId()).append(" ").append("groupId=").append(getGroupId()).append(" ").append("serviceConfigurationId=").append(getServiceConfigurationId()).append(" ").append("configId=").append(getConfigId()).toString());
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

		if( pOther instanceof ConfigGroupCredentialData )
		{
			ConfigGroupCredentialData lTest = ( ConfigGroupCredentialData )pOther;
			boolean lEquals = true;

			// Null matches only null; after the first mismatch, the && skips the remaining equals
			// calls.
			if( this.serviceConfigurationOperationId == null )
			{
				lEquals = lEquals && ( lTest.serviceConfigurationOperationId == null );
			}
			else
			{
				lEquals = lEquals && ( this.serviceConfigurationOperationId.equals( lTest.serviceConfigurationOperationId ) );
			}

			if( this.groupId == null )
			{
				lEquals = lEquals && ( lTest.groupId == null );
			}
			else
			{
				lEquals = lEquals && ( this.groupId.equals( lTest.groupId ) );
			}

			if( this.serviceConfigurationId == null )
			{
				lEquals = lEquals && ( lTest.serviceConfigurationId == null );
			}
			else
			{
				lEquals = lEquals && ( this.serviceConfigurationId.equals( lTest.serviceConfigurationId ) );
			}

			if( this.configId == null )
			{
				lEquals = lEquals && ( lTest.configId == null );
			}
			else
			{
				lEquals = lEquals && ( this.configId.equals( lTest.configId ) );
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
		// With fields 1L, 2, 3 and 4, the steps give 17*37^4 + 1*37^3 + 2*37^2 + 3*37 + 4 =
		// 31914243, because the hash of a small Long, Short or Integer equals its value. With all
		// four fields null, the result is 17*37^4 = 31860737.
		int result = 17;

		result = 37 * result + ( this.serviceConfigurationOperationId != null ? this.serviceConfigurationOperationId.hashCode() : 0 );
		result = 37 * result + ( this.groupId != null ? this.groupId.hashCode() : 0 );
		result = 37 * result + ( this.serviceConfigurationId != null ? this.serviceConfigurationId.hashCode() : 0 );
		result = 37 * result + ( this.configId != null ? this.configId.hashCode() : 0 );
		return( result );
	}
}
