// Stand-in for Bukkit.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public record PlayerInventory(Player owner) {

	/**
	 * Only prints; Bukkit stores it.
	 */
	public void setItem(int slot, ItemStack item) {
		owner.sendMessage("slot " + slot + " " + item);
	}

	public void setHeldItemSlot(int slot) {
		owner.sendMessage("held slot " + slot);
	}

}
