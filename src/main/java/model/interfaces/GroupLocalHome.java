/*
 * Local home for Group beans, looked up under its JNDI name. Three finders return a single bean:
 * by key, by base user and by name. The others return Collections: by parent group, by identifier,
 * by name and parent, by a name pattern, and lists such as all groups or base groups.
 */
package model.interfaces;

/**
 * Local home interface for Group.
 */
public interface GroupLocalHome extends javax.ejb.EJBLocalHome {
	public static final String JNDI_NAME = "GroupLocalHome";

	public GroupLocal findByPrimaryKey(GroupPK pk) throws javax.ejb.FinderException;
	/**
	 * A single-object finder like this one returns one GroupLocal; under EJB rules, no match
	 * throws ObjectNotFoundException, which is a FinderException.
	 */
	public GroupLocal findByBaseUser(java.lang.Long userId) throws javax.ejb.FinderException;
	public GroupLocal findByName(java.lang.String name) throws javax.ejb.FinderException;
	public java.util.Collection findByGroupIdSubGroups(java.lang.Short groupId) throws javax.ejb.FinderException;
	public java.util.Collection findByIdentifier(java.lang.Short identifier) throws javax.ejb.FinderException;
	public java.util.Collection findWithoutExternalId() throws javax.ejb.FinderException;
	public java.util.Collection findAll() throws javax.ejb.FinderException;
	public java.util.Collection findBaseGroups() throws javax.ejb.FinderException;
	public java.util.Collection findByNameAndParentGroupId(java.lang.String name, java.lang.Short parentGroupId) throws javax.ejb.FinderException;
	public java.util.Collection findByNameLike(java.lang.String name) throws javax.ejb.FinderException;
}
