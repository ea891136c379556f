// Stand-in of the Bukkit server: a console program that starts the plugin, with one world named
// "world" and players typed in at the console. Not the real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final World world = new World("world");
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> operators = new HashSet<>();

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Needs the whole name, ignoring case; Bukkit's getPlayer also accepts the start of an online
	 * player's name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * Returns the map's own values view; Bukkit gives an unmodifiable collection.
	 */
	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * Starts the plugin that plugin.yml on the classpath names, with its data folder plugins/NAME, then
	 * reads console lines: "op NAME", "/COMMAND ARGS" (run by the console), "NAME /COMMAND ARGS", "NAME goto X Y Z",
	 * "NAME hurt N", "NAME grant PERMISSION", "list", "stop".
	 */
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			// Only usage is read from plugin.yml; a real server also applies each command's
			// declared permission and aliases before running its executor.
			Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
			server.commands.put(entry.getKey().toLowerCase(), new Command(entry.getKey(), (String) usage));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.setDataFolder(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.handle(line.trim().split("\\s+"));
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		plugin.onDisable();
	}

	private void handle(String[] words) {
		if (words.length == 2 && words[0].equals("op")) {
			operators.add(words[1].toLowerCase());
			Player player = getPlayer(words[1]);
			if (player != null) {
				player.setOp(true);
			}
		} else if (words[0].startsWith("/")) {
			dispatch(console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		} else if (words.length == 1 && words[0].equals("list")) {
			players.values().forEach(System.out::println);
		} else if (words.length >= 2) {
			Player player = players.computeIfAbsent(words[0].toLowerCase(), key -> join(words[0]));
			if (words[1].startsWith("/")) {
				dispatch(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (words[1].equals("goto") && words.length == 5) {
				player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4]), 0, 0));
			} else if (words[1].equals("grant") && words.length == 3) {
				player.grant(words[2]);
			} else if (words[1].equals("hurt") && words.length == 3) {
				player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(words[2])));
			} else {
				System.out.println("Unknown action: " + String.join(" ", words));
			}
		} else {
			System.out.println("Lines: op NAME | /COMMAND ARGS | NAME /COMMAND ARGS | NAME goto X Y Z | NAME hurt N"
					+ " | NAME grant PERMISSION | list | stop");
		}
	}

	private Player join(String name) {
		Player player = new Player(name, world.getSpawnLocation());
		player.setOp(operators.contains(name.toLowerCase()));
		System.out.println(name + " joined the game");
		return player;
	}

	/** Runs the command as Bukkit does: when its executor returns false, the sender gets its usage. */
	private void dispatch(CommandSender sender, String label, String[] args) {
		Command command = getPluginCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!command.execute(sender, label, args) && command.getUsage() != null) {
			sender.sendMessage(command.getUsage().replace("<command>", label));
		}
	}
}
