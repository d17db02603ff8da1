/*
 * Turns a mob into one of the plugin's named zombies, or outfits a zombie in place for its biome
 * and ring, by writing entity settings and equipment. Apart from the shared random source and the
 * heads map, the class keeps no state. A named factory broadly runs a fixed sequence: spawn the
 * replacement, remove the old mob, set the name and tags, call MobSpawnHandler.setDropRatesForMob,
 * adjust attributes and health, then build each item with ItemStackEx and put it in a slot.
 * Effects exist only as text, with MobTag names in scoreboard tags and ItemTag names in lore, and
 * nothing here reads them back.
 */
package com.MiveTia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Banner;
import org.bukkit.block.Biome;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import talriRen.BurgerPlugins;
import talriRen.DropRate;
import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

/**
 * Builds the custom zombie mobs. Most factories that take a Mob spawn a new Zombie where the
 * given mob stands and remove the given mob, so callers must stop using the mob they passed in.
 * ZombieHorse spawns a zombie horse instead, and ChespinTriplets and TheSesameGang call several
 * factories on the same mob. The name string serves as the custom name, the scoreboard tag and
 * the key into heads.
 *
 * The z_ variants instead dress the zombie they are given with gear and tags scaled by its ring,
 * a tier expected to be 0 to 5. BiomeZombieByRing picks one of them from the zombie's biome.
 */
public class CustomZombies {
	
	/**
	 * One generator serves every method here. nextInt(n) returns 0 to n-1 and nextBoolean is a
	 * fair coin, so nextInt(5) == 0 passes one time in five and nextInt(4) != 0 passes three times
	 * in four. Each method draws several times in a fixed order, so adding or moving a roll shifts
	 * which draw feeds each later choice.
	 */
	static Random random = new Random();
	
	/**
	 * Head items keyed by the exact custom-name string each method uses, spaces included, such as
	 * "Infatuated Stalker". This class only reads heads; MiveTiaListener fills it from mobs tagged
	 * headTemplate. A missing key makes get return null, which is then passed to ItemStackEx, so an
	 * entry must be present before a method that looks up its name runs. ZombieHorse looks up
	 * "Zombie Horseman", and OscarTheGrouch also looks up "Moesly Deaded".
	 */
	static Map<String, ItemStack> heads = new HashMap<String, ItemStack>();
	
	/**
	 * Builds a silent baby with only five blocks of follow range and 0.15 speed, hides it with
	 * invisibility, and tags it to levitate and fall slowly. Its head carries the useful stats.
	 * The three armor slots hold red mushrooms, and only the chestplate one has lore. z_DarkOak
	 * calls this on the zombie it was dressing, so that zombie is replaced rather than dressed.
	 */
	public static void Amanita(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		// Removal comes after spawnEntity because the spawn reads the mob's world and location
		// first. Each spawning factory here keeps that order.
		mob.remove();
		String name = "Amanita";
		
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setSilent(true);
		z.setBaby();
		// A null loot table means the zombie rolls no standard zombie drops on death, which leaves
		// only its equipment. No other method in this class clears the loot table.
		z.setLootTable(null);
		z.addScoreboardTag(MobTag.LEVITATING.toString());
		z.addScoreboardTag(MobTag.SLOW_FALL.toString());
		// In each factory this call comes before any slot-specific drop chance, so a later
		// setXDropChance call gives the final value for its slot.
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(5);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.15);
		// 600000 ticks at 20 ticks per second is 30000 seconds, a little over eight hours of
		// invisibility.
		z.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 600000, 0));
		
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
	 * The angry form of Zombjorn, reached either directly or from Zombjorn when the mob stands
	 * above y 128. It has 55 follow range, 25 health, the FLAMING tag and a harder-hitting sword,
	 * and its orange leather matches Zombjorn's colors.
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
		// Max health is raised before setHealth because Bukkit rejects a health value above the
		// current maximum, and a fresh zombie's maximum is 20, so calling setHealth(25) first
		// would throw. Every factory here that sets health raises the base value first.
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		z.setHealth(25);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName(name + "'s Head");
		helmet.addLore("Such epic Facial Hair!");
		helmet.addLore("The cold will never hurt thine face.");
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		// A coin flip picks FURY_III or FURY_V, so the head always carries exactly one fury line.
		if(random.nextBoolean()) helmet.addLore(ItemTag.FURY_III.toString());
		else helmet.addLore(ItemTag.FURY_V.toString());
		helmet.addAttribute(Attribute.GENERIC_ATTACK_SPEED, 0.4, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		// The chestplate and leggings get a zero armor modifier and a NEVER drop chance. The head
		// and boots keep whatever chance setDropRatesForMob gave them.
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 0.0, EquipmentSlot.CHEST);
		chestplate.setColor(Color.fromRGB(255, 136, 51));
		z.getEquipment().setChestplate(chestplate);
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 0.0, EquipmentSlot.LEGS);
		leggings.setColor(Color.fromRGB(255, 126, 28));
		z.getEquipment().setLeggings(leggings);
		z.getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Angry Zombjorn's Boots");
		boots.addLore(ItemTag.PERMANENCE_III.toString());
		// This roll is independent of the head's, so the boots add FURY_III half the time on top
		// of PERMANENCE_III.
		if(random.nextBoolean()) boots.addLore(ItemTag.FURY_III.toString());
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 3.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4.0, EquipmentSlot.FEET);
		boots.setColor(Color.fromRGB(255, 116, 46));
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.WOODEN_SWORD);
		hand.setName("Angry Zombjorn's Sword");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 7.0, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		// addUnsafeEnchantment is needed because Unbreaking 5 is above that enchantment's normal
		// maximum of 3.
		hand.addUnsafeEnchantment(Enchantment.DURABILITY, 5);
		// One sword in five becomes an accessory with cold and electricity immunity. Half of those
		// also add FURY_III, so one sword in ten carries fury.
		if(random.nextInt(5) == 0) {
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.COLD_RESISTANCE.toString());
			hand.addLore(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
			if(random.nextBoolean()) hand.addLore(ItemTag.FURY_III.toString());
		}
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Baby member of the Chespin trio, with 25 health and 0.25 speed. It shares Chespin's green
	 * leather colors and frost walker boots, but its head gives four armor and Blast Protection IV
	 * instead of energy lore and a curse.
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
		// ZOMBIE_SPAWN_REINFORCEMENTS runs from 0 to 1, so 1.0 gives the highest chance of calling
		// extra zombies when hurt.
		z.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(1.0);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.25);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Bespin's Head");
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4.0, EquipmentSlot.HEAD);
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
	 * Weakest of the trio, with 15 health and 0.2 speed. Its head pairs three armor with ENERGY_V
	 * lore, and its hand holds a plain tumbleweed.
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
		// A player who equips this head cannot take it off in survival because of the binding
		// curse. Nespin's head has the same curse; Bespin's does not.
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
	
	/**
	 * Spawns the three babies in the order Chespin, Bespin, Nespin, each call reading the world
	 * and position from the same mob object. Each gets its own rolls and drop rate: COMMON, COMMON
	 * and UNCOMMON.
	 */
	public static void ChespinTriplets(Mob mob) {
		CustomZombies.Chespin(mob);
		CustomZombies.Bespin(mob);
		CustomZombies.Nespin(mob);
	}
	
	/**
	 * Adult brute with 30 health and 15 base attack damage, tagged for level V regeneration, a
	 * hunger aura and sprinting. Each of its three leather pieces costs 0.01 speed, so the blue
	 * fur set slows a wearer by 0.03, and the cookie in hand always drops.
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
		chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01f, EquipmentSlot.CHEST);
		
		chestplate.addLore(ItemTag.PERMANENCE_IV.toString());
		chestplate.addLore(ItemTag.REGENERATION_II.toString());
		// The chestplate, leggings and boots each roll their own coin for FURY_V. All three carry
		// it one time in eight, and none of them one time in eight.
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
		boots.setName("Crumb Encrusted Furry Feet");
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
		// The ALWAYS chance is set on the main-hand slot before the cookie goes in. The chance
		// belongs to the slot rather than the item, so the order of these two calls does not
		// matter.
		z.getEquipment().setItemInMainHandDropChance(DropRate.ALWAYS.toFloat());
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Slow baby zombie at 0.1 speed in leather baby clothes. Only the chestplate and leggings
	 * carry armor, one point each, and the leggings add 0.01 speed.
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
	 * Silent adult at 0.2 speed whose gear stats are all rolled. Head luck is nextInt(10) - 4, so
	 * -4 to 5, with armor 0 to 4 and toughness 0 to 3. The shirt gives 7 to 10 armor, the pants 5
	 * to 7 and the boots 2 to 5.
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
		helmet.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(10) - 4, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(5), EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, random.nextInt(4), EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(150, 185, 240));
		chestplate.setName("Tear Soaked Shirt");
		chestplate.addLore(ItemTag.PERMANENCE_V.toString());
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(4) + 7, EquipmentSlot.CHEST);
		// Each of the three clothing pieces has its own one-in-four chance of Mending. A zombie
		// gets none of the three 27 times in 64.
		if(random.nextInt(4) == 0) chestplate.addUnsafeEnchantment(Enchantment.MENDING, 1);
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(130, 190, 250));
		leggings.setName("Tear Soaked Pants");
		leggings.addLore(ItemTag.PERMANENCE_V.toString());
		leggings.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(3) + 5, EquipmentSlot.LEGS);
		if(random.nextInt(4) == 0) leggings.addUnsafeEnchantment(Enchantment.MENDING, 1);
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(145, 190, 250));
		boots.setName("Tear Soaked Boots");
		boots.addLore(ItemTag.PERMANENCE_V.toString());
		boots.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(4) + 2, EquipmentSlot.FEET);
		if(random.nextInt(4) == 0) boots.addUnsafeEnchantment(Enchantment.MENDING, 1);
		z.getEquipment().setBoots(boots);
	}
	
    /**
     * Fisher zombie with 15 health, 0.2 speed and only five blocks of follow range, tagged with a
     * hunger aura. Its off hand holds either a gravity shard or, one time in four, a written book
     * that always drops.
     */
    public static void DeadCatch(Mob p) {
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        String name = "Dead Catch";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        z.addScoreboardTag(MobTag.HUNGER_AURA.toString());
        MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(15);
        z.setHealth(15);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2);
        z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(5.0);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Dead Catch's Head");
        helmet.addLore(ItemTag.DURABILITY_150.toString());
        // Respiration 5 is above its normal cap of 3, hence addUnsafeEnchantment; Aqua Affinity 1
        // is within range.
        helmet.addUnsafeEnchantment(Enchantment.OXYGEN, 5);
        helmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
        z.getEquipment().setHelmet(helmet);

        ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
        chestplate.setName("Fishy Chestplate");
        chestplate.setColor(Color.fromRGB(92, 255, 152));
        chestplate.addLore("Armor Value Free!");
        chestplate.addLore(ItemTag.ENERGY_II.toString());
        chestplate.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.3, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_LUCK, 4.0, EquipmentSlot.CHEST);
        chestplate.addUnsafeEnchantment(Enchantment.THORNS, 2);
        z.getEquipment().setChestplate(chestplate);

        ItemStackEx leggings = new ItemStackEx(Material.SALMON);
        leggings.setName("Questionable Fish");
        // nextInt(2) + 1 gives one or two salmon. They are worn in the leggings slot and drop at
        // FIFTY.
        leggings.setAmount(random.nextInt(2) + 1);
        z.getEquipment().setLeggingsDropChance(DropRate.FIFTY.toFloat());
        z.getEquipment().setLeggings(leggings);

        ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
        boots.setName("Fishy Boots");
        boots.setColor(Color.fromRGB(92, 255, 152));
        boots.addLore(ItemTag.ENERGY_II.toString());
        boots.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.2, EquipmentSlot.FEET);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 4);
        boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 3);
        z.getEquipment().setBoots(boots);

        ItemStackEx hand = new ItemStackEx(Material.FISHING_ROD);
        hand.setName("Dead Catch's Fishin' Pole");
        // Half the poles gain the handheld immunity lore, and half of those add ENERGY_V, so one
        // pole in four carries energy.
        if(random.nextBoolean()) {
            hand.addLore(ItemTag.HANDHELD.toString());
            hand.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
            hand.addLore(ItemTag.IMMUNITY_TO_NAUSEA.toString());
            if(random.nextBoolean())
                hand.addLore(ItemTag.ENERGY_V.toString());
        }

        z.getEquipment().setItemInMainHandDropChance(DropRate.HIGH.toFloat());
        z.getEquipment().setItemInMainHand(hand);

        // Three times in four the off hand gets the shard, which adds FOCUS_V on its own coin.
        // Otherwise it gets the book.
        if(random.nextInt(4)!=0) {
            ItemStackEx offhand = new ItemStackEx(Material.PRISMARINE_SHARD);
            offhand.setName("Gravity Shard");
            if (random.nextBoolean())
                offhand.addLore(ItemTag.FOCUS_V.toString());

            offhand.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.5, EquipmentSlot.OFF_HAND);

            z.getEquipment().setItemInOffHandDropChance(DropRate.TEN.toFloat());
            z.getEquipment().setItemInOffHand(offhand);
        }
        else
        {
            ItemStackEx book = new ItemStackEx(Material.WRITTEN_BOOK);
            // The cast holds because the item is a WRITTEN_BOOK. Title, author, generation and
            // pages are all set on this meta before it is written back.
            BookMeta bm = (BookMeta) book.getItemMeta();

            ArrayList<String> pages = new ArrayList<>();

            bm.setDisplayName("The tale of Cobble and Kelp");
            bm.setTitle("Blank");
            bm.setAuthor("The Land and the Sea.");
            bm.setGeneration(BookMeta.Generation.ORIGINAL);

            pages.add("In the year 9 of Our Lord Notch, the oceans became filled with new life and color.\n" +
                    "Many, appreciating this newfound beauty began collecting Kelp from the seas.\n" +
                    "They crafted a tower of dried kelp at the edge of the ocean, praising this new block.\n");

            pages.add("Among them were TideRunner and MossyOar, who wore suits of Kelp to show allegiance to their god.\n\n" +
                    "Their tower was beautiful and mighty.");

            pages.add("But, not all gave praise to the new, there were those who stood by the old, the solid tried and true ways.\n" +
                    "They set themselves, by tradition, to building a tower of cobblestone, and very nearby. \n");

            pages.add("Among them were StoneWarden and GravelKnight.\n\n" +
                    "Their tower was beautiful and mighty, and they wore suits of Cobblestone, showing allegiance to their god.\n\n");

            pages.add("Wildflora watched from nearby, tending her garden as is her way. She saw the towers grow, and the lives lost from falling.\n" +
                    "Sadly, she saw the competition become to feirce, whose tower was bigger? Whose was more beautiful?\n" +
                    "Those who had been friends became divided.\n\n");

            pages.add("Seeing the lives lost, the struggle between friends, it was decided by the people that Kelp and Cobble should no longer fight.\n\n" +
                    "Instead let us fuse the powers and beauty of the old and new, land and sea, appreciating all that is. \n\n");

            pages.add("So was born the CobbleKelp Fusion Armor, a reminder that we are all one, and stronger together.\n\n" +
                    "CobbleKelp Fusion Armor:\n" +
                    "Kelp Armor on one side.\n Cobble Armor on the other.\n Fill the rest with Lava Buckets\n");

            bm.setPages(pages);
            // The lore lines are added only after this write, so setItemMeta cannot overwrite them
            // with the meta copy taken earlier.
            book.setItemMeta(bm);
            book.addLore(ItemTag.ACCESSORY.toString());
            book.addLore(ItemTag.LOVE_AURA.toString());

            // The book drops at ARTIFACT, while the shard alternative drops at TEN.
            z.getEquipment().setItemInOffHandDropChance(DropRate.ARTIFACT.toFloat());
            z.getEquipment().setItemInOffHand(book);
        }
    }

    /**
     * Tough adult with 80 health, 80 follow range, 0.4 speed and 13 attack, tagged FLAMING. It
     * wears a head, a shirt and sneakers but no leggings, and fights with a diamond sword and a
     * patterned shield.
     */
    public static void DisapprovingFather(Mob p) {
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        String name = "Disapproving Father";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        z.addScoreboardTag(MobTag.FLAMING.toString());
        MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(80);
        z.setHealth(80);
        z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(80.0);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.4);
        z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(13.0);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Disapproving Father's Head");
        helmet.addLore(ItemTag.RESISTANCE.toString());
        helmet.addLore(ItemTag.FURY_IV.toString());


        // These are two separate quarter rolls: three heads in four gain DURABILITY_200, and one
        // in four gains three armor.
        if(random.nextInt(4)!=0)
            helmet.addLore(ItemTag.DURABILITY_200.toString());

        if(random.nextInt(4)==0)
            helmet.addAttribute(Attribute.GENERIC_ARMOR,3,EquipmentSlot.HEAD);

        z.getEquipment().setHelmetDropChance(DropRate.RARE.toFloat());
        z.getEquipment().setHelmet(helmet);

        ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
        chestplate.setName("Disapproving Fathers Shirt");
        chestplate.setColor(Color.fromRGB(255, 117, 122));
        chestplate.addLore(ItemTag.PERMANENCE_VI.toString());
        chestplate.addLore(ItemTag.FURY_II.toString());
        chestplate.addLore("Dads favorite shirt");
        chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_ARMOR, 8, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.CHEST);
        chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 5);
        // With the binding curse, a player who equips the shirt cannot remove it in survival.
        // Blast Protection 5 exceeds the normal cap of 4.
        chestplate.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
        z.getEquipment().setChestplate(chestplate);

        ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
        boots.setName("Disapproving Fathers Old Sneakers");
        boots.setColor(Color.fromRGB(255, 105, 220));
        boots.addLore(ItemTag.PERMANENCE_VI.toString());
        boots.addLore(ItemTag.FURY_III.toString());
        boots.addLore("Ripe");

        boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.02, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.FEET);

        boots.addUnsafeEnchantment(Enchantment.THORNS, 3);
        boots.addUnsafeEnchantment(Enchantment.FROST_WALKER, 1);
        z.getEquipment().setBoots(boots);

        ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SWORD);
        hand.setName("Disapproving Fathers Sword");
        hand.addLore("For killing his child's lovers");
        if(random.nextBoolean()) {
            hand.addLore(ItemTag.HANDHELD.toString());
            hand.addLore(ItemTag.FURY_III.toString());
        }

        // Sharpness is 6 plus nextInt(5), so 6 to 10, with Fire Aspect 4 on top. Both exceed their
        // normal caps and need addUnsafeEnchantment.
        hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 6 + random.nextInt(5));
        hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 4);

        z.getEquipment().setItemInMainHand(hand);

        ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
        offhand.setName("Disapproving Fathers Shield");
        offhand.addLore("Smashes skulls very well");
        // This coin is independent of the sword's, so the sword and the shield each carry the
        // handheld fury lore half the time.
        if(random.nextBoolean()) {
            offhand.addLore(ItemTag.HANDHELD.toString());
            offhand.addLore(ItemTag.FURY_III.toString());
        }
        offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 3, EquipmentSlot.OFF_HAND);
        offhand.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.OFF_HAND);

        // Fetched after the lore and attributes are added, so the meta written back at the end
        // still holds them. Changes made to the item after this point would be overwritten.
        // The shield's pattern is stored as a banner block state
        BlockStateMeta bmeta = (BlockStateMeta)offhand.getItemMeta();
        Banner banner = (Banner)bmeta.getBlockState();

        banner.setBaseColor(DyeColor.CYAN);
        banner.addPattern(new Pattern(DyeColor.RED, PatternType.SQUARE_BOTTOM_LEFT));
        banner.addPattern(new Pattern(DyeColor.ORANGE, PatternType.SQUARE_BOTTOM_RIGHT));
        banner.addPattern(new Pattern(DyeColor.BLACK, PatternType.GRADIENT_UP));
        banner.addPattern(new Pattern(DyeColor.BLACK, PatternType.FLOWER));

        banner.update();
        bmeta.setBlockState(banner);

        offhand.setItemMeta(bmeta);
        z.getEquipment().setItemInOffHand(offhand);
    }

    /**
     * Weak ten-health zombie with ten blocks of follow range. Its head always has two armor and
     * Thorns 5; one coin adds -2 max health and another adds a binding curse. One Ugly Stick in
     * five carries handheld energy lore.
     */
    public static void Efinuglee(Mob p) {
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        String name = "Efinuglee";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

        // The maximum is lowered from the default 20 to 10 before health is set to match it.
        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(10);
        z.setHealth(10);
        z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(10.0);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Efinuglee's Head");
        helmet.addLore("A Mother *Could* Love");

        if(random.nextBoolean())
            helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, -2, EquipmentSlot.HEAD);
        helmet.addAttribute(Attribute.GENERIC_ARMOR,2,EquipmentSlot.HEAD);
        if(random.nextBoolean())
            helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
        helmet.addUnsafeEnchantment(Enchantment.THORNS, 5);
        z.getEquipment().setHelmet(helmet);

        ItemStackEx hand = new ItemStackEx(Material.STICK);
        hand.setName("The Ugly Stick");
        if(random.nextInt(5)==0) {
            hand.addLore(ItemTag.HANDHELD.toString());
            hand.addLore(ItemTag.ENERGY_III.toString());
        }
        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2.0, EquipmentSlot.HAND);
        hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);

        z.getEquipment().setItemInMainHand(hand);
    }

    public static void Electrobank(Mob p) {
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        String name = "Electrobank";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        z.addScoreboardTag(MobTag.REGENERATION_I.toString());
        z.addScoreboardTag(MobTag.STUTTERPORT.toString());
        z.setSilent(true);
        MobSpawnHandler.setDropRatesForMob(z, DropRate.RARE.toFloat());

        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
        z.setHealth(25);
        z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(8.0);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.1);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Electrobank's Head");
        helmet.addLore(ItemTag.NIGHT_VISION.toString());
        helmet.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        helmet.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH,4,EquipmentSlot.HEAD);
        // nextInt(6) != 0 passes five times in six, adding 0.01 speed to the head.
        if(random.nextInt(6)!=0)
            helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED,0.01,EquipmentSlot.HEAD);


        z.getEquipment().setHelmet(helmet);

        ItemStackEx chestplate = new ItemStackEx(Material.IRON_CHESTPLATE);
        chestplate.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        chestplate.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        z.getEquipment().setChestplate(chestplate);

        ItemStackEx leggings = new ItemStackEx(Material.IRON_LEGGINGS);
        leggings.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        leggings.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        z.getEquipment().setLeggings(leggings);

        ItemStackEx boots = new ItemStackEx(Material.IRON_BOOTS);
        boots.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        if(random.nextInt(4)==0)
            boots.addLore(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
        boots.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        z.getEquipment().setBoots(boots);
        // Drop chances here are set after the items go in. This has the same effect as setting
        // them first, since the chance belongs to the slot.
        z.getEquipment().setBootsDropChance(DropRate.HIGH.toFloat());

        ItemStackEx hand = new ItemStackEx(Material.IRON_PICKAXE);
        hand.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        hand.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        hand.setName("Ion Spike");
        hand.addLore(ItemTag.HANDHELD.toString());
        hand.addLore(ItemTag.REGENERATION_I.toString());
        hand.addLore(ItemTag.UNMENDABLE.toString());
        hand.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 5);
        // Fortune is nextInt(3) + 2, so 2 to 4, and Efficiency below is nextInt(5) + 2, so 2 to 6.
        // Bane of Arthropods is fixed at 5.
        hand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, random.nextInt(3)+2);
        hand.addUnsafeEnchantment(Enchantment.DIG_SPEED, random.nextInt(5)+2);
        z.getEquipment().setItemInMainHand(hand);
        z.getEquipment().setItemInMainHandDropChance(DropRate.ARTIFACT.toFloat());
    }
	
	/**
	 * Fire-themed adult with 45 health and 100 follow range, tagged for level III regeneration,
	 * flaming, igniting players and the ELMO marker. Its fire resistance lasts 50000000 ticks,
	 * about 29 days at 20 ticks per second.
	 */
	public static void Elmo (Mob mob) {

		//spawn a new zombie entity at the current mobs location.
		Zombie zombie = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);

		//Remove original mob entity after zombie entity has been spawned.
		mob.remove();
		
		String name = "Elmo";
		zombie.setCustomName(name);
		zombie.addScoreboardTag(name);
		zombie.addScoreboardTag(MobTag.REGENERATION_III.toString());
		zombie.addScoreboardTag(MobTag.FLAMING.toString());
		zombie.addScoreboardTag(MobTag.IGNITE_PLAYERS.toString());
		zombie.addScoreboardTag(MobTag.ELMO.toString());
		
		zombie.setSilent(true);
		
		zombie.setAdult();
		
		zombie.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,50000000,0));
		
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.COMMON.toFloat());
		
		zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(45);
		zombie.setHealth(45);
		zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(100);


		//set loot

		String elmoLore1 = "4 Piece Set. Gives Fire Resistance to wearer";
		String elmoLore2 = "and Aura of Regen III";
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Elmo's Head");
		helmet.addLore(ItemTag.IMMOLATING.toString());
		
		// A coin picks the head's durability: DURABILITY_50 together with blindness immunity, or
		// DURABILITY_200 alone.
		if (random.nextBoolean() == true) {
			helmet.addLore(ItemTag.DURABILITY_50.toString());
			helmet.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
		}
		else {
			helmet.addLore(ItemTag.DURABILITY_200.toString());
		}

		helmet.addLore(ItemTag.THE_UNSPEAKABLE_ONE.toString());
		helmet.addLore(elmoLore1);
		helmet.addLore(elmoLore2);
		helmet.addAttribute(Attribute.GENERIC_ARMOR,2,EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,1,EquipmentSlot.HEAD);
		// Each fur piece rolls its own coin for max health: the head and boots add 1 or 2, the
		// chest and legs 2 or 3. A full fur set adds 6 to 10 in total.
		if (random.nextBoolean() == true) helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH,1,EquipmentSlot.HEAD);
		else helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH,2,EquipmentSlot.HEAD);
		zombie.getEquipment().setHelmet(helmet);



		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(255, 38, 0));
		chestplate.setName("Elmo's Furry Chest");
		chestplate.addLore(ItemTag.IMMOLATING.toString());
		chestplate.addLore(ItemTag.PERMANENCE_IV.toString());
		chestplate.addLore(ItemTag.THE_UNSPEAKABLE_ONE.toString());
		chestplate.addLore(elmoLore1);
		chestplate.addLore(elmoLore2);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR,6,EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,1,EquipmentSlot.CHEST);
		if (random.nextBoolean() == true )chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH,2,EquipmentSlot.CHEST);
		else chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH,3,EquipmentSlot.CHEST);		
		zombie.getEquipment().setChestplate(chestplate);



		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(255, 38, 0));
		leggings.setName("Elmo's Furry Legs");
		leggings.addLore(ItemTag.IMMOLATING.toString());
		leggings.addLore(ItemTag.PERMANENCE_IV.toString());
		leggings.addLore(ItemTag.THE_UNSPEAKABLE_ONE.toString());
		leggings.addLore(elmoLore1);
		leggings.addLore(elmoLore2);
		leggings.addAttribute(Attribute.GENERIC_ARMOR,5,EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,1,EquipmentSlot.LEGS);
		if (random.nextBoolean() == true )leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH,2,EquipmentSlot.LEGS);
		else leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH,3,EquipmentSlot.LEGS);
		zombie.getEquipment().setLeggings(leggings);



		//Boots
		if (random.nextBoolean() == true) {
			// Half the Elmos get white shoes with four armor, three toughness and 2 or 3 attack
			// damage, and only these gain the SPRINTING tag. The rest get fur feet that match the
			// set.
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.setColor(Color.fromRGB(255, 255, 255));
			boots.setName("Elmo's New Shoes");
			boots.addLore(ItemTag.SPEED_III.toString());
			boots.addAttribute(Attribute.GENERIC_ARMOR,4,EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,3,EquipmentSlot.FEET);
			if (random.nextBoolean() == true) {
				boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,2,EquipmentSlot.FEET);
			}
			else {
				boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,3,EquipmentSlot.FEET);
			}
			zombie.getEquipment().setBoots(boots);
			zombie.addScoreboardTag(MobTag.SPRINTING.toString());
		}


		else {
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.setColor(Color.fromRGB(255, 38, 0));
			boots.setName("Elmo's Furry Feet");
			boots.addLore(ItemTag.IMMOLATING.toString());
			boots.addLore(ItemTag.PERMANENCE_IV.toString());
			boots.addLore(ItemTag.THE_UNSPEAKABLE_ONE.toString());
			boots.addLore(elmoLore1);
			boots.addLore(elmoLore2);
			boots.addAttribute(Attribute.GENERIC_ARMOR,2,EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,1,EquipmentSlot.FEET);
			if (random.nextBoolean() == true) boots.addAttribute(Attribute.GENERIC_MAX_HEALTH,1,EquipmentSlot.FEET);
			else boots.addAttribute(Attribute.GENERIC_MAX_HEALTH,2,EquipmentSlot.FEET);	
			zombie.getEquipment().setBoots(boots);
		}



		ItemStackEx hand = new ItemStackEx(Material.TRIDENT);
		hand.setName("tickles");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.FLAMING.toString());
		hand.addLore(ItemTag.REGENERATION_III.toString());
		hand.addLore(ItemTag.THE_UNSPEAKABLE_ONE.toString());
		hand.addLore(ItemTag.IMMOLATING.toString());
		hand.addLore(ItemTag.UNMENDABLE.toString());
		// Damage is 10 + nextInt(4), so 10 to 13, with -3.1 attack speed and Fire Aspect 10.
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,10 + random.nextInt(4) ,EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED,-3.1,EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 10);
		zombie.getEquipment().setItemInMainHand(hand);



		//secondary item
		ItemStackEx offhand = new ItemStackEx(Material.RED_DYE);
		offhand.setName("Tuft of Elmo Fur");
		// A coin makes the fur tuft either an accessory or a handheld item. Separately, one tuft
		// in five adds SPEED_II.
		if (random.nextBoolean() == true)offhand.addLore(ItemTag.ACCESSORY.toString());
		else offhand.addLore(ItemTag.HANDHELD.toString());

		offhand.addLore(ItemTag.IMMOLATING.toString());
		offhand.addLore(ItemTag.REGENERATION_III.toString());
		offhand.addLore(ItemTag.ENERGY_V.toString());
		offhand.addLore(ItemTag.THE_UNSPEAKABLE_ONE.toString());
		offhand.addLore(elmoLore1);
		offhand.addLore(elmoLore2);
		if (random.nextBoolean() == true) offhand.addAttribute(Attribute.GENERIC_MAX_HEALTH,1,EquipmentSlot.OFF_HAND);
		else offhand.addAttribute(Attribute.GENERIC_MAX_HEALTH,2,EquipmentSlot.OFF_HAND);
		if (random.nextInt(5) == 0)offhand.addLore(ItemTag.SPEED_II.toString());
		zombie.getEquipment().setItemInOffHand(offhand);

	}





	/**
	 * Zombie with RARE drops, 25 health and 40 follow range in plain diamond armor with a diamond
	 * sword. None of its five items has a name, lore or modifiers.
	 */
	public static void GearedOut (Mob mob) {

		//spawn a new zombie entity at the current mobs location.
		Zombie zombie = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);

		//Remove original mob entity after zombie entity has been spawned.
		mob.remove();
		
		String name = "Geared Out";
		zombie.setCustomName(name);
		zombie.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.RARE.toFloat());

		zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		zombie.setHealth(25);
		zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(40);




		//set armor
		ItemStackEx helmet = new ItemStackEx(Material.DIAMOND_HELMET);
		zombie.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.DIAMOND_CHESTPLATE);
		zombie.getEquipment().setChestplate(chestplate);

		ItemStackEx leggings = new ItemStackEx(Material.DIAMOND_LEGGINGS);
		zombie.getEquipment().setLeggings(leggings);

		ItemStackEx boots = new ItemStackEx(Material.DIAMOND_BOOTS);
		zombie.getEquipment().setBoots(boots);



		//set mainhand

		ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SWORD);
		zombie.getEquipment().setItemInMainHand(hand);
	}


	
	/**
	 * Old fisher zombie with 25 health and 30 follow range, tagged for a level II slowness aura.
	 * Its chest slot holds either poisonous potatoes or a rambling book, and its axe may roll
	 * strong enchantments.
	 */
	public static void GrandpaFish(Mob mob) {
		
		//spawn a new zombie entity at the current mobs location.
		Zombie zombie = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		
		//Remove original mob entity after zombie entity has been spawned.
		mob.remove();

		String name = "Grandpa Fish";
		zombie.setCustomName(name);
		zombie.addScoreboardTag(name);
		zombie.addScoreboardTag(MobTag.SLOWNESS_AURA_II.toString());
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.COMMON.toFloat());

		zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		zombie.setHealth(25);
		zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(30);



		//set helmet

		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Gradpa Fish's Head");
		helmet.addLore(ItemTag.SLOWNESS.toString());
		helmet.addLore(ItemTag.FOCUS_II.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR,3,EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,1,EquipmentSlot.HEAD);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
		zombie.getEquipment().setHelmet(helmet);





		// A coin fills the chest slot with one to three poisonous potatoes dropped at MC_DEFAULT,
		// or with a written book that gets no chest drop chance of its own.
		if (random.nextBoolean() == true) {

			//set chest drop bad food
			ItemStackEx chestplate = new ItemStackEx(Material.POISONOUS_POTATO);
			chestplate.setAmount(random.nextInt(3)+1);
			zombie.getEquipment().setChestplate(chestplate);
			zombie.getEquipment().setChestplateDropChance(DropRate.MC_DEFAULT.toFloat());
		}
		else {

			//set chest slot to a book instead of a real chestplate
			ItemStack book = new ItemStack(Material.WRITTEN_BOOK);        
			// This book is a plain ItemStack, so the meta calls go straight to Bukkit's item.
			BookMeta bm = (BookMeta) book.getItemMeta();
			ArrayList<String> pages = new ArrayList<String>();   
			bm.setDisplayName("The Ramblings of Grandpa Fish");
			bm.setTitle("Blank");
			bm.setAuthor("Grandpa Fish");
			bm.setGeneration(BookMeta.Generation.TATTERED);

			pages.add("Oh how I love Poisonous Potatoes, they are so delicious.\n"
					+ "\n"
					+ "Kids these days just don't appreciate them!\n"
					+ "\n"
					+ "8 of them crafted around a string makes a stylish necklace too.");

			pages.add("Poisonous Potatoes are quite useful for hunting.\n"
					+ "When I was a kid, we used to craft our own poison arrows, but these days everyone just gets villager handouts.\n"
					+ "\n"
					+ "Just surround a Poison Potato with arrows, it aint hard!");

			pages.add("I hate being hot, but I loved my Grammy, and she lived in the nether.\n"
					+ "It was so long ago now, grammy used to make us clothes out of ice and snow to keep cool.\n"
					+ "\n"
					+"I wonder how she got that ice? My Grammy was the best.");

			// The extra page is added only when SharedPluginData reports the TOXIC_OVERWORLD
			// plugin, so the book has four or five pages.
			if (SharedPluginData.getPluginExists(BurgerPlugins.TOXIC_OVERWORLD)) {
				pages.add("Little known fact, Poisonous Potatoes are good for radiation sickness.\n"
						+ "Chomp em down when you're out under that harsh sun.\n"
						+ "\n"
						+ "If you wear my favorite necklace you'll hardly even get sick!.");
			}
			
			pages.add("... (there is some drool on the page but no writing)");

			bm.setPages(pages);
			book.setItemMeta(bm);
			zombie.getEquipment().setChestplate(book);
		}


		//set pants
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(77, 38, 0));
		leggings.setName("Old Fashion Brown Pants");
		// The leggings and boots both carry PERMANENCE_X and fixed armor; only the chest slot
		// varies between spawns.
		leggings.addLore(ItemTag.PERMANENCE_X.toString());
		leggings.addAttribute(Attribute.GENERIC_ARMOR,5,EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,1,EquipmentSlot.LEGS);
		zombie.getEquipment().setLeggings(leggings);




		//set boots
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(51, 26, 5));
		boots.setName("Old Fasion Brown Boots");
		boots.addLore(ItemTag.PERMANENCE_X.toString());
		boots.addAttribute(Attribute.GENERIC_ARMOR,2,EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,1,EquipmentSlot.FEET);
		zombie.getEquipment().setBoots(boots);



		//set mainhand

		ItemStackEx hand = new ItemStackEx(Material.STONE_AXE);
		hand.setName("Grandpa's Old Timey Axe");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,12,EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED,-3.1,EquipmentSlot.HAND);
		// One axe in three rolls Sharpness, Unbreaking and Efficiency, each at 3 to 5. Half of
		// those also get Mending, which is one axe in six overall.
		if (random.nextInt(3) == 0) {
			hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, random.nextInt(3)+3);
			hand.addUnsafeEnchantment(Enchantment.DURABILITY, random.nextInt(3)+3);
			hand.addUnsafeEnchantment(Enchantment.DIG_SPEED, random.nextInt(3)+3);
			if (random.nextBoolean()==true)hand.addUnsafeEnchantment(Enchantment.MENDING,1);

		}

		zombie.getEquipment().setItemInMainHand(hand);		
		zombie.getEquipment().setItemInMainHandDropChance(DropRate.RARE.toFloat());
		
		
	}
	
	
	/**
	 * Aggressive zombie with 30 health and 60 follow range, tagged for sprinting, Jump Boost III
	 * and flaming. Only the head and chestplate are always set; the leggings, boots and weapon
	 * each depend on a coin.
	 */
	public static void Hate(Mob mob) {
		
		//spawn a new zombie entity at the current mobs location.
		Zombie zombie = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		
		//Remove original mob entity after zombie entity has been spawned.
		mob.remove();

		String name = "Hate";
		zombie.setCustomName(name);
		zombie.addScoreboardTag(name);
		
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.COMMON.toFloat());
		zombie.addScoreboardTag(MobTag.SPRINTING.toString());
		zombie.addScoreboardTag(MobTag.JUMP_BOOST_III.toString());
		zombie.addScoreboardTag(MobTag.FLAMING.toString());
		
		zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
		zombie.setHealth(30);
		zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(60);


		//set helmet
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName(name + "'s Head");
		helmet.addLore(ItemTag.FLAMING.toString());
		helmet.addLore(ItemTag.HEAT_RESISTANCE.toString());
		helmet.addLore(ItemTag.VAMPIRISM_I.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR,4,EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,1,EquipmentSlot.HEAD);
		if (random.nextBoolean() == true) helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		// Two heads in three gain Fire Protection at nextInt(3) + 2, so level 2 to 4. The binding
		// curse roll before it is separate.
		if (random.nextInt(3) != 0) helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, random.nextInt(3)+2);
		zombie.getEquipment().setHelmet(helmet);
		
		
		//set chestplate
		ItemStackEx chestplate = new ItemStackEx(Material.IRON_CHESTPLATE);
		chestplate.addLore(ItemTag.COLD_RESISTANCE.toString());
		chestplate.addLore(ItemTag.HEAT_RESISTANCE.toString());
		chestplate.addLore(ItemTag.REGENERATION_II.toString());
		if (random.nextBoolean() == true) chestplate.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		zombie.getEquipment().setChestplate(chestplate);
		
		
		//set leggings
		if (random.nextBoolean() == true) {
			// When this coin fails, the leggings slot is not touched at all. The same holds for
			// the boots below.
			ItemStackEx leggings = new ItemStackEx(Material.CHAINMAIL_LEGGINGS);
			leggings.addLore(ItemTag.COLD_RESISTANCE.toString());
			leggings.addLore(ItemTag.HEAT_RESISTANCE.toString());
			zombie.getEquipment().setLeggings(leggings);
		}
		
		
		//set boots
		if (random.nextBoolean() == true) {
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.setColor(Color.fromRGB(205, 50, 35));
			boots.addAttribute(Attribute.GENERIC_ARMOR,4,EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,2,EquipmentSlot.FEET);
			zombie.getEquipment().setBoots(boots);
		}
		
		
		
		//set mainhand
		if (random.nextBoolean() == true) {
			// A coin chooses the weapon: the Thirst sword with vampirism II and fire aspect, or
			// the Sorrow wither rose as an accessory with vampirism I.
			ItemStackEx hand = new ItemStackEx(Material.IRON_SWORD);
			hand.setName("Thirst");
			hand.addLore(ItemTag.HANDHELD.toString());
			hand.addLore(ItemTag.VAMPIRISM_II.toString());
			hand.addLore(ItemTag.HUNGER.toString());
			hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED,-2.2,EquipmentSlot.HAND);
			hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,6.5,EquipmentSlot.HAND);
			hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
			zombie.getEquipment().setItemInMainHand(hand);
		}
		else {
			ItemStackEx hand = new ItemStackEx(Material.WITHER_ROSE);
			hand.setName("Sorrow");
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.VAMPIRISM_I.toString());
			hand.addLore(ItemTag.HUNGER.toString());
			zombie.getEquipment().setItemInMainHand(hand);
		}
		
	}
	
	/**
	 * Ice zombie with UNCOMMON drops that leaves health, speed, the chestplate slot and the boots
	 * slot as spawned. BiomeZombieByRing and z_Snowy pass it the zombie they were handling, and
	 * this method removes and replaces that zombie.
	 */
	public static void Iceplode(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Iceplode";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(z, DropRate.UNCOMMON.toFloat());
				
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Iceplode's Head");
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Iceploded Pants");
		leggings.setColor(Color.fromRGB(125, 135, 195));
		leggings.addLore(ItemTag.PERMANENCE_IV.toString());
		leggings.addLore(ItemTag.COLD_RESISTANCE.toString());
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 5d, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.LEGS);
		z.getEquipment().setLeggings(leggings);
				
		ItemStackEx hand = new ItemStackEx(Material.DIAMOND_HOE);
		hand.setName("Whackahoe");
		// Sharpness 12 is far above the normal cap of 5 and needs addUnsafeEnchantment.
		hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 12);
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 3);
		z.getEquipment().setItemInMainHand(hand);
		
		
	}
	
	/**
	 * Fast adult at 0.45 speed with 30 health and 8 attack, tagged with a love aura. It carries a
	 * love letter in the boots slot, roses in hand and a cake in the off hand, each dropping at
	 * TEN, and its chestplate never drops.
	 */
	public static void InfatuatedStalker(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Infatuated Stalker";
		z.setCustomName(name);
		z.setAdult();
		z.addScoreboardTag(name);
		z.addScoreboardTag(MobTag.LOVE_AURA.toString());
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
		z.setHealth(30);	
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.45);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(8);
		
		
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Infatuated Stalker's Head");
		helmet.addLore(ItemTag.LOVE_AURA.toString());
		helmet.addLore(ItemTag.REGENERATION_III.toString());
		helmet.addLore(ItemTag.DIVINER.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		z.getEquipment().setHelmetDropChance(DropRate.RARE.toFloat());
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(173, 49, 82));
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx boots = new ItemStackEx(Material.WRITTEN_BOOK);
		boots.setName("Love Letter");
		boots.addLore("Zombie Love Letter Three");
		// The meta is taken after the name and lore are set, so it already holds them when the
		// pages and author are added and the meta is written back.
		BookMeta bm = (BookMeta) boots.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		// The color and italic codes are prepended to the page text, so the page shows in dark red
		// italics.
		pages.add(ChatColor.DARK_RED.toString() + ChatColor.ITALIC.toString() + "I watched you bring my cookie, that I made for you, to your lips, under moonlit skies, and my undead heart almost beat with my love for you. I hope someday you will return my love, but for now, I made you a cake.");
		bm.setPages(pages);
		bm.setAuthor("Infatuated Stalker");
		bm.setTitle("Blank");
		bm.setGeneration(BookMeta.Generation.TATTERED);
		boots.setItemMeta(bm);
		z.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.ROSE_BUSH);
		hand.setName("The roses I picked for you");
		hand.addLore("...and my hands bled");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1, EquipmentSlot.OFF_HAND);
		z.getEquipment().setItemInMainHandDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.CAKE);
		offhand.setName("A very special cake");
		offhand.addLore("Made with desperation.");
		z.getEquipment().setItemInOffHandDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setItemInOffHand(offhand);
		
	}

	/**
	 * Frail zombie with a FIFTY drop rate, 20 health and ten blocks of follow range. Its head
	 * lowers the wearer's max health by 15, and the stick raises it by 4 while held.
	 */
	public static void MoeslyDeaded(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Moesly Deaded";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(z, DropRate.FIFTY.toFloat());
		
		z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(10);
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20);
		z.setHealth(20);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Moesly Deaded's Head");
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, -15, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx hand = new ItemStackEx(Material.STICK);
		hand.setName("Vigorous Stick");
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		z.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Third member of the trio, with 25 health and 0.22 speed and UNCOMMON drops. Its armor pieces
	 * reuse Chespin's names and colors, and its head has three armor and a binding curse.
	 */
	public static void Nespin(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Nespin";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setBaby();
		MobSpawnHandler.setDropRatesForMob(z, DropRate.UNCOMMON.toFloat());		
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		z.setHealth(25);
		z.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(1);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.22);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Nespin's Head");
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.HEAD);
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
		hand.setName("Nespin's Tumble Weed");
		hand.addLore("The Best Tumble Weed");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 6d, EquipmentSlot.OFF_HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, .02d, EquipmentSlot.OFF_HAND);
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Silent adult in a black four-piece leather set; each piece and the off-hand sword carry
	 * ZOMBIE_NINJA_GEAR lore. The set adds seven armor and 0.04 speed in total.
	 */
	public static void NinjaZombie(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Ninja Zombie";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setAdult();
		z.setSilent(true);
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		// Amplifier 2 is level III jump boost, lasting 600000 ticks.
		z.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600000, 2));
		
		ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
		helmet.setName("Ninja Zombie Cap");
		helmet.setColor(Color.BLACK);
		helmet.addLore(ItemTag.PERMANENCE_III.toString());
		helmet.addLore(ItemTag.ZOMBIE_NINJA_GEAR.toString());
		helmet.addLore("4 Piece Set. Jump Boost. Immune to Hunger. Occasional Heal");
		helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 1d, EquipmentSlot.HEAD);
		// Each piece rolls nextInt(4), giving 0 to 3 luck, so the four pieces together give 0 to
		// 12.
		helmet.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(4), EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Ninja Zombie Tunic");
		chestplate.setColor(Color.BLACK);
		chestplate.addLore(ItemTag.PERMANENCE_III.toString());
		chestplate.addLore(ItemTag.ZOMBIE_NINJA_GEAR.toString());
		chestplate.addLore("4 Piece Set. Jump Boost. Immune to Hunger. Occasional Heal");
		chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 3d, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(4), EquipmentSlot.CHEST);
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Ninja Zombie Tunic");
		leggings.setColor(Color.BLACK);
		leggings.addLore(ItemTag.PERMANENCE_III.toString());
		leggings.addLore(ItemTag.ZOMBIE_NINJA_GEAR.toString());
		leggings.addLore("4 Piece Set. Jump Boost. Immune to Hunger. Occasional Heal");
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 2d, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(4), EquipmentSlot.LEGS);
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Ninja Zombie Tunic");
		boots.setColor(Color.BLACK);
		boots.addLore(ItemTag.PERMANENCE_III.toString());
		boots.addLore(ItemTag.ZOMBIE_NINJA_GEAR.toString());
		boots.addLore("4 Piece Set. Jump Boost. Immune to Hunger. Occasional Heal");
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 1d, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(4), EquipmentSlot.FEET);
		z.getEquipment().setBootsDropChance(DropRate.UNCOMMON.toFloat());
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.STONE_SWORD);
		// The main-hand stone sword never drops; the named off-hand sword drops at RARE.
		z.getEquipment().setItemInMainHandDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.STONE_SWORD);
		offhand.setName("Dual Weild!");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.ZOMBIE_NINJA_GEAR.toString());
		offhand.addLore("OMGOMGOMG");
		offhand.addLore("4 Piece Set. Jump Boost. Immune to Hunger. Occasional Heal");
		// This sword has modifiers for both hands: five damage and -2.4 speed in the main hand,
		// and 2.5 damage in the off hand.
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5d, EquipmentSlot.HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4d, EquipmentSlot.HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2.5d, EquipmentSlot.OFF_HAND);
		z.getEquipment().setItemInOffHandDropChance(DropRate.RARE.toFloat());
		z.getEquipment().setItemInOffHand(offhand);
	}
	
	/**
	 * Adult at 0.4 speed with 6 attack, tagged with a love aura and given UNCOMMON drops. It
	 * carries the second love letter in the boots slot and a cookie in the off hand that drops
	 * half the time.
	 */
	public static void NotSoSecretAdmirer(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Not So Secret Admirer";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.addScoreboardTag(MobTag.LOVE_AURA.toString());
		z.setAdult();
		MobSpawnHandler.setDropRatesForMob(z, DropRate.UNCOMMON.toFloat());
		
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.4);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(6);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Not So Secret Admirer's Head");
		helmet.addLore(ItemTag.LOVE_AURA.toString());
		helmet.addLore(ItemTag.DIVINER.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(173, 49, 82));
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx boots = new ItemStackEx(Material.WRITTEN_BOOK);
		boots.setName("Zombie Love Letter Two");
		boots.addLore("Love Letter");
		BookMeta bm = (BookMeta) boots.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		pages.add(ChatColor.DARK_RED.toString() + ChatColor.ITALIC.toString() + "I tried to forget you. But instead I baked this cookie for you.");
		bm.setPages(pages);
		bm.setAuthor("Not So Secret Admirer");
		bm.setTitle("Blank");
		bm.setGeneration(BookMeta.Generation.TATTERED);
		boots.setItemMeta(bm);
		z.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.ROSE_BUSH);
		hand.setName("The roses I picked for you");
		hand.addLore("...and my hands bled");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1, EquipmentSlot.OFF_HAND);
		z.getEquipment().setItemInMainHandDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.COOKIE);
		offhand.setName("A very special cookie");
		offhand.addLore("Made with Zombie love.");
		z.getEquipment().setItemInOffHandDropChance(DropRate.FIFTY.toFloat());
		z.getEquipment().setItemInOffHand(offhand);
	}
	
	/**
	 * Reads the biome at the zombie's block position and passes the zombie and ring to the
	 * matching z_ method; biomes not listed go to z_zGenericBiome. Callers should not reuse z
	 * afterwards, because the snowy paths may remove it and spawn an Iceplode instead.
	 */
	public static void BiomeZombieByRing(Zombie z, int ring) {
		
		Location l = z.getLocation();
		
		// The biome is looked up with the block coordinates of the zombie's position, including
		// its height.
		Biome b = l.getWorld().getBiome(l.getBlockX(), l.getBlockY(), l.getBlockZ());
		
		if (b == Biome.SAVANNA || b == Biome.SAVANNA_PLATEAU) {
			z_Acacia(z, ring);
		}
		else if (b == Biome.BIRCH_FOREST) {
			z_Birch(z, ring);
		}
		else if (b == Biome.DARK_FOREST) {
			z_DarkOak(z, ring);
		}
		else if (b == Biome.FOREST || b == Biome.FLOWER_FOREST) {
			z_Oak(z, ring);
		}
		else if (b == Biome.PLAINS || b == Biome.SUNFLOWER_PLAINS) {
			z_Plains(z, ring);
		}
		else if (b == Biome.DEEP_FROZEN_OCEAN || b == Biome.FROZEN_OCEAN || b == Biome.ICE_SPIKES || b == Biome.SNOWY_BEACH || b == Biome.SNOWY_TAIGA) {
			// Rings up to 2 always get a Snowy zombie. Above that, D100 is 0 to 99 and values
			// under 50 pick z_Snowy, which itself swaps to Iceplode one time in ten, so rings 3
			// and up give Iceplode 55 times in 100.
			if (ring <= 2) {
				z_Snowy(z, ring);
			}
			else {
				int D100 = random.nextInt(100);
				
				if (D100 < 50) {
					z_Snowy(z, ring);
				}
				else {
					// Iceplode spawns a new zombie and removes z.
					CustomZombies.Iceplode(z);
				}
			}
		}
		else if (b == Biome.TAIGA) {
			z_Spruce(z, ring);
		}
		else {
			z_zGenericBiome(z, ring);
		}
		
		
	}
	
	/**
	 * Adult with 35 health and a poison aura. Its head, trash-can chestplate, fur legs and feet
	 * all carry POISON lore, with PERMANENCE_X on the three leather pieces, and its main hand gets
	 * one of eight outcomes.
	 */
	public static void OscarTheGrouch(Mob p)
	{
		Zombie z = (Zombie)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		
		String name = "Oscar The Grouch";
		z.setCustomName(name);
		
		//Tags
		z.addScoreboardTag(name);
		z.addScoreboardTag(MobTag.POISON_AURA.toString());
		
		//Age
		z.setAdult();
		
		//Spawning Loot
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		//Health
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35f);
		z.setHealth(35f);
		
		//Head
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Oscar's Head");
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2d, EquipmentSlot.HEAD);
		helmet.addLore(ItemTag.POISON.toString());
		z.getEquipment().setHelmet(helmet);
		
		//Body
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Oscar's Trash Can");
		chestplate.setColor(Color.GRAY);
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6d, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3d, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 8d, EquipmentSlot.CHEST);
		chestplate.addLore(ItemTag.PERMANENCE_X.toString());
		chestplate.addLore(ItemTag.POISON.toString());
		chestplate.addLore(ItemTag.SUSTENANCE_III.toString());
		z.getEquipment().setChestplate(chestplate);
		
		//Legs
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Dirty Smelly Furry Legs");
		leggings.setColor(Color.GREEN);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 6d, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2d, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4d, EquipmentSlot.LEGS);
		leggings.addLore(ItemTag.PERMANENCE_X.toString());
		leggings.addLore(ItemTag.POISON.toString());
		z.getEquipment().setLeggings(leggings);
		
		//Feet
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Dirty Smelly Furry Feet");
		boots.setColor(Color.GREEN);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 3d, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2d, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 3d, EquipmentSlot.FEET);
		boots.addLore(ItemTag.PERMANENCE_X.toString());
		boots.addLore(ItemTag.POISON.toString());
		z.getEquipment().setBoots(boots);
		
		//Hand
		int handItem = random.nextInt(8);
		
		// handItem is 0 to 7, each value one time in eight: 0 gives the lore-heavy stick, 1 the
		// rotten burger meat, 2 a copy of Moesly Deaded's head, and 3 to 7 a plain item.
		if(handItem == 0)
		{
			ItemStackEx hand = new ItemStackEx(Material.STICK);
			hand.setName("A crooked stick from a trash can.");
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.POISON.toString());
			hand.addLore(ItemTag.DIVINER.toString());
			hand.addLore(ItemTag.FOCUS_V.toString());
			hand.addLore(ItemTag.FURY_V.toString());
			hand.addLore(ItemTag.ENERGY_V.toString());
			z.getEquipment().setItemInMainHand(hand);
		}
		
		if(handItem == 1)
		{
			ItemStackEx hand = new ItemStackEx(Material.ROTTEN_FLESH);
			hand.setName("Rotten Burger Meat");
			hand.addLore(ItemTag.EXTRA_RANCID.toString());
			z.getEquipment().setItemInMainHand(hand);
		}
		
		if(handItem == 2)
		{
			// Built like Moesly Deaded's own head, with the same name and the same -15 max health
			// modifier.
			ItemStackEx hand = new ItemStackEx(heads.get("Moesly Deaded"));
			hand.setName("Moesly Deaded's Head");
			hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, -15d, EquipmentSlot.HEAD);
			z.getEquipment().setItemInMainHand(hand);
		}
		
		if(handItem >= 3) //Just throw other mundane stuff
		{
			Material[] m = new Material[] { Material.COARSE_DIRT, Material.POISONOUS_POTATO, Material.PAPER, Material.STONE_BUTTON, Material.DIORITE };
			// handItem - 3 maps 3 to 7 onto indexes 0 to 4 of the five materials; for example, 5
			// picks PAPER.
			ItemStackEx hand = new ItemStackEx(m[handItem - 3]);
			z.getEquipment().setItemInMainHand(hand);
		}
	}
	
	/**
	 * Silent, invisible adult with 24 health and UNCOMMON drops. Its head and chainmail chestplate
	 * each lower max health by 2. The leggings and boots slots hold accessory items, a bone and a
	 * redstone dust, instead of armor.
	 */
	public static void ScaryJerry(Mob p)
	{
		Zombie z = (Zombie)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		
		String name = "Scary Jerry";
		z.setCustomName(name);
		
		//Tags
		z.addScoreboardTag(name);
		
		//Age
		z.setAdult();
		
		//Spawning Loot
		MobSpawnHandler.setDropRatesForMob(z, DropRate.UNCOMMON.toFloat());
		
		//Health
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(24f);
		z.setHealth(24f);
		
		//Effects
		z.setSilent(true);
		z.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 600000, 0));
		
		//Head
		ItemStackEx helmet = new ItemStackEx(heads.get(name)); //TODO: Make the head characteristics Invisible
		helmet.setName("Scary Jerry's Head");
		helmet.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, -2d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2d, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		//Body
		ItemStackEx chestplate = new ItemStackEx(Material.CHAINMAIL_CHESTPLATE);
		chestplate.setName("Ghostly Chestplate");
		chestplate.addLore(ItemTag.FURY_III.toString());
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, -2d, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2d, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 4d, EquipmentSlot.CHEST);
		z.getEquipment().setChestplate(chestplate);
		
		//Legs
		ItemStackEx leggings = new ItemStackEx(Material.BONE);
		leggings.setName("Bone, of Science!");
		leggings.addLore(ItemTag.ACCESSORY.toString());
		leggings.addLore(ItemTag.ENERGY_I.toString());
		leggings.addLore(ItemTag.DIVINER.toString());
		z.getEquipment().setLeggings(leggings);
		
		//Feet
		ItemStackEx boots = new ItemStackEx(Material.REDSTONE); //Night Vision Extract!
		boots.setName("Night Vision Dust");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.FOCUS_I.toString());
		boots.addLore(ItemTag.NIGHT_VISION.toString());
		z.getEquipment().setBoots(boots);
	}
	
	/**
	 * Adult at 0.35 speed with a base attack damage of -1, tagged with a love aura. It carries the
	 * first love letter in the boots slot and roses in hand, both dropping at TEN, and its
	 * chestplate never drops.
	 */
	public static void SecretAdmirer(Mob p)
	{
		Zombie z = (Zombie)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		
		String name = "Secret Admirer";
		z.setCustomName(name);
		
		//Tags
		z.addScoreboardTag(name);
		z.addScoreboardTag(MobTag.LOVE_AURA.toString());
		
		//Age
		z.setAdult();
		
		//Spawning Loot
		MobSpawnHandler.setDropRatesForMob(z, DropRate.UNCOMMON.toFloat());
		
		//Attributes
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.35d);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(-1d);
		
		//Head
		ItemStackEx helmet = new ItemStackEx(heads.get(name)); //TODO: Make the head characteristics Invisible
		helmet.setName("Secret Admirer's Head");
		helmet.addLore(ItemTag.LOVE_AURA.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2d, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		//Body
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(173, 49, 82));
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setChestplate(chestplate);
		
		//Feet
		ItemStackEx boots = new ItemStackEx(Material.WRITTEN_BOOK);
		boots.setName("Zombie Love Letter One");
		boots.addLore("Love Letter");
		BookMeta bm = (BookMeta)boots.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		// Each ChatColor joined to the string becomes its formatting code, so the page shows in
		// dark red italics.
		pages.add(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "I saw you across the field. I've been watching you, how your hair shines in the moonlight. I picked these roses for you and my hands bled. Please say you love me.");
		bm.setPages(pages);
		bm.setAuthor("Secret Admirer");
		bm.setTitle("Blank");
		bm.setGeneration(BookMeta.Generation.TATTERED);
		boots.setItemMeta(bm);
		z.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setBoots(boots);
		
		//Hand
		ItemStackEx hand = new ItemStackEx(Material.ROSE_BUSH);
		hand.setName("The roses I picked for you");
		hand.addLore("...and my hands bled");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1d, EquipmentSlot.HAND);
		z.getEquipment().setItemInMainHandDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Adult with HIGH drops and the ELECTRIC_STRIKES_I tag. Its named helmet gives up 0.05 speed
	 * for armor, four damage and faster attacks, and the rest of its chainmail is plain.
	 */
	public static void Slammo(Mob p)
	{
		Zombie z = (Zombie)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		
		String name = "Slammo";
		z.setCustomName(name);
		
		//Tags
		z.addScoreboardTag(name);
		
		//Age
		z.setAdult();
		
		//Loot
		MobSpawnHandler.setDropRatesForMob(z, DropRate.HIGH.toFloat());
		
		//Tags
		z.addScoreboardTag(MobTag.ELECTRIC_STRIKES_I.toString());
		
		//Head
		ItemStackEx helmet = new ItemStackEx(Material.CHAINMAIL_HELMET);
		helmet.setName("Slammo's Helm");
		helmet.addLore("Make Slammo Angry");
		helmet.addLore(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
		helmet.addLore(ItemTag.FURY_V.toString());
		helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.05d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4d, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ATTACK_SPEED, 0.30d, EquipmentSlot.HEAD);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 2);
		z.getEquipment().setHelmet(helmet);
		
		//Other Armor
		z.getEquipment().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		z.getEquipment().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
		z.getEquipment().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
		
		//Hand
		ItemStackEx hand = new ItemStackEx(Material.IRON_SHOVEL);
		hand.setName("Slammo's Electric Shovel");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.ELECTRIC_STRIKES_I.toString());
		hand.addLore(ItemTag.ENERGY_II.toString());
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		hand.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1);
		z.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Adult with 25 health, tagged for sprinting, Jump Boost II and SMOKING. It wears chainmail
	 * with cold resistance lore, and its boots and weapon come from coin flips.
	 */
	public static void Smoulder(Mob p)
	{
		Zombie z = (Zombie)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		
		String name = "Smoulder";
		z.setCustomName(name);
		
		//Tags
		z.addScoreboardTag(name);
		
		//Age
		z.setAdult();
		
		//Loot
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		//Tags
		z.addScoreboardTag(MobTag.SPRINTING.toString());
		z.addScoreboardTag(MobTag.JUMP_BOOST_II.toString());
		z.addScoreboardTag(MobTag.SMOKING.toString());
		
		//Health
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25f);
		z.setHealth(25f);
		
		//Head
		ItemStackEx helmet = new ItemStackEx(Material.CHAINMAIL_HELMET);
		helmet.setName("Smouldering Helm");
		helmet.addLore(ItemTag.SMOKING.toString());
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4d, EquipmentSlot.HEAD);
		// One helmet in three gets a binding curse. Separately, two in three get Fire Protection 1
		// to 3.
		if(random.nextInt(3) == 0) helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		if(random.nextInt(3) != 0) helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, random.nextInt(3) + 1);
		z.getEquipment().setHelmet(helmet);
		
		//Chestplate
		ItemStackEx chestplate = new ItemStackEx(Material.CHAINMAIL_CHESTPLATE);
		chestplate.addLore(ItemTag.COLD_RESISTANCE.toString());
		z.getEquipment().setChestplate(chestplate);
		
		//Leggings
		ItemStackEx leggings = new ItemStackEx(Material.CHAINMAIL_LEGGINGS);
		leggings.addLore(ItemTag.COLD_RESISTANCE.toString());
		z.getEquipment().setLeggings(leggings);
		
		//Boots
		if(random.nextBoolean())
		{
			// A coin gives either chainmail boots or a fire-charge accessory. The accessory adds
			// heat resistance, cold resistance and Jump Boost II lore, each on its own coin.
			ItemStackEx boots = new ItemStackEx(Material.CHAINMAIL_BOOTS);
			boots.addLore(ItemTag.COLD_RESISTANCE.toString());
			z.getEquipment().setBoots(boots);
		}
		else
		{
			ItemStackEx boots = new ItemStackEx(Material.FIRE_CHARGE);
			boots.addLore(ItemTag.ACCESSORY.toString());
			boots.addLore(ItemTag.SMOKING.toString());
			boots.addLore(ItemTag.DIVINER.toString());
			
			if(random.nextBoolean()) boots.addLore(ItemTag.HEAT_RESISTANCE.toString());
			if(random.nextBoolean()) boots.addLore(ItemTag.COLD_RESISTANCE.toString());
			if(random.nextBoolean()) boots.addLore(ItemTag.JUMP_BOOST_II.toString());
			
			z.getEquipment().setBoots(boots);
		}
		
		//Hand
		if(random.nextBoolean())
		{
			// Only half the Smoulders get the Spite pickaxe; for the rest, the main hand is left
			// as spawned.
			ItemStackEx hand = new ItemStackEx(Material.IRON_PICKAXE);
			hand.setName("Spite");
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.BLINDNESS.toString());
			hand.addLore(ItemTag.HUNGER.toString());
			hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2d, EquipmentSlot.HAND);
			hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5d, EquipmentSlot.HAND);
			hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
			z.getEquipment().setItemInMainHand(hand);
		}
	}
	
	/**
	 * Adult with 40 health, 0.5 speed and 8 attack, tagged with a love aura and flaming, with
	 * UNCOMMON drops. It carries a two-page book in the boots slot, an axe with Mending and roses
	 * in the off hand.
	 */
	public static void SpurnedLover(Mob mob)
	{
		Zombie boss = (Zombie)mob.getWorld().spawnEntity(mob.getLocation(),EntityType.ZOMBIE);
		mob.remove();	
			
		String name = "Spurned Lover";
		   	
		boss.setCustomName(name);
		boss.addScoreboardTag(name);
		boss.addScoreboardTag(MobTag.LOVE_AURA.toString());
		boss.addScoreboardTag(MobTag.FLAMING.toString());
	    	
	    boss.setAdult();
	    MobSpawnHandler.setDropRatesForMob(boss,DropRate.UNCOMMON.toFloat());
	    boss.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
	    boss.setHealth(40.0);
	    boss.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.5);
	    boss.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(8.0);
	    	
    	//head
	    ItemStackEx head = new ItemStackEx(heads.get(name));
	    head.setName("Spurned Lover's Head");
	    head.addLore(ItemTag.LOVE_AURA.toString());
	    // Half the heads add UNDYING_LOVE; the regeneration IV and diviner lines are always
	    // present.
	    if(random.nextBoolean())head.addLore(ItemTag.UNDYING_LOVE.toString());
	    head.addLore(ItemTag.REGENERATION_IV.toString());
	    head.addLore(ItemTag.DIVINER.toString());
	    head.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,2,EquipmentSlot.HEAD);
	    head.addAttribute(Attribute.GENERIC_ARMOR,5,EquipmentSlot.HEAD);
	    	
    	boss.getEquipment().setHelmet(head);
    	
    	//chest
    	ItemStackEx chest = new ItemStackEx(Material.LEATHER_CHESTPLATE);
    	chest.setColor(Color.fromRGB(173,49,82));
    	chest.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL,4);
	    boss.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
	    boss.getEquipment().setChestplate(chest);
	    
	    //boots
	    ItemStackEx boots = new ItemStackEx(Material.WRITTEN_BOOK);
	    boots.setName("Meet the Parents");
	    boots.addLore("...from the depths of hell");
	    BookMeta meta = (BookMeta)boots.getItemMeta();
	    ArrayList<String> pages = new ArrayList<String>();
	    pages.add("" + ChatColor.DARK_RED + ChatColor.ITALIC + "We haven't known each other for very long, but you ate my cake, and that means you love me. Before our romance goes any further you must meet my parents, I'm sure they will love you as much as I do.");
	    pages.add("" + ChatColor.DARK_RED + ChatColor.ITALIC + "You will find Mother and Father in the Fifth Ring. Say hello for me");
	    meta.setPages(pages);	    
	    meta.setAuthor("Spurned Lover");
	    meta.setTitle("Blank");
	    meta.setGeneration(BookMeta.Generation.TATTERED);
	    boots.setItemMeta(meta);
	    
	    boss.getEquipment().setBoots(boots);  	    
	    
	    //hand
	    ItemStackEx hand = new ItemStackEx(Material.GOLDEN_AXE);
	    hand.setName("Spurned Lover's Axe");
	    hand.addLore("Fueled by unquenchable zombie love");
	    hand.addLore(ItemTag.HANDHELD.toString());
	    hand.addLore(ItemTag.UNDYING_LOVE.toString());
	    hand.addLore(ItemTag.FURY_V.toString());
	    hand.addLore(ItemTag.FOCUS_II.toString());
	    hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,12,EquipmentSlot.HAND);
	    hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.6,EquipmentSlot.HAND);
	    hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT,2);
	    hand.addUnsafeEnchantment(Enchantment.MENDING,1);	    
    	boss.getEquipment().setItemInMainHand(hand);
	    
	    //offhand
	    ItemStackEx offhand = new ItemStackEx(Material.ROSE_BUSH);
	    offhand.setName("The roses I picked for you");
	    offhand.addLore("...and my hands bled");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.UNDYING_LOVE.toString());
		offhand.addLore(ItemTag.FURY_III.toString());
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,1,EquipmentSlot.OFF_HAND);
		boss.getEquipment().setItemInOffHandDropChance(DropRate.TEN.toFloat());
		boss.getEquipment().setItemInOffHand(offhand);
	}
	
	/**
	 * Zombie in plain black leather with a blindness aura and TORCH_BREAK, whose mob drop rate is
	 * NEVER. It holds a stack of torches that drops at THIRTY.
	 */
	public static void TorchThief(Mob mob)
	{
		Zombie thief = (Zombie)mob.getWorld().spawnEntity(mob.getLocation(),EntityType.ZOMBIE);
		mob.remove();	
			
		String name = "Torch Thief";
		   	
		thief.setCustomName(name);
		thief.addScoreboardTag(name);
		thief.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
		thief.addScoreboardTag(MobTag.TORCH_BREAK.toString());
	    	
	    MobSpawnHandler.setDropRatesForMob(thief,DropRate.NEVER.toFloat());
	    	
    	//head
	    ItemStackEx head = new ItemStackEx(Material.LEATHER_HELMET);
	    head.setColor(Color.BLACK);
	    	
    	thief.getEquipment().setHelmet(head);
    	
    	//chest
    	ItemStackEx chest = new ItemStackEx(Material.LEATHER_CHESTPLATE);
    	chest.setColor(Color.BLACK);
	    thief.getEquipment().setChestplate(chest);
	    
	    //legs
    	ItemStackEx legs = new ItemStackEx(Material.LEATHER_LEGGINGS);
    	legs.setColor(Color.BLACK);
	    thief.getEquipment().setLeggings(legs);
	    
	    //boots
	    ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
	    boots.setColor(Color.BLACK);
	    // The boots also get an explicit zero drop chance, set after the NEVER rate for the whole
	    // mob.
	    thief.getEquipment().setBootsDropChance(0.0f);
	    thief.getEquipment().setBoots(boots);  	    
	    
	    //hand
	    ItemStackEx hand = new ItemStackEx(Material.TORCH,random.nextInt(15)+1);
	    thief.getEquipment().setItemInMainHandDropChance(DropRate.THIRTY.toFloat());
    	thief.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Adult with 30 health and eight MobTag tags: sprinting, blindness aura, torch breaking,
	 * cloaking, bats on hit, levitation, slow fall and Jump Boost III. Every armor piece adds
	 * attack damage: 3 from the head, 8 from the cape, 6 from the tights and 3 from the boots, 20
	 * in all.
	 */
	public static void TheCount(Mob mob)
	{
		Zombie count = (Zombie)mob.getWorld().spawnEntity(mob.getLocation(),EntityType.ZOMBIE);
		mob.remove();
			
		String name = "The Count";
		   	
		count.setCustomName(name);
		count.addScoreboardTag(name);
		count.addScoreboardTag(MobTag.SPRINTING.toString());
		count.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
		count.addScoreboardTag(MobTag.TORCH_BREAK.toString());
		count.addScoreboardTag(MobTag.CLOAKING.toString());
		count.addScoreboardTag(MobTag.SPAWN_BATS_ON_HIT.toString());
		count.addScoreboardTag(MobTag.LEVITATING.toString());
		count.addScoreboardTag(MobTag.SLOW_FALL.toString());
		count.addScoreboardTag(MobTag.JUMP_BOOST_III.toString());
	    	
	    MobSpawnHandler.setDropRatesForMob(count,DropRate.COMMON.toFloat());
	    	
	    count.setAdult();
	    count.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
	    count.setHealth(30.0);
	    
    	//head
	    ItemStackEx head = new ItemStackEx(heads.get(name));
	    head.setName("The Count's Head");
	    head.addLore(ItemTag.ACCESSORY.toString());
	    head.addLore(ItemTag.VAMPIRISM_III.toString());
	    head.addLore(ItemTag.FOCUS_V.toString());
	    head.addAttribute(Attribute.GENERIC_ARMOR,2.0,EquipmentSlot.HEAD);
	    head.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,3.0,EquipmentSlot.HEAD);
	    head.addAttribute(Attribute.GENERIC_ATTACK_SPEED,0.02f,EquipmentSlot.HEAD);
    	count.getEquipment().setHelmet(head);
    	
    	//chest
    	ItemStackEx chest = new ItemStackEx(Material.LEATHER_CHESTPLATE);
    	chest.setColor(Color.BLACK);
	    chest.setName("The Count's Cape");
	    chest.addLore(ItemTag.PERMANENCE_II.toString());
	    chest.addLore(ItemTag.FOCUS_III.toString());
	    chest.addLore(ItemTag.SLOW_FALL.toString());
	    chest.addAttribute(Attribute.GENERIC_ARMOR,5.0,EquipmentSlot.CHEST);
	    chest.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,8.0,EquipmentSlot.CHEST);
	    count.getEquipment().setChestplate(chest);
	    
	    //legs
    	ItemStackEx legs = new ItemStackEx(Material.LEATHER_LEGGINGS);
    	legs.setColor(Color.fromRGB(230,45,210));
	    legs.setName("The Count's Tights");
	    legs.addLore(ItemTag.PERMANENCE_II.toString());
	    legs.addAttribute(Attribute.GENERIC_ARMOR,3.0,EquipmentSlot.LEGS);
	    legs.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,6.0,EquipmentSlot.LEGS);
	    count.getEquipment().setLeggings(legs);
	    
	    //boots
	    ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
	    boots.setColor(Color.fromRGB(255,100,255));
	    boots.setName("The Count's Boots");
	    boots.addLore(ItemTag.PERMANENCE_II.toString());
	    boots.addLore(ItemTag.JUMP_BOOST_III.toString());
	    boots.addAttribute(Attribute.GENERIC_ARMOR,1.0,EquipmentSlot.FEET);
	    boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,3.0,EquipmentSlot.FEET);
	    count.getEquipment().setBoots(boots);
	    
	    //mainhand  	    
	    ItemStackEx mainhand = new ItemStackEx(Material.WOODEN_AXE);
	    mainhand.setName("The Axe of the Count");
	    mainhand.addLore("One, Two, Three, Chop.");
	    mainhand.addLore(ItemTag.HANDHELD.toString());
	    mainhand.addLore(ItemTag.SPEED_II.toString());
	    mainhand.addLore(ItemTag.VAMPIRISM_III.toString());
	    count.getEquipment().setItemInMainHand(mainhand);  
	    
	    //offhand
	    if(random.nextInt(5)==0)
	    {
	    	// One Count in five also holds 8 to 15 bat spawn eggs in the off hand, from nextInt(8)
	    	// + 8.
	    	ItemStackEx offhand = new ItemStackEx(Material.BAT_SPAWN_EGG);
	    	offhand.setAmount(random.nextInt(8)+8);
	    	count.getEquipment().setItemInOffHand(offhand);
	    }
	    	
	}
	
	public static void TheSesameGang(Mob mob)
	{
		//above y 40 a different mob spawns instead of the gang
		if(mob.getLocation().getY() > 40)
		{
			// The replacement comes from CustomOddsAndEndsMobs, and the early return stops the
			// four gang members from spawning as well.
			CustomOddsAndEndsMobs.DestroyerOfLight(mob);
			return;
		}
		// At y 40 and below, the four members spawn in this order from the same mob object, each
		// with its own rolls and drop rate.
		Elmo(mob);
		CookieMonster(mob);
		TheCount(mob);
		OscarTheGrouch(mob);
	}
	
	/**
	 * Zombie in near-black leather with COMMON drops and no stat changes. Its boots have Feather
	 * Falling 2, and both hands hold tripwire hooks.
	 */
	public static void WannabeNinja(Mob mob)
	{
		Zombie ninja = (Zombie)mob.getWorld().spawnEntity(mob.getLocation(),EntityType.ZOMBIE);
		mob.remove();
		
		String name = "Wannabe Ninja";
		   	
		ninja.setCustomName(name);
		ninja.addScoreboardTag(name);
	    	
	    MobSpawnHandler.setDropRatesForMob(ninja,DropRate.COMMON.toFloat());
	    	
    	//head
	    ItemStackEx head = new ItemStackEx(Material.LEATHER_HELMET);
	    head.setColor(Color.fromRGB(45,45,45));
	    	
    	ninja.getEquipment().setHelmet(head);
    	
    	//chest
    	ItemStackEx chest = new ItemStackEx(Material.LEATHER_CHESTPLATE);
    	chest.setColor(Color.fromRGB(40,40,40));
	    ninja.getEquipment().setChestplate(chest);
	    
	    //legs
    	ItemStackEx legs = new ItemStackEx(Material.LEATHER_LEGGINGS);
    	legs.setColor(Color.fromRGB(50,50,50));
	    ninja.getEquipment().setLeggings(legs);
	    
	    //boots
	    ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
	    boots.setColor(Color.fromRGB(40,40,40));	    
	    // Uses addEnchantment rather than addUnsafeEnchantment; level 2 is within Feather
	    // Falling's normal range for boots.
	    boots.addEnchantment(Enchantment.PROTECTION_FALL, 2);
	    ninja.getEquipment().setBoots(boots);  	    
	    
	    //hand
	    ItemStackEx hand = new ItemStackEx(Material.TRIPWIRE_HOOK);
	    ninja.getEquipment().setItemInMainHand(hand);
	    
	    //offhand
	    ItemStackEx offhand = new ItemStackEx(Material.TRIPWIRE_HOOK);
	    ninja.getEquipment().setItemInOffHand(offhand);
	    
	}
	
	/**
	 * Dresses the given zombie in place for the savanna biomes, without spawning or removing
	 * anything. It sets the custom name but adds no name scoreboard tag. Each armor slot needs
	 * both a ring gate and the roll nextInt(10) > 5 - ring, and a slot that fails gets the acacia
	 * sapling.
	 */
	public static void z_Acacia(Zombie zombie, int ring)
	{
		zombie.setCustomName("Acacia Zombie");
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.COMMON.toFloat());
		
		// With ring above 1, the roll passes 6, 7, 8 or 9 times in ten for rings 2 to 5.
		if(random.nextInt(10) > 5-ring && ring > 1) zombie.addScoreboardTag(MobTag.JUMP_BOOST_II.toString());
		// The sprint roll uses 8 - ring and needs ring above 3, so it passes 5 times in ten at
		// ring 4 and 6 times in ten at ring 5.
		if(random.nextInt(10) > 8-ring && ring > 3) zombie.addScoreboardTag(MobTag.SPRINTING.toString());
		
		ItemStackEx sapling = new ItemStackEx(Material.ACACIA_SAPLING);
		// MOTHER_ACACIA lore is added only when SharedPluginData reports the big-trees plugin.
		if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) sapling.addLore(ItemTag.MOTHER_ACACIA.toString());
		//HEAD
		if(random.nextInt(10) > 5-ring && ring > 1)
		{
			ItemStackEx head = new ItemStackEx(Material.LEATHER_HELMET);
			head.setColor(Color.fromRGB(102,122,51));
			head.setName("Acacia Helmet");
			head.addAttribute(Attribute.GENERIC_ARMOR, 1.0, EquipmentSlot.HEAD);
			// ring/2 is integer division, so rings 2 and 3 add 1 damage and rings 4 and 5 add 2.
			head.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.HEAD);
			zombie.getEquipment().setHelmet(head);
		}
		else zombie.getEquipment().setHelmet(sapling);
		
		
		// The chestplate has the lowest gate, ring above 0. At ring 1 it is the only possible
		// armor piece and appears half the time.
		if(random.nextInt(10) > 5-ring && ring > 0)
		{
			ItemStackEx chest = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			chest.setColor(Color.fromRGB(102,122,51));
			chest.setName("Acacia Tunic");
			chest.addAttribute(Attribute.GENERIC_ARMOR, 3.0, EquipmentSlot.CHEST);
			chest.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.CHEST);
			zombie.getEquipment().setChestplate(chest);
		}
		else zombie.getEquipment().setChestplate(sapling);
		
		
		// Leggings need ring above 2 and boots need ring above 3, so a ring 3 zombie can wear at
		// most three pieces and only rings 4 and 5 can complete the set.
		if(random.nextInt(10) > 5-ring && ring > 2)
		{
			ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
			leggings.setColor(Color.fromRGB(102,122,51));
			leggings.setName("Acacia Pants");
			leggings.addAttribute(Attribute.GENERIC_ARMOR, 2.0, EquipmentSlot.LEGS);
			leggings.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.LEGS);
			zombie.getEquipment().setLeggings(leggings);
		}
		else zombie.getEquipment().setLeggings(sapling);
		
		
		if(random.nextInt(10) > 5-ring && ring > 3)
		{
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.setColor(Color.fromRGB(102,122,51));
			boots.setName("Acacia Boots");
			boots.addAttribute(Attribute.GENERIC_ARMOR, 1.0, EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.FEET);
			zombie.getEquipment().setBoots(boots);
		}
		else
		{
			if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) sapling.addLore(ItemTag.MOTHER_ACACIA.toString());
			zombie.getEquipment().setBoots(sapling);
		}
		
		// A tool is given only when the main hand is empty, and only rings 0 to 5 match a branch.
		// A ring above 5 passes the roll every time but leaves the hand empty.
		if(random.nextInt(10) > 5-ring && zombie.getEquipment().getItemInMainHand().getType() == Material.AIR)
		{			
			if(ring == 0) zombie.getEquipment().setItemInMainHand(sapling);
			if(ring == 1) zombie.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_HOE));
			if(ring == 2) zombie.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_HOE));
			if(ring == 3) zombie.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_HOE));
			if(ring == 4)
			{
				ItemStackEx tool = new ItemStackEx(Material.DIAMOND_HOE);
				tool.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4, EquipmentSlot.HAND);
				tool.addAttribute(Attribute.GENERIC_ATTACK_SPEED,-2,EquipmentSlot.HAND);
				// The ring 4 hoe lowers luck by 2, and the ring 5 pickaxe lowers it by 4.
				tool.addAttribute(Attribute.GENERIC_LUCK, -2, EquipmentSlot.HAND);
				zombie.getEquipment().setItemInMainHand(tool);
			}
			if(ring == 5)
			{
				ItemStackEx tool = new ItemStackEx(Material.DIAMOND_PICKAXE);
				tool.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4, EquipmentSlot.HAND);
				tool.addAttribute(Attribute.GENERIC_ATTACK_SPEED,-2,EquipmentSlot.HAND);
				tool.addAttribute(Attribute.GENERIC_LUCK, -4, EquipmentSlot.HAND);
				zombie.getEquipment().setItemInMainHand(tool);
			}
		}
	}
	
	public static void z_Birch (Zombie z, int ring) {
		
		z.setCustomName("Birch Zombie");
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
//	TAGS		
		if(random.nextInt(10) > (5 - ring) && ring > 1) z.addScoreboardTag(MobTag.REGENERATION_I.toString());
		
		if(random.nextInt(10) > (8 - ring) && ring > 3) z.addScoreboardTag(MobTag.WITHER_AURA.toString());
		
//	EQUIPMENT
		
		ItemStackEx sapling =  new ItemStackEx(Material.BIRCH_SAPLING);
		
		if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) 
			sapling.addLore(ItemTag.MEGA_BIRCH.toString());
		
	//	Helm
		if(random.nextInt(10) > (5 - ring) && ring > 1) {
			ItemStackEx helm = new ItemStackEx(Material.LEATHER_HELMET);
			
			helm.setColor(Color.fromRGB(5, 204, 107));
			helm.setName("Birch Helmet");
			helm.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
			// The helmet and boots add ring max health; the chestplate and leggings add 1 + ring.
			helm.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring, EquipmentSlot.HEAD);

			z.getEquipment().setHelmet(helm);
		}
		else z.getEquipment().setHelmet(sapling);
		
		
	//	Chestplate 
		if(random.nextInt(10) > (5 - ring) && ring > 0) {	
			ItemStackEx top  = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			
			top.setColor(Color.fromRGB(15, 204, 102));
			top.setName("Birch Tunic");
			top.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
			top.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1 + ring, EquipmentSlot.CHEST);

			z.getEquipment().setChestplate(top);
		}
		else z.getEquipment().setChestplate(sapling);
		
		
	//	Leggings
		if(random.nextInt(10) > (5 - ring) && ring > 2) {
			ItemStackEx bottom = new ItemStackEx(Material.LEATHER_LEGGINGS);

			bottom.setColor(Color.fromRGB(20, 204, 102));
			bottom.setName("Birch Pants");
			bottom.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.LEGS);
			bottom.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1 + ring, EquipmentSlot.LEGS);

			z.getEquipment().setLeggings(bottom);
		}
		else z.getEquipment().setLeggings(sapling);
		
		
	//	Boots
		if(random.nextInt(10) > (5 - ring) && ring > 3) {
			ItemStackEx feet  = new ItemStackEx(Material.LEATHER_BOOTS);
			
			feet.setColor(Color.fromRGB(10, 204, 102));
			feet.setName("Birch Boots");
			feet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
			feet.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring, EquipmentSlot.FEET);

			z.getEquipment().setBoots(feet);
		}		
		else z.getEquipment().setBoots(sapling);
		
			
	//	Tool
		if(random.nextInt(10) > (5 - ring) && z.getEquipment().getItemInMainHand().getType() == Material.AIR) 	{	
			// Rings 4 and 5 get diamond swords with 9 and 12 damage at -2.4 attack speed; lower
			// rings get plain swords or the sapling.
			if(ring == 0) z.getEquipment().setItemInMainHand(sapling);
			if(ring == 1) z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_SWORD));
			if(ring == 2) z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_SWORD));
			if(ring == 3) z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
			if(ring == 4) {
				ItemStackEx weapon1 = new ItemStackEx(Material.DIAMOND_SWORD);
		
				weapon1.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9, EquipmentSlot.HAND);
				weapon1.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		
				z.getEquipment().setItemInMainHand(weapon1);
			}
			
			if(ring == 5) {
				ItemStackEx weapon2 = new ItemStackEx(Material.DIAMOND_SWORD);
		
				weapon2.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 12, EquipmentSlot.HAND);
				weapon2.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		
				z.getEquipment().setItemInMainHand(weapon2);
			}
		}	
	}
	
	
	/**
	 * At ring 3 only, one time in ten, hands the zombie to Amanita and stops. Otherwise it follows
	 * z_Acacia's pattern, with armor that grows with ring plus one toughness per piece, and may
	 * add torch breaking and a blindness aura.
	 */
	public static void z_DarkOak (Zombie z, int ring) {
//	RARE MUSHROOM SWAP
		if(random.nextInt(10) == 0 && ring == 3) {
			// Amanita removes z and spawns its own zombie, so nothing below may touch z; the
			// return makes sure of that.
			Amanita(z);
			
			return;
		}
		
		z.setCustomName("Dark Oak Zombie");
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
//	TAGS		
		if(random.nextInt(10) > (5 - ring) && ring > 1) z.addScoreboardTag(MobTag.TORCH_BREAK.toString());
		
		if(random.nextInt(10) > (8 - ring) && ring > 3) z.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
		
//	EQUIPMENT___________________________________________________________________
		
		ItemStackEx sapling =  new ItemStackEx(Material.DARK_OAK_SAPLING);
		
		if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) 
			sapling.addLore(ItemTag.DARKEST_OAK.toString());
		
	//	Helm
		if(random.nextInt(10) > (5 - ring) && ring > 1) {
			ItemStackEx helm = new ItemStackEx(Material.LEATHER_HELMET);

			helm.setColor(Color.fromRGB(10, 122, 10));
			helm.setName("Dark Oak Helmet");
			// Armor per piece is 1 + ring/2 for the helmet and boots, 3 + ring for the tunic and 2
			// + ring for the pants. At ring 5 a full set gives 3 + 8 + 7 + 3 = 21 armor and 4
			// toughness.
			helm.addAttribute(Attribute.GENERIC_ARMOR, 1 + ring/2, EquipmentSlot.HEAD);
			helm.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.HEAD);

			z.getEquipment().setHelmet(helm);
		}
		else z.getEquipment().setHelmet(sapling);
		
		
	//	Chestplate 
		if(random.nextInt(10) > (5 - ring) && ring > 0) {	
			ItemStackEx top  = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			
			top.setColor(Color.fromRGB(0, 102, 0));
			top.setName("Dark Oak Tunic");
			top.addAttribute(Attribute.GENERIC_ARMOR, 3 + ring, EquipmentSlot.CHEST);
			top.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.CHEST);

			z.getEquipment().setChestplate(top);
		}
		else z.getEquipment().setChestplate(sapling);
		
		
	//	Leggings
		if(random.nextInt(10) > (5 - ring) && ring > 2) {
			ItemStackEx bottom = new ItemStackEx(Material.LEATHER_LEGGINGS);

			bottom.setColor(Color.fromRGB(15, 112, 10));
			bottom.setName("Dark Oak Pants");
			bottom.addAttribute(Attribute.GENERIC_ARMOR, 2 + ring, EquipmentSlot.LEGS);
			bottom.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.LEGS);

			z.getEquipment().setLeggings(bottom);
		}
		else z.getEquipment().setLeggings(sapling);
		
		
	//	Boots
		if(random.nextInt(10) > (5 - ring) && ring > 3) {
			ItemStackEx feet  = new ItemStackEx(Material.LEATHER_BOOTS);
			
			feet.setColor(Color.fromRGB(5, 82, 10));
			feet.setName("Dark Oak Boots");
			feet.addAttribute(Attribute.GENERIC_ARMOR, 1 + ring/2, EquipmentSlot.FEET);
			feet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.FEET);

			z.getEquipment().setBoots(feet);
		}		
		else z.getEquipment().setBoots(sapling);
		
			
	//	Tool
		if(random.nextInt(10) > (5 - ring) && z.getEquipment().getItemInMainHand().getType() == Material.AIR) 	{	
			if(ring == 0) z.getEquipment().setItemInMainHand(sapling);
			if(ring == 1) z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_AXE));
			if(ring == 2) z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_AXE));
			if(ring == 3) z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_AXE));
			if(ring == 4) {
				ItemStackEx weapon1 = new ItemStackEx(Material.DIAMOND_AXE);
		
				// The ring 4 and ring 5 axes deal 12 and 15 damage at -3 attack speed.
				weapon1.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 12, EquipmentSlot.HAND);
				weapon1.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -3, EquipmentSlot.HAND);
		
				z.getEquipment().setItemInMainHand(weapon1);
			}
			
			if(ring == 5) {
				ItemStackEx weapon2 = new ItemStackEx(Material.DIAMOND_AXE);
		
				weapon2.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 15, EquipmentSlot.HAND);
				weapon2.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -3, EquipmentSlot.HAND);
		
				z.getEquipment().setItemInMainHand(weapon2);
			}
		}	
	}
	
	
	/**
	 * Oak version of z_Acacia: each piece gives fixed armor plus ring - 1 toughness, and the
	 * possible tags are slow fall and level II regeneration. At ring 4 a full set adds 3 toughness
	 * per piece, 12 in all.
	 */
	public static void z_Oak (Zombie z, int ring) {
		
		z.setCustomName("Oak Zombie");
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
//	TAGS		
		if(random.nextInt(10) > (5 - ring) && ring > 1) z.addScoreboardTag(MobTag.SLOW_FALL.toString());
		
		if(random.nextInt(10) > (8 - ring) && ring > 3) z.addScoreboardTag(MobTag.REGENERATION_II.toString());
		
//	EQUIPMENT
		
		ItemStackEx sapling =  new ItemStackEx(Material.OAK_SAPLING);
		
		if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) 
			sapling.addLore(ItemTag.OAK_GIANT.toString());
		
	//	Helm
		if(random.nextInt(10) > (5 - ring) && ring > 1) {
			ItemStackEx helm = new ItemStackEx(Material.LEATHER_HELMET);
			
			helm.setColor(Color.fromRGB(51, 153, 51));
			helm.setName("Oak Helmet");
			helm.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
			// ring - 1 is at least 1 for the helmet, since the helmet needs ring above 1, but the
			// tunic at ring 1 gets 0 toughness.
			helm.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS , (ring - 1), EquipmentSlot.HEAD);

			z.getEquipment().setHelmet(helm);
		}
		else z.getEquipment().setHelmet(sapling);
		
		
	//	Chestplate 
		if(random.nextInt(10) > (5 - ring) && ring > 0) {	
			ItemStackEx top  = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			
			top.setColor(Color.fromRGB(51, 153, 51));
			top.setName("Oak Tunic");
			top.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
			top.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS , (ring - 1), EquipmentSlot.CHEST);

			z.getEquipment().setChestplate(top);
		}
		else z.getEquipment().setChestplate(sapling);
		
		
	//	Leggings
		if(random.nextInt(10) > (5 - ring) && ring > 2) {
			ItemStackEx bottom = new ItemStackEx(Material.LEATHER_LEGGINGS);

			bottom.setColor(Color.fromRGB(51, 153, 51));
			bottom.setName("Oak Pants");
			bottom.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.LEGS);
			bottom.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS , (ring - 1), EquipmentSlot.LEGS);

			z.getEquipment().setLeggings(bottom);
		}
		else z.getEquipment().setLeggings(sapling);
		
		
	//	Boots
		if(random.nextInt(10) > (5 - ring) && ring > 3) {
			ItemStackEx feet  = new ItemStackEx(Material.LEATHER_BOOTS);
		
			feet.setColor(Color.fromRGB(51, 153, 51));
			feet.setName("Oak Boots");
			feet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
			feet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS , (ring - 1), EquipmentSlot.FEET);

			z.getEquipment().setBoots(feet);
		}		
		else z.getEquipment().setBoots(sapling);
		
			
	//	Tool	
		if(random.nextInt(10) > (5 - ring) && z.getEquipment().getItemInMainHand().getType() == Material.AIR) 	{	
			if(ring == 0) z.getEquipment().setItemInMainHand(sapling);
			if(ring == 1) z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_SWORD));
			if(ring == 2) z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_SWORD));
			if(ring == 3) z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
			if(ring == 4) {
				ItemStackEx weapon1 = new ItemStackEx(Material.DIAMOND_SWORD);
		
				weapon1.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 8, EquipmentSlot.HAND);
				weapon1.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
				// The ring 4 and ring 5 swords also add 1 and 2 armor while held.
				weapon1.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HAND);
		
				z.getEquipment().setItemInMainHand(weapon1);
			}
			
			if(ring == 5) {
				ItemStackEx weapon2 = new ItemStackEx(Material.DIAMOND_SWORD);
		
				weapon2.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 11, EquipmentSlot.HAND);
				weapon2.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
				weapon2.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HAND);
		
				z.getEquipment().setItemInMainHand(weapon2);
			}
		}			
	}
	
	
	/**
	 * Plains version of z_Acacia: every piece adds 0.01 speed, and slots that fail get flowers
	 * instead of a sapling, so no plugin check is made. The possible tags are sprinting and level
	 * II regeneration.
	 */
	public static void z_Plains (Zombie z, int ring) {
		
		z.setCustomName("Plains Zombie");
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
//	TAGS				
		if(random.nextInt(10) > (5 - ring) && ring > 1) z.addScoreboardTag(MobTag.SPRINTING.toString());
		
		if(random.nextInt(10) > (8 - ring) && ring > 3) z.addScoreboardTag(MobTag.REGENERATION_II.toString());
		
//	EQUIPMENT
		
	//	Helm
		if(random.nextInt(10) > (5 - ring) && ring > 1) {
		    ItemStackEx helm = new ItemStackEx(Material.LEATHER_HELMET);
		    
		    helm.setColor(Color.fromRGB(204, 255, 102));
		    helm.setName("Plains Helmet");
		    helm.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
		    helm.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HEAD);

		    z.getEquipment().setHelmet(helm);
		}
		else z.getEquipment().setHelmet(new ItemStack(Material.SUNFLOWER));
		
		
    //  Chestplate
		if(random.nextInt(10) > (5 - ring) && ring > 0) {
		    ItemStackEx top  = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		    
		    top.setColor(Color.fromRGB(204, 255, 102));
		    top.setName("Plains Tunic");
		    top.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
		    top.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.CHEST);
		    
		    z.getEquipment().setChestplate(top);
		}
        else z.getEquipment().setChestplate(new ItemStack(Material.WHITE_TULIP));
        
        
    //  Leggings
		if(random.nextInt(10) > (5 - ring) && ring > 2) {
		    ItemStackEx bottom = new ItemStackEx(Material.LEATHER_LEGGINGS);
            
		    bottom.setColor(Color.fromRGB(204, 255, 102));
		    bottom.setName("Plains Pants");
		    bottom.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.LEGS);
		    bottom.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.LEGS);
            
		    z.getEquipment().setLeggings(bottom);
		}
		else z.getEquipment().setLeggings(new ItemStack(Material.PINK_TULIP));
		
		
    //  Boots
		if(random.nextInt(10) > (5 - ring) && ring > 3) {
		    ItemStackEx feet  = new ItemStackEx(Material.LEATHER_BOOTS);
            
		    feet.setColor(Color.fromRGB(204, 255, 102));
		    feet.setName("Plains Boots");
		    feet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
		    feet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.FEET);
            
		    z.getEquipment().setBoots(feet);
		}       
		else z.getEquipment().setBoots(new ItemStack(Material.ORANGE_TULIP));
		
            
    //	Tool  
		if(random.nextInt(10) > (5 - ring) && z.getEquipment().getItemInMainHand().getType() == Material.AIR) 	{	
		    if(ring == 0) z.getEquipment().setItemInMainHand(new ItemStack(Material.RED_TULIP));
		    if(ring == 1) z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_HOE));
		    if(ring == 2) z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_HOE));
		    if(ring == 3) z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_HOE));
		    if(ring == 4) {
		        ItemStackEx weapon1 = new ItemStackEx(Material.DIAMOND_HOE);
		
		        weapon1.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4, EquipmentSlot.HAND);
		        weapon1.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		        // The ring 5 hoe adds 0.02 speed, so a ring 5 zombie with all four speed pieces
		        // and the hoe gains 0.06.
		        weapon1.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HAND);
		
		        z.getEquipment().setItemInMainHand(weapon1);
		    }
            
		    if(ring == 5) {
		        ItemStackEx weapon2 = new ItemStackEx(Material.DIAMOND_HOE);
		
		        weapon2.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 6, EquipmentSlot.HAND);
		        weapon2.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		        weapon2.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.HAND);
		
		        z.getEquipment().setItemInMainHand(weapon2);
		    }
		}		
	}
	
	/**
	 * Version of z_Acacia for frozen biomes that, above ring 2, hands off to Iceplode one time in
	 * ten. Otherwise it uses z_DarkOak's armor numbers with white leather and cold resistance
	 * lore, and the dark oak sapling as filler.
	 */
	public static void z_Snowy(Zombie z, int ring) {
		
		// The swap is tested before any naming or tagging, so an Iceplode replacement carries none
		// of the Snowy settings.
		if (random.nextInt(10) == 0 && ring > 2) {
			Iceplode(z);
			return;
		}
		
		z.setCustomName("Snowy Zombie");
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		// When the first tag roll passes, a second nextInt(10) picks TORCH_BREAK one time in ten
		// and SPRINTING otherwise, never both.
		if (random.nextInt(10) > 5 - ring && ring > 1) {
			if (random.nextInt(10) == 0) {
				z.addScoreboardTag(MobTag.TORCH_BREAK.toString());
			}
			else {
			z.addScoreboardTag(MobTag.SPRINTING.toString());
			}
		}
		
		if (random.nextInt(10) > 8 - ring && ring > 3) {
			z.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
		}
	
		ItemStackEx sapling = new ItemStackEx(Material.DARK_OAK_SAPLING);
		if (SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) {
			sapling.addLore(ItemTag.DARKEST_OAK.toString());
		}
		if (random.nextInt(10) > 5 - ring && ring > 1) {	//is wearing a helmet
			ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
			helmet.setColor(Color.fromRGB(225,255,255));
			helmet.setName("Warm Helmet");
			helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
			helmet.addAttribute(Attribute.GENERIC_ARMOR, 1 + ring/2, EquipmentSlot.HEAD);
			helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.HEAD);
			z.getEquipment().setHelmet(helmet);
		}
		else {
			z.getEquipment().setHelmet(sapling);
		}
		if (random.nextInt(10) > 5 - ring && ring > 0) { //is wearing a chestplate
			ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			chestplate.setColor(Color.fromRGB(225,255,255));
			chestplate.setName("Warm Doublet");
			chestplate.addLore(ItemTag.COLD_RESISTANCE.toString());
			chestplate.addAttribute(Attribute.GENERIC_ARMOR, 3 + ring, EquipmentSlot.CHEST);
			chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.CHEST);
			z.getEquipment().setChestplate(chestplate);
		}
		else {
			z.getEquipment().setChestplate(sapling);
		}
		if (random.nextInt(10) > 5 - ring && ring > 2) { //is wearing leggings
			ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
			leggings.setColor(Color.fromRGB(225,255,255));
			leggings.setName("Warm Pants");
			leggings.addLore(ItemTag.COLD_RESISTANCE.toString());
			leggings.addAttribute(Attribute.GENERIC_ARMOR, 2 + ring, EquipmentSlot.LEGS);
			leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.LEGS);
			z.getEquipment().setLeggings(leggings);
		}
		else {
			z.getEquipment().setLeggings(sapling);
		}
		if (random.nextInt(10) > 5 - ring && ring > 3) { //is wearing boots
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.setColor(Color.fromRGB(225,255,255));
			boots.setName("Warm Boots");
			boots.addLore(ItemTag.COLD_RESISTANCE.toString());
			boots.addAttribute(Attribute.GENERIC_ARMOR, 1 + ring/2, EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.FEET);
			z.getEquipment().setBoots(boots);
		}
		else {
			z.getEquipment().setBoots(sapling);
		}
		// Pickaxes follow the ring: plain stone, iron and diamond for rings 1 to 3, then 7 and 9
		// damage at -2.8 speed for rings 4 and 5.
		if (random.nextInt(10) > 5 - ring && z.getEquipment().getItemInMainHand().getType() == Material.AIR) {
			if (ring == 0) {
				z.getEquipment().setItemInMainHand(sapling);
				}
				if (ring == 1) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_PICKAXE));
				}
				if (ring == 2) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_PICKAXE));
				}
				if (ring == 3) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_PICKAXE));
				}
			if (ring == 4) {
				ItemStackEx hand = new ItemStackEx(Material.DIAMOND_PICKAXE);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 7, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.8, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
				}
			if (ring == 5) {
				ItemStackEx hand = new ItemStackEx(Material.DIAMOND_PICKAXE);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.8, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
				}
			
			}
	}
	
	public static void z_Spruce(Zombie z, int ring) {

		
		z.setCustomName("Spruce Zombie");
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		if (random.nextInt(10) > 5 - ring && ring > 1) {
			z.addScoreboardTag(MobTag.REGENERATION_I.toString());
		}
		if (random.nextInt(10) > 8 - ring  && ring > 3) {
			z.addScoreboardTag(MobTag.SLOWNESS_AURA_II.toString());
		}
		

		ItemStackEx sapling = new ItemStackEx(Material.SPRUCE_SAPLING);
		if (SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) {
			sapling.addLore(ItemTag.CALIFORNIA_REDWOOD.toString());
		}
		if (random.nextInt(10) > 5 - ring && ring > 1) {	//is wearing a helmet
			ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
			helmet.setColor(Color.fromRGB(71,51,0));
			helmet.setName("Spruce Helmet");
			helmet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
			// At ring 5 each piece adds 2 damage, so a full set adds 8.
			helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.HEAD);
			z.getEquipment().setHelmet(helmet);
		}
		else {
			z.getEquipment().setHelmet(sapling);
		}
		if (random.nextInt(10) > 5 - ring && ring > 0) { //is wearing a chestplate
			ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			chestplate.setColor(Color.fromRGB(71,51,0));
			chestplate.setName("Spruce Tunic");
			chestplate.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
			chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.CHEST);
			z.getEquipment().setChestplate(chestplate);
		}
		else {
			z.getEquipment().setChestplate(sapling);
		}
		if (random.nextInt(10) > 5 - ring && ring > 2) { //is wearing leggings
			ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
			leggings.setColor(Color.fromRGB(71,51,0));
			leggings.setName("Spruce Pants");
			leggings.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.LEGS);
			leggings.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.LEGS);
			z.getEquipment().setLeggings(leggings);
		}
		else {
			z.getEquipment().setLeggings(sapling);
		}
		if (random.nextInt(10) > 5 - ring && ring > 3) { //is wearing boots
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.setColor(Color.fromRGB(71,51,0));
			boots.setName("Spruce Boots");
			boots.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.FEET);
			z.getEquipment().setBoots(boots);
		}
		else {
			z.getEquipment().setBoots(sapling);
		}
		if (random.nextInt(10) > 5 - ring && z.getEquipment().getItemInMainHand().getType() == Material.AIR) {
			if (ring == 0) {
				z.getEquipment().setItemInMainHand(sapling);
				}
				if (ring == 1) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_PICKAXE));
				}
				if (ring == 2) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_PICKAXE));
				}
				if (ring == 3) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_PICKAXE));
				}
			if (ring == 4) {
				ItemStackEx hand = new ItemStackEx(Material.DIAMOND_PICKAXE);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 7, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.8, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_LUCK, 2, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
				}
			if (ring == 5) {
				ItemStackEx hand = new ItemStackEx(Material.DIAMOND_PICKAXE);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.8, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_LUCK, 4, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
				}
			
			}
		}
	
	/**
	 * Fallback for biomes not listed in BiomeZombieByRing. It sets no custom name unless the Mad
	 * Slasher roll hits, and each of its pieces adds ring/2 max health.
	 */
	public static void z_zGenericBiome(Zombie z, int ring) {
		
		// Here the tag rolls come before setDropRatesForMob; nothing between them depends on that
		// order.
		if (random.nextInt(10) > 5 - ring && ring > 1) {
			z.addScoreboardTag(MobTag.JUMP_BOOST_I.toString());
		}
		
		if (random.nextInt(10) > 8 - ring  && ring > 3) {
			z.addScoreboardTag(MobTag.REGENERATION_II.toString());
		}
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		if (random.nextInt(10) > 5 - ring && ring > 1) {	//is wearing a helmet
			ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
			helmet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.HEAD);
			z.getEquipment().setHelmet(helmet);
		}
		else {
			// A failed helmet roll stores an AIR stack, which empties the slot; the other slots
			// fall back to grass and flowers.
			z.getEquipment().setHelmet(new ItemStack(Material.AIR));
		}
		if (random.nextInt(10) > 5 - ring && ring > 0) { //is wearing a chestplate
			ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			chestplate.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
			chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.CHEST);
			z.getEquipment().setChestplate(chestplate);
		}
		else {
			z.getEquipment().setChestplate(new ItemStack(Material.TALL_GRASS));
		}
		if (random.nextInt(10) > 5 - ring && ring > 2) { //is wearing leggings
			ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
			leggings.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.LEGS);
			leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.LEGS);
			z.getEquipment().setLeggings(leggings);
		}
		else {
			z.getEquipment().setLeggings(new ItemStack(Material.GRASS));
		}
		if (random.nextInt(10) > 5 - ring && ring > 3) { //is wearing boots
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.FEET);
			z.getEquipment().setBoots(boots);
		}
		else {
			z.getEquipment().setBoots(new ItemStack(Material.AZURE_BLUET));
		}
		// Shovels follow the ring; then, within the same branch, a one-in-ten roll replaces the
		// shovel with the Mad Slasher kit.
		if (random.nextInt(10) > 5 - ring && z.getEquipment().getItemInMainHand().getType() == Material.AIR) {
			if (ring == 0) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.ALLIUM));
				}
				if (ring == 1) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_SHOVEL));
				}
				if (ring == 2) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_SHOVEL));
				}
				if (ring == 3) {
				z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SHOVEL));
				}
			if (ring == 4) {
				ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SHOVEL);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 7, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.8, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_LUCK, 2, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
				}
			if (ring == 5) {
				ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SHOVEL);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.8, EquipmentSlot.HAND);
		        hand.addAttribute(Attribute.GENERIC_LUCK, 4, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
				}
			
			// A Mad Slasher gets a base speed of 0.28, a golden sword with 12 + ring damage,
			// shears in the off hand, and speed lore and tags by ring. For example, at ring 3 the
			// sword deals 15 and carries SPEED_IV.
			if (random.nextInt(10) == 0) {
				z.setCustomName("The Mad Slasher");
				z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.28);
				ItemStackEx hand = new ItemStackEx(Material.GOLDEN_SWORD);
				hand.setName("Sword of Slashing");
				hand.addLore(ItemTag.HANDHELD.toString());
				if (ring == 0) {
					hand.addLore(ItemTag.SPEED_I.toString());
					// These tags are plain strings such as Speed I, not MobTag names.
					z.addScoreboardTag("Speed I");
				}
				if (ring == 1) {
					hand.addLore(ItemTag.SPEED_II.toString());
					z.addScoreboardTag("Speed II");
				}
				if (ring == 2) {
					hand.addLore(ItemTag.SPEED_III.toString());
					z.addScoreboardTag("Speed III");
				}
				if (ring == 3) {
					hand.addLore(ItemTag.SPEED_IV.toString());
					z.addScoreboardTag("Speed IV");
				}
				if (ring == 4) {
					hand.addLore(ItemTag.SPEED_V.toString());
					z.addScoreboardTag("Speed V");
				}
				// Ring 5 renames the sword and adds regeneration II lore and a tag on top of
				// SPEED_V.
				if (ring == 5) {
					hand.setName("Sword of Slashing++");
					hand.addLore(ItemTag.SPEED_V.toString());
					hand.addLore(ItemTag.REGENERATION_II.toString());
					z.addScoreboardTag("Speed V");
					z.addScoreboardTag("Regeneration II");
				}
				hand.addLore(ItemTag.UNMENDABLE.toString());
				hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 12 + ring, EquipmentSlot.HAND);
				hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.2, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
		        z.getEquipment().setItemInOffHand(new ItemStack(Material.SHEARS));
			}
		}
		
		
	}
	
	/**
	 * Spawns a tamed adult zombie horse in place of the mob. Unlike the zombie factories, it sets
	 * no custom name, makes no drop-rate call and tags itself Zombie Horse. Its helmet is the
	 * Zombie Horseman head with a 0.9 drop chance, and it wears a saddle.
	 */
	public static void ZombieHorse(Mob p) {
		ZombieHorse zh = (ZombieHorse) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE_HORSE);
		p.remove();
		zh.setAdult();
		zh.setTamed(true);
		zh.addScoreboardTag("Zombie Horse");
		ItemStackEx helmet = new ItemStackEx(heads.get("Zombie Horseman"));
		helmet.setName("Zombie Horse Head");
		helmet.addLore("Place on the ground to summon a Zombie Horse");
		zh.getEquipment().setHelmet(helmet);
		zh.getEquipment().setHelmetDropChance(0.9f);
		ItemStackEx saddle = new ItemStackEx(Material.SADDLE);
		saddle.addLore("*Unobtainable*");
		// The saddle goes into the horse's inventory rather than its equipment.
		zh.getInventory().setSaddle(saddle);
	}
	
	/**
	 * Silent adult with 0.3 speed and 10 attack, tagged for sprinting, cloaking and torch
	 * breaking, with UNCOMMON drops. Its boots slot holds a renamed diamond with CURRENCY lore,
	 * and it holds golden swords in both hands.
	 */
	public static void ZombieAssassin(Mob p) {
		

		Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		String name = "Zombie Assassin";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setSilent(true);
		z.addScoreboardTag(MobTag.SPRINTING.toString());
		z.addScoreboardTag(MobTag.CLOAKING.toString());
		z.addScoreboardTag(MobTag.TORCH_BREAK.toString());
    	MobSpawnHandler.setDropRatesForMob(z, DropRate.UNCOMMON.toFloat());
    	
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.3);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(10.0);
		
		ItemStackEx boots = new ItemStackEx(Material.DIAMOND);
		// ChatColor.AQUA is prepended, which colors the item name.
		boots.setName(ChatColor.AQUA + "Eldritch's Crystal");
		boots.addLore((ItemTag.CURRENCY.toString()));
		z.getEquipment().setBoots(boots);
		
    	ItemStackEx hand = new ItemStackEx(Material.GOLDEN_SWORD);
        z.getEquipment().setItemInMainHand(hand);
		
        
		ItemStackEx offhand = new ItemStackEx(Material.GOLDEN_SWORD);
		offhand.addLore(ItemTag.HANDHELD.toString());
		offhand.addLore(ItemTag.SPEED_II.toString());
		offhand.addLore(ItemTag.HUNGER.toString());
		z.getEquipment().setItemInOffHand(offhand);
		
	}


	
	/**
	 * Zombie at 0.26 speed with COMMON drops, wearing the same head that ZombieHorse wears with
	 * the same name and lore, and holding an apple.
	 */
	public static void ZombieHorseman(Mob p) {
		Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		String name = "Zombie Horseman";
		z.setCustomName(name);
		z.addScoreboardTag(name);

    	MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
    	
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.26);

		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Zombie Horse Head");
		helmet.addLore("Place on the ground to summon a Zombie Horse");
		z.getEquipment().setHelmet(helmet);
		
    	ItemStackEx hand = new ItemStackEx(Material.APPLE);
        z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Zombie with 15 health, 35 follow range and 0.26 speed in smelly olive leather. Its head
	 * carries blindness lore with two armor and two toughness, and its hand holds monkey guts as
	 * an accessory.
	 */
	public static void ZombieMonkey(Mob p) {
		Zombie z;
		z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);

		p.remove();

		String name = "Zombie Monkey";
		z.setCustomName(name);
		z.addScoreboardTag(name);

		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(15);
		z.setHealth(15);
		z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(35);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(.26);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Monkey Head");
		helmet.addLore(ItemTag.BLINDNESS.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Monkey Chest");
		chestplate.setColor(Color.fromRGB(90,95,0));
		chestplate.addLore(ItemTag.PERMANENCE_I.toString());
		chestplate.addLore("Smells Bad");
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2.0, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1.0, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 4.0, EquipmentSlot.CHEST);
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Monkey Legs");
		leggings.setColor(Color.fromRGB(75,85,0));
		leggings.addLore(ItemTag.PERMANENCE_I.toString());
		leggings.addLore(ItemTag.FURY_II.toString());
		leggings.addLore("Smells Really Bad");
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.LEGS);
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Greasy Monkey Feet");
		boots.setColor(Color.fromRGB(65,60,0));
		boots.addLore(ItemTag.PERMANENCE_I.toString());
		boots.addLore(ItemTag.FURY_III.toString());
		boots.addLore("Gaggingly Stinky");
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 2.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1.0, EquipmentSlot.FEET);
		z.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.LIGHT_GRAY_DYE);
		hand.setName("Enchanted Monkey Guts");
		hand.addLore(ItemTag.ACCESSORY.toString());
		hand.addLore(ItemTag.FURY_I.toString());
		hand.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
		z.getEquipment().setItemInMainHand(hand);
	}

	/**
	 * Zombie with 23 health, tagged for Jump Boost IV and slow fall. Projectile protection is
	 * rolled for each piece, and its stick carries Looting III.
	 */
	public static void Zombina(Mob p) {
		Zombie z;
		z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);

		p.remove();

		String name = "Zombina";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.addScoreboardTag(MobTag.JUMP_BOOST_IV.toString());
		z.addScoreboardTag(MobTag.SLOW_FALL.toString());
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());


		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(23);
		z.setHealth(23);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Zombina's Head");
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4.0, EquipmentSlot.HEAD);
		// nextInt(6) + 5 gives 5 to 10 for the head; the chestplate and leggings below use + 1,
		// giving 1 to 6.
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, random.nextInt(6)+5);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(255,26,255));
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, random.nextInt(6)+1);
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.IRON_LEGGINGS);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, random.nextInt(6)+1);
		leggings.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		leggings.addUnsafeEnchantment(Enchantment.MENDING, 1);
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(102,0,51));
		boots.setName("Zombina's Graceful Slippers");
		boots.addLore(ItemTag.PERMANENCE_IV.toString());
		boots.addLore(ItemTag.JUMP_BOOST_IV.toString());
		boots.addLore(ItemTag.SLOW_FALL.toString());
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 1.0, EquipmentSlot.FEET);
		z.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.STICK);
		hand.setName("Swift Wand of Looting");
		hand.addLore(ItemTag.ACCESSORY.toString());
		hand.addLore(ItemTag.SPEED_I.toString());
		hand.addLore(ItemTag.ENERGY_II.toString());
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 3, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
		z.getEquipment().setItemInMainHand(hand);
	}

	/**
	 * Default Zombjorn in the orange outfit, with COMMON drops and unchanged health, built here
	 * when the mob is at or below y 128.
	 */
	public static void Zombjorn(Mob p) {
		// Above this height the angry variant spawns instead
		if(p.getLocation().getY() > 128) {
			// AngryZombjorn spawns its zombie and removes the mob by itself, so the return keeps
			// this method from spawning a second zombie.
			AngryZombjorn(p);
			return;
		}

		Zombie z;
		z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);

		p.remove();

		String name = "Zombjorn";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Zombjorn's Head");
		helmet.addLore("Epic Facial Hair!");
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		helmet.addAttribute(Attribute.GENERIC_ATTACK_SPEED, .2, EquipmentSlot.HEAD);
		z.getEquipment().setHelmet(helmet);
		
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(255,136,51));
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 0.0, EquipmentSlot.CHEST);
		// As in AngryZombjorn, the orange chestplate and leggings get zero armor and never drop.
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(255,126,28));
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 0.0, EquipmentSlot.LEGS);
		z.getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Zombjorn's Boots");
		boots.addLore(ItemTag.PERMANENCE_III.toString());
		boots.setColor(Color.fromRGB(255,116,46));
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, .01, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 2.0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2.0, EquipmentSlot.FEET);
		z.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.WOODEN_SWORD);
		hand.setName("Zombjorn's Not At All Special Sword");
		// One sword in five gets the "a little special" lore with cold and electricity immunity.
		if(random.nextInt(5) == 0) {
			hand.addLore("Ok, this one is a little special.");
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.COLD_RESISTANCE.toString());
			hand.addLore(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
		}
		z.getEquipment().setItemInMainHand(hand);
	}



	/**
	 * Adult with 25 health and 5 attack, tagged for sprinting and a hunger aura. Its head has
	 * several rolled extras, its boots slot holds rotten burger meat or a recipe book, and its
	 * hand holds a baked potato weapon.
	 */
	public static void Zomburger(Mob p) {
		Zombie z;
		z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);

		p.remove();

		String name = "Zomburger";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		z.addScoreboardTag(MobTag.SPRINTING.toString());
		z.addScoreboardTag(MobTag.HUNGER_AURA.toString());
		

		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		z.setHealth(25);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(5);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Zomburger's Head");
		helmet.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
		// A coin gives FOCUS_III or ENERGY_III. Then luck, the binding curse and Fire Protection 1
		// to 3 each appear two times in three, on separate rolls.
		if(random.nextBoolean()) {
			helmet.addLore(ItemTag.FOCUS_III.toString());
		} else {
			helmet.addLore(ItemTag.ENERGY_III.toString());
		}
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4.0, EquipmentSlot.HEAD);
		if(random.nextInt(3) != 0) {
			helmet.addAttribute(Attribute.GENERIC_LUCK, 4.0, EquipmentSlot.HEAD);
		}
		if(random.nextInt(3) != 0) {
			helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		}
		if(random.nextInt(3) != 0) {
			helmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, random.nextInt(3)+1);
		}
		z.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(255,200,112));
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setChestplate(chestplate);

		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(255,200,112));
		z.getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setLeggings(leggings);

		// nextInt(2) == 0 is a coin; either boots-slot item drops at TEN.
		if(random.nextInt(2) == 0) {

			ItemStackEx boots = new ItemStackEx(Material.ROTTEN_FLESH);
			boots.setName("Rotten Burger Meat");
			boots.addLore(ItemTag.EXTRA_RANCID.toString());
			z.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
			z.getEquipment().setBoots(boots);

		} else {
			ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
			// A plain ItemStack book whose meta is complete before setItemMeta; it gets no name or
			// lore through ItemStackEx.
			BookMeta bm = (BookMeta) book.getItemMeta();

			ArrayList<String> pages = new ArrayList<>();

			bm.setDisplayName("My Favorite Recipes");
			bm.setTitle("Blank");
			bm.setAuthor("Zomburger");
			bm.setGeneration(BookMeta.Generation.TATTERED);

			pages.add("Rancid Sword of the Molten Potato:\n\n" + 
					"An Iron Sword in the center\n\n" +
					"Above and below, Fries with That?\n\n" + 
					"Two sides of Rotten Burger Meat\n\n");

			pages.add("Rotten Burger With Fries:\n\n" + 
					"Fries With That? in the center\n\n" + 
					"Rotten Burger Meat above and below.\n\n" + 
					"Two sides of Rotten Burger Meat\n\n");

			pages.add("Shield Of The Holy Guacamole:\n\n" + 
					"A Shield in the center\n\n" +
					"Surround with Cactus Green.\n\n");

			bm.setPages(pages);

			book.setItemMeta(bm);

			z.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
			z.getEquipment().setBoots(book);
		}

		ItemStackEx hand = new ItemStackEx(Material.BAKED_POTATO);
		hand.setName("Fries with that?");
		hand.addLore(ItemTag.ACCESSORY.toString());
		hand.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
		// The potato hits for 5 at -3 attack speed, with Knockback 2 and Fire Aspect 2.
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -3, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
		z.getEquipment().setItemInMainHand(hand);
	}

}
