package model.dao;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens the JDBC connections of the module: the DIF database, the forum database and the portal
 * database. URLs and credentials come from datasource.properties on the class path; a system
 * property of the same name overrides each value.
 */
public class DataUtil {

	private static final Properties settings = new Properties();

	static {
		try (InputStream in = DataUtil.class.getResourceAsStream("/datasource.properties")) {
			if (in != null)
				settings.load(in);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static String setting(String name) {
		return System.getProperty(name, settings.getProperty(name));
	}

	private static Connection connect(String prefix) throws SQLException {
		return DriverManager.getConnection(setting(prefix + ".url"), setting(prefix + ".user"),
				setting(prefix + ".password"));
	}

	public static Connection getDIFdbConnection() throws SQLException {
		return connect("difdb");
	}

	public static Connection getForumConnection() throws SQLException {
		return connect("forum");
	}

	public static Connection getOraPortalConnection() throws SQLException {
		return connect("oraportal");
	}
}
