package model.ejb.session;

import java.sql.Connection;
import java.sql.PreparedStatement;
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
		Integer serviceConfigurationId = ServiceConfigurationUtil.getLocalHome()
				.findByProviderApplicationServiceMedia(providerId, applicationId, mediaId, serviceId).getData().getServiceConfigurationId();
		LogData log = new LogData(null, serviceConfigurationId, stage, status, language, message, loginName,
				new Timestamp(System.currentTimeMillis()), null);

		Connection connection = null;
		PreparedStatement prepStat = null;
		try {
			connection = DataUtil.getDIFdbConnection();
			prepStat = connection.prepareStatement("insert into difpublic.logs (logid, serviceconfigurationid, stageid, status, " +
					"languagename, logmessage, loginname, startdate) values (nextval('difpublic.logs_seq')::varchar, ?, ?, ?, ?, ?, ?, ?) returning logid");
			prepStat.setObject(1, log.getServiceConfigurationId());
			prepStat.setObject(2, log.getStage());
			prepStat.setString(3, log.getStatus());
			prepStat.setString(4, log.getLanguageName());
			prepStat.setString(5, log.getLogMessage());
			prepStat.setString(6, log.getLoginName());
			prepStat.setTimestamp(7, log.getStartDate());

			ResultSet resSet = prepStat.executeQuery();
			resSet.next();
			log.setLogId(resSet.getString(1));
		} catch (SQLException e) {
			throw new EJBException("Could not create the log. " + e.toString());
		} finally {
			close(connection, prepStat);
		}
		return log;
	}

	public void updateLog(String logId, String status, String message) throws FinderException, NamingException {
		Connection connection = null;
		PreparedStatement prepStat = null;
		try {
			connection = DataUtil.getDIFdbConnection();
			prepStat = connection.prepareStatement("update difpublic.logs set status = ?, logmessage = ?, enddate = ? where logid = ?");
			prepStat.setString(1, status);
			prepStat.setString(2, message);
			prepStat.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
			prepStat.setString(4, logId);
			prepStat.executeUpdate();
		} catch (SQLException e) {
			throw new EJBException("Could not update the log. " + e.toString());
		} finally {
			close(connection, prepStat);
		}
	}

	private void close(Connection connection, PreparedStatement prepStat) {
		try {
			if (prepStat != null)
				prepStat.close();
		} catch (SQLException e) { }

		try {
			if (connection != null)
				connection.close();
		} catch (SQLException e) { }
	}
}
