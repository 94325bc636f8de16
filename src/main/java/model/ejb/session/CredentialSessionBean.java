/*
 * Reads the user and group credential rows and the permitted operations of one service
 * configuration. Each of the six public methods hands a SQL text, its bind values and a row kind
 * to read, whose single mapper builds the value object for that kind. operations assembles the
 * operation query around OPERATIONS, adding an IN list with one placeholder per group id. SQL
 * errors become unchecked EJBException.
 */
package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.dao.DataUtil;
import model.interfaces.ConfigGroupCredentialData;
import model.interfaces.ConfigUserCredentialData;
import model.interfaces.GroupCredentialData;
import model.interfaces.ServiceConfigurationOperationData;

/**
 * The user and group credentials on a service configuration's operations, at service level
 * (usercredentials, groupcredentials) and at config level (configusercredentials,
 * configgroupcredentials). Each call returns a new list.
 */
public class CredentialSessionBean extends DifSessionTransactionBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Row kinds that read switches on; any value other than the first four is mapped as an
	 * operation row.
	 */
	private static final int USER = 0, GROUP = 1, CONFIG_USER = 2, CONFIG_GROUP = 3, OPERATION = 4;

	/**
	 * Left open after "in ": operations appends the user subquery, the optional OR group branch
	 * and the closing parenthesis. Its one placeholder binds the service configuration id, so that
	 * id is always the first value.
	 */
	private static final String OPERATIONS = "select sco.serviceconfigurationoperationid, sco.serviceconfigurationid, sco.name,"
			+ " sco.providerid, sco.descriptionmessageid, sco.enabled, sco.errormessageid from serviceconfigurationoperations sco"
			+ " where sco.serviceconfigurationid = ? and (sco.serviceconfigurationoperationid in ";

	public void ejbCreate() {}

	public ArrayList getServiceUserCredentials(Integer serviceConfigurationId) throws FinderException, NamingException {
		// The service-level table has no config column, so read builds ConfigUserCredentialData
		// with a null config; rows are ordered by operation, then user.
		return read("select uc.serviceconfigurationoperationid, uc.userid, sco.serviceconfigurationid"
				+ " from usercredentials uc, serviceconfigurationoperations sco where sco.serviceconfigurationid = ?"
				+ " and uc.serviceconfigurationoperationid = sco.serviceconfigurationoperationid order by 1, 2",
				new Object[] {serviceConfigurationId}, USER);
	}

	public ArrayList getConfigUserCredentials(Integer serviceConfigurationId, Short config) throws FinderException, NamingException {
		return read("select serviceconfigurationoperationid, userid, serviceconfigurationid, configid from configusercredentials"
				+ " where serviceconfigurationid = ? and configid = ? order by 1, 2", new Object[] {serviceConfigurationId, config}, CONFIG_USER);
	}

	public ArrayList getServiceGroupCredentials(Integer serviceConfigurationId) throws FinderException, NamingException {
		// The group id comes first here, matching the argument order that read passes to
		// GroupCredentialData; the rows are still ordered by operation, then group.
		return read("select gc.groupid, gc.serviceconfigurationoperationid"
				+ " from groupcredentials gc, serviceconfigurationoperations sco where sco.serviceconfigurationid = ?"
				+ " and gc.serviceconfigurationoperationid = sco.serviceconfigurationoperationid order by 2, 1",
				new Object[] {serviceConfigurationId}, GROUP);
	}

	public ArrayList getConfigGroupCredentials(Integer serviceConfigurationId, Short config) throws FinderException, NamingException {
		return read("select serviceconfigurationoperationid, groupid, serviceconfigurationid, configid from configgroupcredentials"
				+ " where serviceconfigurationid = ? and configid = ? order by 1, 2", new Object[] {serviceConfigurationId, config}, CONFIG_GROUP);
	}

	/**
	 * The service configuration's operations granted to the user directly or through any of the
	 * group ids, as ServiceConfigurationOperationData.
	 */
	public ArrayList getUserOperations(Integer serviceConfigurationId, Long userId, List groups) throws FinderException, NamingException {
		// The service-level group subquery has no placeholder before "groupid in", so it binds no
		// extra values.
		return operations(serviceConfigurationId, "usercredentials where", new Object[] {userId},
				"groupcredentials where", new Object[0], groups);
	}

	/**
	 * As getUserOperations, through the config's credentials.
	 */
	public ArrayList getUserConfigOperations(Integer serviceConfigurationId, Short config, Long userId, List groups) throws FinderException, NamingException {
		// Ties the config table to the outer operation's service configuration. It ends in "and",
		// so operations can append "userid = ?" or "groupid in (...)". The config placeholder
		// precedes the user id, hence the order config, userId.
		String cond = " where serviceconfigurationid = sco.serviceconfigurationid and configid = ? and";
		return operations(serviceConfigurationId, "configusercredentials" + cond, new Object[] {config, userId},
				"configgroupcredentials" + cond, new Object[] {config}, groups);
	}

	/**
	 * userFrom and groupFrom name the credential table and its conditions up to the user or group
	 * id; userArgs and groupArgs bind those conditions, and the group ids follow, one placeholder each.
	 */
	private ArrayList operations(Integer serviceConfigurationId, String userFrom, Object[] userArgs, String groupFrom, Object[] groupArgs, List groups) {
		// Values must follow the placeholder order: the service configuration id, the user
		// arguments, then the group arguments and one value per group id.
		ArrayList<Object> values = new ArrayList<Object>();
		values.add(serviceConfigurationId);
		values.addAll(Arrays.asList(userArgs));
		StringBuffer query = new StringBuffer(OPERATIONS + "(select serviceconfigurationoperationid from " + userFrom + " userid = ?)");
		// A null or empty group list drops the OR branch, leaving only operations granted directly
		// to the user.
		if (groups != null && !groups.isEmpty()) {
			values.addAll(Arrays.asList(groupArgs));
			query.append(" or sco.serviceconfigurationoperationid in (select serviceconfigurationoperationid from " + groupFrom + " groupid in (");
			for (int i = 0; i < groups.size(); i++) {
				query.append(i == 0 ? "?" : ", ?");
				// Each id must be a Number, or a ClassCastException is thrown. shortValue wraps
				// values outside the short range, so 40000 binds as -25536. For groups [3, 7] the
				// clause reads "groupid in (?, ?)" and values ends with 3, 7.
				values.add(new Short(((Number) groups.get(i)).shortValue()));
			}
			query.append("))");
		}
		// The first ")" here closes the parenthesis opened at the end of OPERATIONS, before the
		// ordering by operation id.
		return read(query.append(") order by sco.serviceconfigurationoperationid").toString(), values.toArray(), OPERATION);
	}

	private ArrayList read(String query, Object[] args, int kind) {
		try {
			return DataUtil.query(query, new DataUtil.RowMapper<Object>() {
				public Object map(ResultSet rs) throws SQLException {
					// Column positions must match the SELECT list of the query for each kind.
					// getObject with a class yields null for SQL NULL, while getBoolean(6) yields
					// false.
					if (kind == USER)
						return new ConfigUserCredentialData(rs.getObject(1, Long.class), rs.getObject(2, Long.class),
								rs.getObject(3, Integer.class), null);
					else if (kind == CONFIG_USER)
						return new ConfigUserCredentialData(rs.getObject(1, Long.class), rs.getObject(2, Long.class),
								rs.getObject(3, Integer.class), rs.getObject(4, Short.class));
					else if (kind == GROUP)
						return new GroupCredentialData(rs.getObject(1, Short.class), rs.getObject(2, Long.class));
					else if (kind == CONFIG_GROUP)
						return new ConfigGroupCredentialData(rs.getObject(1, Long.class), rs.getObject(2, Short.class),
								rs.getObject(3, Integer.class), rs.getObject(4, Short.class));
					else
						return new ServiceConfigurationOperationData(rs.getObject(1, Long.class), rs.getObject(2, Integer.class),
								rs.getString(3), rs.getObject(4, Short.class), rs.getObject(5, Long.class), rs.getBoolean(6),
								rs.getObject(7, Long.class));
				}
			}, args);
		} catch (SQLException e) {
			// The SQLException is rethrown as an unchecked EJBException carrying only its message
			// text.
			throw new EJBException("Could not read the credentials. " + e.toString());
		}
	}
}
