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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import talriRen.BurgerPlugins;
import talriRen.DropRate;
import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

// Static helpers that replace a spawned mob with a zombie carrying a named
// setup of gear, attributes and scoreboard tags.
public class CustomZombies {
	
	/**
	 * A single shared generator feeds every random choice in these spawns.
	 */
	static Random random = new Random();
	
	//Custom head items, keyed by mob name.
	static Map<String, ItemStack> heads = new HashMap<String, ItemStack>();
	
	
	public static void Elmo (Mob mob) {

		//spawn a new zombie entity at the current mobs location.
		Zombie zombie = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);

		//Remove original mob entity after zombie entity has been spawned.
		mob.remove();
		
		String name = "Elmo";
		zombie.setCustomName(name);
		// The custom name is also added as a scoreboard tag, so code can identify the mob by its
		// tags.
		zombie.addScoreboardTag(name);
		// These tags are stored as enum toString() text, so renaming an enum constant changes the
		// tag string on newly spawned mobs.
		zombie.addScoreboardTag(MobTag.REGENERATION_III.toString());
		zombie.addScoreboardTag(MobTag.FLAMING.toString());
		zombie.addScoreboardTag(MobTag.IGNITE_PLAYERS.toString());
		zombie.addScoreboardTag(MobTag.ELMO.toString());
		
		zombie.setSilent(true);
		
		// A zombie from spawnEntity may come out as a baby, so force it to be an adult.
		zombie.setAdult();
		
		// The duration is in ticks, so 50000000 lasts about 2,500,000 seconds, roughly 29 days.
		// Amplifier 0 means level I.
		zombie.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,50000000,0));
		
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.COMMON.toFloat());
		
		zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(45);
		// Raise the max health base value before calling setHealth. Bukkit rejects a health value
		// above the current maximum, and a default zombie's maximum is below 45.
		zombie.setHealth(45);
		zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(100);


		//set loot

		String elmoLore1 = "4 Piece Set. Gives Fire Resistance to wearer";
		String elmoLore2 = "and Aura of Regen III";
		
		// The heads map is looked up by the custom name, so renaming this mob changes which head
		// is used. The map needs an entry under this exact string.
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Elmo's Head");
		helmet.addLore(ItemTag.IMMOLATING.toString());
		
		// There is a 50/50 choice between a short-lived helmet that also grants blindness immunity
		// and a longer-lived one.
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
			ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
			boots.setColor(Color.fromRGB(255, 255, 255));
			boots.setName("Elmo's New Shoes");
			boots.addLore(ItemTag.SPEED_III.toString());
			boots.addAttribute(Attribute.GENERIC_ARMOR,4,EquipmentSlot.FEET);
			boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS,3,EquipmentSlot.FEET);
			// Attack damage on the boots is 2 or 3.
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
		// Attack damage is 10 to 13, since nextInt(4) returns 0 to 3.
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE,10 + random.nextInt(4) ,EquipmentSlot.HAND);
		hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED,-3.1,EquipmentSlot.HAND);
		// An unsafe enchantment lets Fire Aspect reach level 10, above its normal maximum of 2.
		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 10);
		zombie.getEquipment().setItemInMainHand(hand);



		//secondary item
		ItemStackEx offhand = new ItemStackEx(Material.RED_DYE);
		offhand.setName("Tuft of Elmo Fur");
		// The offhand item is tagged either ACCESSORY or HANDHELD, never both.
		if (random.nextBoolean() == true)offhand.addLore(ItemTag.ACCESSORY.toString());
		else offhand.addLore(ItemTag.HANDHELD.toString());

		offhand.addLore(ItemTag.IMMOLATING.toString());
		offhand.addLore(ItemTag.REGENERATION_III.toString());
		offhand.addLore(ItemTag.ENERGY_V.toString());
		offhand.addLore(ItemTag.THE_UNSPEAKABLE_ONE.toString());
		offhand.addLore(elmoLore1);
		offhand.addLore(elmoLore2);
		if (random.nextBoolean() == true) offhand.addAttribute(Attribute.GENERIC_MAX_HEALTH,1,EquipmentSlot.FEET);
		else offhand.addAttribute(Attribute.GENERIC_MAX_HEALTH,2,EquipmentSlot.FEET);
		// SPEED_II is added with a 1 in 5 chance.
		if (random.nextInt(5) == 0)offhand.addLore(ItemTag.SPEED_II.toString());
		zombie.getEquipment().setItemInOffHand(offhand);

	}





	/**
	 * This variant gets plain diamond gear with no lore or attributes, and no tags besides its
	 * name.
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


	
	public static void GrandpaFish(Mob mob) {
		
		//spawn a new zombie entity at the current mobs location.
		Zombie zombie = (Zombie) mob.getWorld().spawnEntity(mob.getLocation(), EntityType.ZOMBIE);
		
		//Remove original mob entity after zombie entity has been spawned.
		mob.remove();

		String name = "Grandpa Fish";
		zombie.setCustomName(name);
		zombie.addScoreboardTag(name);
		// The slowness aura comes only from this tag. Nothing in this method applies a potion
		// effect for it.
		zombie.addScoreboardTag(MobTag.SLOWNESS_AURA_II.toString());
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.COMMON.toFloat());

		zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
		// Max health must be raised before this call, because 25 is above a default zombie's
		// maximum.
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





		if (random.nextBoolean() == true) {

			//set chest drop bad food
			ItemStackEx chestplate = new ItemStackEx(Material.POISONOUS_POTATO);
			// The stack holds 1 to 3 potatoes.
			chestplate.setAmount(random.nextInt(3)+1);
			zombie.getEquipment().setChestplate(chestplate);
			// Only the potato branch overrides the chestplate drop chance. The book branch leaves
			// that slot's chance unchanged.
			zombie.getEquipment().setChestplateDropChance(DropRate.MC_DEFAULT.toFloat());
		}
		else {

			//set chest slot to a book instead of a real chestplate
			ItemStack book = new ItemStack(Material.WRITTEN_BOOK);        
			// A WRITTEN_BOOK's meta is a BookMeta, so this cast holds for this material.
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

			// The radiation page is added only when that plugin is present. The book therefore has
			// 4 or 5 pages.
			if (SharedPluginData.getPluginExists(BurgerPlugins.TOXIC_OVERWORLD)) {
				pages.add("Little known fact, Poisonous Potatoes are good for radiation sickness.\n"
						+ "Chomp em down when you're out under that harsh sun.\n"
						+ "\n"
						+ "If you wear my favorite necklace you'll hardly even get sick!.");
			}
			
			// The drool page is always last, whichever pages come before it.
			pages.add("... (there is some drool on the page but no writing)");

			bm.setPages(pages);
			book.setItemMeta(bm);
			zombie.getEquipment().setChestplate(book);
		}


		//set pants
		ItemStackEx leggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
		leggings.setColor(Color.fromRGB(77, 38, 0));
		leggings.setName("Old Fashion Brown Pants");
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
		// With a 1 in 3 chance, the axe gets three enchantments at level 3 to 5 each. Mending
		// follows on half of those, so 1 in 6 overall.
		if (random.nextInt(3) == 0) {
			hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, random.nextInt(3)+3);
			hand.addUnsafeEnchantment(Enchantment.DURABILITY, random.nextInt(3)+3);
			hand.addUnsafeEnchantment(Enchantment.DIG_SPEED, random.nextInt(3)+3);
			if (random.nextBoolean()==true)hand.addUnsafeEnchantment(Enchantment.MENDING,1);

		}

		zombie.getEquipment().setItemInMainHand(hand);		
		// Only the main-hand slot gets its own drop chance here, set after the axe is equipped.
		zombie.getEquipment().setItemInMainHandDropChance(DropRate.RARE.toFloat());
		
		
	}
	
	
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
		// Max health must be raised before this call, because 30 is above a default zombie's
		// maximum.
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
		// Curse of Binding is applied with a 50% chance, and the same holds for the chestplate.
		if (random.nextBoolean() == true) helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		// Fire Protection is applied with a 2 in 3 chance, at level 2 to 4.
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
	
	
}
