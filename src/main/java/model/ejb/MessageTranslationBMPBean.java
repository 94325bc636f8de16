/*
 * Maps rows of difpublic.messagetranslations, keyed by provider, message and language, onto a
 * bean-managed entity whose accessors are abstract and so are held by a concrete subclass.
 * ejbCreate inserts a row and returns its three-part key. The finders join the translations with
 * stage, stage-config, service-configuration and language tables and return lists of keys.
 * ejbActivate followed by ejbLoad fills an instance first from its key and then from the row. Each
 * database method opens its own connection through DataUtil, closes the statement and connection
 * in finally while ignoring close errors, and turns SQLException into CreateException or
 * EJBException.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.MessageTranslationBMPData;
import model.interfaces.MessageTranslationBMPPK;

import util.sql.OrderByClause;

/** 
 *This class is the implementation of MessageTranslationBMPBean.
 **/
public abstract class MessageTranslationBMPBean implements EntityBean {
  /**
   * Message name, held in a plain field rather than an abstract accessor, so it is never written
   * to or read from the table; it is filled from the primary key in ejbActivate and copied out by
   * getData.
   */
  private String name;

  /**
   * Generic create callback: hands the untyped data object to BeanUtils.setDataToBean with this
   * bean as target and returns null rather than a key; the typed overload further down is the one
   * that writes to the database.
   */
  public Object ejbCreate(Object data) throws CreateException {
    BeanUtils.setDataToBean(this, data);
    return null;
  }

  public void ejbPostCreate(Object data) throws CreateException {
  }

  /**
   * Set and cleared by the container through the two methods below; ejbActivate reads the primary
   * key from it, so it must be set before activation.
   */
  protected EntityContext ctx = null;

  public void setEntityContext(EntityContext _ctx) {
    ctx = _ctx;
  }

  public void unsetEntityContext() {
    ctx = null;
  }

  //------------data------------
  /**
   * This method returns the providerId of the MessageTranslation
   * @return providerId
   */
  public abstract Short getProviderId();

  /**
   * This method sets the providerId of the MessageTranslation
   * @param providerId
   */
  public abstract void setProviderId(Short providerId);

  /**
   * This method returns the messageId of the MessageTranslation
   * @return messageId
   */
  public abstract Long getMessageId();

  /**
   * This method sets the messageid  of the MessageTranslation
   * @param messageId
   */
  public abstract void setMessageId(Long messageId);

  /**
    * This method returns the text message of the MessageTranslation
    * @return message text
    */
 public abstract String getMessageText();

  /**
   * This method sets the message text of the MessageTranslation
   */
  public abstract void setMessageText(String messageText);

  /**
   * This method returns the languageId of the MessageTranslation
   * @return languageId
   */
  public abstract Short getLanguageId();

  /**
   * This method sets the languageId  of the MessageTranslation
   * @param languageId
   */
  public abstract void setLanguageId(Short languageId);

  /**
   * This method returns the message name of the MessageTranslation
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * This method sets the name of the MessageTranslation
   * @param name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * This method returns the message custom flag of the MessageTranslation
   * @return custom flag
   */
  public abstract Boolean getCustom();

  /**
   * This method sets the message custom flag of the MessageTranslation
   * @param custom
   */
  public abstract void setCustom(Boolean custom);

  /**
   * This method returns the value object for the MessageTranslation
   * @return MessageTranslationBMPData
   */
  public MessageTranslationBMPData getData() {
    // Builds a fresh value object from the current accessor values, including the name field,
    // which ejbLoad does not touch, so the name is whatever the key supplied on activation.
    MessageTranslationBMPData dataObj = new MessageTranslationBMPData();
    dataObj.setCustom(getCustom());
    dataObj.setLanguageId(getLanguageId());
    dataObj.setMessageId(getMessageId());
    dataObj.setMessageText(getMessageText());
    dataObj.setName(getName());
    dataObj.setProviderId(getProviderId());
    return dataObj;
  }

  public void setData(MessageTranslationBMPData data) {
  }

  //-----------insert----------

  /**
    * Method name: ejbCreate()
    * Returns: MessageTranslationBMPPK
    * Description: Creates an entity EJB MessageTranslationBMP
    */

  public MessageTranslationBMPPK ejbCreate(MessageTranslationBMPData data) throws
      CreateException {
    // Only five columns are written; the name is not part of the row, and the key built below
    // carries no name.
    String INSERT_QUERY =
        "insert into difpublic.messagetranslations( providerid, messageid, languageid, custom, message)"
        + " values (?,?,?,?,?)";
    Connection conn = null;
    PreparedStatement prepStat = null;
    MessageTranslationBMPPK messagePK = null;
    try {
      // Each call obtains its own connection and releases it in finally, so the bean holds no
      // connection between calls.
      conn = DataUtil.getDIFdbConnection();
      prepStat = conn.prepareStatement(INSERT_QUERY);
      // Each wrapper is unboxed, so a null provider, message, language or custom flag throws
      // NullPointerException here; that is not an SQLException, so it passes through uncaught
      // while finally still closes what was opened.
      prepStat.setShort(1, data.getProviderId().shortValue());
      prepStat.setLong(2, data.getMessageId().longValue());
      prepStat.setShort(3, data.getLanguageId().shortValue());
      prepStat.setBoolean(4, data.getCustom().booleanValue());
      prepStat.setString(5, data.getMessageText());
      prepStat.execute();

      // The key is built only after execute returned without an exception, from the same three
      // values that were inserted, e.g. provider 1, message 42, language 2 gives the key (1, 42,
      // 2).
      messagePK = new MessageTranslationBMPPK(
          data.getProviderId(),
          data.getMessageId(),
          data.getLanguageId());

    }
    catch (SQLException ex) {
      // The SQL error survives only as the message text of the CreateException; the original
      // exception is not chained.
      throw new CreateException(ex.toString());
    }
    finally {
      //close connections
      try {
        // If getting the connection or preparing the statement failed, prepStat is still null and
        // the resulting NullPointerException is absorbed by the empty catch, as is any failure
        // while closing.
        prepStat.close();
      }
      catch (Exception e) {
      }
      // Kept in a separate try so that a failure closing the statement still lets the connection
      // be closed.
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    // Reached only after a successful insert, since every failure leaves the method by an
    // exception, so the returned key is not null.
    return messagePK;
  }

  public void ejbPostCreate(MessageTranslationBMPData data) throws
      CreateException {
    setData(data);
  }

  //---------Find methods-----------

  /**
   * Splits the quoted name list "'a','b'" into its names, each to be bound on its own.
   */
  private static String[] namesToIgnore(String msgsToIgnore) {
    // Splits on every comma, so a name that itself contains a comma is cut in two.
    String[] names = msgsToIgnore.split(",");
    // Each piece is trimmed, then one leading and one trailing single quote are removed, e.g.
    // "'a', 'b'" splits into "'a'" and " 'b'", which become a and b.
    for (int i = 0; i < names.length; i++)
      names[i] = names[i].trim().replaceAll("^'|'$", "");
    return names;
  }

  /**
   * Widens the single "(?)" of the query to one placeholder per name.
   */
  private static String widenNotIn(String query, int count) {
    // Starts with one placeholder and adds ", ?" for each further name, e.g. count 3 gives "?, ?,
    // ?" and the clause becomes "(?, ?, ?)"; a count below 2 leaves the single "?".
    StringBuffer placeholders = new StringBuffer("?");
    for (int i = 1; i < count; i++)
      placeholders.append(", ?");
    // String.replace substitutes every literal "(?)", so the query must contain that sequence only
    // in its NOT IN clause.
    return query.replace("(?)", "(" + placeholders + ")");
  }
  public MessageTranslationBMPPK ejbFindByPrimaryKey(MessageTranslationBMPPK pk) throws
      FinderException {
    return null;
  }

  /**
   * This method finds the Messages Translations of a stage and language,
   * excluding the given message names
   */
  public Collection ejbFindByProviderStageAndLanguageNotIn(Short provider,
      Integer stageId, Short languageId, String msgsToIgnore) throws
      FinderException {
    // The excluded names are bound after the three scalar values, so the NOT IN clause must stay
    // last in the query for the parameter numbering below to hold.
    String query =
        " select mt.messageid, sm.name "
        + " from  difpublic.stagemessages sm ,"
        + " difpublic.messagetranslations mt "
        + " where sm.stageid = ? "
        + " and sm.providerid = ? "
        + " and mt.providerid = sm.providerid"
        + " and mt.messageid = sm.messageid "
        + " and mt.languageid = ? "
        + " and sm.name not in (?)";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();

      // The names are split out before preparing, because the number of placeholders in the
      // prepared text depends on how many there are.
      String[] names = namesToIgnore(msgsToIgnore);
      prepStat = conn.prepareStatement(widenNotIn(query, names.length));
      prepStat.setInt(1, stageId.intValue());
      prepStat.setShort(2, provider.shortValue());
      prepStat.setShort(3, languageId.shortValue());
      // Name parameters start at 4, after stage, provider and language, e.g. two names go to
      // indexes 4 and 5.
      for (int i = 0; i < names.length; i++)
        prepStat.setString(4 + i, names[i]);

      ResultSet resSet = prepStat.executeQuery();

      // next() moves to the first row; if there is none, a fresh empty list is returned and
      // finally still closes the statement and connection.
      if (resSet.next() == false)
        return new ArrayList();

      // The cursor is already on a row when the loop starts, so each pass adds the current row and
      // then advances; isAfterLast becomes true once the last row has been consumed.
      while (!resSet.isAfterLast()) {
        // Provider and language come from the arguments, not the row; the row supplies the message
        // id and the stage message name, giving a four-part key that carries the name.
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            languageId, resSet.getString(2)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      // Unlike create, a failing finder reports an unchecked EJBException rather than a
      // FinderException, with the SQL error text in its message.
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;
  }

  /**
   * This method finds the Messages Translations for a languageId
   * and Message Ids
   */

  public Collection ejbFindByProviderMessageAndLanguage(String
      messagesQuery, Short languageId) throws
      FinderException {

    // Only the language is bound as a parameter; any further filter comes from the caller as raw
    // SQL text.
    String query =
        " select providerid, messageid from messagetranslations where languageid = ? ";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();

      // The fragment is appended directly after "and" with no space, so it must begin with a space
      // or parenthesis; a null fragment leaves only the language filter, which returns every
      // translation in that language.
      if (messagesQuery != null)
        query += "and" + messagesQuery;

      prepStat = conn.prepareStatement(query);
      prepStat.setShort(1, languageId.shortValue());

      ResultSet resSet = prepStat.executeQuery();
      if (resSet.next() == false)
        return new ArrayList();

      while (!resSet.isAfterLast()) {
        // Provider comes from the row here, not from an argument, so the keys can span several
        // providers; the key has only three parts and no name.
        Short provider = new Short(resSet.getShort(1));
        Long messageId = new Long(resSet.getLong(2));

        itemList.add(new MessageTranslationBMPPK(provider, messageId,
            languageId));
        resSet.next();
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;
  }

  /**
   * This method finds the Messages Translations of a stage
   * and language
   */
  public Collection ejbFindByProviderStageAndLanguage(Short provider,
      Integer stageId, Short languageId) throws FinderException {
    // Same join as the NotIn finder without the name exclusion, so only three parameters are bound
    // and every stage message with a translation in the language is returned.
    String query =
        " select mt.messageid, sm.name "
        + " from difpublic.stagemessages sm ,"
        + " difpublic.messagetranslations mt"
        + " where sm.stageid = ? "
        + " and sm.providerid = ? "
        + " and mt.providerid = sm.providerid"
        + " and mt.messageid = sm.messageid "
        + " and mt.languageid = ? ";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();

      prepStat = conn.prepareStatement(query);
      prepStat.setInt(1, stageId.intValue());
      prepStat.setShort(2, provider.shortValue());
      prepStat.setShort(3, languageId.shortValue());

      ResultSet resSet = prepStat.executeQuery();

      if (resSet.next() == false)
        return new ArrayList();

      while (!resSet.isAfterLast()) {
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            languageId, resSet.getString(2)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;
  }

  /**
   * Variant of the NotIn finder that reads stageconfigmessages and also filters by configuration
   * id, which adds one parameter before the language.
   */
  public Collection ejbFindByProviderStageAndLanguageAndConfigNotIn(Short
      provider, Integer stageId, Short languageId, Short config, String msgsToIgnore) throws
      FinderException {
    String query =
        " select mt.messageid, sm.name "
        + " from  difpublic.stageconfigmessages sm ,"
        + " difpublic.messagetranslations mt "
        + " where sm.stageid = ? "
        + " and sm.providerid = ? "
        + " and sm.configId = ? "
        + " and mt.providerid = sm.providerid"
        + " and mt.messageid = sm.messageid "
        + " and mt.languageid = ? "
        + " and sm.name not in (?)";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();

      String[] names = namesToIgnore(msgsToIgnore);
      prepStat = conn.prepareStatement(widenNotIn(query, names.length));
      prepStat.setInt(1, stageId.intValue());
      prepStat.setShort(2, provider.shortValue());
      // Config is bound at 3 and language at 4, matching their order in the query text, so the
      // name parameters begin at 5.
      prepStat.setShort(3, config.shortValue());
      prepStat.setShort(4, languageId.shortValue());
      for (int i = 0; i < names.length; i++)
        prepStat.setString(5 + i, names[i]);

      ResultSet resSet = prepStat.executeQuery();

      if (resSet.next() == false)
        return new ArrayList();

      while (!resSet.isAfterLast()) {
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            languageId, resSet.getString(2)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;

  }

  /**
   * Same as the preceding finder without the name exclusion, using the alias scm for
   * stageconfigmessages.
   */
  public Collection ejbFindByProviderStageAndLanguageAndConfig(Short provider,
      Integer stageId, Short languageId, Short config) throws FinderException {

    String query =
        " select mt.messageid, scm.name "
        + " from difpublic.stageconfigmessages scm ,"
        + " difpublic.messagetranslations mt"
        + " where scm.stageid = ? "
        + " and scm.providerid = ? "
        + " and scm.configId = ? "
        + " and mt.providerid = scm.providerid"
        + " and mt.messageid = scm.messageid "
        + " and mt.languageid = ? ";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();

      prepStat = conn.prepareStatement(query);
      prepStat.setInt(1, stageId.intValue());
      prepStat.setShort(2, provider.shortValue());
      prepStat.setShort(3, config.shortValue());
      prepStat.setShort(4, languageId.shortValue());

      ResultSet resSet = prepStat.executeQuery();

      if (resSet.next() == false)
        return new ArrayList();

      while (!resSet.isAfterLast()) {
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            languageId, resSet.getString(2)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      // The stack trace is printed to standard error before the exception is rethrown as an
      // EJBException.
      e.printStackTrace();
      throw new EJBException(
          "Could not find all items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;

  }

  /**
   * Walks from the service configuration selected by provider, application, media and service to
   * its stage with the given stage value, then to that stage's messages and to their translations
   * whose language has the given name under the same provider.
   */
  public Collection ejbFindByProviderApplicationMediaServiceStageAndLangShort(Short
      provider, Short appId, Short mediaId, String servId, Short stage, String langShortName, OrderByClause
      orderBy) throws
      FinderException {
    String query =
        "select mt.messageId, mt.languageId, sm.name "
        + " from  difpublic.stagemessages sm, "
        + "difpublic.messagetranslations mt, "
        + "difpublic.serviceconfigurations sc, "
        + "difpublic.stages s, "
        + "difpublic.languages l "
        + " where sc.providerid = ? "
        + " and sc.applicationid = ? "
        + " and sc.mediaId = ? "
        + " and sc.serviceid = ? "
        + " and s.serviceconfigurationid = sc.serviceconfigurationid "
        + " and s.providerid = sc.providerid "
        + " and s.stage = ? "
        + " and sm.providerid = s.providerid "
        + " and sm.stageid = s.stageid "
        + " and mt.providerid = sm.providerid "
        + " and mt.messageid = sm.messageid "
        + " and l.providerid = ? "
        + " and l.name = ? "
        + " and mt.languageid = l.languageid";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();
      // A null orderBy leaves the query unchanged; otherwise the text from
      // OrderByClause.prepareQuery is prepared, and the parameter indexes below assume it adds no
      // placeholders before the ones shown.
      if (orderBy != null)
        prepStat = conn.prepareStatement(orderBy.prepareQuery(query));
      else
        prepStat = conn.prepareStatement(query);

      prepStat.setShort(1, provider.shortValue());
      prepStat.setShort(2, appId.shortValue());
      prepStat.setShort(3, mediaId.shortValue());
      prepStat.setString(4, servId);
      // setShort takes a primitive, so the Short stage is unboxed and a null stage throws
      // NullPointerException.
      prepStat.setShort(5, stage);
      // Provider is bound twice, once for the service configuration and once for the language
      // lookup, so the language name is resolved within the same provider.
      prepStat.setShort(6, provider.shortValue());
      prepStat.setString(7, langShortName);

      ResultSet resSet = prepStat.executeQuery();

      // Returns the list created above rather than a new one; it is still empty at this point.
      if (resSet.next() == false)
        return itemList;

      while (!resSet.isAfterLast()) {
        // The language id comes from the row here, because the caller gave a language name rather
        // than an id.
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            new Short(resSet.getShort(2)),
            resSet.getString(3)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;
  }

  /**
   * Single-result form of the previous finder that also matches the stage message name; only the
   * first row is used, and null is returned when no row matches.
   */
  public MessageTranslationBMPPK
      ejbFindByProviderApplicationMediaServiceStageLangShortAndName(Short provider,
      Short appId, Short mediaId, String servId, Short stage, String langShortName, String messageName) throws
      FinderException {

    String query =
        "select mt.messageId, mt.languageId "
        + " from  difpublic.stagemessages sm, "
        + "difpublic.messagetranslations mt, "
        + "difpublic.serviceconfigurations sc, "
        + "difpublic.stages s, "
        + "difpublic.languages l "
        + " where sc.providerid = ? "
        + " and sc.applicationid = ? "
        + " and sc.mediaId = ? "
        + " and sc.serviceid = ? "
        + " and s.serviceconfigurationid = sc.serviceconfigurationid "
        + " and s.providerid = sc.providerid "
        + " and s.stage = ? "
        + " and sm.providerid = s.providerid "
        + " and sm.stageid = s.stageid "
        + " and mt.providerid = sm.providerid "
        + " and mt.messageid = sm.messageid "
        + " and l.providerid = ? "
        + " and l.name = ? "
        + " and mt.languageid = l.languageid and sm.name = ? ";

    Connection conn = null;
    PreparedStatement prepStat = null;
    MessageTranslationBMPPK mt = null;
    try {
      conn = DataUtil.getDIFdbConnection();

      prepStat = conn.prepareStatement(query);
      prepStat.setShort(1, provider.shortValue());
      prepStat.setShort(2, appId.shortValue());
      prepStat.setShort(3, mediaId.shortValue());
      prepStat.setString(4, servId);
      prepStat.setShort(5, stage);
      prepStat.setShort(6, provider.shortValue());
      prepStat.setString(7, langShortName);
      prepStat.setString(8, messageName);

      ResultSet resSet = prepStat.executeQuery();

      // next() is called only once, so any further matching rows are ignored; the name in the key
      // is the argument, not a value read from the row.
      if (resSet.next()) {
        mt = new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            new Short(resSet.getShort(2)), messageName);
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return mt;
  }

  /**
   * Same join as the language finders without the languages table, so every translation of the
   * matched stage's messages is returned, one key per language.
   */
  public Collection ejbFindByProviderApplicationMediaServiceStage(Short
      provider, Short appId, Short mediaId, String servId, Short stage,
      OrderByClause orderBy) throws FinderException {
    String query =
        "select mt.messageId, mt.languageId, sm.name "
        + " from  difpublic.stagemessages sm, "
        + "difpublic.messagetranslations mt, "
        + "difpublic.serviceconfigurations sc, "
        + "difpublic.stages s "
        + " where sc.providerid = ? "
        + " and sc.applicationid = ? "
        + " and sc.mediaId = ? "
        + " and sc.serviceid = ? "
        + " and s.serviceconfigurationid = sc.serviceconfigurationid "
        + " and s.providerid = sc.providerid "
        + " and s.stage = ? "
        + " and sm.providerid = s.providerid "
        + " and sm.stageid = s.stageid "
        + " and mt.providerid = sm.providerid "
        + " and mt.messageid = sm.messageid ";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();
      // As in the language variant, a null orderBy means the query runs as written.
      if (orderBy != null)
        prepStat = conn.prepareStatement(orderBy.prepareQuery(query));
      else
        prepStat = conn.prepareStatement(query);

      prepStat.setShort(1, provider.shortValue());
      prepStat.setShort(2, appId.shortValue());
      prepStat.setShort(3, mediaId.shortValue());
      prepStat.setString(4, servId);
      prepStat.setShort(5, stage);

      ResultSet resSet = prepStat.executeQuery();

      if (resSet.next() == false)
        return new ArrayList();

      while (!resSet.isAfterLast()) {
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            new Short(resSet.getShort(2)),
            resSet.getString(3)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;
  }

  /**
   * Covers every stage of the service configuration, since there is no s.stage filter, and
   * restricts the result to one language name.
   */
  public Collection ejbFindByProviderApplicationMediaServiceLangShort(Short
      provider,
      Short appId, Short mediaId, String servId, String langShortName, OrderByClause orderBy) throws
      FinderException {
    String query =
        "select mt.messageId, mt.languageId, sm.name "
        + " from  difpublic.stagemessages sm, "
        + "difpublic.messagetranslations mt, "
        + "difpublic.serviceconfigurations sc, "
        + "difpublic.stages s, "
        + " difpublic.languages l "
        + " where sc.providerid = ? "
        + " and sc.applicationid = ? "
        + " and sc.mediaId = ? "
        + " and sc.serviceid = ? "
        + " and s.serviceconfigurationid = sc.serviceconfigurationid "
        + " and s.providerid = sc.providerid "
        + " and sm.providerid = s.providerid "
        + " and sm.stageid = s.stageid "
        + " and mt.providerid = sm.providerid "
        + " and mt.messageid = sm.messageid "
        + " and l.providerid = ? "
        + " and l.name = ? "
        + " and mt.languageid = l.languageid";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();
      // orderBy is used without a null check here, so a null argument throws NullPointerException,
      // which still passes through finally.
      prepStat = conn.prepareStatement(orderBy.prepareQuery(query));

      prepStat.setShort(1, provider.shortValue());
      prepStat.setShort(2, appId.shortValue());
      prepStat.setShort(3, mediaId.shortValue());
      prepStat.setString(4, servId);
      // Provider is bound again at 5 for the language lookup; with no stage filter, the language
      // name moves up to index 6.
      prepStat.setShort(5, provider.shortValue());
      prepStat.setString(6, langShortName);

      ResultSet resSet = prepStat.executeQuery();

      if (resSet.next() == false)
        return new ArrayList();

      while (!resSet.isAfterLast()) {
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            new Short(resSet.getShort(2)),
            resSet.getString(3)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;
  }

  /**
   * Broadest service finder: with no stage or language filter, it returns every translation of
   * every stage message under the matched service configuration.
   */
  public Collection ejbFindByProviderApplicationMediaService(Short provider,
      Short appId, Short mediaId, String servId, OrderByClause orderBy) throws
      FinderException {
    String query =
        "select mt.messageId, mt.languageId, sm.name "
        + " from  difpublic.stagemessages sm, "
        + "difpublic.messagetranslations mt, "
        + "difpublic.serviceconfigurations sc, "
        + "difpublic.stages s "
        + " where sc.providerid = ? "
        + " and sc.applicationid = ? "
        + " and sc.mediaId = ? "
        + " and sc.serviceid = ? "
        + " and s.serviceconfigurationid = sc.serviceconfigurationid "
        + " and s.providerid = sc.providerid "
        + " and sm.providerid = s.providerid "
        + " and sm.stageid = s.stageid "
        + " and mt.providerid = sm.providerid "
        + " and mt.messageid = sm.messageid ";

    Connection conn = null;
    PreparedStatement prepStat = null;
    ArrayList itemList = new ArrayList();
    try {
      conn = DataUtil.getDIFdbConnection();
      // Like the language-only variant, this requires a non-null orderBy.
      prepStat = conn.prepareStatement(orderBy.prepareQuery(query));

      prepStat.setShort(1, provider.shortValue());
      prepStat.setShort(2, appId.shortValue());
      prepStat.setShort(3, mediaId.shortValue());
      prepStat.setString(4, servId);

      ResultSet resSet = prepStat.executeQuery();

      if (resSet.next() == false)
        return new ArrayList();

      // Language and name come from each row, so one message translated into three languages
      // yields three keys.
      while (!resSet.isAfterLast()) {
        itemList.add(new MessageTranslationBMPPK(
            provider,
            new Long(resSet.getLong(1)),
            new Short(resSet.getShort(2)),
            resSet.getString(3)));
        resSet.next();
      }
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all user items. " + e.toString());
    }
    finally {
      //free statement PreparedStatement
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      //free connection
      try {
        conn.close();
      }
      catch (Exception e) {
      }
    }
    return itemList;

  }

  //---------Load methods-----------
  public void ejbLoad() {
    // Reads only the custom flag and the message text; the three key columns are taken from
    // accessors that are already filled, and the name is not stored in the table.
    String query =
        "select mt.custom, mt.message "
        + " from difpublic.messagetranslations mt"
        + " where mt.messageid = ? and mt.providerid = ? and mt.languageid = ? ";

    PreparedStatement prepStat = null;
    Connection connection = null;
    try {
      connection = DataUtil.getDIFdbConnection();
      prepStat = connection.prepareStatement(query);
      // The accessors must hold the key before this runs; ejbActivate copies them from the
      // context's primary key, and a null one throws NullPointerException on unboxing.
      prepStat.setLong(1, getMessageId().longValue());
      prepStat.setShort(2, getProviderId().shortValue());
      prepStat.setShort(3, getLanguageId().shortValue());
      ResultSet resSet = prepStat.executeQuery();
      // A missing row is reported as an EJBException rather than a not-found exception, and the
      // fields are left unchanged.
      if (resSet.next() == false) {
        throw new javax.ejb.EJBException("Could not find any item.");
      }
      // getBoolean returns false for an SQL NULL, so a null custom column loads as false.
      setCustom(new Boolean(resSet.getBoolean(1)));
      setMessageText(resSet.getString(2));
    }
    catch (SQLException e) {
      throw new EJBException(
          "Could not find all inventory items. " + e.toString());
    }
    finally {
      //free the JDBC connection
      try {
        prepStat.close();
      }
      catch (Exception e1) {
      }
      try {
        connection.close();
      }
      catch (Exception e) {
      }
    }
  }

  /**
   * Copies all four key parts from the context's primary key into the accessors, so that ejbLoad
   * can find the row and getData can report the name.
   */
  public void ejbActivate() {
    setMessageId( ( (MessageTranslationBMPPK) ctx.getPrimaryKey()).getMessageId());
    setProviderId( ( (MessageTranslationBMPPK) ctx.getPrimaryKey()).
                  getProviderId());
    setLanguageId( ( (MessageTranslationBMPPK) ctx.getPrimaryKey()).
                  getLanguageId());
    // The name is known only from the key, since neither ejbLoad nor the table supplies it.
    setName( ( (MessageTranslationBMPPK) ctx.getPrimaryKey()).getName());
  }
}
