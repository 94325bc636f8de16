/*
 * Local home bound under JNDI_NAME, which UserGroupSessionUtil looks up; create returns a
 * UserGroupSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for UserGroupSession.
 */
public interface UserGroupSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "UserGroupSessionLocalHome";

	public UserGroupSessionLocal create() throws javax.ejb.CreateException;
}
