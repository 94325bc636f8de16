/*
 * Declares, with the same signatures, the five public methods of ProgramApplicationSessionBean as
 * its local client view. As the bean shows, getApplicationMedia and getMedia return null for a
 * missing row, and the list methods return empty lists when nothing matches.
 */
package model.ejb.session;

/**
 * Local interface for ProgramApplicationSession.
 */
public interface ProgramApplicationSessionLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Returns ApplicationData objects in applicationid order.
	 */
	public java.util.ArrayList getApplicationsOfProgram(java.lang.Short providerId, java.lang.String program) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getAllMedias() throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.ApplicationData getApplication(java.lang.Short providerId, java.lang.Short applicationId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.ApplicationMediaData getApplicationMedia(java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.MediaData getMedia(java.lang.Short mediaId) throws javax.ejb.FinderException, javax.naming.NamingException;
}
