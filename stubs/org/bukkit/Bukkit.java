// Stand-in for Bukkit.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.map.MapView;
import org.bukkit.plugin.java.JavaPlugin;

import ixririo.plugins.forine.promo.ForinePromo;

public class Bukkit {

	public static ForinePromo plugin;

	private static int maps;

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	/**
	 * Registers nothing, unlike Bukkit, which hooks up the listener's event handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public void runTask(JavaPlugin plugin, Runnable task) {
		task.run();
	}

	/**
	 * Runs the task at once and ignores ticks, unlike Bukkit, which waits that many ticks.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		task.run();
	}

	public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
		task.run();
	}

	public static List<World> getWorlds() {
		return List.of(new World());
	}

	public static MapView createMap(World world) {
		return new MapView(maps++);
	}

	public static void main(String[] args) {
		plugin = new ForinePromo();
		plugin.onEnable();

		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);

		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player player = players.computeIfAbsent(words[0], Player::new);

			if (words[1].equals("join")) {
				plugin.onPlayerJoin(new PlayerJoinEvent(player));
			} else if (words[1].equals("op")) {
				player.op = true;
			} else {
				PluginCommand command = plugin.getCommand(words[1]);
				command.executor.onCommand(player, command, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}

}
