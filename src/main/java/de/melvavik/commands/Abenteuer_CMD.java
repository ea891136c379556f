/*
 * Handles the abenteuer command, switching either the sender or a named online player to adventure
 * mode. Each reply joins the configured prefix with a configured text, both translated from
 * ampersand colour codes, and target texts get %ziel% or %spieler% replaced by a player name.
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

public class Abenteuer_CMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders get false straight away, so Bukkit prints the usage
		// text and nothing else runs.
		if(!(sender instanceof Player)) {
			return false;
		}
		 Player player = (Player)sender;
		 if(cmd.getName().equalsIgnoreCase("abenteuer")) {
			 if(player.hasPermission("system.abenteuer")) {
				 if(args.length == 0) {
					// With no arguments the sender is the subject; a sender already in adventure
					// mode gets only the error text and the mode stays unchanged.
					if(player.getGameMode().equals(GameMode.ADVENTURE)) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.SpielerAbenteuerFehler")));
					}else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.SpielerAbenteuerErfolgreich")));
						player.setGameMode(GameMode.ADVENTURE);
					}
				 }
				 // A plain if instead of else-if, but the two counts exclude each other, so at
				 // most one branch runs; two or more arguments send a permitted sender nothing.
				 if(args.length == 1){
					 Player target = Bukkit.getPlayer(args[0]);
					 if(target != null) {
						 if(target.getGameMode().equals(GameMode.ADVENTURE)) {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielAbenteuerFehler").replace("%ziel%", target.getName()))); 
						 }else {
							 // The sender's text names the target via %ziel%, while the target's
							 // notice names the sender via %spieler%; a sender who names
							 // themselves gets both.
							 player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielAbenteuerErfolgreich").replace("%ziel%", target.getName())));
							 target.setGameMode(GameMode.ADVENTURE);
							 target.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielNachrichtAbenteuerErfolgreich").replace("%spieler%",player.getName())));
						 }
					 }else {
						 // An offline or unknown target gets the no-permission text.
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
