// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Phantom extends Mob {
	private int size;

	@Override
	protected boolean isUndead() { return true; }

	@Override
	public double getHeight() { return 0.5 + 0.1 * size; }

	@Override
	public double getWidth() { return 0.9 + 0.2 * size; }
}
