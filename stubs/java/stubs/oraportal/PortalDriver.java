/*
 * Stand-in for the portal database, an Oracle host with its PL/SQL procedures that cannot run
 * here: a JDBC driver for URLs starting with jdbc:oraportal-stub:, chosen by the oraportal.url
 * setting. Its connections and statements are proxies that pass the PL/SQL blocks the oraportal
 * plug-in sends to PortalState, which carries them out in memory. Only the JDBC members the
 * plug-in calls are there; any other throws SQLFeatureNotSupportedException.
 */
package stubs.oraportal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

public class PortalDriver implements Driver {

	private static final String PREFIX = "jdbc:oraportal-stub:";

	static {
		try {
			DriverManager.registerDriver(new PortalDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) {
		if (!acceptsURL(url))
			return null;
		return proxy(Connection.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws Throwable {
				switch (signature(m)) {
				case "prepareStatement[String]":
				case "prepareCall[String]":
					return statement((String) a[0]);
				case "close[]":
					return null;
				default:
					throw unsupported(m);
				}
			}
		});
	}

	/** A statement or call: the values set by position, the out value put back at its position. */
	private static CallableStatement statement(String sql) {
		Map<Integer, Object> values = new HashMap<>();
		return proxy(CallableStatement.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) throws Throwable {
				switch (signature(m)) {
				case "setString[int, String]":
					values.put((Integer) a[0], a[1]);
					return null;
				case "registerOutParameter[int, int]":
					return null;
				case "execute[]":
					PortalState.run(sql, values);
					return false;
				case "executeQuery[]":
					PortalState.run(sql, values);
					return null;
				case "getInt[int]":
					return values.get(a[0]);
				default:
					throw unsupported(m);
				}
			}
		});
	}

	private static String signature(Method m) {
		StringBuilder sign = new StringBuilder(m.getName()).append('[');
		Class<?>[] types = m.getParameterTypes();
		for (int i = 0; i < types.length; i++) {
			if (i > 0)
				sign.append(", ");
			sign.append(types[i].getSimpleName());
		}
		return sign.append(']').toString();
	}

	private static SQLFeatureNotSupportedException unsupported(Method m) {
		return new SQLFeatureNotSupportedException("portal stand-in: " + signature(m));
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(PortalDriver.class.getClassLoader(), new Class<?>[] { type }, handler));
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
