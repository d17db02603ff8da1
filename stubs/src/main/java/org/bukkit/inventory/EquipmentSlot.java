// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND,
	OFF_HAND,
	FEET,
	LEGS,
	CHEST,
	HEAD;
}
