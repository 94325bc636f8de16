package model;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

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
}
