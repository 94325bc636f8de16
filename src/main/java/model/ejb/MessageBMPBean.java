/*
 * Persists message records keyed by provider id and message id together. The typed ejbCreate
 * inserts a row, choosing the next message id when none is given, and returns the MessagePK that
 * ejbPostCreate reads back from the context to fill the fields. ejbFindByPrimaryKey checks that
 * the row exists, ejbActivate restores the key fields from the context, and ejbLoad refreshes all
 * three fields from the row. getData and setData move the same three values to and from
 * MessageData.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.MessageData;
import model.interfaces.MessagePK;

/**
 * Bean implementation class for Enterprise Bean: Message
 * 
 */
public abstract class MessageBMPBean implements EntityBean {
	private static final long serialVersionUID = 1L;

	/** Overriding the default created CreateMethod while BMP that does nothing. */
	public java.lang.Object ejbCreate(Object data) throws javax.ejb.CreateException {
		// The untyped create hands this bean and the argument to BeanUtils.setDataToBean and
		// writes nothing to the database here.
		BeanUtils.setDataToBean(this, data);
		return null;	// it is ignored by the container
	}
	
	/** Empty postCreate method as no secondary create is performed */
	public void ejbPostCreate(Object data) throws javax.ejb.CreateException {}

	/**
	 * Context set by the container; ejbPostCreate and ejbActivate read the MessagePK from it.
	 */
	protected EntityContext ctx = null;

	public void setEntityContext(EntityContext _ctx) {
		ctx = _ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}
	
	public abstract java.lang.Short getProviderId();
	public abstract void setProviderId(java.lang.Short providerId);
	
	public abstract java.lang.Long getMessageId();
	public abstract void setMessageId(java.lang.Long messageId);

	public abstract java.lang.Boolean getHasWildCard();
	public abstract void setHasWildCard(Boolean hasWildCard);
	
	public model.interfaces.MessagePK ejbCreate(
			Short provider, 
			Long messageId, 
			Boolean hasWildCard	
			)
		throws javax.ejb.CreateException 
	{
		String INSERT_QUERY = 
			"insert into messages(providerid, messageid, haswildcard) values(?,?,?)";
		// Example: if the highest stored id is 41, this yields 42; on an empty table max is NULL
		// and getLong returns 0, so the first id becomes 0.
		String MAX_MESSAGEID = "select max(messageid)+1 from messages";

		Connection conn = null;
		PreparedStatement prepStat = null;
		MessagePK messagePK = null;
		
		try
		{
			conn = DataUtil.getDIFdbConnection();
			if(messageId == null) {
				prepStat = conn.prepareStatement(MAX_MESSAGEID);
				ResultSet resultSet = prepStat.executeQuery();
				
				if(!resultSet.next())
					throw new CreateException("Error retreaving next messageid.");
				
				messageId = new Long(resultSet.getLong(1));
			}
			// else - the id is set by the caller
			
			prepStat = conn.prepareStatement(INSERT_QUERY);
			// provider and hasWildCard must be non-null because they are unboxed here; messageId
			// is non-null by this point.
			prepStat.setShort(1, provider.shortValue());
			prepStat.setLong(2, messageId.longValue());
			prepStat.setBoolean(3, hasWildCard.booleanValue());
			
			prepStat.execute();
			
			// The container records this returned key as the entity's primary key before it calls
			// ejbPostCreate.
			messagePK = new MessagePK(provider, messageId);
			
		} catch(SQLException ex) {
			throw new CreateException(ex.toString());
		} finally {
			// Close errors are ignored, including those raised when the statement or connection is
			// still null.
			try { prepStat.close(); } catch(Exception e) { }
			try { conn.close(); } catch(Exception e) { }
		}

		return messagePK;
	}

	public void ejbPostCreate(
			Short provider, 
			Long messageId, 
			Boolean hasWildCard	
			)
		throws javax.ejb.CreateException 
	{
		MessagePK pk = (MessagePK) ctx.getPrimaryKey();
		// The fields are taken from the stored key so they match the id actually inserted,
		// including one computed from max(messageid)+1.
		setProviderId(pk.getProviderId());
		setMessageId(pk.getMessageId());
		setHasWildCard(hasWildCard);
	}
	
	public MessagePK ejbFindByPrimaryKey(MessagePK pk) throws FinderException {
		// The key is returned unchanged when its row exists.
		try {
			if (DataUtil.query("select messageid from difpublic.messages where providerid = ? and messageid = ?",
					new DataUtil.RowMapper<Long>() {
						public Long map(ResultSet resSet) throws SQLException {
							return resSet.getLong(1);
						}
					}, pk.getProviderId(), pk.getMessageId()).isEmpty())
				throw new ObjectNotFoundException("Message " + pk.getMessageId() + " not found.");
		} catch (SQLException e) {
			throw new EJBException(e.toString());
		}
		return pk;
	}
	
	public MessageData getData() {
		return new MessageData(getProviderId(), getMessageId(), getHasWildCard());
	}
	
	/**
	 * Copies the provider id, message id and wildcard flag of <code>data</code> into this bean.
	 */
	public void setData(MessageData data) {
		setProviderId(data.getProviderId());
		setMessageId(data.getMessageId());
		setHasWildCard(data.getHasWildCard());
	}
	
	public void ejbLoad() {
		Connection connection = null;
		String query = 
			"select providerid, messageid, haswildcard from difpublic.messages where providerid = ? and messageid = ? ";
		
		try {
			connection = DataUtil.getDIFdbConnection();
			PreparedStatement prepStat = connection.prepareStatement(query);
			prepStat.setShort(1, this.getProviderId());
			prepStat.setLong(2, this.getMessageId());

			prepStat.execute();

			ResultSet resSet = prepStat.getResultSet();

			// When no row matches, the method returns and the fields keep their current values.
			if (!resSet.next())
				return;

			setProviderId(resSet.getShort(1));
			setMessageId(resSet.getLong(2));
			setHasWildCard(resSet.getBoolean(3));

		} catch (SQLException e) {
			throw new EJBException("Could not find all inventory items. " + e.toString());
		} finally {
			// release resources.
			try {
				connection.close();
			} catch (Exception e) { }
		}
	}
	
	public void ejbActivate() {
		this.setProviderId(((model.interfaces.MessagePK)ctx.getPrimaryKey()).getProviderId());
		this.setMessageId(((model.interfaces.MessagePK)ctx.getPrimaryKey()).getMessageId());
	}
}
