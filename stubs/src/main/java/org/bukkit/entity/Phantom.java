// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Phantom extends Mob {
	@Override
	protected boolean isUndead() { return true; }

	@Override
	public double getHeight() { return 0.5; }

	@Override
	public double getWidth() { return 0.9; }
}
