// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block.banner;

import org.bukkit.DyeColor;

/**
 * Unlike Bukkit's Pattern, this one offers no getColor or getPattern; it has only equality and
 * text.
 */
public class Pattern {
	private final DyeColor color;
	private final PatternType pattern;

	public Pattern(DyeColor color, PatternType pattern) {
		this.color = color;
		this.pattern = pattern;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Pattern p && p.color == color && p.pattern == pattern;
	}

	@Override
	public int hashCode() {
		return (color == null ? 0 : color.hashCode()) * 31 + (pattern == null ? 0 : pattern.hashCode());
	}

	@Override
	public String toString() {
		return color + " " + pattern;
	}
}
