// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import standin.Server;

public class ConsoleCommandSender implements CommandSender {
	// server side: every message the console got, raw
	public final List<String> messages = new ArrayList<>();

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		Server.print("[console] " + message);
	}

	@Override
	public String getName() {
		return "CONSOLE";
	}
}
