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

	public void addRenderer(MapRenderer renderer) {
		renderers.add(renderer);
	}

	public void removeRenderer(MapRenderer renderer) {
		renderers.remove(renderer);
	}

}
