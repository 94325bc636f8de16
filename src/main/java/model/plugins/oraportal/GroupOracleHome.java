/*
 * Creates a group in the portal database through one shared instance from getHome. It runs a
 * PL/SQL block that calls createOraPortalGroupStructure with the name, description and parent
 * group name, then commits.
 */
package model.plugins.oraportal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import model.dao.DataUtil;

public class GroupOracleHome extends GroupHome
{
	
    private final String Q_CREATE_GROUP = "begin "+
    " createOraPortalGroupStructure(?,?,?);"+
	"  commit;"+
    "end;";
    
    private static GroupOracleHome instance = new GroupOracleHome();
    
    public static GroupOracleHome getHome()
    {
        return instance;
    }
    
    @Override
	public void writeGroup(final String name, final String description, final String parentGroupName)
	throws SQLException
	{
        Connection conn = null;
        PreparedStatement prepStat = null;
        try
        {
        	conn = DataUtil.getOraPortalConnection();
			prepStat = conn.prepareStatement(Q_CREATE_GROUP);
			prepStat.setString(1,name);
			prepStat.setString(2,description);
			prepStat.setString(3,parentGroupName);
			prepStat.executeQuery();
        } finally {
		    // Runs whether or not the call failed. Any error while closing is swallowed, including
		    // the one from a null connection, so an earlier SQLException still reaches the caller.
		    try{conn.close();}catch(Throwable t){}
		}
	}

}
