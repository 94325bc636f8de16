/*
 * Bean-managed entity bean in which each instance stands for one row of difpublic.userdetails,
 * identified by a user id and a key and holding a string value. The create methods insert the row
 * and return a UserDetailPK built from the same user id and key. ejbPostCreate and ejbActivate
 * then copy that key from the container-supplied EntityContext into the abstract accessors.
 * ejbLoad and ejbRemove both rely on those two fields being set first. The database methods each
 * open a connection from DataUtil and close it before returning.
 */
package model.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.RemoveException;

import model.BeanUtils;
import model.dao.DataUtil;
import model.interfaces.UserDetailBMPData;
import model.interfaces.UserDetailPK;

public abstract class UserDetailBMPBean  implements EntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Copies the given object's properties onto this bean through BeanUtils and returns null
	 * instead of a key; no row is inserted here.
	 */
	public Object ejbCreate(Object data) throws CreateException {
		BeanUtils.setDataToBean(this, data);
		return null;	
	}
	
	public void ejbPostCreate(Object data) throws CreateException {}
	
	protected EntityContext ctx=null;


	@Override
	public void setEntityContext(EntityContext _ctx) {
		this.ctx=_ctx;
	}

	@Override
	public void unsetEntityContext() {
		this.ctx=null;
	}

	public abstract Long getUserId();
	public abstract void setUserId(Long value);
	public abstract String getKey();
	public abstract void setKey(String value);
	public abstract String getValue();
	public abstract void setValue(String value);

	/**
	 * The call below resolves to the UserDetailBMPData overload, not the Object one, because that
	 * parameter type is more specific; this path therefore performs the real insert.
	 */
	public UserDetailPK ejbCreate(Long userid,String key,String value) throws CreateException {
		UserDetailBMPData detail= new UserDetailBMPData(userid, key, value);
		return ejbCreate(detail);
	}
	
	/**
	 * Reads back the key that ejbCreate returned, which the container has by now stored as this
	 * instance's primary key.
	 */
	public void ejbPostCreate(Long userid,String key,String value)  throws CreateException {
		this.setUserId(((UserDetailPK)ctx.getPrimaryKey()).getUserId());
		this.setKey(((UserDetailPK)ctx.getPrimaryKey()).getKey());
	}
	
	
	public abstract UserDetailBMPData getData();
	public abstract void setData(UserDetailBMPData value) ;

	/**
	 * The key is built from the values just inserted, so a user id of 7 and key "lang" yield
	 * UserDetailPK(7, "lang"); setLong unboxes the user id, so a null id throws
	 * NullPointerException before any insert.
	 */
	public UserDetailPK  ejbCreate(UserDetailBMPData data) throws CreateException {
		String INSERT_QUERY= "insert into difpublic.userdetails(userid, key, value)"+"values (?,?,?);";
		Connection conn=null;
		PreparedStatement prepStat=null;
		UserDetailPK detailPK=null;
		try {
			conn=DataUtil.getDIFdbConnection();
			prepStat=conn.prepareStatement(INSERT_QUERY);
			prepStat.setLong(1,data.getUserId());
			prepStat.setString(2, data.getKey());
			prepStat.setString(3,data.getValue());
			prepStat.execute();	
			detailPK= new UserDetailPK();
			detailPK.setUserId(data.getUserId());
			detailPK.setKey(data.getKey());
	       // Runs only after execute succeeds, so a failed insert leaves the bean's data
	       // unchanged.
	       this.setData(data);
	       }catch (SQLException ex) {
			// Any SQLException from connecting, preparing or inserting is reported as a
			// CreateException carrying the driver's message.
			throw new CreateException(ex.toString());
		}finally{
			// Close failures are swallowed so they cannot replace the key being returned or the
			// CreateException being thrown.
			if (prepStat!=null)  try {prepStat.close();} catch (Exception e) {};
			if (conn!=null) try {conn.close();} catch (Exception e) {};
		}		return detailPK;
	}
	
	public void ejbPostCreate(UserDetailBMPData data) throws CreateException {
		this.setUserId(((UserDetailPK)ctx.getPrimaryKey()).getUserId());
		this.setKey(((UserDetailPK)ctx.getPrimaryKey()).getKey());
	}

	public UserDetailPK  ejbFindByPrimaryKey( UserDetailPK pk) throws FinderException {
		return null;
	}

	/**
	 * Returns one key per matching row, each pairing the given user id with that row's key; an
	 * empty list means the user has no details.
	 */
	public Collection<UserDetailPK> ejbFindByUser(Long userId) throws FinderException {
		Connection conn=null;
		PreparedStatement prepStat=null;
		ResultSet resSet=null;
		ArrayList<UserDetailPK> itemList= new ArrayList<UserDetailPK>();
		String sqlQuery=" SELECT key FROM difpublic.Userdetails d WHERE d.UserId = ? ";
		try {
			conn=DataUtil.getDIFdbConnection();
			prepStat=conn.prepareStatement(sqlQuery);
			prepStat.setLong(1, userId);
			resSet=prepStat.executeQuery();
			// The first next() both tests for an empty result and positions on row one; the loop
			// then adds and advances until isAfterLast, so three rows give three keys.
			if(resSet.next()) {
				while ( !resSet.isAfterLast() ) {
					itemList.add(new UserDetailPK(userId,resSet.getString(1)));
					resSet.next();
				}
			}else {
				return itemList;
			}
		}  catch (SQLException e) {
			throw new EJBException("Could not find all user items. "+e.toString());
			
		}finally {
			try {prepStat.close();} catch (Exception e) {};
			try	{ conn.close(); } catch (Exception e) {}
		}
		return itemList;
	}
	
	
	/**
	 * Refreshes the value column using the current user id and key; both must already be set, for
	 * example by ejbActivate.
	 */
	public  void ejbLoad() {
		Connection connection = null;
		String query="select userid, key, value "+ " from difpublic.userdetails " + " where userid=? and key = ? ";
		PreparedStatement prepStat;
		try {
			connection =DataUtil.getDIFdbConnection();
			prepStat=connection.prepareStatement(query);
			prepStat.setLong(1,this.getUserId());
			prepStat.setString(2,this.getKey());
			prepStat.execute();
			ResultSet resSet=prepStat.getResultSet();
			if (!resSet.next()) {
				prepStat.close();
				connection.close();
				// A missing row is reported as NoSuchEntityException, naming the key that was
				// looked up.
				throw new NoSuchEntityException("User detail " + getKey() + " not found.");
			}
			// Overwrites all three fields from the row, so the in-memory value always matches the
			// database after a successful load.
			this.setUserId(resSet.getLong(1));
			this.setKey(resSet.getString(2));
			this.setValue(resSet.getString(3));
		} catch (SQLException e) {
			throw new EJBException("Could not find all inventory items. "+e.toString());	
		}finally {
			try {
				connection.close();
			} catch (SQLException e) {
				throw new EJBException("Could not find all inventory items.");	
			}
		}
	}


	
	/**
	 * Deletes only the row matching the bean's current user id and key; an SQL failure becomes a
	 * RemoveException.
	 */
	public void ejbRemove() throws RemoveException,EJBException {
		Connection connection=null;
		PreparedStatement statement=null;		
		String sqlQuery  = "delete from difpublic.userdetails where userid=? and key=?";
		try {
			connection = DataUtil.getDIFdbConnection();
			statement = connection.prepareStatement(sqlQuery);
			statement.setLong(1, this.getUserId());
			statement.setString(2, this.getKey());
			statement.execute();
		} catch (SQLException e) {
			throw new RemoveException(e.toString());
		}finally {
			try {statement.close(); } catch (Exception e) { };	
			try	{connection.close();		}	catch (Exception sqlex) {}
		}
	}

	
	/**
	 * A pooled instance may have held another identity, so the key fields are re-read from the
	 * context before ejbLoad queries with them.
	 */
	public void ejbActivate() {
		this.setUserId(((UserDetailPK)ctx.getPrimaryKey()).getUserId());
		this.setKey(((UserDetailPK)ctx.getPrimaryKey()).getKey());
	}

	
	
	}
