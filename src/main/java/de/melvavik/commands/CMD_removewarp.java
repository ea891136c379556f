package de.melvavik.commands;

import de.melvavik.data.Data;
import de.melvavik.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Deletes a named warp through the warp manager, taking exactly one argument.
 */
public class CMD_removewarp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console and other non-player senders are turned away here, before the cast.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		if(p.hasPermission("system.removewarp")) {
		// Any other argument count sends nothing here, so Bukkit shows the usage text.
		if(args.length ==1) {
		String warp = args[0];
		
	
		// Checks existence first so a missing warp gets its own message and is not passed to
		// removeWarp.
		if(Main.getInstance().getWarpManager().isWarpExists(warp)) {
				Main.getInstance().getWarpManager().removeWarp(warp);
			p.sendMessage(Data.prefix + "§7Du hast den Warp §a§o" + warp + "§7gelöscht");
		}else {
			p.sendMessage(Data.prefix + "§7Der Warp §a§o" + warp +" §7existiert nicht");
		}
		}
		}else {
			p.sendMessage(Data.prefix + "§7Du hast §a§oKeine Rechte §7dazu.");
		}
		
		return false;
	}




}
