/*
 * Checks that StartCaller.createAndReadGroups returns exactly the two groups it created, comparing
 * names as sets so the order of the result is not assumed.
 */
package web;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.interfaces.GroupData;

import org.junit.Test;

public class StartCallerTest {

	@Test
	public void createsTwoGroupsAndReadsThemBack() throws Exception {
		// nanoTime keeps the names unique across runs, since group names are looked up by name.
		String a = "Start A " + System.nanoTime(), b = "Start B " + System.nanoTime();
		List groups = StartCaller.createAndReadGroups(a, b);
		Set<String> names = new HashSet<String>();
		for (Object group : groups)
			names.add(((GroupData) group).getName());
		assertEquals(new HashSet<String>(Arrays.asList(a, b)), names);
	}
}
