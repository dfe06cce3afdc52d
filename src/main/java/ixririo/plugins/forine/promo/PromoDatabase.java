/*
 * Keeps, for each player name, the time the promo was last shown, in the promo_shows table.
 * connect must run before the other calls because they use the static connection; ForinePromo
 * passes connect to waitForConnection, which creates the table from Entry. getLastShow reads the
 * stored time, and setLastShow writes an insert-or-update built from a new Entry.
 */
package ixririo.plugins.forine.promo;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

import ixririo.commons.sql.SQLBoilerplate;
import ixririo.commons.sql.annotations.DataField;
import ixririo.commons.sql.annotations.DataTable;
import ixririo.plugins.commons.db.SQLConnection;

public class PromoDatabase {

	/**
	 * Null until connect has been called.
	 */
	private static SQLConnection connection;

	@DataTable(name = "promo_shows")
	private static class Entry {

		/**
		 * The name is the primary key, so each player name has at most one row, and setLastShow
		 * overwrites it.
		 */
		@DataField(sqlType = "VARCHAR(40) PRIMARY KEY")
		private String name;

		@DataField(sqlType = "LONG")
		private long lastShown;

		private Entry(String name, long lastShown) {
			this.name = name;
			this.lastShown = lastShown;
		}

	}

	public static void connect(SQLConnection connection) {
		PromoDatabase.connection = connection;

		try {
			connection.execute(SQLBoilerplate.getCreateTableQuery(Entry.class));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static long getLastShow(Player player) {
		String sql = "SELECT * FROM `promo_shows` WHERE `name`=?;";

		try (PreparedStatement s = connection.getConnection().prepareStatement(sql)) {
			s.setString(1, player.getName());

			try (ResultSet res = s.executeQuery()) {
				if (res.next()) {
					return res.getLong("lastShown");
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// Returning 0 for both a missing row and an SQL error makes the caller treat the player as
		// never shown, so the map is shown again.
		return 0;
	}

	public static void setLastShow(Player player, long time) {
		String sql = SQLBoilerplate.getInsertOrUpdateQuery(new Entry(player.getName(), time));

		try (PreparedStatement s = connection.getConnection().prepareStatement(sql)) {
			s.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
