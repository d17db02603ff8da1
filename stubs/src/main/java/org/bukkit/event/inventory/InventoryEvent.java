// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public abstract class InventoryEvent extends Event {
	protected InventoryView view;

	public InventoryEvent(InventoryView view) {
		this.view = view;
	}

	// The top inventory of the view (the chest, the crafting grid...).
	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public InventoryView getView() {
		return view;
	}
}
