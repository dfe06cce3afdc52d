// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

public class Player {

	private final String name;

	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public PlayerInventory getInventory() {
		return new PlayerInventory(this);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Only prints the pitch, unlike Bukkit, which moves the player.
	 */
	public void teleport(Location location) {
		sendMessage("pitch " + location.pitch);
	}

}
