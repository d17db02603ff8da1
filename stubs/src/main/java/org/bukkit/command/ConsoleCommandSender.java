// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.command;

import standin.Server;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		Server.print("[console] " + message);
	}
}
