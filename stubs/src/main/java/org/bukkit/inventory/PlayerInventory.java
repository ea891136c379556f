// Stand-in of the Bukkit API for building and running the plugin; not the real server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
	private final List<ItemStack> items = new ArrayList<>();

	/**
	 * Appends without merging stacks or limiting slots, unlike Bukkit.
	 */
	public void addItem(ItemStack... stacks) {
		items.addAll(Arrays.asList(stacks));
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
