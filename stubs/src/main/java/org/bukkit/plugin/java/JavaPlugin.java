// Stand-in of the Bukkit API for building and running the plugin; not the real server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private File dataFolder;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** Called by the server before onEnable, as a real server's loader hands the plugin its folder. */
	public final void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	/** The command of this name that plugin.yml declares, or null. */
	public Command getCommand(String name) {
		// No lowercasing or owner check, unlike Bukkit.
		return Bukkit.getServer().getPluginCommand(name);
	}
}
