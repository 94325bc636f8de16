/*
 * Tests the forum plug-in's homes and ForumWrapper against the forum PostgreSQL database and its
 * phpbb tables. q opens its own connection through DataUtil to check rows independently of the
 * code under test. Each test uses nanoTime-based names and its own category, so it does not depend
 * on existing forum data.
 */
package model.plugins.forum;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.*;

import model.dao.DataUtil;

import org.junit.Test;

import util.sql.OrderByClause;

public class ForumPluginTest {
	/**
	 * Binds the values by position and returns the first column of the first row, or null when
	 * there is no row; the connection and statement close on exit.
	 */
	private static String q(String sql, Object... a) throws Exception {
		try (Connection c = DataUtil.getForumConnection(); PreparedStatement p = c.prepareStatement(sql)) {
			for (int i = 0; i < a.length; i++)
				p.setObject(i + 1, a[i]);
			ResultSet r = p.executeQuery();
			return r.next() ? r.getString(1) : null;
		}
	}

	private static int cat(String title) throws Exception {
		// RETURNING makes the insert yield the new id as a result row for q.
		return Integer.parseInt(q("insert into phpbb_categories(cat_title) values(?) returning cat_id", title));
	}

	private static List<String> ids(List<ForumData> l) {
		List<String> r = new ArrayList<String>();
		for (ForumData d : l)
			r.add(d.getForumID());
		return r;
	}

	@Test
	public void forums() throws Exception {
		ForumPostgreHome h = ForumPostgreHome.getHome();
		String n = "f" + System.nanoTime();
		// Baseline count, because the table may already hold forums.
		int c = cat(n), all = h.countAllForums();
		// The fourth argument is the forum status, 0 or 1.
		int a = h.insertForum(n + "a", "da", c, 0), b = h.insertForum(n + "b", "db", c, 1);
		assertEquals(all + 2, h.countAllForums());
		assertEquals(1, h.countForumsByName(n + "a"));
		ForumData d = h.findForumByID(b);
		// The category comes back both as its id (text) and as its title n.
		assertEquals(Arrays.asList(n + "b", "db", "" + c, n, "1"), Arrays.asList(d.getForumName(), d.getForumDescription(),
				d.getForumCategoryID(), d.getForumCategory(), d.getForumStatus()));
		assertTrue(ids(h.findAllForums()).containsAll(Arrays.asList("" + a, "" + b)));
		List<String> o = ids(h.findAllForums(new OrderByClause("ForumName desc")));
		// In descending name order, b (n + "b") comes before a.
		assertTrue(o.indexOf("" + b) >= 0 && o.indexOf("" + b) < o.indexOf("" + a));
		// The name is a LIKE pattern, so n + "%" matches both forums.
		assertEquals(new HashSet<String>(Arrays.asList("" + a, "" + b)), new HashSet<String>(ids(h.findForumsWithName(n + "%"))));
		h.updateForum(a, n + "x", "dx", c, 1);
		d = h.findForumByID(a);
		assertEquals(Arrays.asList(n + "x", "dx", "1"), Arrays.asList(d.getForumName(), d.getForumDescription(), d.getForumStatus()));
		h.deleteForum(a);
		assertNull(h.findForumByID(a));
		// Only b remains of the two added forums.
		assertEquals(all + 1, h.countAllForums());
	}

	@Test
	public void topics() throws Exception {
		ForumTopicPostgreHome h = ForumTopicPostgreHome.getHome();
		String n = "t" + System.nanoTime();
		int c = cat(n), f = ForumPostgreHome.getHome().insertForum(n, "", c, 0), f2 = ForumPostgreHome.getHome().insertForum(n + "2", "", c, 0);
		// The topic and its first post are both made by poster 2.
		int t = h.insertForumTopic(f, n, 2), p = h.insertForumTopicPost(t, f, 2);
		h.writeForumTopicPostText(p, "s", "body");
		// Sets the topic's first and last post ids, both to p.
		h.updateForumTopicFistLastPost(t, p);
		assertEquals("1", q("select count(*) from phpbb_topics where topic_id=? and forum_id=? and topic_title=? and topic_poster=2"
				+ " and topic_time>0 and topic_first_post_id=? and topic_last_post_id=?", t, f, n, p, p));
		assertEquals("1", q("select count(*) from phpbb_posts where post_id=? and topic_id=? and forum_id=? and poster_id=2", p, t, f));
		assertEquals("body", q("select post_text from phpbb_posts_text where post_id=? and post_subject='s'", p));
		// Returns a new topic id m, and m must then be used when updating the posts.
		int m = h.moveForumTopic(t, f2);
		h.moveForumTopicUpdatePosts(t, f2, m);
		// Row m sits in f2 with the title, status 2, topic_moved_id t and the same first and last
		// post.
		assertEquals("1", q("select count(*) from phpbb_topics where topic_id=? and forum_id=? and topic_title=? and topic_status=2"
				+ " and topic_moved_id=? and topic_first_post_id=? and topic_last_post_id=?", m, f2, n, t, p, p));
		assertEquals("1", q("select count(*) from phpbb_posts where post_id=? and topic_id=? and forum_id=?", p, m, f2));
		// RETURNING gives the insert a result row, since q always calls executeQuery.
		q("insert into phpbb_topics_watch(topic_id, user_id) values(?, 2) returning topic_id", m);
		h.deleteForumTopicPostsText(m);
		h.deleteForumTopicPosts(m);
		h.deleteForumTopicWatch(m);
		h.deleteForumTopic(m);
		// Sums the remaining rows in all four tables; 0 means every delete hit its rows.
		assertEquals("0", q("select (select count(*) from phpbb_topics where topic_id=?) + (select count(*) from phpbb_posts where topic_id=?)"
				+ " + (select count(*) from phpbb_posts_text where post_id=?) + (select count(*) from phpbb_topics_watch where topic_id=?)", m, m, p, m));
	}

	@Test
	public void sync() throws Exception {
		ForumWrapper w = new ForumWrapper();
		String u = "u" + System.nanoTime(), g1 = u + "a", g2 = u + "b";
		// A user that does not exist yet gives null.
		assertNull(w.userExists(u));
		int id = w.createUser(u, "a@x", "pw", g1);
		ForumUserData d = w.userExists(u);
		assertEquals(Arrays.asList(id, u, "a@x"), Arrays.asList(d.getUserID(), d.getUsername(), d.getEmail()));
		// The password is stored as its md5.
		String chk = "select count(*) from phpbb_users where user_id=? and user_email=? and user_password=md5(?)";
		assertEquals("1", q(chk, id, "a@x", "pw"));
		w.updateUser(u, "b@x", "pw2");
		assertEquals("1", q(chk, id, "b@x", "pw2"));
		assertFalse(w.groupExists(g1));
		w.createGroup(g1, "d1");
		// Creating an existing group again neither duplicates it nor replaces its description, as
		// the count below checks.
		w.createGroup(g1, "again");
		w.createGroup(g2, "d2");
		assertTrue(w.groupExists(g1));
		assertEquals("1", q("select count(*) from phpbb_groups where group_name=? and group_description='d1' and group_single_user=0", g1));
		// The user's group names, sorted and comma-joined.
		String mem = "select string_agg(g.group_name, ',' order by g.group_name) from phpbb_user_group ug join phpbb_groups g using (group_id) where ug.user_id=?";
		// The first set is added and the second removed.
		w.sincronizeUserGroups(id, new HashSet<String>(Arrays.asList(g1, g2)), new HashSet<String>());
		assertEquals(g1 + "," + g2, q(mem, id));
		w.sincronizeUserGroups(id, new HashSet<String>(), new HashSet<String>(Arrays.asList(g1)));
		assertEquals(g2, q(mem, id));
		int f = w.createForum(u, "fd", cat(u), 0);
		assertEquals(u, ForumPostgreHome.getHome().findForumByID(f).getForumName());
	}

	@Test
	public void touchForum() throws Exception {
		ForumWrapper w = new ForumWrapper();
		assertTrue(w.touchForum());
		// Port 1 makes the connection fail; the previous value is kept for the restore below.
		String old = System.setProperty("forum.url", "jdbc:postgresql://localhost:1/forumdb");
		try {
			// A failed connection yields false rather than an exception.
			assertFalse(w.touchForum());
		} finally {
			// Restores the setting so later tests reach the real database.
			if (old == null)
				System.clearProperty("forum.url");
			else
				System.setProperty("forum.url", old);
		}
	}
}
