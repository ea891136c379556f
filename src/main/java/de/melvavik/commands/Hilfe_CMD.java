/*
 * Shows a three-line help banner to a player who runs help with no arguments.
 */
package de.melvavik.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hilfe_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player)sender;
		
		// The else below belongs to this name check, not to a permission test, so the no-right
		// text appears only for another command name; help with arguments prints nothing.
		if(cmd.getName().equalsIgnoreCase("help")) {
			
		if(args.length == 0) {	
			player.sendMessage("§8«§7======================§8[§b•§9Hilfe §b•§8]§7=====================§8»");
			player.sendMessage("§3» §aPlugin by §cBeispielAutor");
			player.sendMessage("§8«§7====================================================§8»");
		}
		}
		else {
			player.sendMessage("§8[§bSystem§8] §7» §fDu hast §ckein Recht §fdazu.");
		}
		return false;
	}

}
