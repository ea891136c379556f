// Stand-in of the Bukkit API for building and running the plugin; not the real server.
package org.bukkit.command;

/** The server's console: it prints what it is sent as it is. */
public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
