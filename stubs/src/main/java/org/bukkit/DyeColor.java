// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

public enum DyeColor {
	BLACK,
	CYAN,
	GREEN,
	LIGHT_BLUE,
	LIGHT_GRAY,
	LIME,
	ORANGE,
	PINK,
	PURPLE,
	RED,
	WHITE,
	YELLOW;
}
