/*
 * Local home of the data storage session, found under JNDI_NAME; create yields a
 * DataStorageSessionLocal.
 */
package model.ejb.session;

/**
 * Local home interface for DataStorageSession.
 */
public interface DataStorageSessionLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "DataStorageSessionLocalHome";

	public DataStorageSessionLocal create() throws javax.ejb.CreateException;
}
