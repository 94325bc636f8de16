/*
 * Exercises the BMP entity homes (logs, messages, translations, applications, users, groups,
 * services and service configurations) against the real database in the embedded container. Each
 * test inserts fixture rows through ModuleContainer.sql under a random provider P and a per-run
 * suffix N. It then calls finders and create methods and compares the ids, field values and order
 * that come back. The helpers sc, stage, logs and tr wrap the fixture inserts and turn results
 * into comparable lists.
 */
package model.ejb;

import static java.util.Arrays.asList;
import static model.ModuleContainer.sql;
import static org.junit.Assert.*;

import java.sql.Timestamp;
import java.util.*;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import model.ModuleContainer;
import model.interfaces.*;

import org.junit.BeforeClass;
import org.junit.Test;

import util.sql.OrderByClause;

public class EntityHomesTest {
	/**
	 * Random provider id in 1000..20999 that keeps this run's rows apart. floorMod stays
	 * non-negative even for a negative nanoTime. For a nanoTime of 123456789, floorMod gives 16789
	 * and P is 17789, which fits in a short.
	 */
	static final short P = (short) (1000 + Math.floorMod(System.nanoTime(), 20000));
	static final String N = "" + System.nanoTime();

	@BeforeClass
	public static void start() throws Exception {
		ModuleContainer.start();
	}

	/**
	 * Adds a service configuration for provider P with the given application, media and service
	 * id. The new id is max + 1 and is returned through "returning".
	 */
	static int sc(int a, int m, String s) throws Exception {
		return (Integer) sql("insert into serviceconfigurations(serviceconfigurationid, providerid, applicationid, mediaid, serviceid)"
				+ " select coalesce(max(serviceconfigurationid), 0) + 1, ?, ?, ?, ? from serviceconfigurations returning serviceconfigurationid",
				P, (short) a, (short) m, s);
	}

	/**
	 * Adds one log at stage 3 in language "pt". Timestamp.valueOf needs the "yyyy-mm-dd hh:mm:ss"
	 * form, or it throws IllegalArgumentException.
	 */
	static void log(String id, int sc, String status, String login, String start) throws Exception {
		sql("insert into logs(logid, serviceconfigurationid, stageid, status, languagename, logmessage, loginname, startdate)"
				+ " values (?, ?, 3, ?, 'pt', 'msg', ?, ?)", id, sc, status, login, Timestamp.valueOf(start));
	}

	/**
	 * Maps entities to their log ids and keeps the collection's order, so the assertions check
	 * ordering as well as membership.
	 */
	static List<String> logs(Collection c) {
		List<String> r = new ArrayList<String>();
		for (Object o : c)
			r.add(((LogBMPLocal) o).getData().getLogId());
		return r;
	}

	@Test
	public void logSearch() throws Exception {
		// Two configurations under the same application and media that differ only by service id,
		// so the service filter can split the logs.
		int c1 = sc(1, 1, "L1" + N), c2 = sc(1, 1, "L2" + N);
		String a = "g" + N + "a", b = "g" + N + "b", c = "g" + N + "c";
		log(a, c1, "OK", "AnnaX", "2020-01-10 10:00:00");
		log(b, c1, "ERR", "bob", "2020-02-10 10:00:00");
		log(c, c2, "OK", "anna2", "2020-01-11 23:30:00");
		LogBMPLocalHome h = LogBMPUtil.getLocalHome();
		OrderByClause o = new OrderByClause("l.logid");
		// Null arguments switch filters off. Ordering by l.logid gives a, b, c because the ids
		// differ only in their last letter.
		assertEquals(asList(a, b, c), logs(h.findByLogs(P, (short) 1, (short) 1, null, null, null, null, null, o)));
		assertEquals(asList(c, b, a), logs(h.findByLogs(P, (short) 1, (short) 1, null, null, null, null, null, new OrderByClause("l.logid desc"))));
		assertEquals(asList(a, b), logs(h.findByLogs(P, (short) 1, (short) 1, "L1" + N, null, null, null, null, o)));
		// "ANNA" finds "AnnaX" and "anna2" but not "bob", so the login filter ignores case and
		// matches part of the name.
		assertEquals(asList(a, c), logs(h.findByLogs(P, (short) 1, (short) 1, null, "ANNA", null, null, null, o)));
		assertEquals(asList(a, c), logs(h.findByLogs(P, (short) 1, (short) 1, null, null, "OK", null, null, o)));
		// c starts at 23:30 on the last day of the range and is still returned, so the upper bound
		// covers that whole day. b falls a month later and is left out.
		assertEquals(asList(a, c), logs(h.findByLogs(P, (short) 1, (short) 1, null, null, null, "2020-01-10", "2020-01-11", o)));
		// All five filters together leave only a, so the filters are combined with AND.
		assertEquals(asList(a), logs(h.findByLogs(P, (short) 1, (short) 1, "L1" + N, "anna", "OK", "2020-01-01", "2020-01-31", o)));
		// Two logs have status OK, and findLogsCount returns a collection with one element per
		// match.
		assertEquals(2, h.findLogsCount(P, (short) 1, (short) 1, null, null, "OK", null, null).size());
		assertEquals(c, h.findByPrimaryKey(new LogPK(c)).getData().getLogId());
		// A null OrderByClause is accepted, and the finder still returns bob's single log.
		LogBMPData d = ((LogBMPLocal) h.findByLogs(P, (short) 1, (short) 1, null, "bob", null, null, null, null).iterator().next()).getData();
		assertEquals(asList(b, c1, (short) 3, "ERR", "pt", "msg", "bob", Timestamp.valueOf("2020-02-10 10:00:00")), asList(d.getLogId(),
				d.getServiceConfigurationId(), d.getStage(), d.getStatus(), d.getLanguageName(), d.getLogMessage(), d.getLoginName(), d.getStartDate()));
		try {
			// No log on the second configuration has ERR, and an empty result throws
			// FinderException instead of returning an empty collection.
			h.findByLogs(P, (short) 1, (short) 1, "L2" + N, null, "ERR", null, null, o);
			fail();
		} catch (FinderException e) {
		}
	}

	@Test
	public void messages() throws Exception {
		MessageBMPLocalHome h = MessageBMPUtil.getLocalHome();
		// g lies at least 11 above every existing message id, so the explicitly given key cannot
		// clash.
		long g = 1 + ((Number) sql("select coalesce(max(messageid), 0) + 10 from messages")).longValue();
		h.create(P, g, true);
		// A null id lets the home generate one, and the test expects it above g, which was created
		// first.
		MessagePK pk = (MessagePK) h.create(P, null, false).getPrimaryKey();
		assertTrue(pk.getMessageId() > g);
		assertEquals(new MessageData(P, g, true), h.findByPrimaryKey(new MessagePK(P, g)).getData());
		assertEquals(new MessageData(P, pk.getMessageId(), false), h.findByPrimaryKey(pk).getData());
	}

	/**
	 * Adds a stage with the given number to configuration sc under provider P. The id is max + 1
	 * and is returned.
	 */
	static int stage(int sc, int stage) throws Exception {
		return (Integer) sql("insert into stages(providerid, stageid, serviceconfigurationid, stage) select ?, coalesce(max(stageid), 0) + 1, ?, ?"
				+ " from stages returning stageid", P, sc, (short) stage);
	}

	/**
	 * Flattens each translation to "messageId languageId name text custom". The name comes from
	 * stagemessages.
	 */
	static List<String> tr(Collection c) {
		List<String> r = new ArrayList<String>();
		for (Object o : c) {
			MessageTranslationBMPData d = ((MessageTranslationBMPLocal) o).getData();
			String t = d.getMessageId() + " " + d.getLanguageId() + " " + d.getName() + " " + d.getMessageText() + " " + d.getCustom();
			r.add(t);
		}
		return r;
	}

	@Test
	public void messageTranslations() throws Exception {
		String s = "T" + N;
		short a = 2, m = 2, one = 1;
		// Message 1 ("title") belongs to stage 1 and message 2 ("body") to stage 2. Language 1 is
		// "pt" and language 2 is "en".
		int c = sc(a, m, s), st1 = stage(c, 1), st2 = stage(c, 2);
		sql("insert into languages(providerid, languageid, name) values (?, 1, 'pt'), (?, 2, 'en')", P, P);
		sql("insert into stagemessages(providerid, stageid, messageid, name) values (?, ?, 1, 'title'), (?, ?, 2, 'body')", P, st1, P, st2);
		MessageTranslationBMPLocalHome h = MessageTranslationBMPUtil.getLocalHome();
		h.create(new MessageTranslationBMPData(P, 1L, "Titulo", (short) 1, false));
		h.create(new MessageTranslationBMPData(P, 1L, "Title", (short) 2, true));
		h.create(new MessageTranslationBMPData(P, 2L, "Corpo", (short) 1, false));
		OrderByClause o = new OrderByClause("mt.messageid, mt.languageid");
		String t1 = "1 1 title Titulo false", t2 = "1 2 title Title true", b1 = "2 1 body Corpo false";
		// Stage 1 together with "pt" selects only the Portuguese title.
		assertEquals(asList(t1), tr(h.findByProviderApplicationMediaServiceStageAndLangShort(P, a, m, s, one, "pt", o)));
		// The finder that adds a name returns one entity, so the entity is wrapped in a list for
		// tr.
		assertEquals(asList(t2), tr(asList(h.findByProviderApplicationMediaServiceStageLangShortAndName(P, a, m, s, one, "en", "title"))));
		assertEquals(asList(t1, t2), tr(h.findByProviderApplicationMediaServiceStage(P, a, m, s, one, o)));
		// Filtering by language alone spans both stages, which gives the pt title and the pt body.
		assertEquals(asList(t1, b1), tr(h.findByProviderApplicationMediaServiceLangShort(P, a, m, s, "pt", o)));
		assertEquals(asList(t1, t2, b1), tr(h.findByProviderApplicationMediaService(P, a, m, s, o)));
		// The first argument is a raw SQL condition. The name is null here because this finder
		// does not join the stage messages.
		assertEquals(asList("1 2 null Title true"), tr(h.findByProviderMessageAndLanguage(" providerid = " + P + " and messageid in (1, 2)", (short) 2)));
	}

	@Test
	public void applications() throws Exception {
		// One row is provider 1 with application id P, and the other is provider P with
		// application 3.
		sql("insert into applications(providerid, applicationid, name, description, internal) values (1, ?, ?, 'd', true), (?, 3, ?, 'e', false)",
				P, "one" + N, P, "app" + N);
		int c1 = sc(3, 3, "A1" + N), c2 = sc(3, 3, "A2" + N);
		ApplicationBMPLocalHome h = ApplicationBMPUtil.getLocalHome();
		// The string "P" matches the application id column, so the finder returns the provider-1
		// row whose application id is P.
		ApplicationBMPData d = ((ApplicationBMPLocal) h.findAllByApplications("" + P).iterator().next()).getData();
		assertEquals(asList((short) 1, P, "one" + N, "d", true, null, null), asList(d.getProviderId(), d.getApplicationId(), d.getName(), d.getDescription(),
				d.getInternal(), d.getParentApplicationId(), d.getParameterGroupId()));
		// Takes a comma-separated list of configuration ids. Both configurations point to
		// application 3, and it comes back only once.
		Collection c = h.findAllByServiceConfigurations(c1 + ", " + c2);
		assertEquals(1, c.size());
		d = ((ApplicationBMPLocal) c.iterator().next()).getData();
		assertEquals(asList(P, (short) 3, "app" + N, "e", false), asList(d.getProviderId(), d.getApplicationId(), d.getName(), d.getDescription(), d.getInternal()));
	}

	@Test
	public void externalIds() throws Exception {
		long u = ((Number) sql("insert into users(userid, loginname, externalid) select coalesce(max(userid), 0) + 1, ?, ? from users returning userid",
				"u" + N, "ExtU" + N)).longValue();
		GroupBMPData nd = new GroupBMPData();
		nd.setName("g" + N);
		nd.setExternalId("ExtG" + N);
		// The group id is generated by create, because nd never sets it.
		short g = GroupBMPUtil.getLocalHome().create(nd).getData().getGroupId();
		Collection c = UserBMPUtil.getLocalHome().findByExternalIdCaseInsensive("extu" + N);
		assertEquals(1, c.size());
		UserBMPData ud = ((UserBMPLocal) c.iterator().next()).getData();
		assertEquals(asList(u, "u" + N), asList(ud.getUserId(), ud.getLoginName()));
		// The upper-cased lookup still finds "ExtG"+N, so matching ignores case for groups as
		// well.
		c = GroupBMPUtil.getLocalHome().findByExternalIdCaseInsensive("EXTG" + N);
		assertEquals(1, c.size());
		GroupBMPData gd = ((GroupBMPLocal) c.iterator().next()).getData();
		// internal was never set and stays null.
		assertEquals(asList(g, "g" + N, null), asList(gd.getGroupId(), gd.getName(), gd.getInternal()));
		// An unknown external id gives an empty collection, not an exception.
		assertTrue(UserBMPUtil.getLocalHome().findByExternalIdCaseInsensive("none" + N).isEmpty());
	}

	@Test
	public void serviceAndConfigurationCreate() throws Exception {
		String s = "S" + N;
		sql("insert into applications(providerid, applicationid, name) values (?, 4, ?)", P, "app4" + N);
		sql("insert into medias(mediaid, name) values (?, ?)", P, "media" + N);
		// Message 7 carries the service name "Service"+N in language 1 and "other" in language 2.
		sql("insert into messagetranslations(providerid, messageid, languageid, message) values (?, 7, 1, ?), (?, 7, 2, 'other')", P, "Service" + N, P);
		ServiceBMPLocalHome sh = ServiceBMPUtil.getLocalHome();
		assertEquals(8L, sh.create(new ServiceBMPData(P, s, 7L, 8L)).getData().getDescriptionMessageId().longValue());
		ServiceBMPData d = sh.findByPrimaryKey(new ServicePK(P, s)).getData();
		assertEquals(asList(P, s, 7L, 8L), asList(d.getProviderId(), d.getServiceId(), d.getNameMessageId(), d.getDescriptionMessageId()));
		try {
			// A missing key throws ObjectNotFoundException.
			sh.findByPrimaryKey(new ServicePK(P, s + "x"));
			fail();
		} catch (ObjectNotFoundException e) {
		}

		ServiceConfigurationBMPLocalHome h = ServiceConfigurationBMPUtil.getLocalHome();
		// The explicit id is 10 above the current maximum, so it is free.
		int id = ((Number) sql("select coalesce(max(serviceconfigurationid), 0) + 10 from serviceconfigurations")).intValue();
		ServiceConfigurationBMPData cd = new ServiceConfigurationBMPData();
		cd.setServiceConfigurationId(id);
		cd.setProviderId(P);
		cd.setApplicationId((short) 4);
		cd.setMediaId(P);
		cd.setServiceId(s);
		cd.setRuleGroupId((short) 5);
		assertEquals(id, h.create(cd).getData().getServiceConfigurationId().intValue());
		// Creating again with a null id makes the home generate an id, which the test expects to
		// be above the explicit one.
		cd.setServiceConfigurationId(null);
		Integer generated = h.create(cd).getData().getServiceConfigurationId();
		Set<Integer> ids = new HashSet<Integer>();
		// The lowercase "service"+N still matches "Service"+N. Each result carries the service,
		// application and media names from joins.
		for (Object o : h.findByServiceNameAndId("service" + N, s)) {
			ServiceConfigurationBMPData x = ((ServiceConfigurationBMPLocal) o).getData();
			ids.add(x.getServiceConfigurationId());
			assertEquals(asList(P, (short) 4, P, s, (short) 5, null, "Service" + N, "app4" + N, "media" + N), asList(x.getProviderId(), x.getApplicationId(),
					x.getMediaId(), x.getServiceId(), x.getRuleGroupId(), x.getParameterGroupId(), x.getServiceName(), x.getApplicationName(), x.getMediaName()));
		}
		assertEquals(new HashSet<Integer>(asList(id, generated)), ids);
		assertTrue(generated > id);
		// With a null name, only the service id filters, and both configurations are returned.
		assertEquals(2, h.findByServiceNameAndId(null, s).size());
	}
}
