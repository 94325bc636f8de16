/*
 * Reads rows of the stages table, keyed by provider id and stage id, into one StageData, and
 * getData returns a new StageData built from it. The finders share findKeys, which maps the first
 * two columns of each row to a StagePK. Two of them join through BY_SERVICE to match stages by the
 * provider, application, media and service of their service configuration. ejbActivate replaces
 * data with a fresh object holding only the key, and ejbLoad then fills the remaining columns from
 * the row.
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
import model.interfaces.StageData;
import model.interfaces.StagePK;

/**
 * Entity Bean for the stages table (read only).
 */
public class StageBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Also requires the stage's provider to equal the configuration's provider, so a stage matches
	 * only under its own provider. Callers append an ORDER BY or a further condition.
	 */
	private static final String BY_SERVICE = "select st.providerid, st.stageid from stages st, serviceconfigurations sc"
			+ " where sc.providerid = ? and sc.applicationid = ? and sc.mediaid = ? and sc.serviceid = ?"
			+ " and st.serviceconfigurationid = sc.serviceconfigurationid and st.providerid = sc.providerid";

	protected EntityContext ctx = null;

	/**
	 * Holds the key and all loaded columns. It is replaced, not cleared, on each activation, so
	 * values from an earlier entity don't carry over.
	 */
	private StageData data = new StageData();

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public StageData getData() {
		// A new object is built on each call, so callers never receive the field itself.
		return new StageData(data);
	}

	public StagePK ejbFindByPrimaryKey(StagePK pk) throws FinderException {
		if (findKeys("select providerid, stageid from stages where providerid = ? and stageid = ?",
				new Object[] {pk.getProviderId(), pk.getStageId()}).isEmpty())
			throw new ObjectNotFoundException("Stage " + pk + " not found.");
		return pk;
	}

	public Collection ejbFindByServiceConfig(Integer servConfId) throws FinderException {
		// Ordered by stage number, with stage id breaking ties.
		return findKeys("select providerid, stageid from stages where serviceconfigurationid = ? order by stage, stageid",
				new Object[] {servConfId});
	}

	public Collection ejbFindByProviderAndApplicationServiceMedia(Short provider, Short appId, Short mediaId, String servId)
			throws FinderException {
		return findKeys(BY_SERVICE + " order by st.stage, st.stageid", new Object[] {provider, appId, mediaId, servId});
	}

	public StagePK ejbFindByProviderAndApplicationServiceMediaAndStage(Short provider, Short appId, Short mediaId, String servId,
			Short stage) throws FinderException {
		// Only the first matching key is returned; no match gives ObjectNotFoundException.
		ArrayList keys = findKeys(BY_SERVICE + " and st.stage = ?", new Object[] {provider, appId, mediaId, servId, stage});
		if (keys.isEmpty())
			throw new ObjectNotFoundException("No stage " + stage + " for " + provider + "-" + appId + "-" + mediaId + "-" + servId + ".");
		return (StagePK) keys.get(0);
	}

	private ArrayList findKeys(String query, Object[] args) {
		try {
			return DataUtil.query(query, new DataUtil.RowMapper<StagePK>() {
				public StagePK map(ResultSet resSet) throws SQLException {
					// getObject keeps a NULL key part as null rather than 0.
					return new StagePK(resSet.getObject(1, Short.class), resSet.getObject(2, Integer.class));
				}
			}, args);
		} catch (SQLException e) {
			throw new EJBException("Could not find stages. " + e.toString());
		}
	}

	public void ejbLoad() {
		try {
			// Binds data's provider and stage ids, set by ejbActivate; both are unboxed, so they
			// must not be null.
			if (DataUtil.query("select serviceconfigurationid, stage, businessobject, view,"
					+ " cacheviewoutput, proxycacheinvalidation, errorview, callback, debug, parametergroupid, validator"
					+ " from stages where providerid = ? and stageid = ?", new DataUtil.RowMapper<Boolean>() {
				public Boolean map(ResultSet resSet) throws SQLException {
					data.setServiceConfigurationId(resSet.getObject(1, Integer.class));
					data.setStage(resSet.getObject(2, Short.class));
					data.setBusinessObject(resSet.getString(3));
					data.setView(resSet.getString(4));
					// Flags are read with getObject, so a NULL column stays null instead of false.
					data.setCacheViewOutput(resSet.getObject(5, Boolean.class));
					data.setProxyCacheInvalidation(resSet.getObject(6, Boolean.class));
					data.setErrorView(resSet.getString(7));
					data.setCallBack(resSet.getString(8));
					data.setDebug(resSet.getObject(9, Boolean.class));
					data.setParameterGroupId(resSet.getObject(10, Short.class));
					data.setValidator(resSet.getString(11));
					return Boolean.TRUE;
				}
			}, data.getProviderId().shortValue(), data.getStageId().intValue()).isEmpty())
				throw new NoSuchEntityException("Stage " + ctx.getPrimaryKey() + " not found.");
		} catch (SQLException e) {
			throw new EJBException("Could not load stage. " + e.toString());
		}
	}

	public void ejbActivate() {
		data = new StageData();
		data.setProviderId(((StagePK) ctx.getPrimaryKey()).getProviderId());
		data.setStageId(((StagePK) ctx.getPrimaryKey()).getStageId());
	}

	public void ejbPassivate() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() {
	}
}
