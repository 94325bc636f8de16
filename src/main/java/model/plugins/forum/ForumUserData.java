package model.plugins.forum;

/**
 * A forum user as phpBB 2 stores it in phpbb_users: user_id, username and user_email.
 */
public class ForumUserData {

	private int userID;
	private String username;
	private String email;

	public ForumUserData(int userID, String username, String email) {
		this.userID = userID;
		this.username = username;
		this.email = email;
	}

	public int getUserID() {
		return userID;
	}

	public String getUsername() {
		return username;
	}

	public String getEmail() {
		return email;
	}
}
