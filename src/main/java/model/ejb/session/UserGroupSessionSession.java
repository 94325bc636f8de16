package model.ejb.session;

/**
 * Concrete session class for the UserGroupSession session bean.
 */
public class UserGroupSessionSession extends UserGroupSessionBean {
	public void ejbCreate() {
	}
}
