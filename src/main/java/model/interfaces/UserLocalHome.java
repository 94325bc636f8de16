/*
 * EJB local home for User entities, found by UserPK or by email address. The email finder returns
 * a collection, since more than one user can match.
 */
package model.interfaces;

/**
 * Local home interface for User.
 */
public interface UserLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "UserLocalHome";

	public UserLocal findByPrimaryKey(UserPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByEmailAddress(java.lang.String emailAddress) throws javax.ejb.FinderException;
}
