package com.MiveTia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import talriRen.DropRate;
import talriRen.ItemStackEx;

/**
 * Factory methods that each swap a given mob for a custom named zombie. Every method spawns the
 * zombie where the mob stood, then removes the mob.
 */
public class CustomZombies {
    /**
     * One Random shared by all spawns. Every "x in n" chance below is drawn from it.
     */
    static Random random = new Random();
    /**
     * Head items keyed by the zombie's exact name. Each method looks up its own name, so each name
     * needs an entry here.
     */
    static Map<String, ItemStack> heads = new HashMap<>();

    public static void DeadCatch(Mob p) {
        // Spawn before remove, so the location is read from the mob while it still exists.
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        // This one string is the custom name, the scoreboard tag and the heads key. Renaming it
        // changes all three, and the heads entry must be renamed to match.
        String name = "Dead Catch";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        z.addScoreboardTag(MobTag.HUNGER_AURA.toString());
        MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

        // Set max health before current health. Bukkit rejects setHealth values above the current
        // maximum.
        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(15);
        z.setHealth(15);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2);
        z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(5.0);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Dead Catch's Head");
        helmet.addLore(ItemTag.DURABILITY_150.toString());
        // Unsafe enchantments allow levels above the vanilla cap, such as Respiration 5 here.
        helmet.addUnsafeEnchantment(Enchantment.OXYGEN, 5);
        helmet.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
        z.getEquipment().setHelmet(helmet);

        ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
        chestplate.setName("Fishy Chestplate");
        chestplate.setColor(Color.fromRGB(92, 255, 152));
        chestplate.addLore("Armor Value Free!");
        chestplate.addLore(ItemTag.ENERGY_II.toString());
        chestplate.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.3, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_LUCK, 4.0, EquipmentSlot.CHEST);
        chestplate.addUnsafeEnchantment(Enchantment.THORNS, 2);
        z.getEquipment().setChestplate(chestplate);

        // A fish in the leggings slot serves as a droppable item rather than armour.
        ItemStackEx leggings = new ItemStackEx(Material.SALMON);
        leggings.setName("Questionable Fish");
        // nextInt(2) gives 0 or 1, so the stack holds 1 or 2 salmon.
        leggings.setAmount(random.nextInt(2) + 1);
        z.getEquipment().setLeggingsDropChance(DropRate.FIFTY.toFloat());
        z.getEquipment().setLeggings(leggings);

        ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
        boots.setName("Fishy Boots");
        boots.setColor(Color.fromRGB(92, 255, 152));
        boots.addLore(ItemTag.ENERGY_II.toString());
        boots.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.2, EquipmentSlot.FEET);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 4);
        boots.addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, 3);
        z.getEquipment().setBoots(boots);

        ItemStackEx hand = new ItemStackEx(Material.FISHING_ROD);
        hand.setName("Dead Catch's Fishin' Pole");
        // Half of the rods get the handheld effects. ENERGY_V needs a second success, so it
        // appears on 1 in 4 rods.
        if(random.nextBoolean()) {
            hand.addLore(ItemTag.HANDHELD.toString());
            hand.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
            hand.addLore(ItemTag.IMMUNITY_TO_NAUSEA.toString());
            if(random.nextBoolean())
                hand.addLore(ItemTag.ENERGY_V.toString());
        }

        z.getEquipment().setItemInMainHandDropChance(DropRate.HIGH.toFloat());
        z.getEquipment().setItemInMainHand(hand);

        // nextInt(4) is nonzero 3 times in 4, so the shard is the usual off-hand and the book the
        // 1-in-4 case.
        if(random.nextInt(4)!=0) {
            ItemStackEx offhand = new ItemStackEx(Material.PRISMARINE_SHARD);
            offhand.setName("Gravity Shard");
            if (random.nextBoolean())
                offhand.addLore(ItemTag.FOCUS_V.toString());

            offhand.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.5, EquipmentSlot.OFF_HAND);

            z.getEquipment().setItemInOffHandDropChance(DropRate.TEN.toFloat());
            z.getEquipment().setItemInOffHand(offhand);
        }
        else
        {
            ItemStackEx book = new ItemStackEx(Material.WRITTEN_BOOK);
            // A WRITTEN_BOOK's meta is a BookMeta. Edits go to this copy until setItemMeta writes
            // it back.
            BookMeta bm = (BookMeta) book.getItemMeta();

            ArrayList<String> pages = new ArrayList<>();

            bm.setDisplayName("The tale of Cobble and Kelp");
            bm.setTitle("Blank");
            bm.setAuthor("The Land and the Sea.");
            bm.setGeneration(BookMeta.Generation.ORIGINAL);

            pages.add("In the year 9 of Our Lord Notch, the oceans became filled with new life and color.\n" +
                    "Many, appreciating this newfound beauty began collecting Kelp from the seas.\n" +
                    "They crafted a tower of dried kelp at the edge of the ocean, praising this new block.\n");

            pages.add("Among them were TideRunner and MossyOar, who wore suits of Kelp to show allegiance to their god.\n\n" +
                    "Their tower was beautiful and mighty.");

            pages.add("But, not all gave praise to the new, there were those who stood by the old, the solid tried and true ways.\n" +
                    "They set themselves, by tradition, to building a tower of cobblestone, and very nearby. \n");

            pages.add("Among them were StoneWarden and GravelKnight.\n\n" +
                    "Their tower was beautiful and mighty, and they wore suits of Cobblestone, showing allegiance to their god.\n\n");

            pages.add("Wildflora watched from nearby, tending her garden as is her way. She saw the towers grow, and the lives lost from falling.\n" +
                    "Sadly, she saw the competition become to feirce, whose tower was bigger? Whose was more beautiful?\n" +
                    "Those who had been friends became divided.\n\n");

            pages.add("Seeing the lives lost, the struggle between friends, it was decided by the people that Kelp and Cobble should no longer fight.\n\n" +
                    "Instead let us fuse the powers and beauty of the old and new, land and sea, appreciating all that is. \n\n");

            pages.add("So was born the CobbleKelp Fusion Armor, a reminder that we are all one, and stronger together.\n\n" +
                    "CobbleKelp Fusion Armor:\n" +
                    "Kelp Armor on one side.\n Cobble Armor on the other.\n Fill the rest with Lava Buckets\n");

            bm.setPages(pages);
            book.setItemMeta(bm);
            // Lore is added only after the edited book meta is written back, so that write can't
            // replace it.
            book.addLore(ItemTag.ACCESSORY.toString());
            book.addLore(ItemTag.LOVE_AURA.toString());

            z.getEquipment().setItemInOffHandDropChance(DropRate.ARTIFACT.toFloat());
            z.getEquipment().setItemInOffHand(book);
        }
    }

    public static void DisapprovingFather(Mob p) {
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        String name = "Disapproving Father";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        z.addScoreboardTag(MobTag.FLAMING.toString());
        MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

        // 80 is above a zombie's default maximum of 20. Keep this line before setHealth(80), or
        // that call fails.
        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(80);
        z.setHealth(80);
        z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(80.0);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.4);
        z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(13.0);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Disapproving Father's Head");
        helmet.addLore(ItemTag.RESISTANCE.toString());
        helmet.addLore(ItemTag.FURY_IV.toString());


        // These two rolls are independent. Durability has a 3-in-4 chance and armour a 1-in-4
        // chance, so a head can get both, either, or neither.
        if(random.nextInt(4)!=0)
            helmet.addLore(ItemTag.DURABILITY_200.toString());

        if(random.nextInt(4)==0)
            helmet.addAttribute(Attribute.GENERIC_ARMOR,3,EquipmentSlot.HEAD);

        z.getEquipment().setHelmetDropChance(DropRate.RARE.toFloat());
        z.getEquipment().setHelmet(helmet);

        ItemStackEx chestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
        chestplate.setName("Disapproving Fathers Shirt");
        chestplate.setColor(Color.fromRGB(255, 117, 122));
        chestplate.addLore(ItemTag.PERMANENCE_VI.toString());
        chestplate.addLore(ItemTag.FURY_II.toString());
        chestplate.addLore("Dads favorite shirt");
        chestplate.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, 0.02, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_ARMOR, 8, EquipmentSlot.CHEST);
        chestplate.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.CHEST);
        chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 5);
        chestplate.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
        z.getEquipment().setChestplate(chestplate);

        ItemStackEx boots = new ItemStackEx(Material.LEATHER_BOOTS);
        boots.setName("Disapproving Fathers Old Sneakers");
        boots.setColor(Color.fromRGB(255, 105, 220));
        boots.addLore(ItemTag.PERMANENCE_VI.toString());
        boots.addLore(ItemTag.FURY_III.toString());
        boots.addLore("Ripe");

        boots.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.02, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.FEET);
        boots.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.FEET);

        boots.addUnsafeEnchantment(Enchantment.THORNS, 3);
        boots.addUnsafeEnchantment(Enchantment.FROST_WALKER, 1);
        z.getEquipment().setBoots(boots);

        ItemStackEx hand = new ItemStackEx(Material.DIAMOND_SWORD);
        hand.setName("Disapproving Fathers Sword");
        hand.addLore("For killing his child's lovers");
        if(random.nextBoolean()) {
            hand.addLore(ItemTag.HANDHELD.toString());
            hand.addLore(ItemTag.FURY_III.toString());
        }

        // nextInt(5) gives 0 to 4, so Sharpness ranges from 6 to 10.
        hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 6 + random.nextInt(5));
        hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 4);

        z.getEquipment().setItemInMainHand(hand);

        ItemStackEx offhand = new ItemStackEx(Material.SHIELD);
        offhand.setName("Disapproving Fathers Shield");
        offhand.addLore("Smashes skulls very well");
        if(random.nextBoolean()) {
            offhand.addLore(ItemTag.HANDHELD.toString());
            offhand.addLore(ItemTag.FURY_III.toString());
        }
        offhand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 3, EquipmentSlot.HAND);
        offhand.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.HAND);

        // Fetched after the lore and attributes are added, so the meta written back at the end
        // still holds them. Changes made to the item after this point would be overwritten.
        ItemMeta meta = offhand.getItemMeta();

        // The shield's pattern is stored as a banner block state
        BlockStateMeta bmeta = (BlockStateMeta)meta;
        // The cast only holds because the item is a SHIELD. Other materials carry a different
        // block state.
        Banner banner = (Banner)bmeta.getBlockState();

        banner.setBaseColor(DyeColor.CYAN);
        banner.addPattern(new Pattern(DyeColor.RED, PatternType.SQUARE_BOTTOM_LEFT));
        banner.addPattern(new Pattern(DyeColor.ORANGE, PatternType.SQUARE_BOTTOM_RIGHT));
        banner.addPattern(new Pattern(DyeColor.BLACK, PatternType.GRADIENT_UP));
        banner.addPattern(new Pattern(DyeColor.BLACK, PatternType.FLOWER));

        // Apply the pattern changes to the state before it is stored back into the meta.
        banner.update();
        bmeta.setBlockState(banner);

        // Write the meta back, or the shield keeps its plain pattern.
        offhand.setItemMeta(bmeta);
        z.getEquipment().setItemInOffHand(offhand);
    }

    public static void Efinuglee(Mob p) {
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        String name = "Efinuglee";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        MobSpawnHandler.setDropRatesForMob(z, DropRate.COMMON.toFloat());

        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(10);
        z.setHealth(10);
        z.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(10.0);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Efinuglee's Head");
        helmet.addLore("A Mother *Could* Love");

        // Independent coin flips. The health penalty and the binding curse each appear on half the
        // heads.
        if(random.nextBoolean())
            helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH, -2, EquipmentSlot.HEAD);
        helmet.addAttribute(Attribute.GENERIC_ARMOR,2,EquipmentSlot.HEAD);
        if(random.nextBoolean())
            helmet.addUnsafeEnchantment(Enchantment.BINDING_CURSE, 1);
        helmet.addUnsafeEnchantment(Enchantment.THORNS, 5);
        z.getEquipment().setHelmet(helmet);

        ItemStackEx hand = new ItemStackEx(Material.STICK);
        hand.setName("The Ugly Stick");
        // A 1-in-5 chance that the stick gets its handheld effects.
        if(random.nextInt(5)==0) {
            hand.addLore(ItemTag.HANDHELD.toString());
            hand.addLore(ItemTag.ENERGY_III.toString());
        }
        hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 2.0, EquipmentSlot.HAND);
        hand.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);

        z.getEquipment().setItemInMainHand(hand);
    }

    public static void Electrobank(Mob p) {
        Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
        p.remove();

        String name = "Electrobank";
        z.setCustomName(name);
        z.addScoreboardTag(name);
        z.addScoreboardTag(MobTag.REGENERATION_I.toString());
        z.addScoreboardTag(MobTag.STUTTERPORT.toString());
        z.setSilent(true);
        MobSpawnHandler.setDropRatesForMob(z, DropRate.RARE.toFloat());

        z.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(25);
        z.setHealth(25);
        z.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(8.0);
        z.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.1);

        ItemStackEx helmet = new ItemStackEx(heads.get(name));
        helmet.setName("Electrobank's Head");
        helmet.addLore(ItemTag.NIGHT_VISION.toString());
        helmet.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        helmet.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        helmet.addAttribute(Attribute.GENERIC_MAX_HEALTH,4,EquipmentSlot.HEAD);
        // nextInt(6) is nonzero 5 times in 6, so most heads get the speed bonus.
        if(random.nextInt(6)!=0)
            helmet.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED,0.01,EquipmentSlot.HEAD);


        z.getEquipment().setHelmet(helmet);

        // The suit pieces get lore but no custom name. Only the head and the pickaxe are named.
        ItemStackEx chestplate = new ItemStackEx(Material.IRON_CHESTPLATE);
        chestplate.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        chestplate.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        z.getEquipment().setChestplate(chestplate);

        ItemStackEx leggings = new ItemStackEx(Material.IRON_LEGGINGS);
        leggings.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        leggings.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        z.getEquipment().setLeggings(leggings);

        ItemStackEx boots = new ItemStackEx(Material.IRON_BOOTS);
        boots.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        if(random.nextInt(4)==0)
            boots.addLore(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
        boots.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        z.getEquipment().setBoots(boots);
        // The boots have their own drop chance, which can differ from the mob-wide rate.
        z.getEquipment().setBootsDropChance(DropRate.HIGH.toFloat());

        ItemStackEx hand = new ItemStackEx(Material.IRON_PICKAXE);
        hand.addLore(ItemTag.ELECTRONIC_SUIT.toString());
        hand.addLore("4 Piece Set. Slowness, Hunger, Haste II.");
        hand.setName("Ion Spike");
        hand.addLore(ItemTag.HANDHELD.toString());
        hand.addLore(ItemTag.REGENERATION_I.toString());
        hand.addLore(ItemTag.UNMENDABLE.toString());
        hand.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 5);
        // nextInt(3)+2 gives Fortune 2 to 4. The line below gives Efficiency 2 to 6 by
        // nextInt(5)+2.
        hand.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, random.nextInt(3)+2);
        hand.addUnsafeEnchantment(Enchantment.DIG_SPEED, random.nextInt(5)+2);
        z.getEquipment().setItemInMainHand(hand);
        z.getEquipment().setItemInMainHandDropChance(DropRate.ARTIFACT.toFloat());
    }
}
