// Stand-in for Bukkit.
package org.bukkit.map;

public class MapCanvas {

	public final byte[] pixels = new byte[128 * 128];

	public void setPixel(int x, int y, byte color) {
		// Coordinates are unchecked, unlike Bukkit, which ignores pixels outside 0 to 127; here x
		// of 128 at y 0 writes pixel (0, 1).
		pixels[y * 128 + x] = color;
	}

}
