// Stand-in for Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type, int amount, short damage, String name) {
}
