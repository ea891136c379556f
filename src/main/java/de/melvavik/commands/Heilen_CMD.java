/*
 * Sets a player holding system.heal to 20 health and 20 food, which are the default maximum and a
 * full food bar, then confirms; players lacking the permission are refused, and non-players get
 * false.
 */
package de.melvavik.commands;

import de.melvavik.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Gives the sender full health and food again on /heal.
 */
public class Heilen_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if(p.hasPermission("system.heal")) {
			p.setHealth(20);
			p.setFoodLevel(20);
			p.sendMessage(Data.prefix + "§7Du wurdest §a§ogeheilt§7.");
		}else {
			p.sendMessage(Data.prefix + "§7Du hast §a§oKeine Rechte §7dazu.");
		}
		return false;
	}

}
