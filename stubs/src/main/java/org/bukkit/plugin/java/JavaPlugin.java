// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

import standin.Server;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;
	private final List<PluginCommand> commands = new ArrayList<>();
	private FileConfiguration config;
	private boolean enabled;

	// server side: the loader names the plug-in and gives it its folder and plugin.yml commands
	public void init(String name, File dataFolder, List<PluginCommand> commands) {
		this.name = name;
		this.dataFolder = dataFolder;
		this.commands.clear();
		this.commands.addAll(commands);
	}

	// server side: the loader calls onEnable/onDisable through this
	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			onEnable();
		else
			onDisable();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	// Declared in plugin.yml, else null; names match ignoring case.
	public PluginCommand getCommand(String name) {
		for (PluginCommand c : commands)
			if (c.getName().equalsIgnoreCase(name))
				return c;
		return null;
	}

	// server side: the plug-in's commands from plugin.yml
	public List<PluginCommand> getCommands() {
		return commands;
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		File file = configFile();
		if (!file.exists())
			return;
		try {
			config.load(file);
		} catch (Exception e) {
			Server.error("Cannot load " + file, e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (Exception e) {
			Server.error("Could not save config to " + configFile(), e);
		}
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}

	@Override
	public String toString() {
		return name;
	}
}
