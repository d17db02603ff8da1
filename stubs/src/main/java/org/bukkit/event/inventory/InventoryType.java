// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST,
	CRAFTING,
	WORKBENCH,
	PLAYER,
	MERCHANT;

	public enum SlotType {
		RESULT,
		CRAFTING,
		ARMOR,
		CONTAINER,
		QUICKBAR,
		OUTSIDE,
		FUEL;
	}
}
