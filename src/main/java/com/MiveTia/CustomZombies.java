package com.MiveTia;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import talriRen.DropRate;
import talriRen.ItemStackEx;

/*
 * Builds custom zombie mobs: each method replaces the given mob with a named, equipped zombie.
 */
public class CustomZombies {
	static Random random = new Random();
	/**
	 * Shared by every method and keyed by the exact display name, spaces included; it must hold an
	 * entry for each name before that method runs.
	 */
	static Map<String, ItemStack> heads = new HashMap<String, ItemStack>();
	
	/**
	 * Replaces the mob with a silent, invisible baby zombie whose only drops are its equipment.
	 */
	public static void Amanita(Mob mob) {
		// The cast holds because the entity is spawned as ZOMBIE; the replacement exists before
		// the original mob is removed.
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		// One string serves as custom name, scoreboard tag and key into heads.
		String name = "Amanita";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setSilent(true);
		z.setBaby();
		// With no loot table, the zombie drops only its equipment, at the chances set by
		// setDropRatesForMob.
		z.setLootTable(null);
		z.addScoreboardTag(MobTag.LEVITATING.toString());
		z.addScoreboardTag(MobTag.SLOW_FALL.toString());
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		// The zombie notices targets only within 5 blocks.
		z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(5);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.15);
		// 600000 ticks is 30000 seconds, about 8.3 hours; amplifier 0 is level I.
		z.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 600000, 0));
		
		// The lookup key is the same string used as custom name and scoreboard tag, so renaming
		// the mob also means renaming its head entry.
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Amanita's Head");
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6.0, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_LUCK, 3.0, EquipmentSlot.HEAD);
		helmet.addLore(ItemTag.NAUSEA.toString());
		helmet.addLore(ItemTag.REGENERATION_III.toString());
		helmet.addLore(ItemTag.SLOW_FALL.toString());
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.RED_MUSHROOM);
		chestplate.addLore(ItemTag.AMANITA_MUSCARA.toString());
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.RED_MUSHROOM);
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.RED_MUSHROOM);
		z.getEquipment().setBoots(boots);
	}
	
	/**
	 * Replaces the mob with an adult zombie at 25 health; chest and legs never drop.
	 */
	public static void AngryZombjorn(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Angry Zombjorn";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setAdult();
		z.addScoreboardTag(MobTag.FLAMING.toString());
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(55);
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		// Bukkit rejects a health value above the current maximum, so the max health base must be
		// raised first or setting 25 would fail.
		z.setHealth(25);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName(name + "'s Head");
		helmet.addLore("Such epic Facial Hair!");
		helmet.addLore("The cold will never hurt thine face.");
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		// Even odds between FURY_III and FURY_V, so the head always carries exactly one fury tag.
		if(random.nextBoolean()) helmet.addLore(ItemTag.FURY_III.toString());
		else helmet.addLore(ItemTag.FURY_V.toString());
		helmet.addAttribute(Attribute.GENERIC_ATTACK_SPEED, 0.4, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		// Once an item carries its own attribute modifiers, the default leather armor is dropped,
		// so this 0.0 leaves the piece with no armor at all.
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 0.0, EquipmentSlot.CHEST);
		chestplate.setColor(Color.fromRGB(255, 136, 51));
		z.getEquipment().setChestplate(chestplate);
		// Set after setDropRatesForMob, so this chest chance is the one that stays on the slot.
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 0.0, EquipmentSlot.LEGS);
		leggings.setColor(Color.fromRGB(255, 126, 28));
		z.getEquipment().setLeggings(leggings);
		z.getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Angry Zombjorn's Boots");
		boots.addLore(ItemTag.PERMANENCE_III.toString());
		// Half of the boots get FURY_III; otherwise they carry no fury tag.
		if(random.nextBoolean()) boots.addLore(ItemTag.FURY_III.toString());
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 3.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4.0, EquipmentSlot.FEET);
		boots.setColor(Color.fromRGB(255, 116, 46));
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.WOODEN_SWORD);
		hand.setName("Angry Zombjorn's Sword");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 7.0, EquipmentSlot.HAND);
		// For a player, whose base attack speed is 4.0, this gives 1.6 attacks per second.
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		// Level 5 is above the normal Unbreaking limit of 3, so it needs the unsafe call.
		hand.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
		// 1 in 5 swords become accessories; the fury tag inside lands on half of those, 1 in 10
		// overall.
		if(random.nextInt(5) == 0) {
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.COLD_RESISTANCE.toString());
			hand.addLore(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
			if(random.nextBoolean()) hand.addLore(ItemTag.FURY_III.toString());
		}
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces the mob with a baby zombie at 25 health that always calls reinforcements.
	 */
	public static void Bespin(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Bespin";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setBaby();
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		z.setHealth(25);
		// Reinforcements is a chance from 0 to 1; 1.0 means every hit can call for help.
		z.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(1.0);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.25);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Bespin's Head");
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4.0, EquipmentSlot.HEAD);
		// Level 4 is the normal top for blast protection; the unsafe call skips the check that it
		// fits a helmet.
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Bespin's Chestplate");
		chestplate.setColor(Color.fromRGB(100, 195, 120));
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Bespin's Pants");
		leggings.setColor(Color.fromRGB(130, 210, 130));
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Bespin's Boots");
		boots.setColor(Color.fromRGB(145, 240, 180));
		boots.addUnsafeEnchantment(Enchantment.FROST_WALKER, 1);
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.DEAD_BUSH);
		hand.addLore("Super Not Special, It's A Tumble Weed");
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces the mob with a baby zombie at 15 health that always calls reinforcements.
	 */
	public static void Chespin(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Chespin";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setBaby();
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(15);
		z.setHealth(15);
		z.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(1.0);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Chespin's Head");
		helmet.addLore(ItemTag.ENERGY_V.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 3.0, EquipmentSlot.HEAD);
		// Binding curse keeps the head stuck in a player's head slot once worn.
		helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Chespin's Chestplate");
		chestplate.setColor(Color.fromRGB(100, 195, 120));
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Chespin's Pants");
		leggings.setColor(Color.fromRGB(130, 210, 130));
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Chespin's Boots");
		boots.setColor(Color.fromRGB(145, 240, 180));
		boots.addUnsafeEnchantment(Enchantment.FROST_WALKER, 1);
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.DEAD_BUSH);
		hand.addLore("A Tumble Weed");
		z.getEquipment().setItemInMainHand(hand);
	}
	
	public static void ChespinTriplets(Mob mob) {
		// Chespin and Bespin each spawn at this same mob's location and each call remove on it, so
		// the triplets share one spot and the later calls act on an already removed mob.
		CustomZombies.Chespin(mob);
		CustomZombies.Bespin(mob);
		CustomZombies.Nespin(mob);
	}
	
	/**
	 * Replaces the mob with an adult zombie at 30 health whose cookie always drops.
	 */
	public static void CookieMonster(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Cookie Monster";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.addScoreboardTag(MobTag.REGENERATION_V.toString());
		z.addScoreboardTag(MobTag.HUNGER_AURA.toString());
		z.addScoreboardTag(MobTag.SPRINTING.toString());
		
		z.setAdult();
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
		z.setHealth(30);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(15);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Cookie Monster's Head");
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 3.0, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2.0, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 3.0, EquipmentSlot.HEAD);
		
		helmet.addLore(ItemTag.REGENERATION_II.toString());
		helmet.addLore(ItemTag.FURY_V.toString());
		helmet.addLore(ItemTag.HUNGER.toString());
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(60, 45, 255));
		chestplate.setName("Crumb Encrusted Furry Chest");
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 8, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 5.0, EquipmentSlot.CHEST);
		// A float literal, widened to double for the modifier amount.
		chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01f, EquipmentSlot.CHEST);
		
		chestplate.addLore(ItemTag.PERMANENCE_IV.toString());
		chestplate.addLore(ItemTag.REGENERATION_II.toString());
		// Each of chest, legs and boots rolls its own even chance for FURY_V, so a set may carry
		// zero to three of them.
		if(random.nextBoolean()) chestplate.addLore(ItemTag.FURY_V.toString());
		chestplate.addLore(ItemTag.HUNGER.toString());
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(20, 75, 255));
		leggings.setName("Crumb Encrusted Furry Legs");
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 6, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4.0, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01f, EquipmentSlot.LEGS);
		
		leggings.addLore(ItemTag.PERMANENCE_IV.toString());
		leggings.addLore(ItemTag.REGENERATION_II.toString());
		if(random.nextBoolean()) leggings.addLore(ItemTag.FURY_V.toString());
		leggings.addLore(ItemTag.HUNGER.toString());
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(50, 45, 255));
		boots.setName("Crumb Encrusted Furry Legs");
		boots.addAttribute(Attribute.GENERIC_ARMOR, 3.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 3.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01f, EquipmentSlot.FEET);
		
		boots.addLore(ItemTag.PERMANENCE_IV.toString());
		boots.addLore(ItemTag.REGENERATION_II.toString());
		if(random.nextBoolean()) boots.addLore(ItemTag.FURY_V.toString());
		boots.addLore(ItemTag.HUNGER.toString());
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.COOKIE);
		hand.setName("Cookie Monster's Favorite cookie");
		hand.addLore("The most perfect cookie ever baked,");
		hand.addLore("a great power is contained within.");
		hand.addLore(ItemTag.ACCESSORY.toString());
		hand.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
		hand.addLore(ItemTag.SUPER_COOKIE.toString());
		// Drop chance belongs to the slot, not the item; placed after setDropRatesForMob so the
		// cookie's ALWAYS chance is the one kept.
		z.getEquipment().setItemInMainHandDropChance(DropRate.ALWAYS.toFloat());
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces the mob with a slow baby zombie at movement speed 0.1.
	 */
	public static void Crawly(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Crawly";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setBaby();
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.1);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Crawly's Head");
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(90, 95, 240));
		chestplate.setName("Baby Sized Chestplate");
		chestplate.addLore("Is so Cute!");
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 1.0, EquipmentSlot.CHEST);
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(150, 250, 150));
		leggings.setName("Buttflap Pants");
		leggings.addLore("For easy diaper changes!");
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 1.0, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.LEGS);
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(165, 160, 250));
		boots.setName("Baby Booties");
		boots.addLore("For da widdle tootsies!");
		z.getEquipment().setBoots(boots);
	}
	
	/**
	 * Replaces the mob with a silent adult zombie whose armor values are rolled at spawn.
	 */
	public static void CryBaby(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Cry Baby";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setAdult();
		z.setSilent(true);
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Cry Baby's Head");
		// Luck ranges from -4 to 5, armor 0 to 4, toughness 0 to 3, each drawn independently.
		helmet.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(10) - 4, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(5), EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, random.nextInt(4), EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(150, 185, 240));
		chestplate.setName("Tear Soaked Shirt");
		chestplate.addLore(ItemTag.PERMANENCE_V.toString());
		// Armor from 7 to 10; mending on a 1 in 4 chance.
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(4) + 7, EquipmentSlot.CHEST);
		if(random.nextInt(4) == 0) chestplate.addUnsafeEnchantment(Enchantment.MENDING, 1);
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(130, 190, 250));
		leggings.setName("Tear Soaked Pants");
		leggings.addLore(ItemTag.PERMANENCE_V.toString());
		// Armor from 5 to 7; mending on a 1 in 4 chance.
		leggings.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(3) + 5, EquipmentSlot.LEGS);
		if(random.nextInt(4) == 0) leggings.addUnsafeEnchantment(Enchantment.MENDING, 1);
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(145, 190, 250));
		boots.setName("Tear Soaked Boots");
		boots.addLore(ItemTag.PERMANENCE_V.toString());
		// Armor from 2 to 5; mending on a 1 in 4 chance.
		boots.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(4) + 2, EquipmentSlot.FEET);
		if(random.nextInt(4) == 0) boots.addUnsafeEnchantment(Enchantment.MENDING, 1);
		z.getEquipment().setBoots(boots);
	}

}
