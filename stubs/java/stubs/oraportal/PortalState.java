/*
 * Stand-in for the portal database's state and its PL/SQL procedures (an Oracle host that cannot
 * run here), held in memory for the whole JVM and reached through PortalDriver.
 * - createOraPortalUser records (or updates) the user under its arguments' names, then applies
 *   user_groups_to_add and then user_groups_to_delete to the user's "groups": each string is read
 *   as comma-separated group names, blanks around a name ignored, null or empty meaning none.
 * - createOraPortalGroupStructure(name, description, parent) records the group's "description"
 *   and "parent" group name.
 * - NETPA.usrSession.validUserSessionId sets its out value (position 4) to 1 only for a session
 *   that openSession, the portal's own log-in, opened for that user with that validation; else 0.
 */
package stubs.oraportal;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PortalState {

	private static final Pattern NAMED_ARG = Pattern.compile("(\\w+)\\s*=>\\s*\\?");

	/** Users and groups, keyed "user name" and "group name". */
	private static final Map<String, Map<String, Object>> records = new HashMap<>();

	/** Validation of each open session, keyed "username session". */
	private static final Map<String, String> sessions = new HashMap<>();

	private PortalState() {
	}

	/** The portal's log-in: opens a session of the user with its validation. */
	public static synchronized void openSession(String username, String session, String validation) {
		sessions.put(username + " " + session, validation);
	}

	/** What the portal holds for a user or a group (kind "user" or "group"), or null. */
	public static synchronized Map<String, Object> lookup(String kind, String name) {
		return records.get(kind + " " + name);
	}

	@SuppressWarnings("unchecked")
	static synchronized void run(String sql, Map<Integer, Object> values) throws SQLException {
		Map<String, Object> args = new HashMap<>();
		Matcher m = NAMED_ARG.matcher(sql);
		for (int i = 1; m.find(); i++)
			args.put(m.group(1), values.get(i));
		if (sql.contains("NETPA.usrSession.validUserSessionId")) {
			String validation = sessions.get(args.get("username") + " " + args.get("session"));
			values.put(4, validation != null && validation.equals(args.get("validation")) ? 1 : 0);
		} else if (sql.contains("createOraPortalUser")) {
			String key = "user " + args.get("user_username");
			Map<String, Object> user = records.get(key);
			if (user == null) {
				user = new HashMap<>();
				records.put(key, user);
			}
			user.putAll(args);
			Set<String> groups = (Set<String>) user.get("groups");
			if (groups == null) {
				groups = new TreeSet<String>();
				user.put("groups", groups);
			}
			groups.addAll(names(args.get("user_groups_to_add")));
			groups.removeAll(names(args.get("user_groups_to_delete")));
		} else if (sql.contains("createOraPortalGroupStructure")) {
			Map<String, Object> group = new HashMap<>();
			group.put("description", values.get(2));
			group.put("parent", values.get(3));
			records.put("group " + values.get(1), group);
		} else {
			throw new SQLException("portal stand-in: unknown block " + sql);
		}
	}

	private static List<String> names(Object list) {
		List<String> res = new ArrayList<String>();
		if (list == null)
			return res;
		String[] parts = ((String) list).split(",");
		for (int i = 0; i < parts.length; i++) {
			String name = parts[i].trim();
			if (!name.isEmpty())
				res.add(name);
		}
		return res;
	}
}
