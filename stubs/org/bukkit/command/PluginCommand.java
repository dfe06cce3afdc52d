// Stand-in for Bukkit.
package org.bukkit.command;

public class PluginCommand {

	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		// A null executor is stored as is, unlike Bukkit, which falls back to the owning plugin.
		this.executor = executor;
	}

}
