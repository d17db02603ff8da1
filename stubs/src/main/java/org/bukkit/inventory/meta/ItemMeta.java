// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;

// An item's name, lore, enchantments and attribute modifiers. Stacks hand out and store copies (clone).
public class ItemMeta implements Cloneable {
	/**
	 * Only name, lore, enchantments and attribute modifiers are kept, copied and compared here;
	 * Bukkit's item meta also holds item flags, unbreakability and more, which this stub neither
	 * stores nor weighs in equals.
	 */
	private String displayName;
	private List<String> lore;
	private LinkedHashMap<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private LinkedHashMap<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();

	public boolean hasDisplayName() {
		return displayName != null && !displayName.isEmpty();
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	// A mutable copy, or null without lore.
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore);
	}

	public int getEnchantLevel(Enchantment ench) {
		Integer level = enchants.get(ench);
		return level == null ? 0 : level;
	}

	// Without ignoreLevelRestriction a level above the enchantment's maximum is refused.
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		if (!ignoreLevelRestriction && (level < ench.getStartLevel() || level > ench.getMaxLevel())) return false;
		Integer old = enchants.put(ench, level);
		return old == null || old != level;
	}

	// The modifiers that apply in this slot (those with that slot or no slot), by attribute.
	public Map<Attribute, Collection<AttributeModifier>> getAttributeModifiers(EquipmentSlot slot) {
		// A plain map of collections is built, unlike Bukkit, which returns a Multimap from
		// attribute to modifier.
		Map<Attribute, Collection<AttributeModifier>> found = new LinkedHashMap<>();
		for (Map.Entry<Attribute, List<AttributeModifier>> e : modifiers.entrySet())
			for (AttributeModifier m : e.getValue())
				if (m.getSlot() == null || m.getSlot() == slot)
					found.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(m);
		return found;
	}

	public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
		List<AttributeModifier> list = modifiers.computeIfAbsent(attribute, k -> new ArrayList<>());
		for (AttributeModifier m : list)
			if (m.getUniqueId().equals(modifier.getUniqueId()))
				throw new IllegalArgumentException("The item already has a modifier with id " + modifier.getUniqueId());
		return list.add(modifier);
	}

	// Removes the attribute's modifiers on every slot.
	public boolean removeAttributeModifier(Attribute attribute) {
		return modifiers.remove(attribute) != null;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta c = (ItemMeta) super.clone();
			c.lore = lore == null ? null : new ArrayList<>(lore);
			c.enchants = new LinkedHashMap<>(enchants);
			c.modifiers = new LinkedHashMap<>();
			for (Map.Entry<Attribute, List<AttributeModifier>> e : modifiers.entrySet())
				c.modifiers.put(e.getKey(), new ArrayList<>(e.getValue()));
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || o.getClass() != getClass()) return false;
		ItemMeta m = (ItemMeta) o;
		return Objects.equals(displayName, m.displayName) && Objects.equals(lore, m.lore) && enchants.equals(m.enchants) && modifiers.equals(m.modifiers);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, enchants, modifiers);
	}

	// The subclass's own state for toString.
	String details() {
		return "";
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(getClass().getSimpleName()).append('{');
		if (displayName != null) b.append("name=").append(displayName).append(' ');
		if (lore != null) b.append("lore=").append(lore).append(' ');
		if (!enchants.isEmpty()) b.append("enchants=").append(enchants).append(' ');
		if (!modifiers.isEmpty()) b.append("modifiers=").append(modifiers).append(' ');
		b.append(details());
		return b.toString().trim() + '}';
	}
}
