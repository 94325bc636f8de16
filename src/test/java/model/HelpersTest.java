/*
 * Checks helper classes against the module's database through the embedded container:
 * BeanConverterUtil's conversions of finder results, ObjectHome's mapping of result-set rows into
 * data objects, and the toString, equality and copying of the IM transfer objects. Each test
 * inserts its own rows through user and ModuleContainer.sql and tags them with the per-run suffix
 * N. Finders therefore see only this run's rows.
 */
package model;

import static java.util.Arrays.asList;
import static model.ModuleContainer.sql;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.*;

import model.dao.DataUtil;
import model.dao.ObjectHome;
import model.ejb.session.UserGroupSessionLocal;
import model.ejb.session.UserGroupSessionUtil;
import model.interfaces.*;
import model.transferobjects.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class HelpersTest {
	/**
	 * Per-run suffix, so login names and external ids from earlier runs against the same database
	 * never match this run's finders.
	 */
	static final String N = "" + System.nanoTime();

	@BeforeClass
	public static void start() throws Exception {
		ModuleContainer.start();
	}

	/**
	 * Inserts one user and returns its id. The id is max(userid) + 1, computed inside the same
	 * statement, and "returning userid" makes it the first column that sql gives back. The
	 * username is the login upper-cased, so the test can predict getUserName, and internal is
	 * always false.
	 */
	static long user(String login, Short group, String mail, Boolean suspended, String ext) throws Exception {
		return ((Number) sql("insert into users(userid, loginname, username, groupid, emailaddress, suspension, externalid, internal)"
				+ " select coalesce(max(userid), 0) + 1, ?, ?, ?, ?, ?, ?, false from users returning userid",
				login, login.toUpperCase(), group, mail, suspended, ext)).longValue();
	}

	@Test
	public void beanConverter() throws Exception {
		// Both users share the external id "H"+N, and the finder is given "h"+N, so the lookup has
		// to ignore case to return both of them.
		user("a" + N, null, null, null, "H" + N);
		user("b" + N, null, null, null, "H" + N);
		Collection c = UserBMPUtil.getLocalHome().findByExternalIdCaseInsensive("h" + N);
		ArrayList l = BeanConverterUtil.collectionToArrayList(c);
		Map<String, String> m = new HashMap<String, String>();
		m.put("a" + N, "A" + N);
		m.put("b" + N, "B" + N);
		// Keys come from getLoginName and values from getUserName, called by name on each element,
		// giving {"a"+N → "A"+N, "b"+N → "B"+N}.
		assertEquals(m, BeanConverterUtil.collectionToHashMap(l, "getLoginName", "getUserName"));
		// The converted list holds data objects (UserBMPData), not the local entities that the
		// finder returned.
		assertTrue(l.get(0) instanceof UserBMPData);
		assertEquals(l, BeanConverterUtil.collectionToVector(c));
		assertEquals(l, BeanConverterUtil.iteratorToVector(c.iterator()));
		UserBMPData x = new UserBMPData(), y = new UserBMPData();
		x.setLoginName("k");
		x.setUserName("1");
		y.setLoginName("k");
		y.setUserName("2");
		// Both items have the key "k", and the later item wins: the map holds "k" → "2".
		assertEquals(Collections.singletonMap("k", "2"), BeanConverterUtil.collectionToHashMap(asList(x, y), "getLoginName", "getUserName"));
	}

	/**
	 * ObjectHome subclass that runs its own query and passes the result set to curListRowsData,
	 * together with the data class name.
	 */
	public static class UserRows extends ObjectHome {
		public String FIELD_LOGIN = "LoginName", FIELD_MAIL = "EmailAddress";

		List rows(String ext) throws Exception {
			try (Connection c = DataUtil.getDIFdbConnection();
					PreparedStatement p = c.prepareStatement("select loginname, emailaddress from users where externalid = ? order by userid")) {
				p.setString(1, ext);
				// One UserBMPData is built per row, in the query's userid order.
				return curListRowsData(p.executeQuery(), UserBMPData.class.getName());
			}
		}
	}

	@Test
	public void objectHome() throws Exception {
		user("o1" + N, null, "o@x", null, "O" + N);
		user("o2" + N, null, null, null, "O" + N);
		List r = new UserRows().rows("O" + N);
		UserBMPData a = (UserBMPData) r.get(0), b = (UserBMPData) r.get(1);
		// The second user's null email comes back as "" rather than null. The two rows keep their
		// insertion order.
		assertEquals(asList(2, "o1" + N, "o@x", "o2" + N, ""), asList(r.size(), a.getLoginName(), a.getEmailAddress(), b.getLoginName(), b.getEmailAddress()));
		// No matching rows gives an empty list, not null.
		assertTrue(new UserRows().rows("none" + N).isEmpty());
	}

	@Test
	public void transferObjects() throws Exception {
		// Group with identifier 9 and internal true. The id is again max + 1, returned through
		// "returning groupid".
		short g = ((Number) sql("insert into groups(groupid, name, description, internal, identifier) select coalesce(max(groupid), 0) + 1,"
				+ " ?, 'd', true, 9 from groups returning groupid", "G" + N)).shortValue();
		// u is suspended with email "t@x", and v leaves suspension and email null. Both users
		// belong to group g.
		long u = user("t" + N, g, "t@x", true, null), v = user("v" + N, g, null, null, null);
		sql("insert into userdetails(userid, key, value) values (?, 'phone', '123') returning userid", u);
		UserGroupSessionLocal s = UserGroupSessionUtil.getLocalHome().create();
		IMUser iu = new IMUser(s.getUser(u));
		IMGroup ig = new IMGroup(s.getGroup(g));
		IMUserDetail id = new IMUserDetail((UserDetailData) s.getUserDetails(u).get(0));
		IMUserGroup iug = new IMUserGroup(iu.getUserId(), ig.getGroupId());
		// IMUser.toString lists the fields in a fixed order inside braces, with booleans as
		// true/false.
		assertEquals("{userId=" + u + " groupId=" + g + " loginName=t" + N + " userName=T" + N + " internal=false suspension=true emailAddress=t@x}",
				iu.toString());
		// A null suspension in the database reads as false.
		assertFalse(new IMUser(s.getUser(v)).getSuspension());
		// Only the group text before " parent" is compared. The remaining fields are left out of
		// the check.
		assertEquals("{groupId=" + g + " name=G" + N + " description=d internal=true", ig.toString().substring(0, ig.toString().indexOf(" parent")));
		assertEquals(Short.valueOf((short) 9), ig.getIdentifier());
		assertEquals("{userId=" + u + " key=phone value=123}", id.toString());
		assertEquals("{userId=" + u + " groupId=" + g + "}", iug.toString());
		IMUser cu = new IMUser(iu);
		// Copy constructors and cloneObject produce objects equal to their sources.
		assertEquals(asList(iu, ig, ig, id, iug), asList(cu, new IMGroup(ig), ig.cloneObject(), new IMUserDetail(id), new IMUserGroup(iug)));
		assertEquals(iu.hashCode(), cu.hashCode());
		cu.setSuspension(false);
		// Changing suspension breaks equality, so suspension takes part in IMUser.equals.
		assertNotEquals(iu, cu);
		// A different user id with the same group is not equal, so IMUserGroup.equals compares
		// userId.
		assertNotEquals(iug, new IMUserGroup(v, g));
	}
}
