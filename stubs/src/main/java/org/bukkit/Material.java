// Stand-in of the Bukkit API for building and running the plugin; not the real server.
package org.bukkit;

public enum Material {
	PLAYER_HEAD
}
