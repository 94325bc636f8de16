/*
 * Local client view of the message session. It looks up single translations by language id or
 * language name, looks up languages by name or by application media, and updates a translation's
 * text. It also returns a stage's or config's messages as a map from message name to text,
 * optionally leaving out listed names.
 */
package model.ejb.session;

/**
 * Local interface for MessageSession.
 */
public interface MessageSessionLocal extends javax.ejb.EJBLocalObject {
	public model.interfaces.MessageTranslationData getServiceName(java.lang.Short providerId, java.lang.String serviceId, java.lang.Short languageId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.MessageTranslationData getMessage(java.lang.Short providerId, java.lang.Short languageId, java.lang.Long messageId) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * The language is named, not given by id, and is looked up among the provider's languages.
	 */
	public model.interfaces.MessageTranslationData getMessage(java.lang.Short providerId, java.lang.String language, java.lang.Long messageId) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * The argument order is messageId, then languageId, which is the reverse of getMessage's.
	 */
	public void updateMessage(java.lang.Short providerId, java.lang.Long messageId, java.lang.Short languageId, java.lang.String messageText) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.LanguageData getLanguage(java.lang.String language) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.LanguageData getDefaultLanguage(java.lang.Short providerId, java.lang.Short applicationId, java.lang.Short mediaId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.HashMap getStageMessages(java.lang.Short providerId, java.lang.Integer stageId, java.lang.Short languageId) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * msgsToIgnore is a quoted, comma-separated list of message names such as "'a','b'".
	 */
	public java.util.HashMap getStageMessages(java.lang.Short providerId, java.lang.Integer stageId, java.lang.Short languageId, java.lang.String msgsToIgnore) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.HashMap getConfigMessages(java.lang.Short providerId, java.lang.Integer stageId, java.lang.Short languageId, java.lang.Short config) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.HashMap getConfigMessages(java.lang.Short providerId, java.lang.Integer stageId, java.lang.Short languageId, java.lang.Short config, java.lang.String msgsToIgnore) throws javax.ejb.FinderException, javax.naming.NamingException;
}
