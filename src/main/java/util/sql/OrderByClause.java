package util.sql;

/**
 * The ORDER BY part a caller gives to a finder, e.g. new OrderByClause("u.loginname desc").
 */
public class OrderByClause {
	private String order;

	public OrderByClause(String order) {
		this.order = order;
	}

	public String prepareQuery(String sql) {
		return sql + " ORDER BY " + order;
	}
}
