// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR,
	RIGHT_CLICK_BLOCK;
}
