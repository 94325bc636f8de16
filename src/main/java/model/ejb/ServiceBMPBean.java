/*
 * Maps rows of the services table, keyed by provider id plus service id, onto a bean-managed
 * entity bean. The id columns live in abstract accessors, and the translated name and description
 * texts live in plain fields. Each database method opens its own connection from DataUtil, binds
 * parameters on a prepared statement and closes the connection before it returns. The key must be
 * set before ejbLoad runs, since ejbLoad reads it back through getProviderId and getServiceId;
 * ejbActivate does this from the context. getData and setData move all six values to and from
 * ServiceBMPData in one step.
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
import javax.ejb.ObjectNotFoundException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServicePK;

import util.StringUtil;

/**
 * Entity Bean for Services table, includes is Composite by translated texts
 */
public abstract class ServiceBMPBean implements EntityBean {
    private final static long serialVersionUID = 1L;

	/**
	 * Construct argument for the create bean method.
	 */
	public java.lang.Object ejbCreate(java.lang.Object dataBMPBeanUtils) throws CreateException {
		// The data object is handed to BeanUtils; no SQL is issued in this method itself, and the
		// null return leaves the key to the caller.
		BeanUtils.setDataToBean(this, dataBMPBeanUtils);
		return null;
	}

	public void ejbPostCreate(java.lang.Object dataBMPBeanUtils) throws CreateException {
	}

	/**
	 * These text fields are held only in memory: neither ejbCreate nor ejbLoad reads or writes
	 * them, so they keep whatever setDescriptionMessage, setName or setData last stored.
	 */
	protected String descriptionMessage = null;
	protected String name = null;

	protected EntityContext ctx = null;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public abstract Short getProviderId();
	public abstract void setProviderId(Short providerId);
	
	public abstract String getServiceId();
	public abstract void setServiceId(String serviceid);

	public abstract Long getNameMessageId();
	public abstract void setNameMessageId(Long nameMessageId);

	public abstract Long getDescriptionMessageId();
	public abstract void setDescriptionMessageId(Long descriptionMessageId);
	

	public String getDescriptionMessage() {
		return descriptionMessage;
	}

	public void setDescriptionMessage(String descriptionMessage) {
		this.descriptionMessage = descriptionMessage;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	

	public ServicePK ejbCreate(ServiceBMPData serviceBMPData) throws javax.ejb.CreateException {
	    String INSERT_QUERY = " insert into difpublic.services(providerid, serviceid, namemessageid, descriptionmessageid) "
		+ " values (?, ?, ?, ?) ";

	    Connection conn = null;
	    PreparedStatement prepStat = null;

	    try {
	    	conn = DataUtil.getDIFdbConnection();
	    	
	    	prepStat = conn.prepareStatement(INSERT_QUERY);
	    	
			// Each nullable value is bound either as SQL NULL of the column's type or as its
			// primitive value, so a missing provider id is stored as NULL rather than failing on
			// shortValue.
			if (serviceBMPData.getProviderId()==null)
				prepStat.setNull(1,java.sql.Types.SMALLINT);
			else prepStat.setShort(1, serviceBMPData.getProviderId().shortValue()); 

			if (serviceBMPData.getServiceId()==null)
				prepStat.setNull(2, java.sql.Types.VARCHAR);
			else prepStat.setString(2, serviceBMPData.getServiceId()); 

			if (serviceBMPData.getNameMessageId()==null)
				prepStat.setNull(3, java.sql.Types.BIGINT);
			else prepStat.setLong(3, serviceBMPData.getNameMessageId().longValue()); 


			if (serviceBMPData.getDescriptionMessageId()==null)
				prepStat.setNull(4, java.sql.Types.BIGINT);
			else prepStat.setLong(4, serviceBMPData.getDescriptionMessageId().longValue()); 

	    	prepStat.execute();
	    }
	    catch (SQLException ex) {
	    	throw new javax.ejb.CreateException(ex.toString());
	    	
	    }
	    finally {
		    // prepStat or conn is still null if getting the connection or preparing the statement
		    // failed, so catching Exception also absorbs that NullPointerException and lets the
		    // CreateException reach the caller.
		    try {prepStat.close();} catch (Exception  e) {;}
		    try {conn.close();} catch (Exception  e) {;}
	    }

	    return new ServicePK(serviceBMPData.getProviderId(), serviceBMPData.getServiceId());
	}

	public void ejbPostCreate(ServiceBMPData serviceBMPData) throws javax.ejb.CreateException {
	}

	/**
	 * Data class is used to transfer data to/from database and client.
	 */
	public ServiceBMPData getData() {
		ServiceBMPData serviceBMPData = new ServiceBMPData();

		serviceBMPData.setDescriptionMessage(getDescriptionMessage());
		serviceBMPData.setDescriptionMessageId(getDescriptionMessageId());

		serviceBMPData.setName(getName());
		serviceBMPData.setNameMessageId(getNameMessageId());

		serviceBMPData.setProviderId(getProviderId());
		serviceBMPData.setServiceId(getServiceId());

		return serviceBMPData;
	}

	/**
	 * Data class is used to transfer data to/from database and client.
	 */
	public void setData(ServiceBMPData serviceBMPData) {

		setDescriptionMessage(serviceBMPData.getDescriptionMessage());
		setDescriptionMessageId(serviceBMPData.getDescriptionMessageId());

		setName(serviceBMPData.getName());
		setNameMessageId(serviceBMPData.getNameMessageId());

		setProviderId(serviceBMPData.getProviderId());
		setServiceId(serviceBMPData.getServiceId());
	}

	public ServicePK ejbFindByPrimaryKey(ServicePK primaryKey) throws FinderException
	{
	    Connection connection = null;
	    String query = "select providerid, serviceid from services"
							+ " where providerid = ? and serviceid=?";
		

	    ServicePK primaryKey2Return = null;
		
	    try {
			connection = DataUtil.getDIFdbConnection();
			PreparedStatement prepStat = connection.prepareStatement(query);
			
			// Both key parts must be non-null; a null provider id fails here with a
			// NullPointerException before the query runs.
			prepStat.setShort(1, primaryKey.getProviderId().shortValue());
			prepStat.setString(2, primaryKey.getServiceId());
			
			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();
			// When a row exists, the same key object passed in is returned; when none does,
			// ObjectNotFoundException is thrown.
			if (!resSet.next()) {
				throw new ObjectNotFoundException("Service " + primaryKey.getServiceId() + " not found.");
			}
			else {
				primaryKey2Return = primaryKey;
			}
	    }
	    catch (SQLException e) {
	    	throw new EJBException("Could not find all inventory items. " + e.toString());
	    }
		finally {
			try {connection.close();} catch (Exception e) {}
		}
		
		return primaryKey2Return;
	}

	public Collection<ServicePK> ejbFindAllByServiceConfigurations(String serviceConfigurationIds) throws FinderException
	{
	    Connection connection = null;
	    String query = "select distinct s.providerid, s.serviceid from services s, " + " serviceconfigurations sc " +
	    			   " where sc.serviceconfigurationid in (?) " +
	    			   " and s.serviceid = sc.serviceid " +
	    			   " and s.providerid  = sc.providerid" ;
		
	    ArrayList<ServicePK> collection2return = null;
	    
	    try {
			connection = DataUtil.getDIFdbConnection();

			// one placeholder per id of the comma separated list
			StringTokenizer strToken = new StringTokenizer(serviceConfigurationIds, ",", false);
			// Tokens are trimmed before parsing, so "3, 7" gives ids 3 and 7 and placeholders "?,
			// ?"; a non-numeric token throws NumberFormatException, which is not wrapped like the
			// SQL errors.
			ArrayList<Integer> ids = new ArrayList<Integer>();
			StringBuilder placeholders = new StringBuilder();
			while (strToken.hasMoreTokens()) {
				ids.add(Integer.valueOf(strToken.nextToken().trim()));
				placeholders.append(ids.size() == 1 ? "?" : ", ?");
			}
			if (ids.isEmpty())
				return new ArrayList<ServicePK>();
			// The only "?" in the query is inside the IN list, so that is where the built
			// placeholder list goes; the loop below then binds positions 1 to N in token order.
			String queryStr = StringUtil.replaceItens(query, "\\?", placeholders.toString());

			PreparedStatement prepStat = connection.prepareStatement(queryStr);
			for (int i = 0; i < ids.size(); i++)
				prepStat.setInt(i + 1, ids.get(i).intValue());
			
			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();

			collection2return = new ArrayList<ServicePK>();
			
			// The first next() both tests for an empty result and moves onto the first row; the
			// loop then reads rows until the cursor passes the last one, so no match yields an
			// empty list rather than null.
			if (resSet.next()) {
				while (!resSet.isAfterLast()) {
					collection2return.add(new ServicePK(new Short(resSet.getShort(1)), resSet.getString(2)));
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

	public void ejbLoad()
	{
		Connection connection = null;

		String query = 	"select s.providerid, s.serviceid, s.namemessageid, s.descriptionmessageid from " + 
								"services s where s.providerid = ? and s.serviceid = ? ";
	    try {
			connection = DataUtil.getDIFdbConnection();
			PreparedStatement prepStat = connection.prepareStatement(query);
			
			// The key fields must already be set, since they are the only inputs of the lookup.
			prepStat.setShort(1, getProviderId().shortValue());
			prepStat.setString(2, getServiceId());
			
			prepStat.execute();
			ResultSet resSet = prepStat.getResultSet();
			if (!resSet.next()) {
				prepStat.close();
				connection.close();
				throw new NoSuchEntityException("Service " + getServiceId() + " not found.");
			}
			
			setProviderId(new Short(resSet.getShort(1)));
			
			setServiceId(resSet.getString(2));

			// getLong returns 0 for SQL NULL, so getObject is checked first to keep a missing
			// message id as null instead of 0.
			if (resSet.getObject(3) != null) setNameMessageId(new Long(resSet.getLong(3)));
			else setNameMessageId(null);

			if (resSet.getObject(4) != null) setDescriptionMessageId(new Long(resSet.getLong(4)));
			else setDescriptionMessageId(null);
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
		// Copies both key parts from the context's primary key into the persistent accessors so
		// that a following ejbLoad queries the right row.
		setServiceId(((ServicePK)ctx.getPrimaryKey()).getServiceId());
		setProviderId(((ServicePK)ctx.getPrimaryKey()).getProviderId());
	}

}
