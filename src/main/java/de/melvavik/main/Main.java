/*
 * Bukkit plugin entry point: on enable it logs to the console, stores itself in a static field,
 * binds each command name to a new executor object and prepares the Bausystem config file, and on
 * disable it logs again. WarpManager reads its data folder through getInstance, so the instance
 * has to be stored before any warp code loads WarpManager.
 */
package de.melvavik.main;

import de.melvavik.commands.Abenteuer_CMD;
import de.melvavik.commands.CMD_fly;
import de.melvavik.commands.CMD_head;
import de.melvavik.commands.CMD_removewarp;
import de.melvavik.commands.CMD_setWarp;
import de.melvavik.commands.CMD_warp;
import de.melvavik.commands.ClearChat_CMD;
import de.melvavik.commands.Heilen_CMD;
import de.melvavik.commands.HerPorten;
import de.melvavik.commands.Hilfe_CMD;
import de.melvavik.commands.Kreativ_CMD;
import de.melvavik.commands.Porten;
import de.melvavik.commands.Ueberleben_CMD;
import de.melvavik.commands.Zuschauer_CMD;
import de.melvavik.utils.Variables;
import de.melvavik.utils.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "[System] Plugin wurde aktiviert");
        // Stored before anything else so that later calls to getInstance, including WarpManager's
        // static initializer, get this plugin rather than null.
        setInstance(this);
        // getCommand returns null for a name not declared in plugin.yml, which would make
        // setExecutor throw and stop the rest of this method.
        getCommand("fly").setExecutor(new CMD_fly());
        getCommand("setWarp").setExecutor(new CMD_setWarp());
        getCommand("warp").setExecutor(new CMD_warp());
        getCommand("removewarp").setExecutor(new CMD_removewarp());
        getCommand("tp").setExecutor(new Porten());
        getCommand("tphere").setExecutor(new HerPorten());
        getCommand("heal").setExecutor(new Heilen_CMD());
        getCommand("clearchat").setExecutor(new ClearChat_CMD());
        getCommand("help").setExecutor(new Hilfe_CMD());
        getCommand("kreativ").setExecutor(new Kreativ_CMD());
	    getCommand("survival").setExecutor(new Ueberleben_CMD());
	    getCommand("zuschauer").setExecutor(new Zuschauer_CMD());
	    // Creates the config file with its default messages only if it does not already exist.
	    Variables.createConfig();
	    getCommand("abenteuer").setExecutor(new Abenteuer_CMD());
	    getCommand("head").setExecutor(new CMD_head());
	}
	private static Main instance;
    private static void setInstance(Main instance) {
        Main.instance = instance;
    }
 
    public static Main getInstance() {
        return instance;
        }
        
    /**
     * Returns a fresh WarpManager on each call; its file and YAML data are static, so every
     * instance works on the same warps.
     */
    public WarpManager getWarpManager() {
        return new WarpManager();
    }
    
	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "[System] Plugin wurde deaktiviert");
	}
}
