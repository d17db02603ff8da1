// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block.banner;

public enum PatternType {
	BASE,
	BORDER,
	CIRCLE_MIDDLE,
	FLOWER,
	GRADIENT,
	GRADIENT_UP,
	SKULL,
	SQUARE_BOTTOM_LEFT,
	SQUARE_BOTTOM_RIGHT,
	SQUARE_TOP_LEFT,
	SQUARE_TOP_RIGHT;
}
