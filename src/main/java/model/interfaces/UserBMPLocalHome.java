/*
 * EJB local home for the UserBMP entity. It creates a user from a UserBMPData and finds users by
 * id, a detail key and value, group and names, login name and password, external id, a map of
 * details, or all users.
 */
package model.interfaces;

/**
 * Local home interface for UserBMP.
 */
public interface UserBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "UserBMPLocalHome";

	public UserBMPLocal create(UserBMPData data) throws javax.ejb.CreateException;
	public UserBMPLocal findByPrimaryKey(UserPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByDetail(java.lang.String key, java.lang.String value, java.lang.Boolean caseSense) throws javax.ejb.FinderException;
	/**
	 * Takes the same three filters as the overload below, plus an OrderByClause for the order of
	 * the results.
	 */
	public java.util.Collection findByGroupAndUsernameAndLoginname(java.lang.Short groupId, java.lang.String username, java.lang.String loginname, util.sql.OrderByClause orderBy) throws javax.ejb.FinderException;
	public java.util.Collection findByGroupAndUsernameAndLoginname(java.lang.Short groupId, java.lang.String username, java.lang.String loginname) throws javax.ejb.FinderException;
	/**
	 * Returns a single UserBMPLocal rather than a collection; by EJB rules, a single-object finder
	 * that matches nothing throws a FinderException.
	 */
	public UserBMPLocal findByLoginnameAndPassword(java.lang.String loginname, java.lang.String password) throws javax.ejb.FinderException;
	public java.util.Collection findByLoginname(java.lang.String loginname) throws javax.ejb.FinderException;
	public java.util.Collection findByExternalIdCaseInsensive(java.lang.String externalId) throws javax.ejb.FinderException;
	public java.util.Collection findBAllUsers() throws javax.ejb.FinderException;
	public java.util.Collection findBUsersFromGroupWithoutExternalId(java.lang.Short groupId) throws javax.ejb.FinderException;
	/**
	 * Takes a raw HashMap, so the compiler checks neither its key types nor its value types.
	 */
	public java.util.Collection findByDetails(java.util.HashMap details) throws javax.ejb.FinderException;
}
