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
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import talriRen.DropRate;
import talriRen.ItemStackEx;

/**
 * Each factory below spawns a new Zombie where the given mob stands and removes the given mob, so
 * callers must stop using the mob they passed in. The name string serves as the custom name, the
 * scoreboard tag and the key into heads.
 */
public class CustomZombies {
	
	static Random random = new Random();
	
	/**
	 * Keys must match the name strings used below exactly, spaces included, such as "Infatuated
	 * Stalker". A missing key makes get return null, which is then passed to ItemStackEx.
	 */
	static Map<String, ItemStack> heads = new HashMap<String, ItemStack>();
	
	public static void Iceplode(Mob mob) {
		// The location is read from the old mob before it is removed, so the replacement appears
		// in the same spot.
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Iceplode";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		// Any slot-specific drop chances set after this call are the last values written for those
		// slots.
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
		hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 12);
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 3);
		z.getEquipment().setItemInMainHand(hand);
		
		
	}
	
	public static void InfatuatedStalker(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Infatuated Stalker";
		z.setCustomName(name);
		z.setAdult();
		z.addScoreboardTag(name);
		z.addScoreboardTag(MobTag.LOVE_AURA.toString());
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		
		// Raise the max-health base before calling setHealth, because Bukkit rejects a health
		// value above the current maximum.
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
		
		// A written book is put in the boots slot; the variable name follows the slot, not the
		// item.
		ItemStackEx boots = new ItemStackEx(Material.WRITTEN_BOOK);
		boots.setName("Love Letter");
		boots.addLore("Zombie Love Letter Three");
		// The cast holds because the material is WRITTEN_BOOK. The meta is read after the name and
		// lore are set, so they are kept when it is written back. Bukkit hands out a copy, so the
		// changes only take effect through the setItemMeta call below.
		BookMeta bm = (BookMeta) boots.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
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

	public static void MoeslyDeaded(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Moesly Deaded";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		MobSpawnHandler.setDropRatesForMob(z, DropRate.FIFTY.toFloat());
		
		// With a follow range of 10, it notices targets much closer than it otherwise would.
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
		// 1 is the top of this attribute's 0–1 range, so reinforcement calls are at their most
		// likely.
		z.getAttribute(Attribute.ZOMBIE_SPAWN_REINFORCEMENTS).setBaseValue(1);
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.22);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Nespin's Head");
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.HEAD);
		// Binding curse keeps a wearer from taking the head off.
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
	
	public static void NinjaZombie(Mob mob) {
		Zombie z = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		mob.remove();
		String name = "Ninja Zombie";
		z.setCustomName(name);
		z.addScoreboardTag(name);
		z.setAdult();
		z.setSilent(true);
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		// Amplifier 2 is Jump Boost III. 600000 ticks at 20 per second is 30000 s, about 8 h 20
		// min.
		z.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600000, 2));
		
		ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
		helmet.setName("Ninja Zombie Cap");
		helmet.setColor(Color.BLACK);
		helmet.addLore(ItemTag.PERMANENCE_III.toString());
		helmet.addLore(ItemTag.ZOMBIE_NINJA_GEAR.toString());
		helmet.addLore("4 Piece Set. Jump Boost. Immune to Hunger. Occasional Heal");
		helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HEAD);
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 1d, EquipmentSlot.HEAD);
		// nextInt(4) gives 0 to 3, drawn separately for each of the four armour pieces, so the
		// set's total luck ranges from 0 to 12.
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
		// The main-hand sword never drops; only the off-hand copy, which carries the set lore, can
		// drop.
		z.getEquipment().setItemInMainHandDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setItemInMainHand(hand);
		
		ItemStackEx offhand = new ItemStackEx(Material.STONE_SWORD);
		offhand.setName("Dual Weild!");
		offhand.addLore(ItemTag.ACCESSORY.toString());
		offhand.addLore(ItemTag.ZOMBIE_NINJA_GEAR.toString());
		offhand.addLore("OMGOMGOMG");
		offhand.addLore("4 Piece Set. Jump Boost. Immune to Hunger. Occasional Heal");
		// The HAND-slot modifiers act only while this sword is in the main hand. Held in the off
		// hand, as here, only the OFF_HAND damage applies.
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5d, EquipmentSlot.HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4d, EquipmentSlot.HAND);
		offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2.5d, EquipmentSlot.OFF_HAND);
		z.getEquipment().setItemInOffHandDropChance(DropRate.RARE.toFloat());
		z.getEquipment().setItemInOffHand(offhand);
	}
	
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
		
		// As above, the book goes in the boots slot, and its meta is read after the name and lore
		// are set so they are kept.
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
	 * Picks a biome-specific variant from the biome at the zombie's block position. Biomes not
	 * listed fall through to z_zGenericBiome. If the Iceplode branch runs, z is removed and a new
	 * zombie takes its place.
	 */
	public static void BiomeZombieByRing(Zombie z, int ring) {
		
		Location l = z.getLocation();
		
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
			// Rings 2 and below, including zero or negative values, always get z_Snowy.
			if (ring <= 2) {
				z_Snowy(z, ring);
			}
			else {
				// nextInt(100) yields 0 to 99, so the check below is true for 50 of the 100
				// values, an even split.
				int D100 = random.nextInt(100);
				
				if (D100 < 50) {
					z_Snowy(z, ring);
				}
				else {
					// Iceplode removes z, so nothing after this call should act on z.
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
	
	
}
