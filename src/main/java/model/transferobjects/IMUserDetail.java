/*
 * Serializable key/value entry tied to a user by userId. Entries compare by value, with equals and
 * hashCode over all three fields.
 */
package model.transferobjects;

import java.io.Serializable;

import model.interfaces.UserDetailData;

public class IMUserDetail implements Serializable
{

	private static final long serialVersionUID = 1L;

	private Long userId;
	private String key;
	private String value;
	
	public IMUserDetail() {}

	/**
	 * Nothing is checked here, so any field may be null.
	 */
	public IMUserDetail(final Long userId, final String key, final String value)
	{
		setUserId(userId);
		setKey(key);
		setValue(value);
	}

	public IMUserDetail(final IMUserDetail otherData)
	{
		setUserId(otherData.getUserId());
		setKey(otherData.getKey());
		setValue(otherData.getValue());
	}

	/**
	 * Takes the three values from a UserDetailData, and a null argument throws
	 * NullPointerException.
	 */
	public IMUserDetail(final UserDetailData otherData)
	{
		setUserId(otherData.getUserId());
		setKey(otherData.getKey());
		setValue(otherData.getValue());
	}
	
	public Long getUserId()
	{
		return userId;
	}

	public void setUserId(final Long userId)
	{
		this.userId = userId;
	}

	public String getKey()
	{
		return key;
	}

	public void setKey(final String key)
	{
		this.key = key;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}
	
	@Override
	public String toString()
	{
		// Prints, for example, {userId=5 key=phone value=null}.
		StringBuffer buffer = new StringBuffer( "{" );
		buffer.append( new StringBuilder()
			.append("userId=")
			.append(getUserId())
			.append(" ")
			.append("key=")
			.append(getKey())
			.append(" ")
			.append("value=")
			.append(getValue())
			.toString());
		buffer.append( '}' );
		return buffer.toString();
	}

	@Override
	public boolean equals( final Object pOther ) {
		// A null argument or one that is not an IMUserDetail gives false. userId, key and value
		// must each match, with null equal only to null. So two entries for the same user and key
		// but with different values are unequal.
		if ( pOther instanceof IMUserDetail ) {
			IMUserDetail lTest = (IMUserDetail) pOther;
			boolean lEquals = true;
			if ( this.userId == null ) {
				lEquals = lEquals && ( lTest.userId == null );
			} else {
				lEquals = lEquals && ( this.userId.equals( lTest.userId ) );
			}
			if ( this.key == null ) {
				lEquals = lEquals && ( lTest.key == null );
			} else {
				lEquals = lEquals && ( this.key.equals( lTest.key ) );
			}
			if ( this.value == null ) {
				lEquals = lEquals && ( lTest.value == null );
			} else {
				lEquals = lEquals && ( this.value.equals( lTest.value ) );
			}
			return lEquals;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// With all three fields null the result is 17*37*37*37 = 861101. Each non-null field adds
		// its hash at its own step, before the later multiplications.
		int result = 17;
		result = 37 * result + ( this.userId != null ? this.userId.hashCode() : 0 );
		result = 37 * result + ( this.key != null ? this.key.hashCode() : 0 );
		result = 37 * result + ( this.value != null ? this.value.hashCode() : 0 );
		return result;
	}		
}
