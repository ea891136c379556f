// Stand-in of the Bukkit API for building and running the plugin; not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private SkullMeta meta = new SkullMeta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/** A copy: changes to it reach the item only through setItemMeta. */
	public SkullMeta getItemMeta() {
		return meta.clone();
	}

	public void setItemMeta(SkullMeta meta) {
		this.meta = meta.clone();
	}

	@Override
	public String toString() {
		return amount + "x " + type + " " + meta;
	}
}
