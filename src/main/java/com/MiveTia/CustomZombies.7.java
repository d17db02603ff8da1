package com.MiveTia;
import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import talriRen.BurgerPlugins;
import talriRen.DropRate;
import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

// Builds the custom zombie variants, dressing each zombie with gear and tags scaled by its ring.
public class CustomZombies {
	
	/**
	 * One generator shared by every variant. Each check below draws its own roll, so each tag and
	 * armour piece is decided independently of the others.
	 */
	static Random random = new Random();
	
	/**
	 * Ring is expected to run 0 to 5. Each "nextInt(10) > (5 - ring)" check passes on a roll of 6
	 * - ring or higher, a (4 + ring)/10 chance: ring 0 is 4/10 and ring 5 is 9/10. From ring 6 up,
	 * 5 - ring is negative, so the check always passes.
	 */
	public static void z_Birch (Zombie z, int ring) {
		
		z.setCustomName("Birch Zombie");
		
		MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());
		
//	TAGS		
		if(random.nextInt(10) > (5 - ring) && ring > 1) z.addScoreboardTag(MobTag.REGENERATION_I.toString());
		
		// Needs ring 4 or 5. The roll must beat 8 - ring, giving 5/10 at ring 4 and 6/10 at ring
		// 5.
		if(random.nextInt(10) > (8 - ring) && ring > 3) z.addScoreboardTag(MobTag.WITHER_AURA.toString());
		
//	EQUIPMENT
		
		ItemStackEx sapling =  new ItemStackEx(Material.BIRCH_SAPLING);
		
		// The lore must be added before the sapling is placed in any slot. That one sapling object
		// fills every armour slot that gets no armour piece, and the ring 0 hand.
		if(SharedPluginData.getPluginExists(BurgerPlugins.BURGER_DADDYS_BIG_TREES)) 
			sapling.addLore(ItemTag.MEGA_BIRCH.toString());
		
	//	Helm
		if(random.nextInt(10) > (5 - ring) && ring > 1) {
			// Helmets need ring 2 or more, chestplates ring 1, leggings ring 3 and boots ring 4.
			// The slot keeps the sapling when either the ring gate or the roll fails.
			ItemStackEx helm = new ItemStackEx(Material.LEATHER_HELMET);
			
			helm.setColor(Color.fromRGB(5, 204, 107));
			helm.setName("Birch Helmet");
			helm.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HEAD);
			// Max health grows with ring: +2 at ring 2, up to +5 at ring 5.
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
			// One more health than the helmet, so ring 1 gives +2 and ring 5 gives +6.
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
			// The roll is only made when the main hand is empty, so an item the zombie already
			// holds is never replaced. A ring outside 0 to 5 matches no branch below and leaves
			// the hand empty even when the roll passes.
			if(ring == 0) z.getEquipment().setItemInMainHand(sapling);
			if(ring == 1) z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_SWORD));
			if(ring == 2) z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_SWORD));
			if(ring == 3) z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
			if(ring == 4) {
				ItemStackEx weapon1 = new ItemStackEx(Material.DIAMOND_SWORD);
		
				// Rings 4 and 5 use the same sword type as ring 3. Their damage and speed come
				// from these modifiers instead.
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
	 * Ring 3 only: a 1 in 10 roll hands the zombie to Amanita and returns at once. In that case
	 * none of the Dark Oak naming, drop rates, tags or gear below is applied.
	 */
	public static void z_DarkOak (Zombie z, int ring) {
//	RARE MUSHROOM SWAP
		if(random.nextInt(10) == 0 && ring == 3) {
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
			// Integer division means ring 2 and 3 both give 2 armour, and ring 4 and 5 both give
			// 3.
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
			// Ring 1 gives 4 armour and ring 5 gives 8.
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
			// Boots only exist at ring 4 or 5. Both give 1 + 2 = 3 armour.
			feet.addAttribute(Attribute.GENERIC_ARMOR, 1 + ring/2, EquipmentSlot.FEET);
			feet.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.FEET);

			z.getEquipment().setBoots(feet);
		}		
		else z.getEquipment().setBoots(sapling);
		
			
	//	Tool
		if(random.nextInt(10) > (5 - ring) && z.getEquipment().getItemInMainHand().getType() == Material.AIR) 	{	
			// As in the other variants, this runs only on an empty main hand, and a ring outside 0
			// to 5 gives nothing.
			if(ring == 0) z.getEquipment().setItemInMainHand(sapling);
			if(ring == 1) z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_AXE));
			if(ring == 2) z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_AXE));
			if(ring == 3) z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_AXE));
			if(ring == 4) {
				ItemStackEx weapon1 = new ItemStackEx(Material.DIAMOND_AXE);
		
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
			// Toughness is ring - 1, so the helmet, which needs ring 2 or more, gives 1 to 4.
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
			// The chestplate is allowed from ring 1, where ring - 1 gives 0 toughness. Only its
			// armour value counts there.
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
			// Boots appear only at ring 4 or 5, giving 3 or 4 toughness.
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
				// This armour modifier counts only while the sword is in the hand slot.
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
	 * Unlike the tree variants, empty slots get plain flowers, and no plugin lore is added.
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
		    // Every Plains piece adds the same +0.01 movement speed. A ring 5 zombie with all four
		    // pieces and the ring 5 hoe gets +0.06 in total.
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
		    // At ring 0 the hand gets a flower, where the tree variants use their sapling.
		    if(ring == 0) z.getEquipment().setItemInMainHand(new ItemStack(Material.RED_TULIP));
		    if(ring == 1) z.getEquipment().setItemInMainHand(new ItemStack(Material.STONE_HOE));
		    if(ring == 2) z.getEquipment().setItemInMainHand(new ItemStack(Material.IRON_HOE));
		    if(ring == 3) z.getEquipment().setItemInMainHand(new ItemStack(Material.DIAMOND_HOE));
		    if(ring == 4) {
		        ItemStackEx weapon1 = new ItemStackEx(Material.DIAMOND_HOE);
		
		        weapon1.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4, EquipmentSlot.HAND);
		        weapon1.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		        weapon1.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.01, EquipmentSlot.HAND);
		
		        z.getEquipment().setItemInMainHand(weapon1);
		    }
            
		    if(ring == 5) {
		        ItemStackEx weapon2 = new ItemStackEx(Material.DIAMOND_HOE);
		
		        weapon2.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 6, EquipmentSlot.HAND);
		        weapon2.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2, EquipmentSlot.HAND);
		        // Double the ring 4 hoe's speed bonus.
		        weapon2.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.HAND);
		
		        z.getEquipment().setItemInMainHand(weapon2);
		    }
		}		
	}
}
