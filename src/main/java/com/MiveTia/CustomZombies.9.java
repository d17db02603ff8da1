package com.MiveTia;

import java.util.ArrayList;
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
import org.bukkit.inventory.meta.BookMeta;
import talriRen.DropRate;
import talriRen.ItemStackEx;

/**
 * Builders that replace a given mob with a named, fully equipped zombie at the same spot. Each one
 * spawns first, then removes the original, then sets stats and gear on the new zombie.
 */
public class CustomZombies {

	/**
	 * One shared generator serves every random roll in this class: enchant levels, lore picks and
	 * item choices.
	 */
	static Random random = new Random();
	/**
	 * Keyed by the exact custom-name string each builder uses, such as "Zombina". A builder looks
	 * up its helmet by that name, so the key must match it character for character. Nothing in
	 * this class fills the map.
	 */
	static Map<String, ItemStack> heads = new HashMap<>();

	/**
	 * The original mob's location is read to spawn the replacement before the original is removed.
	 * The cast holds because the spawned type is always ZOMBIE.
	 */
	public static void ZombieMonkey(Mob p) {
		Zombie z;
		z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);

		p.remove();

		String name = "Zombie Monkey";
		z.setCustomName(name);
		z.addScoreboardTag(name);

		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

		// Raises max health before setting current health. Bukkit rejects a current health above
		// the max, so swapping these lines breaks the builders whose health is above the default
		// 20, such as 23 and 25.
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


		// The max must be raised to 23 before setHealth(23), or the call is rejected against the
		// default max of 20.
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(23);
		z.setHealth(23);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Zombina's Head");
		helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4.0, EquipmentSlot.HEAD);
		// nextInt(6)+5 gives a level from 5 to 10. That can exceed the vanilla cap, which is why
		// the unsafe variant is used.
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, random.nextInt(6)+5);
		z.getEquipment().setHelmet(helmet);
		
		ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
		chestplate.setColor(Color.fromRGB(255,26,255));
		// Gives a level from 1 to 6, rolled separately for each piece. For example, the helmet can
		// roll 7 while the chestplate rolls 2.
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

	public static void Zombjorn(Mob p) {
		// Above this height the angry variant spawns instead
		if(p.getLocation().getY() > 128) {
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
		// 100.f makes this a float division, so the value is -327.67 rather than an integer
		// quotient.
		z.getEquipment().setChestplateDropChance(-32767/100.f);
		z.getEquipment().setChestplate(chestplate);
		
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(255,126,28));
		leggings.addAttribute(Attribute.GENERIC_ARMOR, 0.0, EquipmentSlot.LEGS);
		z.getEquipment().setLeggingsDropChance(-32767/100.f);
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
		// nextInt(5)==0 is a 1-in-5 chance, so about 20% of swords get the extra lore.
		if(random.nextInt(5) == 0) {
			hand.addLore("Ok, this one is a little special.");
			hand.addLore(ItemTag.ACCESSORY.toString());
			hand.addLore(ItemTag.COLD_RESISTANCE.toString());
			hand.addLore(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
		}
		z.getEquipment().setItemInMainHand(hand);
	}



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
		

		// Must come before setHealth(25), because 25 is above the default max of 20.
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		z.setHealth(25);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(5);
		
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Zomburger's Head");
		helmet.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
		// An even split: each helmet gets exactly one of FOCUS_III or ENERGY_III.
		if(random.nextBoolean()) {
			helmet.addLore(ItemTag.FOCUS_III.toString());
		} else {
			helmet.addLore(ItemTag.ENERGY_III.toString());
		}
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4.0, EquipmentSlot.HEAD);
		// The three rolls below each pass 2 times in 3, independently. All three pass together in
		// 8 of 27 cases.
		if(random.nextInt(3) != 0) {
			helmet.addAttribute(Attribute.GENERIC_LUCK, 4.0, EquipmentSlot.HEAD);
		}
		if(random.nextInt(3) != 0) {
			helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		}
		if(random.nextInt(3) != 0) {
			// The fire protection level is from 1 to 3.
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

		// Half of these zombies carry rotten flesh in the boots slot and half carry the book.
		// Either way the slot holds a non-armour item with the TEN drop chance.
		if(random.nextInt(2) == 0) {

			ItemStackEx boots = new ItemStackEx(Material.ROTTEN_FLESH);
			boots.setName("Rotten Burger Meat");
			boots.addLore(ItemTag.EXTRA_RANCID.toString());
			z.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
			z.getEquipment().setBoots(boots);

		} else {
			ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
			// Edits on bm take effect only when they are written back with setItemMeta below.
			// Adding a page after that call would not reach the book.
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
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -3, EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5, EquipmentSlot.HAND);
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
		z.getEquipment().setItemInMainHand(hand);
	}
}
