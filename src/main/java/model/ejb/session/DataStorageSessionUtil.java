/*
 * Looks up the data storage session's local home by JNDI_NAME, using a new InitialContext on every
 * call.
 */
package model.ejb.session;

/**
 * Lookup of the DataStorageSession local home.
 */
public class DataStorageSessionUtil {
	public static DataStorageSessionLocalHome getLocalHome() throws javax.naming.NamingException {
		return (DataStorageSessionLocalHome) new javax.naming.InitialContext().lookup(DataStorageSessionLocalHome.JNDI_NAME);
	}
}
