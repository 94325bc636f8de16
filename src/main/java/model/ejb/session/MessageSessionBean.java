/*
 * Reads and updates message translations and reads languages. The single-row lookups pass a SQL
 * text and bind values to read, which maps every row to LanguageData or MessageTranslationData and
 * keeps only the first. The map-returning methods call a named MessageTranslationBMP home finder
 * through executeMethodResList and convert the found entries with collectionToHashMap. SQL errors
 * become EJBException.
 */
package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.BeanConverterUtil;
import model.dao.DataUtil;
import model.interfaces.LanguageData;
import model.interfaces.MessageTranslationBMPUtil;
import model.interfaces.MessageTranslationData;

/**
 * Reads message translations and languages; stage and config messages come through the
 * MessageTranslationBMP finders.
 */
public class MessageSessionBean extends DifSessionTransactionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Column order provider, message, text, language, custom is what read's translation mapper
	 * expects.
	 */
	private static final String TRANSLATION = "select mt.providerid, mt.messageid, mt.message, mt.languageid, mt.custom"
			+ " from messagetranslations mt";

	/**
	 * Column order matches the LanguageData constructor call in read.
	 */
	private static final String LANGUAGE = "select l.providerid, l.languageid, l.name, l.descriptionmessageid from languages l";

	public void ejbCreate() {}

	/**
	 * The translation of the service's name message, null when there is none.
	 */
	public MessageTranslationData getServiceName(Short providerId, String serviceId, Short languageId) throws FinderException, NamingException {
		// The services row supplies the name message id, and the translation must belong to the
		// same provider.
		return (MessageTranslationData) read(TRANSLATION + ", services s where s.providerid = ? and s.serviceid = ?"
				+ " and mt.providerid = s.providerid and mt.messageid = s.namemessageid and mt.languageid = ?",
				new Object[] {providerId, serviceId, languageId}, false);
	}

	public MessageTranslationData getMessage(Short providerId, Short languageId, Long messageId) throws FinderException, NamingException {
		// Bind order is provider, language, message; updateMessage takes messageId before
		// languageId.
		return (MessageTranslationData) read(TRANSLATION + " where mt.providerid = ? and mt.languageid = ? and mt.messageid = ?",
				new Object[] {providerId, languageId, messageId}, false);
	}

	/**
	 * As getMessage, with the language given by its name among the provider's languages.
	 */
	public MessageTranslationData getMessage(Short providerId, String language, Long messageId) throws FinderException, NamingException {
		// The language name is resolved only among the same provider's languages.
		return (MessageTranslationData) read(TRANSLATION + ", languages l where l.providerid = ? and l.name = ?"
				+ " and mt.providerid = l.providerid and mt.languageid = l.languageid and mt.messageid = ?",
				new Object[] {providerId, language, messageId}, false);
	}

	public void updateMessage(Short providerId, Long messageId, Short languageId, String messageText) throws FinderException, NamingException {
		try {
			// The ids are unboxed, so a null one throws NullPointerException before the statement
			// runs.
			DataUtil.update("update messagetranslations set message = ? where providerid = ? and messageid = ? and languageid = ?",
					messageText, providerId.shortValue(), messageId.longValue(), languageId.shortValue());
		} catch (SQLException e) {
			throw new EJBException("Could not update the message. " + e.toString());
		}
	}

	/**
	 * The first language of that name (lowest provider), null when there is none.
	 */
	public LanguageData getLanguage(String language) throws FinderException, NamingException {
		// The ordering makes "first" well defined: if providers 2 and 1 both have a language of
		// that name, provider 1's row is returned.
		return (LanguageData) read(LANGUAGE + " where l.name = ? order by l.providerid, l.languageid", new Object[] {language}, true);
	}

	/**
	 * The language that the application media names, null when there is none.
	 */
	public LanguageData getDefaultLanguage(Short providerId, Short applicationId, Short mediaId) throws FinderException, NamingException {
		// The language must belong to the same provider as the application media.
		return (LanguageData) read(LANGUAGE + ", applicationmedias am where am.providerid = ? and am.applicationid = ? and am.mediaid = ?"
				+ " and l.providerid = am.providerid and l.languageid = am.languageid",
				new Object[] {providerId, applicationId, mediaId}, true);
	}

	/**
	 * Message name to text.
	 */
	public HashMap getStageMessages(Short providerId, Integer stageId, Short languageId) throws FinderException, NamingException {
		// getMethod in the base class matches these classes exactly, so they must equal the
		// finder's declared parameter types; a mismatch surfaces as EJBException.
		return messages("findByProviderStageAndLanguage", new Object[] {providerId, stageId, languageId},
				new Class[] {Short.class, Integer.class, Short.class});
	}

	/**
	 * As getStageMessages, leaving out the names of the "'a','b'" list.
	 */
	public HashMap getStageMessages(Short providerId, Integer stageId, Short languageId, String msgsToIgnore) throws FinderException, NamingException {
		// msgsToIgnore is passed to the finder as one String argument.
		return messages("findByProviderStageAndLanguageNotIn", new Object[] {providerId, stageId, languageId, msgsToIgnore},
				new Class[] {Short.class, Integer.class, Short.class, String.class});
	}

	public HashMap getConfigMessages(Short providerId, Integer stageId, Short languageId, Short config) throws FinderException, NamingException {
		return messages("findByProviderStageAndLanguageAndConfig", new Object[] {providerId, stageId, languageId, config},
				new Class[] {Short.class, Integer.class, Short.class, Short.class});
	}

	public HashMap getConfigMessages(Short providerId, Integer stageId, Short languageId, Short config, String msgsToIgnore)
			throws FinderException, NamingException {
		return messages("findByProviderStageAndLanguageAndConfigNotIn", new Object[] {providerId, stageId, languageId, config, msgsToIgnore},
				new Class[] {Short.class, Integer.class, Short.class, Short.class, String.class});
	}

	/**
	 * Keys come from getName and values from getMessageText of each element the finder returns.
	 */
	private HashMap messages(String finder, Object[] args, Class[] types) throws FinderException, NamingException {
		return BeanConverterUtil.collectionToHashMap(
				executeMethodResList(MessageTranslationBMPUtil.getLocalHome(), finder, args, types), "getName", "getMessageText");
	}

	/**
	 * The first row of the query as a LanguageData or a MessageTranslationData, null when there is none.
	 */
	private Object read(String query, Object[] args, boolean isLanguage) {
		try {
			// The isLanguage flag chosen by the caller selects which object each row becomes.
			ArrayList<Object> rows = DataUtil.query(query, new DataUtil.RowMapper<Object>() {
				public Object map(ResultSet resSet) throws SQLException {
					if (isLanguage)
						return new LanguageData(resSet.getObject(1, Short.class), resSet.getObject(2, Short.class),
								resSet.getString(3), resSet.getObject(4, Long.class));
					MessageTranslationData data = new MessageTranslationData();
					data.setProviderId(resSet.getObject(1, Short.class));
					data.setMessageId(resSet.getObject(2, Long.class));
					data.setMessageText(resSet.getString(3));
					data.setLanguageId(resSet.getObject(4, Short.class));
					// getObject with Boolean keeps SQL NULL as null rather than false.
					data.setCustom(resSet.getObject(5, Boolean.class));
					return data;
				}
			}, args);
			// Every row is mapped, but only the first is returned.
			return rows.isEmpty() ? null : rows.get(0);
		} catch (SQLException e) {
			throw new EJBException("Could not read the message data. " + e.toString());
		}
	}
}
