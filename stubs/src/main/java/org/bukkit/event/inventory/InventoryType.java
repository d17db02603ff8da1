// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.inventory;

public enum InventoryType {
	;

	public enum SlotType {
		RESULT,
		CRAFTING,
		ARMOR,
		CONTAINER,
		QUICKBAR;
	}
}
