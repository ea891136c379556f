/*
 * A second plugin entry point that prints a banner to standard output on enable, binds a subset of
 * the commands that Main binds (no fly, warp, removewarp, setWarp or head), and creates the config
 * file. onDisable does nothing, and this class never stores an instance, so Main.getInstance stays
 * null under it.
 */
package de.melvavik.main;

import de.melvavik.commands.Abenteuer_CMD;
import de.melvavik.commands.ClearChat_CMD;
import de.melvavik.commands.Heilen_CMD;
import de.melvavik.commands.HerPorten;
import de.melvavik.commands.Hilfe_CMD;
import de.melvavik.commands.Kreativ_CMD;
import de.melvavik.commands.Porten;
import de.melvavik.commands.Ueberleben_CMD;
import de.melvavik.commands.Zuschauer_CMD;
import de.melvavik.utils.Variables;

import org.bukkit.plugin.java.JavaPlugin;

public class Main2 extends JavaPlugin {
	@Override
	public void onEnable() {
		// print adds no newline, so the line of equals signs ends in ')' and runs straight into
		// the println text, and the closing row of equals signs is left without a newline.
		System.out.print("");
		System.out.print("=========================================================)");
		System.out.println("[System] >> Das Plugin der Grundbefehle wurde aktiviert.");
		System.out.print("==========================================================");
		System.out.print("");
		getCommand("tp").setExecutor(new Porten());
        getCommand("tphere").setExecutor(new HerPorten());
        getCommand("heal").setExecutor(new Heilen_CMD());
        getCommand("kreativ").setExecutor(new Kreativ_CMD());
	    getCommand("survival").setExecutor(new Ueberleben_CMD());
	    getCommand("zuschauer").setExecutor(new Zuschauer_CMD());
	    getCommand("clearchat").setExecutor(new ClearChat_CMD());
	    getCommand("abenteuer").setExecutor(new Abenteuer_CMD());
	    getCommand("help").setExecutor(new Hilfe_CMD());
	    Variables.createConfig();
	}


	@Override
	public void onDisable() {
	      
	}
}
