/*
 * Runs a task through the Bukkit scheduler on the main thread, on another thread, or after a delay
 * in ticks, each time under the plugin whose class loader loaded this class.
 */
package ixririo.plugins.commons;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Sched {

	public static void sync(Runnable task) {
		Bukkit.getScheduler().runTask(JavaPlugin.getProvidingPlugin(Sched.class), task);
	}

	public static void async(Runnable task) {
		Bukkit.getScheduler().runTaskAsynchronously(JavaPlugin.getProvidingPlugin(Sched.class), task);
	}

	public static void delay(Runnable task, long ticks) {
		Bukkit.getScheduler().runTaskLater(JavaPlugin.getProvidingPlugin(Sched.class), task, ticks);
	}

}
