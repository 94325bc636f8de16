/*
 * Tests UserOracleHome by reading what its calls leave in PortalState. The user and session names
 * carry nanoTime so records from other tests never match.
 */
package model.plugins.oraportal;

import static org.junit.Assert.*;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

import stubs.oraportal.PortalState;

public class UserOracleHomeTest {

	private final UserOracleHome home = UserOracleHome.getHome();

	private static Map<String, Object> user(String u) {
		return PortalState.lookup("user", u);
	}

	@Test
	public void writeUserRecordsFieldsAndGroups() throws Exception {
		String u = "u" + System.nanoTime();
		// Groups are passed as a comma-separated list; true is stored as "S".
		home.writeUser(u, "pw", "staff", "a@b.pt", "Ana", "Maria", "Silva", true, "g1,g2,g3", null);
		Map<String, Object> r = user(u);
		assertEquals(Arrays.asList("pw", "staff", "a@b.pt", "Ana", "Maria", "Silva", "S", Set.of("g1", "g2", "g3")),
				Arrays.asList(r.get("user_password"), r.get("user_default_group_name"), r.get("user_email"),
						r.get("user_firstname"), r.get("user_middlename"), r.get("user_lastname"),
						r.get("user_acessoweb"), r.get("groups")));
		// False becomes "N"; g4 is added while g1 and g3 are removed, leaving g2 and g4.
		home.writeUser(u, "pw", "staff", "a@b.pt", "Ana", "Maria", "Silva", false, "g4", "g1,g3");
		assertEquals("N", user(u).get("user_acessoweb"));
		// Set equality, so the TreeSet matches whatever Set the record holds.
		assertEquals(new TreeSet<>(Set.of("g2", "g4")), user(u).get("groups"));
	}

	@Test
	public void emptyOrNullEmailReachesPortalAsAt() throws Exception {
		String u = "e" + System.nanoTime();
		home.writeUser(u + "a", "pw", "staff", "", "A", null, "B", true, null, null);
		home.writeUser(u + "b", "pw", "staff", null, "A", null, "B", true, null, null);
		// Both the empty and the null email are stored as "@".
		assertEquals("@", user(u + "a").get("user_email"));
		assertEquals("@", user(u + "b").get("user_email"));
	}

	@Test
	public void validateActiveSessionTrueForOpenedSession() throws Exception {
		String u = "s" + System.nanoTime();
		PortalState.openSession(u, "S1", "V1");
		assertTrue(home.validateActiveSession(u, "S1", "V1"));
	}

	@Test
	public void validateActiveSessionFalseOtherwise() throws Exception {
		String u = "f" + System.nanoTime();
		PortalState.openSession(u, "S1", "V1");
		// Fails for an unknown user and for a mismatched last value.
		assertFalse(home.validateActiveSession(u + "x", "S1", "V1"));
		assertFalse(home.validateActiveSession(u, "S1", "V2"));
		String url = System.getProperty("oraportal.url");
		// An unreachable URL must raise SQLException rather than return false; the old value is
		// restored afterwards.
		System.setProperty("oraportal.url", "jdbc:unreachable:portal");
		try {
			home.validateActiveSession(u, "S1", "V1");
			fail();
		} catch (SQLException e) {
		} finally {
			if (url == null)
				System.clearProperty("oraportal.url");
			else
				System.setProperty("oraportal.url", url);
		}
	}
}
