// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

// An enchanted book: the enchantments it stores (to apply elsewhere), apart from its own.
public class EnchantmentStorageMeta extends ItemMeta {
	private LinkedHashMap<Enchantment, Integer> stored = new LinkedHashMap<>();

	public Map<Enchantment, Integer> getStoredEnchants() {
		return new LinkedHashMap<>(stored);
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
