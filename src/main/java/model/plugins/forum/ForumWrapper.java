/*
 * Forwards user, group and forum operations to a forum backend through one FORUMFactory, fetched
 * once from FORUMFactoryHome when the wrapper is built. Existence checks, creation and membership
 * changes are separate calls, so the caller must put them in order. createUser returns the ID that
 * sincronizeUserGroups expects. Every call except touchForum passes SQLException straight up.
 */
package model.plugins.forum;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;

import model.dao.DataUtil;

/**
 * Classe que encapsula a comunicacao com o sistema externo
 * de forum de discussao/quest&otilde;es. Encapsula a inclusao
 * de dados sincronizados.
 * 
 */
public class ForumWrapper 
{

    /**
     * Every method of this instance shares this factory, and it is fetched at construction rather
     * than once per call.
     */
    private FORUMFactory forumFactory = FORUMFactoryHome.getFactory();
    
    /**
     * Verifica se username ja existe.
     */
    public ForumUserData userExists(String username) throws SQLException
    {
        return forumFactory.findUserByID( username );
    }
    
    /**
     * Cria o usuario.
     */
    public int createUser(String username,String email, String password, String groupName) throws SQLException
    {        
        return forumFactory.insertUser(username, email, password);
    }
    
    /**
     * Cria e remove os relacionamentos entre usuario e grupos
     */
    public void sincronizeUserGroups(int userID, HashSet<String> groupsToAdd, HashSet<String> groupsToDelete) throws SQLException
    {
        // All additions are sent before any deletions, so for a name found in both sets the
        // deletion call runs last. An empty set makes no calls, and a null set throws
        // NullPointerException.
        Iterator<String> groupsIterator = groupsToAdd.iterator();
        while(groupsIterator.hasNext())
        {
            forumFactory.establishesUserGroupRelation(userID, groupsIterator.next());
        }
        
        groupsIterator = groupsToDelete.iterator();
        while(groupsIterator.hasNext())
        {
            forumFactory.deleteUserGroupsRelation(userID, groupsIterator.next());
        }
        
    }
    
    /**
     * Verifica se o grupo ja existe
     */
    public boolean groupExists(String group_name) throws SQLException
    {
        // Any non-empty result from the name lookup counts as existing, including several matches.
        if( forumFactory.findGroupByName(group_name).size() != 0 )
            return true;        
        return  false;
    }
    
    public void createGroup(String groupName, String groupDescription) throws SQLException
    {
        // Inserts only when the lookup finds no group with that name, so calling it again with an
        // existing name does nothing.
        if( forumFactory.findGroupByName(groupName).size() == 0 )
            forumFactory.insertGroup(1, groupName, groupDescription, 2, 0);
    }
    
    public int createForum(String forumName, String forumDescription, int forumCategoryID, int status) throws SQLException
    {
        return forumFactory.insertForum(forumName, forumDescription, forumCategoryID, status);
    }

    
    public void updateUser(String username,String email, String password) throws SQLException
    {
        forumFactory.updateUser(username, email, password);
    }

    /**
     * faz um teste da conexao com o db
     * @return true se a conexao foi obtida
     */
    public boolean touchForum()
    {
        Connection conn = null;
        try
        {
            // Only opens and closes a connection, and a failure to open returns false. The finally
            // block returns false whenever conn is null, so it also turns any unchecked exception
            // from getForumConnection into false.
            conn = DataUtil.getForumConnection();
        } catch (SQLException e)
        {
            return false;
        }finally{
            try
            {
                if(conn == null)
                    return false;
                // Errors while closing are ignored, so an opened connection always counts as
                // success.
                conn.close();
            } catch (Throwable t){}
        }
        return true;
    }
    
}
