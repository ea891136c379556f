/*
 * Keeps the path to a config folder and YAML file under the server's plugins directory, plus the
 * configuration loaded from that file. The file is read once when the class is first used.
 * createConfig then makes the folder and, only when the file is absent, fills the in-memory config
 * with default prefix, permission and game-mode message texts and writes it out. An existing file
 * is kept as loaded and never receives new keys.
 */
package de.melvavik.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Variables {
	/**
	 * Relative paths, resolved against the server's working directory rather than the plugin's
	 * data folder; File collapses the doubled slashes, so they add no extra level.
	 */
	public static File
	Ordner = new File("plugins//Bausystem//"),
	File = new File("plugins//Bausystem//", "config.yml");
	
	/**
	 * Loaded during class initialisation, before createConfig can create the file, so on a first
	 * run the config starts empty instead of failing.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(File);
	
	public static void createConfig() {
		// mkdirs also creates any missing parent directories.
		if (Ordner.exists() == false) {
			Ordner.mkdirs();
		}
		// Defaults are written only on the very first run; a file that already exists is never
		// touched here.
		if (File.exists() == false) {
			try {
				File.createNewFile();
					// The ampersand codes are stored exactly as written, not converted into
					// section-sign colors.
					Variables.cfg.set("Config.Prefix", "&8[&bSystem&8] &8» ");
					
					Variables.cfg.set("Config.KeineRechte", "&7Du hast &c&oKeine Rechte &7dazu.");
					
					Variables.cfg.set("Config.SpielerKreativerfolgreich", "&7Du bist nun &7im &a&oKreativmodus&f.");
					Variables.cfg.set("Config.SpielerKreativFehler", "&7Du bist &c&obereits &7im &c&oKreativmodus&7.");
					// %ziel% and %spieler% are kept literally in the stored text.
					Variables.cfg.set("Config.ZielKreativFehler", "&7Der Spieler &c&o%ziel% &7ist bereits im &c&oKreativmodus&7.");
					Variables.cfg.set("Config.ZielKreativErfolgreich", "&7Der Spieler &c&o%ziel% &7ist nun im &a&oKreativmodus&7."); 
					Variables.cfg.set("Config.ZielNachrichtKreativerfolgreich", "&7Du wurdesat von &a&o%spieler% &7in den &a&oKreativmodus &7gesetzt."); 
					
					Variables.cfg.set("Config.SpielerSurvivalErfolgreich", "&7Du bist nun &7im &a&oÜberlebensmodus&f.");
					Variables.cfg.set("Config.SpielerSurvivalFehler", "&7Du bist &c&obereits &7im &c&oÜberlebensmodus&7.");
					Variables.cfg.set("Config.ZielSurvivalFehler", "&7Der Spieler &c&o%ziel% &7ist bereits im &c&oÜberlebensmodus&7.");
					Variables.cfg.set("Config.ZielSurvivalErfolgreich", "&7Der Spieler &c&o%ziel% &7ist nun im &a&oÜberlebensmodus&7."); 
					Variables.cfg.set("Config.ZielNachrichtSurvivalErfolgreich", "&7Du wurdesat von &a&o%spieler% &7in den &a&oÜberlebensmodus &7gesetzt."); 
					
					Variables.cfg.set("Config.SpielerZuschauerErfolgreich", "&7Du bist nun &7im &a&oZuschauermodus&f.");
					Variables.cfg.set("Config.SpielerZuschauerFehler", "&7Du bist &c&obereits &7im &c&oZuschauermodus&7.");
					Variables.cfg.set("Config.ZielZuschauerFehler", "&7Der Spieler &c&o%ziel% &7ist bereits im &c&oZuschauermodus&7.");
					Variables.cfg.set("Config.ZielZuschauerErfolgreich", "&7Der Spieler &c&o%ziel% &7ist nun im &a&oZuschauersmodus&7."); 
					Variables.cfg.set("Config.ZielNachrichtZuschauerErfolgreich", "&7Du wurdesat von &a&o%spieler% &7in den &a&oZuschauermodus &7gesetzt."); 
					
					Variables.cfg.set("Config.SpielerAbenteuerErfolgreich", "&7Du bist nun &7im &a&oAbenteuermodus&f.");
					Variables.cfg.set("Config.SpielerAbenteuerFehler", "&7Du bist &c&obereits &7im &c&oAbenteuermodus&7.");
					Variables.cfg.set("Config.ZielAbenteuerFehler", "&7Der Spieler &c&o%ziel% &7ist bereits im &c&oAbenteuermodus&7.");
					Variables.cfg.set("Config.ZielAbenteuerErfolgreich", "&7Der Spieler &c&o%ziel% &7ist nun im &a&oAbenteuermodus&7."); 
					Variables.cfg.set("Config.ZielNachrichtAbenteuerErfolgreich", "&7Du wurdesat von &a&o%spieler% &7in den &a&oAbenteuermodus &7gesetzt."); 
					
					
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Runs even when createNewFile threw, and any exception from saving is swallowed
			// without output.
			try {
				cfg.save(File);
			} catch (Exception e1) {	
			}
		}
	}
}
