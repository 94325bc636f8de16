/*
 * Local home for log beans: lookup by log key, a filtered search over provider, application,
 * media, service, login name, status and a date range, and a count query over the same filters.
 */
package model.interfaces;

/**
 * Local home interface for LogBMP.
 */
public interface LogBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "LogBMPLocalHome";

	public LogBMPLocal findByPrimaryKey(LogPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByLogs(java.lang.Short provider, java.lang.Short appId, java.lang.Short media, java.lang.String service, java.lang.String loginname, java.lang.String status, java.lang.String beginDate, java.lang.String endDate, util.sql.OrderByClause orderBy) throws javax.ejb.FinderException;
	/**
	 * Takes the same filters as findByLogs, without the ordering argument, and returns a
	 * Collection.
	 */
	public java.util.Collection findLogsCount(java.lang.Short provider, java.lang.Short appId, java.lang.Short media, java.lang.String service, java.lang.String loginname, java.lang.String status, java.lang.String beginDate, java.lang.String endDate) throws javax.ejb.FinderException;
}
