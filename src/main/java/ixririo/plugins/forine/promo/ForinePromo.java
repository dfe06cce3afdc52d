/*
 * Shows a promotional image on a map item once per calendar day per player. On enable the plugin
 * registers itself as a listener, binds the promo command, hands PromoDatabase::connect to
 * SQLConnectionAPI.waitForConnection, and builds a map from a 128x128 PNG. On join it puts that
 * map in hotbar slot 1 and checks the player's last-show time off the main thread. If there is no
 * time, or it falls on another day, it tilts the player's view onto the map on the main thread and
 * stores the current time. The static MAP_ID is shared with PromoCommand, whose reload calls
 * loadImage again.
 */
package ixririo.plugins.forine.promo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapPalette;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;
import org.bukkit.plugin.java.JavaPlugin;

import ixririo.plugins.commons.ItemUtils;
import ixririo.plugins.commons.Sched;
import ixririo.plugins.commons.commands.reflective.CommandPerformer;
import ixririo.plugins.forine.sql.api.SQLConnectionAPI;

@SuppressWarnings("deprecation")
public class ForinePromo extends JavaPlugin implements Listener {

	private static ForinePromo instance;

	public static ForinePromo getInstance() {
		return instance;
	}

	/**
	 * Stays -1 until loadImage gets past its checks and creates a map, and the join handler does
	 * nothing while it is -1; a failed reload leaves the previous id in place.
	 */
	public static int MAP_ID = -1;

	@Override
	public void onEnable() {
		instance = this;

		Bukkit.getPluginManager().registerEvents(this, this);

		getCommand("promo").setExecutor(CommandPerformer.of(PromoCommand.class));

		SQLConnectionAPI.waitForConnection(this, PromoDatabase::connect);

		// A missing or bad image is only logged, so the plugin stays enabled with the map feature
		// off.
		try {
			loadImage();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadImage() {
		// When the shared.configs.path system property is set, the file is <path>/<plugin
		// name>/image.png; otherwise it is image.png in the data folder.
		String path = System.getProperty("shared.configs.path");

		File imgFile;

		if (path != null) {
			imgFile = new File(path + "/" + getName() + "/image.png");
		} else {
			imgFile = new File(getDataFolder(), "image.png");
		}

		if (!imgFile.exists()) {
			throw new IllegalArgumentException("Image at '" + imgFile.getAbsolutePath() + "' does not exists");
		}

		BufferedImage img;

		try {
			img = ImageIO.read(imgFile);
		} catch (IOException e) {
			throw new Error(e);
		}

		// The renderer reads bytes[y * 128 + x], so the size must be exactly 128x128; for example,
		// pixel (3, 2) reads byte 259.
		if (img.getHeight() != 128 || img.getWidth() != 128) {
			throw new IllegalArgumentException("Image should be 128 x 128");
		}

		byte[] bytes = MapPalette.imageToBytes(img);

		MapView map = Bukkit.createMap(Bukkit.getWorlds().get(0));

		MAP_ID = map.getId();

		// Removing the default renderers leaves the image renderer as the only one drawing on this
		// map.
		map.getRenderers().forEach(map::removeRenderer);

		map.addRenderer(new MapRenderer() {
			@Override
			public void render(MapView mapView, MapCanvas mapCanvas, Player player) {
				for (int x = 0; x < 128; x++) {
					for (int y = 0; y < 128; y++) {
						mapCanvas.setPixel(x, y, bytes[y * 128 + x]);
					}
				}
			}
		});
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		if (MAP_ID == -1) {
			return;
		}

		Player player = e.getPlayer();

		// Slot 1 is the second hotbar slot, the same slot setLookingAtMap selects, and any item
		// already there is replaced.
		Sched.delay(() -> player.getInventory().setItem(1, ItemUtils.getItem(Material.MAP, MAP_ID, "§eПромо-акция")), 5);

		// The database is read asynchronously, and a result of 0 means either no row or an SQL
		// error. Teleporting goes back through Sched.sync to the main thread.
		Sched.async(() -> {
			long time = PromoDatabase.getLastShow(player);

			if (time == 0) {
				Sched.sync(() -> setLookingAtMap(player));

				// The time is stored right after the view change is scheduled, not after it has
				// run.
				PromoDatabase.setLastShow(player, System.currentTimeMillis());
			} else {
				Calendar last = Calendar.getInstance();
				last.setTime(new Date(time));

				Calendar now = Calendar.getInstance();
				now.setTime(new Date());

				// Compares the year and the day of the year, so the map is shown once per calendar
				// day.
				if (now.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR) || now.get(Calendar.YEAR) != last.get(Calendar.YEAR)) {
					Sched.sync(() -> setLookingAtMap(player));

					PromoDatabase.setLastShow(player, System.currentTimeMillis());
				}
			}
		});
	}

	public void setLookingAtMap(Player player) {
		Location loc = player.getLocation();

		// A positive pitch looks downward, and the teleport applies the new pitch so the held map
		// comes into view.
		loc.setPitch(45);

		player.teleport(loc);

		player.getInventory().setHeldItemSlot(1);
	}

}
