/*
 * Manages phpBB topics and posts in PostgreSQL: it creates a topic with its first post and text,
 * deletes a topic's rows across four tables, and moves a topic to another forum. Topic and post
 * ids come from the sequences named by TOPICS_SEQUENCE and POSTS_SEQUENCE through getNextID, and
 * the inserts bind those ids explicitly. Every method opens and closes its own connection, so a
 * multi-step operation is a series of separate statements with no shared transaction. Order
 * matters between calls: post ids are read from phpbb_posts to reach the text rows, so texts go
 * before posts, and the id returned by moveForumTopic is the one to pass to
 * moveForumTopicUpdatePosts.
 */
package model.plugins.forum;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DataUtil;

public class ForumTopicPostgreHome extends ForumTopicHome {

	// Queries
	private final String Q_INSERT_FORUM_TOPIC = "INSERT INTO phpbb_topics(topic_id, forum_id, topic_title, topic_poster, topic_time) VALUES(?, ?, ?, ?, ?)";
	/**
	 * This row stores only the ids that link a post to its topic, forum and author; the subject
	 * and body go to phpbb_posts_text under the same post_id.
	 */
	private final String Q_INSERT_FORUM_TOPIC_POST = "INSERT INTO phpbb_posts(post_id, topic_id, forum_id, poster_id) VALUES( ?, ?, ?, ? )";
	private final String Q_INSERT_FORUM_TOPIC_POST_TEXT = "INSERT INTO phpbb_posts_text(post_id, post_subject, post_text) VALUES(?, ?, ?)";
	private final String Q_UPDATE_FORUM_TOPIC = "UPDATE phpbb_topics SET topic_first_post_id = ?, topic_last_post_id = ? WHERE topic_id = ?";
	private final String Q_GET_POSTS_ID = "SELECT post_id FROM phpbb_posts WHERE topic_id = ?";
	private final String Q_DELETE_FORUM_TOPIC_POSTS_TEXT = "DELETE FROM phpbb_posts_text WHERE post_id = ?";
	private final String Q_DELETE_FORUM_TOPIC_POSTS = "DELETE FROM phpbb_posts WHERE topic_id = ? ";
	private final String Q_DELETE_FORUM_TOPIC_WATCH = "DELETE FROM phpbb_topics_watch WHERE topic_id = ?";
	private final String Q_DELETE_FORUM_TOPIC = "DELETE from phpbb_topics WHERE topic_id = ?";
	private final String Q_MOVE_FORUM_TOPICS_CREATE_NEW
		= "INSERT INTO phpbb_topics(topic_id, forum_id, topic_title, topic_poster, "
			+ "topic_time, topic_views, topic_replies, topic_vote, topic_type, "
			+ "topic_first_post_id, topic_last_post_id, topic_status, topic_moved_id) "
			+ "VALUES( ?, ?, (SELECT topic_title FROM phpbb_topics WHERE "
			+ "topic_id = ?),(SELECT topic_poster FROM phpbb_topics WHERE "
			+ "topic_id = ?),(SELECT topic_time FROM phpbb_topics WHERE topic_id = ?),"
			+ "(SELECT topic_views FROM phpbb_topics WHERE topic_id = ?),(SELECT topic_replies FROM phpbb_topics WHERE topic_id = ?),"
			+ "(SELECT topic_vote FROM phpbb_topics WHERE topic_id = ?),(SELECT topic_type FROM phpbb_topics WHERE topic_id = ?),"
			+ "(SELECT topic_first_post_id FROM phpbb_topics WHERE topic_id = ?),"
			+ "(SELECT topic_last_post_id FROM phpbb_topics WHERE topic_id = ?),2, ?)";
	/**
	 * One statement repoints every post of the old topic, setting both its forum and its topic.
	 */
	private final String Q_MOVE_FORUM_TOPICS_UPDATE_POSTS = "UPDATE phpbb_posts SET forum_id = ?, topic_id = ? WHERE topic_id = ?";
	/**
	 * nextval advances the sequence, so each call uses up a value even if the insert that follows
	 * fails.
	 */
	private final String Q_GET_NEXT_ID = "SELECT nextval(?)";

	// Constants
	private final String TOPICS_SEQUENCE = "phpbb_topics_id_seq";
	private final String POSTS_SEQUENCE = "phpbb_posts_id_seq";

	// Singleton
	private static ForumTopicPostgreHome instance = new ForumTopicPostgreHome();

	/**
	 * The instance is created once at class load and holds only constant strings, so all callers
	 * share it.
	 */
	public static ForumTopicPostgreHome getHome() {
		return instance;
	}

	// Overrides
	@Override
	public int insertForumTopic(int forumID, String topicName, int userID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		int topicID = 0;
		try {
			// The topic id is drawn from the sequence on getNextID's own connection before this
			// method's connection is opened.
			topicID = getNextID(TOPICS_SEQUENCE);
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_INSERT_FORUM_TOPIC);
			prepStat.setInt(1, topicID);
			prepStat.setInt(2, forumID);
			prepStat.setString(3, topicName);
			prepStat.setInt(4, userID);
			// topic_time is Unix time in seconds: milliseconds are divided by 1000 and then
			// narrowed to int, so 1,700,000,000,123 ms becomes 1,700,000,000.
			prepStat.setInt(5, (int) (System.currentTimeMillis() / 1000));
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
		return topicID;
	}

	/**
	 * This takes the topic id returned by insertForumTopic, and the post id it returns is the one
	 * writeForumTopicPostText and updateForumTopicFistLastPost expect.
	 */
	@Override
	public int insertForumTopicPost(int topicID, int forumID, int userID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		int postID = 0;
		try {
			postID = getNextID(POSTS_SEQUENCE);
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_INSERT_FORUM_TOPIC_POST);
			prepStat.setInt(1, postID);
			prepStat.setInt(2, topicID);
			prepStat.setInt(3, forumID);
			prepStat.setInt(4, userID);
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
		return postID;
	}

	/**
	 * The text row is keyed by an existing post id, so this runs after insertForumTopicPost has
	 * produced that id.
	 */
	@Override
	public void writeForumTopicPostText(int postID, String subject, String messageBody) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_INSERT_FORUM_TOPIC_POST_TEXT);
			prepStat.setInt(1, postID);
			prepStat.setString(2, subject);
			prepStat.setString(3, messageBody);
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

	@Override
	public void updateForumTopicFistLastPost(int topicID, int postID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_UPDATE_FORUM_TOPIC);
			// The same postID is written as both first and last post, so after this call the topic
			// points at one post at both ends.
			prepStat.setInt(1, postID);
			prepStat.setInt(2, postID);
			prepStat.setInt(3, topicID);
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
	 * Post ids are looked up through phpbb_posts, so this must run before deleteForumTopicPosts;
	 * run afterwards, the lookup finds nothing and the text rows remain.
	 */
	@Override
	public void deleteForumTopicPostsText(int topicID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		ArrayList<Integer> post_ids = null;
		try {
			// getPostsID uses its own connection and returns an empty list, not null, when the
			// topic has no posts.
			post_ids = getPostsID(topicID);
			conn = DataUtil.getForumConnection();
			// Each id gets its own delete: with three posts the loop runs three deletes, and with
			// none it runs zero and prepStat stays null, which the finally block absorbs.
			for (int i = 0; i != post_ids.size(); i++) {
				prepStat = conn.prepareStatement(Q_DELETE_FORUM_TOPIC_POSTS_TEXT);
				prepStat.setInt(1, post_ids.get(i));
				prepStat.execute();
			}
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
	 * This deletes every phpbb_posts row with this topic_id at once; the post texts are removed by
	 * deleteForumTopicPostsText, which must be called first.
	 */
	@Override
	public void deleteForumTopicPosts(int topicID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_DELETE_FORUM_TOPIC_POSTS);
			prepStat.setInt(1, topicID);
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
	 * This removes all phpbb_topics_watch rows for the topic; the topic row itself is removed
	 * separately by deleteForumTopic.
	 */
	@Override
	public void deleteForumTopicWatch(int topicID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_DELETE_FORUM_TOPIC_WATCH);
			prepStat.setInt(1, topicID);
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
	 * This deletes only the phpbb_topics row; posts, texts and watch rows are handled by the other
	 * delete methods.
	 */
	@Override
	public void deleteForumTopic(int topicID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_DELETE_FORUM_TOPIC);
			prepStat.setInt(1, topicID);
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
	 * Parameters are bound in SET order (new forum, new topic), then the old topic id for WHERE;
	 * with oldTopicID 5, newForumID 2 and newTopicID 40, every post of topic 5 moves to forum 2,
	 * topic 40.
	 */
	@Override
	public void moveForumTopicUpdatePosts(int oldTopicID, int newForumID, int newTopicID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_MOVE_FORUM_TOPICS_UPDATE_POSTS);
			prepStat.setInt(1, newForumID);
			prepStat.setInt(2, newTopicID);
			prepStat.setInt(3, oldTopicID);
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

	@Override
	public int moveForumTopic(int oldTopicID, int newForumID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		int topicID = 0;
		try {
			// A fresh sequence id becomes the copied topic's id, and it is returned so the caller
			// can pass it to moveForumTopicUpdatePosts.
			topicID = getNextID(TOPICS_SEQUENCE);
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_MOVE_FORUM_TOPICS_CREATE_NEW);
			prepStat.setInt(1, topicID);
			prepStat.setInt(2, newForumID);

			// Parameters 3 to 11 feed the nine subselects that copy title, poster, time, views,
			// replies, vote, type, and first and last post ids from the old topic.
			prepStat.setInt(3, oldTopicID);
			prepStat.setInt(4, oldTopicID);
			prepStat.setInt(5, oldTopicID);
			prepStat.setInt(6, oldTopicID);
			prepStat.setInt(7, oldTopicID);
			prepStat.setInt(8, oldTopicID);
			prepStat.setInt(9, oldTopicID);
			prepStat.setInt(10, oldTopicID);
			prepStat.setInt(11, oldTopicID);
			// Parameter 12 fills topic_moved_id with the old topic id; topic_status is the literal
			// 2 written in the SQL itself.
			prepStat.setInt(12, oldTopicID);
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
		return topicID;
	}

	// Private
	private int getNextID(String sequenceName) throws SQLException {
		// The sequence name is bound as a string argument to nextval, so TOPICS_SEQUENCE and
		// POSTS_SEQUENCE share one query text.
		int res = 0;
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_GET_NEXT_ID);
			prepStat.setString(1, sequenceName);
			ResultSet resSet = prepStat.executeQuery();
			// A nextval select returns a single row, so the exception covers only a driver that
			// returns none.
			if (resSet.next())
				res = resSet.getInt(1);
			else
				throw new SQLException("Error getting id");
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

	/**
	 * This collects every post_id of the topic in result order, for deleteForumTopicPostsText to
	 * reach the text rows, which are deleted by post_id.
	 */
	private ArrayList<Integer> getPostsID(int topicID) throws SQLException {
		ArrayList<Integer> res = new ArrayList<Integer>();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = DataUtil.getForumConnection();
			prepStat = conn.prepareStatement(Q_GET_POSTS_ID);
			prepStat.setInt(1, topicID);
			ResultSet resSet = prepStat.executeQuery();
			while (resSet.next())
				res.add(resSet.getInt(1));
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
