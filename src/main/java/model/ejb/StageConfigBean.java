/*
 * Reads one stageconfigs row, keyed by provider id, stage id and config id, into fields that
 * getData passes to a new StageConfigData. ejbFindByPrimaryKey and ejbLoad both use load, which
 * fills the non-key fields and returns whether the row exists. A miss is ObjectNotFoundException
 * for the finder and NoSuchEntityException for ejbLoad. ejbActivate sets the three key fields from
 * the primary key, and ejbLoad depends on them being set.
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
import model.interfaces.StageConfigData;
import model.interfaces.StageConfigPK;

/**
 * Entity Bean for the stageconfigs table (read only).
 */
public class StageConfigBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	protected EntityContext ctx = null;

	private Short providerId;
	private Integer stageId;
	private Short configId;
	private String configObject;
	private String view;
	private Integer serviceConfigurationId;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public StageConfigData getData() {
		return new StageConfigData(providerId, stageId, configId, configObject, view, serviceConfigurationId);
	}

	public StageConfigPK ejbFindByPrimaryKey(StageConfigPK pk) throws FinderException {
		// On a hit this also fills the instance's non-key fields; the key fields are not set here.
		if (!load(pk.getProviderId(), pk.getStageId(), pk.getConfigId()))
			throw new ObjectNotFoundException("Stage config " + pk + " not found.");
		return pk;
	}

	/**
	 * Reads the row into the fields; false when there is none.
	 */
	private boolean load(Short provider, Integer stage, Short config) {
		try {
			// All three key parts are unboxed for binding, so a null one throws
			// NullPointerException before the query runs.
			return !DataUtil.query("select configobject, view, serviceconfigurationid"
					+ " from stageconfigs where providerid = ? and stageid = ? and configid = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							configObject = resSet.getString(1);
							view = resSet.getString(2);
							serviceConfigurationId = resSet.getObject(3, Integer.class);
							return Boolean.TRUE;
						}
					}, provider.shortValue(), stage.intValue(), config.shortValue()).isEmpty();
		} catch (SQLException e) {
			throw new EJBException("Could not load stage config. " + e.toString());
		}
	}

	public void ejbLoad() {
		if (!load(providerId, stageId, configId))
			throw new NoSuchEntityException("Stage config " + ctx.getPrimaryKey() + " not found.");
	}

	public void ejbActivate() {
		StageConfigPK pk = (StageConfigPK) ctx.getPrimaryKey();
		providerId = pk.getProviderId();
		stageId = pk.getStageId();
		configId = pk.getConfigId();
	}

	public void ejbPassivate() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() {
	}
}
