// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.block.Banner;
import org.bukkit.block.BlockState;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;

// A stack: type, amount, damage (durability used) and a meta, kept only when it holds something.
public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		if (type == null) throw new IllegalArgumentException("A stack needs a material");
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack original) {
		if (original == null) throw new IllegalArgumentException("There is no stack to copy");
		this.type = original.type;
		this.amount = original.amount;
		this.durability = original.durability;
		this.meta = original.meta == null ? null : original.meta.clone();
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	// The damage taken: 0 is a new item, getType().getMaxDurability() a used-up one.
	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	// The meta kind for a material; null for air.
	private static ItemMeta newMeta(Material type) {
		String n = type.name();
		switch (type) {
		case AIR: case CAVE_AIR: case VOID_AIR: return null;
		case WRITTEN_BOOK: return new BookMeta();
		case POTION: case SPLASH_POTION: case TIPPED_ARROW: return new PotionMeta();
		case PLAYER_HEAD: return new SkullMeta();
		case SHIELD: return new BlockStateMeta(new Banner(Material.SHIELD));
		case ENCHANTED_BOOK: return new EnchantmentStorageMeta();
		default:
			if (n.endsWith("_SHULKER_BOX") || type == Material.SHULKER_BOX) return new BlockStateMeta(new BlockState(type));
			if (n.startsWith("LEATHER_") && type.getMaxDurability() > 0) return new LeatherArmorMeta();
			return new ItemMeta();
		}
	}

	// A copy of the meta, of the kind the material takes (null for air); changes reach the stack through setItemMeta.
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : newMeta(type);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	// Stores a copy; a meta of another kind than the material takes is refused.
	public boolean setItemMeta(ItemMeta itemMeta) {
		if (itemMeta == null) {
			meta = null;
			return true;
		}
		ItemMeta blank = newMeta(type);
		if (blank == null || blank.getClass() != itemMeta.getClass()) return false;
		meta = itemMeta.equals(blank) ? null : itemMeta.clone();
		return true;
	}

	public int getEnchantmentLevel(Enchantment ench) {
		return meta == null ? 0 : meta.getEnchantLevel(ench);
	}

	// Only a level the enchantment allows, on an item it fits.
	public void addEnchantment(Enchantment enchantment, int level) {
		if (level < enchantment.getStartLevel() || level > enchantment.getMaxLevel())
			throw new IllegalArgumentException(enchantment + " goes from level " + enchantment.getStartLevel() + " to " + enchantment.getMaxLevel() + ", not " + level);
		if (!enchantment.canEnchantItem(this))
			throw new IllegalArgumentException(enchantment + " does not go on " + type);
		addUnsafeEnchantment(enchantment, level);
	}

	// Any level on any item (air holds none).
	public void addUnsafeEnchantment(Enchantment ench, int level) {
		ItemMeta m = getItemMeta();
		if (m == null) return;
		m.addEnchant(ench, level, true);
		setItemMeta(m);
	}

	// Same type, damage and meta; the amount may differ.
	public boolean isSimilar(ItemStack other) {
		if (other == null) return false;
		if (other == this) return true;
		return type == other.type && durability == other.durability && Objects.equals(meta, other.meta);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack s && isSimilar(s) && amount == s.amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, meta);
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack c = (ItemStack) super.clone();
			c.meta = meta == null ? null : meta.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		return "ItemStack{" + type + " x " + amount + (durability != 0 ? ", damage " + durability : "") + (meta != null ? ", " + meta : "") + "}";
	}
}
