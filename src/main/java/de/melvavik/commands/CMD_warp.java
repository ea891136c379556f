/*
 * Teleports a player holding system.warp to the single named warp through the warp manager,
 * checking first that the warp exists so the confirmation only follows a real teleport; other
 * argument counts do nothing, and non-players get false.
 */
package de.melvavik.commands;

import de.melvavik.data.Data;
import de.melvavik.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleports the sender to a named warp, taking exactly one argument.
 */
public class CMD_warp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if(p.hasPermission("system.warp")) {
			if(args.length == 1) {
				String warp = args[0];
				if(Main.getInstance().getWarpManager().isWarpExists(warp)) {
					Main.getInstance().getWarpManager().teleportToWarp(p, warp);
					p.sendMessage(Data.prefix + "§7Du wurdest zum Warp §a§o" + warp + " §7teleportiert");
				}else {
					p.sendMessage(Data.prefix + "§7Der Warp §a§o" + warp + " §7existiert nicht");
				}
			}
		}else {
			p.sendMessage(Data.prefix + "§7Du hast §a§oKeine Rechte §7dazu.");
		}
		// Returning false makes the server also show any usage text that plugin.yml sets for the
		// command.
		return false;
	}

}
