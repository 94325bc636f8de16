/*
 * Reads one serviceconfigurationconfigs row, keyed by service configuration id and config id, into
 * fields that getData copies into a new ServiceConfigurationConfigData. ejbFindByPrimaryKey and
 * ejbLoad both call load, which fills the non-key fields and reports whether a row exists. On a
 * miss the finder throws ObjectNotFoundException and ejbLoad throws NoSuchEntityException.
 * ejbActivate must set the two key fields before ejbLoad, which passes them to load.
 */
package model.ejb;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

import model.dao.DataUtil;
import model.interfaces.ServiceConfigurationConfigData;
import model.interfaces.ServiceConfigurationConfigPK;

/**
 * Entity Bean for the serviceconfigurationconfigs table (read only).
 */
public class ServiceConfigurationConfigBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	protected EntityContext ctx = null;

	private Integer serviceConfigurationId;
	private Short configId;
	private Short ruleGroupId;
	/**
	 * configName is a Long column read with getObject, so NULL stays null.
	 */
	private Long configName;
	private Short providerId;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public ServiceConfigurationConfigData getData() {
		ServiceConfigurationConfigData data = new ServiceConfigurationConfigData();
		data.setServiceConfigurationId(serviceConfigurationId);
		data.setConfigId(configId);
		data.setRuleGroupId(ruleGroupId);
		data.setConfigName(configName);
		data.setProviderId(providerId);
		return data;
	}

	public ServiceConfigurationConfigPK ejbFindByPrimaryKey(ServiceConfigurationConfigPK pk) throws FinderException {
		// On a hit, load also fills this instance's non-key fields, but the key fields are left as
		// they were.
		if (!load(pk.getServiceConfigurationId(), pk.getConfigId()))
			throw new ObjectNotFoundException("Service configuration config " + pk + " not found.");
		return pk;
	}

	/**
	 * Reads the row into the fields; false when there is none.
	 */
	private boolean load(Integer servConfId, Short config) {
		try {
			// Both key values are unboxed for binding, so a null in either throws
			// NullPointerException before the query runs.
			return !DataUtil.query("select rulegroupid, configname, providerid"
					+ " from serviceconfigurationconfigs where serviceconfigurationid = ? and configid = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							ruleGroupId = resSet.getObject(1, Short.class);
							configName = resSet.getObject(2, Long.class);
							providerId = resSet.getObject(3, Short.class);
							return Boolean.TRUE;
						}
					}, servConfId.intValue(), config.shortValue()).isEmpty();
		} catch (SQLException e) {
			throw new EJBException("Could not load service configuration config. " + e.toString());
		}
	}

	public void ejbLoad() {
		if (!load(serviceConfigurationId, configId))
			throw new NoSuchEntityException("Service configuration config " + ctx.getPrimaryKey() + " not found.");
	}

	public void ejbActivate() {
		serviceConfigurationId = ((ServiceConfigurationConfigPK) ctx.getPrimaryKey()).getServiceConfigurationId();
		configId = ((ServiceConfigurationConfigPK) ctx.getPrimaryKey()).getConfigId();
	}

	public void ejbPassivate() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() {
	}
}
