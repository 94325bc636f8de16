/*
 * Abstract operations on forum topics and their posts. The class has no base class, and every
 * method throws SQLException.
 */
package model.plugins.forum;

import java.sql.SQLException;

/**
 * Topic and post table access.
 */
public abstract class ForumTopicHome {

	/**
	 * insertForumTopic and insertForumTopicPost both return ints, while the methods below take
	 * topicID and postID ints.
	 */
	public abstract int insertForumTopic(int forumID, String topicName, int userID) throws SQLException;

	public abstract int insertForumTopicPost(int topicID, int forumID, int userID) throws SQLException;

	public abstract void writeForumTopicPostText(int postID, String subject, String messageBody) throws SQLException;

	public abstract void updateForumTopicFistLastPost(int topicID, int postID) throws SQLException;

	/**
	 * Four separate delete methods cover a topic's post texts, its posts, its watch entries and
	 * the topic row itself.
	 */
	public abstract void deleteForumTopicPostsText(int topicID) throws SQLException;

	public abstract void deleteForumTopicPosts(int topicID) throws SQLException;

	public abstract void deleteForumTopicWatch(int topicID) throws SQLException;

	public abstract void deleteForumTopic(int topicID) throws SQLException;

	/**
	 * Takes both the old and the new topic id, while moveForumTopic takes the old topic id and the
	 * new forum id and returns an int.
	 */
	public abstract void moveForumTopicUpdatePosts(int oldTopicID, int newForumID, int newTopicID) throws SQLException;

	public abstract int moveForumTopic(int oldTopicID, int newForumID) throws SQLException;
}
