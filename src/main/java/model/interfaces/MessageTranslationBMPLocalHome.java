/*
 * Local home for message translation beans, registered under the JNDI name declared here. Besides
 * create and key lookup, one group of finders narrows translations by provider, stage, language
 * and config. A second group narrows them by provider, application, media and service, with stage
 * and language short name as extra filters. Finders that take an OrderByClause let the caller set
 * the order of results, and one finder returns a single bean selected by message name.
 */
package model.interfaces;

/**
 * Local home interface for MessageTranslationBMP.
 */
public interface MessageTranslationBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "MessageTranslationBMPLocalHome";

	public MessageTranslationBMPLocal create(MessageTranslationBMPData data) throws javax.ejb.CreateException;
	public MessageTranslationBMPLocal findByPrimaryKey(MessageTranslationBMPPK pk) throws javax.ejb.FinderException;
	/**
	 * msgsToIgnore is passed as one String; each NotIn finder has the same signature as its plain
	 * counterpart plus this argument.
	 */
	public java.util.Collection findByProviderStageAndLanguageNotIn(java.lang.Short provider, java.lang.Integer stageId, java.lang.Short languageId, java.lang.String msgsToIgnore) throws javax.ejb.FinderException;
	/**
	 * Takes the message selection as a ready-made String instead of typed ids, together with a
	 * language id.
	 */
	public java.util.Collection findByProviderMessageAndLanguage(java.lang.String messagesQuery, java.lang.Short languageId) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderStageAndLanguage(java.lang.Short provider, java.lang.Integer stageId, java.lang.Short languageId) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderStageAndLanguageAndConfigNotIn(java.lang.Short provider, java.lang.Integer stageId, java.lang.Short languageId, java.lang.Short config, java.lang.String msgsToIgnore) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderStageAndLanguageAndConfig(java.lang.Short provider, java.lang.Integer stageId, java.lang.Short languageId, java.lang.Short config) throws javax.ejb.FinderException;
	/**
	 * Here stage is a Short, while the provider-stage-language finders take an Integer stageId.
	 */
	public java.util.Collection findByProviderApplicationMediaServiceStageAndLangShort(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId, java.lang.Short stage, java.lang.String langShortName, util.sql.OrderByClause orderBy) throws javax.ejb.FinderException;
	/**
	 * Adds a message name to the filters and returns a single bean, not a Collection.
	 */
	public MessageTranslationBMPLocal findByProviderApplicationMediaServiceStageLangShortAndName(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId, java.lang.Short stage, java.lang.String langShortName, java.lang.String messageName) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderApplicationMediaServiceStage(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId, java.lang.Short stage, util.sql.OrderByClause orderBy) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderApplicationMediaServiceLangShort(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId, java.lang.String langShortName, util.sql.OrderByClause orderBy) throws javax.ejb.FinderException;
	public java.util.Collection findByProviderApplicationMediaService(java.lang.Short provider, java.lang.Short appId, java.lang.Short mediaId, java.lang.String servId, util.sql.OrderByClause orderBy) throws javax.ejb.FinderException;
}
