/*
 * Teleports the sending player to a named online player, refusing a teleport to oneself and
 * reporting a name that matches nobody online.
 */
package de.melvavik.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Porten implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player)sender;
		
		// Braceless if: the whole permission if/else below is its body.
		if(cmd.getName().equalsIgnoreCase("tp"))
			
		if(player.hasPermission("system.tp")) {
			
			if(args.length == 1){
				 Player target = Bukkit.getPlayer(args[0]);
			
				// The self check runs first; a null target can never equal the sender, so it falls
				// through to the offline message.
				if (target == player) {
				player.sendMessage("§8[§bSystem§8] §7» §7Du kannst dich §c§onicht selber porten§7.");
			}
			else if(target != null) {
				player.sendMessage("§8[§bSystem§8] §7» §7Du hast dich zu dem Spieler §a§o" + target.getName() + " §7teleportiert");
				player.teleport(target);
				
			}else { 
				player.sendMessage("§8[§bSystem§8] §7» §7Der §c§oSpieler ist §c§onicht online§7.");
			}
	}}
		else { 
			player.sendMessage("§8[§bSystem§8] §7» §7Du hast §ckein Recht §7dazu.");
		}
			return false;
}
	}
