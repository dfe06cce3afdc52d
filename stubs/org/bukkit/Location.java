// Stand-in for Bukkit.
package org.bukkit;

public class Location {

	public float pitch;

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

}
