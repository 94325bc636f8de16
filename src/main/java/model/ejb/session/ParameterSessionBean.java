/*
 * Reads key/value pairs for the parameter group that an application, an application media or a
 * service configuration points to, or for a group id given directly. Each public method supplies a
 * query that joins difpublic.parameters to the owning row, together with its bind values.
 * findParameters maps each row to a ParameterData and wraps SQL errors in EJBException.
 */
package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.dao.DataUtil;
import model.interfaces.ParameterData;

/**
 * Reads the parameters (key and value) of the parameter group that an application, an application
 * media, a service configuration or the caller names.
 */
public class ParameterSessionBean extends DifSessionTransactionBean {
	private static final long serialVersionUID = 1L;

	public void ejbCreate() {}

	public ArrayList getAllParameters(Short providerId, Short applicationId) throws FinderException, NamingException {
		// An unknown application, or one whose parametergroupid is NULL, yields an empty list,
		// because SQL equality with NULL never holds.
		return findParameters("select p.key, p.value from difpublic.parameters p, difpublic.applications a " +
				" where a.providerid = ? and a.applicationid = ? and p.parametergroupid = a.parametergroupid",
				new Object[]{providerId, applicationId});
	}

	public ArrayList getAllParameters(Short providerId, Short applicationId, Short mediaId) throws FinderException, NamingException {
		return findParameters("select p.key, p.value from difpublic.parameters p, difpublic.applicationmedias am " +
				" where am.providerid = ? and am.applicationid = ? and am.mediaid = ? and p.parametergroupid = am.parametergroupid",
				new Object[]{providerId, applicationId, mediaId});
	}

	/**
	 * Despite the name, this returns the configuration's parameters rather than the configuration
	 * itself.
	 */
	public ArrayList getServiceConfiguration(Integer serviceConfigurationId) throws FinderException, NamingException {
		return findParameters("select p.key, p.value from difpublic.parameters p, difpublic.serviceconfigurations sc " +
				" where sc.serviceconfigurationid = ? and p.parametergroupid = sc.parametergroupid",
				new Object[]{serviceConfigurationId});
	}

	/**
	 * A null group has no parameters.
	 */
	public ArrayList getAllParameters(Short parameterGroupId) throws FinderException, NamingException {
		return findParameters("select p.key, p.value from difpublic.parameters p where p.parametergroupid = ?",
				new Object[]{parameterGroupId});
	}

	/**
	 * The queries have no ORDER BY, so the list order is whatever the database returns.
	 */
	private ArrayList findParameters(String query, Object[] args) {
		try {
			return DataUtil.query(query, new DataUtil.RowMapper<ParameterData>() {
				public ParameterData map(ResultSet resSet) throws SQLException {
					ParameterData param = new ParameterData();
					// Key and value are read as strings, and either may be null if the column is
					// NULL.
					param.setKey(resSet.getString(1));
					param.setValue(resSet.getString(2));
					return param;
				}
			}, args);
		} catch (SQLException e) {
			throw new EJBException("Could not read the parameters. " + e.toString());
		}
	}
}
