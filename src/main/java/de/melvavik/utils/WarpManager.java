/*
 * Stores named warp locations as top-level keys in warps.yml inside the plugin's data folder and
 * teleports players to them. The file and its loaded YAML are static, so every WarpManager
 * instance shares them, and each change is written to disk at once through save.
 */
package de.melvavik.utils;

import de.melvavik.data.Data;
import de.melvavik.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarpManager {
	
	/**
	 * Evaluated when the class is first loaded, so Main.onEnable must already have stored the
	 * instance or getDataFolder is called on null.
	 */
	private static File f = new File(Main.getInstance().getDataFolder(), "warps.yml");
	private static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	
	private void save() {
		try {
			cfg.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * An existing name is never overwritten; the player is told it already exists instead.
	 */
	public void createWarp(Player player, String warpName) {
		Location playerLoc = player.getLocation();
			if (!isWarpExists(warpName)) {
				cfg.set(warpName, playerLoc);
				save();
		        player.sendMessage(Data.prefix + "§7Du hast den Warp §a§o" +warpName+ " §7erstellt");		
		        } else {
			        player.sendMessage(Data.prefix + "§7Der Warp §a§o"+warpName+ " §7existiert bereits");
		      }
	}
	
	/**
	 * Setting a key to null removes it; removing an unknown name still rewrites the file.
	 */
	public void removeWarp(String warpName) {
		cfg.set(warpName, null);
		save();
	}
	
	public boolean isWarpExists(String warpName) {
		return cfg.contains(warpName);
	}
	/**
	 * An unknown name falls back to the spawn of the world named "world"; if that world is not
	 * loaded, getWorld returns null and this throws.
	 */
	public Location getWarpLocation(String warpName) {
		if (isWarpExists(warpName)) {
			return (Location) cfg.get(warpName);
		}
		return Bukkit.getWorld("world").getSpawnLocation();	
	}
	
	public void teleportToWarp(Player p, String warpName) {
		p.teleport(getWarpLocation(warpName));
	}

	public void getWarpList(Player p, String warpName) {
		cfg.get(warpName);
	}
}
