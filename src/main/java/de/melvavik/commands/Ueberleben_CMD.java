/*
 * Handles the survival command, returning the sender or a named online player to survival mode.
 * Each reply is the configured prefix followed by a configured text, both translated from
 * ampersand colour codes; target texts get %ziel% set to the target's name and %spieler% set to
 * the sender's.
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

public class Ueberleben_CMD implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
	if(!(sender instanceof Player)) {
		return false;
	}
		 Player player = (Player)sender;
		 // This braceless if takes the whole permission if/else as its body, so any other command
		 // name sends nothing and goes straight to the return.
		 if(cmd.getName().equalsIgnoreCase("survival"))
			 if(player.hasPermission("system.survival")) {
				 // Without arguments the sender switches; being in survival already leaves the
				 // mode untouched and sends only the error text.
				 if(args.length == 0) {
					if(player.getGameMode().equals(GameMode.SURVIVAL)) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.SpielerSurvivalFehler")));
					}else {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.SpielerSurvivalErfolgreich")));
						player.setGameMode(GameMode.SURVIVAL);
					}
				 }
				 if(args.length == 1){
					 Player target = Bukkit.getPlayer(args[0]);
					 // A null result means no online player matched the name, which is answered
					 // with the no-permission text.
					 if(target != null) {
						 if(target.getGameMode().equals(GameMode.SURVIVAL)) {
								player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielSurvivalFehler").replace("%ziel%", target.getName()))); 
						 }else {
							 player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielSurvivalErfolgreich").replace("%ziel%", target.getName())));
							 // Only a target not yet in survival is switched, and it is then told
							 // which player did so.
							 target.setGameMode(GameMode.SURVIVAL);
							 target.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.ZielNachrichtSurvivalErfolgreich").replace("%spieler%",player.getName())));
						 }
					 }else {
						 player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.KeineRechte")));
					 }
				 }
			 }else {
				 player.sendMessage(ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.Prefix"))+ ChatColor.translateAlternateColorCodes('&', Variables.cfg.getString("Config.KeineRechte")));
			}
		 // Two or more arguments are misuse, so Bukkit shows the command's usage text.
		 return args.length < 2;
}
}
