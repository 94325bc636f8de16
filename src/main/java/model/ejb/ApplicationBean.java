/*
 * Reads one row of the applications table, keyed by provider id and application id, into fields
 * and hands them out as ApplicationData. The finder and ejbLoad both go through load, which
 * queries through DataUtil; its row mapper fills the fields as it reads. ejbActivate must take the
 * key from the entity context before ejbLoad, since load binds both key parts. Store and remove do
 * nothing, so no change reaches the table.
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
import model.interfaces.ApplicationData;
import model.interfaces.ApplicationPK;

/**
 * Entity Bean for the applications table (read only).
 */
public class ApplicationBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by the container; ejbActivate and the ejbLoad error message read the primary key from
	 * it.
	 */
	protected EntityContext ctx = null;

	private Short providerId;
	private Short applicationId;
	private String name;
	private String description;
	private Short parentApplicationId;
	private Boolean internal;
	private Short parameterGroupId;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	/**
	 * The two key fields are null unless ejbActivate has run, since the finder fills only the
	 * non-key fields.
	 */
	public ApplicationData getData() {
		ApplicationData data = new ApplicationData();
		data.setProviderId(providerId);
		data.setApplicationId(applicationId);
		data.setName(name);
		data.setDescription(description);
		data.setParentApplicationId(parentApplicationId);
		data.setInternal(internal);
		data.setParameterGroupId(parameterGroupId);
		return data;
	}

	/**
	 * Returns the key it was given once the row is found, and as a side effect fills the non-key
	 * fields of this instance.
	 */
	public ApplicationPK ejbFindByPrimaryKey(ApplicationPK pk) throws FinderException {
		if (!load(pk.getProviderId(), pk.getApplicationId()))
			throw new ObjectNotFoundException("Application " + pk + " not found.");
		return pk;
	}

	/**
	 * Reads the row into the fields; false when there is none.
	 */
	private boolean load(Short provider, Short application) {
		try {
			// The mapper writes the fields and returns TRUE for each row, so a non-empty list
			// means found; with several matches the last row's values remain. NULL numeric or
			// boolean columns stay null through getObject with a type. A null key part throws
			// NullPointerException at shortValue.
			return !DataUtil.query("select name, description, parentapplicationid, internal,"
					+ " parametergroupid from applications where providerid = ? and applicationid = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							name = resSet.getString(1);
							description = resSet.getString(2);
							parentApplicationId = resSet.getObject(3, Short.class);
							internal = resSet.getObject(4, Boolean.class);
							parameterGroupId = resSet.getObject(5, Short.class);
							return Boolean.TRUE;
						}
					}, provider.shortValue(), application.shortValue()).isEmpty();
		} catch (SQLException e) {
			// Only the SQLException text goes into the EJBException.
			throw new EJBException("Could not load application. " + e.toString());
		}
	}

	public void ejbLoad() {
		if (!load(providerId, applicationId))
			throw new NoSuchEntityException("Application " + ctx.getPrimaryKey() + " not found.");
	}

	public void ejbActivate() {
		providerId = ((ApplicationPK) ctx.getPrimaryKey()).getProviderId();
		applicationId = ((ApplicationPK) ctx.getPrimaryKey()).getApplicationId();
	}

	public void ejbPassivate() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() {
	}
}
