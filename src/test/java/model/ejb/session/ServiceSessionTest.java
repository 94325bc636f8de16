/*
 * Tests the service session bean against fixture data that seed inserts once per class. The data
 * cover two services, two configurations, stages, operations and user and group credentials,
 * including credentials bound to config 7. All ids come from one random number P, so each run
 * writes its own rows. The tests share the single session s. configurationCacheAndPublico changes
 * SC1's rule group and publico flag, and no other test reads those fields.
 */
package model.ejb.session;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;

import javax.ejb.EJBException;

import model.ModuleContainer;
import model.dao.DataUtil;
import model.exceptions.DIFModelException;
import model.interfaces.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceSessionTest {
	/**
	 * L1 and L2 are the language ids of "pt" and "en". CFG is the config id used for the
	 * config-bound operation and credentials. ST is the stage number 1.
	 */
	static final short L1 = 1, L2 = 2, CFG = 7;
	static final Short A1 = 1, A2 = 2, ST = 1;
	/**
	 * Assigned in seed and derived from P, so values from different runs do not collide.
	 */
	static short P, M, G1, G2;
	static int SC1, SC2, ST1, ST2;
	static long OPA, OPB, U1, U2;
	static String SRV, SRV2;
	static ServiceSessionLocal s;

	/**
	 * Runs one update with positional parameters. The connection is closed in finally even if the
	 * statement fails.
	 */
	static void exec(String sql, Object... args) throws Exception {
		Connection c = DataUtil.getDIFdbConnection();
		try {
			PreparedStatement ps = c.prepareStatement(sql);
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			ps.executeUpdate();
		} finally {
			c.close();
		}
	}

	/**
	 * Builds one "?" plus ",?" for each further value, so three values give "(?,?,?)".
	 * String.repeat throws for zero values, because the count would be -1.
	 */
	static void ins(String table, Object... v) throws Exception {
		exec("insert into " + table + " values (?" + ",?".repeat(v.length - 1) + ")", v);
	}

	@BeforeClass
	public static void seed() throws Exception {
		ModuleContainer.start();
		s = ServiceSessionUtil.getLocalHome().create();
		// Provider and media share one number. For example, nanoTime % 20000 = 4321 gives P = M =
		// 5321.
		P = M = (short) (1000 + System.nanoTime() % 20000);
		// G2 is P + 10000, so it is distinct from G1 and still fits in a short. For P = 5321 it is
		// 15321.
		G1 = P; G2 = (short) (P + 10000);
		// For P = 5321, SC1 is 400532100 and SC2 is 400532101. The stage ids reuse these two
		// numbers.
		SC1 = 400000000 + P * 100; SC2 = SC1 + 1; ST1 = SC1; ST2 = SC1 + 1;
		// OPA is 400000000000 + P * 100 and OPB is OPA + 1. The users reuse those numbers, so U1 =
		// OPA and U2 = OPB.
		OPA = 400000000000L + P * 100; OPB = OPA + 1; U1 = OPA; U2 = OPB;
		SRV = "SRV" + P; SRV2 = "SRV2-" + P;
		// The media row may already exist from an earlier run with the same M, so a conflict is
		// ignored.
		exec("insert into medias(mediaid, name) values (?, ?) on conflict do nothing", M, "web" + P);
		ins("applications(providerid, applicationid, name)", P, A1, "App1");
		ins("applications(providerid, applicationid, name)", P, A2, "App2");
		ins("languages(providerid, languageid, name)", P, L1, "pt");
		ins("languages(providerid, languageid, name)", P, L2, "en");
		// Message 1 is the service name, 2 the description, 3 the config name (English only) and 4
		// the operation description.
		Object[][] texts = {{1L, L1, "Servico" + P}, {1L, L2, "Service" + P}, {2L, L1, "Desc PT"}, {2L, L2, "Desc EN"},
				{3L, L2, "Config EN"}, {4L, L1, "Op desc"}};
		for (Object[] t : texts)
			ins("messagetranslations(providerid, messageid, languageid, custom, message)", P, t[0], t[1], false, t[2]);
		ins("services(providerid, serviceid, namemessageid, descriptionmessageid)", P, SRV, 1L, 2L);
		// SRV2 has no name or description message.
		ins("services(providerid, serviceid)", P, SRV2);
		String sc = "serviceconfigurations(serviceconfigurationid, providerid, applicationid, mediaid, serviceid, publico)";
		ins(sc, SC1, P, A1, M, SRV, false);
		ins(sc, SC2, P, A2, M, SRV2, false);
		// Config 7 of SC1 takes its name from message 3.
		ins("serviceconfigurationconfigs(serviceconfigurationid, configid, configname, providerid)", SC1, CFG, 3L, P);
		ins("stages(providerid, stageid, serviceconfigurationid, stage)", P, ST1, SC1, (short) 1);
		ins("stages(providerid, stageid, serviceconfigurationid, stage)", P, ST2, SC1, (short) 2);
		ins("stageconfigs(providerid, stageid, configid, configobject, view, serviceconfigurationid)", P, ST1, CFG, "obj", "v", SC1);
		String op = "serviceconfigurationoperations(serviceconfigurationoperationid, serviceconfigurationid, name, providerid, enabled, ";
		// READ has no config, uses description 4 and is a user credential. WRITE is bound to
		// config 7. LIST belongs to SC2.
		ins(op + "descriptionmessageid, isusercredential)", OPA, SC1, "READ", P, true, 4L, true);
		ins(op + "configid)", OPB, SC1, "WRITE", P, true, CFG);
		ins(op + "errormessageid)", OPB + 1, SC2, "LIST", P, true, 5L);
		ins("programapplications(providerid, program, applicationid)", P, "prog", A1);
		// U1 and G1 hold READ directly. U2 and G2 hold WRITE only through config 7 of SC1.
		ins("usercredentials(serviceconfigurationoperationid, userid)", OPA, U1);
		ins("groupcredentials(groupid, serviceconfigurationoperationid)", G1, OPA);
		ins("configusercredentials(serviceconfigurationoperationid, userid, serviceconfigurationid, configid)", OPB, U2, SC1, CFG);
		ins("configgroupcredentials(serviceconfigurationoperationid, groupid, serviceconfigurationid, configid)", OPB, G2, SC1, CFG);
	}

	@Test
	public void services() throws Exception {
		assertEquals(2, s.getAllServices(P).size());
		// Only SRV is configured under application A1. SRV2 is configured under A2.
		ArrayList l = s.getService(P, A1, M);
		assertEquals(1, l.size());
		assertEquals(SRV, ((ServiceData) l.get(0)).getServiceId());
		assertEquals(Long.valueOf(2), s.getService(P, SRV).getDescriptionMessageId());
		assertEquals("Servico" + P, ServiceSessionBean.getServiceName(P, SRV, L1));
		ServiceBMPData d = (ServiceBMPData) s.getAllServices("" + SC1, L1).get(0);
		assertEquals("Servico" + P, d.getName());
		assertEquals("Desc PT", d.getDescriptionMessage());
		d = s.getService(P, SRV, L2);
		assertEquals("Service" + P, d.getName());
		assertEquals("Desc EN", d.getDescriptionMessage());
		// Updates only message 2 in pt, so the description changes while the name stays the same.
		s.updateServiceMessage(P, null, 2L, L1, "x", "Desc new");
		d = s.getService(P, SRV, L1);
		assertEquals("Servico" + P, d.getName());
		assertEquals("Desc new", d.getDescriptionMessage());
	}

	@Test
	public void serviceConfigurations() throws Exception {
		ArrayList l = s.getServiceConfigurations(P, SRV);
		assertEquals(1, l.size());
		assertEquals(SC1, ((ServiceConfigurationData) l.get(0)).getServiceConfigurationId().intValue());
		assertEquals(SRV2, s.getServiceConfiguration(SC2).getServiceId());
		// The result follows the list order, so index 1 is SC2 and carries App2.
		l = s.getServiceConfigurations(SC1 + "," + SC2);
		assertEquals("App2", ((ServiceConfigurationBMPData) l.get(1)).getApplicationName());
		assertEquals(1, s.getAllServiceConfigurations(null, SRV).size());
		// The lowercase name still matches "Servico"+P, so the name filter ignores case.
		assertEquals(1, s.getAllServiceConfigurations("servico" + P, SRV).size());
		assertEquals(1, s.getServiceConfigurations("Servico" + P, L1, P, A1, M, null).size());
		assertEquals(1, s.countServiceConfigurations(null, L1, P, A1, M));
		assertEquals(0, s.countServiceConfigurations("nothing", L1, P, A1, M));
		assertEquals("Config EN", s.getServiceConfigName(SC1, CFG, "en"));
		// The config has no pt text, and the lookup returns "" rather than null.
		assertEquals("", s.getServiceConfigName(SC1, CFG, "pt"));
	}

	@Test
	public void configurationCacheAndPublico() throws Exception {
		assertFalse(s.getServiceConfiguration(P, A1, M, SRV).getPublico());
		assertFalse(ServiceSessionBean.isServicePublic(SC1));
		// The database is changed behind the session's back, and the following read still shows
		// the old null. The configuration is therefore served from a cache.
		exec("update serviceconfigurations set rulegroupid = 9 where serviceconfigurationid = ?", SC1);
		assertNull(s.getServiceConfiguration(P, A1, M, SRV).getRuleGroupId());
		// Updating publico through the session refreshes the cached configuration, so both the new
		// flag and the rule group 9 now show.
		s.updateServiceConfigurationPublico(SC1, true);
		ServiceConfigurationData d = s.getServiceConfiguration(P, A1, M, SRV);
		assertTrue(d.getPublico());
		assertEquals(Short.valueOf((short) 9), d.getRuleGroupId());
		assertTrue(ServiceSessionBean.isServicePublic(SC1));
		assertTrue(s.getServiceConfiguration(SC1).getPublico());
	}

	@Test
	public void serviceOperations() throws Exception {
		// Looking up by application A1 and by program "prog", which programapplications maps to
		// A1, must give the same two operations.
		for (ArrayList l : Arrays.asList(s.getAllServiceOperations(null, P, A1, L2), s.getAllServiceOperations("prog", P, null, L2))) {
			assertEquals(2, l.size());
			ServiceCredentialData a = (ServiceCredentialData) l.get(0), b = (ServiceCredentialData) l.get(1);
			assertEquals("READ", a.getOperationName());
			assertEquals("Service" + P, a.getServiceName());
			assertEquals("App1", a.getApplicationName());
			assertEquals("web" + P, a.getMediaName());
			assertEquals("Op desc", a.getOperationDescription());
			// READ has no config, so it is reported with the service name and marked as a parent
			// credential. WRITE is reported with its config's name ("Config EN") and is not a
			// parent credential.
			assertTrue(a.getParentCredential());
			assertNull(a.getConfigId());
			assertEquals("WRITE", b.getOperationName());
			assertEquals("Config EN", b.getServiceName());
			assertEquals(Short.valueOf(CFG), b.getConfigId());
			assertFalse(b.getParentCredential());
		}
		ArrayList ops = new ArrayList(Arrays.asList(new ServiceConfigurationOperationBMPData(OPA, SC1, "READ", P, null, true, null),
				new ServiceConfigurationOperationBMPData(OPB + 1, SC2, "LIST", P, null, true, null)));
		ArrayList apps = new ArrayList();
		for (Short a : new Short[] {A1, A2}) {
			ApplicationData app = new ApplicationData();
			app.setProviderId(P);
			app.setApplicationId(a);
			apps.add(app);
			// The list is first [A1] and then [A1, A2]. The result size follows the number of
			// applications, and READ comes first each time.
			ArrayList l = new ServiceSessionSession().getServiceCredDataFromOperations(ops, apps, L2);
			assertEquals(apps.size(), l.size());
			assertEquals("READ", ((ServiceCredentialData) l.get(0)).getOperationName());
		}
		try {
			// Language 3 has no translations, and the call fails with EJBException.
			s.getAllServiceOperations(null, P, A1, (short) 3);
			fail();
		} catch (EJBException e) {
		}
	}

	@Test
	public void stages() throws Exception {
		assertEquals(2, s.getStages(SC1).size());
		ArrayList l = s.getStages(P, A1, M, SRV);
		assertEquals(2, l.size());
		assertEquals(ST1, ((StageData) l.get(0)).getStageId().intValue());
		assertEquals(ST2, s.getStage(P, A1, M, SRV, (short) 2).getStageId().intValue());
		// A stage number that does not exist gives null rather than an exception.
		assertNull(s.getStage(P, A1, M, SRV, (short) 3));
		StageConfigData c = s.getStageConfig(P, ST1, CFG);
		assertEquals("obj", c.getConfigObject());
		assertEquals(SC1, c.getServiceConfigurationId().intValue());
	}

	@Test
	public void credentials() throws Exception {
		// Without a config, only U1's direct credential counts. Passing CFG adds U2's config
		// credential as the second element.
		assertEquals(1, s.getUserCredentials(P, A1, M, SRV, ST, null).size());
		ArrayList l = s.getUserCredentials(P, A1, M, SRV, ST, CFG);
		assertEquals(2, l.size());
		assertEquals(Long.valueOf(U2), ((ConfigUserCredentialData) l.get(1)).getUserId());
		assertEquals(1, s.getGroupCredentials(P, A1, M, SRV, ST, null).size());
		l = s.getGroupCredentials(P, A1, M, SRV, ST, CFG);
		assertEquals(2, l.size());
		assertEquals(Short.valueOf(G2), ((ConfigGroupCredentialData) l.get(1)).getGroupId());
		// U1 with no groups gets READ through its direct user credential.
		l = s.getOperations(P, A1, M, SRV, ST, null, U1, new ArrayList());
		assertEquals(1, l.size());
		assertEquals(OPA, ((ServiceConfigurationOperationData) l.get(0)).getServiceConfigurationOperationId().longValue());
		// U2 gets READ only through membership of G1.
		assertEquals(1, s.getOperations(P, A1, M, SRV, ST, null, U2, Arrays.asList(G1)).size());
		// G2 holds WRITE only under config 7, and with a null config it grants nothing.
		assertEquals(0, s.getOperations(P, A1, M, SRV, ST, null, U2, Arrays.asList(G2)).size());
		assertEquals(0, s.getOperations(P, A1, M, SRV, ST, null, U2 + 1, Arrays.asList(G2)).size());
		try {
			// A null user and null groups fail with DIFModelException.
			s.getOperations(P, A1, M, SRV, ST, null, null, null);
			fail();
		} catch (DIFModelException e) {
		}
	}
}
