/*
 * Local home under JNDI_NAME, looked up by ApplicationBMPUtil; findByPrimaryKey returns one
 * ApplicationBMPLocal for an ApplicationPK, and the two String-keyed finders return Collections.
 */
package model.interfaces;

/**
 * Local home interface for ApplicationBMP.
 */
public interface ApplicationBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "ApplicationBMPLocalHome";

	public ApplicationBMPLocal findByPrimaryKey(ApplicationPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findAllByApplications(java.lang.String apps) throws javax.ejb.FinderException;
	public java.util.Collection findAllByServiceConfigurations(java.lang.String servConfs) throws javax.ejb.FinderException;
}
