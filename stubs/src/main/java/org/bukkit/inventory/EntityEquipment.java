// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;

// What a living entity wears and holds, with the chance (0-1) that each slot drops on death.
// A human's equipment is its PlayerInventory; other entities keep their own slots.
// As in a PlayerInventory: setters store copies, getters hand out the stored stack, empty hands read AIR, empty armour null.
public class EntityEquipment {
	public static final float DEFAULT_DROP_CHANCE = 0.085f;

	private final LivingEntity holder;
	private final Inventory slots = new Inventory(6);
	private final float[] dropChances = new float[6];

	public EntityEquipment(LivingEntity holder) {
		this.holder = holder;
		java.util.Arrays.fill(dropChances, DEFAULT_DROP_CHANCE);
	}

	public ItemStack getItem(EquipmentSlot slot) {
		if (holder instanceof HumanEntity human) return human.getInventory().getItem(slot);
		ItemStack s = slots.getItem(slot.ordinal());
		if (s == null && (slot == EquipmentSlot.HAND || slot == EquipmentSlot.OFF_HAND)) return new ItemStack(Material.AIR);
		return s;
	}

	public void setItem(EquipmentSlot slot, ItemStack item) {
		if (holder instanceof HumanEntity human) human.getInventory().setItem(slot, item);
		else slots.setItem(slot.ordinal(), item);
	}

	public ItemStack getItemInMainHand() {
		return getItem(EquipmentSlot.HAND);
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(EquipmentSlot.HAND, item);
	}

	public ItemStack getItemInOffHand() {
		return getItem(EquipmentSlot.OFF_HAND);
	}

	public void setItemInOffHand(ItemStack item) {
		setItem(EquipmentSlot.OFF_HAND, item);
	}

	public ItemStack getHelmet() {
		return getItem(EquipmentSlot.HEAD);
	}

	public void setHelmet(ItemStack item) {
		setItem(EquipmentSlot.HEAD, item);
	}

	public ItemStack getChestplate() {
		return getItem(EquipmentSlot.CHEST);
	}

	public void setChestplate(ItemStack item) {
		setItem(EquipmentSlot.CHEST, item);
	}

	public ItemStack getLeggings() {
		return getItem(EquipmentSlot.LEGS);
	}

	public void setLeggings(ItemStack item) {
		setItem(EquipmentSlot.LEGS, item);
	}

	public ItemStack getBoots() {
		return getItem(EquipmentSlot.FEET);
	}

	public void setBoots(ItemStack item) {
		setItem(EquipmentSlot.FEET, item);
	}

	// server side: the drop chance of any slot (what the named getters read).
	public float getDropChance(EquipmentSlot slot) {
		return dropChances[slot.ordinal()];
	}

	// server side: sets the drop chance of any slot (what the named setters write).
	public void setDropChance(EquipmentSlot slot, float chance) {
		dropChances[slot.ordinal()] = chance;
	}

	public float getItemInMainHandDropChance() {
		return getDropChance(EquipmentSlot.HAND);
	}

	public void setItemInMainHandDropChance(float chance) {
		setDropChance(EquipmentSlot.HAND, chance);
	}

	public float getItemInOffHandDropChance() {
		return getDropChance(EquipmentSlot.OFF_HAND);
	}

	public void setItemInOffHandDropChance(float chance) {
		setDropChance(EquipmentSlot.OFF_HAND, chance);
	}

	public float getHelmetDropChance() {
		return getDropChance(EquipmentSlot.HEAD);
	}

	public void setHelmetDropChance(float chance) {
		setDropChance(EquipmentSlot.HEAD, chance);
	}

	public float getChestplateDropChance() {
		return getDropChance(EquipmentSlot.CHEST);
	}

	public void setChestplateDropChance(float chance) {
		setDropChance(EquipmentSlot.CHEST, chance);
	}

	public float getLeggingsDropChance() {
		return getDropChance(EquipmentSlot.LEGS);
	}

	public void setLeggingsDropChance(float chance) {
		setDropChance(EquipmentSlot.LEGS, chance);
	}

	public float getBootsDropChance() {
		return getDropChance(EquipmentSlot.FEET);
	}

	public void setBootsDropChance(float chance) {
		setDropChance(EquipmentSlot.FEET, chance);
	}
}
