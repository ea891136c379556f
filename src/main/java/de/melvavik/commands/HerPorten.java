/*
 * Teleports the named online player to a sender holding system.tphere, refusing a self-target and
 * reporting an unknown name; its messages spell out their own prefix instead of using Data.prefix.
 */
package de.melvavik.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Brings the named online player to the sender on /tphere.
 */
public class HerPorten implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player)sender;

		if(player.hasPermission("system.tphere")) {
			if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				// Reference comparison works because each online player has one Player object; a
				// null target falls through to the offline message.
				if(target == player) {
					player.sendMessage("§8[§bSystem§8] §7» §7Du kannst dich §c§onicht selber porten§7.");
				}else if(target != null) {
					player.sendMessage("§8[§bSystem§8] §7» §7Du hast den Spieler §a§o" + target.getName() + " §7zu dir teleportiert");
					target.teleport(player);
				}else {
					player.sendMessage("§8[§bSystem§8] §7» §7Der §c§oSpieler ist §c§onicht online§7.");
				}
			}
		}else {
			player.sendMessage("§8[§bSystem§8] §7» §7Du hast §ckein Recht §7dazu.");
		}
		return false;
	}

}
