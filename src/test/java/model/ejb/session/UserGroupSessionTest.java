/*
 * Integration tests for the user and group session bean against the difpublic schema. Names get a
 * nanoTime suffix, so tests can share one database and one session without colliding. The helpers
 * create groups and users through the bean and turn the returned collections into id lists for
 * comparison. Some steps change rows directly with SQL to set columns the bean does not expose
 * here, such as suspension, basegroup, identifier and externalid.
 */
package model.ejb.session;

import static model.ModuleContainer.sql;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import model.ModuleContainer;
import model.interfaces.GroupData;
import model.interfaces.GroupDetailData;
import model.interfaces.UserData;
import model.interfaces.UserDetailData;
import model.interfaces.UserGroupData;

import org.junit.BeforeClass;
import org.junit.Test;

import util.cripto.CryptoUtil;
import util.sql.OrderByClause;

public class UserGroupSessionTest {
	/**
	 * One local session is shared by all tests and the worker threads, and it is created once in
	 * start().
	 */
	private static UserGroupSessionLocal s;

	@BeforeClass
	public static void start() throws Exception {
		ModuleContainer.start();
		s = UserGroupSessionUtil.getLocalHome().create();
	}

	private static String uniq(String p) {
		return p + System.nanoTime();
	}

	/**
	 * The id is read back by name, which relies on the name being unique.
	 */
	private static Short group(String name, Short parent) throws Exception {
		s.createGroup(name, "d", Boolean.FALSE, parent);
		return s.getGroup(name).getGroupId();
	}

	private static Long user(String login, Short g) throws Exception {
		// A non-internal user with password "pw" whose base group is g.
		return s.createUser(login, "N" + login, g, "pw", Boolean.FALSE, null).getUserId();
	}

	/**
	 * Applies f to each element, keeping the collection's iteration order.
	 */
	private static List<Object> col(Collection<?> c, Function<Object, Object> f) {
		List<Object> l = new ArrayList<Object>();
		for (Object o : c)
			l.add(f.apply(o));
		return l;
	}

	private static List<Object> gids(Collection<?> c) {
		return col(c, o -> ((GroupData) o).getGroupId());
	}

	private static List<Object> uids(Collection<?> c) {
		return col(c, o -> ((UserData) o).getUserId());
	}

	private static HashSet<Object> set(Object... o) {
		return new HashSet<Object>(Arrays.asList(o));
	}

	@Test
	public void createAndFindUsers() throws Exception {
		String login = uniq("Eva");
		Short g = group(uniq("G"), null);
		// The sixth argument is the suspension flag, checked as TRUE below.
		Long id = s.createUser(login, "Ann" + login, g, "secret", Boolean.TRUE, Boolean.TRUE).getUserId();
		UserData u = s.getUser(id);
		assertEquals(login, u.getLoginName());
		assertEquals(g, u.getGroupId());
		// The stored password is the encripted form, not the plain text.
		assertEquals(CryptoUtil.encript("secret"), u.getPassword());
		assertEquals(Boolean.TRUE, u.getSuspension());
		// nextval moves past the new id, showing it came from users_seq.
		assertTrue(((Number) sql("select nextval('difpublic.users_seq')")).longValue() > id);
		// The base group also shows up as a membership.
		assertEquals(Arrays.asList(g), col(s.getUserGroups(id), o -> ((UserGroupData) o).getGroupId()));
		assertEquals(id, s.getUser(login).getUserId());
		// A lower-cased login still finds the user.
		assertEquals(id, s.getUser(login.toLowerCase()).getUserId());
		// The password must be given already encripted.
		assertEquals(id, s.getUser(login, CryptoUtil.encript("secret")).getUserId());
		assertNull(s.getUser(uniq("nobody")));
		s.insertUserDetail(id, "k", login);
		// With false, the value matches even when upper-cased.
		assertEquals(Arrays.asList(id), uids(s.getUsers("k", login.toUpperCase(), false)));
		HashMap<String, String> m = new HashMap<String, String>();
		m.put("k", login);
		assertEquals(Arrays.asList(id), uids(s.getUsers(m)));
		// "ann" matches a user name that starts with "Ann".
		assertEquals(Arrays.asList(id), uids(s.getUser(g, "ann", login, new OrderByClause("u.userid"))));
		// The group is new, so it holds only this user.
		assertEquals(1, s.getUserCount(g, null, null));
		assertTrue(uids(s.getAllUsers()).contains(id));
		// The new user has no external id yet.
		assertEquals(Arrays.asList(id), uids(s.getBUsersFromGroupWithoutExternalId(g)));
	}

	@Test
	public void concurrentCreates() throws Exception {
		Short g = group(uniq("G"), null);
		// Four threads add to it at once, hence the synchronized wrapper.
		List<Long> ids = Collections.synchronizedList(new ArrayList<Long>());
		List<Thread> threads = new ArrayList<Thread>();
		for (int t = 0; t < 4; t++)
			threads.add(new Thread(() -> {
				try {
					for (int i = 0; i < 5; i++)
						ids.add(user(uniq("c"), g));
				} catch (Exception e) {
					// Failures are only printed; they show up as fewer than 20 ids in the
					// assertion below.
					e.printStackTrace();
				}
			}));
		for (Thread t : threads)
			t.start();
		for (Thread t : threads)
			t.join();
		// 4 threads × 5 users = 20, and all ids must be distinct.
		assertEquals(20, new HashSet<Long>(ids).size());
	}

	@Test
	public void updateUser() throws Exception {
		String login = uniq("u");
		Short g1 = group(uniq("G"), null), g2 = group(uniq("G"), null);
		Long id = user(login, g1);
		// Set directly in the database, to check below that updateUser keeps it.
		sql("update difpublic.users set suspension = true where userid = ?", id);
		// Only id, email and password are set; the checks below expect the unset fields to stay as
		// they were.
		UserData d = new UserData();
		d.setUserId(id);
		d.setEmailAddress(login + "@x.pt");
		d.setPassword("new");
		s.updateUser(d);
		UserData u = s.getUser(id);
		assertEquals(login, u.getLoginName());
		assertEquals("N" + login, u.getUserName());
		assertEquals(g1, u.getGroupId());
		assertEquals(Boolean.FALSE, u.getInternal());
		assertEquals(Boolean.TRUE, u.getSuspension());
		assertEquals(id, s.getUser(login, CryptoUtil.encript("new")).getUserId());
		assertEquals(Arrays.asList(id), uids(s.getUserByEmailAddress(login + "@x.pt")));
		assertEquals(1, s.getUserGroups(id).size());
		// Removing the base group membership leaves no base group.
		s.removeGroupUser(g1, id);
		assertNull(s.getBaseUserGroup(id));
		d = new UserData();
		d.setUserId(id);
		// Setting only the group id brings back a base membership, now for g2, and keeps the
		// email.
		d.setGroupId(g2);
		s.updateUser(d);
		assertEquals(g2, s.getBaseUserGroup(id).getGroupId());
		assertEquals(login + "@x.pt", s.getUser(id).getEmailAddress());
		// This changes the user's group to g1 but leaves the memberships at [g2].
		s.updateUserGroup(id, g1);
		assertEquals(g1, s.getUser(id).getGroupId());
		assertEquals(Arrays.asList(g2), col(s.getUserGroups(id), o -> ((UserGroupData) o).getGroupId()));
	}

	@Test
	public void deleteUser() throws Exception {
		Short g1 = group(uniq("G"), null), g2 = group(uniq("G"), null);
		Long id = user(uniq("u"), g1);
		s.addGroupUser(g2, id);
		s.insertUserDetail(id, "a", "1");
		// Deleting a user removes its memberships and details as well.
		s.deleteUser(id);
		assertNull(s.getUser(id));
		assertTrue(s.getUserGroups(id).isEmpty());
		assertTrue(s.getUserDetails(id).isEmpty());
		// A user with no membership left can still be deleted.
		Long bare = user(uniq("u"), g1);
		s.removeGroupUser(g1, bare);
		s.deleteUser(bare);
		assertNull(s.getUser(bare));
	}

	@Test
	public void groups() throws Exception {
		String n = uniq("G");
		Short g = group(n, null), p = group(uniq("P"), null);
		assertNull(s.getGroup(g).getParentGroupId());
		// With null as the fourth argument, internal is still FALSE afterwards.
		s.updateGroup(g, n + "x", "d2", null, p);
		GroupData d = s.getGroup(n + "x");
		assertEquals(g, d.getGroupId());
		assertEquals("d2", d.getDescription());
		assertEquals(Boolean.FALSE, d.getInternal());
		assertEquals(p, d.getParentGroupId());
		s.updateGroupExternalId(g, "e" + n);
		assertEquals("e" + n, s.getGroup(g).getExternalId());
		// Gives the group a fresh identifier (max + 1) so the lookup below finds only it.
		sql("update difpublic.groups set identifier = (select coalesce(max(identifier), 0) + 1 from difpublic.groups)"
				+ " where groupid = ?", g);
		assertEquals(g, s.getGroupByIdentifier(s.getGroup(g).getIdentifier()).getGroupId());
		s.deleteGroup(g);
		// After deletion, the lookups by id and by name both return null.
		assertNull(s.getGroup(g));
		assertNull(s.getGroup(n + "x"));
	}

	@Test
	public void groupLists() throws Exception {
		// b is a child of a.
		Short a = group(uniq("L"), null), b = group(uniq("L"), a);
		// Marks a as a base group directly in the database.
		sql("update difpublic.groups set basegroup = true where groupid = ?", a);
		// b gets an external id, so it must drop out of the external-id-free list.
		s.updateGroupExternalId(b, uniq("e"));
		assertTrue(gids(s.getAllGroups()).containsAll(set(a, b)));
		List<Object> base = gids(s.getBaseGroups()), noExt = gids(s.getAllGroupsWithoutExternalId());
		assertTrue(base.contains(a) && !base.contains(b));
		assertTrue(noExt.contains(a) && !noExt.contains(b));
		// Ids are passed as strings; neither group has an identifier, and only b has a parent.
		assertEquals(set(a + " null null", b + " " + a + " null"), new HashSet<Object>(col(s.getGroupsByCollectionId(Arrays.asList(a.toString(), b.toString())),
				o -> ((GroupData) o).getGroupId() + " " + ((GroupData) o).getParentGroupId() + " " + ((GroupData) o).getIdentifier())));
		Short c = group(uniq("L"), null);
		Long u = user(uniq("u"), a);
		s.addGroupUser(b, u);
		s.addGroupUser(c, u);
		// u has base group a and memberships in b and c; the result must include a and b but not
		// c.
		List<Object> byUsers = gids(s.getByUsersWithoutExternalId());
		assertTrue(byUsers.contains(a) && byUsers.contains(b) && !byUsers.contains(c));
	}

	@Test
	public void groupsByNameAndParent() throws Exception {
		String n = uniq("N");
		// c2's name contains n only in the middle.
		Short p = group(n + "p", null), c1 = group(n + "c", p), c2 = group("o" + n, p);
		// n + "c" matches c1 only.
		assertEquals(Arrays.asList(c1), gids(s.getGroupsByNameAndParentID(n + "c", p)));
		// Name n also matches c2, which contains n in the middle; results come in creation order.
		assertEquals(Arrays.asList(c1, c2), gids(s.getGroupsByNameAndParentID(n, p)));
		// A null parent searches all parents, so p is found too.
		assertEquals(Arrays.asList(p, c1, c2), gids(s.getGroupsByNameAndParentID(n, null)));
		// A null name lists all children of p.
		assertEquals(Arrays.asList(c1, c2), gids(s.getGroupsByNameAndParentID(null, p)));
		assertTrue(gids(s.getGroupsByNameAndParentID(null, null)).containsAll(set(p, c1, c2)));
	}

	@Test
	public void groupTree() throws Exception {
		String n = uniq("T");
		Short root = group(n + "r", null);
		// root becomes its own parent, so walking up must stop there instead of looping.
		s.updateGroup(root, n + "r", "d", null, root);
		Short mid = group(n + "m", root), leaf = group(n + "l", mid);
		// Listed from the group itself up to the root, and root appears once.
		assertEquals(Arrays.asList(leaf, mid, root), gids(s.getParentGroupsIncluded(leaf)));
		assertEquals(Arrays.asList(root, mid, leaf), gids(s.getSubGroupsIncluded(root)));
		// No group on the path is a base group yet.
		assertNull(s.getGroupBaseGroup(leaf));
		sql("update difpublic.groups set basegroup = true where groupid = ?", mid);
		// The nearest base group above leaf is mid.
		assertEquals(mid, s.getGroupBaseGroup(leaf));
	}

	@Test
	public void memberships() throws Exception {
		Short g1 = group(uniq("G"), null), g2 = group(uniq("G"), null);
		Long id = user(uniq("u"), g1);
		s.addGroupUser(g2, id);
		// The base group g1 comes first, then the added group g2.
		assertEquals(Arrays.asList(g1, g2), col(s.getUserGroups(id), o -> ((UserGroupData) o).getGroupId()));
		assertEquals(g1, s.getBaseUserGroup(id).getGroupId());
		s.removeGroupUser(g1, id);
		assertEquals(Arrays.asList(g2), col(s.getUserGroups(id), o -> ((UserGroupData) o).getGroupId()));
		s.deleteUserGroups(id);
		assertTrue(s.getUserGroups(id).isEmpty());
		// Calls the entity bean's ejbCreate directly to add a membership.
		new model.ejb.UserGroupBMPBMP().ejbCreate(id, g1);
		assertEquals(Arrays.asList(g1), col(s.getUserGroups(id), o -> ((UserGroupData) o).getGroupId()));
		// Adding the membership does not change suspension.
		assertEquals(Boolean.FALSE, s.getUser(id).getSuspension());
	}

	@Test
	public void userDetails() throws Exception {
		Long id = user(uniq("u"), group(uniq("G"), null));
		s.insertUserDetail(id, "a", "1");
		HashMap<String, String> m = new HashMap<String, String>();
		m.put("b", "2");
		m.put("c", "3");
		s.createDetails(id, m);
		s.updateDetail(id, "b", "22");
		Function<Object, Object> kv = o -> ((UserDetailData) o).getKey() + "=" + ((UserDetailData) o).getValue();
		// Details come back sorted by key, with b showing its updated value.
		assertEquals(Arrays.asList("a=1", "b=22", "c=3"), col(s.getUserDetails(id), kv));
		Function<Object, Object> uid = o -> ((UserDetailData) o).getUserId();
		// Details are listed only for users that have an external id.
		assertEquals(0, Collections.frequency(col(s.getUserDetailsForUsersWithExternalId(), uid), id));
		sql("update difpublic.users set externalid = ? where userid = ?", uniq("x"), id);
		// All three of this user's details appear once it has an external id.
		assertEquals(3, Collections.frequency(col(s.getUserDetailsForUsersWithExternalId(), uid), id));
		s.deleteUserDetails(id);
		assertTrue(s.getUserDetails(id).isEmpty());
	}

	@Test
	public void groupDetails() throws Exception {
		Short g1 = group(uniq("G"), null), g2 = group(uniq("G"), null);
		Long id = user(uniq("u"), g1);
		// Details are inserted directly: two for g1, one for g2.
		sql("insert into difpublic.groupdetails values (?, 'k1', 'v1'), (?, 'k2', 'v2'), (?, 'k3', 'v3')", g1, g1, g2);
		Function<Object, Object> kv = o -> ((GroupDetailData) o).getGroupId() + ":" + ((GroupDetailData) o).getKey()
				+ "=" + ((GroupDetailData) o).getValue();
		assertEquals(Arrays.asList(g1 + ":k1=v1", g1 + ":k2=v2"), col(s.getGroupDetails(g1), kv));
		// A user's group details start with those of its base group, g1.
		assertEquals(Arrays.asList(g1 + ":k1=v1", g1 + ":k2=v2"), col(s.getUserGroupDetails(id), kv));
		s.addGroupUser(g2, id);
		// A membership adds that group's details after the base group's.
		assertEquals(Arrays.asList(g1 + ":k1=v1", g1 + ":k2=v2", g2 + ":k3=v3"), col(s.getUserGroupDetails(id), kv));
	}
}
