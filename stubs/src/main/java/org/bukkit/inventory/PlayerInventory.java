// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

// 41 slots: 0-35 storage (0-8 the hotbar), 36 boots, 37 leggings, 38 chestplate, 39 helmet, 40 off hand.
// The main hand is the held hotbar slot. An empty hand reads as an AIR stack, an empty armour slot as null.
public class PlayerInventory extends Inventory {
	public static final int BOOTS = 36, LEGGINGS = 37, CHESTPLATE = 38, HELMET = 39, OFF_HAND = 40;

	private final HumanEntity holder;
	private int heldSlot;

	public PlayerInventory(HumanEntity holder) {
		super(41);
		this.holder = holder;
	}

	@Override
	int storageSize() {
		return 36;
	}

	public ItemStack getHelmet() {
		return getItem(HELMET);
	}

	public void setHelmet(ItemStack item) {
		setItem(HELMET, item);
	}

	public ItemStack getChestplate() {
		return getItem(CHESTPLATE);
	}

	public void setChestplate(ItemStack item) {
		setItem(CHESTPLATE, item);
	}

	public ItemStack getLeggings() {
		return getItem(LEGGINGS);
	}

	public void setLeggings(ItemStack item) {
		setItem(LEGGINGS, item);
	}

	public ItemStack getBoots() {
		return getItem(BOOTS);
	}

	public void setBoots(ItemStack item) {
		setItem(BOOTS, item);
	}

	private static ItemStack orAir(ItemStack s) {
		return s == null ? new ItemStack(Material.AIR) : s;
	}

	public ItemStack getItemInMainHand() {
		return orAir(getItem(heldSlot));
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(heldSlot, item);
	}

	public ItemStack getItemInOffHand() {
		return orAir(getItem(OFF_HAND));
	}

	public void setItemInOffHand(ItemStack item) {
		setItem(OFF_HAND, item);
	}

	public ItemStack getItem(EquipmentSlot slot) {
		switch (slot) {
		case HAND: return getItemInMainHand();
		case OFF_HAND: return getItemInOffHand();
		case FEET: return getBoots();
		case LEGS: return getLeggings();
		case CHEST: return getChestplate();
		default: return getHelmet();
		}
	}

	public void setItem(EquipmentSlot slot, ItemStack item) {
		switch (slot) {
		case HAND: setItemInMainHand(item); break;
		case OFF_HAND: setItemInOffHand(item); break;
		case FEET: setBoots(item); break;
		case LEGS: setLeggings(item); break;
		case CHEST: setChestplate(item); break;
		default: setHelmet(item);
		}
	}
}
