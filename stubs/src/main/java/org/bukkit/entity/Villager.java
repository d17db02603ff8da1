// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.attribute.Attribute;
import org.bukkit.inventory.MerchantRecipe;

public class Villager extends Mob {
	public enum Profession {
		NONE, WEAPONSMITH
	}

	public enum Type {
		PLAINS, SNOW
	}

	private Profession profession = Profession.NONE;
	private Type villagerType = Type.PLAINS;
	private int villagerLevel = 1;
	private int villagerExperience;
	private List<MerchantRecipe> recipes = new ArrayList<>();

	public void setProfession(Profession p) { profession = p; }
	public void setVillagerType(Type t) { villagerType = t; }
	/**
	 * Any level and experience are stored here, while Bukkit rejects levels outside 1 to 5 and
	 * negative experience.
	 */
	public void setVillagerLevel(int level) { villagerLevel = level; }
	public void setVillagerExperience(int xp) { villagerExperience = xp; }
	public void setRecipes(List<MerchantRecipe> list) { recipes = new ArrayList<>(list); }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MOVEMENT_SPEED -> 0.5;
			case GENERIC_FOLLOW_RANGE -> 48;
			default -> super.defaultAttributeValue(a);
		};
	}
}
