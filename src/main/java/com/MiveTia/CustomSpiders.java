/*
 * Replaces a given mob with a custom spider, always spawning the spider at the mob's location
 * before removing the mob. Derpy and DietTarantula are fixed named variants whose armor slots hold
 * a potion or a cobweb built through ItemStackEx, with drop rates passed to
 * MobSpawnHandler.setDropRatesForMob. GenericSpiderByRing scales health, follow range, knockback
 * resistance and random MobTag tags by ring 1 to 5. At ring 3 or above, and only when
 * SharedPluginData reports the teleporter plugin, it may also turn the spider into a "-S" variant
 * that carries a two-page written book in its boots slot.
 */
package com.MiveTia;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Spider;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import talriRen.BurgerPlugins;
import talriRen.DropRate;
import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

public class CustomSpiders 
{
    
    /**
     * Shared by every ring roll in this class; Derpy and DietTarantula make no random choices.
     */
    static Random random =new Random();
    
    public static void Derpy(Mob m)
    {
        Spider s = (Spider) m.getWorld().spawnEntity(m.getLocation(), EntityType.SPIDER);
        m.remove();
        
        //Spawn stats
        String name = "Derpy";
        s.setCustomName(name);
        s.addScoreboardTag(name);
        // Derpy gets the HIGH drop rate, while DietTarantula gets COMMON.
        MobSpawnHandler.setDropRatesForMob(s, DropRate.HIGH.toFloat());
        s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.18);
        
        //Set his Barf
        ItemStackEx chestplate = new ItemStackEx(Material.SPLASH_POTION);
        chestplate.setName("Derpy's Floaty Barfy Potion");
        PotionMeta pm = (PotionMeta) chestplate.getItemMeta();
        pm.setColor(Color.fromRGB(40, 180, 102));
        // 60 ticks is 3 seconds at amplifier 0 (level I); passing true replaces any existing
        // effect of the same type on the meta.
        pm.addCustomEffect(new PotionEffect(PotionEffectType.POISON,60,0), true);
        pm.addCustomEffect(new PotionEffect(PotionEffectType.LEVITATION,60,0), true);
        // getItemMeta hands back a copy, so the color and effects only reach the item once the
        // meta is written back here.
        chestplate.setItemMeta(pm);
        
        s.getEquipment().setChestplate(chestplate);
    }
    
    public static void DietTarantula(Mob m)
    {
        Spider s = (Spider) m.getWorld().spawnEntity(m.getLocation(), EntityType.SPIDER);
        m.remove();
        
        //Spawn stats
        String name = "Diet Tarantula";
        s.setCustomName(name);
        s.addScoreboardTag(name);
        MobSpawnHandler.setDropRatesForMob(s, DropRate.COMMON.toFloat());
        s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
        s.setHealth(25);
        s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(24);
        s.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.5);
        // Follow range 24 and speed 0.33 make this variant chase farther and faster than a plain
        // spider.
        s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.33);
        
        //Set Energy Drink
        ItemStackEx chestplate = new ItemStackEx(Material.POTION);
        chestplate.setName("Diet Tarantula Energy Drink");
        chestplate.addLore("Ohhhh Yeah!");
        PotionMeta pm = (PotionMeta) chestplate.getItemMeta();
        pm.setColor(Color.fromRGB(255,79,237));
        // 60*60 = 3600 ticks (3 minutes) of Speed II, since amplifier 1 is level II; 60*20 = 1200
        // ticks (1 minute) of Haste I.
        pm.addCustomEffect(new PotionEffect(PotionEffectType.SPEED,60*60,1), true);
        pm.addCustomEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,60*20,0), true);
        chestplate.setItemMeta(pm);
        s.getEquipment().setChestplate(chestplate);
        
        //Set Divine Web
        ItemStackEx leggings = new ItemStackEx(Material.COBWEB);
        leggings.setName("Divine Web");
        // The cobweb carries ItemTag names as lore lines of text; nothing in this method reads
        // them back.
        leggings.addLore(ItemTag.ACCESSORY.toString());
        leggings.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
        leggings.addLore(ItemTag.DIVINER.toString());
        s.getEquipment().setLeggings(leggings);
    }
    
    /**
     * The "Ring Spider" tag is always added, even when ring is outside 1 to 5 and no tier block
     * runs. Inside the tiers, max health and follow range both equal 16 + 4×ring (20 to 36),
     * knockback resistance is 0.1×ring, attack damage is ring + 1 from ring 3 onward, and armor is
     * ring − 3 from ring 4 onward.
     */
    public static void GenericSpiderByRing(Mob m, int ring)
    {
        Spider s = (Spider) m.getWorld().spawnEntity(m.getLocation(), EntityType.SPIDER);
        m.remove();
        s.addScoreboardTag("Ring Spider");
        
        if(ring == 1)
        {
            // Within each ring, each stronger effect uses a higher denominator, and every effect's
            // denominator moves one step down the scale 20, 10, 6, 4, 3 as the ring rises, so its
            // odds improve ring by ring.
            if(random.nextInt(20) == 0) //[0-19], 5% Jump Boost Effect
            {
                s.addScoreboardTag(MobTag.JUMP_BOOST_I.toString());
            }
            
            s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20);
            s.setHealth(20);
            s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(20);
            s.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.10);
        }
        if(ring == 2)
        {
            if(random.nextInt(10) == 0) //[0-9] 10% Jump Boost II
                s.addScoreboardTag(MobTag.JUMP_BOOST_II.toString());
            if(random.nextInt(20) == 0) //[0-19] 5% Sprint Effect
                s.addScoreboardTag(MobTag.SPRINTING.toString());
            
            s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(24);
            s.setHealth(24);
            s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(24);
            s.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.20);
        }
        if(ring == 3)
        {
            if(random.nextInt(6) == 0) //[0-5] 16.67% Jump Boost III
                s.addScoreboardTag(MobTag.JUMP_BOOST_III.toString());
            if(random.nextInt(10) == 0) //[0-9] 10% Sprint Effect
                s.addScoreboardTag(MobTag.SPRINTING.toString());
            if(random.nextInt(20) == 0) //[0-19] 5% Regen V Effect
                s.addScoreboardTag(MobTag.REGENERATION_V.toString());
            
            s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(28);
            s.setHealth(28);
            s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(28);
            s.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.30);
            
            s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(4);
        }
        if(ring == 4)
        {
            if(random.nextInt(4) == 0) // [0-3] 25% Jump Boost IV
                s.addScoreboardTag(MobTag.JUMP_BOOST_IV.toString());
            if(random.nextInt(6) == 0) //[0-5] 16.67% Sprint Effect
                s.addScoreboardTag(MobTag.SPRINTING.toString());
            if(random.nextInt(10) == 0) //[0-9] 10% Regen V Effect
                s.addScoreboardTag(MobTag.REGENERATION_V.toString());
            if(random.nextInt(20) == 0) //[0-19] 5% Slowness Aura Effect
                s.addScoreboardTag(MobTag.SLOWNESS_AURA_II.toString());
            
            s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(32);
            s.setHealth(32);
            s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(32);
            s.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.40);
            
            s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(5);
            s.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(1);
        }
        if(ring == 5)
        {
            if(random.nextInt(3) == 0) // [0-2] 33.3% Jump Boost V
                s.addScoreboardTag(MobTag.JUMP_BOOST_V.toString());
            if(random.nextInt(4) == 0) //[0-3] 25% Sprint Effect
                s.addScoreboardTag(MobTag.SPRINTING.toString());
            if(random.nextInt(6) == 0) //[0-5] 16.67% Regen V Effect
                s.addScoreboardTag(MobTag.REGENERATION_V.toString());
            if(random.nextInt(10) == 0) //[0-9] 10% Slowness Aura Effect
                s.addScoreboardTag(MobTag.SLOWNESS_AURA_II.toString());
            if(random.nextInt(20) == 0 ) //[0-19] 5% Slow Falling
                s.addScoreboardTag(MobTag.SLOW_FALL.toString());
            
            s.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(36);
            s.setHealth(36);
            s.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(36);
            s.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.50);
            
            s.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(6);
            s.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(2);
        }
        
        // This check runs after the tier blocks and tests only ring >= 3, so a ring of 6 or more
        // can still become "-S" while keeping vanilla stats. The roll is 1 in 10, and its tags are
        // added on top of any already rolled, so JUMP_BOOST_IV can sit beside a JUMP_BOOST_V or
        // III tag.
        if(SharedPluginData.getPluginExists(BurgerPlugins.TELEPORTER_SYSTEMS) && ring >= 3 && random.nextInt(10) == 0)
        {
            
            // Ring spiders are otherwise unnamed, so this name and its matching tag mark the
            // upgraded variant.
            String name = "-S";
            s.setCustomName(name);
            s.addScoreboardTag(name);
            
            s.addScoreboardTag(MobTag.JUMP_BOOST_IV.toString());
            s.addScoreboardTag(MobTag.HUNGER_AURA.toString());
            s.addScoreboardTag(MobTag.SPRINTING.toString());
            s.addScoreboardTag(MobTag.CLOAKING.toString());
            s.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.35);

            // The book uses a plain ItemStack, and its meta must be cast to BookMeta to set the
            // title, author, generation and pages.
            ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
            BookMeta bm = (BookMeta) book.getItemMeta();
            ArrayList<String> pages = new ArrayList<>();

            bm.setDisplayName("DIY Teleporter Technology");
            bm.setTitle("Blank");
            bm.setAuthor("-S");
            bm.setGeneration(BookMeta.Generation.TATTERED);
            
            // Each add is one page, so the book has two pages: the ingredient list, then the build
            // steps.
            pages.add("Required Ingredients:\n\n"
                    + "Glass X 9\n\n"
                    + "Magenta Glazed Terracota X 9\n\n"
                    + "Emerald Ore X 9\n\n"
                    + "Light Weighted Pressure Plate X 1");
            pages.add("Emerald ore in a flat 3x3 grid.\n\n"
                    + "Magenta Glazed Tarracota on top of the ores, arrow direction matters!\n\n"
                    + "Glass over the Terracotta, any color\n\n"
                    + "Place Pressure plate on the center. Click to use.");
            
            bm.setPages(pages);
            book.setItemMeta(bm);
            // The book's drop chance is set on the boots slot, which is the slot the book is
            // placed in on the next line.
            s.getEquipment().setBootsDropChance(DropRate.TEN.toFloat());
            s.getEquipment().setBoots(book);
        }
    }
}
