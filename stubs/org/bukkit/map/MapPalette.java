// Stand-in for Bukkit.
package org.bukkit.map;

import java.awt.image.BufferedImage;

public class MapPalette {

	// Two bits each of red, green and blue.
	public static byte[] imageToBytes(BufferedImage image) {
		int width = image.getWidth();
		byte[] bytes = new byte[width * image.getHeight()];

		for (int i = 0; i < bytes.length; i++) {
			int rgb = image.getRGB(i % width, i / width);
			bytes[i] = (byte) (rgb >> 18 & 48 | rgb >> 12 & 12 | rgb >> 6 & 3);
		}

		return bytes;
	}

}
