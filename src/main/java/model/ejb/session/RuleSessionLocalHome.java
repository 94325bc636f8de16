/*
 * Local home bound under JNDI_NAME, which RuleSessionUtil looks up; create returns a
 * RuleSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for RuleSession.
 */
public interface RuleSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "RuleSessionLocalHome";

	public RuleSessionLocal create() throws javax.ejb.CreateException;
}
