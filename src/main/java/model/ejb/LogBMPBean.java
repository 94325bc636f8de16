/*
 * Maps rows of difpublic.logs to a bean-managed entity. ejbActivate copies the log id from the
 * context's primary key, and ejbLoad then reads that row into the abstract field setters.
 * ejbFindByLogs builds a filtered join against service configurations and returns the matching log
 * ids as LogPK keys. ejbFindLogsCount reuses it without ordering. getData bundles the loaded
 * fields into a LogBMPData value object, while the create methods insert nothing and
 * ejbFindByPrimaryKey hands back the given key without consulting the database.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;

import model.dao.DataUtil;
import model.interfaces.LogBMPData;
import model.interfaces.LogPK;

import util.sql.OrderByClause;

/**
 * Bean implementation class for Enterprise Bean: Log
 */
public abstract class LogBMPBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Context supplied by the container, held between setEntityContext and unsetEntityContext;
	 * ejbActivate reads the primary key from it.
	 */
	protected EntityContext ctx = null;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public void ejbActivate() {
		// The log id must be set here because ejbLoad, which the container calls after activation,
		// binds getLogId() as its only query parameter.
		this.setLogId(((model.interfaces.LogPK)ctx.getPrimaryKey()).getLogId());
	}

	public void ejbLoad() {
		Connection connection = null;
		PreparedStatement prepStat = null;
		String query = 
			"select serviceconfigurationid, stageid, status, languagename, logmessage, loginname, startdate, enddate  from difpublic.logs " +
			" where logid = ? ";
		
		try {
			connection = DataUtil.getDIFdbConnection();
			prepStat = connection.prepareStatement(query);
			prepStat.setString(1, getLogId());
			
			prepStat.execute();

			ResultSet resSet = prepStat.getResultSet();

			// A missing row ends the load with NoSuchEntityException; the statement and connection
			// are closed first, and the finally block closes them again with its errors ignored.
			if (!resSet.next()) {
				prepStat.close();
				connection.close();
				throw new NoSuchEntityException("Log " + getLogId() + " not found.");
			}

			// Columns are read by position, so these calls must follow the select list order from
			// serviceconfigurationid (1) to enddate (8); getInt and getShort return 0 for SQL
			// NULL, so a null configuration id or stage loads as 0.
			setServiceConfigurationId(new Integer(resSet.getInt(1)));
			setStage(new Short(resSet.getShort(2)));
			setStatus(resSet.getString(3));
			setLanguageName(resSet.getString(4));
			setLogMessage(resSet.getString(5));
			setLoginName(resSet.getString(6));
			setStartDate(resSet.getTimestamp(7));
			setEndDate(resSet.getTimestamp(8));
		} catch (SQLException e) {
			throw new EJBException("Could not find all inventory items. " + e.toString());
		} finally {
			// release resources.
			try {
				prepStat.close();
			} catch (Exception e) { }

			try {
				connection.close();
			} catch (Exception e) { }
		}
	}
	
	/**
	 * Returns the list of PK's that match the parameters provided
	 * @param service
	 * @param loginname
	 * @param status
	 * 
	 * @return List of LogPK
	 */
	public Collection<LogPK> ejbFindByLogs(Short provider, Short appId, Short media, String service, String loginname, String status,
								String beginDate, String endDate, OrderByClause orderBy)
		throws FinderException {
		
		Connection connection = null;
		PreparedStatement prepStat = null;
		ArrayList<LogPK> itemList = new ArrayList<LogPK>();

		// The fixed part filters by provider, application and media. Each optional clause below is
		// appended only when its argument is present, and the binding block must test the same
		// conditions in the same order, or values land on the wrong placeholders.
		StringBuffer sqlQuery = new StringBuffer();
		sqlQuery.append("select l.logId from difpublic.logs l, difpublic.serviceconfigurations sc where sc.providerid = ? and sc.applicationid = ? and sc.mediaId = ? ");

		// Only null skips the service filter; an empty string is still bound and compared.
		if(service != null) // eliminate parameter 'serviceid' if no value is supplied.
			sqlQuery.append("and sc.serviceid = ? ");
		
		sqlQuery.append("and l.serviceconfigurationid = sc.serviceconfigurationid ");
		
		// In case the status parameter is empty.
		if(status != null && status.trim().length() != 0)
			sqlQuery.append(" and l.status = ? ");
		
		// if start and end date are defined put the between in
		if(beginDate != null && endDate != null)
			sqlQuery.append("and l.startDate between ? and ? ");
		
		// The login name gets % wildcards at binding time and both sides are lowercased, so "adm"
		// matches "SysAdmin".
		if(loginname != null) // eliminate parameter 'loginname' if no value is supplied.
			sqlQuery.append(" and lower(l.loginname) like lower(?) ");
		
		String query;
		
		// The finished where-clause text goes through OrderByClause.prepareQuery, and the string
		// it returns is what gets prepared.
		if(orderBy != null)
			query = orderBy.prepareQuery(sqlQuery.toString());
		else 
			query = sqlQuery.toString();
		
		try {
			connection = DataUtil.getDIFdbConnection();
			prepStat = connection.prepareStatement(query);
			
			// Example: with service null, status "OK", both dates and loginname "adm", indices 1-3
			// take the three shorts, 4 takes "OK", 5 and 6 the date bounds, and 7 "%adm%".
			int i = 1;
			// provider, appId and media are required, since calling shortValue() on a null
			// argument throws NullPointerException.
			prepStat.setShort(i++, provider.shortValue());
			prepStat.setShort(i++, appId.shortValue());
			prepStat.setShort(i++, media.shortValue());

			if(service != null)
				prepStat.setString(i++, service);
			
			if(status != null && status.trim().length() != 0)
				prepStat.setString(i++, status);
			
			if(beginDate != null && endDate != null) {
				// cast begin date and end date parameters from "yyyy-MM-dd" to "yyyy-MM-dd HH:mm:ss.SSS"
				prepStat.setString(i++, beginDate + " 00:00:00.000");
				// The end bound is the last millisecond of endDate, so the whole final day falls
				// inside BETWEEN, which is inclusive at both ends.
				prepStat.setString(i++, endDate + " 23:59:59.999");
			}
			
			if(loginname != null)
				prepStat.setString(i++, "%" + loginname + "%");
			
			ResultSet resSet = prepStat.executeQuery();

			// An empty result is reported as FinderException rather than as an empty collection.
			if (!resSet.next()) {
				throw new FinderException("Could not find any items.");
			}

			// The cursor already sits on the first row, so each pass adds the current id and then
			// advances until the cursor moves past the last row.
			while (!resSet.isAfterLast()) {
				itemList.add(new LogPK(resSet.getString(1)));
				resSet.next();
			}
		} catch (SQLException e) {
			throw new EJBException("Could not find all inventory items. " + e.toString());
		} finally {
			// release resources.
			try {
				connection.close();
			} catch (Exception e) { }
		}
		return itemList;
	}
	
	/**
	 * Returns the logs with the same selectors as ejbFindByLogs, without ordering
	 * 
	 * @param service
	 * @param loginname
	 * @param status
	 * 
	 * @return List of LogPK
	 */
	public Collection<LogPK> ejbFindLogsCount(Short provider, Short appId, Short media, String service, String loginname, String status,
														String beginDate, String endDate)
		throws FinderException 
	{
		// Passes a null OrderByClause, so the same filters apply, the same keys come back and an
		// empty match still throws FinderException.
		return ejbFindByLogs(provider, appId, media, service, loginname, status, beginDate, endDate, null);
	}
	

	public abstract String getLoginName();
	public abstract void setLoginName(String loginName);

	public abstract String getLogId();
	public abstract void setLogId(String logId);

	public abstract Integer getServiceConfigurationId();
	public abstract void setServiceConfigurationId(Integer serviceConfigurationId);

	public abstract Short getStage();
	public abstract void setStage(Short stage);

	public abstract String getStatus();
	public abstract void setStatus(String status);

	public abstract String getLanguageName();
	public abstract void setLanguageName(String languageName);

	public abstract String getLogMessage();
	public abstract void setLogMessage(String logMessage);

	public abstract Timestamp getStartDate();
	public abstract void setStartDate(Timestamp startDate);

	public abstract Timestamp getEndDate();
	public abstract void setEndDate(Timestamp endDate);

	/**
	 * Returns the fields of the bean as a value object.
	 */
	public LogBMPData getData() {
		// Argument order follows the LogBMPData constructor, which takes loginName before logId.
		return new LogBMPData(getLoginName(), getLogId(), getServiceConfigurationId(), getStage(), getStatus(),
				getLanguageName(), getLogMessage(), getStartDate(), getEndDate());
	}
	public abstract void setData(LogBMPData data);
	
	// Creation is not supported; these create methods return null.
	public model.interfaces.LogPK ejbCreate(java.lang.String logId, java.lang.Short stage, java.lang.String status, 
			java.lang.String language, java.sql.Timestamp startDate, java.sql.Timestamp endDate, 
			model.interfaces.ServiceConfigurationLocal serviceConfiguration) 
			throws javax.ejb.CreateException { return null; }
	public void ejbPostCreate(java.lang.String logId, java.lang.Short stage, java.lang.String status, 
			java.lang.String language, java.sql.Timestamp startDate, java.sql.Timestamp endDate, 
			model.interfaces.ServiceConfigurationLocal serviceConfiguration) 
			throws javax.ejb.CreateException {}
	
	public model.interfaces.LogPK ejbCreate(java.lang.String logId, java.lang.Short stage, java.lang.String status, 
			java.lang.String language, java.lang.String errorMessage, java.sql.Timestamp startDate, java.sql.Timestamp endDate,
			model.interfaces.UserLocal user, model.interfaces.ServiceConfigurationLocal serviceConfiguration) 
			throws javax.ejb.CreateException { return null; }
	public void ejbPostCreate(java.lang.String logId, java.lang.Short stage, java.lang.String status, 
			java.lang.String language, java.lang.String errorMessage, java.sql.Timestamp startDate, java.sql.Timestamp endDate,
			model.interfaces.UserLocal user, model.interfaces.ServiceConfigurationLocal serviceConfiguration) 
			throws javax.ejb.CreateException {}

	/**
	 * No lookup is made and any key is accepted; if the row is missing, ejbLoad later throws
	 * NoSuchEntityException.
	 */
	public model.interfaces.LogPK ejbFindByPrimaryKey(model.interfaces.LogPK key) throws javax.ejb.FinderException {
		return key;
	}
}
