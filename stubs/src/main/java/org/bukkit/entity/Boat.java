// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Boat extends Entity {
	@Override
	public double getHeight() { return 0.5625; }

	@Override
	public double getWidth() { return 1.375; }
}
