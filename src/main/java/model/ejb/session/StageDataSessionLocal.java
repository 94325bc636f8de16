/*
 * Declares the local client view of StageDataSession. Only initialize takes the provider,
 * application, media, service, stage and config keys and a language name; every other method takes
 * none of them, and every method declares DIFModelException as its only checked exception.
 */
package model.ejb.session;

/**
 * Local interface for StageDataSession.
 */
public interface StageDataSessionLocal extends javax.ejb.EJBLocalObject {
	public void initialize(Short provider, Short application, Short media, String service, Short stage, Short config, String langName) throws model.exceptions.DIFModelException;
	public java.util.HashMap getStageMessages(Boolean dontUseCache) throws model.exceptions.DIFModelException;
	public java.util.ArrayList getParameters() throws model.exceptions.DIFModelException;
	public void resetParameters() throws model.exceptions.DIFModelException;
	public java.util.ArrayList getRules() throws model.exceptions.DIFModelException;
	/**
	 * getOperations and getConfigOperations take the same user id and raw List of groups.
	 */
	public java.util.ArrayList getOperations(Long userId, java.util.List groups) throws model.exceptions.DIFModelException;
	/**
	 * Returns a primitive boolean, as does isDebug.
	 */
	public boolean hasConfigDefinedOperations() throws model.exceptions.DIFModelException;
	public java.util.ArrayList getConfigOperations(Long userId, java.util.List groups) throws model.exceptions.DIFModelException;
	public java.util.HashMap getCredentials() throws model.exceptions.DIFModelException;
	/**
	 * createLog takes the login name and returns a String; updateLog takes only the status and
	 * message.
	 */
	public String createLog(String loginName, String status, String message) throws model.exceptions.DIFModelException;
	public void updateLog(String status, String message) throws model.exceptions.DIFModelException;
	public String getApplicationName() throws model.exceptions.DIFModelException;
	public model.interfaces.ApplicationMediaData getApplicationMedia() throws model.exceptions.DIFModelException;
	public model.interfaces.MediaData getMedia() throws model.exceptions.DIFModelException;
	public boolean isDebug() throws model.exceptions.DIFModelException;
	public String getServiceName() throws model.exceptions.DIFModelException;
	public String getStageErrorView() throws model.exceptions.DIFModelException;
	public model.interfaces.StageData getStageData() throws model.exceptions.DIFModelException;
}
