// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Creeper extends Monster {
	private boolean powered;

	public void setPowered(boolean powered) { this.powered = powered; }
}
