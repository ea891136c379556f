/*
 * Gives the sending player one player head whose display name, lore and skull owner all carry the
 * first argument.
 */
package de.melvavik.commands;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class CMD_head implements CommandExecutor {

	/**
	 * Silences the deprecation warning for the name-based SkullMeta.setOwner call below.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Non-player senders get a plain message and true here, so Bukkit adds no usage text.
		if(!(cs instanceof Player)) {
			cs.sendMessage("Du musst im Spiel Sein");
			return true;
			
		}
		Player p = (Player) cs;
		if(p.hasPermission("system.head")) {
			if(args.length == 0) {
				p.sendMessage("§a§o/Head <Spieler>");
				return true;
			}
			// The argument is used as given; no lookup checks that such a player exists or is
			// online.
			String tar = args[0];
			
			// Builds a stack of one player head.
			ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1);
			SkullMeta skullmeta = (SkullMeta) skull.getItemMeta();
			skullmeta.setDisplayName("§a§o" + tar);
			ArrayList<String> lore = new ArrayList<String>();
			lore.add("§7Das ist der Kopf");
			lore.add("§7von §a§o" + tar);
			skullmeta.setLore(lore);
			skullmeta.setOwner(tar);
		     skull.setItemMeta(skullmeta);
		   p.getInventory().addItem(skull);
			
		}else {
			p.sendMessage("§4Keine Permission");
		}
		return false;
	}
	
}
