package model.plugins.forum;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DataUtil;

/**
 * User, group and forum operations on phpBB 2's tables in the forum database. Every method opens
 * its own connection through DataUtil and closes it before returning.
 */
public class FORUMFactory {

	// Queries
	private final String Q_FIND_USER_BY_NAME = "SELECT user_id, username, user_email FROM phpbb_users WHERE username = ?";
	/**
	 * phpBB 2 gives a new user the highest user_id plus one, and keeps the password as its md5 hex.
	 */
	private final String Q_INSERT_USER = "INSERT INTO phpbb_users(user_id, user_active, username, user_password, user_email, user_regdate) "
			+ "SELECT COALESCE(MAX(user_id), 0) + 1, 1, ?, md5(?), ?, ? FROM phpbb_users RETURNING user_id";
	private final String Q_UPDATE_USER = "UPDATE phpbb_users SET user_email = ?, user_password = md5(?) WHERE username = ?";
	private final String Q_FIND_GROUP_BY_NAME = "SELECT group_id FROM phpbb_groups WHERE group_name = ?";
	private final String Q_INSERT_GROUP = "INSERT INTO phpbb_groups(group_type, group_name, group_description, group_moderator, group_single_user) VALUES(?, ?, ?, ?, ?)";
	private final String Q_INSERT_USER_GROUP = "INSERT INTO phpbb_user_group(group_id, user_id, user_pending) SELECT group_id, ?, 0 FROM phpbb_groups WHERE group_name = ?";
	private final String Q_DELETE_USER_GROUP = "DELETE FROM phpbb_user_group WHERE user_id = ? AND group_id IN (SELECT group_id FROM phpbb_groups WHERE group_name = ?)";

	/**
	 * Returns the user with this username, or null when there is none.
	 */
	public ForumUserData findUserByID(String username) throws SQLException {
		ArrayList<ForumUserData> res = DataUtil.query(DataUtil.getForumConnection(), Q_FIND_USER_BY_NAME, new DataUtil.RowMapper<ForumUserData>() {
			public ForumUserData map(ResultSet resSet) throws SQLException {
				return new ForumUserData(resSet.getInt(1), resSet.getString(2), resSet.getString(3));
			}
		}, username);
		return res.isEmpty() ? null : res.get(0);
	}

	/**
	 * Returns the new user's id.
	 */
	public int insertUser(String username, String email, String password) throws SQLException {
		// phpBB 2 keeps times as unix seconds.
		return DataUtil.query(DataUtil.getForumConnection(), Q_INSERT_USER, INT, username, password, email,
				(int) (System.currentTimeMillis() / 1000)).get(0);
	}

	public void updateUser(String username, String email, String password) throws SQLException {
		execute(Q_UPDATE_USER, email, password, username);
	}

	/**
	 * Returns the ids of the groups with this name, an empty list when there is none.
	 */
	public ArrayList<Integer> findGroupByName(String groupName) throws SQLException {
		return DataUtil.query(DataUtil.getForumConnection(), Q_FIND_GROUP_BY_NAME, INT, groupName);
	}

	/**
	 * The values go to phpbb_groups' group_type, group_name, group_description, group_moderator
	 * (a user id) and group_single_user (0 for a shared group).
	 */
	public void insertGroup(int groupType, String groupName, String groupDescription, int groupModerator, int groupSingleUser) throws SQLException {
		execute(Q_INSERT_GROUP, groupType, groupName, groupDescription, groupModerator, groupSingleUser);
	}

	public void establishesUserGroupRelation(int userID, String groupName) throws SQLException {
		execute(Q_INSERT_USER_GROUP, userID, groupName);
	}

	public void deleteUserGroupsRelation(int userID, String groupName) throws SQLException {
		execute(Q_DELETE_USER_GROUP, userID, groupName);
	}

	public int insertForum(String forumName, String forumDescription, int forumCategoryID, int status) throws SQLException {
		return ForumPostgreHome.getHome().insertForum(forumName, forumDescription, forumCategoryID, status);
	}

	// Private
	private static final DataUtil.RowMapper<Integer> INT = new DataUtil.RowMapper<Integer>() {
		public Integer map(ResultSet resSet) throws SQLException {
			return resSet.getInt(1);
		}
	};

	private void execute(String query, Object... values) throws SQLException {
		DataUtil.update(DataUtil.getForumConnection(), query, values);
	}
}
