// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.boss;

public enum BarColor {
	BLUE,
	GREEN,
	PURPLE,
	RED,
	WHITE,
	YELLOW;
}
