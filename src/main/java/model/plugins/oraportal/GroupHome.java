package model.plugins.oraportal;

import java.sql.SQLException;

/**
 * Base of the homes that write groups to the portal.
 */
public abstract class GroupHome
{
	public abstract void writeGroup(String name, String description, String parentGroupName)
	throws SQLException;
}
