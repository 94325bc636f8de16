/*
 * EJB local home for UserDetailBMP entities. It creates a detail either from separate user id, key
 * and value or from a data object, and finds a detail by key or all details of one user.
 */
package model.interfaces;

/**
 * Local home interface for UserDetailBMP.
 */
public interface UserDetailBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "UserDetailBMPLocalHome";

	public UserDetailBMPLocal create(java.lang.Long userid, java.lang.String key, java.lang.String value) throws javax.ejb.CreateException;
	public UserDetailBMPLocal create(UserDetailBMPData data) throws javax.ejb.CreateException;
	public UserDetailBMPLocal findByPrimaryKey(UserDetailPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByUser(java.lang.Long userId) throws javax.ejb.FinderException;
}
