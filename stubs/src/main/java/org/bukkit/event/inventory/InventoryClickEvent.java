// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final SlotType slotType;
	private final int rawSlot;
	private ItemStack cursor;
	private boolean cancel;

	// Raw slots count through the top inventory, then the bottom one; below 0 is outside.
	public InventoryClickEvent(InventoryView view, SlotType type, int rawSlot) {
		super(view);
		this.slotType = type;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return transaction.getPlayer();
	}

	public SlotType getSlotType() {
		return slotType;
	}

	public Inventory getClickedInventory() {
		if (rawSlot < 0)
			return null;
		int top = transaction.getTopInventory().getSize();
		return rawSlot < top ? transaction.getTopInventory() : transaction.getBottomInventory();
	}

	public int getSlot() {
		int top = transaction.getTopInventory().getSize();
		return rawSlot < top ? rawSlot : rawSlot - top;
	}

	public ItemStack getCurrentItem() {
		Inventory clicked = getClickedInventory();
		return clicked == null ? null : clicked.getItem(getSlot());
	}

	public ItemStack getCursor() {
		return cursor;
	}

	public void setCursor(ItemStack cursor) {
		this.cursor = cursor;
	}

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
