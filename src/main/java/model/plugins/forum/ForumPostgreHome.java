/*
 * Reads and writes forum rows in a PostgreSQL phpBB schema, implementing the ForumHome operations
 * with plain JDBC. Each public method takes its own connection from DataUtil.getForumConnection,
 * runs one prepared statement, and closes the statement and connection in a finally block that
 * swallows any close failure, so no transaction spans two calls. Reads join phpbb_forums to
 * phpbb_categories and alias the columns to ForumID, ForumName and so on, which the inherited row
 * helpers turn into ForumData. insertForum first gets an id from getNextForumID on a separate
 * connection, then inserts the row with that id and returns it.
 */
package model.plugins.forum;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DataUtil;

import util.sql.OrderByClause;

public class ForumPostgreHome extends ForumHome {

	// Queries
	private final String Q_COUNT_ALL_FORUMS = "SELECT count(*) from phpbb_forums";
	private final String Q_COUNT_FORUMS_BY_NAME = "SELECT count(*) from phpbb_forums where forum_name = ?";
	/**
	 * This is an inner join on cat_id, so a forum whose cat_id has no matching phpbb_categories
	 * row is left out of every find result, while the count queries, which do not join, still
	 * include it.
	 */
	private final String Q_FIND_ALL_FORUMS = "SELECT a.forum_id as ForumID, a.forum_name as ForumName, a.forum_desc as ForumDescription, a.cat_id as ForumCategoryID, b.cat_title as ForumCategory, a.forum_status as ForumStatus FROM phpbb_forums AS a, phpbb_categories AS b WHERE a.cat_id = b.cat_id";
	private final String Q_FIND_FORUM_BY_ID = "SELECT a.forum_id as ForumID, a.forum_name as ForumName, a.forum_desc as ForumDescription, a.cat_id as ForumCategoryID, b.cat_title as ForumCategory, a.forum_status as ForumStatus FROM phpbb_forums AS a, phpbb_categories AS b WHERE a.cat_id = b.cat_id AND a.forum_id = ?";
	/**
	 * The match uses LIKE, so the caller supplies any wildcards: "Gen%" finds names starting with
	 * Gen, and a name without % or _ acts as an exact match.
	 */
	private final String Q_FIND_FORUMS_WITH_NAME = "SELECT a.forum_id as ForumID, a.forum_name as ForumName, a.forum_desc as ForumDescription, a.cat_id as ForumCategoryID, b.cat_title as ForumCategory, a.forum_status as ForumStatus FROM phpbb_forums AS a, phpbb_categories AS b WHERE a.cat_id = b.cat_id AND a.forum_name like ?";
	/**
	 * forum_id is bound explicitly rather than left to the database, and takes the value computed
	 * from Q_GET_NEXT_FORUM_ID.
	 */
	private final String Q_INSERT_FORUM = "INSERT INTO phpbb_forums(forum_id, forum_name, forum_desc, cat_id, forum_status) VALUES( ?, ?, ?, ?, ? )";
	private final String Q_UPDATE_FORUM = "UPDATE phpbb_forums SET forum_name = ?, forum_desc = ?, cat_id = ?, forum_status = ? WHERE forum_id = ?";
	private final String Q_DELETE_FORUM = "DELETE FROM phpbb_forums WHERE forum_id = ?";
	/**
	 * On an empty table MAX yields NULL, NULL + 1 stays NULL, and getInt reads SQL NULL as 0, so
	 * the first id is 0; with ids 1, 4 and 7 present, the next id is 8.
	 */
	private final String Q_GET_NEXT_FORUM_ID = "SELECT MAX(forum_id) + 1 from phpbb_forums";

	// Singleton
	private static ForumPostgreHome instance = new ForumPostgreHome();

	/**
	 * The instance is created eagerly at class load and holds only constant query strings, so all
	 * callers share it and it carries no per-call state.
	 */
	public static ForumPostgreHome getHome() {
		return instance;
	}

	// Overrides
	@Override
	public int countAllForums() throws SQLException {
		int res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_COUNT_ALL_FORUMS);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = resSet.getInt(1);
		} finally {
			// If getForumConnection or prepareStatement threw, prepStat or conn is still null; the
			// failure from close is caught and dropped here, so the original SQLException is the
			// one that propagates.
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		return res;
	}

	/**
	 * This count uses exact equality, unlike findForumsWithName's LIKE, so % or _ in name are
	 * compared literally.
	 */
	@Override
	public int countForumsByName(String name) throws SQLException {
		int res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_COUNT_FORUMS_BY_NAME);
			prepStat.setString(1, name);
			ResultSet resSet = prepStat.executeQuery();
			if (resSet.next())
				res = resSet.getInt(1);
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		return res;
	}

	@Override
	public ArrayList<ForumData> findAllForums() throws SQLException {
		ArrayList<ForumData> res = new ArrayList<ForumData>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_FIND_ALL_FORUMS);
			ResultSet resSet = prepStat.executeQuery();
			// The inherited curListRowsData reads the rows into ForumData using DATA_OBJECT_CLASS,
			// and its list replaces the empty one created above.
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		return res;
	}

	@Override
	public ArrayList<ForumData> findAllForums(OrderByClause orderBy) throws SQLException {
		ArrayList<ForumData> res = new ArrayList<ForumData>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			String query = Q_FIND_ALL_FORUMS;
			// A null orderBy leaves the base query unchanged; otherwise prepareQuery returns the
			// text to prepare, so the ordering is built into the SQL string before preparation.
			if (orderBy != null) {
				query = orderBy.prepareQuery(query);
			}
			prepStat = conn.prepareStatement(query);
			ResultSet resSet = prepStat.executeQuery();
			res = curListRowsData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		return res;
	}

	@Override
	public ForumData findForumByID(int forumID) throws SQLException {
		ForumData res = null;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_FIND_FORUM_BY_ID);
			prepStat.setInt(1, forumID);
			ResultSet resSet = prepStat.executeQuery();
			// Only the first row is mapped; if no row matches, including a forum whose category
			// row is absent, the method returns null.
			if (resSet.next())
				res = curRowData(resSet, DATA_OBJECT_CLASS);
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		return res;
	}

	@Override
	public ArrayList<ForumData> findForumsWithName(String forumName) throws SQLException {
		ArrayList<ForumData> res = new ArrayList<ForumData>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_FIND_FORUMS_WITH_NAME);
			prepStat.setString(1, forumName);
			ResultSet resSet = prepStat.executeQuery();
			// Rows are mapped one at a time with curRowData; when nothing matches, the method
			// returns an empty list, not null.
			while (resSet.next())
				res.add(curRowData(resSet, DATA_OBJECT_CLASS));
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		return res;
	}

	@Override
	public int insertForum(String forumName, String forumDescription, int forumCategoryID, int status) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		int forumID = 0;
		try {
			// The id is read on getNextForumID's own connection before this method opens its
			// connection, so reading MAX and inserting are two independent statements.
			forumID = getNextForumID();
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_INSERT_FORUM);
			prepStat.setInt(1, forumID);
			prepStat.setString(2, forumName);
			prepStat.setString(3, forumDescription);
			prepStat.setInt(4, forumCategoryID);
			prepStat.setInt(5, status);
			prepStat.execute();
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		// The method returns the id it bound, because that id was chosen here and not by the
		// database.
		return forumID;
	}

	@Override
	public void updateForum(int forumID, String forumName, String forumDescription, int forumCategoryID, int status) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_UPDATE_FORUM);
			// Parameters follow the SET list, with forumID last for the WHERE clause; an unknown
			// id updates no rows and raises nothing.
			prepStat.setString(1, forumName);
			prepStat.setString(2, forumDescription);
			prepStat.setInt(3, forumCategoryID);
			prepStat.setInt(4, status);
			prepStat.setInt(5, forumID);
			prepStat.execute();
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * This removes only the phpbb_forums row and does not touch topics or posts that carry this
	 * forum_id.
	 */
	@Override
	public void deleteForum(int forumID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_DELETE_FORUM);
			prepStat.setInt(1, forumID);
			prepStat.execute();
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
	}

	// Private
	private int getNextForumID() throws SQLException {
		int res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_GET_NEXT_FORUM_ID);
			ResultSet resSet = prepStat.executeQuery();
			// An aggregate without GROUP BY returns one row even on an empty table, so this
			// exception is reached only if the driver returns no row.
			if (resSet.next())
				res = resSet.getInt(1);
			else
				throw new SQLException("Error getting next forumID");
		} finally {
			try {
				prepStat.close();
			} catch (Throwable e) {
			}
			try {
				conn.close();
			} catch (Throwable e) {
			}
		}
		return res;
	}
}
