package model;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import model.dao.DataUtil;

/**
 * Deploys the module in OpenEJB embedded, once per JVM; afterwards every XxxUtil.getLocalHome()
 * finds its home.
 */
public class ModuleContainer {

	private static Context context;

	public static synchronized Context start() throws NamingException {
		if (context == null) {
			Properties p = new Properties();
			p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
			context = new InitialContext(p);
		}
		return context;
	}

	/**
	 * Runs one statement on the module's database; gives the first column of the first row, or null.
	 */
	public static Object sql(String s, Object... a) throws Exception {
		try (Connection c = DataUtil.getDIFdbConnection(); PreparedStatement p = c.prepareStatement(s)) {
			for (int i = 0; i < a.length; i++)
				p.setObject(i + 1, a[i]);
			if (!p.execute())
				return null;
			ResultSet r = p.getResultSet();
			return r.next() ? r.getObject(1) : null;
		}
	}
}
