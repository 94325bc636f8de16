package model.plugins.oraportal;

import java.sql.SQLException;

/**
 * Base of the homes that write users to the portal and check their portal sessions.
 */
public abstract class UserHome
{
	public abstract void writeUser(String username, String password, String groupName, String email, String firstName, String middleName, String lastName, boolean acessoWeb, String usersGroupsToAdd, String usersGroupsToDelete)
	throws SQLException;

	public abstract boolean validateActiveSession(String username, String session, String validation)
	throws SQLException;
}
