/*
 * Abstract forum table operations on top of DaoHome, typed to ForumData. They cover counts,
 * finders with or without an order, and insert, update and delete. Subclasses supply the SQL.
 * FORUMFactory.insertForum hands its call to ForumPostgreHome.
 */
package model.plugins.forum;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Forum table access. Rows come back as ForumData, filled by DaoHome from the column aliases.
 */
public abstract class ForumHome extends DaoHome<ForumData> {

	/**
	 * The class that DaoHome fills from each row's column aliases.
	 */
	protected static final Class<ForumData> DATA_OBJECT_CLASS = ForumData.class;

	public abstract int countAllForums() throws SQLException;

	public abstract int countForumsByName(String name) throws SQLException;

	public abstract ArrayList<ForumData> findAllForums() throws SQLException;

	/**
	 * Overload that takes an OrderByClause to set the order of the returned list.
	 */
	public abstract ArrayList<ForumData> findAllForums(OrderByClause orderBy) throws SQLException;

	/**
	 * Returns a single ForumData for one forum id, not a list.
	 */
	public abstract ForumData findForumByID(int forumID) throws SQLException;

	public abstract ArrayList<ForumData> findForumsWithName(String forumName) throws SQLException;

	/**
	 * The int it returns is what FORUMFactory.insertForum hands back to its own caller.
	 */
	public abstract int insertForum(String forumName, String forumDescription, int forumCategoryID, int status) throws SQLException;

	public abstract void updateForum(int forumID, String forumName, String forumDescription, int forumCategoryID, int status) throws SQLException;

	public abstract void deleteForum(int forumID) throws SQLException;
}
