/*
 * Declares the local home for GroupBMP beans, reached under the JNDI name below: create from a
 * data object, lookup by group key, and finders that return Collections.
 */
package model.interfaces;

/**
 * Local home interface for GroupBMP.
 */
public interface GroupBMPLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "GroupBMPLocalHome";

	public GroupBMPLocal create(GroupBMPData data) throws javax.ejb.CreateException;
	public GroupBMPLocal findByPrimaryKey(GroupPK pk) throws javax.ejb.FinderException;
	/**
	 * Takes a whole Collection of ids in one call and returns the matching beans as a Collection.
	 */
	public java.util.Collection findByIdCollection(java.util.Collection idCollection) throws javax.ejb.FinderException;
	public java.util.Collection findByUsersWithoutExternalId() throws javax.ejb.FinderException;
	public java.util.Collection findByExternalIdCaseInsensive(java.lang.String externalId) throws javax.ejb.FinderException;
}
