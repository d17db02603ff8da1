// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

// An enchanted book: the enchantments it stores (to apply elsewhere), apart from its own.
public class EnchantmentStorageMeta extends ItemMeta {
	private LinkedHashMap<Enchantment, Integer> stored = new LinkedHashMap<>();

	public boolean hasStoredEnchants() {
		return !stored.isEmpty();
	}

	public boolean hasStoredEnchant(Enchantment ench) {
		return stored.containsKey(ench);
	}

	public int getStoredEnchantLevel(Enchantment ench) {
		Integer level = stored.get(ench);
		return level == null ? 0 : level;
	}

	public Map<Enchantment, Integer> getStoredEnchants() {
		return new LinkedHashMap<>(stored);
	}

	public boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		if (!ignoreLevelRestriction && (level < ench.getStartLevel() || level > ench.getMaxLevel())) return false;
		Integer old = stored.put(ench, level);
		return old == null || old != level;
	}

	public boolean removeStoredEnchant(Enchantment ench) {
		return stored.remove(ench) != null;
	}

	@Override
	public EnchantmentStorageMeta clone() {
		EnchantmentStorageMeta c = (EnchantmentStorageMeta) super.clone();
		c.stored = new LinkedHashMap<>(stored);
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && stored.equals(((EnchantmentStorageMeta) o).stored);
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + stored.hashCode();
	}

	@Override
	String details() {
		return "stored=" + stored;
	}
}
