/*
 * Wraps one JDBC connection and runs single SQL statements on it, each in a new Statement that is
 * closed afterwards while the connection stays open.
 */
package ixririo.plugins.commons.db;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class SQLConnection {

	private final Connection connection;

	public SQLConnection(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}

	public void execute(String sql) throws SQLException {
		try (Statement s = connection.createStatement()) {
			s.execute(sql);
		}
	}

}
