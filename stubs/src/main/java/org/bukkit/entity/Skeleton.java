// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Skeleton extends Monster {
	@Override
	protected boolean isUndead() { return true; }

	@Override
	public double getHeight() { return 1.99; }
}
