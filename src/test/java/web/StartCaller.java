package web;

import java.util.ArrayList;
import java.util.List;

import model.ModuleContainer;
import model.ejb.session.UserGroupSessionLocal;
import model.ejb.session.UserGroupSessionUtil;

/**
 * The web tier's part of the start: deploys the module in OpenEJB embedded against the local
 * PostgreSQL, creates two groups through UserGroupSession's local home and reads them back.
 */
public class StartCaller {

	/**
	 * Creates a group for each name and reads all of them back by their ids.
	 */
	public static List createAndReadGroups(String... names) throws Exception {
		ModuleContainer.start();
		UserGroupSessionLocal session = UserGroupSessionUtil.getLocalHome().create();
		ArrayList<String> ids = new ArrayList<String>();
		for (String name : names) {
			session.createGroup(name, "Created by the start caller", Boolean.FALSE, null);
			ids.add(session.getGroup(name).getGroupId().toString());
		}
		return session.getGroupsByCollectionId(ids);
	}

	public static void main(String[] args) throws Exception {
		long stamp = System.currentTimeMillis();
		for (Object group : createAndReadGroups("Teachers " + stamp, "Students " + stamp))
			System.out.println("Group read back: " + group);
		System.exit(0);
	}
}
