/*
 * Writes portal users and checks their sessions through stored PL/SQL, using a fresh connection
 * from DataUtil that is closed in finally. writeUser binds ten positional values to the named
 * arguments of createOraPortalUser, and that block commits itself. validateActiveSession calls
 * NETPA.usrSession.validUserSessionId and reads its numeric out value. A single shared instance is
 * reached through getHome.
 */
package model.plugins.oraportal;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import model.dao.DataUtil;

public class UserOracleHome extends UserHome
{
	
    private final String Q_CREATE_USER = "begin "+
											"createOraPortalUser "+
											"(user_username  => ?, "+
											" user_password => ?, "+ 
											" user_default_group_name => ?, "+
											" user_email => ?, "+
											" user_firstname => ?, "+
											" user_middlename => ?, "+
											" user_lastname => ?, "+
											" user_acessoweb => ?,"+
											" user_groups_to_add => ?, user_groups_to_delete => ?); "+
                                            " commit;"+ 
                                            " end;";
    /**
     * Sent in place of a null or empty email, so the procedure always receives a non-empty value.
     */
    private String DEFAULT_EMAIL = "@";
    
    private static UserOracleHome instance = new UserOracleHome();
    
    public static UserOracleHome getHome()
    {
        return instance;
    }
    
	@Override
	public void writeUser(String username, String password, String groupName, String email, String firstName, String middleName, String lastName, boolean acessoWeb, String usersGroupsToAdd, String usersGroupsToDelete)
	throws SQLException
	{
        Connection conn = null;
        PreparedStatement prepStat = null;
        try
        {
        	conn = DataUtil.getOraPortalConnection();
			// The setString indexes must stay aligned with the placeholder order in Q_CREATE_USER.
			// Reordering either side sends values to the wrong named argument without any error.
			prepStat = conn.prepareStatement(Q_CREATE_USER);
			prepStat.setString(1,username);
			prepStat.setString(2,password);
			prepStat.setString(3,groupName);//default_group_name
			prepStat.setString(4,(email==null || email.equals(""))?DEFAULT_EMAIL:email);
			prepStat.setString(5,firstName);
			prepStat.setString(6,middleName);
			prepStat.setString(7,lastName);
			// The flag goes to the procedure as the text S or N rather than as a boolean.
			if(acessoWeb)
				prepStat.setString(8,"S");
			else
				prepStat.setString(8,"N");
			
			// Both group lists are passed through as single strings, exactly as given.
			prepStat.setString(9,usersGroupsToAdd);
			prepStat.setString(10,usersGroupsToDelete);
			prepStat.executeQuery();
        } finally {
		    try{conn.close();}catch(Throwable t){}
		}
	}

    

	@Override
	public boolean validateActiveSession(String username, String session, String validation)
	throws SQLException
	{
        Connection conn = null;
        
        int returnval=0;
        try
        {
            conn = DataUtil.getOraPortalConnection();
            CallableStatement call = conn.prepareCall("begin NETPA.usrSession.validUserSessionId( " +
                     "username => ?," +
                     "session => ?," +
                     "validation => ?," +
                     "valid => ?" +
                     "); end;");
            call.setString(1,username);
            call.setString(2,session);
            call.setString(3,validation);
            // Position 4 is the out argument valid, and it must be registered before execute.
            call.registerOutParameter (4, java.sql.Types.SMALLINT);
            call.execute();            
            returnval = call.getInt(4);
        }finally{
            try{conn.close();}catch(Throwable t){}
        }
        // Only the value 1 means valid; 0 or any other number gives false.
        if (returnval==1)
        	return true;
        else
        	return false;
	}

}
