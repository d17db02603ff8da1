/*
 * Replaces a given mob with one or more zombified piglins built as named variants, and each public
 * static method follows the same path: spawn the piglin at the old mob's location, remove the old
 * mob, name and tag it, set drop chances through MobSpawnHandler, then build ItemStackEx items and
 * place them in the equipment slots. Variant heads come from the shared heads map, keyed by name
 * strings, and the shared Random picks stack counts, optional lore and attribute amounts on each
 * spawn. DryadPack spawns a group of five, and it and ZombiePigmanByRing scale stats by a ring
 * number. The methods return nothing, so the new entities are reached only through the world.
 */
package com.MiveTia;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.PigZombie;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import talriRen.BurgerPlugins;
import talriRen.DropRate;
import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

/**
 * Holds only static spawner methods and static state, so every call, from any caller, uses the
 * same Random and the same heads map.
 */
public class CustomZombiePigmen {
	/**
	 * One unseeded generator shared by every spawner; each nextInt or nextBoolean call below
	 * advances it, so the rolls of one spawn depend on every roll made before it.
	 */
	static Random random = new Random();

	/**
	 * Looked up with the exact strings used as custom names, such as "Bugeye", or with dryad keys
	 * such as "Dryad Green Hair Girl"; a key that differs by one character makes get return null.
	 */
	static Map<String, ItemStack> heads =new HashMap<String,ItemStack>();

	static boolean allowMobElytraDrops=true;

	/**
	 * Turns m into the Bugeye variant: a sped-up piglin whose slots hold a potion, quartz and
	 * mushrooms as well as enchanted golden boots.
	 */
	public static void Bugeye(Mob m) {
		// The piglin is spawned before m is removed because the spawn location is read from m; the
		// cast holds because spawnEntity is asked for ZOMBIFIED_PIGLIN, whose entity class is
		// PigZombie.
		PigZombie s = (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();
		String name="Bugeye";
		// The same string serves as scoreboard tag, visible name and key into heads.
		s.addScoreboardTag(name);
		s.setCustomName(name);
		// Sets the COMMON drop chance through MobSpawnHandler before any equipment goes on; other
		// methods override it per slot with later calls.
		MobSpawnHandler.setDropRatesForMob(s,DropRate.COMMON.toFloat());
		// Duration is in ticks: 10000*60 = 600000 ticks, which is 500 minutes at 20 ticks per
		// second; amplifier 2 is Speed level III.
		s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000*60, 2));

		// Builds the helmet from the head item stored under this name and renames it to "Bugeye's
		// Head".
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName(name+"'s Head");
		s.getEquipment().setHelmet(helmet);

		// A potion item, not armour, goes in the chestplate slot; its colour and effect live in
		// its PotionMeta.
		ItemStackEx chestplate = new ItemStackEx(Material.POTION);
		chestplate.setName("Run Away!");

		// getItemMeta hands back a copy, so the colour and effect edits only reach the item
		// through the setItemMeta call that follows them.
		PotionMeta pm = (PotionMeta)chestplate.getItemMeta();
		pm.setColor(Color.fromRGB(40,40,132));
		// 300 ticks is 15 seconds of Speed III; passing true lets this effect replace one of the
		// same type already on the meta.
		pm.addCustomEffect(new PotionEffect(PotionEffectType.SPEED, 300, 2), true);
		chestplate.setItemMeta(pm);

		s.getEquipment().setChestplate(chestplate);

		// nextInt(3)+1 gives a stack of 1 to 3 quartz, placed in the leggings slot.
		ItemStackEx leggings = new ItemStackEx(Material.QUARTZ, random.nextInt(3)+1);s.getEquipment().setLeggings(leggings);

		ItemStackEx boots = new ItemStackEx(Material.GOLDEN_BOOTS);
		boots.setName("Bugeye's Boots");
		// Each ItemTag goes into the lore as its toString text.
		boots.addLore(ItemTag.PERMANENCE_II.toString());

		// Four amounts, all bound to the feet slot: +2 max health, +0.01 movement speed, +3 armour
		// and +1 toughness.
		boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2,  EquipmentSlot.FEET);

		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED,0.01 ,EquipmentSlot.FEET);

		boots.addAttribute(Attribute.GENERIC_ARMOR, 3,  EquipmentSlot.FEET);

		boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.FEET);

		// The unsafe call accepts levels without the normal checks; here Unbreaking 3 and Feather
		// Falling 3.
		boots.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 3);

		s.getEquipment().setBoots(boots);

		// Main hand and off hand both hold mushrooms that carry only lore tags and no attribute
		// amounts.
		ItemStackEx hand = new ItemStackEx(Material.RED_MUSHROOM);
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.NAUSEA.toString());

		s.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.BROWN_MUSHROOM);

		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.COLD_RESISTANCE.toString());
		offhand.addLore(ItemTag.HEAT_RESISTANCE.toString());

		s.getEquipment().setItemInOffHand(offhand);
	}


	/**
	 * Builds Count Pigula, with raised max health, follow range and attack damage, four MobTag
	 * scoreboard tags, and a helmet and robe with fixed and randomly added stats.
	 */
	public static void CountPigula(Mob m) {
		PigZombie s = (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();
		String name="Count Pigula";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(s,DropRate.COMMON.toFloat());
		// Max health must be raised before setHealth(35), because Bukkit rejects a health value
		// above the current maximum with an IllegalArgumentException.
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35);
		s.setHealth(35);
		// Only the base values change to 60 and 7; the attribute's final value also counts any
		// modifiers on top of the base.
		s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(60);
		s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(7);

		// These MobTag strings are stored as scoreboard tags on the entity; this method does not
		// act on them itself.
		s.addScoreboardTag(MobTag.SPRINTING.toString());
		s.addScoreboardTag(MobTag.JUMP_BOOST_III.toString());
		s.addScoreboardTag(MobTag.LEVITATING.toString());
		s.addScoreboardTag(MobTag.WITHER_AURA.toString());

		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Count Pigulas's Head");

		helmet.addLore(ItemTag.DURABILITY_150.toString());
		helmet.addLore(ItemTag.NIGHT_VISION.toString());
		helmet.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
		helmet.addLore(ItemTag.VAMPIRISM_III.toString());
		// Even chance: half of these heads carry a -2 max health amount on the head slot, and the
		// rest carry none.
		if(random.nextBoolean()) {
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, -2, EquipmentSlot.HEAD);
		}
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);



		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(25,35,55));
		chestplate.setName("Count Pigula's Ancient Crusty Robe");
		chestplate.addLore(ItemTag.PERMANENCE_VII.toString());
		// nextInt(3)==0 is a one-in-three chance of the extra +0.01 speed.
		if(random.nextInt(3)==0) {
			chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED,0.01 ,EquipmentSlot.CHEST);
		}

		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 4,  EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1,  EquipmentSlot.CHEST);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 5);

		s.getEquipment().setChestplate(chestplate);

		// One or two bat spawn eggs go in the leggings slot.
		ItemStackEx leggings = new ItemStackEx(Material.BAT_SPAWN_EGG, random.nextInt(2)+1);s.getEquipment().setLeggings(leggings);

		ItemStackEx boots = new ItemStackEx(Material.BAT_SPAWN_EGG);
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.VAMPIRISM_III.toString());
		// Three independent coin flips add optional lore, so the boots carry zero to three extra
		// tags, and each of the eight combinations has a 1-in-8 chance.
		if(random.nextBoolean()) {
			boots.addLore(ItemTag.NIGHT_VISION.toString());
		}
		if(random.nextBoolean()) {
			boots.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
		}
		if(random.nextBoolean()) {
			boots.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		}
		s.getEquipment().setBoots(boots);
	}

	/**
	 * Builds the Dignified Pigman: coloured clothing with armour amounts, an iron sword, and a
	 * shield whose banner pattern is set through its block state.
	 */
	public static void DignifiedPigman(Mob m) {
		PigZombie s = (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();
		String name="Dignified Pigman";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(s,DropRate.COMMON.toFloat());

		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Dignified Pigman's Head");
		helmet.addLore(ItemTag.NIGHT_VISION.toString());
		helmet.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2,  EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(43,184,255));
		chestplate.setName("Spiffy Button Down Shirt");
		chestplate.addLore(ItemTag.PERMANENCE_IV.toString());
		chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4,  EquipmentSlot.CHEST);
		// Two rolls: 1 in 3 gives +0.01 speed; otherwise a fresh 1-in-3 roll gives -0.01. Overall
		// that is 3/9 faster, 2/9 slower and 4/9 unchanged.
		if(random.nextInt(3)==0) {
			chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED,0.01 ,EquipmentSlot.CHEST);
		}else if(random.nextInt(3)==0) {
			chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED,-0.01 ,EquipmentSlot.CHEST);
		}
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 4,  EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.CHEST);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
		chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 5);

		s.getEquipment().setChestplate(chestplate);

		// One or two emeralds go in the leggings slot, and a single emerald goes in the boots
		// slot.
		ItemStackEx leggings = new ItemStackEx(Material.EMERALD, random.nextInt(2)+1);s.getEquipment().setLeggings(leggings);

		ItemStackEx boots = new ItemStackEx(Material.EMERALD);s.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.IRON_SWORD);
		hand.setName("Pig Iron Sword");
		hand.addLore("A dignified weapon, for a dignified pigman.");

		// Attack damage amount 5+1 = 6 and attack speed -1.4 on the main hand.
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5+1,  EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -1.4,  EquipmentSlot.HAND);
		s.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
		offhand.setName("Piggy Defender");
		offhand.addLore("A right proper pigman's shield.");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		if(random.nextInt(3)==0) {
			offhand.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		}
		offhand.addLore(ItemTag.DIVINER.toString());
		// The +1 armour is bound to the off-hand slot, the slot the shield is placed in.
		offhand.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.OFF_HAND);
		offhand.addUnsafeEnchantment(Enchantment.DURABILITY, 5);

		// A shield's meta is a BlockStateMeta whose block state is a Banner; these casts depend on
		// the item being a shield.
		BlockStateMeta bmeta = (BlockStateMeta) offhand.getItemMeta();
		Banner  banner = (Banner) bmeta.getBlockState();

		// Patterns stack in the order added: a white gradient, then a cyan gradient from below,
		// then a black skull, all over a black base.
		banner.setBaseColor(DyeColor.BLACK);
		banner.addPattern( new org.bukkit.block.banner.Pattern(DyeColor.WHITE, PatternType.GRADIENT));
		banner.addPattern( new org.bukkit.block.banner.Pattern(DyeColor.CYAN, PatternType.GRADIENT_UP));
		banner.addPattern( new org.bukkit.block.banner.Pattern(DyeColor.BLACK, PatternType.SKULL));

		banner.update();
		// The banner is edited as a separate object, so it must be written back into the meta and
		// the meta back into the item for the pattern to show.
		bmeta.setBlockState(banner);
		offhand.setItemMeta(bmeta);

		s.getEquipment().setItemInOffHand(offhand);
	}

	/**
	 * Builds the Doom Bunny, whose six equipped items all carry the DOOM_BUNNY tag and the same
	 * two set-description lore lines; its drop rate is RARE instead of COMMON.
	 */
	public static void DoomBunny(Mob m) {
		PigZombie s = (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();
		String name="Doom Bunny";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(s,DropRate.RARE.toFloat());
		// Jump Boost III for 600000 ticks.
		s.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000*60, 2));

		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Doom Bunny's Head");
		helmet.addLore(ItemTag.DOOM_BUNNY.toString());
		helmet.addLore("6 Piece Set. 4 Pieces grants Jump Boost");
		helmet.addLore("Using all 6 pieces grants Strength Aura");

		helmet.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
		helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01,  EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		// Curse of Binding on the head, added through the unsafe call like the other enchantments
		// here.
		helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE,1);
		s.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Doom Bunny's Chest");
		chestplate.addLore(ItemTag.PERMANENCE_VI.toString());
		chestplate.addLore(ItemTag.DOOM_BUNNY.toString());
		chestplate.addLore("6 Piece Set. 4 Pieces grants Jump Boost");
		chestplate.addLore("Using all 6 pieces grants Strength Aura");
		chestplate.setColor(Color.fromRGB(46,29,0));
		// Movement speed amounts across the set are 0.01 on helmet, chest and legs, 0.02 on boots,
		// -0.02 on the sword and 0.02 on the foot, which sum to 0.05.
		chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01,  EquipmentSlot.CHEST);
		chestplate.addAttribute(Attribute.GENERIC_ARMOR, 6, EquipmentSlot.CHEST);
		s.getEquipment().setChestplate(chestplate);

		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Doom Bunny's Legs");
		leggings.addLore(ItemTag.PERMANENCE_VI.toString());
		leggings.addLore(ItemTag.DOOM_BUNNY.toString());
		leggings.addLore("6 Piece Set. 4 Pieces grants Jump Boost");
		leggings.addLore("Using all 6 pieces grants Strength Aura");
		leggings.setColor(Color.fromRGB(71,45,11));
		leggings.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01,  EquipmentSlot.LEGS);
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 5, EquipmentSlot.LEGS);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
		s.getEquipment().setLeggings(leggings);

		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Doom Bunny's Feet");
		boots.addLore(ItemTag.PERMANENCE_VI.toString());
		boots.addLore(ItemTag.DOOM_BUNNY.toString());
		boots.addLore("6 Piece Set. 4 Pieces grants Jump Boost");
		boots.addLore("Using all 6 pieces grants Strength Aura");
		boots.setColor(Color.fromRGB(92,53,14));
		boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02,  EquipmentSlot.FEET);
		boots.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.FEET);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 4);
		boots.addUnsafeEnchantment(Enchantment.MENDING,1);
		s.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SWORD);
		hand.setName("Doom Bunny's Sword");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.DOOM_BUNNY.toString());
		hand.addLore("6 Piece Set. 4 Pieces grants Jump Boost");
		hand.addLore("Using all 6 pieces grants Strength Aura");
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.02,  EquipmentSlot.HAND);
		// Damage amount 9 and attack speed -2.4 on the main hand, with -0.02 speed on the same
		// slot.
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9,  EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4,  EquipmentSlot.HAND);
		s.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.RABBIT_FOOT);
		offhand.setName("Doom Bunny's PawPaw's Foot");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.DOOM_BUNNY.toString());
		offhand.addLore("6 Piece Set. 4 Pieces grants Jump Boost");
		offhand.addLore("Using all 6 pieces grants Strength Aura");
		offhand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02,  EquipmentSlot.OFF_HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1,  EquipmentSlot.OFF_HAND);
		// The luck amount is nextInt(4), from 0 to 3.
		offhand.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(4), EquipmentSlot.OFF_HAND);
		s.getEquipment().setItemInOffHand(offhand);

		// Called after setDropRatesForMob, so this COMMON chance is the value the main-hand slot
		// ends up with.
		s.getEquipment().setItemInMainHandDropChance(DropRate.COMMON.toFloat());
	}

	/**
	 * Replaces m with a pack of five Dark Oak Dryads; ring scales each one's health, armour and
	 * damage, and the loop index picks which of five outfits it wears.
	 */
	public static void DryadPack(Mob m, int ring) {
		// All five are spawned at m's location before m is removed, since each spawn reads that
		// location.
		PigZombie s[] = {
				(PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN),
				(PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN),
				(PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN),
				(PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN),
				(PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN),
		};
		m.remove();
		// i runs from 0 to 4 over the array, and each if below matches one index, so each dryad
		// gets exactly one outfit.
		for(int i =0; i < 5;i++) {
			s[i].addScoreboardTag("Dark Oak Dryad");
			s[i].addScoreboardTag(MobTag.TORCH_BREAK.toString());
			s[i].addScoreboardTag(MobTag.SPRINTING.toString());
			s[i].setSilent(true);
			// Passing null clears each dryad's loot table.
			s[i].setLootTable(null);
			// Health is 20 + 5*ring and base armour 2*ring, so ring 3 gives 35 health and 6
			// armour. Max health is set first so that setHealth stays within range.
			s[i].getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20+(ring*5));
			s[i].setHealth(20+(ring*5));
			s[i].getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(ring*2);
			// getValue reads the current total, so the new base is that total plus ring; with a
			// current value of 5 and ring 2, the base becomes 7.
			double originalBaseDamage = s[i].getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue();
			s[i].getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(originalBaseDamage+ring);
			MobSpawnHandler.setDropRatesForMob(s[i],DropRate.COMMON.toFloat());

			if(i==0) {

				ItemStackEx helmet = new ItemStackEx(heads.get("Dryad Green Hair Girl"));
				helmet.setName("A Dark Oak Dryad's Head");
				s[i].getEquipment().setHelmet(helmet);


				ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
				chestplate.setColor(Color.fromRGB(55,135,15));
				s[i].getEquipment().setChestplate(chestplate);
				// Each clothing slot gets the NEVER rate after setDropRatesForMob, so this
				// per-slot value replaces the COMMON one for that slot.
				s[i].getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
				ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
				leggings.setColor(Color.fromRGB(122,97,12));
				s[i].getEquipment().setLeggings(leggings);
				s[i].getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());

				ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
				boots.setColor(Color.fromRGB(82,112,11));
				s[i].getEquipment().setBoots(boots);
				s[i].getEquipment().setBootsDropChance(DropRate.NEVER.toFloat());

				// Four saplings in the off hand, left at the rate from setDropRatesForMob.
				ItemStackEx offhand = new ItemStackEx(Material.DARK_OAK_SAPLING,4);
				s[i].getEquipment().setItemInOffHand(offhand);

			}
			if(i==1) {
				ItemStackEx helmet = new ItemStackEx(heads.get("Dryad Brown Hair Girl"));
				helmet.setName("A Dark Oak Dryad's Head");
				s[i].getEquipment().setHelmet(helmet);


				ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
				chestplate.setColor(Color.fromRGB(99,135,15));
				s[i].getEquipment().setChestplate(chestplate);
				s[i].getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
				ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
				leggings.setColor(Color.fromRGB(67,122,35));
				s[i].getEquipment().setLeggings(leggings);
				s[i].getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());

				ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
				boots.setColor(Color.fromRGB(28,112,19));
				s[i].getEquipment().setBoots(boots);
				s[i].getEquipment().setBootsDropChance(DropRate.NEVER.toFloat());

				// nextInt(4) gives 0 to 3 saplings in the main hand, and nextInt(6) below gives 0
				// to 5 in the off hand, both at the TEN drop rate.
				ItemStackEx hand = new ItemStackEx(Material.DARK_OAK_SAPLING,random.nextInt(4));
				s[i].getEquipment().setItemInMainHand(hand);
				s[i].getEquipment().setItemInMainHandDropChance(DropRate.TEN.toFloat());

				ItemStackEx offhand = new ItemStackEx(Material.DARK_OAK_SAPLING,random.nextInt(6));
				s[i].getEquipment().setItemInOffHand(offhand);
				s[i].getEquipment().setItemInOffHandDropChance(DropRate.TEN.toFloat());
			}
			if(i==2) {
				ItemStackEx helmet = new ItemStackEx(heads.get("Dryad Blue Hair Boy"));
				helmet.setName("A Dark Oak Dryad's Head");
				s[i].getEquipment().setHelmet(helmet);

				ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
				chestplate.setColor(Color.fromRGB(24,135,87));
				s[i].getEquipment().setChestplate(chestplate);
				s[i].getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
				ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
				leggings.setColor(Color.fromRGB(32,122,68));
				s[i].getEquipment().setLeggings(leggings);
				s[i].getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());

				ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
				boots.setColor(Color.fromRGB(27,112,75));
				s[i].getEquipment().setBoots(boots);
				s[i].getEquipment().setBootsDropChance(DropRate.NEVER.toFloat());

				ItemStackEx hand = new ItemStackEx(Material.DARK_OAK_SAPLING);
				hand.setName("Healthy Sapling");
				// The DARKEST_OAK lore is added only when SharedPluginData reports that
				// BurgerPlugins entry present; otherwise the sapling keeps just its name and
				// health amounts.
				if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) {
					hand.addLore(ItemTag.DARKEST_OAK.toString());
				}
				// A +6 max health amount is added twice, once bound to the main hand and once to
				// the off hand.
				hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.HAND);
				hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.OFF_HAND);
				s[i].getEquipment().setItemInMainHand(hand);
			}
			if(i==3) {
				ItemStackEx helmet = new ItemStackEx(heads.get("Dryad Green Hair Boy"));
				helmet.setName("A Dark Oak Dryad's Head");
				s[i].getEquipment().setHelmet(helmet);

				ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
				chestplate.setColor(Color.fromRGB(24,175,45));
				s[i].getEquipment().setChestplate(chestplate);
				s[i].getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
				ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
				leggings.setColor(Color.fromRGB(32,142,38));
				s[i].getEquipment().setLeggings(leggings);
				s[i].getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());

				ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
				boots.setColor(Color.fromRGB(27,152,35));
				s[i].getEquipment().setBoots(boots);
				s[i].getEquipment().setBootsDropChance(DropRate.NEVER.toFloat());

				ItemStackEx hand = new ItemStackEx(Material.DARK_OAK_SAPLING);
				s[i].getEquipment().setItemInMainHand(hand);

			}
			if(i==4) {
				// Only this last dryad is forced to adult; the others keep the age they spawned
				// with.
				s[i].setAdult();
				ItemStackEx helmet = new ItemStackEx(heads.get("Dryad Poison Ivy"));
				helmet.setName("Poison Ivy's Head");
				helmet.addLore(ItemTag.DURABILITY_50.toString());
				// One in three Poison Ivy heads gain the regeneration and diviner lore together.
				if(random.nextInt(3)==0) {
					helmet.addLore(ItemTag.REGENERATION_V.toString());
					helmet.addLore(ItemTag.DIVINER.toString());
				}

				s[i].getEquipment().setHelmet(helmet);

				ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
				chestplate.setColor(Color.fromRGB(130, 98, 56));
				s[i].getEquipment().setChestplate(chestplate);
				s[i].getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
				ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
				leggings.setColor(Color.fromRGB(42,122,68));
				s[i].getEquipment().setLeggings(leggings);
				s[i].getEquipment().setLeggingsDropChance(DropRate.NEVER.toFloat());

				ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
				boots.setColor(Color.fromRGB(156,255,99));
				s[i].getEquipment().setBoots(boots);
				s[i].getEquipment().setBootsDropChance(-327f);

				ItemStackEx hand = new ItemStackEx(Material.VINE);
				hand.setName("Sprint Vines");

				// The vines carry +0.02 speed and +2 damage on the main hand and drop at UNCOMMON.
				hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.HAND);
				hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2, EquipmentSlot.HAND);

				s[i].getEquipment().setItemInMainHand(hand);
				s[i].getEquipment().setItemInMainHandDropChance(DropRate.UNCOMMON.toFloat());

				ItemStackEx offhand = new ItemStackEx(Material.DARK_OAK_SAPLING);
				offhand.setName("Dark Heart of the Oaks");
				offhand.addLore(ItemTag.ACCESSORY.toString());
				offhand.addLore(ItemTag.JUMP_BOOST_II.toString());
				offhand.addLore(ItemTag.REGENERATION_II.toString());
				// The same plugin check as the sapling above decides the DARKEST_OAK lore here.
				if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) {
					offhand.addLore(ItemTag.DARKEST_OAK.toString());
				}

				offhand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.03, EquipmentSlot.OFF_HAND);
				offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1, EquipmentSlot.OFF_HAND);

				s[i].getEquipment().setItemInOffHand(offhand);
				s[i].getEquipment().setItemInOffHandDropChance(DropRate.RARE.toFloat());
			}
		}
	}

	/**
	 * Builds Gut Punch: an adult piglin with Regeneration III, a chainmail chestplate, a Knockback
	 * IV golden axe and 1 to 3 emeralds in the off hand.
	 */
	public static void GutPunch(Mob m) {
		PigZombie s = (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();
		String name="Gut Punch";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(s,DropRate.COMMON.toFloat());
		s.setAdult();
		s.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 10000*60, 2));

		ItemStackEx helmet = new ItemStackEx(heads.get(name));helmet.setName(name+"'s Head");
		s.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.CHAINMAIL_CHESTPLATE);
		s.getEquipment().setChestplate(chestplate);

		// Knockback 4 is above the enchantment's normal maximum of 2, so the unsafe call is needed
		// to add it.
		ItemStackEx hand = new ItemStackEx(Material.GOLDEN_AXE);hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 4);s.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.EMERALD, random.nextInt(3)+1);
		s.getEquipment().setItemInOffHand(offhand);
	}

	/**
	 * Builds Lil Blue Piggy as a baby piglin with luck-bearing clothes and a two-piece MELON_TIME
	 * set.
	 */
	public static void LilBluePiggy(Mob m) {
		PigZombie s = (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();
		String name="Lil Blue Piggy";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(s,DropRate.COMMON.toFloat());
		s.setBaby();
		ItemStackEx helmet = new ItemStackEx(heads.get(name));helmet.setName(name+"'s Head");
		// The luck amount is nextInt(4)+4, from 4 to 7.
		helmet.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(4)+4, EquipmentSlot.HEAD);
		s.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setName("Lil Blue Shirt");
		chestplate.setColor(Color.fromRGB(28,60,148));
		s.getEquipment().setChestplate(chestplate);

		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setName("Lil Blue Pants");
		leggings.setColor(Color.fromRGB(23,45,133));
		s.getEquipment().setLeggings(leggings);

		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setName("Lil Blue Boots");
		boots.setColor(Color.fromRGB(23,72,145));
		boots.addAttribute(Attribute.GENERIC_LUCK, 4, EquipmentSlot.FEET);
		s.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.GOLDEN_AXE);
		hand.setName("Melon Hacker");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.MELON_TIME.toString());
		hand.addLore("2 Piece Set");
		hand.addLore("Occasionally Grants Strength III");
		// Damage 9+.5 = 9.5 and attack speed -3+(-.4) = -3.4; the armour amount that follows is
		// bound to the off-hand slot.
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 9+.5, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -3+(-.4), EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.OFF_HAND);
		// Fortune III and Mending on the main-hand axe.
		hand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
		hand.addUnsafeEnchantment(Enchantment.MENDING, 1);s.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.GLISTERING_MELON_SLICE);
		offhand.setName("Nether Melon");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.MELON_TIME.toString());
		offhand.addLore("2 Piece Set");
		offhand.addLore("Occasionally Grants Strength III");
		offhand.addLore(ItemTag.REGENERATION_I.toString());
		offhand.addLore(ItemTag.HEAT_RESISTANCE.toString());
		s.getEquipment().setItemInOffHand(offhand);
	}

	public static void PiggyScarecrow(Mob m) {
		PigZombie s = (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();
		String name="Piggy Scarecrow";
		s.setCustomName(name);
		s.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(s,DropRate.COMMON.toFloat());
		s.setAdult();
		// As in Count Pigula, max health is raised before setHealth so that 35 is within range.
		s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35);
		s.setHealth(35);

		ItemStackEx helmet = new ItemStackEx(heads.get(name));helmet.setName("Piggy Scarecrow's Head");
		helmet.addLore(ItemTag.DURABILITY_150.toString());
		helmet.addLore(ItemTag.REGENERATION_V.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2,  EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.HEAD);
		helmet.addUnsafeEnchantment(Enchantment.THORNS, 5);

		s.getEquipment().setHelmet(helmet);

		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(163,111,59));
		chestplate.setName("Itchy Straw Shirt");
		chestplate.addLore(ItemTag.PERMANENCE_III.toString());
		chestplate.addLore(ItemTag.REGENERATION_IV.toString());
		chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		chestplate.addUnsafeEnchantment(Enchantment.MENDING, 1);
		s.getEquipment().setChestplate(chestplate);

		// A beetroot sits in the leggings slot, and its +6 max health amount is bound to the
		// off-hand slot.
		ItemStackEx leggings = new ItemStackEx(Material.BEETROOT);
		leggings.setName("Organic non-GMO Beetroot");
		leggings.addLore(ItemTag.REGENERATION_III.toString());
		leggings.addLore(ItemTag.ACCESSORY.toString());
		leggings.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6,  EquipmentSlot.OFF_HAND);
		s.getEquipment().setLeggings(leggings);

		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(224,168,70));
		boots.setName("Well Worn Boots");
		boots.addLore(ItemTag.PERMANENCE_III.toString());
		boots.addLore(ItemTag.REGENERATION_II.toString());
		boots.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		boots.addUnsafeEnchantment(Enchantment.MENDING, 1);
		s.getEquipment().setBoots(boots);

		// An iron hoe in the main hand with speed, damage, attack-speed and armour amounts.
		ItemStackEx hand = new ItemStackEx(Material.IRON_HOE);
		hand.setName("Rusty Iron Scythe");
		hand.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		s.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.BEETROOT);
		offhand.setName("Better than your average Beetroot");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.REGENERATION_I.toString());
		offhand.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.OFF_HAND);
		// Looting III on the off-hand beetroot.
		offhand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
		s.getEquipment().setItemInOffHand(offhand);
	}











	/**
	 * Replaces m with an unnamed piglin scaled by ring: for rings 1 to 5, health is 20+5*ring and
	 * knockback resistance 0.05*ring, and the chances of extra tags grow with the ring. Any other
	 * ring value leaves the piglin at its default stats with only the COMMON drop rate applied.
	 */
	public static void ZombiePigmanByRing(Mob m, int ring) {
		PigZombie p= (PigZombie)m.getWorld().spawnEntity(m.getLocation(), EntityType.ZOMBIFIED_PIGLIN);
		m.remove();

		MobSpawnHandler.setDropRatesForMob(p,DropRate.COMMON.toFloat());
		// Ring 1 has no random tags, only 25 health and 0.05 knockback resistance.
		if(ring==1) {

			p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
			p.setHealth(25);

			p.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(.05);
		}
		if(ring==2) {
			// Ring 2 adds SMOKING plus SPRINTING on a 1-in-20 roll; ring 3 raises this to 1 in 10.
			if(random.nextInt(20)==0) {
				p.addScoreboardTag(MobTag.SMOKING.toString());
				p.addScoreboardTag(MobTag.SPRINTING.toString());
			}
			p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
			p.setHealth(30);
			p.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(.1);
		}
		if(ring==3) {
			if(random.nextInt(10)==0) {
				p.addScoreboardTag(MobTag.SMOKING.toString());
				p.addScoreboardTag(MobTag.SPRINTING.toString());
			}
			p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35);
			p.setHealth(35);
			p.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(.15);
		}
		if(ring==4) {
			// Ring 4 rolls two independent tag pairs: 1 in 6 for SMOKING and SPRINTING, and 1 in
			// 10 for FLAMING and JUMP_BOOST_III, so both pairs land together on 1 in 60 spawns.
			if(random.nextInt(6)==0) {
				p.addScoreboardTag(MobTag.SMOKING.toString());
				p.addScoreboardTag(MobTag.SPRINTING.toString());
			}
			if(random.nextInt(10)==0) {
				p.addScoreboardTag(MobTag.FLAMING.toString());
				p.addScoreboardTag(MobTag.JUMP_BOOST_III.toString());
			}
			p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
			p.setHealth(40);
			p.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(.2);
		}
		if(ring==5) {
			// Ring 5 rolls three independent pairs at 1 in 3, 1 in 6 and 1 in 10; the chance of
			// getting none is 2/3 * 5/6 * 9/10 = 1/2.
			if(random.nextInt(3)==0) {
				p.addScoreboardTag(MobTag.SMOKING.toString());
				p.addScoreboardTag(MobTag.SPRINTING.toString());
			}
			if(random.nextInt(6)==0) {
				p.addScoreboardTag(MobTag.FLAMING.toString());
				p.addScoreboardTag(MobTag.JUMP_BOOST_III.toString());
			}
			if(random.nextInt(10)==0) {
				p.addScoreboardTag(MobTag.WITHER_AURA.toString());
				p.addScoreboardTag(MobTag.REGENERATION_V.toString());
			}
			// 45 health and 0.25 knockback resistance, the top of the 20+5*ring and 0.05*ring
			// scales.
			p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(45);
			p.setHealth(45);
			p.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(.25);
		}
	}
}
