package model.ejb.session;

/**
 * Concrete session class for the StageDataSession session bean.
 */
public class StageDataSessionSession extends StageDataSessionBean {
}
