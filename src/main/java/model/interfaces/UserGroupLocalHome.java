/*
 * EJB local home for UserGroup entities, found by key or by user.
 */
package model.interfaces;

/**
 * Local home interface for UserGroup.
 */
public interface UserGroupLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "UserGroupLocalHome";

	/**
	 * Takes a plain Object, so the compiler does not check the type of data passed in.
	 */
	public UserGroupLocal create(java.lang.Object data) throws javax.ejb.CreateException;
	public UserGroupLocal findByPrimaryKey(UserGroupPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByUser(java.lang.Long userId) throws javax.ejb.FinderException;
}
