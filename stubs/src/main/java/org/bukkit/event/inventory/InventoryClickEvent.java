// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent {
	private final SlotType slotType;
	private final int rawSlot;
	private ItemStack cursor;

	// Raw slots count through the top inventory, then the bottom one.
	public InventoryClickEvent(InventoryView view, SlotType type, int rawSlot) {
		super(view);
		this.slotType = type;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public SlotType getSlotType() {
		return slotType;
	}

	public int getSlot() {
		int top = view.getTopInventory().getSize();
		return rawSlot < top ? rawSlot : rawSlot - top;
	}

	public ItemStack getCurrentItem() {
		int top = view.getTopInventory().getSize();
		return (rawSlot < top ? view.getTopInventory() : view.getBottomInventory()).getItem(getSlot());
	}

	public ItemStack getCursor() {
		return cursor;
	}

	public void setCursor(ItemStack cursor) {
		this.cursor = cursor;
	}

	// Nothing cancels a click in the stand-in: the plug-in only asks.
	public boolean isCancelled() {
		return false;
	}
}
