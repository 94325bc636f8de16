package model.dao;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Opens the JDBC connections of the module: the DIF database, the forum database and the portal
 * database. URLs and credentials come from datasource.properties on the class path; a system
 * property of the same name overrides each value.
 */
public class DataUtil {

	private static final Properties settings = new Properties();

	static {
		InputStream in = DataUtil.class.getResourceAsStream("/datasource.properties");
		try {
			try {
				if (in != null)
					settings.load(in);
			} finally {
				if (in != null)
					in.close();
			}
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

	/** Maps the current row of a result set. */
	public interface RowMapper<T> {
		T map(ResultSet resSet) throws SQLException;
	}

	/**
	 * Runs a query on the DIF database with params bound in order and maps each row; an empty
	 * list when none match.
	 */
	public static <T> ArrayList<T> query(String sql, RowMapper<T> mapper, Object... params) throws SQLException {
		return query(getDIFdbConnection(), sql, mapper, params);
	}

	/**
	 * The same on the given connection, which is closed afterwards.
	 */
	public static <T> ArrayList<T> query(Connection conn, String sql, RowMapper<T> mapper, Object... params) throws SQLException {
		try {
			ResultSet resSet = prepare(conn, sql, params).executeQuery();
			ArrayList<T> rows = new ArrayList<T>();
			while (resSet.next())
				rows.add(mapper.map(resSet));
			return rows;
		} finally {
			try {
				conn.close();
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Runs an update on the DIF database with params bound in order; the update count.
	 */
	public static int update(String sql, Object... params) throws SQLException {
		return update(getDIFdbConnection(), sql, params);
	}

	/**
	 * The same on the given connection, which is closed afterwards.
	 */
	public static int update(Connection conn, String sql, Object... params) throws SQLException {
		try {
			return prepare(conn, sql, params).executeUpdate();
		} finally {
			try {
				conn.close();
			} catch (SQLException e) {
			}
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object[] params) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			prepStat.setObject(i + 1, params[i]);
		return prepStat;
	}
}
