// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent extends InventoryEvent {
	private final CraftingInventory matrix;
	private final Recipe recipe;

	// recipe: the registered recipe the grid matches, or null.
	public PrepareItemCraftEvent(CraftingInventory grid, Recipe recipe, InventoryView view) {
		super(view);
		this.matrix = grid;
		this.recipe = recipe;
	}

	@Override
	public CraftingInventory getInventory() {
		return matrix;
	}

	public Recipe getRecipe() {
		return recipe;
	}
}
