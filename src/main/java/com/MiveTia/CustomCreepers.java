/*
 * Replaces a given mob with a custom creeper setup whose strength scales with an integer ring
 * level. Sheeper spawns a tinted, buffed sheep where the mob stood, removes the mob, then spawns a
 * creeper at the sheep's spot and mounts it on the sheep. GenericCreeperByRing swaps the mob for a
 * single creeper whose health, knockback resistance and odds of extra scoreboard tags grow from
 * ring 1 to 5. Both methods roll against the one shared static random and write MobTag names onto
 * the entity as plain strings.
 */
package com.MiveTia;

import java.util.Random;

import org.bukkit.DyeColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Sheep;

public class CustomCreepers
{
    /**
     * Unseeded and shared by both methods, so each call's rolls follow from earlier calls on the
     * same instance.
     */
    static Random random = new Random();
    
    /**
     * The mob's location is read before m.remove(), so the sheep takes the removed mob's place.
     */
    public static void Sheeper(Mob m, int ring)
    {
        Sheep sheep = (Sheep) m.getWorld().spawnEntity(m.getLocation(), EntityType.SHEEP); //Covert to Sheep
        m.remove();
        String name = "PTSD Sheep";
        sheep.addScoreboardTag("PTSD Sheep");
        sheep.setCustomName(name);
        sheep.addScoreboardTag(name);
        sheep.setSilent(true);
        //Set Stats based on ring level
        if(ring <= 2)
        {
            // The four separate ifs cover every int with no overlap (≤2, 3, 4, ≥5), so exactly one
            // tier applies, and a ring of 0 or below also gets this lime tier.
            sheep.setColor(DyeColor.LIME);
            sheep.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.28);
            sheep.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(8);
        }
        
        if(ring == 3)
        {
            sheep.setColor(DyeColor.YELLOW);
            sheep.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.3);
            sheep.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(16);
        }
        if(ring == 4)
        {
            sheep.setColor(DyeColor.RED);
            sheep.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.32);
            sheep.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(24);
        }
        if(ring >= 5)
        {
            sheep.setColor(DyeColor.BLACK);
            sheep.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.34);
            sheep.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(32);
        }
        
        // Raising the max base does not raise current health, so the sheep is healed to the new
        // max here: a ring 4 sheep starts at 24 rather than at the health it spawned with.
        sheep.setHealth(sheep.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
        
        
        Creeper c = (Creeper) m.getWorld().spawnEntity(sheep.getLocation(), EntityType.CREEPER);
        c.setCustomName("Sheeper");
        c.addScoreboardTag("Sheeper");
        c.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(50 + ring*5);
        c.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(20 + ring*5);
        c.setHealth(20 + ring*5);
        // Only rings 5 and up can roll this, with nextInt(5)==0 giving 1 chance in 5 of a charged
        // creeper.
        if(ring>=5 && random.nextInt(5)==0)
            c.setPowered(true);
        
        // The creeper rides the sheep, so it travels at the sheep's ring-based speed instead of
        // walking on its own.
        sheep.addPassenger(c);
    }
    
    /**
     * Only rings 1 to 5 change anything; any other ring leaves a plain vanilla creeper with no
     * tags. Max health follows 20 + 5×ring (25 to 45) and knockback resistance 0.05×ring. Each
     * effect roll is independent, so a creeper can gain several pairs of tags.
     */
    public static void GenericCreeperByRing(Mob m, int ring)
    {
        Creeper c = (Creeper) m.getWorld().spawnEntity(m.getLocation(), EntityType.CREEPER);
        m.remove();
          
        if(ring == 1)
        {
            c.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
            // setHealth follows the new max so the creeper spawns at full health rather than at
            // its default.
            c.setHealth(25);
            c.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.05);
        }
        if(ring == 2)
        {
            if(random.nextInt(20) == 0) //[0-19], 5% Flaming Effect
            {
                // FLAMING is always added together with SPRINTING; the other effects are likewise
                // added in fixed pairs.
                c.addScoreboardTag(MobTag.FLAMING.toString());
                c.addScoreboardTag(MobTag.SPRINTING.toString());
            }
            
            c.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
            c.setHealth(30);
            c.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.10);
        }
        if(ring == 3)
        {
            if(random.nextInt(10) == 0) //[0-9], 10% Flaming Effect
            {
                c.addScoreboardTag(MobTag.FLAMING.toString());
                c.addScoreboardTag(MobTag.SPRINTING.toString());
            }
            if(random.nextInt(10) == 0) //[0-9], 10% Smoking Effect
            {
                c.addScoreboardTag(MobTag.SMOKING.toString());
                c.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
            }
            c.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(35);
            c.setHealth(35);
            c.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.15);
        }
        if(ring == 4)
        {
            // With four independent 1-in-6 rolls, a ring 4 creeper gets no extras (5/6)^4 ≈ 48% of
            // the time; ring 5's 1-in-5 rolls lower that to (4/5)^4 ≈ 41%.
            if(random.nextInt(6) == 0) //[0-5] 16.67% Lightening Effect
                c.setPowered(true);
            if(random.nextInt(6) == 0) //[0-5], 16.67% Flaming Effect
            {
                c.addScoreboardTag(MobTag.FLAMING.toString());
                c.addScoreboardTag(MobTag.SPRINTING.toString());
            }
            if(random.nextInt(6) == 0) //[0-5], 16.67% Smoking Effect
            {
                c.addScoreboardTag(MobTag.SMOKING.toString());
                c.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
            }
            if(random.nextInt(6) == 0) //[0-5], 16.67% Love Effect
            {
                c.addScoreboardTag(MobTag.LOVE_AURA.toString());
                c.addScoreboardTag(MobTag.SLOWNESS_AURA_II.toString());
            }
            c.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
            c.setHealth(40);
            c.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.20);
        }
        if(ring == 5)
        {
            if(random.nextInt(5) == 0) //[0-4] 25% Lightening Effect
                c.setPowered(true);
            if(random.nextInt(5) == 0) //[0-4], 25% Flaming Effect
            {
                c.addScoreboardTag(MobTag.FLAMING.toString());
                c.addScoreboardTag(MobTag.SPRINTING.toString());
            }
            if(random.nextInt(5) == 0) //[0-4], 25% Smoking Effect
            {
                c.addScoreboardTag(MobTag.SMOKING.toString());
                c.addScoreboardTag(MobTag.BLINDNESS_AURA.toString());
            }
            if(random.nextInt(5) == 0) //[0-4], 25% Love Effect
            {
                c.addScoreboardTag(MobTag.LOVE_AURA.toString());
                c.addScoreboardTag(MobTag.SLOWNESS_AURA_II.toString());
            }
            c.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(45);
            c.setHealth(45);
            c.getAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE).setBaseValue(0.25);
        }
    }
}
