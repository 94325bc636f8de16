/*
 * Records a service stage's progress in difpublic.logs. createLog resolves the service
 * configuration from the provider, application, media and service ids, inserts a row stamped with
 * the current time and returns it carrying its database-assigned id. updateLog later sets the
 * status, the message and an end time on that id.
 */
package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.dao.DataUtil;
import model.interfaces.LogData;
import model.interfaces.ServiceConfigurationUtil;

/**
 * Writes the stage logs (difpublic.logs); a new log takes its id from difpublic.logs_seq.
 */
public class DataStorageSessionBean extends DifSessionTransactionBean {
	private static final long serialVersionUID = 1L;

	public void ejbCreate() {}

	public LogData createLog(Short providerId, Short applicationId, Short mediaId, String serviceId, Short stage,
			String status, String message, String language, String loginName)
			throws CreateException, FinderException, NamingException {
		// The configuration is resolved before the insert, so a failed lookup writes no log row.
		Integer serviceConfigurationId = ServiceConfigurationUtil.getLocalHome()
				.findByProviderApplicationServiceMedia(providerId, applicationId, mediaId, serviceId).getData().getServiceConfigurationId();
		// The log id and the end date stay null until the insert; the start time comes from the
		// application server's clock.
		LogData log = new LogData(null, serviceConfigurationId, stage, status, language, message, loginName,
				new Timestamp(System.currentTimeMillis()), null);

		try {
			// The RETURNING clause yields exactly one row, which get(0) reads. The id is the
			// sequence value cast to varchar, so log ids are strings.
			log.setLogId(DataUtil.query("insert into difpublic.logs (logid, serviceconfigurationid, stageid, status, " +
					"languagename, logmessage, loginname, startdate) values (nextval('difpublic.logs_seq')::varchar, ?, ?, ?, ?, ?, ?, ?) returning logid",
					new DataUtil.RowMapper<String>() {
						public String map(ResultSet resSet) throws SQLException {
							return resSet.getString(1);
						}
					}, log.getServiceConfigurationId(), log.getStage(), log.getStatus(), log.getLanguageName(),
					log.getLogMessage(), log.getLoginName(), log.getStartDate()).get(0));
		} catch (SQLException e) {
			throw new EJBException("Could not create the log. " + e.toString());
		}
		return log;
	}

	public void updateLog(String logId, String status, String message) throws FinderException, NamingException {
		try {
			// The end date uses the same server clock as createLog's start date.
			DataUtil.update("update difpublic.logs set status = ?, logmessage = ?, enddate = ? where logid = ?", status, message,
					new Timestamp(System.currentTimeMillis()), logId);
		} catch (SQLException e) {
			throw new EJBException("Could not update the log. " + e.toString());
		}
	}
}
