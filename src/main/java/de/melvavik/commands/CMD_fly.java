/*
 * Handles /fly by granting or revoking the sender's permission to fly, chosen by a first argument
 * of an or aus, compared without regard to case.
 */
package de.melvavik.commands;

import de.melvavik.data.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_fly implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;

		if(cmd.getName().equalsIgnoreCase("fly")) {

			if (p.hasPermission("system.fly")) {

				// No argument prints the usage hint; any argument other than an or aus matches no
				// branch and sends nothing.
				if(args.length == 0) {
					p.sendMessage(Data.prefix+ "§7Nutze §a§o/fly an §7um zu fliegen und §a§o/fly aus §7um es auszuschalten");
				}
				else if(args[0].equalsIgnoreCase("an")) {

					p.sendMessage(Data.prefix+ "§7Du bist nun im §a§oFlugmodus§7!");
					// setAllowFlight only permits flight; the player still has to start flying
					// themselves.
					p.setAllowFlight(true);

				}
				else if(args[0].equalsIgnoreCase("aus")) {
					p.sendMessage(Data.prefix+ "§7Du bist nun nicht mehr im §a§oFlugmodus§7!");
					p.setAllowFlight(false);
				}

			}else {
				p.sendMessage(Data.prefix+ "§7Du hast keine Rechte diesen Command auszuführen");
			}
		}
		return false;
	}

}
