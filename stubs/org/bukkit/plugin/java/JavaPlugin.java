// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private final PluginCommand command = new PluginCommand();

	public abstract void onEnable();

	public String getName() {
		return getClass().getSimpleName();
	}

	public File getDataFolder() {
		return new File("plugins", getName());
	}

	/**
	 * Ignores name; Bukkit returns that plugin.yml command.
	 */
	public PluginCommand getCommand(String name) {
		return command;
	}

	public static JavaPlugin getProvidingPlugin(Class<?> type) {
		return Bukkit.plugin;
	}

}
