// Stand-in for Bukkit.
package org.bukkit.command;

import org.bukkit.entity.Player;

public interface CommandExecutor {

	/**
	 * Takes Player and PluginCommand; Bukkit's takes CommandSender and Command.
	 */
	boolean onCommand(Player sender, PluginCommand command, String label, String[] args);

}
