/*
 * Connects to the JDBC URL in system property forine.sql.url and passes the wrapped connection to
 * the callback before returning; on failure it prints the stack trace and skips the callback.
 */
package ixririo.plugins.forine.sql.api;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

import ixririo.plugins.commons.db.SQLConnection;

public class SQLConnectionAPI {

	public static void waitForConnection(JavaPlugin plugin, Consumer<SQLConnection> callback) {
		try {
			callback.accept(new SQLConnection(DriverManager.getConnection(System.getProperty("forine.sql.url"))));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
