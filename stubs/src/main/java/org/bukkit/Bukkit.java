// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

import standin.Server;

// Static access to the one server (standin.Server).
public final class Bukkit {
	/**
	 * In this stub getServer returns the class standin.Server, unlike Bukkit, whose getServer
	 * returns the org.bukkit.Server interface.
	 */
	public static Server getServer() {
		return Server.get();
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return Server.get().getOnlinePlayers();
	}

	public static Player getPlayer(UUID id) {
		return Server.get().getPlayer(id);
	}

	public static World getWorld(String name) {
		return Server.get().getWorld(name);
	}

	public static List<World> getWorlds() {
		return Server.get().getWorlds();
	}

	public static int broadcastMessage(String message) {
		return Server.get().broadcastMessage(message);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return Server.get().getConsoleSender();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return Server.get().dispatchCommand(sender, commandLine);
	}

	public static PluginManager getPluginManager() {
		return Server.get().getPluginManager();
	}

	public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
		return Server.get().createBossBar(title, color, style);
	}

	public static boolean addRecipe(Recipe recipe) {
		return Server.get().addRecipe(recipe);
	}
}
