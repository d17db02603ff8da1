// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Mob extends LivingEntity {
	// The stand-in has no loot tables (a mob drops only its equipment); the plug-in only clears them (null).
	public void setLootTable(Object lootTable) {
	}
}
