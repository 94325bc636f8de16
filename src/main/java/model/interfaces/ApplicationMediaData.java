/*
 * Holds ten nullable values as a mutable serializable bean. providerId, applicationId and mediaId
 * together form the primary key returned by getPrimaryKey, and the other seven values travel
 * alongside it. equals and hashCode compare all ten fields, so two beans with the same key but any
 * other difference are unequal. toString lists all ten in declaration order.
 */
package model.interfaces;

import java.io.Serializable;

public class ApplicationMediaData implements Serializable{

	//
   // Attributes
   //
	private Short providerId;
	private Short applicationId;
	/**
	 * Third key part; together with providerId and applicationId it is handed to
	 * ApplicationMediaPK.
	 */
	private Short mediaId;
	private Short ruleGroupId;
	/**
	 * Stored as Short, so each of these values is limited to the range -32768 to 32767.
	 */
	private Short sessionTimeout;
	private Short sessionInactivity;
	private Short traceLevel;
	private String themeName;
	private Short parameterGroupId;
	private Short languageId;

	//
	// Constructor
	//
	public ApplicationMediaData()
	{
	}
	
	/**
	 * ApplicationMediaData constructor that initializes all data
	 */
	public ApplicationMediaData(
		Short aProviderId,
		Short aApplicationId,
		Short aMediaId,
		Short aRuleGroupId,
		Short aSessionTimeout,
		Short aSessionInactivity,
		Short aTraceLevel,
		String aThemeName,
		Short aParameterGroupId,
		Short aLanguageId)
	{
		// Each argument is stored through its setter without checks, so any subset may be null.
		// Nine of the ten parameters are Short, so arguments swapped by position still compile and
		// are stored in the wrong fields.
		setProviderId( aProviderId );
		setApplicationId( aApplicationId );
		setMediaId( aMediaId );
		setRuleGroupId( aRuleGroupId );
		setSessionTimeout( aSessionTimeout );
		setSessionInactivity( aSessionInactivity );
		setTraceLevel( aTraceLevel );
		setThemeName( aThemeName );
		setParameterGroupId( aParameterGroupId );
		setLanguageId( aLanguageId );
	}

	/**
	 * ApplicationMediaData Copy constructor
	 */
	public ApplicationMediaData(
		ApplicationMediaData otherData )
	{
		// Copies all ten fields; a null otherData throws NullPointerException at the first getter,
		// and the shared references are immutable Short and String values.
		setProviderId( otherData.getProviderId() );
		setApplicationId( otherData.getApplicationId() );
		setMediaId( otherData.getMediaId() );
		setRuleGroupId( otherData.getRuleGroupId() );
		setSessionTimeout( otherData.getSessionTimeout() );
		setSessionInactivity( otherData.getSessionInactivity() );
		setTraceLevel( otherData.getTraceLevel() );
		setThemeName( otherData.getThemeName() );
		setParameterGroupId( otherData.getParameterGroupId() );
		setLanguageId( otherData.getLanguageId() );
	}

	//
	// Public Methods
	//
	public ApplicationMediaPK getPrimaryKey()
	{
		// Passes providerId, applicationId and mediaId in that order, read through the getters
		// with nulls included; a new key object is made on each call.
		ApplicationMediaPK pk = new ApplicationMediaPK(
			getProviderId(), 
			getApplicationId(), 
			getMediaId());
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
	public Short getMediaId()
	{
		return mediaId;
	}
	public void setMediaId( Short aMediaId )
	{
		mediaId = aMediaId;
	}
	public Short getRuleGroupId()
	{
		return ruleGroupId;
	}
	public void setRuleGroupId( Short aRuleGroupId )
	{
		ruleGroupId = aRuleGroupId;
	}
	public Short getSessionTimeout()
	{
		return sessionTimeout;
	}
	public void setSessionTimeout( Short aSessionTimeout )
	{
		sessionTimeout = aSessionTimeout;
	}
	public Short getSessionInactivity()
	{
		return sessionInactivity;
	}
	public void setSessionInactivity( Short aSessionInactivity )
	{
		sessionInactivity = aSessionInactivity;
	}
	public Short getTraceLevel()
	{
		return traceLevel;
	}
	public void setTraceLevel( Short aTraceLevel )
	{
		traceLevel = aTraceLevel;
	}
	public String getThemeName()
	{
		return themeName;
	}
	public void setThemeName( String aThemeName )
	{
		themeName = aThemeName;
	}
	public Short getParameterGroupId() {
		return parameterGroupId;
	}

	public void setParameterGroupId(Short parameterGroupId) {
		this.parameterGroupId = parameterGroupId;
	}
	public Short getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Short languageId) {
		this.languageId = languageId;
	}

	/**
	 * Returns a textual representation of a bean.
	 *
	 * @return a String representation of this bean.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer( "{" );
		// Produces text such as {providerId=1 applicationId=2 mediaId=3 ruleGroupId=null ...
		// languageId=null}, with single spaces between pairs and null fields shown as null.
		str.append( new StringBuilder("providerId=").append(getProviderId()).append(" ").append("applicationId=").append(getApplicationId()).append(" ").append("mediaId=").append(getMediaId()).append(" ").append("ruleGroupId=").append(getRuleGroupId()).append(" ").append("sessionTimeout=").append(getSessionTimeout()).append(" ").append("sessionInactivity=").append(getSessionInactivity()).append(" ").append("traceLevel=").append(getTraceLevel()).append(" ").append("themeName=").append(getThemeName()).append(" ").append("parameterGroupId=").append(getParameterGroupId()).append(" ").append("languageId=").append(getLanguageId()).toString());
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

		// A null or non-ApplicationMediaData argument returns false; subclass instances are
		// compared on these ten fields only.
		if( pOther instanceof ApplicationMediaData )
		{
			ApplicationMediaData lTest = ( ApplicationMediaData )pOther;
			boolean lEquals = true;

			// Two nulls match and a null on one side does not; after the first mismatch, the &&
			// skips the later equals calls and false carries through to the return.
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

			if( this.mediaId == null )
			{
				lEquals = lEquals && ( lTest.mediaId == null );
			}
			else
			{
				lEquals = lEquals && ( this.mediaId.equals( lTest.mediaId ) );
			}

			if( this.ruleGroupId == null )
			{
				lEquals = lEquals && ( lTest.ruleGroupId == null );
			}
			else
			{
				lEquals = lEquals && ( this.ruleGroupId.equals( lTest.ruleGroupId ) );
			}

			if( this.sessionTimeout == null )
			{
				lEquals = lEquals && ( lTest.sessionTimeout == null );
			}
			else
			{
				lEquals = lEquals && ( this.sessionTimeout.equals( lTest.sessionTimeout ) );
			}

			if( this.sessionInactivity == null )
			{
				lEquals = lEquals && ( lTest.sessionInactivity == null );
			}
			else
			{
				lEquals = lEquals && ( this.sessionInactivity.equals( lTest.sessionInactivity ) );
			}

			if( this.traceLevel == null )
			{
				lEquals = lEquals && ( lTest.traceLevel == null );
			}
			else
			{
				lEquals = lEquals && ( this.traceLevel.equals( lTest.traceLevel ) );
			}

			// Uses String.equals, so differences in case or whitespace make two beans unequal.
			if( this.themeName == null )
			{
				lEquals = lEquals && ( lTest.themeName == null );
			}
			else
			{
				lEquals = lEquals && ( this.themeName.equals( lTest.themeName ) );
			}

			if( this.parameterGroupId == null )
			{
				lEquals = lEquals && ( lTest.parameterGroupId == null );
			}
			else
			{
				lEquals = lEquals && ( this.parameterGroupId.equals( lTest.parameterGroupId ) );
			}

			if( this.languageId == null )
			{
				lEquals = lEquals && ( lTest.languageId == null );
			}
			else
			{
				lEquals = lEquals && ( this.languageId.equals( lTest.languageId ) );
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
		// Combines the ten fields in equals order as result = 37*result + hash, with null as 0,
		// which keeps equal objects on equal hashes. Short.hashCode is the value itself, so
		// changing mediaId from 3 to 4 adds exactly 37^7 to the result before int wrapping, since
		// seven fields follow it.
		int result = 17;

		result = 37 * result + ( this.providerId != null ? this.providerId.hashCode() : 0 );
		result = 37 * result + ( this.applicationId != null ? this.applicationId.hashCode() : 0 );
		result = 37 * result + ( this.mediaId != null ? this.mediaId.hashCode() : 0 );
		result = 37 * result + ( this.ruleGroupId != null ? this.ruleGroupId.hashCode() : 0 );
		result = 37 * result + ( this.sessionTimeout != null ? this.sessionTimeout.hashCode() : 0 );
		result = 37 * result + ( this.sessionInactivity != null ? this.sessionInactivity.hashCode() : 0 );
		result = 37 * result + ( this.traceLevel != null ? this.traceLevel.hashCode() : 0 );
		result = 37 * result + ( this.themeName != null ? this.themeName.hashCode() : 0 );
		result = 37 * result + ( this.parameterGroupId != null ? this.parameterGroupId.hashCode() : 0 );
		result = 37 * result + ( this.languageId != null ? this.languageId.hashCode() : 0 );
		return( result );
	}
}
