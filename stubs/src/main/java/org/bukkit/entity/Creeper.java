// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Creeper extends Monster {
	private boolean powered;
	private int explosionRadius = 3;
	private int maxFuseTicks = 30;

	public boolean isPowered() { return powered; }
	public void setPowered(boolean powered) { this.powered = powered; }
	public int getExplosionRadius() { return explosionRadius; }
	public void setExplosionRadius(int r) { explosionRadius = r; }
	public int getMaxFuseTicks() { return maxFuseTicks; }
	public void setMaxFuseTicks(int ticks) { maxFuseTicks = ticks; }
}
