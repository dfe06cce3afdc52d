// Stand-in for Bukkit.
package org.bukkit.map;

import java.util.ArrayList;
import java.util.List;

public class MapView {

	private final int id;

	private final List<MapRenderer> renderers = new ArrayList<>();

	public MapView(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public List<MapRenderer> getRenderers() {
		return new ArrayList<>(renderers);
	}

	// Draws the map once, when a renderer is added.
	public void addRenderer(MapRenderer renderer) {
		renderers.add(renderer);
		renderer.render(this, new MapCanvas(), null);
	}

	public void removeRenderer(MapRenderer renderer) {
		renderers.remove(renderer);
	}

}
