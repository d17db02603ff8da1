// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	File getDataFolder();

	FileConfiguration getConfig();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
