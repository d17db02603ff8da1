// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block;

public enum BlockFace {
	NORTH,
	EAST,
	SOUTH,
	WEST;
}
