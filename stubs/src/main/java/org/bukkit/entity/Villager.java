// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.attribute.Attribute;
import org.bukkit.inventory.MerchantRecipe;

public class Villager extends Mob {
	public enum Profession {
		NONE, ARMORER, BUTCHER, CARTOGRAPHER, CLERIC, FARMER, FISHERMAN, FLETCHER, LEATHERWORKER, LIBRARIAN, MASON,
		NITWIT, SHEPHERD, TOOLSMITH, WEAPONSMITH
	}

	public enum Type {
		DESERT, JUNGLE, PLAINS, SAVANNA, SNOW, SWAMP, TAIGA
	}

	private Profession profession = Profession.NONE;
	private Type villagerType = Type.PLAINS;
	private int villagerLevel = 1;
	private int villagerExperience;
	private List<MerchantRecipe> recipes = new ArrayList<>();

	public void setProfession(Profession p) { profession = p; }
	public void setVillagerType(Type t) { villagerType = t; }

	public void setVillagerLevel(int level) {
		if (level < 1 || level > 5) throw new IllegalArgumentException("level must be between [1, 5]");
		villagerLevel = level;
	}

	public void setVillagerExperience(int xp) {
		if (xp < 0) throw new IllegalArgumentException("Experience must be positive");
		villagerExperience = xp;
	}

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
