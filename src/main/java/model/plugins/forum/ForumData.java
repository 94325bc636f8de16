package model.plugins.forum;

/**
 * One forum row with its category title. The setters take the column aliases of ForumPostgreHome's
 * queries, as DaoHome passes them: every value as a String.
 */
public class ForumData {

	private String forumID;
	private String forumName;
	private String forumDescription;
	private String forumCategoryID;
	private String forumCategory;
	private String forumStatus;

	public String getForumID() {
		return forumID;
	}

	public void setForumID(String forumID) {
		this.forumID = forumID;
	}

	public String getForumName() {
		return forumName;
	}

	public void setForumName(String forumName) {
		this.forumName = forumName;
	}

	public String getForumDescription() {
		return forumDescription;
	}

	public void setForumDescription(String forumDescription) {
		this.forumDescription = forumDescription;
	}

	public String getForumCategoryID() {
		return forumCategoryID;
	}

	public void setForumCategoryID(String forumCategoryID) {
		this.forumCategoryID = forumCategoryID;
	}

	public String getForumCategory() {
		return forumCategory;
	}

	public void setForumCategory(String forumCategory) {
		this.forumCategory = forumCategory;
	}

	public String getForumStatus() {
		return forumStatus;
	}

	public void setForumStatus(String forumStatus) {
		this.forumStatus = forumStatus;
	}
}
