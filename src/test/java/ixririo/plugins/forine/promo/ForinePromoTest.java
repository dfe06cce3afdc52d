/*
 * Drives the plugin through Bukkit.main, which reads player commands from stdin, and compares
 * every printed message. The first run joins twice, uses promo before and after op, and reloads;
 * the second joins again once the stored show time is a year old.
 */
package ixririo.plugins.forine.promo;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.DriverManager;
import java.sql.Statement;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ForinePromoTest {

	@Test
	public void joinsAndCommands() throws Exception {
		Statement sql = DriverManager.getConnection(System.getProperty("forine.sql.url")).createStatement();
		sql.execute("DROP TABLE IF EXISTS promo_shows");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("Steve join\nSteve join\nSteve promo\nSteve op\nSteve promo\nSteve promo reload\n".getBytes()));
		Bukkit.main(null);

		// The same day a year ago is another calendar day.
		sql.execute("UPDATE promo_shows SET lastShown = UNIX_TIMESTAMP(NOW() - INTERVAL 1 YEAR) * 1000");
		System.setIn(new ByteArrayInputStream("Steve join\n".getBytes()));
		Bukkit.main(null);

		String item = "Steve: slot 1 ItemStack[type=MAP, amount=1, damage=0, name=§eПромо-акция]\n";
		String turn = "Steve: pitch 45.0\nSteve: held slot 1\n";
		// The second run's item has damage=2 because the static map counter in Bukkit carries over
		// between both main calls, after maps 0 and 1 in the first run.
		assertEquals(item + turn + item + "Steve: §cNo permission\nSteve: §eUsage:\n/promo reload - Перезагрузить картинку\nSteve: §aImage reloaded, map id = 1\n" + item.replace("=0", "=2") + turn, out.toString("UTF-8"));
	}

}
