/*
 * Local home for group detail beans under the JNDI name given here: one bean by composite key, or
 * Collections of them by group id or by user id.
 */
package model.interfaces;

/**
 * Local home interface for GroupDetail.
 */
public interface GroupDetailLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "GroupDetailLocalHome";

	public GroupDetailLocal findByPrimaryKey(GroupDetailPK pk) throws javax.ejb.FinderException;
	public java.util.Collection findByGroup(java.lang.Short groupId) throws javax.ejb.FinderException;
	public java.util.Collection findByUserId(java.lang.Long userId) throws javax.ejb.FinderException;
}
