// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

// What a player has open: the top inventory (a crafting grid, a chest...) over their own.
public class InventoryView {
	private final HumanEntity player;
	private final Inventory top;
	private final Inventory bottom;

	public InventoryView(HumanEntity player, Inventory top, Inventory bottom) {
		this.player = player;
		this.top = top;
		this.bottom = bottom;
	}

	// The bottom is the player's own inventory.
	public InventoryView(HumanEntity player, Inventory top) {
		this(player, top, player.getInventory());
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Inventory getBottomInventory() {
		return bottom;
	}
}
