/*
 * Passes one warp name from a player holding system.setwarp to the warp manager's createWarp;
 * other argument counts do nothing, and players lacking the permission are refused.
 */
package de.melvavik.commands;

import de.melvavik.data.Data;
import de.melvavik.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Creates a warp at the sender's position through the warp manager, taking exactly one argument.
 */
public class CMD_setWarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if(p.hasPermission("system.setwarp")) {
			if(args.length == 1) {
				Main.getInstance().getWarpManager().createWarp(p, args[0]);
			}
		}else {
			p.sendMessage(Data.prefix + "§7Du hast §a§oKeine Rechte §7dazu.");
		}
		// Every path returns false, so the server also shows any usage text that plugin.yml sets.
		return false;
	}

}
