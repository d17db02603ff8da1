// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL,
	CREATIVE;
}
