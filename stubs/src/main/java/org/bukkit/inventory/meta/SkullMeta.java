// Stand-in of the Bukkit API for building and running the plugin; not the real server.
package org.bukkit.inventory.meta;

import java.util.List;

public class SkullMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private String owner;

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		// Null throws here; Bukkit's setLore(null) clears the lore.
		this.lore = List.copyOf(lore);
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	@Override
	public SkullMeta clone() {
		try {
			return (SkullMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "name=" + displayName + " lore=" + lore + " owner=" + owner;
	}
}
