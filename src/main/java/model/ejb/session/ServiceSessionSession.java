package model.ejb.session;

/**
 * Concrete session class for the ServiceSession session bean.
 */
public class ServiceSessionSession extends ServiceSessionBean {
	public void ejbCreate() {
	}
}
