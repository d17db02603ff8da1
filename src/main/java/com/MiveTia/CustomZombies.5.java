package com.MiveTia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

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
import talriRen.DropRate;
import talriRen.ItemStackEx;

/**
 * Each method spawns a new zombie at the given mob's location, removes that mob, then names, tags
 * and equips the zombie.
 */
public class CustomZombies
{
	static Random random = new Random();
	/**
	 * Keyed by exact display names, the same strings passed to setCustomName, plus "Moesly
	 * Deaded". Entries must be filled in before any of these methods run.
	 */
	static Map<String, ItemStack> heads = new HashMap<String, ItemStack>();
	
	/**
	 * Replaces p with Oscar The Grouch. heads must hold "Oscar The Grouch" and "Moesly Deaded".
	 */
	public static void OscarTheGrouch(Mob p)
	{
		// The zombie is spawned at p's location before p is removed, so both reads of p happen
		// while it still exists.
		Zombie z = (Zombie)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		
		String name = "Oscar The Grouch";
		z.setCustomName(name);
		
		//Tags
		z.addScoreboardTag(name);
		// The scoreboard tag holds the same string as the custom name, followed by the aura tag.
		z.addScoreboardTag(MobTag.POISON_AURA.toString());
		
		//Age
		z.setAdult();
		
		//Spawning Loot
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		//Health
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35f);
		// Max health must be raised before setHealth, because Bukkit rejects health above the
		// current maximum. A default zombie's maximum of 20 would make 35 fail if the order were
		// swapped.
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
		
		// handItem is 0 to 7, each with a chance of 1 in 8. Values 0, 1 and 2 give the named
		// items, and 3 to 7 index the five-entry array below.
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
			ItemStackEx hand = new ItemStackEx(heads.get("Moesly Deaded"));
			hand.setName("Moesly Deaded's Head");
			hand.addAttribute(Attribute.GENERIC_MAX_HEALTH, -15d, EquipmentSlot.HEAD);
			z.getEquipment().setItemInMainHand(hand);
		}
		
		if(handItem >= 3) //Just throw other mundane stuff
		{
			Material[] m = new Material[] { Material.COARSE_DIRT, Material.POISONOUS_POTATO, Material.PAPER, Material.STONE_BUTTON, Material.DIORITE };
			// The offset maps 3..7 onto indices 0..4, so 7 gives m[4], DIORITE. The bound passed
			// to nextInt must stay at array length plus 3, or entries go unused or the index
			// overflows.
			ItemStackEx hand = new ItemStackEx(m[handItem - 3]);
			z.getEquipment().setItemInMainHand(hand);
		}
	}
	
	/**
	 * Replaces p with a silent, invisible Scary Jerry. heads must hold "Scary Jerry".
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
		// Raised after the base value for the same reason as above, since 24 is more than the
		// default maximum of 20.
		z.setHealth(24f);
		
		//Effects
		z.setSilent(true);
		// 600000 ticks at 20 per second is 30000 seconds, about 500 minutes. Amplifier 0 is level
		// I.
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
	 * Replaces p with Secret Admirer, who carries a love-letter book and roses. heads must hold
	 * "Secret Admirer".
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
		// The drop chance is set for the slot, not the item, so NEVER applies to whatever
		// chestplate is worn there.
		z.getEquipment().setChestplateDropChance(DropRate.NEVER.toFloat());
		z.getEquipment().setChestplate(chestplate);
		
		//Feet
		ItemStackEx boots = new ItemStackEx(Material.WRITTEN_BOOK);
		boots.setName("Zombie Love Letter One");
		boots.addLore("Love Letter");
		// The cast holds because the item is WRITTEN_BOOK. The meta is only applied once written
		// back with setItemMeta.
		BookMeta bm = (BookMeta)boots.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		// The empty string starts a String concatenation, since two ChatColor values cannot be
		// added on their own.
		pages.add(ChatColor.DARK_RED + "" + ChatColor.ITALIC + "I saw you across the field. I've been watching you, how your hair shines in the moonlight. I picked these roses for you and my hands bled. Please say you love me.");
		bm.setPages(pages);
		bm.setAuthor("Secret Admirer");
		bm.setTitle("Blank");
		bm.setGeneration(BookMeta.Generation.TATTERED);
		boots.setItemMeta(bm);
		// Drop chances for boots and main hand use TEN. The chestplate uses NEVER.
		z.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setBoots(boots);
		
		//Hand
		ItemStackEx hand = new ItemStackEx(Material.ROSE_BUSH);
		hand.setName("The roses I picked for you");
		hand.addLore("...and my hands bled");
		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1d, EquipmentSlot.OFF_HAND);
		z.getEquipment().setItemInMainHandDropChance(DropRate.TEN.toFloat());
		z.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces p with Slammo in full chainmail, holding an enchanted shovel.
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
		// addUnsafeEnchantment skips the usual check on which items an enchantment fits, which
		// lets knockback and efficiency go on a shovel.
		hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		hand.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1);
		z.getEquipment().setItemInMainHand(hand);
		
	}
	
	/**
	 * Replaces p with Smoulder. The boots choice and the pickaxe are each a coin flip.
	 */
	public static void Smoulder(Mob p)
	{
		Zombie z = (Zombie)p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		
		String name = "Smoulder";
		z.setCustomName(name);
		
		//Tags
		z.addScoreboardTag(name);
		
		//Loot
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
		//Tags
		z.addScoreboardTag(MobTag.SPRINTING.toString());
		z.addScoreboardTag(MobTag.JUMP_BOOST_II.toString());
		z.addScoreboardTag(MobTag.SMOKING.toString());
		
		//Health
		z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25f);
		// Set after the base value so 25 is within the new maximum of 25.
		z.setHealth(25f);
		
		//Head
		ItemStackEx helmet = new ItemStackEx(Material.CHAINMAIL_HELMET);
		helmet.setName("Smouldering Helm");
		helmet.addLore(ItemTag.SMOKING.toString());
		helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
		helmet.addAttribute(Attribute.GENERIC_ARMOR, 4d, EquipmentSlot.HEAD);
		// The curse and fire protection are rolled independently: the curse 1 in 3, fire
		// protection 2 in 3. A helmet can get both, either or neither.
		if(random.nextInt(3) == 0) helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
		// The fire protection level is 1 to 3, each equally likely.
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
			
			// Each extra tag is an independent half chance, giving 8 equally likely combinations.
			if(random.nextBoolean()) boots.addLore(ItemTag.HEAT_RESISTANCE.toString());
			if(random.nextBoolean()) boots.addLore(ItemTag.COLD_RESISTANCE.toString());
			if(random.nextBoolean()) boots.addLore(ItemTag.JUMP_BOOST_II.toString());
			
			z.getEquipment().setBoots(boots);
		}
		
		//Hand
		if(random.nextBoolean())
		{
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
}
