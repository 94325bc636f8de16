/*
 * Reads rows of serviceconfigurationoperations keyed by a long operation id, and finds operation
 * keys by the (applicationId, providerId) pairs of their service configurations. findByApps pulls
 * number pairs out of the apps string with APP, adds one (?,?) placeholder per pair and binds the
 * parsed Shorts, so only placeholders from apps go into the SQL text. load fills every field,
 * including the description text taken from a subquery, and both ejbFindByPrimaryKey and ejbLoad
 * act on its boolean result. ejbActivate must set the id first.
 */
package model.ejb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

import model.dao.DataUtil;
import model.interfaces.ServiceConfigurationOperationBMPData;
import model.interfaces.ServiceConfigurationOperationPK;

/**
 * Entity Bean for the serviceconfigurationoperations table (read only). descriptionMessage is the
 * text of descriptionMessageId in languageid 1, as ServiceConfigurationBMPBean reads service names.
 */
public class ServiceConfigurationOperationBMPBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Matches one parenthesised pair of optionally signed integers with optional whitespace, such
	 * as ( 12 , -3 ); group 1 is the application id and group 2 the provider id.
	 */
	private static final Pattern APP = Pattern.compile("\\(\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*\\)");

	protected EntityContext ctx = null;

	private Long serviceConfigurationOperationId;
	private Integer serviceConfigurationId;
	private String name;
	private Short providerId;
	private Long descriptionMessageId;
	private String descriptionMessage;
	/**
	 * Primitive, so a NULL enabled column loads as false.
	 */
	private boolean enabled;
	private Long errorMessageId;
	/**
	 * Boxed, so a NULL isusercredential stays null, unlike enabled.
	 */
	private Boolean isUserCredential;
	private Short configId;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public ServiceConfigurationOperationBMPData getData() {
		ServiceConfigurationOperationBMPData data = new ServiceConfigurationOperationBMPData(serviceConfigurationOperationId,
				serviceConfigurationId, name, providerId, descriptionMessageId, enabled, errorMessageId);
		data.setDescriptionMessage(descriptionMessage);
		data.setIsUserCredential(isUserCredential);
		data.setConfigId(configId);
		return data;
	}

	public ServiceConfigurationOperationPK ejbFindByPrimaryKey(ServiceConfigurationOperationPK pk) throws FinderException {
		if (!load(pk.getServiceConfigurationOperationId()))
			throw new ObjectNotFoundException("Service configuration operation " + pk + " not found.");
		return pk;
	}

	/**
	 * The operations of the service configurations of the applications in apps, the
	 * "(applicationId,providerId),..." list; null finds nothing.
	 */
	public Collection ejbFindAllByApps(String apps) throws FinderException {
		return findByApps(apps, " and sco.configid is null");
	}

	/**
	 * As findAllByApps, the operations defined for a config.
	 */
	public Collection ejbFindAllByAppsForConfig(String apps) throws FinderException {
		return findByApps(apps, " and sco.configid is not null");
	}

	/**
	 * configCond is appended to the SQL as given; the two callers pass fixed strings.
	 */
	private ArrayList findByApps(String apps, String configCond) {
		ArrayList keys = new ArrayList();
		if (apps == null)
			return keys;
		ArrayList<Short> values = new ArrayList<Short>();
		StringBuffer pairs = new StringBuffer();
		Matcher matcher = APP.matcher(apps);
		// Example: "(3,1),(4,1)" gives pairs "(?,?), (?,?)" and values [3, 1, 4, 1]. Text between
		// pairs is skipped, not checked.
		while (matcher.find()) {
			pairs.append(values.isEmpty() ? "(?,?)" : ", (?,?)");
			// Short.valueOf throws NumberFormatException for a number outside -32768 to 32767, and
			// it is not caught here.
			values.add(Short.valueOf(matcher.group(1)));
			values.add(Short.valueOf(matcher.group(2)));
		}
		// No pair was found, so there is no IN list to build; return the empty list without
		// querying.
		if (values.isEmpty())
			return keys;
		try {
			// The IN list compares the row value (applicationid, providerid), and values holds
			// each pair in the same order, application then provider.
			return DataUtil.query("select sco.serviceconfigurationoperationid"
					+ " from serviceconfigurationoperations sco, serviceconfigurations sc"
					+ " where sco.serviceconfigurationid = sc.serviceconfigurationid"
					+ " and (sc.applicationid, sc.providerid) in (" + pairs + ")" + configCond
					+ " order by sco.serviceconfigurationoperationid",
					new DataUtil.RowMapper<ServiceConfigurationOperationPK>() {
						public ServiceConfigurationOperationPK map(ResultSet resSet) throws SQLException {
							return new ServiceConfigurationOperationPK(new Long(resSet.getLong(1)));
						}
					}, values.toArray());
		} catch (SQLException e) {
			throw new EJBException("Could not find service configuration operations. " + e.toString());
		}
	}

	/**
	 * Reads the row into the fields; false when there is none.
	 */
	private boolean load(Long id) {
		try {
			// The scalar subquery yields the languageid 1 message for the operation's provider and
			// description id, or NULL when there is none.
			return !DataUtil.query("select sco.serviceconfigurationid, sco.name, sco.providerid,"
					+ " sco.descriptionmessageid, sco.enabled, sco.errormessageid, sco.isusercredential, sco.configid,"
					+ " (select mt.message from messagetranslations mt where mt.providerid = sco.providerid"
					+ " and mt.messageid = sco.descriptionmessageid and mt.languageid = 1)"
					+ " from serviceconfigurationoperations sco where sco.serviceconfigurationoperationid = ?",
					new DataUtil.RowMapper<Boolean>() {
						public Boolean map(ResultSet resSet) throws SQLException {
							// id comes from the enclosing parameter; the anonymous class may use
							// it only because it is effectively final.
							serviceConfigurationOperationId = id;
							serviceConfigurationId = resSet.getObject(1, Integer.class);
							name = resSet.getString(2);
							providerId = resSet.getObject(3, Short.class);
							descriptionMessageId = resSet.getObject(4, Long.class);
							enabled = resSet.getBoolean(5);
							errorMessageId = resSet.getObject(6, Long.class);
							isUserCredential = resSet.getObject(7, Boolean.class);
							configId = resSet.getObject(8, Short.class);
							descriptionMessage = resSet.getString(9);
							return Boolean.TRUE;
						}
					}, id.longValue()).isEmpty();
		} catch (SQLException e) {
			throw new EJBException("Could not load service configuration operation. " + e.toString());
		}
	}

	public void ejbLoad() {
		if (!load(serviceConfigurationOperationId))
			throw new NoSuchEntityException("Service configuration operation " + ctx.getPrimaryKey() + " not found.");
	}

	public void ejbActivate() {
		// Sets only the id; load fills the rest during ejbLoad.
		serviceConfigurationOperationId = ((ServiceConfigurationOperationPK) ctx.getPrimaryKey()).getServiceConfigurationOperationId();
	}

	public void ejbPassivate() {
	}

	public void ejbStore() {
	}

	public void ejbRemove() {
	}
}
