// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

// A crafting grid: slot 0 is the result, slots 1.. the matrix row by row (9 for a table, 4 for a player's grid).
public class CraftingInventory extends Inventory {
	private Recipe recipe;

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

	public void setMatrix(ItemStack[] contents) {
		if (contents.length != getSize() - 1) throw new IllegalArgumentException("Invalid inventory size; expected " + (getSize() - 1));
		for (int i = 0; i < contents.length; i++) setItem(i + 1, contents[i]);
	}

	// server side: set by the server when it matches the matrix against the registered recipes.
	public void setRecipe(Recipe recipe) {
		this.recipe = recipe;
	}
}
