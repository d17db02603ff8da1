/*
 * Turns an existing mob into one of several named custom mobs. Most methods spawn a replacement
 * entity of a fixed type at or above the mob's position and remove the original. They then tag the
 * new entity with a scoreboard tag and custom name and pass it to
 * MobSpawnHandler.setDropRatesForMob. Last, they fill its equipment slots with ItemStackEx items
 * whose lore lines and attribute modifiers carry their effects. Optional bonuses come from rolls
 * on the shared static Random, and several helmets are built from entries in the static heads map,
 * keyed by the mob's name, so that map needs its entries before those methods run. WolfPack
 * instead spawns a group of wolves scaled by a ring number, some carrying riders.
 */
package com.MiveTia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Banner;
import org.bukkit.block.Block;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Pillager;
import org.bukkit.entity.Vex;
import org.bukkit.entity.Vindicator;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Wolf;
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
 * Holds no instance state; every method is static and works through the shared fields below.
 */
public class CustomOddsAndEndsMobs
{
	/**
	 * Shared by all methods for every roll; nextInt(n) returns 0 to n - 1, so a check such as
	 * nextInt(4) == 0 passes one time in four.
	 */
	static Random random = new Random();
	/**
	 * Maps a mob's name, such as "Beewerd" or "Tiny Giant Squid", to the item its helmet is built
	 * from; a name with no entry makes get return null, and that null is what gets handed to the
	 * ItemStackEx constructor.
	 */
	static Map<String, ItemStack> heads = new HashMap<String, ItemStack>();
	static boolean allowMobElytraDrops = true;
	
	//Beewerd!
	public static void Beewerd(Mob mob)
	{
		// The replacement is spawned at the source mob's location first, then the source is
		// removed, so the new entity takes its place.
		Vex spawned = (Vex)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.VEX);
		mob.remove();

		String name = "Beewerd";
		// The same string serves as scoreboard tag and visible name; it is also the key used for
		// the heads lookup below.
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Beewerd's Head");
		helmet.addLore(MobTag.SLOW_FALL.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
		if(random.nextInt(4) == 0)
		{
			helmet.addAttribute(Attribute.GENERIC_LUCK, random.nextInt(4) + 1, EquipmentSlot.HEAD);

			//Uncommonly, rare
			if(random.nextInt(4) == 0)
			{
				helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HEAD);
				if(random.nextBoolean())
					helmet.addLore(ItemTag.VAMPIRISM_I.toString());
				else helmet.addLore(ItemTag.VAMPIRISM_III.toString());
			}
		}
		spawned.getEquipment().setHelmet(helmet);

		// The stack size is nextInt(2) + 1, so one or two seeds, carried in the boots slot even
		// though seeds are not armor.
		ItemStackEx boots = new ItemStackEx(Material.WHEAT_SEEDS, random.nextInt(2) + 1);
		boots.setName("Essence of Beewerd");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.POISON.toString());
		boots.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
		boots.addLore(ItemTag.SLOW_FALL.toString());
		boots.addLore(ItemTag.FAIRY_DUST.toString());
		spawned.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.WOODEN_HOE);
		hand.setName("Slappa");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4.0, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		spawned.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
		offhand.setName("Not today, thank you.");
		offhand.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.OFF_HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, 0.1, EquipmentSlot.OFF_HAND);
		offhand.addLore(ItemTag.HANDHELD.toString());
		offhand.addLore(ItemTag.SLOWNESS.toString());

		//Uncommonly
		if(random.nextInt(4) == 0)
			offhand.addLore(ItemTag.REGENERATION_IV.toString());
		else offhand.addLore(ItemTag.REGENERATION_II.toString());
		
		spawned.getEquipment().setItemInOffHand(offhand);
	}

	public static void BreachBlaze(Mob mob)
	{
		Blaze spawned = (Blaze)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.BLAZE);
		mob.remove();

		String name = "Breach BLaze";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.ARTIFACT.toFloat());
		// Max health is raised before setHealth because Bukkit rejects a health value above the
		// current maximum; the same order is kept in the other 40-health mobs below.
		spawned.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
		spawned.setHealth(40);
		spawned.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50);
		spawned.addScoreboardTag(MobTag.SPRINTING.toString());

		// Blaze powder sits in the helmet slot, but its modifiers are bound to the off hand slot,
		// so they take effect only while an entity holds the item there.
		ItemStackEx helmet = new ItemStackEx(Material.BLAZE_POWDER);
		helmet.setName("Flame Essence");
		helmet.addLore(ItemTag.HANDHELD.toString());
		helmet.addLore(ItemTag.HEAT_RESISTANCE.toString());
		helmet.addLore(ItemTag.LEVITATION_I.toString());
		helmet.addLore(ItemTag.IMMOLATING.toString());
		// Armor +1 is added one time in 4, and max health +2 on top of that one time in 16.
		if(random.nextInt(4) == 0)
		{
			helmet.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.OFF_HAND);

			//Uncommonly, rare
			if(random.nextInt(4) == 0)
			{
				helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.OFF_HAND);
			}
		}
		spawned.getEquipment().setHelmet(helmet);
	}

	//Light Worlder
	public static void LightWorlder(Mob mob)
	{
		WitherSkeleton spawned = (WitherSkeleton)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.WITHER_SKELETON);
		mob.remove();

		String name = "Light Worlder";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		spawned.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
		spawned.setHealth(40);
		spawned.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50);
		spawned.addScoreboardTag(MobTag.SPRINTING.toString());
		
		ItemStackEx helmet = new ItemStackEx(Material.SKELETON_SKULL);
		helmet.setName("Light Worlder's Head");
		// Three independent coin flips, so the head ends up with anywhere from none to all three
		// of these tags; the blindness immunity line after them is added every time.
		if(random.nextBoolean())
			helmet.addLore(ItemTag.WITHER.toString());
		if(random.nextBoolean())
			helmet.addLore(ItemTag.REGENERATION_II.toString());
		if(random.nextBoolean())
			helmet.addLore(ItemTag.NIGHT_VISION.toString());
		helmet.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
		
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.HEAD);
		// Set after setDropRatesForMob, so any helmet chance that call applied is replaced by the
		// rare rate for this slot.
		spawned.getEquipment().setHelmetDropChance(DropRate.RARE.toFloat());
		spawned.getEquipment().setHelmet(helmet);

		ItemStackEx boots = new ItemStackEx(Material.IRON_BOOTS);
		boots.setName("Life Stompers");
		boots.addLore(ItemTag.WITHER.toString());
		boots.addLore(ItemTag.REGENERATION_III.toString());
		boots.addLore(ItemTag.PERMANENCE_VIII.toString());
		spawned.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.STONE_HOE);
		hand.setName("Happy Harvest Time");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.SMOKING.toString());
		hand.addLore(ItemTag.VAMPIRISM_I.toString());
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5.0, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -1.6, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
		hand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3);
		spawned.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
		offhand.setName("Visor");
		offhand.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.3, EquipmentSlot.OFF_HAND);
		offhand.addLore(ItemTag.HANDHELD.toString());
		offhand.addLore(ItemTag.FLAMING.toString());
		offhand.addLore(ItemTag.COLD_RESISTANCE.toString());
		offhand.addLore(ItemTag.MAGIC_COMPASS.toString());
		// A shield's meta is a BlockStateMeta whose state is a Banner, which is what lets these
		// two casts succeed on a SHIELD item.
		BlockStateMeta bmeta = (BlockStateMeta) offhand.getItemMeta();
		Banner banner = (Banner) bmeta.getBlockState();
		banner.setBaseColor(DyeColor.CYAN);
		// Patterns are layered in the order added, each one painted over the ones before, so
		// reordering these lines changes the design.
		banner.addPattern(new Pattern(DyeColor.BLACK, PatternType.CIRCLE_MIDDLE));
		banner.addPattern(new Pattern(DyeColor.ORANGE, PatternType.BORDER));
		banner.addPattern(new Pattern(DyeColor.BLACK, PatternType.GRADIENT_UP));
		banner.addPattern(new Pattern(DyeColor.RED, PatternType.FLOWER));
		banner.update();
        // The edited banner state is stored back into the meta, and the meta back onto the item,
        // before the shield is equipped; Bukkit's getBlockState hands out a copy, so edits stay
        // off the item until these writes.
        bmeta.setBlockState(banner);

        offhand.setItemMeta(bmeta);
		spawned.getEquipment().setItemInOffHand(offhand);
	}

	//Destroyer of Light
	public static void DestroyerOfLight(Mob mob)
	{
		Vex spawned = (Vex)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.VEX);
		mob.remove();

		String name = "Destroyer of Light";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		spawned.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
		spawned.setHealth(40);
		spawned.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50);

		// These four tags are attached to the entity itself rather than to any item, unlike the
		// lore lines on its equipment.
		spawned.addScoreboardTag(MobTag.SLOWNESS_AURA_V.toString());
		spawned.addScoreboardTag(MobTag.WITHER_AURA.toString());
		spawned.addScoreboardTag(MobTag.LIGHT_BREAK.toString());
		spawned.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());

		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Skull of the Void");
		helmet.addLore(ItemTag.BLINDNESS.toString());
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4.0, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 2.0, EquipmentSlot.HEAD);
		
		//Rare
		if(random.nextInt(4) == 0)
		{
			helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, random.nextInt(2) + 1, EquipmentSlot.HEAD);
			helmet.addLore(ItemTag.HUNGER.toString());
			helmet.addLore(ItemTag.REGENERATION_III.toString());
			
			//Uncommonly, super rare
			if(random.nextInt(4) == 0)
			{
				helmet.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
				if(random.nextBoolean())
					helmet.addLore(ItemTag.ELECTRIC_STRIKES_II.toString());
				else helmet.addLore(ItemTag.ELECTRIC_STRIKES_IV.toString());
			}
		}
		spawned.getEquipment().setHelmet(helmet);

		// One or two seeds, like the other seed accessories.
		ItemStackEx boots = new ItemStackEx(Material.WHEAT_SEEDS, random.nextInt(2) + 1);
		boots.setName("Essence of the Void");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.POISON.toString());
		boots.addLore(ItemTag.WITHER.toString());
		boots.addLore(ItemTag.BLINDNESS.toString());
		// Either Slow Fall or Levitation I, each half the time.
		if(random.nextBoolean())
			boots.addLore(ItemTag.SLOW_FALL.toString());
		else boots.addLore(ItemTag.LEVITATION_I.toString());
		boots.addLore(ItemTag.FAIRY_DUST.toString());
		spawned.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.END_ROD);
		hand.setName("Void Purifier");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4.0, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.BLINDNESS.toString());
		hand.addLore(ItemTag.ELECTRIC_STRIKES_V.toString());
		hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		spawned.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
		offhand.setName("Void Barrier");
		offhand.addAttribute(Attribute.GENERIC_ARMOR, 2.0, EquipmentSlot.OFF_HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2.0, EquipmentSlot.OFF_HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, 0.2, EquipmentSlot.OFF_HAND);
		offhand.addLore(ItemTag.HANDHELD.toString());
		offhand.addLore(ItemTag.BLINDNESS.toString());

		//Commonly
		if(random.nextInt(4) != 0)
		{
			offhand.addLore(ItemTag.MAGIC_COMPASS.toString());
			offhand.addLore(ItemTag.REGENERATION_I.toString());
		}
		else //Rare
		{
			offhand.addLore(ItemTag.IMMUNITY_TO_POISON.toString());
			offhand.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
		}
		spawned.getEquipment().setItemInOffHand(offhand);
	}

	//Fataghast
	public static void Fataghast(Mob mob)
	{
		// Sends the source mob's type name to every online player.
		Bukkit.broadcastMessage(mob.getType() + "");
		Location spawnLocation = mob.getLocation();
		
		// A ghast source keeps its own position; any other source has the ghast placed 25 to 29
		// blocks above the highest block in that column, for example a top block at y 64 gives a y
		// of 89 to 93.
		if(mob.getType() != EntityType.GHAST)
		{
			World world = mob.getLocation().getWorld();
			Block spawnBlock = world.getHighestBlockAt(mob.getLocation());
			spawnLocation = spawnBlock.getLocation();
			// add changes spawnLocation in place, and that same location is reused below for the
			// magma cube.
			spawnLocation.add(0, 25 + random.nextInt(5), 0);
		}

		Ghast spawned = (Ghast)mob.getWorld().spawnEntity(spawnLocation, EntityType.GHAST);
		mob.remove();

		String name = "Fataghast";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());

		ItemStackEx helmet = new ItemStackEx(Material.GOLD_INGOT);
		helmet.setName("Searing Gold Bar");
		helmet.addLore(ItemTag.HEAT_RESISTANCE.toString());
		helmet.addLore(ItemTag.FLAMING.toString());
		helmet.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4.0, EquipmentSlot.OFF_HAND);
		if(random.nextInt(4) == 0)
		{
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.OFF_HAND);

			//Uncommonly, rare
			if(random.nextInt(4) == 0)
			{
				helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.OFF_HAND);
				helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.OFF_HAND);
			}
		}
		spawned.getEquipment().setHelmet(helmet);

		ItemStackEx boots = new ItemStackEx(Material.GHAST_TEAR, 1);
		boots.setName("Tear of Fataghast");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.SLOW_FALL.toString());
		spawned.getEquipment().setBoots(boots);

		// A magma cube is spawned at the same spot and the ghast is made its passenger, so the
		// ghast rides the cube; the tags that follow go on the cube, not on the ghast.
		MagmaCube mag = (MagmaCube)mob.getWorld().spawnEntity(spawnLocation, EntityType.MAGMA_CUBE);
		mag.addPassenger(spawned);
		mag.addScoreboardTag(ItemTag.SLOW_FALL.toString());
		mag.addScoreboardTag(ItemTag.JUMP_BOOST_V.toString());
		mag.addScoreboardTag("Sprinting");
		mag.addScoreboardTag("Levitating");
	}
	
	public static void Pixie(Mob mob)
	{
		Bat spawned = (Bat)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.BAT);
		mob.remove();
		
		String name = "Pixie";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		
		// 1200000 ticks is 60000 seconds at the usual 20 ticks per second; amplifier 0 is the
		// first level of the effect.
		spawned.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, (1200000), 0));
		// With gravity and AI off the bat stays where it spawned, and the cleared loot table means
		// it yields no vanilla bat loot.
		spawned.setGravity(false);
		spawned.setSilent(true);
		spawned.setLootTable(null);
		spawned.setAI(false);
		
		ItemStackEx boots = new ItemStackEx(Material.WHEAT_SEEDS, random.nextInt(2) + 1);
		boots.setName("Fairy Dust");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.DIVINER.toString());
		boots.addLore(ItemTag.FAIRY_DUST.toString());
		spawned.getEquipment().setBoots(boots);
		// Set after setDropRatesForMob, so the boots use their own uncommon chance in place of
		// whatever that call gave the slot.
		spawned.getEquipment().setBootsDropChance(DropRate.UNCOMMON.toFloat());
		
		// The book is built and added only when SharedPluginData reports that plugin present;
		// otherwise the pixie carries nothing in its chestplate slot.
		if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES))
		{
			ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
			BookMeta bm = (BookMeta)book.getItemMeta();

			ArrayList<String> pages = new ArrayList<String>();
			bm.setDisplayName("Growing Amazing Trees");
			bm.setTitle("Blank");
			bm.setAuthor("Fennwick");
			bm.setGeneration(BookMeta.Generation.ORIGINAL);
			// The newline characters split the page into numbered lines, and ChatColor.RED colors
			// the final line.
			pages.add("1. Place bonemeal in the middle of the crafting table.\n2. Surround with a type of sapling.\n3. Plant.\n4. Give love. (Optional, but recommended)\n5. Wait\n6. *Poof*\n\n" + ChatColor.RED + "<3. It brings joy.");		
			bm.setPages(pages);
			
			book.setItemMeta(bm);
			// The written book is carried in the chestplate slot even though it is not armor.
			spawned.getEquipment().setChestplate(book);
		}
	}
	
	public static void ShadesTheGhast(Mob mob)
	{
		Ghast spawned;
		// A non-ghast source puts the ghast 5 to 9 blocks above the highest block in its column; a
		// ghast source keeps its own position.
		if(mob.getType() != EntityType.GHAST)
		{
			World world = mob.getLocation().getWorld();
			Block spawnBlock = world.getHighestBlockAt(mob.getLocation());
			Location spawnLocation = spawnBlock.getLocation();
			spawnLocation.add(0, 5 + random.nextInt(5), 0);
			spawned = (Ghast)mob.getWorld().spawnEntity(spawnLocation, EntityType.GHAST);
		}
		else spawned = (Ghast)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.GHAST);
		
		// Removal comes after both branches, so whichever spawn ran could still read the source's
		// location.
		mob.remove();

		String name = "ShadesTheGhast";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		spawned.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
		spawned.setHealth(40);
		spawned.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50);
		spawned.addScoreboardTag(MobTag.SPRINTING.toString());

		ItemStackEx helmet = new ItemStackEx(Material.IRON_NUGGET);
		helmet.setName("Shade Resin");
		helmet.addLore(ItemTag.HANDHELD.toString());
		helmet.addLore(ItemTag.HEAT_RESISTANCE.toString());
		helmet.addLore(ItemTag.FLAMING.toString());
		helmet.addLore(ItemTag.BLINDNESS.toString());
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4.0, EquipmentSlot.OFF_HAND);
		
		if(random.nextInt(4) == 0)
		{
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.OFF_HAND);

			//Rare
			if(random.nextInt(4) == 0)
			{
				helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.OFF_HAND);
				helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.OFF_HAND);
			}
		}
		// Set after setDropRatesForMob, so the helmet uses the artifact rate rather than whatever
		// that call applied.
		spawned.getEquipment().setHelmetDropChance(DropRate.ARTIFACT.toFloat());
		spawned.getEquipment().setHelmet(helmet);

		ItemStackEx boots = new ItemStackEx(Material.GHAST_TEAR, 1);
		boots.setName("Shaded Tear");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.SLOW_FALL.toString());
		boots.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
		spawned.getEquipment().setBoots(boots);
		// The boots likewise get their own uncommon chance, replacing the one set earlier.
		spawned.getEquipment().setBootsDropChance(DropRate.UNCOMMON.toFloat());
	}
	
	public static void DeepwoodPixie(Mob mob)
	{
		Bat spawned = (Bat)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.BAT);
		mob.remove();
		
		String name = "Deepwood Pixie";
		// Tagged "Pixie" rather than with its own name, so it shares that scoreboard tag with
		// Pixie while showing a different custom name.
		spawned.addScoreboardTag("Pixie");
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON);
		
		spawned.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, (1200000), 0));
		spawned.setGravity(false);
		spawned.setSilent(true);
		spawned.setLootTable(null);
		// Unlike Pixie, AI stays on, so this bat can move about while still ignoring gravity.
		spawned.setAI(true);
		
		ItemStackEx boots = new ItemStackEx(Material.WHEAT_SEEDS);
		boots.setName("Deepwood Fairy Dust");
		boots.addLore(ItemTag.ACCESSORY.toString());
		boots.addLore(ItemTag.REGENERATION_II.toString());
		boots.addLore(ItemTag.FAIRY_DUST.toString());
		spawned.getEquipment().setBoots(boots);
		// The boots get the TEN rate in place of the one set by setDropRatesForMob.
		spawned.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
		
		ItemStackEx chest = new ItemStackEx(Material.WHITE_DYE);
		chest.setName("Dead Fairy");
		chest.addLore(ItemTag.ACCESSORY.toString());
		chest.addLore(ItemTag.SLOW_FALL.toString());
		// Regeneration III is added half the time; the two plain lore lines always follow it.
		if(random.nextBoolean())
			chest.addLore(ItemTag.REGENERATION_III.toString());
		chest.addLore("Don't you feel terrible carrying this poor,");
		chest.addLore("innocent dead thing around?");
		spawned.getEquipment().setChestplate(chest);
	}
	
	public static void Carldente(Mob mob)
	{
		Drowned spawned = (Drowned)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.DROWNED);
		mob.remove();

		String name = "Carldente";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		spawned.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
		spawned.setHealth(40);
		spawned.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50);
		spawned.addScoreboardTag(MobTag.SPRINTING.toString());
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Carldente's Head");
		helmet.addLore(ItemTag.HANDHELD.toString());
		helmet.addLore(ItemTag.BLINDNESS.toString());
		helmet.addLore(ItemTag.TEAM_KELP.toString());
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4, EquipmentSlot.HEAD);
		
		// Three independent one-in-three rolls, so each bonus appears about a third of the time
		// and all three together one time in 27.
		if(random.nextInt(3) == 0)
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HEAD);
		
		if(random.nextInt(3) == 0)
			helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.HEAD);
		
		if(random.nextInt(3) == 0)
			helmet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.HEAD);
		
		helmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
		spawned.getEquipment().setHelmet(helmet);

		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		// The boots are dyed with RGB 30, 180, 40, a green.
		boots.setColor(Color.fromRGB(30, 180, 40));
		boots.setName("Carldente's Soggy Slippers");
		boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 3);
		spawned.getEquipment().setBoots(boots);

		// Two times in three the drowned gets the kelp weapon; otherwise its main hand is left as
		// it spawned.
		if(random.nextInt(3) != 0)
		{
			ItemStackEx hand = new ItemStackEx(Material.KELP, 1);
			hand.setName("Flappy Kelp Whacker");
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.REGENERATION_II.toString());
			hand.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
			
			if(random.nextInt(3) == 0)
				hand.addLore(ItemTag.TEAM_KELP.toString());
			
			// Attack damage is 4 + nextInt(4), so 4 to 7.
			hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4 + random.nextInt(4), EquipmentSlot.HAND);
			hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -1.0, EquipmentSlot.HAND);
			spawned.getEquipment().setItemInMainHand(hand);
			// Only reached when the kelp weapon was given, so the uncommon chance applies just to
			// that item.
			spawned.getEquipment().setItemInMainHandDropChance(DropRate.UNCOMMON.toFloat());
		}
	}
	
	public static void JawneeDeep(Mob mob)
	{
		Drowned spawned = (Drowned)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.DROWNED);
		mob.remove();

		String name = "Jawnee Deep";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		spawned.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
		spawned.setHealth(40);
		spawned.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50);
		spawned.addScoreboardTag(MobTag.SPRINTING.toString());
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Jawnee Deep's Head");
		helmet.addLore(ItemTag.HUNGER.toString());
		helmet.addLore(ItemTag.VAMPIRISM_II.toString());
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		// Attack damage on the head is 4 + nextInt(5), so 4 to 8.
		helmet.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4 + random.nextInt(5), EquipmentSlot.HEAD);
		helmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
		helmet.addUnsafeEnchantment(Enchantment.OXYGEN, 3);
		spawned.getEquipment().setHelmet(helmet);

		ItemStackEx chest = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		// The three leather pieces share red and green at 180 and differ only in blue, which is
		// 200, 220 and 240 from chest to boots.
		chest.setColor(Color.fromRGB(180, 180, 200));
		chest.setName("Shark Fin Shirt");
		spawned.getEquipment().setChestplate(chest);

		ItemStackEx legs = new ItemStackEx(Material.LEATHER_LEGGINGS);
		legs.setColor(Color.fromRGB(180, 180, 220));
		legs.setName("Shark Fin Pants");
		spawned.getEquipment().setLeggings(legs);

		ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
		boots.setColor(Color.fromRGB(180, 180, 240));
		boots.setName("Shark Fin Boots");
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 3);
		boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 3);
		spawned.getEquipment().setBoots(boots);

		ItemStackEx hand = new ItemStackEx(Material.SHEARS);
		hand.setName("Edward's Right Scissor Hand");
		hand.addLore(ItemTag.HANDHELD.toString());
		hand.addLore(ItemTag.COLD_RESISTANCE.toString());
		hand.addLore(ItemTag.SPEED_I.toString());
		
		// Each hand rolls its own one-in-three vampirism tag, so either, both or neither may carry
		// it.
		if(random.nextInt(3) == 0)
			hand.addLore(ItemTag.VAMPIRISM_I.toString());
		
		// Main hand damage is 4 to 7.
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4 + random.nextInt(4), EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.0, EquipmentSlot.HAND);
		spawned.getEquipment().setItemInMainHand(hand);

		ItemStackEx offhand = new ItemStackEx(Material.SHEARS);
		offhand.setName("Edward's Left Scissor Hand");
		offhand.addLore(ItemTag.HANDHELD.toString());
		offhand.addLore(ItemTag.COLD_RESISTANCE.toString());
		offhand.addLore(ItemTag.SPEED_I.toString());
		
		if(random.nextInt(3) == 0)
			offhand.addLore(ItemTag.VAMPIRISM_I.toString());
		
		// Off hand damage is 2 + nextInt(2), so 2 or 3.
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2 + random.nextInt(2), EquipmentSlot.OFF_HAND);
		spawned.getEquipment().setItemInOffHand(offhand);
	}
	
	public static void TinyGiantSquid(Mob mob)
	{
		Drowned spawned = (Drowned)mob.getWorld().spawnEntity(mob.getLocation(), EntityType.DROWNED);
		mob.remove();
		
		String name = "Tiny Giant Squid";
		spawned.addScoreboardTag(name);
		spawned.setCustomName(name);
		// The drowned is made a baby before its loot table is cleared, so it yields no vanilla
		// drowned loot.
		spawned.setBaby();
		spawned.setLootTable(null);
		
		spawned.addScoreboardTag(MobTag.REGENERATION_II.toString());
		// 6000000 ticks of invisibility at amplifier 1, the second level of the effect.
		spawned.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, (6000000), 1));
		MobSpawnHandler.setDropRatesForMob(spawned, DropRate.COMMON.toFloat());
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Tiny Giant Squid Head");
		helmet.addLore(ItemTag.HEAT_RESISTANCE.toString());
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		helmet.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
		
		if(random.nextInt(2) == 0)
			helmet.addLore(ItemTag.REGENERATION_I.toString());
		else helmet.addLore(ItemTag.REGENERATION_II.toString());
		
		if(random.nextInt(2) == 0)
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, random.nextInt(6) + 1, EquipmentSlot.HEAD);
		
		if(random.nextInt(2) == 0)
			helmet.addAttribute(Attribute.GENERIC_ARMOR, random.nextInt(4) + 1, EquipmentSlot.HEAD);
		
		spawned.getEquipment().setHelmet(helmet);
		
		// A plain ItemStack of 1 to 3 ink sacs carried in the chestplate slot, which then gets the
		// thirty rate as its drop chance.
		ItemStack ink = new ItemStack(Material.INK_SAC, random.nextInt(3) + 1);
		spawned.getEquipment().setChestplate(ink);
		spawned.getEquipment().setChestplateDropChance(DropRate.THIRTY.toFloat());
	}
	
	/**
	 * ring scales the pack: it sets the smallest wolf count, the stat tier each wolf gets and the
	 * odds of a rider.
	 */
	public static void WolfPack(Mob mob, int ring)
	{	
		// The location is captured before removal; after that the removed mob is used only to
		// reach its world for spawning.
		Location location = mob.getLocation();
		mob.remove();
		// The count is ring plus 0 to 4, so ring 3 gives 3 to 7 wolves; ring 0 can give none, and
		// a negative ring can leave the loop with nothing to spawn.
		int wolves = ring + random.nextInt(5);
		
		for(int i = 0; i < wolves; i++)
		{
			Wolf wolf = (Wolf)mob.getWorld().spawnEntity(location, EntityType.WOLF);
			String name = "Pack Hunter";
			wolf.setCustomName(name);
			wolf.addScoreboardTag(name);
			wolf.addScoreboardTag("Passive Despawn");
			
			// Tiers: ring 2 or less gives speed 0.28 and 8 health, ring 3 gives 0.30 and 16, ring
			// 4 gives 0.32 and 24, and ring 5 or more gives 0.34 and 32; the four checks never
			// overlap, so exactly one applies.
			if(ring <= 2)
			{
				wolf.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.28);
				wolf.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(8.0);
			}
			
			if(ring == 3)
			{
				wolf.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.30);
				wolf.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(16.0);
			}
			
			if(ring == 4)
			{
				wolf.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.32);
				wolf.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(24.0);
			}
			
			if(ring >= 5)
			{
				wolf.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.34);
				wolf.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(32.0);
			}
			
			// Health is filled to the maximum just set, read back from the attribute's base value.
			wolf.setHealth(wolf.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
			
			// The rider check uses <=, so nextInt(100) passes for (ring - 3) * 5 + 1 of its 100
			// values, giving 6 in 100 at ring 4 and 11 in 100 at ring 5. Only the first wolf can
			// get the Vindicator, and if that roll fails the else branch rolls again for a
			// Pillager.
			if(i == 0 && ring >= 4 && random.nextInt(100) <= ((ring - 3) * 5))
			{
				Vindicator vindicator = (Vindicator)mob.getWorld().spawnEntity(wolf.getLocation(), EntityType.VINDICATOR);
				vindicator.setCustomName("Wolf Master");
				vindicator.addScoreboardTag("Wolf Master");
				// At ring 4 the Vindicator gets a follow range of 70 and 60 health.
				vindicator.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50 + (5 * ring));
				vindicator.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40 + (5 * ring));
				vindicator.setHealth(40 + (5 * ring));
				// The rider is made a passenger of the wolf, so it travels on the wolf.
				wolf.addPassenger(vindicator);
			}
			else if(ring >= 4 && random.nextInt(100) <= ((ring - 3) * 5))
			{
				Pillager pillager = (Pillager)mob.getWorld().spawnEntity(wolf.getLocation(), EntityType.PILLAGER);
				pillager.setCustomName("Wolf Rider");
				pillager.addScoreboardTag("Wolf Rider");
				pillager.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50 + (5 * ring));
				// At ring 4 the Pillager gets 40 health and a follow range of 70.
				pillager.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20 + (5 * ring));
				pillager.setHealth(20 + (5 * ring));
				wolf.addPassenger(pillager);
			}
		}
	}
}
