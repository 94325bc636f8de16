/*
 * Maps rows of the serviceconfigurations table, keyed by a single integer id, onto a bean-managed
 * entity bean. It also carries service, application and media names read from joined tables as
 * non-persistent fields. Finders build SQL from whichever filters are supplied and return lists of
 * ServiceConfigurationBMPPK. Each row is then filled by ejbLoad, using the id that ejbActivate
 * restores from the context. ejbCreate either uses a supplied id or derives the next one from the
 * table's current maximum. Every database method takes its own connection from DataUtil and closes
 * it in a finally block.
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
import model.interfaces.ServiceConfigurationBMPData;
import model.interfaces.ServiceConfigurationBMPPK;

import util.sql.OrderByClause;

/**
 * Entity Bean for ServiceConfigurations table, includes Composite fields from other tables. 
 */
public abstract class ServiceConfigurationBMPBean implements EntityBean {
	
	/**
	 * Construct argument for the create bean method.
	 */
	public java.lang.Object ejbCreate(java.lang.Object dataBMPBeanUtils) throws CreateException {
		// Returns null; any work with the data object is done by BeanUtils,
		// not by SQL in this method.
		BeanUtils.setDataToBean(this, dataBMPBeanUtils);
		return null;
	}

	public void ejbPostCreate(java.lang.Object dataBMPBeanUtils) throws CreateException {
	}

	protected EntityContext ctx = null;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public abstract Integer getServiceConfigurationId();
	public abstract void setServiceConfigurationId(Integer serviceconfigurationid);

	public abstract Short getProviderId();
	public abstract void setProviderId(Short providerId);

	public abstract Short getApplicationId();
	public abstract void setApplicationId(Short applicationId);

	public abstract Short getMediaId();
	public abstract void setMediaId(Short mediaId);

	public abstract String getServiceId();
	public abstract void setServiceId(String serviceId);
	
	public abstract Short getRuleGroupId();
	public abstract void setRuleGroupId(Short ruleGroupId);
	
	public abstract Short getParameterGroupId();
	public abstract void setParameterGroupId(Short parameterGroupId);


	// NON-PERSISTENT FIELDS
	private String serviceName;
	/**
	 * The name fields are filled only by ejbLoad from the joined tables and are never written by
	 * ejbCreate; getData copies them out together with the ids.
	 */
	private String applicationName;
	private String mediaName;
	// END OF NON-PERSISTENT FIELDS

	public void setServiceName(String srvName) {serviceName = srvName;}
	public String getServiceName() {return serviceName;}

	public void setApplicationName(String appName) {applicationName = appName;}
	public String getApplicationName() {return applicationName;}

	public void setMediaName(String medName) {mediaName = medName;}
	public String getMediaName() {return mediaName;}
	

	public ServiceConfigurationBMPPK ejbCreate(ServiceConfigurationBMPData serviceConfigurationBMPData) throws CreateException {
	    String INSERT_QUERY = " insert into difpublic.serviceconfigurations" +
		    "(serviceconfigurationid, providerid, applicationid, serviceid, mediaid, rulegroupid) " + 
	    	" values (?, ?, ?, ?, ?, ?)";
	    
	    // Adds one to the highest existing id; on an empty table max returns SQL NULL, which
	    // getInt reads as 0, so the first generated id is 0.
	    String MAX_SERVICECONFID = "select max(serviceconfigurationid)+1 from serviceconfigurations";

	    Connection conn = null;
	    PreparedStatement prepStat = null;

	    try {
	    	ResultSet resultSet;
	    	conn = DataUtil.getDIFdbConnection();
	    	
	    	Integer serviceconfigurationid = serviceConfigurationBMPData.getServiceConfigurationId();
	    	
	    	// A caller-supplied id is used as it is; only a null id triggers the max lookup, so a
	    	// current maximum of 41 gives 42.
	    	if (serviceconfigurationid == null) {

		    	prepStat = conn.prepareStatement(MAX_SERVICECONFID);
		    	resultSet = prepStat.executeQuery();
		    	if (resultSet.next()) {
					serviceconfigurationid = new Integer(resultSet.getInt(1));
		    	}
		    	else {
		    		throw new CreateException("Error retreaving next serviceconfigurationid.");
		    	}	    		
	    	}
	    	
	    	// parametergroupid is not among the inserted columns, so the new row gets the table's
	    	// default for it.
	    	prepStat = conn.prepareStatement(INSERT_QUERY);
	    	
	    	// Auto-unboxing binds the resolved id, which is non-null here because the lookup
	    	// branch either set it or threw.
	    	prepStat.setInt(1, serviceconfigurationid);

			if (serviceConfigurationBMPData.getProviderId()==null) 
				prepStat.setNull(2, java.sql.Types.SMALLINT);
			else prepStat.setShort(2, serviceConfigurationBMPData.getProviderId().shortValue()); 

			if (serviceConfigurationBMPData.getApplicationId()==null) 
				prepStat.setNull(3, java.sql.Types.SMALLINT);
			else prepStat.setShort(3, serviceConfigurationBMPData.getApplicationId().shortValue()); 

			if (serviceConfigurationBMPData.getServiceId()==null) 
				prepStat.setNull(4, java.sql.Types.VARCHAR);
			else prepStat.setString(4, serviceConfigurationBMPData.getServiceId()); 

			if (serviceConfigurationBMPData.getMediaId()==null)
				prepStat.setNull(5, java.sql.Types.SMALLINT);
			else prepStat.setShort(5, serviceConfigurationBMPData.getMediaId().shortValue());

			if (serviceConfigurationBMPData.getRuleGroupId()==null) 
				prepStat.setNull(6, java.sql.Types.SMALLINT);
			else prepStat.setShort(6, serviceConfigurationBMPData.getRuleGroupId().shortValue()); 
			
	    	prepStat.execute();
	    	return new ServiceConfigurationBMPPK(serviceconfigurationid);
	    }
	    catch (SQLException ex) {
	    	throw new CreateException(ex.toString());
	    	
	    }
	    finally {
		    // Absorbs close failures and the NullPointerException raised when no statement or
		    // connection was obtained, so the caller sees the CreateException from the try block.
		    try {prepStat.close();} catch (Exception  e) {;}
		    try {conn.close();} catch (Exception  e) {;}
	    }
	}

	public void ejbPostCreate(ServiceConfigurationBMPData serviceConfigurationBMPData) throws CreateException {
	}

	/**
	 * Data class is used to transfer data to/from database and client.
	 */
	public ServiceConfigurationBMPData getData() {
		ServiceConfigurationBMPData serviceConfigurationBMPData = new ServiceConfigurationBMPData();

		serviceConfigurationBMPData.setApplicationId(getApplicationId());
		serviceConfigurationBMPData.setApplicationName(getApplicationName());
		serviceConfigurationBMPData.setMediaId(getMediaId());
		serviceConfigurationBMPData.setMediaName(getMediaName());
		serviceConfigurationBMPData.setParameterGroupId(getParameterGroupId());
		serviceConfigurationBMPData.setProviderId(getProviderId());
		serviceConfigurationBMPData.setRuleGroupId(getRuleGroupId());
		serviceConfigurationBMPData.setServiceConfigurationId(getServiceConfigurationId());
		serviceConfigurationBMPData.setServiceId(getServiceId());
		serviceConfigurationBMPData.setServiceName(getServiceName());

		return serviceConfigurationBMPData;
	}

	public void setData(ServiceConfigurationBMPData serviceconfigurationBMPData) {
	}

	public ServiceConfigurationBMPPK ejbFindByPrimaryKey(ServiceConfigurationBMPPK primaryKey) throws FinderException
	{
		return null;
	}
	

	public java.util.Collection ejbFindByServiceNameAndId(String serviceName, String serviceId) throws FinderException
	{
		java.util.Collection collection2return = null;
	    Connection connection = null;
	    StringBuilder query = new StringBuilder("select sc.serviceconfigurationid" +
											" from serviceconfigurations sc");

	    // splitter holds the text that joins the next condition: " where " at first, "" once the
	    // name join has already written where, and " and " after the id condition.
	    java.lang.String splitter = " where ";

	    // With both arguments null every id in the table is returned. An id alone gives "where
	    // sc.serviceid = ?". A name alone adds the services and messagetranslations join, with
	    // where followed directly by the name conditions. With both, the id condition comes first
	    // and the name conditions follow with and.
	    if (serviceName != null) {
	    	query.append(", services s, messagetranslations mt " + splitter);
	    	splitter = "";
	    }

	    if (serviceId != null) {
	    	query.append(splitter + " sc.serviceid = ? ");
	    	splitter = " and ";
	    }

	    if (serviceName != null) {
	    	query.append(splitter + " s.serviceid = sc.serviceid" +
	    				 " and mt.messageid = s.namemessageid" +
	    				 " and lower(mt.message) like ? ");
	    }
	    
	    collection2return = new ArrayList();
	    
	    try {
			connection = DataUtil.getDIFdbConnection();
			PreparedStatement prepStat = connection.prepareStatement(query.toString());
			
			int index = 1;
			// Parameters are bound in the order the conditions were appended, id first, so index
			// covers position 1, or positions 1 and 2.
			if (serviceId != null) prepStat.setString(index++, serviceId); 			
			// The name is lowercased and wrapped in % so it matches any translation containing it,
			// ignoring case, against lower(mt.message).
			if (serviceName != null) prepStat.setString(index++, "%" + serviceName.toLowerCase() + "%"); 
			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();

			if (resSet.next()) {
				while (!resSet.isAfterLast()) {
					collection2return.add(new ServiceConfigurationBMPPK(new Integer(resSet.getInt(1))));
					resSet.next();
				}
			}
	    }
	    catch (SQLException e) {
	    	throw new EJBException("Could not find all inventory items. " + e.toString());
	    }
		finally {
			try {connection.close();} catch (Exception e) {}
		}
		
		return collection2return;
	}

	
	public java.util.Collection ejbFindServiceConfiguration(java.lang.String MessageName, java.lang.Short languageId, java.lang.Short providerId,
			java.lang.Short applicationId, java.lang.Short mediaId, OrderByClause order)
	throws FinderException {
		
		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList itemList = new ArrayList();
		StringBuffer sqlQuery = new StringBuffer(" SELECT distinct sc.serviceconfigurationid "
				+ " FROM difpublic.Services s, "
				+ "difpublic.serviceConfigurations sc, "
				+ "difpublic.messageTranslations mt "
				+ "WHERE mt.languageid = ? "
				+ "AND sc.providerId = ? "
				+ "AND sc.applicationId = ? "
				+ "AND sc.mediaId = ? "
				+ "AND s.providerId = sc.providerId "
				+ "AND s.serviceId = sc.serviceId ");

		try {
			
			conn = DataUtil.getDIFdbConnection();

			// Both null and the empty string turn off the name filter, so the query then has
			// exactly four parameters.
			boolean filterByName = (MessageName != null) && (!MessageName.equals(""));
			if (filterByName) {
				sqlQuery.append(" AND s.providerid = mt.providerid "
						+ "AND s.namemessageid = mt.messageid "
						+ " AND upper(mt.message) like upper(?)");
			}
			String query;
			// The ordering object rewrites the finished query text; with no order, rows come back
			// in whatever order the database returns them.
			if (order != null)
				query = order.prepareQuery(sqlQuery.toString());
			else
				query = sqlQuery.toString();
			prepStat = conn.prepareStatement(query);
			// languageId, providerId, applicationId and mediaId must all be non-null, because each
			// is unboxed with shortValue.
			prepStat.setShort(1, languageId.shortValue());
			prepStat.setShort(2, providerId.shortValue());
			prepStat.setShort(3, applicationId.shortValue());
			prepStat.setShort(4, mediaId.shortValue());
			if (filterByName)
				prepStat.setString(5, "%" + MessageName + "%");
			ResultSet resSet = prepStat.executeQuery();
			// An empty result returns an empty list.
			if (!resSet.next())
				return itemList;
			while (!resSet.isAfterLast()) {
				itemList.add(new ServiceConfigurationBMPPK(new Integer(resSet
						.getInt(1))));
				resSet.next();
			}
		}
		catch (SQLException e) {
			throw new EJBException("Could not find all user items. "
					+ e.toString());
		}
		finally {
			try {
				prepStat.close();
			} catch (Exception s) {
			}
			try {
				conn.close();
			} catch (Exception s) {
			}
		}

		return itemList;
	}

	public java.util.Collection ejbFindByServiceConfigurations(String serviceConfigurationIds) throws FinderException
	{
		// No database access happens here: each comma-separated token, trimmed, becomes a key
		// without any check that the row exists.
		StringTokenizer strToken = new StringTokenizer(serviceConfigurationIds, ",", false);
		ArrayList itemList = new ArrayList();

		while (strToken.hasMoreElements()) {
			Integer servConfId = new Integer(strToken.nextToken().trim());
			itemList.add(new ServiceConfigurationBMPPK(servConfId));
		}
		return itemList;
	}

	public void ejbLoad()
	{
	    Connection connection = null;
	    // Inner joins to applications, medias and services mean a configuration lacking any of
	    // those rows is not found. The service name subquery reads the translation with languageid
	    // 1 for the service's name message and must return at most one row.
	    String query = 	"select sc.serviceconfigurationid, sc.providerid, sc.applicationid, sc.mediaid, sc.serviceid, sc.rulegroupid, sc.parametergroupid, " +
	    					"(select mt.message from messagetranslations mt where mt.messageid=s.namemessageid and mt.providerid = sc.providerid and mt.languageid = 1) " +
	    					"as servicename, a.name as applicationName, m.name as mediaName " +
	    				"from serviceconfigurations sc, applications a, medias m, services s  where sc.serviceconfigurationid = ? " + 
	    				" and a.applicationid = sc.applicationid and a.providerid = sc.providerid" +
	    				" and m.mediaid = sc.mediaid" +
	    				" and s.serviceid = sc.serviceid " + 
	    				" and s.providerid = sc.providerid ";
		
	    try {
			connection = DataUtil.getDIFdbConnection();
			PreparedStatement prepStat = connection.prepareStatement(query);
			
			// The id must already be set before this lookup runs.
			prepStat.setInt(1, getServiceConfigurationId().intValue());

			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();
			if (!resSet.next()) {
				prepStat.close();
				connection.close();
				throw new NoSuchEntityException("Service configuration " + getServiceConfigurationId() + " not found.");
			}
			
			setServiceConfigurationId(new Integer(resSet.getInt(1)));
			
			setProviderId(new Short(resSet.getShort(2)));

			setApplicationId(new Short(resSet.getShort(3)));

			setMediaId(new Short(resSet.getShort(4)));

			setServiceId(resSet.getString(5));
			
			if (resSet.getObject(6) != null) setRuleGroupId(new Short(resSet.getShort(6)));
			else setRuleGroupId(null);
			
			if (resSet.getObject(7) != null) setParameterGroupId(new Short(resSet.getShort(7)));
			else setParameterGroupId(null);
			
			setServiceName(resSet.getString(8));

			setApplicationName(resSet.getString(9));

			setMediaName(resSet.getString(10));
	    }
	    catch (SQLException e) {
	    	throw new EJBException("Could not find all inventory items. " + e.toString());
	    }
		finally {
			try {connection.close();} catch (Exception e) {}
		}
	}

	public void ejbActivate()
	{
		// Restores the only key field so that ejbLoad can query the row.
		setServiceConfigurationId(((ServiceConfigurationBMPPK)ctx.getPrimaryKey()).getServiceConfigurationId());
	}
}
