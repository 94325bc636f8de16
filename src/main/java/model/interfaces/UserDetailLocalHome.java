/*
 * EJB local home for UserDetail entities: it finds one detail by user id and key, all details of
 * one user, or the details of users that have an external id.
 */
package model.interfaces;

/**
 * Local home interface for UserDetail.
 */
public interface UserDetailLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "UserDetailLocalHome";

	public UserDetailLocal findByPrimaryKey(UserDetailPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByUser(java.lang.Long userId) throws javax.ejb.FinderException;
	public java.util.Collection findUserDetailsForUsersWithExternalId() throws javax.ejb.FinderException;
}
