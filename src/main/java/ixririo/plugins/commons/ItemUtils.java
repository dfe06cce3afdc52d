/*
 * Builds a one-item stack from a material, a data value cast to short, and a name.
 */
package ixririo.plugins.commons;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class ItemUtils {

	public static ItemStack getItem(Material type, int data, String name) {
		return new ItemStack(type, 1, (short) data, name);
	}

}
