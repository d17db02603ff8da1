package com.MiveTia;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import talriRen.BurgerPlugins;
import talriRen.DropRate;
import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

/**
 * Each method takes ring as a tier expected to be 0 to 5. The hand-item branches cover only those
 * values, so a ring outside them leaves the main hand unchanged.
 */
public class CustomZombies {
	static Random random = new Random();
	/**
	 * This class only reads heads. HashMap.get returns null for a missing key, so an entry under
	 * "Zombie Horseman" must be present before ZombieHorse or ZombieHorseman runs.
	 */
	static Map<String, ItemStack> heads =  new HashMap<>();
	public static void z_Snowy(Zombie z, int ring) {
		
		// This is one roll in ten for rings 3 and up. The early return means a zombie sent to
		// Iceplode gets none of the name, tags or gear below.
		if (random.nextInt(10) == 0 && ring > 2) {
			Iceplode(z);
			return;
		}
		
		z.setCustomName("Snowy Zombie");
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		// nextInt(10) yields 0 to 9, so this passes with chance (4 + ring) in 10. Ring 2 needs
		// more than 3, which is 6 in 10. Torch breaking and sprinting are exclusive, and torch
		// breaking takes 1 in 10 of the passes.
		if (random.nextInt(10) > 5 - ring && ring > 1) {
			if (random.nextInt(10) == 0) {
				z.addScoreboardTag(MobTag.TORCH_BREAK.toString());
			}
			else {
			z.addScoreboardTag(MobTag.SPRINTING.toString());
			}
		}
		
		// This passes with chance (1 + ring) in 10, which is 5 in 10 at ring 4 and 6 in 10 at ring
		// 5.
		if (random.nextInt(10) > 8 - ring && ring > 3) {
			z.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
		}
	
		// One sapling instance stands in for every slot that misses its roll, so all fallback
		// slots carry the same lore.
		ItemStackEx sapling = new ItemStackEx(Material.DARK_OAK_SAPLING);
		if (SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) {
			sapling.addLore(ItemTag.DARKEST_OAK.toString());
		}
		// Every armor slot is always overwritten, either with the piece or with the sapling. Each
		// piece needs a higher ring: helmet above 1, chestplate above 0, leggings above 2, boots
		// above 3.
		if (random.nextInt(10) > 5 - ring && ring > 1) {	//is wearing a helmet
			ItemStackEx helmet = new ItemStackEx(Material.LEATHER_HELMET);
			helmet.setColor(Color.fromRGB(225,255,255));
			helmet.setName("Warm Helmet");
			helmet.addLore(ItemTag.COLD_RESISTANCE.toString());
			// Integer division gives 2 armor at ring 2 or 3 and 3 armor at ring 4 or 5.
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
			// Armor is 3 + ring, so 4 at ring 1 and 8 at ring 5.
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
		// Unlike the armor slots, this only fills an empty main hand. Rings 0 to 3 get a plain
		// item, and rings 4 and 5 get a pickaxe with added damage and speed modifiers.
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
		// This is the same roll as the Snowy aura, 5 in 10 at ring 4 and 6 in 10 at ring 5.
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
			// ring/2 is 0 at ring 1, so a ring 1 tunic adds no damage. At ring 5 each piece adds
			// 2.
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
		// Only an empty main hand is filled. Here the ring 4 and 5 pickaxes also carry luck of 2
		// and 4.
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
	 * No custom name is set here unless the Mad Slasher roll below succeeds.
	 */
	public static void z_zGenericBiome(Zombie z, int ring) {
		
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
			// Each piece adds ring/2 max health, so at ring 5 the four pieces add 8 in total.
			helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, ring/2, EquipmentSlot.HEAD);
			z.getEquipment().setHelmet(helmet);
		}
		else {
			// The helmet slot is cleared to air on a miss, while the other slots fall back to
			// plants.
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
		// Rings 4 and 5 get a diamond shovel with damage, speed and luck modifiers, and lower
		// rings get a plain item.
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
			
			// This is only reachable when the hand roll passed. It replaces the tool just given
			// one time in ten.
			if (random.nextInt(10) == 0) {
				z.setCustomName("The Mad Slasher");
				z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.28);
				ItemStackEx hand = new ItemStackEx(Material.GOLDEN_SWORD);
				hand.setName("Sword of Slashing");
				hand.addLore(ItemTag.HANDHELD.toString());
				if (ring == 0) {
					hand.addLore(ItemTag.SPEED_I.toString());
					// These speed tags are plain strings, not MobTag values. Ring 5 takes Speed V
					// plus Regeneration II instead of a sixth speed level.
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
				if (ring == 5) {
					hand.setName("Sword of Slashing++");
					hand.addLore(ItemTag.SPEED_V.toString());
					hand.addLore(ItemTag.REGENERATION_II.toString());
					z.addScoreboardTag("Speed V");
					z.addScoreboardTag("Regeneration II");
				}
				hand.addLore(ItemTag.UNMENDABLE.toString());
				// Damage is 12 + ring, which is 12 at ring 0 and 17 at ring 5.
				hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 12 + ring, EquipmentSlot.HAND);
				hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.2, EquipmentSlot.HAND);
		        z.getEquipment().setItemInMainHand(hand);
		        z.getEquipment().setItemInOffHand(new ItemStack(Material.SHEARS));
			}
		}
		
		
	}
	
	public static void ZombieHorse(Mob p) {
		// The world and location are read from p before it is removed. The cast holds because
		// ZOMBIE_HORSE is the type requested.
		ZombieHorse zh = (ZombieHorse) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE_HORSE);
		p.remove();
		zh.setAdult();
		zh.setTamed(true);
		ItemStackEx helmet = new ItemStackEx(heads.get("Zombie Horseman"));
		helmet.setName("Zombie Horse Head");
		helmet.addLore("Place on the ground to summon a Zombie Horse");
		zh.getEquipment().setHelmet(helmet);
		// The head has a 0.9 chance to drop, and it carries the same name and lore as the Zombie
		// Horseman's helmet.
		zh.getEquipment().setHelmetDropChance(0.9f);
		ItemStackEx saddle = new ItemStackEx(Material.SADDLE);
		saddle.addLore("*Unobtainable*");
		zh.getInventory().setSaddle(saddle);
	}
	
	public static void ZombieAssassin(Mob p) {
		

		// The replacement is spawned at p's location before p is removed. The cast holds because
		// ZOMBIE is the type requested.
		Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		String name = "Zombie Assassin";
		z.setCustomName(name);
		// The name doubles as a scoreboard tag, so the tag stays on the mob even if its custom
		// name is changed.
		z.addScoreboardTag(name);
		z.setSilent(true);
		z.addScoreboardTag(MobTag.SPRINTING.toString());
		z.addScoreboardTag(MobTag.CLOAKING.toString());
		z.addScoreboardTag(MobTag.TORCH_BREAK.toString());
    	MobSpawnHandler.setDropRatesForMob(z, DropRate.UNCOMMON.toFloat());
    	
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.3);
		z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(10.0);
		
		// The boots slot holds a diamond rather than footwear, named as a crystal and tagged as
		// currency.
		ItemStackEx boots = new ItemStackEx(Material.DIAMOND);
		boots.setName(ChatColor.AQUA + "Eldritch's Crystal");
		boots.addLore((ItemTag.CURRENCY.toString()));
		z.getEquipment().setBoots(boots);
		
    	ItemStackEx hand = new ItemStackEx(Material.GOLDEN_SWORD);
        z.getEquipment().setItemInMainHand(hand);
		
        
		// Only the off-hand sword carries lore. The main-hand sword is a bare golden sword.
		ItemStackEx offhand = new ItemStackEx(Material.GOLDEN_SWORD);
		offhand.addLore(ItemTag.HANDHELD.toString());
		offhand.addLore(ItemTag.SPEED_II.toString());
		offhand.addLore(ItemTag.HUNGER.toString());
		z.getEquipment().setItemInOffHand(offhand);
		
	}


	
	public static void ZombieHorseman(Mob p) {
		Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
		p.remove();
		String name = "Zombie Horseman";
		z.setCustomName(name);
		z.addScoreboardTag(name);

    	MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
    	
		z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.26);

		// The heads key is the mob's name, so renaming this mob changes which head is looked up.
		ItemStackEx helmet = new ItemStackEx(heads.get(name));
		helmet.setName("Zombie Horse Head");
		helmet.addLore("Place on the ground to summon a Zombie Horse");
		z.getEquipment().setHelmet(helmet);
		
    	ItemStackEx hand = new ItemStackEx(Material.APPLE);
        z.getEquipment().setItemInMainHand(hand);
	}
	

	
	
	
}
