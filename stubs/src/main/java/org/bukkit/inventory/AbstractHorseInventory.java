// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

// A horse's inventory: slot 0 the saddle (null when none), slot 1 the armour.
public class AbstractHorseInventory extends Inventory {
	public AbstractHorseInventory() {
		super(2);
	}

	public ItemStack getSaddle() {
		return getItem(0);
	}

	public void setSaddle(ItemStack saddle) {
		setItem(0, saddle);
	}
}
