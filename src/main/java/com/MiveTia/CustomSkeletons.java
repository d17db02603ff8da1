/*
 * Turns a given mob into one of many named skeleton variants. Most methods spawn a skeleton-type
 * entity where the mob stands, remove the mob, and then set the new entity's name, scoreboard
 * tags, drop rates, attributes and slot-by-slot equipment. That equipment is built from names,
 * lore tags, attribute modifiers and enchantments. BiomeSkeletonByRing routes by biome and ring
 * either to IcyYoo or to s_sGenericBiome, which equips the given skeleton in place, while
 * EldritchsGroup and TheCupids call several spawners on one mob. Random draws come from one shared
 * Random, custom head items come from the heads map keyed by variant name, and two static switches
 * govern elytra drops and glowing.
 */
package com.MiveTia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Biome;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import talriRen.DropRate;
import talriRen.ItemStackEx;

/**
 * Holds only static state and static methods and keeps no reference to any entity it creates.
 * Everything a call produces lives on the spawned entity itself, through its custom name,
 * scoreboard tags, attribute base values and equipment with per-slot drop chances.
 */
public class CustomSkeletons {
	
	// Library of custom skeleton types
	
	static Random random = new Random();
	/**
	 * Head items are keyed by the exact custom-name string a variant uses, such as "Gorby" or
	 * "Undead Cupid King". SkeletonHorse and SkeletonHorseman both read the "Skeleton Horseman"
	 * key. Map.get returns null for an absent key, so renaming a variant's name string means
	 * renaming its key here as well.
	 */
	static Map<String, ItemStack> heads = new HashMap<String, ItemStack>();
	/**
	 * Read by BirdBrainSkelly, GhostBow, IcyYoo and Squak just before each sets its chestplate
	 * drop chance. When false, each of them uses the NEVER rate for its elytra instead of its own
	 * rate. As a plain static field, a change affects only skeletons spawned after it.
	 */
	static boolean allowMobElytraDrops = true;
	/**
	 * GhostBow is the only reader and passes this straight to setGlowing. Turning it off leaves
	 * those invisible archers with no outline at all.
	 */
	static boolean allowMobGlow = true;

	/**
	 * Replaces m with a 30-health melee skeleton tagged for sprinting and a slowness aura, wearing
	 * a custom head and chainmail boots and wielding a wooden sword. Only the helmet's damage and
	 * attack speed bonuses are randomised.
	 */
	public static void AngrySkeletonJack(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		// The skeleton is spawned from m's world and location before m is removed, so the
		// replacement appears exactly where m stood. Every spawner in this class opens with this
		// same spawn-then-remove order.
		m.remove();
		
		// name and tag
		String name = "Angry Skeleton Jack";
		// The name is stored both as the visible custom name and as a scoreboard tag. The same
		// string is also the heads key read below, so one variable keeps all three in step.
		s.setCustomName(name);
		s.addScoreboardTag(name);
		// MobTag values are only attached here as scoreboard tags. Nothing in this class reads
		// them back, so the behaviour they mark is carried out wherever those tags are checked.
		s.addScoreboardTag(MobTag.SPRINTING.toString());
		s.addScoreboardTag(MobTag.SLOWNESS_AURA_I.toString());
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
		// Max health is raised before setHealth because Bukkit rejects a health value above the
		// current maximum. A vanilla skeleton's maximum is 20, so setHealth(30) would fail if
		// these two steps were swapped.
		s.setHealth(30);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(40);

		// eq
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		// This helmet wraps the heads entry stored under "Angry Skeleton Jack". The modifiers
		// below are bound to EquipmentSlot.HEAD, so they apply only while the item sits in a head
		// slot.
		helmet.setName("Angry Jack's Head");
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.HEAD);
		// nextInt(4) yields 0 to 3, so the helmet adds between 0 and 3 attack damage.
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(4), EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.HEAD);
		// A fair coin picks the attack speed bonus: a draw of 0 gives +0.30 and a draw of 1 gives
		// +0.15.
		if (random.nextInt(2) == 0) {
			helmet.addAttribute(Attribute.GENERIC_ATTACK_SPEED, .30, EquipmentSlot.HEAD);
		} else {
			helmet.addAttribute(Attribute.GENERIC_ATTACK_SPEED, .15, EquipmentSlot.HEAD);
		}
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx boots = new ItemStackEx(Material.CHAINMAIL_BOOTS);
		boots.setName("Angry Jack's Boots");
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, .03, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1, EquipmentSlot.FEET);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 4);
		boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 3);
		boots.addUnsafeEnchantment(Enchantment.FROST_WALKER, 1);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.WOODEN_SWORD);
		hand.setName("A better Beat Stick");
		// The +9 damage and -2 attack speed modifiers are bound to HAND, so they count only while
		// the sword is held in the main hand. Knockback V on it is above the vanilla maximum of
		// II.
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 5);
		hand.addUnsafeEnchantment(Enchantment.SWEEPING_EDGE, 3);
		s.getEquipment().setItemInMainHand(hand);
	}
		
	/**
	 * Chooses a variant for an existing skeleton. In one of the four frozen biomes with ring 2 or
	 * more, it is replaced by IcyYoo; otherwise s itself is kept and equipped by s_sGenericBiome.
	 * For example, ring 1 in FROZEN_OCEAN, or ring 3 in a plains biome, both take the generic
	 * path.
	 */
	public static void BiomeSkeletonByRing(Skeleton s, int ring) {
		// Try a biome based archetype, otherwise fall back to a generic.
		Location l = s.getLocation();
		// The biome is looked up at the skeleton's block coordinates, Y included, so the choice
		// depends on the exact block it stands in.
		Biome b = l.getWorld().getBiome(l.getBlockX(), l.getBlockY(), l.getBlockZ());
		if (b == Biome.DEEP_FROZEN_OCEAN || b == Biome.FROZEN_OCEAN || b == Biome.ICE_SPIKES || b == Biome.SNOWY_BEACH) {
			if (ring >= 2) {
				// IcyYoo spawns a new skeleton at s's location and removes s, so s is gone once
				// this branch runs. The early return keeps the generic equipment from being
				// applied to the removed entity.
				IcyYoo(s);
				return;
			}
		}
        // Reached for every non-frozen biome and for frozen biomes at ring 0 or 1. Here the
        // original skeleton is modified in place rather than replaced.
        s_sGenericBiome(s, ring);
        return;
	}
	
	/**
	 * Replaces m with a default-health skeleton that has a dyed cap carrying the PARROT_SUMMONER
	 * lore tag and usage text, an elytra that lowers health and speed, and small random stacks of
	 * feathers and eggs in its hands.
	 */
	public static void BirdBrainSkelly(Mob m) {		
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name
		String name = "Bird Brain Skelly";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// eq
		ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
		helmet.setColor(Color.fromRGB(31, 255, 195));
		// Lore lines are appended in call order, so the ItemTag marker comes first and the
		// human-readable instructions follow it.
		helmet.addLore(ItemTag.PARROT_SUMMONER.toString());
		helmet.addLore("Close your inventory with a stack of");
		helmet.addLore("feathers in the Accessory Slot while");
		helmet.addLore("wearing this cap to summon a parrot.");
		helmet.addLore("");
		helmet.addLore("Polly wanna cookie?");
		helmet.addLore("Polly wanna cookie?");
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.ELYTRA);
		chestplate.setName("Bird Brained Elytra");
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, -6, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.02, EquipmentSlot.CHEST);
		// With elytra drops allowed, this variant uses a literal 0.015 chance (1.5 percent) rather
		// than a DropRate constant; otherwise the NEVER rate applies.
		if (allowMobElytraDrops) {
			s.getEquipment().setChestplateDropChance(0.015f);
		} else {
			s.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		}
		s.getEquipment().setChestplate(chestplate);
				
		// nextInt(4) gives 0 to 3 feathers, and the egg count below is drawn separately the same
		// way, so the two hands need not match.
		ItemStackEx hand = new ItemStackEx(Material.FEATHER, random.nextInt(4));
		s.getEquipment().setItemInMainHand(hand);
		ItemStackEx offhand = new ItemStackEx(Material.EGG, random.nextInt(4));
		s.getEquipment().setItemInOffHand(offhand);
		
	}
	
	/**
	 * Replaces m with a 45-health archer in a full white leather set, tagged for levitation, a
	 * hunger aura, regeneration V and fire weakness. Each armour piece rolls its own optional lore
	 * and stat values independently of the others.
	 */
	public static void BlightBelly(Mob m) {		
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name
		String name = "Blight Belly";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		
		// tags of magic initiative
		s.addScoreboardTag(MobTag.LEVITATING.toString());
		s.addScoreboardTag(MobTag.HUNGER_AURA.toString());
		s.addScoreboardTag(MobTag.REGENERATION_V.toString());
		s.addScoreboardTag(MobTag.WEAKNESS_TO_FIRE.toString());
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(45);
		s.setHealth(45);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(60);
		// A base knockback resistance of 0.5 sits halfway along the attribute's 0 to 1 range.
		s.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(.5);
		
		// eq
		ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
		helmet.setColor(Color.fromRGB(255, 255, 255));
		helmet.setName("Bleached Bone Helm");
		// Each piece gets two independent coin flips, so PERMANENCE_VII and WEAKNESS_TO_FIRE each
		// appear half the time. A piece therefore carries both with chance 1/4 and neither with
		// chance 1/4, while WITHER lore is added every time.
		if (random.nextBoolean()) helmet.addLore(ItemTag.PERMANENCE_VII.toString());
		if (random.nextBoolean()) helmet.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
		helmet.addLore(ItemTag.WITHER.toString());
		// 2 + nextInt(3) gives 2, 3 or 4 extra max health on the helmet. The chestplate and
		// leggings use 4 + nextInt(3) for 4 to 6, and the boots and off-hand flesh repeat 2 to 4.
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, (2 + random.nextInt(3)), EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(2), EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(255, 255, 255));
		chestplate.setName("Bleached Bone Vest");
		if (random.nextBoolean()) chestplate.addLore(ItemTag.PERMANENCE_VII.toString());
		if (random.nextBoolean()) chestplate.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
		chestplate.addLore(ItemTag.WITHER.toString());
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, (4 + random.nextInt(3)), EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(3), EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 9, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3, EquipmentSlot.CHEST);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		// Color.WHITE is the same 255, 255, 255 that the other three pieces pass to fromRGB, so
		// the set's colours match.
		leggings.setColor(Color.WHITE);
		leggings.setName("Bleached Bone Pants");
		if (random.nextBoolean()) leggings.addLore(ItemTag.PERMANENCE_VII.toString());
		if (random.nextBoolean()) leggings.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
		leggings.addLore(ItemTag.WITHER.toString());
		leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, (4 + random.nextInt(3)), EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(2), EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 7, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3, EquipmentSlot.LEGS);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(255, 255, 255));
		boots.setName("Bleached Bone Boots");
		if (random.nextBoolean()) boots.addLore(ItemTag.PERMANENCE_VII.toString());
		if (random.nextBoolean()) boots.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
		boots.addLore(ItemTag.WITHER.toString());
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, (2 + random.nextInt(3)), EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(2), EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Blight Belly's Bow");
		// Power is 5 + nextInt(3), which is 5 to 7 and reaches above the vanilla cap of V. Flame
		// is 2 + nextInt(3), giving 2 to 4 against a vanilla cap of I.
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5 + random.nextInt(3));
		hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 2 + random.nextInt(3));
		s.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.ROTTEN_FLESH);
		offhand.setName("Sacrificed Goat Flesh");
		offhand.addLore("Created in a most unholy manner.");
		// These modifiers are bound to OFF_HAND, so the flesh's health, speed, damage and armour
		// bonuses apply only while it is held in the off hand.
		offhand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2 + random.nextInt(3), EquipmentSlot.OFF_HAND);
		offhand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.OFF_HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1, EquipmentSlot.OFF_HAND);
		offhand.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.OFF_HAND);
		offhand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 4);
		s.getEquipment().setItemInOffHand(offhand);
		// This per-slot chance is set after setDropRatesForMob has run, so it takes precedence
		// over anything that call put on the off-hand slot. The same ordering holds for every slot
		// override in this class.
		s.getEquipment().setItemInOffHandDropChance(DropRate.UNCOMMON.toFloat());
		
	}
	
	/**
	 * Replaces m with a slower, 15-health archer that uses the HIGH drop rate. It carries a
	 * written recipe book in its boots slot and a bow whose LETHAL_SHOT lore appears on a coin
	 * flip.
	 */
	public static void Bo(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Bo";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.HIGH);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2);
		// A speed of 0.2 is below a vanilla skeleton's 0.25. Since 15 is under the default maximum
		// of 20, setHealth(15) is within range either way, but adjusting max health first is what
		// keeps setHealth legal in general.
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(15);
		s.setHealth(15);
		
		// equipment
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(30, 7, 64));
		chestplate.addLore(ItemTag.PERMANENCE_II.toString());
		chestplate.addLore(ItemTag.FOCUS_I.toString());
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 5, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.CHEST);
		s.getEquipment().setChestplate(chestplate);
		
		// custom book
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
		// The cast holds because a WRITTEN_BOOK stack's meta is a BookMeta. getItemMeta returns a
		// copy, so the edits only reach the book through setItemMeta at the end, after the pages
		// list has been filled and passed to setPages.
		BookMeta bm = (BookMeta)book.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		bm.setDisplayName("Splitshot");
		bm.setTitle("Blank");
		bm.setAuthor("Bo");
		bm.setGeneration(BookMeta.Generation.ORIGINAL);
		pages.add("Craft a bow with a book of Infinity\n\nOn both sides.\n\n");
		bm.setPages(pages);
		book.setItemMeta(bm);
		// The boots slot carries the book so that its drop follows this slot's TEN chance, set
		// just before the book is placed.
		s.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
		s.getEquipment().setBoots(book);
		
		// let's talk guns
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Bo's Bow");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.FOCUS_II.toString());
		// 50 percent chance for the LETHAL_SHOT lore line. The HANDHELD and FOCUS_II lines above
		// are always present.
		if (random.nextBoolean()) hand.addLore(ItemTag.LETHAL_SHOT.toString());
		hand.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	public static void Bushman(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tags
		String name = "Bushman";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.WEAKNESS_TO_FIRE.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.GRASS);
		helmet.addLore(ItemTag.BUSHMAN_HAIR.toString());
		helmet.addLore("Straight from the Bushman, man");
		// nextInt(2) + 1 gives 1 or 2 grass items, so a helmet drop at the UNCOMMON rate can yield
		// two pieces of hair.
		helmet.setAmount(random.nextInt(2) + 1);
		s.getEquipment().setHelmetDropChance(DropRate.UNCOMMON.toFloat());
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(41, 148, 41));
		chestplate.addLore(ItemTag.FOCUS_I.toString());
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(60, 140, 35));
		leggings.addLore(ItemTag.FOCUS_I.toString());
		s.getEquipment().setLeggings(leggings);
		
		// custom book
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
		BookMeta bm = (BookMeta)book.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		bm.setDisplayName("Recipes of the Bushman");
		bm.setTitle("Blank");
		bm.setAuthor("Bushman");
		bm.setGeneration(BookMeta.Generation.ORIGINAL);
		pages.add("Craft your armor using Bushman Hair\n\nCollect the whole set to be a real bushman!\n\n");
		pages.add("Regenerative Bone of Protection:\n\nPlace Bushman Hair above and below a Reaper's Thighbone\n\n");
		pages.add("Shield Of The Hallucinogenic Toreador:\n\nA Shield in the center\n\nSurround with Bushman Hair.\n\n");
		bm.setPages(pages);
		book.setItemMeta(bm);
		// Unlike Bo, no boots drop chance is set here, so the book drops with whatever chance the
		// boots slot already had.
		s.getEquipment().setBoots(book);
		
		// a non-custom bow
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 1);
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Replaces m with a 10-health archer whose cabbage-themed gear carries regeneration, fire
	 * weakness, wither immunity and cold resistance lore. It has a 1 in 10 chance of carrying a
	 * two-page recipe book in its off hand.
	 */
	public static void Cabbagio(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Cabbagio";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		// REGENERATION_III appears twice: as a tag on the mob here, and as lore on the helmet
		// below.
		s.addScoreboardTag(MobTag.REGENERATION_III.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(10);
		s.setHealth(10);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Cabbagio's Head");
		helmet.addLore(ItemTag.REGENERATION_III.toString());
		helmet.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(40, 238, 80));
		chestplate.setName("Verdant Shirt of Cabbage");
		chestplate.addLore("Smells like fresh cabbage.");
		chestplate.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 6, EquipmentSlot.CHEST);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(155, 248, 162));
		leggings.setName("Lumpy Cabbage Pants");
		leggings.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		leggings.addLore(ItemTag.COLD_RESISTANCE.toString());
		leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 5, EquipmentSlot.LEGS);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(55, 248, 62));
		boots.setName("Hearty Soles of the Earth");
		boots.addLore(ItemTag.COLD_RESISTANCE.toString());
		boots.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, .3, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.FEET);
		boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 2);
		s.getEquipment().setBoots(boots);
		
		// bow 
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Cabbagio's Bow");
		hand.addLore("Made from cabbage wood?");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.REGENERATION_II.toString());
		s.getEquipment().setItemInMainHand(hand);
		
		// custom book
		if (random.nextInt(10) == 0) {
			ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
			BookMeta bm = (BookMeta)book.getItemMeta();
			ArrayList<String> pages = new ArrayList<String>();
			bm.setDisplayName("A proper salad");
			bm.setTitle("Blank");
			bm.setAuthor("Cabbagio");
			bm.setGeneration(BookMeta.Generation.TATTERED);
			// The first page is one concatenated string in which each "\n\n" leaves a blank line
			// between the rhyming lines.
			pages.add("Cobble and Kelp are nice and all,\n\n" 
					+ "but when you need a balanced meal,\n\n"
					+ "that keeps you light on your feet,\n\n"
					+ "you need water, leaves and meat.");
			pages.add("For example:\n\nMama's Steak Dinner center left.\n\nLeaf Cap center right.\n\nWater Buckets everywhere else.\n\nStay hydrated friend!");
			bm.setPages(pages);
			book.setItemMeta(bm);
			s.getEquipment().setItemInOffHandDropChance(DropRate.RARE.toFloat());
			s.getEquipment().setItemInOffHand(book);
		}
		
	}
	
	/**
	 * Replaces m with an 80-health skeleton with 80 follow range and 10 base attack damage, tagged
	 * with a love aura and regeneration. It wears a custom head, a pink leather shirt and golden
	 * boots, and holds a high-Power bow.
	 */
	public static void ConcernedMother(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tags
		String name = "Concerned Mother";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.LOVE_AURA.toString());
		s.addScoreboardTag(MobTag.REGENERATION_II.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(80);
		s.setHealth(80);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(80);
		s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(10);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Concerned Mother's Head");
		// nextInt(5) == 0 gives a 1 in 5 chance of REGENERATION_III with FOCUS_III. The other 4 in
		// 5 get REGENERATION_II with FOCUS_IV, so the rarer roll trades one focus level for one
		// regeneration level.
		if (random.nextInt(5) == 0) {
			helmet.addLore(ItemTag.REGENERATION_III.toString());
			helmet.addLore(ItemTag.FOCUS_III.toString());
		} else {
			helmet.addLore(ItemTag.REGENERATION_II.toString());
			helmet.addLore(ItemTag.FOCUS_IV.toString());
		}
		helmet.addLore(ItemTag.LOVE_AURA.toString());
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(255, 138, 212));
		chestplate.setName("Concerned Mothers Shirt");
		chestplate.addLore("Smells just like mom");
		chestplate.addLore(ItemTag.PERMANENCE_IV.toString());
		chestplate.addLore(ItemTag.FOCUS_II.toString());
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 5);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 5);
		chestplate.addUnsafeEnchantment(Enchantment.MENDING, 1);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx boots = new ItemStackEx(Material.GOLDEN_BOOTS);
		boots.setColor(Color.fromRGB(255, 138, 212));
		boots.setName("Concerned Mothers Boots");
		boots.addLore("Mom never left home without them");
		boots.addLore(ItemTag.PERMANENCE_IV.toString());
		boots.addLore(ItemTag.FOCUS_V.toString());
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.FEET);
		// The +1 knockback resistance modifier reaches the top of the attribute's 0 to 1 range
		// while the boots are worn.
		boots.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 1, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.FEET);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 4);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 2);
		// Curse of Binding keeps the boots from being taken off an armour slot once worn.
		boots.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		boots.addUnsafeEnchantment(Enchantment.MENDING, 1);
		s.getEquipment().setBoots(boots);
		
		// bow 
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Concerned Mothers Heartstrings");
		hand.addLore("Soaked in mothers tears");
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5 + random.nextInt(4));
		hand.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
		hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Spawns an Eldritch band at m's spot, sized by ring 0 to 5. A ring outside that range matches
	 * no branch, so it spawns nothing and leaves m untouched.
	 */
	public static void EldritchsGroup(Mob m, int ring) {
		// Ring 0: a 1 in 10 chance of a knight, then exactly one minion or soul hunter on a coin
		// flip. This ring therefore always spawns at least one mob.
		if (ring == 0) {
			if (random.nextInt(10) == 0) EldritchsKnight(m);
			if (random.nextBoolean()) EldritchsMinion(m); else SoulHunter(m);
		}
		// Ring 1: a knight 1 in 5 times, plus 0 or 1 minions and, independently, 0 or 1 soul
		// hunters. When all three draws come up empty, nothing spawns and m is never removed.
		if (ring == 1) {
			if (random.nextInt(5) == 0) EldritchsKnight(m);
			int minions = random.nextInt(2);
			for (int i=0; i<minions; i++) EldritchsMinion(m);
			int soulHunters = random.nextInt(2);
			for (int i=0; i<soulHunters; i++) SoulHunter(m);
		}
		// Ring 2 guarantees one knight plus 0 to 1 of each follower type. Ring 3 below widens the
		// followers to 0 to 2 each through nextInt(3).
		if (ring == 2) {
			EldritchsKnight(m);
			int minions = random.nextInt(2);
			for (int i=0; i<minions; i++) EldritchsMinion(m);
			int soulHunters = random.nextInt(2);
			for (int i=0; i<soulHunters; i++) SoulHunter(m);
		}
		if (ring == 3) {
			EldritchsKnight(m);
			int minions = random.nextInt(3);
			for (int i=0; i<minions; i++) EldritchsMinion(m);
			int soulHunters = random.nextInt(3);
			for (int i=0; i<soulHunters; i++) SoulHunter(m);
		}
		// The + 1 shifts both follower ranges to 1 to 3, so ring 4 always brings at least one
		// minion and one soul hunter with its knight, for 3 to 7 mobs in all.
		if (ring == 4) {
			EldritchsKnight(m);
			int minions = random.nextInt(3) + 1;
			for (int i=0; i<minions; i++) EldritchsMinion(m);
			int soulHunters = random.nextInt(3) + 1;
			for (int i=0; i<soulHunters; i++) SoulHunter(m);
		}
		// Ring 5: a 1 in 10 chance of the wither-skeleton boss, then 1 to 3 knights, 1 to 4
		// minions and 1 to 4 soul hunters. That gives 3 to 11 mobs without the boss and up to 12
		// with it.
		if (ring == 5) {
			if (random.nextInt(10) == 0) {
				// rare boss
				EldritchsSkeleton(m);
			}
			int knights = random.nextInt(3) + 1;
			for (int i=0; i<knights; i++) EldritchsKnight(m);
			int minions = random.nextInt(4) + 1;
			for (int i=0; i<minions; i++) EldritchsMinion(m);
			int soulHunters = random.nextInt(4) + 1;
			for (int i=0; i<soulHunters; i++) SoulHunter(m);
			
		}
	}
	
	/**
	 * Replaces m with a 60-health, 8-damage, 0.3-speed melee skeleton in diamond and iron gear.
	 * The chestplate, boots and main-hand sword use the NEVER rate, a named diamond uses the
	 * ALWAYS rate, and the helmet and off-hand sword keep their earlier chances.
	 */
	public static void EldritchsKnight(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Eldritchs Knight";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.REGENERATION_I.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(60);
		s.setHealth(60);
		s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(8);
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(.3);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.IRON_HELMET);
		helmet.setName("Eldritch Knight's Helm");
		helmet.addLore(ItemTag.REGENERATION_I.toString());
		s.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.DIAMOND_CHESTPLATE);
		s.getEquipment().setChestplate(chestplate);
		s.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		
		// A plain diamond, named and tagged CURRENCY in lore, rides in the leggings slot as a drop
		// carrier. Its ALWAYS rate is set just after it is placed.
		ItemStackEx leggings = new ItemStackEx(Material.DIAMOND);
		leggings.setName(ChatColor.AQUA + "Eldritch's Crystal");
		leggings.addLore(ItemTag.CURRENCY.toString());
		s.getEquipment().setLeggings(leggings);
		s.getEquipment().setLeggingsDropChance(DropRate.ALWAYS.toFloat());
		
		ItemStackEx boots = new ItemStackEx(Material.DIAMOND_BOOTS);
		s.getEquipment().setBoots(boots);
		s.getEquipment().setBootsDropChance(DropRate.NEVER.toFloat());
		
		// main hand sword never drops
		ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SWORD);
		s.getEquipment().setItemInMainHand(hand);
		s.getEquipment().setItemInMainHandDropChance(DropRate.NEVER.toFloat());
		
		// The off-hand sword gets no override, so it drops with whatever chance the off-hand slot
		// held after setDropRatesForMob.
		ItemStackEx offhand = new ItemStackEx(Material.DIAMOND_SWORD);
		s.getEquipment().setItemInOffHand(offhand);
	}
	
	/**
	 * Replaces m with a default-health skeleton in unenchanted mixed armour, holding a golden
	 * sword and a shield. Only its base attack damage (5) and movement speed are changed.
	 */
	public static void EldritchsMinion(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Eldritchs Minion";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(5);
		// At 0.2, minions move slower than the 0.3 knights and boss that EldritchsGroup spawns
		// beside them.
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(.2);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
		s.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.CHAINMAIL_CHESTPLATE);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.GOLDEN_BOOTS);
		s.getEquipment().setBoots(boots);
		
		// Let's talk guns
		ItemStackEx hand = new ItemStackEx(Material.GOLDEN_SWORD);
		s.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
		s.getEquipment().setItemInOffHand(offhand);
	}
	
	/**
	 * The rare ring-5 boss: spawns a wither skeleton, used through the Skeleton type, with 400
	 * health, 12 damage, 0.3 speed, and regeneration, wither-aura and slowness-aura tags. Its
	 * randomly rolled Eldritch Blade uses the ALWAYS drop rate.
	 */
	public static void EldritchsSkeleton(Mob m) {
		// Spawns as a Wither Skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.WITHER_SKELETON);
		m.remove();
		
		// name, tags, including regen, wither and slowness auras.
		String name = "Eldritchs Skeleton";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.REGENERATION_I.toString());
		s.addScoreboardTag(MobTag.WITHER_AURA.toString());
		s.addScoreboardTag(MobTag.SLOWNESS_AURA_III.toString());
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(400);
		// 400 is twenty times the vanilla default of 20, so the max-health base must already be
		// raised for this setHealth call to be accepted.
		s.setHealth(400);
		s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(12);
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.3);
		// A follow range of 25 is shorter than the 27 to 80 that the other variants here set.
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(25);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.DIAMOND_HELMET);
		helmet.setName("Eldritch Skeleton's Helm");
		helmet.addLore("Awe yeee, For Flex.");
		helmet.addLore(ItemTag.REGENERATION_V.toString());
		s.getEquipment().setHelmet(helmet);	
		// This chestplate chance is set before the chestplate is equipped. Bukkit keeps drop
		// chances per slot, so the ARTIFACT rate still applies to the diamond chestplate placed
		// below.
		s.getEquipment().setChestplateDropChance(DropRate.ARTIFACT.toFloat());

		ItemStackEx chestplate = new ItemStackEx(Material.DIAMOND_CHESTPLATE);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.DIAMOND_LEGGINGS);
		leggings.addLore(ItemTag.SPEED_I.toString());
		s.getEquipment().setLeggings(leggings);
		s.getEquipment().setLeggingsDropChance(DropRate.UNCOMMON.toFloat());
	
		ItemStackEx boots = new ItemStackEx(Material.DIAMOND_BOOTS);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SWORD);
		hand.setName("Eldritch Blade");
		hand.addLore(ItemTag.HANDHELD.toString());
		if (random.nextBoolean()) {
			hand.addLore(ItemTag.REGENERATION_II.toString());
		} else if (random.nextBoolean()){
			hand.addLore(ItemTag.REGENERATION_III.toString());
		} else if (random.nextBoolean()){
			hand.addLore(ItemTag.REGENERATION_IV.toString());
		} else if (random.nextBoolean()){
			hand.addLore(ItemTag.REGENERATION_V.toString());
		} else {
			hand.addLore(ItemTag.REGENERATION_I.toString());
		}
		hand.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		if (random.nextBoolean()) hand.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		// nextInt(2) + 1 gives 1 or 2 armour while held in the main hand.
		hand.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(2) + 1, EquipmentSlot.HAND);
		// Adding two nextInt(5) draws gives 0 to 8 extra health, peaked at 4 (5 of the 25 equally
		// likely pairs) and tapering to 0 and 8 (1 pair each).
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, random.nextInt(5) + random.nextInt(5), EquipmentSlot.HAND);
		// Sharpness 4 to 8, Fire Aspect 2 or 3 and Knockback 1 to 3, each drawn independently.
		hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, random.nextInt(5) + 4);
		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, random.nextInt(2) + 2);
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, random.nextInt(3) + 1);
		s.getEquipment().setItemInMainHand(hand);
		s.getEquipment().setItemInMainHandDropChance(DropRate.ALWAYS.toFloat());
		
		ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
		offhand.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		// Shield armour is 1 to 4 from nextInt(4) + 1 and is bound to OFF_HAND, the slot the
		// shield is placed in.
		offhand.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(4) + 1, EquipmentSlot.OFF_HAND);
		s.getEquipment().setItemInOffHand(offhand);
		s.getEquipment().setItemInOffHandDropChance(DropRate.MC_DEFAULT.toFloat());
	}
	
	/**
	 * Replaces m with a 36-health archer with 40 follow range, a custom head, a Power V bow tagged
	 * EXPLOSIVE_ARROWS, and plain emeralds in its chest, leg and boot slots.
	 */
	public static void EmeraldSkull(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Emerald Skull";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(36);
		s.setHealth(36);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(40);

		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Emerald Skull's Head");
		s.getEquipment().setHelmet(helmet);
		
		// None of the three emerald slots gets a drop-chance override, so whether they drop rests
		// on the chances left by setDropRatesForMob.
		ItemStackEx chestplate = new ItemStackEx(Material.EMERALD);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.EMERALD);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.EMERALD);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Emerald Skull's Bow");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.EXPLOSIVE_ARROWS.toString());
		hand.addLore("Handle with care");
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	public static void FlameoHotman(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tags
		String name = "Flameo Hotman";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.FLAMING.toString());
		s.addScoreboardTag(MobTag.SMOKING.toString());
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(27);
		s.setHealth(27);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(27);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Flameo Hotman's Head");
		helmet.addLore(ItemTag.FLAMING.toString());
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		// Nested coin flips: half of the heads gain blindness immunity and 1 to 3 armour. Half of
		// those, a quarter overall, also gain COMPASS and 1 or 2 toughness. The other half get
		// neither.
		if (random.nextBoolean()) {
			// Add no blindness and armor
			helmet.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
			helmet.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(3)+1, EquipmentSlot.HEAD);
			if (random.nextBoolean()) {
				// Add compass and toughness
				helmet.addLore(ItemTag.COMPASS.toString());
				helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, random.nextInt(2)+1, EquipmentSlot.HEAD);
			}
		}
		helmet.addLore("You look hot.");
		helmet.addUnsafeEnchantment(Enchantment.THORNS, 2);
		s.getEquipment().setHelmetDropChance(DropRate.ARTIFACT.toFloat());
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.CHAINMAIL_CHESTPLATE);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(255, 114, 33));
		leggings.setName("Hot Pants");
		leggings.addLore(ItemTag.PERMANENCE_IV.toString());
		leggings.addLore(ItemTag.COLD_RESISTANCE.toString());
		leggings.addLore("They're so hot right now");
		leggings.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.LEGS);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.DIAMOND_BOOTS);
		boots.setName("Comfortable Warm Boots");
		boots.addLore(ItemTag.COLD_RESISTANCE.toString());
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.FEET);
		// The boots trade 0.01 movement speed for 4 health, 4 armour and 3 toughness while worn.
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Hotman's Smoking Bow");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.SMOKING.toString());
		hand.addLore(ItemTag.COLD_RESISTANCE.toString());
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 3);
		hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 4);
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Replaces m with an archer made invisible and slow-falling by potion effects, glowing when
	 * allowMobGlow is on, and tagged LEVITATING. It wears an iron helmet and a binding-cursed
	 * elytra that costs 8 max health.
	 */
	public static void GhostBow(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Ghost Bow";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.LEVITATING.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON); 
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(40);
		s.setGlowing(allowMobGlow);
		// 300000 ticks at 20 ticks per second is 15000 seconds, about four hours ten minutes.
		// Amplifier 1 means level II of each effect.
		s.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 300000, 1));
		s.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 300000, 1));
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.IRON_HELMET);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.ELYTRA);
		chestplate.setName("Ghostly Elytra");
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, -8, EquipmentSlot.CHEST);
		chestplate.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		if (allowMobElytraDrops) {
			// When elytra drops are allowed, this variant uses the HIGH rate, unlike
			// BirdBrainSkelly's literal 0.015.
			s.getEquipment().setChestplateDropChance(DropRate.HIGH.toFloat());
		} else {
			s.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		}
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Ghostly Bow");
		// ACCESSORY and DIVINER lore are always added, and SLOW_FALL on a coin flip. The armour
		// modifier applies only in the main hand.
		hand.addLore(ItemTag.ACCESSORY.toString());
		hand.addLore(ItemTag.DIVINER.toString());
		if (random.nextBoolean()) hand.addLore(ItemTag.SLOW_FALL.toString());
		hand.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 2);
		s.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces m with a default-health skeleton in named gold armour. A coin flip gives it either
	 * a Power II bow or a heavily enchanted golden sword, and it carries a gold-nugget accessory
	 * in the off hand.
	 */
	public static void GoldenBoy(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Golden Boy";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);

		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.GOLDEN_HELMET);
		helmet.setName("Butter Helm");
		helmet.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.GOLDEN_CHESTPLATE);
		chestplate.setName("Butter Chestplate");
		chestplate.addUnsafeEnchantment(Enchantment.THORNS, 3);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.GOLDEN_LEGGINGS);
		leggings.setName("Butter Leggings");
		leggings.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		leggings.addUnsafeEnchantment(Enchantment.MENDING, 1);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.GOLDEN_BOOTS);
		boots.setName("Butter Boots");
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);
		
		// Butter gun, or butter sword? 
		if (random.nextInt(2) == 0) {
			// Buttery Bow
			ItemStackEx hand = new ItemStackEx(Material.BOW);
			// This bow branch is taken when nextInt(2) returns 0, a 1 in 2 chance; the else branch
			// builds the sword. Either way the main hand is set exactly once.
			hand.setName("Golden Boy's Buttery Bow");
			hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 2);
			hand.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
			hand.addUnsafeEnchantment(Enchantment.MENDING, 1);
			hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HAND);
			s.getEquipment().setItemInMainHand(hand);
		}
		else {
			// Buttery Blade
			ItemStackEx hand = new ItemStackEx(Material.GOLDEN_SWORD);
			hand.setName("The amazing sword of butter!");
			hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
			// Sharpness V, Looting III and Fire Aspect II make the sword branch the stronger melee
			// roll; both branches share Unbreaking III and Mending.
			hand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
			hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
			hand.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
			hand.addUnsafeEnchantment(Enchantment.MENDING, 1);
			s.getEquipment().setItemInMainHand(hand);
		}
		
		ItemStackEx offhand = new ItemStackEx(Material.GOLD_NUGGET);
		offhand.setName("Golden Boy's Tooth");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.HUNGER.toString());
		offhand.addLore(ItemTag.REGENERATION_I.toString());
		s.getEquipment().setItemInOffHand(offhand);
	}
	
	/**
	 * Replaces m with a 48-health archer with 30 follow range, tagged with wither and blindness
	 * auras, in heavy armour carrying negative luck. It holds 1 to 3 diamonds in the off hand at
	 * the ARTIFACT drop rate.
	 */
	public static void Gorby(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag, including blindness and wither aura
		String name = "Gorby";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.WITHER_AURA.toString());
		s.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(48);
		s.setHealth(48);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(30);

		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Gorby's Head");
		helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.02, EquipmentSlot.HEAD);
		// Helmet and chestplate each draw 1 to 3 bonus damage separately, so the two pieces
		// together add 2 to 6.
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(3) + 1, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 6, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_LUCK, -2, EquipmentSlot.HEAD);
		helmet.addUnsafeEnchantment(Enchantment.THORNS, 4);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.DIAMOND_CHESTPLATE);
		chestplate.setName("Enhanced Diamond Chestplate");
		chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.02, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(3) + 1, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 8, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_LUCK, -2, EquipmentSlot.CHEST);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.BOOK);
		leggings.setName("Deadly Suicide Novella");
		// These modifiers are bound to HAND: -20 health, +15 damage, -2 attack speed and -5 luck.
		// They take effect only while the book is held in the main hand.
		leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, -20, EquipmentSlot.HAND);
		leggings.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 15, EquipmentSlot.HAND);
		leggings.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		leggings.addAttribute(Attribute.GENERIC_LUCK, -5, EquipmentSlot.HAND);
		leggings.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
		leggings.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 5);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(117, 237, 255));
		boots.setName("Gorby's Lucky Diamond Boots");
		boots.addLore("\"Diamond\"");
		// The +5 luck outweighs the -2 on each of the helmet and chestplate, for a net +1 when all
		// three are worn together.
		boots.addAttribute(Attribute.GENERIC_LUCK, 5, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Gorby's Bow");
		hand.addLore("Specially made by Gorby's Momma");
		hand.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 1);
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
		hand.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 5);
		hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 5);
		hand.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.02, EquipmentSlot.HAND);
		s.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.DIAMOND);
		// nextInt(3) + 1 gives 1 to 3 diamonds in one stack.
		offhand.setAmount(random.nextInt(3) + 1);
		s.getEquipment().setItemInOffHand(offhand);
		s.getEquipment().setItemInOffHandDropChance(DropRate.ARTIFACT.toFloat());
	}
	
	/**
	 * Replaces m with a high-jumping skeleton with 12 attack damage and 80 follow range, dressed
	 * in frost-themed gear with heat resistance lore. BiomeSkeletonByRing calls it with a Skeleton
	 * for frozen biomes at ring 2 or more.
	 */
	public static void IcyYoo(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
				
		// name and tag
		String name = "Icy Yoo";
		s.setCustomName(name);
		s.addScoreboardTag(name);
						
		// drops 
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// Effects, attributes
		s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600000, 7));
		// The jump effect just applied lasts 600000 ticks, about eight hours twenty minutes, at
		// amplifier 7, that is Jump Boost VIII.
		s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(12);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(80);

		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Icy Yoo's Head");
		helmet.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
		helmet.addLore(ItemTag.HEAT_RESISTANCE.toString());
		// On a coin flip the head also lowers max health by 2; armour 4 and toughness 3 are always
		// present.
		if (random.nextBoolean()) {
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, -2, EquipmentSlot.HEAD);
		} 
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 3, EquipmentSlot.HEAD);
		s.getEquipment().setHelmetDropChance(DropRate.HIGH.toFloat());
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.ELYTRA);
		chestplate.setName("Icy Ghost Wings");
		chestplate.addLore(ItemTag.BLINDNESS.toString());
		chestplate.addLore(ItemTag.HEAT_RESISTANCE.toString());
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, -2, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, -1, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_LUCK, -2, EquipmentSlot.CHEST);
		if (allowMobElytraDrops) {
			s.getEquipment().setChestplateDropChance(DropRate.HIGH.toFloat());
		} else {
			s.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		}
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.CHAINMAIL_LEGGINGS);
		leggings.setName("Icy Pants");
		leggings.addLore(ItemTag.PERMANENCE_II.toString());
		leggings.addLore(ItemTag.HEAT_RESISTANCE.toString());
		leggings.addLore("Chill, Yo");
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.LEGS);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 2);
		s.getEquipment().setLeggingsDropChance(DropRate.MC_DEFAULT.toFloat());
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.POTION);
		boots.setName("Skyward Potion");
		// The cast holds for a POTION stack's meta. The custom effect is Jump Boost at amplifier
		// 30 for 100 ticks (5 seconds), with true replacing any custom jump effect already on it.
		// setItemMeta then writes the changed copy back.
		PotionMeta pm = (PotionMeta)boots.getItemMeta();
		pm.setColor(Color.fromRGB(143, 165, 255));
		pm.addCustomEffect(new PotionEffect(PotionEffectType.JUMP, 100, 30), true);
		boots.setItemMeta(pm);
		s.getEquipment().setBootsDropChance(DropRate.TWENTY.toFloat());
		s.getEquipment().setBoots(boots);
			
		ItemStackEx hand = new ItemStackEx(Material.FERMENTED_SPIDER_EYE);
		// The spider eye is always placed in the main hand, but only half the time does it get the
		// name and accessory lore; otherwise it stays plain.
		if (random.nextBoolean()) {
			hand.setName("Safety 2st!");
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.JUMP_BOOST_III.toString());
			hand.addLore(ItemTag.BLINDNESS.toString());
		}
		s.getEquipment().setItemInMainHand(hand);
		
		// Off hand: black dye with chance 1/2, an ender eye with chance 1/4, and for the remaining
		// 1/4 nothing is set, so the off hand is left as it was.
		if (random.nextBoolean()) {
			ItemStackEx offhand = new ItemStackEx(Material.BLACK_DYE);
			offhand.setName("Dye in yer eye");
			offhand.addLore(ItemTag.ACCESSORY.toString());
			offhand.addLore(ItemTag.REGENERATION_II.toString());
			offhand.addLore(ItemTag.BLINDNESS.toString());
			s.getEquipment().setItemInOffHand(offhand);
		} else if (random.nextBoolean()) {
			ItemStackEx offhand = new ItemStackEx(Material.ENDER_EYE);
			offhand.setName("IcyYoo's Ender Eye");
			offhand.addLore(ItemTag.ACCESSORY.toString());
			offhand.addLore(ItemTag.MAGIC_COMPASS.toString());
			offhand.addLore(ItemTag.REGENERATION_II.toString());
			// JUMP_BOOST_III and IMMUNITY_TO_BLINDNESS are each added on their own coin flip, so
			// the eye carries both with chance 1/4.
			if (random.nextBoolean()) {
				offhand.addLore(ItemTag.JUMP_BOOST_III.toString());
			}
			if (random.nextBoolean()) {
				offhand.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
			}
			s.getEquipment().setItemInOffHand(offhand);
		}
	}
	
	/**
	 * Replaces m with a 0.3-speed skeleton tagged CHANGES_GEAR, SPRINTING and REGENERATION_V, with
	 * randomised health and armour stats. It holds either a bow or an iron hoe, and a bone in the
	 * off hand at the ARTIFACT drop rate.
	 */
	public static void Messorem(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Messorem";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.CHANGES_GEAR.toString());
		s.addScoreboardTag(MobTag.SPRINTING.toString());
		s.addScoreboardTag(MobTag.REGENERATION_V.toString());
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes, and stats
		int healthRandom = random.nextInt(10);
		// healthRandom is drawn once so that max and current health use the same number: a draw of
		// 7 gives 42 for both, within the 35 to 44 range. Two separate draws could ask setHealth
		// for more than the new maximum.
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35 + healthRandom);
		s.setHealth(35 + healthRandom);
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(.3);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(45);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Messorem's Head");
		helmet.addLore(ItemTag.REGENERATION_III.toString());
		helmet.addLore(ItemTag.DURABILITY_50.toString());
		// Armour is nextInt(4) + 1, giving 1 to 4, and toughness is nextInt(3), giving 0 to 2.
		helmet.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(4) + 1, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, random.nextInt(3), EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Messorem's Straight Jacket");
		chestplate.addLore(ItemTag.PERMANENCE_IV.toString());
		chestplate.addLore(ItemTag.SPEED_II.toString());
		// nextInt(4) != 0 holds for draws 1, 2 and 3, so WITHER lore here and the binding curse
		// below each appear 3 times in 4, independently.
		if (random.nextInt(4) != 0) chestplate.addLore(ItemTag.WITHER.toString());
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 8, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.CHEST);
		chestplate.setColor(Color.fromRGB(65, 65, 45));
		if (random.nextInt(4) != 0) chestplate.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		// Unbreaking is 1 to 8 and Protection 1 to 5, drawn separately.
		chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, random.nextInt(8) + 1);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, random.nextInt(5) + 1);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.CHAINMAIL_LEGGINGS);
		leggings.setName("Messorem's slightly revealing pants");
		leggings.addLore(ItemTag.PERMANENCE_II.toString());
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 6, EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.LEGS);
		// One draw picks the sign: +0.01 speed 1 time in 4, otherwise -0.01.
		if (random.nextInt(4) == 0) leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.LEGS);
		else leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.LEGS);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Bog Shoes");
		boots.addLore(ItemTag.PERMANENCE_V.toString());
		boots.setColor(Color.fromRGB(35, 68, 24));
		boots.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
		// The speed and health bonuses on the boots are two separate 1 in 4 draws, so both appear
		// together with chance 1/16.
		if (random.nextInt(4) == 0) boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.FEET);
		if (random.nextInt(4) == 0) boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);
			
		// Let's talk guns
		if (random.nextInt(3) != 0) {
			// nextInt(3) != 0 gives the Power V, Infinity bow 2 times in 3. The else branch gives
			// the Sharpness V iron hoe 1 time in 3.
			ItemStackEx hand = new ItemStackEx(Material.BOW);
			hand.addLore(ItemTag.HANDHELD.toString());
			hand.addLore(ItemTag.SPEED_III.toString());
			hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
			hand.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
			s.getEquipment().setItemInMainHand(hand);
		} else {
			ItemStackEx hand = new ItemStackEx(Material.IRON_HOE);
			hand.addLore(ItemTag.HANDHELD.toString());
			hand.addLore(ItemTag.SPEED_III.toString());
			hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -1, EquipmentSlot.HAND);
			hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 6, EquipmentSlot.HAND);
			hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
			hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
			s.getEquipment().setItemInMainHand(hand);
		}
		
		//Something to hold.
		ItemStackEx offHand = new ItemStackEx(Material.BONE);
		offHand.addLore(ItemTag.HANDHELD.toString());
		offHand.addLore(ItemTag.WITHER.toString());
		offHand.addLore(ItemTag.REAPERS_THIGHBONE.toString());
		offHand.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.OFF_HAND);
		offHand.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.OFF_HAND);
		// 1 time in 4 the bone also gets nextInt(5) + 1, that is 1 to 5, attack damage in the off
		// hand.
		if (random.nextInt(4) == 0) offHand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, random.nextInt(5) + 1, EquipmentSlot.OFF_HAND);
		s.getEquipment().setItemInOffHand(offHand);
		s.getEquipment().setItemInOffHandDropChance(DropRate.ARTIFACT.toFloat());
	}
	
	/**
	 * Replaces m with a silent, default-health skeleton tagged SLOW_FALL. It wears a custom head
	 * and chicken-themed gear, keeps a feather accessory in its leggings slot, and holds an egg
	 * accessory in the main hand at the ARTIFACT drop rate.
	 */
	public static void MotherClucker(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tags 
		String name = "Mother Clucker";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.SLOW_FALL.toString());
		// setSilent(true) stops the entity from making sounds.
		s.setSilent(true);
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// equipment 
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Mother Clucker's Head");
		helmet.addLore(ItemTag.CHICKEN_MAGNETISM.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Mother Clucker's Down Jacket");
		chestplate.addLore(ItemTag.SLOW_FALL.toString());
		chestplate.setColor(Color.fromRGB(255,255,242));
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.FEATHER);
		leggings.setName("Mother Clucker's Middle Feather");
		leggings.addLore(ItemTag.ACCESSORY.toString());
		leggings.addLore(ItemTag.SLOW_FALL.toString());
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Chicken Feet");
		boots.addLore(ItemTag.PERMANENCE_I.toString());
		boots.setColor(Color.fromRGB(255,238,204));
		boots.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);
		
		// Give the clucker an egg!
		ItemStackEx hand = new ItemStackEx(Material.EGG);
		hand.setName("The Sacred Egg of Mother Clucker");
		hand.addLore(ItemTag.ACCESSORY.toString());
		hand.addLore(ItemTag.CHICKEN_MAGNETISM.toString());
		hand.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
		hand.addLore(ItemTag.SPEED_I.toString());
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.OFF_HAND);
		s.getEquipment().setItemInMainHandDropChance(DropRate.ARTIFACT.toFloat());
		s.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces m with a pink-clad skeleton using the HIGH drop rate, wearing a stained-glass
	 * helmet and holding cobwebs in both hands. Its attributes are left at their defaults.
	 */
	public static void PomPom(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Pom Pom";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.JUMP_BOOST_I.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.HIGH);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.PINK_STAINED_GLASS);
		// The glass helmet uses the COMMON rate, overriding the slot's chance after the HIGH call.
		s.getEquipment().setHelmetDropChance(DropRate.COMMON.toFloat());
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Pom Pom's Princess Party Blouse");
		chestplate.setColor(Color.fromRGB(255, 135, 135));
		chestplate.addLore(ItemTag.PERMANENCE_I.toString());
		chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_LUCK, 2, EquipmentSlot.CHEST);
		chestplate.addUnsafeEnchantment(Enchantment.MENDING, 1);
		s.getEquipment().setChestplate(chestplate);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Pom Pom's Gogo Boots");
		boots.addLore(ItemTag.PERMANENCE_III.toString());
		boots.setColor(Color.fromRGB(255, 107, 107));
		boots.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_LUCK, 2, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);
		
		// dual wielding poms
		ItemStackEx hand = new ItemStackEx(Material.COBWEB);
		hand.setName("Pom Pom's Right Pom Pom");
		s.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.COBWEB);
		offhand.setName("Pom Pom's Left Pom Pom");
		s.getEquipment().setItemInOffHand(offhand);
		
	}
	
	/**
	 * Equips an existing skeleton in place, scaling with ring. Most rolls test nextInt(10) > 5 -
	 * ring, which passes 4 of 10 at ring 0, 6 at ring 2 and 9 at ring 5; each armour slot also
	 * needs a minimum ring.
	 */
	public static void s_sGenericBiome(Skeleton s, int ring) {
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// tags
		if (random.nextInt(10) > 5 - ring && ring > 1) {
			s.addScoreboardTag(MobTag.JUMP_BOOST_I.toString());
		}
		// The regeneration tag needs ring 4 or more: at ring 4 the draw must exceed 4 (5 of 10),
		// and at ring 5 exceed 3 (6 of 10).
		if (random.nextInt(10) > 8 - ring && ring > 3) {
			s.addScoreboardTag(MobTag.REGENERATION_II.toString());
		}
		
		// begin equipping
		
		if(random.nextInt(10) > 5-ring && ring > 1) {
			// Reached only from ring 2 upward. The health bonus ring/2 uses integer division, so
			// rings 2 and 3 give 1 and rings 4 and 5 give 2.
			ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
			helmet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.HEAD);
			s.getEquipment().setHelmet(helmet);
		} else {
			// A failed roll still writes the slot, here with AIR, so any helmet the skeleton
			// already wore is cleared rather than kept.
			s.getEquipment().setHelmet(new ItemStack(Material.AIR));
		}
		
		// The chestplate needs ring 1 or more; at ring 1 the draw must exceed 4 (5 of 10), and
		// ring/2 is then 0 extra health.
		if(random.nextInt(10) > 5-ring && ring > 0) {
			ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			chestplate.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
			chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.CHEST);
			s.getEquipment().setChestplate(chestplate);
		} else {
			// Failed rolls for the chest, leg and boot slots put TALL_GRASS, GRASS and AZURE_BLUET
			// there instead of leaving the slot empty.
			s.getEquipment().setChestplate(new ItemStack(Material.TALL_GRASS));
		}
		
		// Leggings need ring 3 or more; at ring 3 the draw must exceed 2, which passes 7 of 10.
		if(random.nextInt(10) > 5-ring && ring > 2) {
			ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
			leggings.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.LEGS);
			leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.LEGS);
			s.getEquipment().setLeggings(leggings);
		} else {
			s.getEquipment().setLeggings(new ItemStack(Material.GRASS));
		}
		
		// Boots need ring 4 or more; at ring 4 the draw must exceed 1, which passes 8 of 10.
		if(random.nextInt(10) > 5-ring && ring > 3) {
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.FEET);
			s.getEquipment().setBoots(boots);
		} else {
			s.getEquipment().setBoots(new ItemStack(Material.AZURE_BLUET));
		}
		
		// begin hand. A default bow is given without many attributes, additional features increase with ring.
		if (random.nextInt(10) > 5-ring) {
			// The bow roll has no ring minimum, unlike the armour. When it fails there is no else
			// branch, so the main hand keeps whatever the skeleton already holds.
			ItemStackEx hand = new ItemStackEx(Material.BOW);
			// Ring 0 gets no enchantment, only -2 luck while held.
			if (ring == 0) {
				hand.addAttribute(Attribute.GENERIC_LUCK, -2, EquipmentSlot.HAND);
			}
			if (ring == 1) {
				hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 2);
			}
			if (ring == 2) {
				hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 4);
			}
			// Power climbs by 2 per ring, from 2 at ring 1 to 10 at ring 5; Flame starts at ring 3
			// and Punch at ring 4. A ring above 5 always passes the roll but matches none of these
			// blocks, giving a plain bow.
			if (ring == 3) {
				hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 6);
				hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
			}
			if (ring == 4) {
				hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 8);
				hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 2);
				hand.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
			}
			if (ring == 5) {
				hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 10);
				hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 3);
				hand.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
			}
			s.getEquipment().setItemInMainHand(hand);
		}
	}
	
	/**
	 * Replaces m with a tamed adult skeleton horse that has a saddle and wears the "Skeleton
	 * Horseman" head. Unlike the skeleton variants, it gets a fixed "Skeleton Horse" tag but no
	 * custom name and no setDropRatesForMob call.
	 */
	public static void SkeletonHorse(Mob m) {
		// spawn a Skeleton Horse
		SkeletonHorse sh = (SkeletonHorse)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON_HORSE);
		m.remove();
		
		// set adult and tame
		sh.setAdult();
		sh.setTamed(true);
		sh.addScoreboardTag("Skeleton Horse");
		
		// a head as an item, to summon out a horse
		ItemStackEx helmet = new ItemStackEx(heads.get("Skeleton Horseman"));
		helmet.setName("Skeleton Horse Head");
		helmet.addLore("Place on the ground to summon a Skeleton Horse");
		sh.getEquipment().setHelmet(helmet);
		// A literal 0.9 chance, so the head drops 90 percent of the time.
		sh.getEquipment().setHelmetDropChance(.9f);
		
		// a saddle! 
		ItemStackEx saddle = new ItemStackEx(Material.SADDLE);
		saddle.addLore("*Unobtainable*");
		// The saddle goes into the horse's own inventory rather than an equipment slot, so no
		// equipment drop chance governs it here.
		sh.getInventory().setSaddle(saddle);
	}
	
	/**
	 * Replaces m with a default-health archer at 0.26 speed, just above a vanilla skeleton's 0.25.
	 * It wears the same heads entry that SkeletonHorse uses and carries apples in the off hand.
	 */
	public static void SkeletonHorseman(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Skeleton Horseman";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(.26);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Skeleton Horse Head");
		helmet.addLore("Place on the ground to summon a Skeletal Horse");
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		s.getEquipment().setItemInMainHand(hand);
		ItemStackEx offhand = new ItemStackEx(Material.APPLE);
		// nextInt(3) + 1 gives 1 to 3 apples.
		offhand.setAmount(random.nextInt(3) + 1);
		s.getEquipment().setItemInOffHand(offhand);
	}

	/**
	 * Replaces m with a default-health melee skeleton that wears a jack-o'-lantern at the THIRTY
	 * drop rate and chainmail boots, and wields a wooden sword. Its gear is milder than
	 * AngrySkeletonJack's, with smaller sword damage and knockback.
	 */
	public static void SkeletonJack(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tags
		String name = "Skeleton Jack";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(Material.JACK_O_LANTERN);
		helmet.setName("Jack's Head");
		s.getEquipment().setHelmetDropChance(DropRate.THIRTY.toFloat());
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx boots = new ItemStackEx(Material.CHAINMAIL_BOOTS);
		boots.setName("Jack's Boots");
		// These boots lower max health by 4, where AngrySkeletonJack's boots raise it by 4.
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, -4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.FEET);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 2);
		boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 2);
		boots.addUnsafeEnchantment(Enchantment.FROST_WALKER, 1);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.WOODEN_SWORD);
		hand.setName("Beat Stick");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 6, EquipmentSlot.HAND);
		// Attack speed -2.4 here against -2 on AngrySkeletonJack's sword, with +6 damage against
		// +9.
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 4);
		s.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces m with a default-health skeleton tagged with a wither aura and fire weakness. It
	 * wears a custom skull and binding-cursed diamond boots, and holds a Flame II bow.
	 */
	public static void SkiRaken(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Ski Raken";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.WITHER_AURA.toString());
		s.addScoreboardTag(MobTag.WEAKNESS_TO_FIRE.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Ski Raken's Skull");
		helmet.addLore(ItemTag.REGENERATION_I.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.HEAD);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx boots = new ItemStackEx(Material.DIAMOND_BOOTS);
		boots.setName("Soul Chasers");
		boots.addLore(ItemTag.HEAT_RESISTANCE.toString());
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.FEET);
		boots.addUnsafeEnchantment(Enchantment.FROST_WALKER, 1);
		// Curse of Binding keeps these boots on once worn.
		boots.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 2);
		s.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces m with an invisible archer tagged JUMP_BOOST_I. It wears a custom skull with
	 * Projectile Protection IV, carries an eye item in its boots slot and holds a lightly buffed
	 * bow.
	 */
	public static void Snipe(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Snipe";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.JUMP_BOOST_I.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// attributes and stats
		s.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 600000, 0));
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		// The invisibility applied above lasts 600000 ticks, about eight hours twenty minutes, at
		// amplifier 0, level I.
		helmet.setName("Snipe's Skull");
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 4);
		s.getEquipment().setHelmet(helmet);
		
		// Let's sneak a peak of snipe!
		ItemStackEx boots = new ItemStackEx(Material.FERMENTED_SPIDER_EYE);
		boots.setName("Snipe's Eye");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.JUMP_BOOST_I.toString());
		// The eye rides in the boots slot with no drop-chance override, so it drops with whatever
		// chance that slot already had.
		boots.addLore(ItemTag.EYE_OF_SNIPE.toString());
		boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1, EquipmentSlot.OFF_HAND);
		boots.addAttribute(Attribute.GENERIC_LUCK, -2, EquipmentSlot.OFF_HAND);
		s.getEquipment().setBoots(boots);
		
		// statty stats for a good boy
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Snipes Bow");
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_LUCK, 1, EquipmentSlot.HAND);
		s.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces m with a 60-health stray, used through the Skeleton type, tagged for jump boost II
	 * and slow fall. It wears a leather helmet and holds an Infinity and Mending bow, and
	 * EldritchsGroup spawns it as a follower.
	 */
	public static void SoulHunter(Mob m) {
		// Spawns as a stray
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.STRAY);
		m.remove();
		
		// name and tags
		String name = "Soul Hunter";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.JUMP_BOOST_II.toString());
		s.addScoreboardTag(MobTag.SLOW_FALL.toString());
		
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// max health 60
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(60);
		// 60 is above the default 20, so the max-health base set just before is what lets this
		// call succeed.
		s.setHealth(60);
		
		// eq
		ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Soul Bow");
		hand.addLore("A mysterious bow, that has entrapped the souls of thousands.");
		hand.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
		hand.addUnsafeEnchantment(Enchantment.MENDING, 1);
		// 1 bow in 15 gets an extra lore line.
		if (random.nextInt(15) == 0) {
			hand.addLore("Occasionally makes little tinkling noises.");
			s.addScoreboardTag(MobTag.SLOW_FALL.toString());
		}
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Replaces m with a default-health skeleton that wears a custom head and an elytra costing 8
	 * max health and 2 attack damage, and holds a plain bow.
	 */
	public static void Squak(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Squak";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Squak's Head");
		helmet.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 1);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.ELYTRA);
		chestplate.setName("Squak's Terrible Wings");
		chestplate.addLore(ItemTag.HUNGER.toString());
		chestplate.addLore(ItemTag.SLOWNESS.toString());
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, -8, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, -2, EquipmentSlot.CHEST);
		if (allowMobElytraDrops) {
			// When elytra drops are allowed, this variant uses the COMMON rate; otherwise it uses
			// the NEVER rate.
			s.getEquipment().setChestplateDropChance(DropRate.COMMON.toFloat());
		} else {
			s.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		}
		s.getEquipment().setChestplate(chestplate);
		
		// Let's talk guns
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Replaces m with a default-health archer whose custom head and bow carry UNDYING_LOVE and
	 * set-description lore. It also carries leather boots and a custom potion in its leggings
	 * slot.
	 */
	public static void UndeadCupid(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name and tag
		String name = "Undead Cupid";
		s.setCustomName(name);
		s.addScoreboardTag(name);
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON);
		
		// equipment
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Undead Cupid's Head");
		helmet.addLore(ItemTag.LOVE_AURA.toString());
		helmet.addLore(ItemTag.UNDYING_LOVE.toString());
		helmet.addLore("4 Piece Set. Regeneration and Instant Health.");
		s.getEquipment().setHelmetDropChance(DropRate.UNCOMMON.toFloat());
		s.getEquipment().setHelmet(helmet);
		
		// Arrow juice
		ItemStackEx leggings = new ItemStackEx(Material.POTION);
		leggings.setName("To your health");
		leggings.addLore("A gift from Cupid.");
		PotionMeta pm = (PotionMeta)leggings.getItemMeta();
		pm.setColor(Color.fromRGB(255, 0, 102));
		// Absorption lasts 1200 ticks (60 seconds) at amplifier 0. HEAL is instant, so its 1-tick
		// duration only makes it fire once. Wither lasts 60 ticks (3 seconds).
		pm.addCustomEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1200, 0), true);
		pm.addCustomEffect(new PotionEffect(PotionEffectType.HEAL, 1, 0), true);
		pm.addCustomEffect(new PotionEffect(PotionEffectType.WITHER, 60, 0), true);
		leggings.setItemMeta(pm);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(155, 38, 38));
		boots.addLore(ItemTag.IMMUNITY_TO_NAUSEA.toString());
		s.getEquipment().setBoots(boots);
		
		// Box of Arrows of Blessings
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Undead Cupid's Bow");
		hand.addLore(ItemTag.UNDYING_LOVE.toString());
		hand.addLore("4 Piece Set. Regeneration and Instant Health.");
		hand.addLore(ItemTag.HANDHELD.toString());
		// The bow carries matching health and speed modifiers for both HAND and OFF_HAND.
		// Whichever hand holds it gets +10 health and -0.03 speed, and one stack can only sit in
		// one slot.
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 10, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -.03, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 10, EquipmentSlot.OFF_HAND);
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -.03, EquipmentSlot.OFF_HAND);
		// The bow uses the RARE rate, set on the main-hand slot before the bow is placed there.
		s.getEquipment().setItemInMainHandDropChance(DropRate.RARE.toFloat());
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Replaces m with a 35-health, 0.3-speed archer with 30 follow range, tagged SMOKING and with
	 * a blindness aura, whose drop rates use ARTIFACT. Its head, leggings, boots and bow roll
	 * their lore and stats separately.
	 */
	public static void UndeadCupidKing(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();
		
		// name, tags
		String name = "Undead Cupid King";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.SMOKING.toString());
		s.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.ARTIFACT);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35);
		s.setHealth(35);
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(.3);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(30);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Undead Cupid King's Head");
		helmet.addLore(ItemTag.UNDYING_LOVE.toString());
		helmet.addLore("4 Piece Set. Regeneration and Instant Health.");
		helmet.addLore(ItemTag.LOVE_AURA.toString());
		// Four independent helmet draws: blindness lore 1 in 4, hunger lore 1 in 4, Protection IV
		// 3 in 4, and +3 attack damage 3 in 4.
		if (random.nextInt(4) == 0) helmet.addLore(ItemTag.BLINDNESS.toString());
		if (random.nextInt(4) == 0) helmet.addLore(ItemTag.HUNGER.toString());
		if (random.nextInt(4) != 0) helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
		if (random.nextInt(4) != 0) helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 3, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);
		
		ItemStackEx leggings = new ItemStackEx(Material.CHAINMAIL_LEGGINGS);
		leggings.addLore(ItemTag.UNDYING_LOVE.toString());
		leggings.addLore("4 Piece Set. Regeneration and Instant Health.");
		leggings.addLore(ItemTag.PERMANENCE_V.toString());
		if (random.nextInt(4) == 0) leggings.addLore(ItemTag.WITHER.toString());
		// Health, armour and toughness on the leggings are each a separate coin flip, so all three
		// appear together only 1 time in 8.
		if (random.nextBoolean()) leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.LEGS);
		if (random.nextBoolean()) leggings.addAttribute(Attribute.GENERIC_ARMOR, 6, EquipmentSlot.LEGS);
		if (random.nextBoolean()) leggings.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.LEGS);
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(155, 38, 38));
		boots.addLore(ItemTag.UNDYING_LOVE.toString());
		boots.addLore("4 Piece Set. Regeneration and Instant Health.");
		boots.addLore(ItemTag.PERMANENCE_V.toString());
		if (random.nextInt(4) == 0) boots.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		s.getEquipment().setBoots(boots);
		
		// The King's bow only sometimes counts toward the set.
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Undead Cupid King's Bow");
		// Only half of the bows get the set lore, but every bow gets +12 health and -0.03 speed
		// for either hand, plus Power IV and Punch I.
		if (random.nextInt(2) == 0) {
			hand.addLore(ItemTag.UNDYING_LOVE.toString());
			hand.addLore("4 Piece Set. Regeneration and Instant Health.");
			hand.addLore(ItemTag.HANDHELD.toString());
		}
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 12, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -.03, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 12, EquipmentSlot.OFF_HAND);
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -.03, EquipmentSlot.OFF_HAND);
		hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 4);
		hand.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 1);		
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Replaces m with a 25-health, 0.3-speed archer with 30 follow range, tagged with hunger and
	 * slowness auras, whose drop rates use RARE. It carries a custom potion in its leggings slot
	 * and a set bow.
	 */
	public static void UndeadCupidQueen(Mob m) {
		// spawn the skeleton
		Skeleton s = (Skeleton)m.getWorld().spawnEntity(m.getLocation(), EntityType.SKELETON);
		m.remove();

		// name, tags
		String name = "Undead Cupid Queen";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		s.addScoreboardTag(MobTag.HUNGER_AURA.toString());
		s.addScoreboardTag(MobTag.SLOWNESS_AURA_I.toString());
				
		// drops
		MobSpawnHandler.setDropRatesForMob(s, DropRate.RARE);
		
		// attributes and stats
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		s.setHealth(25);
		s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(.3);
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(30);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Undead Cupid Queen's Head");
		helmet.addLore(ItemTag.UNDYING_LOVE.toString());
		helmet.addLore("4 Piece Set. Regeneration and Instant Health.");
		helmet.addLore(ItemTag.LOVE_AURA.toString());
		if (random.nextInt(4) == 0) helmet.addLore(ItemTag.BLINDNESS.toString());
		if (random.nextInt(4) == 0) helmet.addLore(ItemTag.HUNGER.toString());
		if (random.nextInt(4) != 0) helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
		if (random.nextInt(4) != 0) helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);
		
		// Arrow juice
		ItemStackEx leggings = new ItemStackEx(Material.POTION);
		leggings.setName("To your health");
		leggings.addLore("A gift from the Queen, with love");
		if (random.nextBoolean()) {
			leggings.addLore(ItemTag.UNDYING_LOVE.toString());
			leggings.addLore("4 Piece Set. Regeneration and Instant Health.");
			leggings.addLore(ItemTag.ACCESSORY.toString());
		}
		PotionMeta pm = (PotionMeta)leggings.getItemMeta();
		pm.setColor(Color.fromRGB(40, 0, 102));
		// Absorption lasts 1500 ticks (75 seconds) at amplifier 2, Absorption III. Saturation
		// lasts 5 ticks at amplifier 5. Wither lasts 60 ticks (3 seconds) at amplifier 2, and
		// Blindness 60 ticks at level I.
		pm.addCustomEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1500, 2), true);
		pm.addCustomEffect(new PotionEffect(PotionEffectType.SATURATION, 5, 5), true);
		pm.addCustomEffect(new PotionEffect(PotionEffectType.WITHER, 60, 2), true);
		pm.addCustomEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 0), true);
		leggings.setItemMeta(pm);
		// The potion uses the HIGH rate, overriding the leggings slot after the RARE call.
		s.getEquipment().setLeggingsDropChance(DropRate.HIGH.toFloat());
		s.getEquipment().setLeggings(leggings);
		
		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(155, 38, 38));
		boots.addLore(ItemTag.UNDYING_LOVE.toString());
		boots.addLore("4 Piece Set. Regeneration and Instant Health.");
		boots.addLore(ItemTag.PERMANENCE_V.toString());
		// 1 pair of boots in 4 adds hunger immunity lore to the fixed set and PERMANENCE_V lines.
		if (random.nextInt(4) == 0) boots.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
		s.getEquipment().setBoots(boots);
		
		ItemStackEx hand = new ItemStackEx(Material.BOW);
		hand.setName("Undead Cupid Queen's Bow");
		hand.addLore(ItemTag.UNDYING_LOVE.toString());
		hand.addLore("4 Piece Set. Regeneration and Instant Health.");
		hand.addLore(ItemTag.HANDHELD.toString());
		// +10 health and -0.03 speed apply in whichever hand holds the bow, matching UndeadCupid's
		// bow rather than the King's +12.
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 10, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -.03, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 10, EquipmentSlot.OFF_HAND);
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -.03, EquipmentSlot.OFF_HAND);
		s.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Spawns all three cupids at the same spot. The parameter is the mob being replaced.
	 */
	public static void TheCupids(Mob m) {
		// Each call removes m again and then reads its world and location, so later calls rely on
		// those still being readable after removal.
		UndeadCupid(m);
		// The three calls run in a fixed order, each spawning its own entity and drawing its own
		// rolls from the shared Random, so one call always yields three separately equipped
		// skeletons.
		UndeadCupidKing(m);
		UndeadCupidQueen(m);
	}
	
}
