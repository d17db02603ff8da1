// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

// A villager trade: up to two ingredients for a result, usable maxUses times.
public class MerchantRecipe implements Recipe {
	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<>();
	private int uses;
	private int maxUses;
	private boolean experienceReward = true;
	private int villagerExperience;

	public MerchantRecipe(ItemStack result, int maxUses) {
		this.result = new ItemStack(result);
		this.maxUses = maxUses;
	}

	public ItemStack getResult() {
		return new ItemStack(result);
	}

	public void addIngredient(ItemStack item) {
		ingredients.add(new ItemStack(item));
	}

	public void setMaxUses(int maxUses) {
		this.maxUses = maxUses;
	}

	public void setExperienceReward(boolean flag) {
		this.experienceReward = flag;
	}

	public void setVillagerExperience(int villagerExperience) {
		this.villagerExperience = villagerExperience;
	}

	@Override
	public String toString() {
		return "MerchantRecipe{" + ingredients + " -> " + result + ", uses " + uses + "/" + maxUses + "}";
	}
}
