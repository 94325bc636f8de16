/*
 * Entity bean for applications, keyed by provider id and application id, with abstract accessors
 * for each column. Finders build ApplicationPK lists either straight from a comma-separated id
 * string or from a query joining applications to service configurations. ejbLoad reads one row
 * into the accessors, filtering by provider only when one is set. ejbActivate copies the key into
 * the bean first, defaulting a missing provider to 1, and setEntityContext must already have
 * supplied the context it reads the key from.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.ApplicationBMPData;
import model.interfaces.ApplicationPK;

public abstract class ApplicationBMPBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	public Object ejbCreate(Object data) throws CreateException {
		BeanUtils.setDataToBean(this, data);
		return null;
	}

	public void ejbPostCreate(Object data) throws CreateException {
	}

	/**
	 * Holds the context between setEntityContext and unsetEntityContext; ejbActivate reads the
	 * primary key from it, so it must be set before activation.
	 */
	protected EntityContext ctx = null;

	/**
	 * Set the entitys context.
	 */
	public void setEntityContext(final EntityContext _ctx) {
		ctx = _ctx;
	}

	/**
	 * Unset the entitys context.
	 */
	public void unsetEntityContext() {
		ctx = null;
	}

	public abstract Short getProviderId();
	public abstract void setProviderId(Short providerId);

	public abstract Short getApplicationId();
	public abstract void setApplicationId(Short applicationId);

	public abstract String getName();
	public abstract void setName(String name);

	public abstract String getDescription();
	public abstract void setDescription(String description);

	public abstract Short getParentApplicationId();
	public abstract void setParentApplicationId(Short parentApplicationId);

	public abstract Boolean getInternal();
	public abstract void setInternal(Boolean internal);

	public abstract Short getParameterGroupId();
	public abstract void setParameterGroupId(Short parameterGroupId);

	public ApplicationPK ejbCreate(ApplicationBMPData data) throws CreateException {
		return null;
	}

	public void ejbPostCreate(ApplicationBMPData data) throws CreateException {
	}

	public abstract ApplicationBMPData getData();
	public abstract void setData(ApplicationBMPData data);

	/**
	 * Finds the pk from the database.
	 *
	 * @return The primary key.
	 * @throws FinderException
	 *             Thrown if the pk could not be found.
	 */
	public ApplicationPK ejbFindByPrimaryKey(ApplicationPK pk)
			throws FinderException {
		return null;
	}

	/**
	 * Builds keys from a comma-separated id list with a null provider; each id is trimmed, so
	 * "1, 2" gives ids 1 and 2.
	 */
	public Collection<ApplicationPK> ejbFindAllByApplications(String apps) throws FinderException {
		StringTokenizer strToken = new StringTokenizer(apps, ",", false);
		ArrayList<ApplicationPK> itemList = new ArrayList<ApplicationPK>();

		while (strToken.hasMoreElements()) {
			// StringTokenizer skips empty tokens, so "1,,2" still yields two keys; a non-numeric
			// token throws NumberFormatException straight out of this method.
			Short appId = new Short(strToken.nextToken().trim());
			itemList.add(new ApplicationPK(null, appId));
		}

		return itemList;
	}

	/**
	 * Returns the distinct provider and application keys of applications used by the
	 * comma-separated service configuration ids; SQL and number-format errors both become
	 * EJBException.
	 */
	public Collection<ApplicationPK> ejbFindAllByServiceConfigurations(String servConfs) throws FinderException {
		Connection connection = null;
		String query = "select distinct a.providerId, a.applicationid "
				+ " from applications a, serviceconfigurations sc "
				+ " where sc.serviceconfigurationid in (?) "
				+ " and a.applicationid = sc.applicationid "
				+ " and a.providerid = sc.providerid";
		
		try {
			// The connection is opened before the ids are parsed, so even the early empty return
			// below runs the finally block that closes it.
			connection = DataUtil.getDIFdbConnection();

			ArrayList<Long> servConfIds = new ArrayList<Long>();
			StringTokenizer strToken = new StringTokenizer(servConfs, ",", false);

			while (strToken.hasMoreTokens()) {
				servConfIds.add(Long.valueOf(strToken.nextToken().trim()));
			}

			// With no ids there would be nothing to bind, so an empty list is returned without
			// querying.
			if (servConfIds.isEmpty()) {
				return new ArrayList<ApplicationPK>();
			}

			StringBuffer placeholders = new StringBuffer();

			for (int i = 0; i < servConfIds.size(); i++) {
				if (i > 0) {
					placeholders.append(", ");
				}
				placeholders.append("?");
			}

			// Example: "5, 7" gives ids 5 and 7, the single "(?)" becomes "(?, ?)", and the loop
			// below binds 5 at index 1 and 7 at index 2.
			String queryStr = query.replace("(?)", "(" + placeholders.toString() + ")");
			
			PreparedStatement prepStat = connection
					.prepareStatement(queryStr);

			int index = 1;
			for (Long servConfId : servConfIds) {
				prepStat.setLong(index++, servConfId.longValue());
			}

			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();

			ArrayList<ApplicationPK> itemList = new ArrayList<ApplicationPK>();

			// next() moves onto the first row; the loop then reads rows until isAfterLast reports
			// the cursor has passed the end.
			if (!resSet.next()) {
				return itemList;
			}

			while (!resSet.isAfterLast()) {
				itemList.add(new ApplicationPK(new Short(resSet.getShort(1)), new Short(resSet.getShort(2))));
				resSet.next();
			}

			return itemList;

		} catch (SQLException | NumberFormatException e) {
			throw new EJBException("Could not find all inventory items. "
					+ e.toString());
		} finally {
			try {
				// Close errors are swallowed, including a null connection when getDIFdbConnection
				// failed, so the exception raised in the try block is the one the caller sees.
				connection.close();
			} catch (Exception e1) {
			}
		}

	}

	/**
	 * Load the entity from the database. Sets all values retrieved from the db
	 * into the entityBean.
	 */
	public void ejbLoad() {
		Connection connection = null;
		
		String baseQuery = "select providerid, applicationid, name, description, parentapplicationid, internal, parametergroupid "
				+ " from applications where applicationid = ?";
		
		String providerCond = " and providerid = ? ";
		
		try {
			connection = DataUtil.getDIFdbConnection();

			StringBuffer query = new StringBuffer( baseQuery );

			// The provider filter is added only when a provider id is set, and binding below
			// follows the same test, so applicationId is always parameter 1 and providerId, when
			// present, parameter 2.
			if ( getProviderId() != null ) {
				query.append( providerCond );
			}

			PreparedStatement prepStat = connection
					.prepareStatement(query.toString());

			int index = 1;

			prepStat.setShort( index++ , this.getApplicationId());
			
			if ( getProviderId() != null ) {
				prepStat.setShort( index++ , this.getProviderId());
			}

			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();

			// No matching row means the entity is gone.
			if (!resSet.next()) {
				// NoSuchEntityException is unchecked and not an SQLException, so it skips the
				// catch below; the finally block closes the connection again and ignores any error
				// from that.
				prepStat.close();
				connection.close();
				throw new NoSuchEntityException("Application " + getApplicationId() + " not found.");
			}

			setProviderId(new Short(resSet.getShort(1)));
			setApplicationId(new Short(resSet.getShort(2)));
			setName(resSet.getString(3));
			setDescription(resSet.getString(4));
			// getShort returns 0 for SQL NULL, so getObject is checked first to keep the nullable
			// parent and parameter group columns null.
			if (resSet.getObject(5) != null) setParentApplicationId( new Short( resSet.getShort(5) ) );
			else setParentApplicationId(null);
			// getBoolean maps SQL NULL to false, so internal is never null after loading.
			setInternal(new Boolean( resSet.getBoolean(6) ));
			if (resSet.getObject(7) != null) setParameterGroupId(new Short( resSet.getShort(7) ));
			else setParameterGroupId(null);

		} catch (SQLException e) {
			throw new EJBException("Could not find all inventory items. "
					+ e.toString());
		} finally {
			try {
				connection.close();
			} catch (Exception e1) {
			}
		}
	}

	/**
	 * Set the context in the entitybean.
	 */
	public void ejbActivate() {
		// Copies the key fields into the bean; a key with no provider id gets provider 1, so the
		// next ejbLoad also filters on that provider.
		setProviderId(((ApplicationPK) ctx.getPrimaryKey()).getProviderId());
		
		if (getProviderId() == null) {
			setProviderId(new Short((short)1));	
		}
		
		setApplicationId(((ApplicationPK) ctx.getPrimaryKey()).getApplicationId());
	}
}
