/*
 * Reads rows of the services table for the container. Finders return ServicePK keys through
 * findKeys, and ejbLoad fills the two message ids once ejbActivate has copied provider id and
 * service id from the entity context. getData hands out all four fields as a ServiceData. Store
 * and remove do nothing, so the bean never changes the table.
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
import model.interfaces.ServiceData;
import model.interfaces.ServicePK;

/**
 * Entity Bean for the services table (read only).
 */
public class ServiceBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	protected EntityContext ctx = null;

	private Short providerId;
	private String serviceId;
	private Long nameMessageId;
	private Long descriptionMessageId;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public ServiceData getData() {
		return new ServiceData(providerId, serviceId, nameMessageId, descriptionMessageId);
	}

	public ServicePK ejbFindByPrimaryKey(ServicePK pk) throws FinderException {
		// An existence check only; the key passed in is returned unchanged.
		if (findKeys("select providerid, serviceid from services where providerid = ? and serviceid = ?",
				new Object[] {pk.getProviderId(), pk.getServiceId()}).isEmpty())
			throw new ObjectNotFoundException("Service " + pk + " not found.");
		return pk;
	}

	/**
	 * A raw Collection of ServicePK sorted by service id; empty when the provider has no services.
	 */
	public Collection ejbFindByProvider(Short provider) throws FinderException {
		return findKeys("select providerid, serviceid from services where providerid = ? order by serviceid",
				new Object[] {provider});
	}

	/**
	 * Services that have a service configuration for the provider, application and media.
	 */
	public Collection ejbFindByProviderAndApplicationMedia(Short provider, Short appId, Short mediaId) throws FinderException {
		// distinct keeps one key per service when several configurations match the same provider,
		// application and media.
		return findKeys("select distinct s.providerid, s.serviceid from services s, serviceconfigurations sc"
				+ " where sc.providerid = ? and sc.applicationid = ? and sc.mediaid = ?"
				+ " and s.providerid = sc.providerid and s.serviceid = sc.serviceid order by s.serviceid",
				new Object[] {provider, appId, mediaId});
	}

	/**
	 * args is an Object[] passed straight as DataUtil.query's varargs, so each element binds one
	 * placeholder in order. getObject with Short.class keeps a NULL provider id as null.
	 */
	private ArrayList findKeys(String query, Object[] args) {
		try {
			return DataUtil.query(query, new DataUtil.RowMapper<ServicePK>() {
				public ServicePK map(ResultSet resSet) throws SQLException {
					return new ServicePK(resSet.getObject(1, Short.class), resSet.getString(2));
				}
			}, args);
		} catch (SQLException e) {
			throw new EJBException("Could not find services. " + e.toString());
		}
	}

	public void ejbLoad() {
		try {
			// The mapper writes the two message ids, and a NULL id stays null. No row throws
			// NoSuchEntityException naming provider and service, as in "Service 3-login not
			// found."
			if (DataUtil.query("select namemessageid, descriptionmessageid from services where providerid = ? and serviceid = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							nameMessageId = resSet.getObject(1, Long.class);
							descriptionMessageId = resSet.getObject(2, Long.class);
							return Boolean.TRUE;
						}
					}, providerId.shortValue(), serviceId).isEmpty())
				throw new NoSuchEntityException("Service " + providerId + "-" + serviceId + " not found.");
		} catch (SQLException e) {
			throw new EJBException("Could not load service. " + e.toString());
		}
	}

	public void ejbActivate() {
		// Must run before ejbLoad, which calls providerId.shortValue() and binds serviceId.
		providerId = ((ServicePK) ctx.getPrimaryKey()).getProviderId();
		serviceId = ((ServicePK) ctx.getPrimaryKey()).getServiceId();
	}

	public void ejbPassivate() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() {
	}
}
