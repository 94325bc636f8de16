/*
 * Local client view of the data storage session: createLog opens a stage log and returns it with
 * its string id; updateLog closes that id.
 */
package model.ejb.session;

/**
 * Local interface for DataStorageSession.
 */
public interface DataStorageSessionLocal extends javax.ejb.EJBLocalObject {
	public model.interfaces.LogData createLog(java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId, java.lang.String serviceId, java.lang.Short stage, java.lang.String status, java.lang.String message, java.lang.String language, java.lang.String loginName) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	public void updateLog(java.lang.String logId, java.lang.String status, java.lang.String message) throws javax.ejb.FinderException, javax.naming.NamingException;
}
