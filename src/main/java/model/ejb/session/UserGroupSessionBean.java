/*
 * Session-bean layer over users, groups, user-group memberships and user and group details,
 * reached through entity local homes obtained from the Util classes. Most read methods pass a
 * finder name, an argument array and a matching array of parameter classes to the inherited
 * executeMethodResList, executeMethodResObj or executeMethodResCollection helpers. Write methods
 * work on entity objects directly. Group hierarchy is walked through parent ids: a group whose
 * parent is null or itself ends an upward walk, and subgroup expansion is recursive. createUser,
 * updateUser and deleteUser each touch membership rows as well as the user row, and deleteUser
 * also removes details.
 */
package model.ejb.session;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.naming.NamingException;

import model.exceptions.DIFModelException;
import model.interfaces.GroupBMPData;
import model.interfaces.GroupBMPLocalHome;
import model.interfaces.GroupBMPUtil;
import model.interfaces.GroupData;
import model.interfaces.GroupDetailLocalHome;
import model.interfaces.GroupDetailUtil;
import model.interfaces.GroupLocal;
import model.interfaces.GroupLocalHome;
import model.interfaces.GroupPK;
import model.interfaces.GroupUtil;
import model.interfaces.UserBMPData;
import model.interfaces.UserBMPLocal;
import model.interfaces.UserBMPLocalHome;
import model.interfaces.UserBMPUtil;
import model.interfaces.UserData;
import model.interfaces.UserDetailBMPData;
import model.interfaces.UserDetailBMPLocal;
import model.interfaces.UserDetailBMPLocalHome;
import model.interfaces.UserDetailBMPUtil;
import model.interfaces.UserDetailLocal;
import model.interfaces.UserDetailLocalHome;
import model.interfaces.UserDetailPK;
import model.interfaces.UserDetailUtil;
import model.interfaces.UserGroupBMPLocal;
import model.interfaces.UserGroupBMPLocalHome;
import model.interfaces.UserGroupBMPUtil;
import model.interfaces.UserGroupData;
import model.interfaces.UserGroupLocalHome;
import model.interfaces.UserGroupPK;
import model.interfaces.UserGroupUtil;
import model.interfaces.UserLocal;
import model.interfaces.UserLocalHome;
import model.interfaces.UserPK;
import model.interfaces.UserUtil;

import util.cripto.CryptoUtil;
import util.sql.OrderByClause;

/**
 * Declared abstract; the executeMethod helpers used by the read methods below come from
 * DifSessionTransactionBean.
 */
public abstract class UserGroupSessionBean extends DifSessionTransactionBean implements SessionBean {

    /**
     * Gets users by a detail field
     * 
     * @param key
     *            detail key
     * @param value
     *            detail value
     * @param caseSense
     *            whether the search is case sensitive
     * @return users found
     * @throws FinderException
     *             if error on search
     */
    public ArrayList getUsers(String key, String value, boolean caseSense) throws FinderException, NamingException {
        UserBMPLocalHome homeBMPLoc = UserBMPUtil.getLocalHome();
        // The boolean is boxed because arguments travel in an Object array, and the Class array
        // names Boolean.class in the same position, so both arrays must stay aligned in length and
        // order whenever the finder's parameters change.
        return executeMethodResList(homeBMPLoc, "findByDetail", new Object[] { key, value,
                new Boolean(caseSense) }, new Class[] { String.class, String.class, Boolean.class });
    }

    /**
     * Gets users by unique identifier.
     * 
     * @param userId
     *            user identifier
     * @return user data
     */
    public UserData getUser(Long userId) throws FinderException, NamingException {
        UserLocalHome homeUser = UserUtil.getLocalHome();
        // The id is wrapped in a UserPK because the primary-key finder takes the key class, not
        // the raw Long.
        return (UserData) executeMethodResObj(homeUser, "findByPrimaryKey", new Object[] { new UserPK(userId) },
                new Class[] { UserPK.class });
    }

    public UserData getUser(String loginName, String password) throws FinderException, NamingException {
        UserBMPLocalHome homeBMPLoc = UserBMPUtil.getLocalHome();
        // The password is passed as given; unlike createUser and updateUser, nothing here runs it
        // through CryptoUtil.encript before the lookup.
        return (UserData) executeMethodResObj(homeBMPLoc, "findByLoginnameAndPassword", new Object[] { loginName,
                password }, new Class[] { String.class, String.class });
    }

    public UserData getUser(String loginName) throws FinderException, NamingException {
        UserBMPLocalHome homeBMPLoc = UserBMPUtil.getLocalHome();
        // A login name can match several rows through this finder; only the first is returned.
        ArrayList lista = executeMethodResList(homeBMPLoc, "findByLoginname", new Object[] { loginName },
                new Class[] { String.class });
        // An empty result yields null rather than an exception, so callers have to test for null.
        if (lista.size() > 0)
            return (UserData) lista.get(0);
        else
            return null;
    }

    public ArrayList getUsers(HashMap details) throws FinderException, NamingException {
        UserBMPLocalHome homeBMPLoc = UserBMPUtil.getLocalHome();
        // The whole map of detail keys to values is handed to the finder as one argument.
        return executeMethodResList(homeBMPLoc, "findByDetails", new Object[] { details },
                new Class[] { HashMap.class });
    }

    public ArrayList getUser(Short groupId, String username, String loginname, OrderByClause orderBy)
            throws FinderException, NamingException {
        UserBMPLocalHome homeUser = UserBMPUtil.getLocalHome();
        // This four-argument form carries an ordering clause; getUserCount below uses a
        // three-argument form of the same finder name.
        return executeMethodResList(homeUser, "findByGroupAndUsernameAndLoginname", new Object[] { groupId, username, loginname, orderBy }, new Class[] {Short.class, String.class, String.class, OrderByClause.class });
    }

    public int getUserCount(Short groupId, String username, String loginname) throws FinderException, NamingException {
        UserBMPLocalHome homeUser = UserBMPUtil.getLocalHome();
        // Counts by loading the full matching collection and taking its size, so the cost grows
        // with the number of matching users.
        return executeMethodResCollection(homeUser, "findByGroupAndUsernameAndLoginname", new Object[] { groupId, username, loginname }, new Class[] {
                Short.class, String.class, String.class })
                .size();
    }

    /**
     * Dependent rows go first: memberships, then details, then the user entity itself, so no
     * membership or detail row is left pointing at a removed user id.
     */
    public void deleteUser(Long userId) throws RemoveException, NamingException, FinderException {
        deleteUserGroups(userId);
        deleteUserDetails(userId);
        UserBMPLocalHome loc = UserBMPUtil.getLocalHome();
        // A missing user throws FinderException here, after memberships and details have already
        // been removed within this call.
        UserBMPLocal user = loc.findByPrimaryKey(new UserPK(userId));
        user.remove();        
    }

    public void updateUser(UserData userData) throws FinderException, NamingException, CreateException {
        // If the user has no base group yet, a membership row for the incoming group id is created
        // before the user row is even read.
        if (this.getBaseUserGroup(userData.getUserId()) == null){
            addGroupUser(userData.getGroupId(), userData.getUserId());
        }
        UserLocalHome userLocalHome = UserUtil.getLocalHome();
        UserLocal user = userLocalHome.findByPrimaryKey(new UserPK(userData.getUserId()));
        // Partial update: the current data is read and only non-null fields of userData overwrite
        // it, so passing null leaves a field unchanged rather than clearing it.
        UserData nuevoDato = user.getData();
        
        if (userData.getLoginName() != null)
            nuevoDato.setLoginName(userData.getLoginName());
        if (userData.getUserName() != null)
            nuevoDato.setUserName(userData.getUserName());
        if (userData.getPassword() != null)
            nuevoDato.setPassword(CryptoUtil.encript(userData.getPassword()));
        if (userData.getEmailAddress() != null)
            nuevoDato.setEmailAddress(userData.getEmailAddress());
        if (userData.getGroupId() != null)
            nuevoDato.setGroupId(userData.getGroupId());
        if (userData.getInternal() != null)
            nuevoDato.setInternal(userData.getInternal());
        if (userData.getSuspension() != null)
            nuevoDato.setSuspension(userData.getSuspension());
        if (userData.getExternalId() != null)
            nuevoDato.setExternalId(userData.getExternalId());

        // Writes the merged value back in one setData call; a changed group id updates only the
        // user's group field, and membership rows other than the one possibly added above are left
        // as they are.
        user.setData(nuevoDato);
    }

    public void updateUserGroup(Long userId, Short groupId) throws FinderException, NamingException, CreateException {
        UserLocalHome userLocalHome = UserUtil.getLocalHome();
        UserLocal user = userLocalHome.findByPrimaryKey(new UserPK(userId));
        UserData nuevoDato = user.getData();
        // Only the group field on the user row changes; membership rows created by addGroupUser
        // are not touched here.
        nuevoDato.setGroupId(groupId);
        user.setData(nuevoDato);
    }

    public UserData createUser(String loginname, String username, Short groupId, String password,
            Boolean internal, Boolean suspension) throws FinderException, NamingException, CreateException {
        UserBMPData data = new UserBMPData();
        data.setLoginName(loginname);
        data.setUserName(username);
        data.setGroupId(groupId);
        // A null password is left unset instead of being encrypted.
        if (password != null)
            data.setPassword(CryptoUtil.encript(password));
        data.setInternal(internal);
        // Null suspension defaults to false, while internal is stored as given, null included.
        if(suspension == null)
            data.setSuspension(false);
        else
            data.setSuspension(suspension);
     
        UserBMPLocalHome home = UserBMPUtil.getLocalHome();
        UserBMPLocal user = home.create(data);
        // The generated key is read back from the new entity, since data had no user id before
        // create.
        Long userId = ((UserPK) user.getPrimaryKey()).getUserId();
        // The membership must follow create because it needs the new id; for example, a user
        // created in group 3 that receives id 42 then gets a membership row for group 3 and user
        // 42.
        addGroupUser(groupId, userId);
        // The returned data carries the encrypted password, not the plain one passed in.
        data.setUserId(userId);
        return data;
    }

    public Collection getAllUsers() throws FinderException, NamingException {
        UserBMPLocalHome homeUser = UserBMPUtil.getLocalHome();
        // Null argument and type arrays select a finder that takes no arguments.
        return executeMethodResCollection(homeUser, "findBAllUsers", null, null);
    }

    public Collection getBUsersFromGroupWithoutExternalId(Short groupId) throws FinderException, NamingException {
        UserBMPLocalHome homeUser = UserBMPUtil.getLocalHome();
        return executeMethodResCollection(homeUser, "findBUsersFromGroupWithoutExternalId", new Object[] {
                groupId }, new Class[] { Short.class });
    }

    public ArrayList getParentGroupsIncluded(Short groupId) throws FinderException, NamingException {
        ArrayList groups = new ArrayList();
        GroupData grpData;
        grpData = getGroup(groupId);
        groups.add(grpData);
        // Climbs parent links until a group has no parent or names itself as parent. Example:
        // group 5 with parent 3, group 3 with parent 1, and group 1 with parent 1 gives [5, 3, 1],
        // with the starting group first.
        while (grpData != null && grpData.getParentGroupId() != null
                && grpData.getParentGroupId().equals(grpData.getGroupId()) != true) {
            grpData = getGroup(grpData.getParentGroupId());
            groups.add(grpData);
        }
        return groups;
    }

    public ArrayList getSubGroupsIncluded(Short groupId) throws FinderException, NamingException {
        ArrayList groups;
        groups = new ArrayList();
        GroupData group = getGroup(groupId);
        groups.add(group);
        // The starting group is added first, then descendants depth first; for group 1 with
        // children 2 and 3, where group 2 has child 4, the result is [1, 2, 4, 3].
        addSubGroups(groupId, groups);
        return groups;
    }

    private void addSubGroups(Short groupId, ArrayList groups) throws FinderException, NamingException  {
        GroupLocalHome groupHome = GroupUtil.getLocalHome();
        ArrayList childGroups = executeMethodResList(groupHome, "findByGroupIdSubGroups", new Object[] { groupId }, new Class[] {
                Short.class });
        for (int i = 0; i < childGroups.size(); i++) {
            // Skips a child equal to its parent, which keeps a root that points to itself from
            // recursing without end.
            if (((GroupData) childGroups.get(i)).getGroupId().equals(groupId) != true) {
                groups.add(childGroups.get(i));
                // Each recursive call goes one hierarchy level deeper, so a child's whole subtree
                // is added before its next sibling.
                addSubGroups(((GroupData) childGroups.get(i)).getGroupId(), groups);
            }
        }
    }

    public void updateGroup(Short groupId, String name, String description,
            Boolean internal, Short parentGroup) throws FinderException,
            NamingException, CreateException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        GroupLocal group = groupLocalHome.findByPrimaryKey(new GroupPK(groupId));
        GroupData nuevoDato = group.getData();
        // Unlike updateUser, name, description and parent are overwritten even with null; only
        // internal keeps its old value when null is passed.
        nuevoDato.setName(name);
        nuevoDato.setDescription(description);
        if (internal != null)
            nuevoDato.setInternal(internal);
        nuevoDato.setParentGroupId(parentGroup);
        group.setData(nuevoDato);
    }

    public void updateGroupExternalId(Short groupId, String externalId)
            throws FinderException, NamingException, CreateException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        GroupLocal group = groupLocalHome.findByPrimaryKey(new GroupPK(groupId));
        GroupData nuevoDato = group.getData();
        nuevoDato.setExternalId(externalId);
        group.setData(nuevoDato);
    }

    public void createGroup(String name, String description, Boolean internal,
            Short parentGroup) throws FinderException, NamingException,
            CreateException {
        GroupBMPData data = new GroupBMPData();
        data.setName(name);
        data.setDescription(description);
        data.setInternal(internal);
        data.setParentGroupId(parentGroup);
        GroupBMPLocalHome groupLocalHome = GroupBMPUtil.getLocalHome();
        // The created group's key is not returned to the caller.
        groupLocalHome.create(data);
    }

    public void deleteGroup(Short groupId) throws FinderException, NamingException, RemoveException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        GroupLocal group = groupLocalHome.findByPrimaryKey(new GroupPK(groupId));
        // Only the group entity is removed here; this method does not touch the group's
        // memberships, details or subgroups.
        group.remove();
    }

    public GroupData getBaseUserGroup(Long userId) throws FinderException, NamingException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        // updateUser treats a null result from this lookup as the user having no base group.
        return (GroupData) executeMethodResObj(groupLocalHome, "findByBaseUser", new Object[] { userId }, new Class[] { Long.class });
    }  
    
    public ArrayList getUserGroups(Long userId) throws FinderException, NamingException {
        UserGroupLocalHome userGroupLocalHome = UserGroupUtil.getLocalHome();
        return executeMethodResList(userGroupLocalHome, "findByUser", new Object[] { userId }, new Class[] { Long.class });
    }    
    
    public ArrayList getUserDetailsForUsersWithExternalId() throws FinderException, NamingException {
        UserDetailLocalHome userDetailLocalHome = UserDetailUtil.getLocalHome();
        return executeMethodResList(userDetailLocalHome, "findUserDetailsForUsersWithExternalId", null, null);
    }
    
    public GroupData getGroup(Short groupId) throws FinderException, NamingException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        // Also called by the hierarchy walks, once for each group they visit.
        return (GroupData) executeMethodResObj(groupLocalHome, "findByPrimaryKey", new Object[] { new GroupPK(groupId) }, new Class[] { GroupPK.class });
    }  
    
    public GroupData getGroup(String name) throws FinderException, NamingException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        return (GroupData) executeMethodResObj(groupLocalHome, "findByName", new Object[] { name }, new Class[] { String.class });
    }  
    
   public GroupData getGroupByIdentifier(Short identifier) throws FinderException, NamingException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        ArrayList groups = executeMethodResList(groupLocalHome, "findByIdentifier", new Object[] { identifier }, new Class[] { Short.class });
        // A null list and an empty list both give null; otherwise only the first match is
        // returned.
        if (groups == null || groups.size() == 0) {
            return null;
        }
        return (GroupData) groups.get(0);
    }  
    
    public ArrayList getAllGroupsWithoutExternalId() throws FinderException, NamingException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        return executeMethodResList(groupLocalHome, "findWithoutExternalId", null, null);
    }   
    
    public ArrayList getAllGroups() throws FinderException, NamingException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        return executeMethodResList(groupLocalHome, "findAll", null, null);
    }    
    
    public ArrayList getBaseGroups() throws FinderException, NamingException {
        GroupLocalHome groupLocalHome = GroupUtil.getLocalHome();
        return executeMethodResList(groupLocalHome, "findBaseGroups", null, null);
    }

    /**
     * Walks upward from groupId until it reaches a group flagged as a base group and returns that
     * group's id. Example: group 7, not a base group, with parent 4, a base group, returns 4. If a
     * root is reached with no base group on the path, null is returned.
     */
    public Short getGroupBaseGroup(Short groupId) throws FinderException, NamingException {
        Short result = null;
        GroupData grpData;
        do {
            grpData = getGroup(groupId);
            if (grpData.getBaseGroup()) {
                result = grpData.getGroupId();
                break;
            }
            // groupId moves to the parent before the loop condition runs, and the condition tests
            // the group just read, so a root is still checked for the base flag before the walk
            // ends.
            groupId = grpData.getParentGroupId();
        } while (grpData != null && grpData.getParentGroupId() != null
                && grpData.getParentGroupId().equals(grpData.getGroupId()) != true);
        return result;
    }
    
    public ArrayList getGroupsByNameAndParentID(String name, Short parentID) throws FinderException, NamingException {

        GroupLocalHome home = GroupUtil.getLocalHome();
       
        // The finder is chosen by which filters are present: both, name only, parent only, or
        // neither, which returns all groups.
        if(name != null && parentID != null){
            return executeMethodResList(
                    home, 
                    "findByNameAndParentGroupId", 
                    new Object[]{"%"+name+"%", parentID},
                    new Class[] {String.class, Short.class});            
        }
        else{
            if(name != null){
                return executeMethodResList(
                        home, 
                        "findByNameLike", 
                        new Object[]{"%"+name+"%"},
                        new Class[] {String.class});
            }
            else{
                if(parentID != null){
                    // With only a parent id this is a single finder call, without the recursion
                    // that getSubGroupsIncluded performs.
                    return executeMethodResList(
                            home, 
                            "findByGroupIdSubGroups", 
                            new Object[]{parentID},
                            new Class[] {Short.class});
                }
                else{
                    return executeMethodResList(
                            home, 
                            "findAll", 
                            null,
                            null);
                }
            }            
        }

    }
    
    public ArrayList getGroupsByCollectionId(Collection idCollection) throws FinderException, NamingException {
        GroupBMPLocalHome home = GroupBMPUtil.getLocalHome();
        // The collection of ids is passed whole as a single finder argument.
        return executeMethodResList(
                home, 
                "findByIdCollection", 
                new Object[]{idCollection},
                new Class[] {Collection.class});
    }
        
    public ArrayList getByUsersWithoutExternalId() throws FinderException, NamingException {
        GroupBMPLocalHome home = GroupBMPUtil.getLocalHome();
        return executeMethodResList(
                home, 
                "findByUsersWithoutExternalId", 
                null,
                null);        
    }
     
    public void insertUserDetail(Long userId, String key, String value) throws FinderException, NamingException, CreateException {
        UserDetailBMPLocalHome homeDetail = UserDetailBMPUtil.getLocalHome();
        // Creates one detail row from the three raw values, whereas createDetails builds a data
        // object for each entry.
        homeDetail.create(userId, key, value);
    }

    public void deleteUserDetails(Long userId) throws FinderException, NamingException, RemoveException {
        UserDetailBMPLocalHome homeDetail = UserDetailBMPUtil.getLocalHome();
        // A FinderException from the lookup is caught and dropped, so the method returns normally
        // in that case, while removal failures still propagate as RemoveException.
        try {
            Collection coll = homeDetail.findByUser(userId);
            Iterator iter = coll.iterator();
            while (iter.hasNext()) {
                UserDetailBMPLocal detail = (UserDetailBMPLocal) iter.next();
                detail.remove();
            }
        } catch (FinderException e) {
        }
    }

    public ArrayList getUserDetails(Long userId) throws FinderException, NamingException {
        UserDetailLocalHome userDetailLocalHome = UserDetailUtil.getLocalHome();
        return executeMethodResList(userDetailLocalHome, "findByUser", new Object[] { userId }, new Class[] { Long.class });
    }   
            
    public void createDetails(Long userId, HashMap details) throws DIFModelException, NamingException, CreateException, FinderException {
        // Creates one detail row per map entry; every key and value must be a String, because each
        // is cast and any other type throws ClassCastException.
        Iterator iterator = details.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = (String) details.get(key);
            UserDetailBMPData detail = new UserDetailBMPData(userId, key, value);
            UserDetailBMPLocalHome home;
            // The home is looked up again on every iteration.
            home = UserDetailBMPUtil.getLocalHome();
            home.create(detail);
        }
    }

    public void updateDetail(Long userId, String key, String value) throws DIFModelException, NamingException, CreateException, FinderException {
        UserDetailLocalHome home;
        home = UserDetailUtil.getLocalHome();
        // The detail is addressed by the composite key of user id and detail key; when no such row
        // exists, the finder's exception propagates and nothing is created.
        UserDetailLocal detail = home.findByPrimaryKey(new UserDetailPK(userId, key));
        detail.setValue(value);
    }    
    
    public ArrayList getGroupDetails(Short groupId) throws FinderException, NamingException {
        GroupDetailLocalHome groupDetailLocalHome = GroupDetailUtil.getLocalHome();
        return executeMethodResList(groupDetailLocalHome, "findByGroup", new Object[] { groupId }, new Class[] { Short.class });
    }   
    
    public ArrayList getUserGroupDetails(Long userId) throws FinderException, NamingException {
        GroupDetailLocalHome groupDetailLocalHome = GroupDetailUtil.getLocalHome();        
        // Looks up group details by user id instead of by group id.
        return executeMethodResList(groupDetailLocalHome, "findByUserId", new Object[] { userId }, new Class[] { Long.class });
    }           
    
    public void deleteUserGroups(Long userId) throws FinderException, NamingException, RemoveException {
        UserGroupBMPLocalHome home = UserGroupBMPUtil.getLocalHome();
        
        // Unlike deleteUserDetails, a FinderException here is not caught, so it also stops
        // deleteUser before details and the user row are removed.
        Collection coll = home.findByUserId(userId);
        
        Iterator iter = coll.iterator();
               
        while(iter.hasNext()) {
            UserGroupBMPLocal userGroup = (UserGroupBMPLocal)iter.next();
            userGroup.remove();    
        }        
    }    
    
    public void removeGroupUser(Short groupId, Long userId)
            throws FinderException, NamingException, RemoveException {
        UserGroupBMPLocalHome userGroupBmpLocalHome;
        userGroupBmpLocalHome = UserGroupBMPUtil.getLocalHome();
        // UserGroupPK takes the user id first and the group id second, the reverse of this
        // method's parameter order.
        UserGroupBMPLocal userGroup = userGroupBmpLocalHome.findByPrimaryKey(new UserGroupPK(userId, groupId));
        userGroup.remove();
    }
       
    public void addGroupUser(Short groupId, Long userId)
            throws FinderException, NamingException, CreateException {
        // Creates one membership row; createUser and updateUser call this to link a user to a
        // group.
        UserGroupData data = new UserGroupData();
        data.setGroupId(groupId);
        data.setUserId(userId);
        UserGroupLocalHome userGroupLocalHome = UserGroupUtil.getLocalHome();
        userGroupLocalHome.create(data);
    }    
    
    public ArrayList getUserByEmailAddress(String emailAddress) throws FinderException, NamingException {
        UserLocalHome userLocalHome = UserUtil.getLocalHome();        
        // Returns a list because the finder can match more than one user for the same address.
        return executeMethodResList(userLocalHome, "findByEmailAddress", new Object[] { emailAddress }, new Class[] { String.class });
    }    
    
}
