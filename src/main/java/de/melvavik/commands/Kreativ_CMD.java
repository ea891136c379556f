/*
 * Handles the kreativ command, putting the sender or a named online player into creative mode.
 * Replies are the configured prefix plus a configured text, both translated from ampersand colour
 * codes, with %ziel% or %spieler% replaced by a player name where the text concerns a target.
 */
package de.melvavik.commands;

import de.melvavik.utils.Variables;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kreativ_CMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		 Player player = (Player)sender;
		 if(cmd.getName().equalsIgnoreCase("kreativ")) {
			 if(player.hasPermission("system.kreativ")) {
				 // No arguments targets the sender; a player already in creative only receives the
				 // error text and the mode is left as is.
				 if(args.length == 0) {
					if(player.getGameMode().equals(GameMode.CREATIVE)) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.SpielerKreativFehler")));
					}else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.SpielerKreativerfolgreich")));
						player.setGameMode(GameMode.CREATIVE);
					}
				 }
				 // Exactly one argument picks the target by name; the zero-argument branch above
				 // cannot also run, since the counts exclude each other.
				 if(args.length == 1){
					 Player target = Bukkit.getPlayer(args[0]);
					 if(target != null) {
						 if(target.getGameMode().equals(GameMode.CREATIVE)) {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielKreativFehler").replace("%ziel%", target.getName()))); 
						 }else {
							 player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielKreativErfolgreich").replace("%ziel%", target.getName())));
							 // The sender's confirmation goes out before the mode change and the
							 // target's notice after it; naming oneself yields both messages.
							 target.setGameMode(GameMode.CREATIVE);
							 target.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielNachrichtKreativerfolgreich").replace("%spieler%",player.getName())));
						 }
					 }else {
						 // A name with no matching online player gets the same configured text as
						 // a missing permission.
						 player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.KeineRechte")));
					 }
				 }
			 }else {
				 player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.KeineRechte")));
			}
		 }
		// Two or more arguments are misuse, so Bukkit shows the command's usage text.
		return args.length < 2;
		 
	}

	
	
}
