/*
 * Maps one row of the serviceconfigurations table onto a bean instance, with every JDBC call made
 * through DataUtil. ejbActivate copies the key from the context, and ejbLoad then fills the other
 * fields from the row; getData copies all fields into a new ServiceConfigurationData. setData runs
 * the UPDATE first and assigns the fields only after it returns, so a failed write leaves the
 * cached values as they were. ejbStore is empty, so setData is the only method here that writes.
 * The finders return keys built by findKeys.
 */
package model.ejb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

import model.dao.DataUtil;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.ServiceConfigurationPK;

/**
 * Entity Bean for the serviceconfigurations table. setData writes the row at once.
 */
public class ServiceConfigurationBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container; ejbActivate reads the primary key from it, so it must be set before
	 * activation.
	 */
	protected EntityContext ctx = null;

	/**
	 * The key. Only ejbActivate fills it, and ejbLoad and setData both unbox it for their WHERE
	 * clause, so they throw NullPointerException while it is still null.
	 */
	private Integer serviceConfigurationId;
	private Short providerId;
	private Short applicationId;
	private Short mediaId;
	private String serviceId;
	private Short ruleGroupId;
	private Short parameterGroupId;
	private boolean publico;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public Short getProviderId() {
		return providerId;
	}

	public Short getApplicationId() {
		return applicationId;
	}

	public Short getMediaId() {
		return mediaId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public ServiceConfigurationData getData() {
		ServiceConfigurationData data = new ServiceConfigurationData();
		data.setServiceConfigurationId(serviceConfigurationId);
		data.setProviderId(providerId);
		data.setApplicationId(applicationId);
		data.setMediaId(mediaId);
		data.setServiceId(serviceId);
		data.setRuleGroupId(ruleGroupId);
		data.setParameterGroupId(parameterGroupId);
		data.setPublico(publico);
		return data;
	}

	public void setData(ServiceConfigurationData data) {
		try {
			// Parameters bind in order: the six ids and publico fill the SET list, and the key
			// fills the WHERE clause.
			DataUtil.update("update serviceconfigurations set providerid = ?, applicationid = ?,"
					+ " mediaid = ?, serviceid = ?, rulegroupid = ?, parametergroupid = ?, publico = ? where serviceconfigurationid = ?",
					data.getProviderId(), data.getApplicationId(), data.getMediaId(), data.getServiceId(), data.getRuleGroupId(),
					data.getParameterGroupId(), data.getPublico(), serviceConfigurationId.intValue());
		} catch (SQLException e) {
			// The SQL error text is appended to an unchecked EJBException, and the field
			// assignments below are skipped.
			throw new EJBException("Could not update service configuration. " + e.toString());
		}
		providerId = data.getProviderId();
		applicationId = data.getApplicationId();
		mediaId = data.getMediaId();
		serviceId = data.getServiceId();
		ruleGroupId = data.getRuleGroupId();
		parameterGroupId = data.getParameterGroupId();
		publico = data.getPublico();
	}

	/**
	 * Checks existence by selecting the key itself; any matching row is enough, and the given pk
	 * is returned unchanged.
	 */
	public ServiceConfigurationPK ejbFindByPrimaryKey(ServiceConfigurationPK pk) throws FinderException {
		if (findKeys("select serviceconfigurationid from serviceconfigurations where serviceconfigurationid = ?",
				new Object[] {pk.getServiceConfigurationId()}).isEmpty())
			throw new ObjectNotFoundException("Service configuration " + pk + " not found.");
		return pk;
	}

	/**
	 * May return several keys, in ascending id order; no match gives an empty collection rather
	 * than an exception.
	 */
	public Collection ejbFindByProviderAndService(Short provider, String servId) throws FinderException {
		return findKeys("select serviceconfigurationid from serviceconfigurations where providerid = ? and serviceid = ?"
				+ " order by serviceconfigurationid", new Object[] {provider, servId});
	}

	public ServiceConfigurationPK ejbFindByProviderApplicationServiceMedia(Short provider, Short appId, Short mediaId, String servId)
			throws FinderException {
		ArrayList keys = findKeys("select serviceconfigurationid from serviceconfigurations"
				+ " where providerid = ? and applicationid = ? and mediaid = ? and serviceid = ?",
				new Object[] {provider, appId, mediaId, servId});
		// Only the first returned key is used. Unlike ejbFindByProviderAndService, this query sets
		// no order.
		if (keys.isEmpty())
			throw new ObjectNotFoundException("No service configuration for " + provider + "-" + appId + "-" + mediaId + "-" + servId + ".");
		return (ServiceConfigurationPK) keys.get(0);
	}

	/**
	 * Expects a query whose first column is the id and wraps each row's int in a
	 * ServiceConfigurationPK; args bind in order, and SQL errors become EJBException.
	 */
	private ArrayList findKeys(String query, Object[] args) {
		try {
			return DataUtil.query(query, new DataUtil.RowMapper<ServiceConfigurationPK>() {
				public ServiceConfigurationPK map(ResultSet resSet) throws SQLException {
					return new ServiceConfigurationPK(new Integer(resSet.getInt(1)));
				}
			}, args);
		} catch (SQLException e) {
			throw new EJBException("Could not find service configurations. " + e.toString());
		}
	}

	/**
	 * An empty result means the row is gone and raises NoSuchEntityException, a subclass of
	 * EJBException.
	 */
	public void ejbLoad() {
		try {
			if (DataUtil.query("select providerid, applicationid, mediaid, serviceid,"
					+ " rulegroupid, parametergroupid, publico from serviceconfigurations where serviceconfigurationid = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							// getObject with Short.class keeps a NULL column as null instead of 0.
							providerId = resSet.getObject(1, Short.class);
							applicationId = resSet.getObject(2, Short.class);
							mediaId = resSet.getObject(3, Short.class);
							serviceId = resSet.getString(4);
							ruleGroupId = resSet.getObject(5, Short.class);
							parameterGroupId = resSet.getObject(6, Short.class);
							// a null publico reads as false
							publico = resSet.getBoolean(7);
							return Boolean.TRUE;
						}
					}, serviceConfigurationId.intValue()).isEmpty())
				throw new NoSuchEntityException("Service configuration " + serviceConfigurationId + " not found.");
		} catch (SQLException e) {
			throw new EJBException("Could not load service configuration. " + e.toString());
		}
	}

	public void ejbActivate() {
		// Only the key is restored; the other fields keep earlier values until ejbLoad reads the
		// row.
		serviceConfigurationId = ((ServiceConfigurationPK) ctx.getPrimaryKey()).getServiceConfigurationId();
	}

	public void ejbPassivate() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() {
	}
}
