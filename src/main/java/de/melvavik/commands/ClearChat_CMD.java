/*
 * Lets a permitted player push earlier chat out of view for everyone with blank broadcast lines,
 * then names who cleared it.
 */
package de.melvavik.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player)sender;
		// This braceless if takes the whole permission if/else as its body, so another command
		// name sends nothing.
		if(cmd.getName().equalsIgnoreCase("clearchat"))
			if(player.hasPermission("system.cc")) {
			for(int i = 0; i < 120; i++) { // Die Zahl gibt an wie viele zeilen im Chat werden gelöscht werden
				Bukkit.broadcastMessage(" ");}
				    
				
				Bukkit.broadcastMessage("§8[§bSystem§8] §7» §7Der Chat wurde von §a" + player.getName() + " §7gerreinigt.");
				return false;
		}else {
			player.sendMessage("§8[§bSystem§8] §7» §fDu hast §ckein Recht §fdazu.");
		}
		return false;
	}

	}
