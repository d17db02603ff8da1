// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Mob extends LivingEntity {
	private LivingEntity target;
	// The vanilla loot table (the entity type) or null: without one the mob drops only its equipment.
	private Object lootTable;

	@Override
	public void place(EntityType type, org.bukkit.Location loc) {
		super.place(type, loc);
		lootTable = type;
	}

	// The stand-in has no loot tables: the plug-in only clears them (null).
	public void setLootTable(Object lootTable) { this.lootTable = lootTable; }

	// A mob hurt by a living entity turns on it.
	@Override
	protected void damagedBy(LivingEntity attacker) {
		target = attacker;
	}
}
