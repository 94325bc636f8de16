/*
 * EJB local home for UserGroupBMP entities. It finds one entity by UserGroupPK, or all entries of
 * one user by user id.
 */
package model.interfaces;

/**
 * Local home interface for UserGroupBMP.
 */
public interface UserGroupBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "UserGroupBMPLocalHome";

	public UserGroupBMPLocal findByPrimaryKey(UserGroupPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByUserId(java.lang.Long userId) throws javax.ejb.FinderException;
}
