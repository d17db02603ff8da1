// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
	}

	// Runs the executor; when it returns false the usage from plugin.yml goes to the sender.
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (executor == null)
			return false;
		boolean ok = executor.onCommand(sender, this, label, args);
		if (!ok && !getUsage().isEmpty())
			for (String line : getUsage().replace("<command>", label).split("\n"))
				sender.sendMessage(line);
		return ok;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public Plugin getPlugin() {
		return owner;
	}
}
