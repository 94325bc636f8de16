/*
 * Integration tests for the stage data session bean, run against the module started by
 * ModuleContainer. A single class-level seed writes one provider's application, media, two service
 * configurations, two stages, and layered parameters, rules and messages. Each test then opens a
 * session through s() and checks what it resolves from those layers. The ids come from nanoTime so
 * that rows left by earlier runs do not clash. The tests share the seeded rows and the id counter,
 * so they rely on seed() having run first.
 */
package model.ejb.session;

import static org.junit.Assert.*;

import java.util.*;

import model.ModuleContainer;
import model.exceptions.DIFModelException;
import model.interfaces.ParameterData;
import model.interfaces.RuleData;
import model.interfaces.ServiceConfigurationOperationData;

import org.junit.BeforeClass;
import org.junit.Test;

public class StageDataSessionTest {
	/**
	 * p is both the provider id and, through m, the media id. The remainder stays within ±19999,
	 * so 1000 + remainder lies between -18999 and 20999 and always fits a short.
	 */
	static final short p = (short) (1000 + System.nanoTime() % 20000), m = p, one = 1;
	/**
	 * Counter for integer ids; the start lies between 1 and 1999999999, inside int range. Each
	 * id++ hands out the next value, including those taken inside the tests.
	 */
	static int id = (int) (1000000000 + System.nanoTime() % 1000000000);
	/**
	 * Ids of the two service configurations and their two stages; st1 belongs to sc1 (service S),
	 * and st2 belongs to sc2 (service T).
	 */
	static final int sc1 = id++, sc2 = id++, st1 = id++, st2 = id++;
	/**
	 * Name of language 1, passed to every initialize call, so messages resolve in language 1
	 * first.
	 */
	static final String la = "la" + p;
	/**
	 * First unused parameter group and rule group ids, set in seed(); the seed uses gp to gp+3 and
	 * gr to gr+2.
	 */
	static int gp, gr;

	/**
	 * Lets method references and lambdas that throw checked exceptions sit in one array.
	 */
	interface Call { void run() throws Exception; }

	/**
	 * Runs one statement through ModuleContainer.sql and returns its single result as text, or
	 * null when there is none.
	 */
	static String q(String sql, Object... a) throws Exception {
		Object o = ModuleContainer.sql(sql, a);
		return o == null ? null : o.toString();
	}

	/** Inserts rows into "table(col,...)", the values given row after row. */
	static void ins(String table, Object... v) throws Exception {
		// The column count is the number of comma-separated pieces, e.g. "medias(mediaid,name)"
		// gives 2.
		int n = table.split(",").length;
		// For n = 2 this yields "(?,?)".
		String row = "(?" + ",?".repeat(n - 1) + ")";
		// Each run of n values is one row; a shorter last run is padded with nulls by
		// Arrays.copyOfRange.
		for (int i = 0; i < v.length; i += n)
			q("insert into " + table + " values " + row, Arrays.copyOfRange(v, i, i + n));
	}

	/**
	 * Opens a session for provider p, application 1, media m and stage number 1, the number both
	 * seeded stages carry; config may be null.
	 */
	static StageDataSessionLocal s(String service, Short config) throws Exception {
		StageDataSessionLocal s = StageDataSessionUtil.getLocalHome().create();
		s.initialize(p, one, m, service, one, config, la);
		return s;
	}

	@BeforeClass
	public static void seed() throws Exception {
		// The container must be running before q or any session lookup can work.
		ModuleContainer.start();
		// Takes max + 1 so that the four parameter groups used below cannot merge with existing
		// ones.
		gp = Integer.parseInt(q("select coalesce(max(parametergroupid), 0) + 1 from parameters"));
		gr = Integer.parseInt(q("select coalesce(max(rulegroupid), 0) + 1 from rules"));
		// Media id and provider id are the same short value.
		ins("medias(mediaid,name)", m, "M" + p);
		// Two languages: 1 named la, which the sessions use, and 2, which the application media
		// points to.
		ins("languages(providerid,languageid,name)", p, 1, la, p, 2, "lb" + p);
		ins("applications(providerid,applicationid,name,parametergroupid)", p, 1, "App" + p, gp);
		// The application media carries parameter group gp+1, rule group gr+2 and language 2.
		ins("applicationmedias(providerid,applicationid,mediaid,languageid,parametergroupid,rulegroupid)", p, 1, m, 2, gp + 1, gr + 2);
		// Service S takes its display name from message 9; T has no name message.
		ins("services(providerid,serviceid,namemessageid)", p, "S", 9, p, "T", null);
		// sc1 has rule group gr+1 and parameter group gp+2, while sc2 has neither, so T falls back
		// to the application media level.
		ins("serviceconfigurations(serviceconfigurationid,providerid,applicationid,mediaid,serviceid,rulegroupid,parametergroupid)",
				sc1, p, 1, m, "S", gr + 1, gp + 2, sc2, p, 1, m, "T", null, null);
		// Config 1 has its own rule group gr; config 2 has none.
		ins("serviceconfigurationconfigs(serviceconfigurationid,configid,providerid,rulegroupid)", sc1, 1, p, gr, sc1, 2, p, null);
		// Only st1 has an error view, debug on and a stage parameter group (gp+3).
		ins("stages(providerid,stageid,serviceconfigurationid,stage,errorview,debug,parametergroupid)",
				p, st1, sc1, 1, "err", true, gp + 3, p, st2, sc2, 1, null, false, null);
		ins("stageconfigs(providerid,stageid,configid,serviceconfigurationid)", p, st1, 1, sc1, p, st1, 2, sc1);
		// Keys are layered: k1 only at application level, k2 also at media, k3 also at service
		// configuration, k4 also at stage. So the most specific level should win: k1=a, k2=m,
		// k3=s, k4=g.
		ins("parameters(parametergroupid,key,value)", gp, "k1", "a", gp, "k2", "a", gp, "k3", "a", gp, "k4", "a",
				gp + 1, "k2", "m", gp + 1, "k3", "m", gp + 1, "k4", "m", gp + 2, "k3", "s", gp + 2, "k4", "s", gp + 3, "k4", "g");
		// One rule per group, and the description tells the level it came from.
		ins("rules(ruleid,rulegroupid,description)", 1, gr, "cfg", 1, gr + 1, "sc", 1, gr + 2, "med");
		ins("messages(providerid,messageid)", p, 1, p, 2, p, 3, p, 4, p, 5, p, 9);
		// Message 2 exists only in language 2, and message 3 only in language 1; messages 1 and 4
		// have both.
		ins("messagetranslations(providerid,messageid,languageid,message)", p, 1, 1, "a1", p, 1, 2, "a2", p, 2, 2, "b2",
				p, 3, 1, "ca1", p, 4, 1, "d1", p, 4, 2, "d2", p, 5, 2, "cc2", p, 9, 1, "Serv");
		// Names d and e both point at message 4.
		ins("stagemessages(providerid,stageid,messageid,name)", p, st1, 1, "a", p, st1, 2, "b", p, st1, 4, "d", p, st1, 4, "e");
		// For config 1, name a is remapped to message 3, and c is added through message 5.
		ins("stageconfigmessages(providerid,stageid,configid,messageid,name)", p, st1, 1, 3, "a", p, st1, 1, 5, "c");
	}

	@Test
	public void initialize() throws Exception {
		// Created without s(), so the session is still uninitialized.
		StageDataSessionLocal s = StageDataSessionUtil.getLocalHome().create();
		// Each row nulls one of the five required arguments in turn.
		Object[][] bad = { { null, one, m, "S", one }, { p, null, m, "S", one }, { p, one, null, "S", one },
				{ p, one, m, null, one }, { p, one, m, "S", null } };
		for (Object[] b : bad)
			try {
				// A failed initialize leaves the session uninitialized, which the next loop relies
				// on.
				s.initialize((Short) b[0], (Short) b[1], (Short) b[2], (String) b[3], (Short) b[4], null, la);
				fail();
			} catch (DIFModelException e) {
				assertTrue(e.getMessage(), e.getMessage().endsWith("may not be null."));
			}
		// Every listed method must refuse to run before a successful initialize.
		Call[] calls = { () -> s.getStageMessages(false), s::getParameters, s::resetParameters, s::getRules,
				() -> s.getOperations(1L, null), s::hasConfigDefinedOperations, () -> s.getConfigOperations(1L, null),
				s::getCredentials, () -> s.createLog("u", "s", "m"), () -> s.updateLog("s", "m"), s::getApplicationName,
				s::getApplicationMedia, s::getMedia, s::isDebug, s::getServiceName, s::getStageErrorView, s::getStageData };
		for (Call c : calls)
			try {
				c.run();
				fail();
			} catch (DIFModelException e) {
				assertEquals("Bean not initialized.", e.getMessage());
			}
		// A null config is accepted.
		s.initialize(p, one, m, "S", one, null, la);
		// Service S leads to sc1 and thus to st1.
		assertEquals(Integer.valueOf(st1), s.getStageData().getStageId());
	}

	@Test
	public void stageMessages() throws Exception {
		// Language 1 is tried first: a gives a1; b has only a language 2 text, so b2; d and e
		// share message 4.
		assertEquals(Map.of("a", "a1", "b", "b2", "d", "d1", "e", "d1"), s("S", null).getStageMessages(false));
		// With config 1 and true, config messages override stage ones (a becomes ca1) and add c,
		// which falls back to language 2 (cc2).
		assertEquals(Map.of("a", "ca1", "b", "b2", "c", "cc2", "d", "d1", "e", "d1"), s("S", one).getStageMessages(true));
	}

	/**
	 * Maps parameters by key; assertNull fails if any key comes back twice, so each key must
	 * appear once after layering.
	 */
	static Map<String, String> params(List l) {
		Map<String, String> r = new HashMap<String, String>();
		for (Object o : l)
			assertNull(r.put(((ParameterData) o).getKey(), ((ParameterData) o).getValue()));
		return r;
	}

	@Test
	public void parameters() throws Exception {
		StageDataSessionLocal s = s("S", null);
		assertEquals(Map.of("k1", "a", "k2", "m", "k3", "s", "k4", "g"), params(s.getParameters()));
		// Changes the stored value behind the open session.
		q("update parameters set value = 'x' where parametergroupid = ? and key = 'k1'", gp);
		// Still "a": the session keeps the parameters it already read.
		assertEquals("a", params(s.getParameters()).get("k1"));
		// After the reset, the next read goes back to the database and sees "x".
		s.resetParameters();
		assertEquals("x", params(s.getParameters()).get("k1"));
	}

	/**
	 * Asserts that exactly one rule is resolved and returns its description.
	 */
	static String rule(StageDataSessionLocal s) throws Exception {
		List l = s.getRules();
		assertEquals(1, l.size());
		return ((RuleData) l.get(0)).getDescription();
	}

	@Test
	public void rules() throws Exception {
		// Config 1 has its own rule group, so the config level wins.
		assertEquals("cfg", rule(s("S", one)));
		// Config 2 has no rule group, so the service configuration's rule applies.
		assertEquals("sc", rule(s("S", (short) 2)));
		// sc2 has no rule group and no config, so the application media rule applies.
		assertEquals("med", rule(s("T", null)));
	}

	static List<String> names(List l) {
		List<String> r = new ArrayList<String>();
		for (Object o : l)
			r.add(((ServiceConfigurationOperationData) o).getName());
		return r;
	}

	@Test
	public void accessControl() throws Exception {
		// Fresh ids from the shared counter, so rows from other tests or runs do not collide.
		int o1 = id++, o2 = id++;
		long u = id++;
		ins("serviceconfigurationoperations(serviceconfigurationoperationid,serviceconfigurationid,name,providerid,enabled)",
				o1, sc1, "op1", p, true, o2, sc1, "op2", p, true);
		// op1 is granted to user u directly.
		ins("usercredentials(serviceconfigurationoperationid,userid)", o1, u);
		// op2 is granted to group id p.
		ins("groupcredentials(groupid,serviceconfigurationoperationid)", p, o2);
		// op1 is also granted to u for config 1 of sc1.
		ins("configusercredentials(serviceconfigurationoperationid,userid,serviceconfigurationid,configid)", o1, u, sc1, 1);
		StageDataSessionLocal s = s("S", one);
		assertTrue(s.hasConfigDefinedOperations());
		// Config 2 has no config-level grants.
		assertFalse(s("S", (short) 2).hasConfigDefinedOperations());
		// With group p, the user gets both the direct and the group grant.
		assertEquals(List.of("op1", "op2"), names(s.getOperations(u, List.of(p))));
		// With no groups, only the user grant, op1, remains.
		assertEquals(List.of("op1"), names(s.getOperations(u, List.of())));
		// The config-level list holds only the config user grant; group p has none at config
		// level.
		assertEquals(List.of("op1"), names(s.getConfigOperations(u, List.of(p))));
		HashMap c = s.getCredentials();
		// Expects one GROUP entry and two USER entries.
		assertEquals(List.of(1, 2), List.of(((List) c.get("GROUP")).size(), ((List) c.get("USER")).size()));
	}

	@Test
	public void log() throws Exception {
		StageDataSessionLocal s = s("S", null);
		String logId = s.createLog("u" + p, "S1", "m1");
		// Joins the log columns with '|'; PostgreSQL renders the two booleans as t or f.
		String row = "select concat_ws('|', status, logmessage, loginname, serviceconfigurationid, stageid, languagename,"
				+ " startdate is not null, enddate is not null) from logs where logid = ?";
		// Right after creation the start date is set and the end date is empty. stageid holds 1,
		// the stage number passed to initialize.
		assertEquals("S1|m1|u" + p + "|" + sc1 + "|1|" + la + "|t|f", q(row, logId));
		s.updateLog("S2", "m2");
		// The update replaces status and message and fills in the end date.
		assertEquals("S2|m2|u" + p + "|" + sc1 + "|1|" + la + "|t|t", q(row, logId));
	}

	@Test
	public void context() throws Exception {
		StageDataSessionLocal s = s("S", null);
		// The service name comes from message 9 in language 1, and the language id (2) comes from
		// the application media.
		assertEquals(Arrays.asList("App" + p, "M" + p, "Serv", "err", true, st1, (short) 2),
				Arrays.asList(s.getApplicationName(), s.getMedia().getName(), s.getServiceName(), s.getStageErrorView(),
						s.isDebug(), s.getStageData().getStageId(), s.getApplicationMedia().getLanguageId()));
		// Beans built directly, without the container, to test equals.
		StageDataSessionBean a = new StageDataSessionSession(), b = new StageDataSessionSession(), t = new StageDataSessionSession();
		a.initialize(p, one, m, "S", one, null, la);
		b.initialize(p, one, m, "S", one, null, la);
		t.initialize(p, one, m, "T", one, null, la);
		// Equal when initialized with the same arguments; differing only in the service makes them
		// unequal.
		assertTrue(a.equals(b));
		assertFalse(a.equals(t));
	}
}
