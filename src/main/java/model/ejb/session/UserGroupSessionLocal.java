/*
 * Declares the local client view of UserGroupSession: reading, creating, updating and deleting
 * users, groups, group membership and user details. User ids are Long and group ids Short
 * throughout. Every delete and remove method declares RemoveException, every create, insert,
 * update and add method declares CreateException, and createDetails and updateDetail also declare
 * DIFModelException.
 */
package model.ejb.session;

/**
 * Local interface for UserGroupSession.
 */
public interface UserGroupSessionLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Two getUsers overloads: one takes a single key, value and caseSense flag, the other a
	 * HashMap of details.
	 */
	public java.util.ArrayList getUsers(String key, String value, boolean caseSense) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * getUser is overloaded by Long id, by login name with or without a password, and, unlike the
	 * rest, by group id, user name and login name with an ordering clause, which returns an
	 * ArrayList.
	 */
	public model.interfaces.UserData getUser(Long userId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.UserData getUser(String loginName, String password) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.UserData getUser(String loginName) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getUsers(java.util.HashMap details) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getUser(Short groupId, String username, String loginname, util.sql.OrderByClause orderBy) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * getUserCount takes the same three filters, in the same order, as the four-argument getUser,
	 * without the ordering.
	 */
	public int getUserCount(Short groupId, String username, String loginname) throws javax.ejb.FinderException, javax.naming.NamingException;
	public void deleteUser(Long userId) throws javax.ejb.RemoveException, javax.naming.NamingException, javax.ejb.FinderException;
	public void updateUser(model.interfaces.UserData userData) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	/**
	 * Takes the user id first and the group id second, the reverse of addGroupUser and
	 * removeGroupUser.
	 */
	public void updateUserGroup(Long userId, Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	/**
	 * Of the create methods only createUser returns its result; createGroup returns void.
	 */
	public model.interfaces.UserData createUser(String loginname, String username, Short groupId, String password, Boolean internal, Boolean suspension) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	/**
	 * getAllUsers and getBUsersFromGroupWithoutExternalId return a Collection; the other list
	 * methods return an ArrayList.
	 */
	public java.util.Collection getAllUsers() throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.Collection getBUsersFromGroupWithoutExternalId(Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getParentGroupsIncluded(Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getSubGroupsIncluded(Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public void updateGroup(Short groupId, String name, String description, Boolean internal, Short parentGroup) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	public void updateGroupExternalId(Short groupId, String externalId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	public void createGroup(String name, String description, Boolean internal, Short parentGroup) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	public void deleteGroup(Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.RemoveException;
	public model.interfaces.GroupData getBaseUserGroup(Long userId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getUserGroups(Long userId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getUserDetailsForUsersWithExternalId() throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * getGroup is overloaded by Short id and by String name; getGroupByIdentifier needs its own
	 * name because a second Short-only getGroup would clash with the first.
	 */
	public model.interfaces.GroupData getGroup(Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.GroupData getGroup(String name) throws javax.ejb.FinderException, javax.naming.NamingException;
	public model.interfaces.GroupData getGroupByIdentifier(Short identifier) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getAllGroupsWithoutExternalId() throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getAllGroups() throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getBaseGroups() throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * Returns a single Short, where the other group lookups return data objects or lists.
	 */
	public Short getGroupBaseGroup(Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getGroupsByNameAndParentID(String name, Short parentID) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * Takes a raw Collection, so its element type is not fixed by the signature.
	 */
	public java.util.ArrayList getGroupsByCollectionId(java.util.Collection collectionId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getByUsersWithoutExternalId() throws javax.ejb.FinderException, javax.naming.NamingException;
	public void insertUserDetail(Long userId, String key, String value) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	public void deleteUserDetails(Long userId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.RemoveException;
	public java.util.ArrayList getUserDetails(Long userId) throws javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * createDetails takes a HashMap, while insertUserDetail and updateDetail take one key and
	 * value.
	 */
	public void createDetails(Long userId, java.util.HashMap details) throws model.exceptions.DIFModelException, javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException;
	public void updateDetail(Long userId, String key, String value) throws model.exceptions.DIFModelException, javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException;
	public java.util.ArrayList getGroupDetails(Short groupId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public java.util.ArrayList getUserGroupDetails(Long userId) throws javax.ejb.FinderException, javax.naming.NamingException;
	public void deleteUserGroups(Long userId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.RemoveException;
	/**
	 * removeGroupUser and addGroupUser take the group id first, then the user id.
	 */
	public void removeGroupUser(Short groupId, Long userId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.RemoveException;
	public void addGroupUser(Short groupId, Long userId) throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException;
	/**
	 * Returns an ArrayList for an email address, so a caller handles any number of matches.
	 */
	public java.util.ArrayList getUserByEmailAddress(String emailAddress) throws javax.ejb.FinderException, javax.naming.NamingException;
}
