/*
 * Each public method pairs a join query with its key values and hands both to findRules, which
 * maps every row to a RuleData; results come back ordered by ruleid, and an unmatched key gives an
 * empty list.
 */
package model.ejb.session;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import model.dao.DataUtil;
import model.interfaces.RuleData;

/**
 * Reads the rules of the rule group that a service configuration config, a service configuration
 * or an application media names.
 */
public class RuleSessionBean extends DifSessionTransactionBean {
	private static final long serialVersionUID = 1L;

	public void ejbCreate() {}

	/**
	 * Keyed by service configuration and config id together; both must match a
	 * serviceconfigurationconfigs row.
	 */
	public ArrayList getServiceConfigurationConfigRules(Integer serviceConfigurationId, Short config) throws FinderException, NamingException {
		return findRules("select r.ruleid, r.rulegroupid, r.description from difpublic.rules r, difpublic.serviceconfigurationconfigs scc " +
				" where scc.serviceconfigurationid = ? and scc.configid = ? and r.rulegroupid = scc.rulegroupid order by r.ruleid",
				new Object[]{serviceConfigurationId, config});
	}

	public ArrayList getServiceConfigRules(Integer serviceConfigurationId) throws FinderException, NamingException {
		return findRules("select r.ruleid, r.rulegroupid, r.description from difpublic.rules r, difpublic.serviceconfigurations sc " +
				" where sc.serviceconfigurationid = ? and r.rulegroupid = sc.rulegroupid order by r.ruleid",
				new Object[]{serviceConfigurationId});
	}

	/**
	 * The provider, application and media ids together pick the applicationmedias rows whose
	 * rulegroupid selects the rules.
	 */
	public ArrayList getRules(Short providerId, Short applicationId, Short mediaId) throws FinderException, NamingException {
		return findRules("select r.ruleid, r.rulegroupid, r.description from difpublic.rules r, difpublic.applicationmedias am " +
				" where am.providerid = ? and am.applicationid = ? and am.mediaid = ? and r.rulegroupid = am.rulegroupid order by r.ruleid",
				new Object[]{providerId, applicationId, mediaId});
	}

	private ArrayList findRules(String query, Object[] args) {
		try {
			return DataUtil.query(query, new DataUtil.RowMapper<RuleData>() {
				public RuleData map(ResultSet resSet) throws SQLException {
					// getShort returns 0 for SQL NULL, so a null column becomes a Short of 0 here,
					// unlike the getObject mapping in ProgramApplicationSessionBean.
					return new RuleData(new Short(resSet.getShort(1)), new Short(resSet.getShort(2)), resSet.getString(3));
				}
			}, args);
		} catch (SQLException e) {
			// Wrapped as the unchecked EJBException, so no FinderException ever comes from
			// findRules.
			throw new EJBException("Could not read the rules. " + e.toString());
		}
	}
}
