/*
 * Replaces a given mob with "Big Max", either as a trading villager or as a hostile vindicator;
 * the two share the display name but carry different tags ("Big Max" versus "Big Max Angry").
 * BigMax builds three single-use trades in order, then assigns the whole list to the villager at
 * once. BigMax_Angry clears the vindicator's loot table and equips a modified axe set never to
 * drop.
 */
package com.MiveTia;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Vindicator;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;

import talriRen.DropRate;
import talriRen.ItemStackEx;

public class CustomVillagers 
{
    static Random random = new Random();
    
    public static void BigMax(Mob m) 
    {
        Villager v = (Villager) m.getWorld().spawnEntity(m.getLocation(), EntityType.VILLAGER);
        m.remove();
        
        v.setCustomName("Big Max");
        v.addScoreboardTag("Big Max");
        v.setVillagerExperience(1);
        // Experience is 1 and level is 5, the highest villager level.
        v.setVillagerLevel(5);
        v.setProfession(Villager.Profession.WEAPONSMITH);
        v.setVillagerType(Villager.Type.SNOW);
        v.setSilent(true);
        v.addScoreboardTag("Passive Despawn");
        
        //Set 1st Recipe Slot - Selling Items
        List<MerchantRecipe> recipeList = new ArrayList<>();
        ItemStackEx sellItemOne = new ItemStackEx(Material.IRON_AXE);
        sellItemOne.setName("Big Max's Big Ax");
        sellItemOne.addLore(ItemTag.ACCESSORY.toString());
        sellItemOne.addLore(ItemTag.NIGHT_VISION.toString());
        sellItemOne.addLore(ItemTag.MAGIC_COMPASS.toString());
        // Every modifier on the axe is tied to the hand slot: -0.01 speed, +4 max health, +14
        // attack damage and -3 attack speed.
        sellItemOne.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED,-0.01, EquipmentSlot.HAND);
        sellItemOne.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4,EquipmentSlot.HAND);
        sellItemOne.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 14, EquipmentSlot.HAND);
        sellItemOne.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -3, EquipmentSlot.HAND);
        
        // Uses start at 0, and setMaxUses(1) below allows each trade to be completed only once.
        MerchantRecipe rec = new MerchantRecipe(sellItemOne,0);
                
        ItemStackEx ingredientOne_One = new ItemStackEx(Material.LIGHT_GRAY_DYE,4);
        ingredientOne_One.setName("Enchanted Monkey Guts");
        ingredientOne_One.addLore(ItemTag.ACCESSORY.toString());
        ingredientOne_One.addLore(ItemTag.IMMUNITY_TO_BLINDNESS.toString());
        rec.addIngredient(ingredientOne_One);
        
        ItemStack ingredientOne_Two = new ItemStack(Material.IRON_INGOT,5);
        rec.addIngredient(ingredientOne_Two);
        
        rec.setMaxUses(1);
        rec.setVillagerExperience(0);
        // Trades give no villager experience and no experience reward to the player.
        rec.setExperienceReward(false);
        recipeList.add(rec);
        
        
        //Set 2nd Recipe Slot - Selling Items
        ItemStackEx sellItemTwo = new ItemStackEx(Material.IRON_BOOTS);
        sellItemTwo.setName("Big Max's Big Ol' Spiky Shoes");
        sellItemTwo.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 5, EquipmentSlot.FEET);
        sellItemTwo.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.FEET);
        sellItemTwo.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.FEET);
        
        MerchantRecipe rec2 = new MerchantRecipe(sellItemTwo,0);
        
        ItemStack ingredientTwo_One = new ItemStack(Material.CACTUS,5);
        rec2.addIngredient(ingredientTwo_One);
        
        ItemStack ingredientTwo_Two = new ItemStack(Material.IRON_INGOT,6);
        rec2.addIngredient(ingredientTwo_Two);
        
        rec2.setMaxUses(1);
        rec2.setVillagerExperience(0); 
        rec2.setExperienceReward(false);
        recipeList.add(rec2);
  
        
        //Set 3rd Recipe Slot - Selling Items
        ItemStack sellItemThree = new ItemStack(Material.IRON_INGOT, 10 + random.nextInt(20));
        
        MerchantRecipe rec3 = new MerchantRecipe(sellItemThree,0);
        
        ItemStack ingredientThree_One = new ItemStack(Material.DIAMOND);
        rec3.addIngredient(ingredientThree_One);
        
        rec3.setMaxUses(1);
        rec3.setVillagerExperience(0); 
        rec3.setExperienceReward(false);
        // Trades appear in the order they are added, so the axe is the first slot and the ingot
        // exchange the last.
        recipeList.add(rec3);
       
        //Finalize Recipe
        v.setRecipes(recipeList);
    }
    
    public static void BigMax_Angry(Mob m)
    {
        Vindicator v = (Vindicator) m.getWorld().spawnEntity(m.getLocation(), EntityType.VINDICATOR);
        m.remove();
        
        v.setCustomName("Big Max");
        v.addScoreboardTag("Big Max Angry");
        v.setSilent(true);
        // A null loot table means the vindicator drops none of its vanilla loot.
        v.setLootTable(null);
        
        v.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(60);
        v.setHealth(60);
        v.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(12);
        v.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.33);
        v.addScoreboardTag(MobTag.SLOWNESS_AURA_III.toString());

        ItemStackEx hand = new ItemStackEx(Material.IRON_AXE);
        hand.setName("---");
        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 14, EquipmentSlot.HAND);
        // This axe lacks the wielder's health and speed modifiers and has a smaller attack speed
        // penalty (-2.4) than the one sold in trade.
        hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
        // The unsafe form applies these enchantments without checking whether the item can
        // normally take them.
        hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
        hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
        
        // The drop chance is set to NEVER so the axe is not dropped when the vindicator dies.
        v.getEquipment().setItemInMainHandDropChance(DropRate.NEVER.toFloat());
        v.getEquipment().setItemInMainHand(hand);
    }
}
