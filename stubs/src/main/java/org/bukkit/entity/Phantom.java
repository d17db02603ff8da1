// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Phantom extends Mob {
	private int size;

	public int getSize() { return size; }
	public void setSize(int size) { this.size = Math.max(0, Math.min(64, size)); }

	@Override
	protected boolean isUndead() { return true; }

	@Override
	public double getHeight() { return 0.5 + 0.1 * size; }

	@Override
	public double getWidth() { return 0.9 + 0.2 * size; }
}
