/*
 * Checks that writeGroup records the group in PortalState with its description and parent, using a
 * nanoTime name to avoid clashes.
 */
package model.plugins.oraportal;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import stubs.oraportal.PortalState;

public class GroupOracleHomeTest {

	@Test
	public void writeGroupRecordsGroupUnderParent() throws Exception {
		String g = "g" + System.nanoTime();
		GroupOracleHome.getHome().writeGroup(g, "Docentes", "root");
		Map<String, Object> r = PortalState.lookup("group", g);
		assertEquals("Docentes", r.get("description"));
		assertEquals("root", r.get("parent"));
	}
}
