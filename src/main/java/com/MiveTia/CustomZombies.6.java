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
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

import talriRen.BurgerPlugins;
import talriRen.DropRate;
import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

public class CustomZombies
{	
	static Random random = new Random();
	
	//custom heads
	static Map<String,ItemStack> heads = new HashMap<String,ItemStack>();	
		
	
	/**
	 * Replaces the mob with a 40-health boss that is tagged with the love-aura and flaming effects
	 * and fully equipped.
	 */
	public static void SpurnedLover(Mob mob)
	{
		// The zombie is spawned at the mob's location before the mob is removed, so the
		// replacement takes its place.
		Zombie boss = (Zombie)mob.getWorld().spawnEntity(mob.getLocation(),EntityType.ZOMBIE);
		mob.remove();	
			
		String name = "Spurned Lover";
		   	
		boss.setCustomName(name);
		boss.addScoreboardTag(name);
		boss.addScoreboardTag(MobTag.LOVE_AURA.toString());
		boss.addScoreboardTag(MobTag.FLAMING.toString());
	    	
	    boss.setAdult();
	    MobSpawnHandler.setDropRatesForMob(boss,DropRate.UNCOMMON.toFloat());
	    // Max health is raised before setHealth, because Bukkit rejects a health value above the
	    // current maximum.
	    boss.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
	    boss.setHealth(40.0);
	    boss.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.5);
	    boss.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(8.0);
	    	
    	//head
	    ItemStackEx head = new ItemStackEx(heads.get(name));
	    head.setName("Spurned Lover's Head");
	    head.addLore(ItemTag.LOVE_AURA.toString());
	    // This tag is added half the time.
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
	    // The chestplate never drops, whatever rate setDropRatesForMob applied.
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
	    // getItemMeta returns a copy, so the pages, author and title only reach the book once the
	    // meta is set back.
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
	    // The unsafe variant skips the check that the enchantment fits the item, which an axe with
	    // Fire Aspect would otherwise fail.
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
	 * Replaces the mob with a zombie in black leather that carries torches; only the torches can
	 * drop.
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
	    // The boots never drop.
	    thief.getEquipment().setBootsDropChance(0.0f);
	    thief.getEquipment().setBoots(boots);  	    
	    
	    //hand
	    ItemStackEx hand = new ItemStackEx(Material.TORCH,random.nextInt(15)+1);
	    thief.getEquipment().setItemInMainHandDropChance(DropRate.THIRTY.toFloat());
    	thief.getEquipment().setItemInMainHand(hand);
	}
	
	/**
	 * Replaces the mob with a 30-health boss that carries many movement and aura tags. It is also
	 * spawned as one of TheSesameGang.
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
	    // Same order as in SpurnedLover: the maximum must reach 30 before health is set to 30.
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
	    	ItemStackEx offhand = new ItemStackEx(Material.BAT_SPAWN_EGG);
	    	offhand.setAmount(random.nextInt(8)+8);
	    	count.getEquipment().setItemInOffHand(offhand);
	    }
	    	
	}
	
	public static void TheSesameGang(Mob mob)
	{
		Location location = mob.getLocation();
		//above y 40 a different mob spawns instead of the gang
		if(location.getY() > 40)
		{
			CustomOddsAndEndsMobs.DestroyerOfLight(mob);
			return;
		}
		// Each call is passed the same original mob and spawns at its location.
		Elmo(mob);
		CookieMonster(mob);
		TheCount(mob);
		OscarTheGrouch(mob);
	}
	
	/**
	 * Replaces the mob with a zombie in dark leather that holds tripwire hooks in both hands.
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
	 * Ring sets both the odds and the gates for each piece: chest needs ring above 0, helmet above
	 * 1, legs above 2, boots above 3. A slot that fails its roll gets the sapling instead.
	 */
	public static void z_Acacia(Zombie zombie, int ring)
	{
		zombie.setCustomName("Acacia Zombie");
		MobSpawnHandler.setDropRatesForMob(zombie, DropRate.COMMON.toFloat());
		
		// nextInt(10) is 0..9, so this passes when the roll exceeds 5-ring: ring 2 passes 6 of 10
		// rolls, ring 5 passes 9 of 10, and below ring 2 the gear is never added.
		if(random.nextInt(10) > 5-ring && ring > 1) zombie.addScoreboardTag(MobTag.JUMP_BOOST_II.toString());
		// Only rings 4 and 5 can sprint; ring 4 passes 5 of 10 rolls and ring 5 passes 6 of 10.
		if(random.nextInt(10) > 8-ring && ring > 3) zombie.addScoreboardTag(MobTag.SPRINTING.toString());
		
		// This one sapling object is the item put in every slot that falls back to it, and it may
		// also go in the main hand.
		ItemStackEx sapling = new ItemStackEx(Material.ACACIA_SAPLING);
		if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) sapling.addLore(ItemTag.MOTHER_ACACIA.toString());
		//HEAD
		if(random.nextInt(10) > 5-ring && ring > 1)
		{
			ItemStackEx head = new ItemStackEx(Material.LEATHER_HELMET);
			head.setColor(Color.fromRGB(102,122,51));
			head.setName("Acacia Helmet");
			head.addAttribute(Attribute.GENERIC_ARMOR, 1.0, EquipmentSlot.HEAD);
			// ring/2 is integer division, so rings 0 and 1 add 0 damage, rings 2 and 3 add 1, and
			// rings 4 and 5 add 2.
			head.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, ring/2, EquipmentSlot.HEAD);
			zombie.getEquipment().setHelmet(head);
		}
		else zombie.getEquipment().setHelmet(sapling);
		
		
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
		
		// A main-hand item is only given when the hand is empty. Rings outside 0..5 pass the roll
		// but match no branch and stay empty-handed.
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
	
}
