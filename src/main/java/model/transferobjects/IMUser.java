/*
 * Serializable user value object with seven nullable descriptive fields plus a password. The
 * password is handled apart from the rest: no constructor sets it, and equals, hashCode and
 * toString leave it out. It is reached only through setPassword and getPassword.
 */
package model.transferobjects;

import java.io.Serializable;

import model.interfaces.UserData;

/**
 * Classe que representa um objeto USER.
 */
public class IMUser
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private String emailAddress;
    private Short groupId;
    private Boolean internal;
    private String loginName;
    private String password;
    private Boolean suspension;
    private Long userId;
    private String userName;

    /**
     * Construtor padrao.
     */
    public IMUser()
    {
    }

    /**
     * Construtor de copia.
     */
    public IMUser( final IMUser otherData )
    {
        // Copies seven fields one by one. The wrapped types are immutable, so a later setter call
        // on either object never shows in the other.
        setUserId( otherData.getUserId() );
        setGroupId( otherData.getGroupId() );
        setLoginName( otherData.getLoginName() );
        setUserName( otherData.getUserName() );
        setInternal( otherData.getInternal() );
        setSuspension( otherData.getSuspension() );
        setEmailAddress( otherData.getEmailAddress() );
    }

    /**
     * Construtor feito partindo de atributos especificos.
     */
    public IMUser( final Long userId, final Short groupId, final String loginName, final String userName, final Boolean internal, final Boolean suspension,
        final String emailAddress )
    {
        // The argument order is userId, groupId, loginName, userName, internal, suspension,
        // emailAddress. The two adjacent Strings and the two Booleans can be swapped without any
        // compile error.
        setUserId( userId );
        setGroupId( groupId );
        setLoginName( loginName );
        setUserName( userName );
        setInternal( internal );
        setSuspension( suspension );
        setEmailAddress( emailAddress );
    }

    /**
     * Construtor feito a partir de um objeto que implementa a interface model.interfaces.UserData.
     */
    public IMUser( final UserData otherData )
    {
        // Reads each value from UserData, and a null otherData throws NullPointerException.
        setUserId( otherData.getUserId() );
        setGroupId( otherData.getGroupId() );
        setLoginName( otherData.getLoginName() );
        setUserName( otherData.getUserName() );
        setInternal( otherData.getInternal() );
        setSuspension( otherData.getSuspension() == null ? false : otherData.getSuspension() );
        setEmailAddress( otherData.getEmailAddress() );
    }

    /**
     * Compara se dois usuarios sao iguais por completo ou nao.
     */
    @Override
    public boolean equals( final Object pOther )
    {
        // A null argument or one that is not an IMUser gives false. Otherwise all seven compared
        // fields must match, with null equal only to null. The comparison is exact, so login names
        // that differ only in case are different users.
        if ( pOther instanceof IMUser )
        {
            final IMUser lTest = (IMUser) pOther;
            boolean lEquals = true;

            if ( this.userId == null )
            {
                lEquals = lEquals && ( lTest.userId == null );
            } else
            {
                lEquals = lEquals && ( this.userId.equals( lTest.userId ) );
            }

            if ( this.groupId == null )
            {
                lEquals = lEquals && ( lTest.groupId == null );
            } else
            {
                lEquals = lEquals && ( this.groupId.equals( lTest.groupId ) );
            }

            if ( this.loginName == null )
            {
                lEquals = lEquals && ( lTest.loginName == null );
            } else
            {
                lEquals = lEquals && ( this.loginName.equals( lTest.loginName ) );
            }

            if ( this.userName == null )
            {
                lEquals = lEquals && ( lTest.userName == null );
            } else
            {
                lEquals = lEquals && ( this.userName.equals( lTest.userName ) );
            }

            if ( this.internal == null )
            {
                lEquals = lEquals && ( lTest.internal == null );
            } else
            {
                lEquals = lEquals && ( this.internal.equals( lTest.internal ) );
            }

            if ( this.suspension == null )
            {
                lEquals = lEquals && ( lTest.suspension == null );
            } else
            {
                lEquals = lEquals && ( this.suspension.equals( lTest.suspension ) );
            }

            if ( this.emailAddress == null )
            {
                lEquals = lEquals && ( lTest.emailAddress == null );
            } else
            {
                lEquals = lEquals && ( this.emailAddress.equals( lTest.emailAddress ) );
            }

            return lEquals;
        } else
        {
            return false;
        }
    }

    public String getEmailAddress()
    {
        return this.emailAddress;
    }

    public Short getGroupId()
    {
        return this.groupId;
    }

    public Boolean getInternal()
    {
        return this.internal;
    }

    public String getLoginName()
    {
        return this.loginName;
    }

    public String getPassword()
    {
        return this.password;
    }

    public Boolean getSuspension()
    {
        return this.suspension;
    }

    public Long getUserId()
    {
        return this.userId;
    }

    public String getUserName()
    {
        return this.userName;
    }

    @Override
    public int hashCode()
    {
        // Mixes the same seven fields as equals, in the same order, so equal users always get
        // equal hashes. Each step multiplies by 37 and adds the field hash, or 0 for null,
        // wrapping on int overflow.
        int result = 17;

        result = 37 * result + ( this.userId != null ? this.userId.hashCode() : 0 );
        result = 37 * result + ( this.groupId != null ? this.groupId.hashCode() : 0 );
        result = 37 * result + ( this.loginName != null ? this.loginName.hashCode() : 0 );
        result = 37 * result + ( this.userName != null ? this.userName.hashCode() : 0 );
        result = 37 * result + ( this.internal != null ? this.internal.hashCode() : 0 );
        result = 37 * result + ( this.suspension != null ? this.suspension.hashCode() : 0 );
        result = 37 * result + ( this.emailAddress != null ? this.emailAddress.hashCode() : 0 );

        return result;
    }

    public void setEmailAddress( final String emailAddress )
    {
        this.emailAddress = emailAddress;
    }

    public void setGroupId( final Short groupId )
    {
        this.groupId = groupId;
    }

    public void setInternal( final Boolean internal )
    {
        this.internal = internal;
    }

    public void setLoginName( final String loginName )
    {
        this.loginName = loginName;
    }

    public void setPassword( final String password )
    {
        this.password = password;
    }

    /**
     * Accepts null, and equals and hashCode treat a null suspension as different from false.
     */
    public void setSuspension( final Boolean suspension )
    {
        this.suspension = suspension;
    }

    public void setUserId( final Long userId )
    {
        this.userId = userId;
    }

    public void setUserName( final String userName )
    {
        this.userName = userName;
    }

    @Override
    public String toString()
    {
        // Output looks like {userId=5 groupId=2 loginName=login1 userName=null internal=true
        // suspension=false emailAddress=null}, and the password never appears.
        final StringBuffer buffer = new StringBuffer( "{" );
        buffer.append( new StringBuilder().append( "userId=" ).append( getUserId() ).append( " " ).append( "groupId=" ).append( getGroupId() ).append( " " ).append(
            "loginName=" ).append( getLoginName() ).append( " " ).append( "userName=" ).append( getUserName() ).append( " " ).append( "internal=" ).append(
            getInternal() ).append( " " ).append( "suspension=" ).append( getSuspension() ).append( " " ).append( "emailAddress=" ).append( getEmailAddress() ).toString() );
        buffer.append( '}' );
        return buffer.toString();
    }

}
