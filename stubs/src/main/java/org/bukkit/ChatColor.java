// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY('8'),
	GOLD('6'),
	GRAY('7'),
	RED('c'),
	YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
