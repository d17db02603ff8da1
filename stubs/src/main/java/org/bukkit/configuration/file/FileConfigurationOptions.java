// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private final FileConfiguration configuration;
	private boolean copyDefaults;

	FileConfigurationOptions(FileConfiguration configuration) {
		this.configuration = configuration;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
