// Stand-in of the Bukkit API for building and running the plugin; not the real server.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * An online player. Permissions work as on a server where plugin.yml declares none: an operator has
 * every one, any other player those granted to it.
 */
public class Player implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<>();
	private boolean op;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;
	private boolean allowFlight;
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void grant(String permission) {
		permissions.add(permission);
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always succeeds here; Bukkit's teleport returns false when the teleport fails or is
	 * cancelled.
	 */
	public void teleport(Location location) {
		this.location = location;
	}

	public void teleport(Player destination) {
		teleport(destination.getLocation());
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is stored here; Bukkit's setHealth throws IllegalArgumentException below 0 or
	 * above the maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public String toString() {
		return name + ": " + gameMode + " at " + location + " flight=" + allowFlight + " health=" + health
				+ " food=" + foodLevel + " items=" + inventory;
	}
}
