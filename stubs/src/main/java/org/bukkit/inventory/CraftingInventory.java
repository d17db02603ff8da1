// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

// A crafting grid: slot 0 is the result, slots 1.. the matrix row by row (9 for a table, 4 for a player's grid).
public class CraftingInventory extends Inventory {
	public CraftingInventory(int matrixSize) {
		super(matrixSize + 1);
	}

	public ItemStack getResult() {
		return getItem(0);
	}

	// An AIR result empties the result slot.
	public void setResult(ItemStack result) {
		setItem(0, result);
	}

	// server side: lays the grid's items in the matrix slots.
	public void setMatrix(ItemStack[] contents) {
		for (int i = 0; i < contents.length; i++) setItem(i + 1, contents[i]);
	}
}
