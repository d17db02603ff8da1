/*
 * Defines a fixed set of item tags, each declared with an int code, and renders each tag as a
 * coloured, human-readable label. Callers hold a constant and either compare it or turn it into
 * text. Turning a constant into text goes through the overridden toString, which tests the
 * constant by identity against a long chain of cases. For a match, it returns a BungeeCord
 * ChatColor followed by a label. The colour groups related tags, and the NULL constant falls
 * through to an uncoloured fallback. No state is shared or changed, so calls may happen in any
 * order.
 */
package com.MiveTia;

/**
 * Enum constants are singletons, so comparing tags with == is reliable. Because toString is
 * overridden, name() and valueOf still use the constant identifiers such as SPEED_II, while string
 * concatenation and printing produce the coloured label. Code that stores or looks up tags by text
 * should therefore use name(), not toString().
 */
public enum ItemTag
{
    /**
     * NULL has the only negative code. No branch in toString matches it, so it prints as the plain
     * text ItemTag.Null with no colour code in front.
     */
    NULL(-1),
    /**
     * ACCESSORY and HANDHELD sit in the 1000 range although they are declared before the code-1
     * tags. As a result, ordinal() follows declaration order and not the numeric codes: ACCESSORY
     * has ordinal 1, while its code is 1000.
     */
    ACCESSORY(1000),
    HANDHELD(1001),
    /**
     * These three low codes, 1 to 3, are the only tags that toString colours LIGHT_PURPLE.
     */
    LOVE_AURA(1),
    FLAMING(2),
    SMOKING(3),
    /**
     * The 100-range tags from here to MAGIC_COMPASS use consecutive codes 100 to 104 and all print
     * in DARK_GREEN.
     */
    COMPASS(100),
    CLOCK(101),
    DIVINER(102),
    LIGHT_METER(103),
    MAGIC_COMPASS(104),
    /**
     * The four rainbow armour pieces take codes 110 to 113, one per slot. The permanence tiers
     * continue the same run without a gap.
     */
    RAINBOW_HELMET(110),
    RAINBOW_CHESTPLATE(111),
    RAINBOW_LEGGINGS(112),
    RAINBOW_BOOTS(113),
    /**
     * Permanence tiers step by one code per level. For example, PERMANENCE_I is 114 and
     * PERMANENCE_X is 114 + 9 = 123, and toString prints the matching Roman numeral after
     * "Permanence".
     */
    PERMANENCE_I(114),
    PERMANENCE_II(115),
    PERMANENCE_III(116),
    PERMANENCE_IV(117),
    PERMANENCE_V(118),
    PERMANENCE_VI(119),
    PERMANENCE_VII(120),
    PERMANENCE_VIII(121),
    PERMANENCE_IX(122),
    PERMANENCE_X(123),
    /**
     * Regeneration, jump boost and speed each take a block of five consecutive codes, from 150
     * through 164. Tier n of a family is the family's first code plus n − 1; for example,
     * SPEED_III is 160 + 2 = 162.
     */
    REGENERATION_I(150),
    REGENERATION_II(151),
    REGENERATION_III(152),
    REGENERATION_IV(153),
    REGENERATION_V(154),
    JUMP_BOOST_I(155),
    JUMP_BOOST_II(156),
    JUMP_BOOST_III(157),
    JUMP_BOOST_IV(158),
    JUMP_BOOST_V(159),
    SPEED_I(160),
    SPEED_II(161),
    SPEED_III(162),
    SPEED_IV(163),
    SPEED_V(164),
    /**
     * Sustenance has three tiers, not five, ending at 167. The codes then jump to 170, leaving 168
     * and 169 unassigned.
     */
    SUSTENANCE_I(165),
    SUSTENANCE_II(166),
    SUSTENANCE_III(167),
    /**
     * From 170 to 185, each effect has an even code and its IMMUNITY_TO_ counterpart has the next
     * odd code. For example, BLINDNESS is 170 and IMMUNITY_TO_BLINDNESS is 171. Keep this pairing
     * if adding an effect here.
     */
    BLINDNESS(170),
    IMMUNITY_TO_BLINDNESS(171),
    GLOWING(172),
    IMMUNITY_TO_GLOWING(173),
    HUNGER(174),
    IMMUNITY_TO_HUNGER(175),
    MINING_FATIGUE(176),
    IMMUNITY_TO_MINING_FATIGUE(177),
    NAUSEA(178),
    IMMUNITY_TO_NAUSEA(179),
    POISON(180),
    IMMUNITY_TO_POISON(181),
    SLOWNESS(182),
    IMMUNITY_TO_SLOWNESS(183),
    WITHER(184),
    IMMUNITY_TO_WITHER(185),
    /**
     * This immunity tag has no matching effect constant in the enum; it stands alone at code 190.
     */
    IMMUNITY_TO_ELECTRICITY(190),
    /**
     * From here to PARROT_SUMMONER, the codes are spaced in steps of ten, with small runs inside a
     * step. Examples are COLD_RESISTANCE and HEAT_RESISTANCE at 210 and 211, and the three tags at
     * 220 to 222.
     */
    WEAKNESS_TO_FIRE(200),
    COLD_RESISTANCE(210),
    HEAT_RESISTANCE(211),
    SLOW_FALL(220),
    NIGHT_VISION(221),
    RESISTANCE(222),
    /**
     * Every tag from CARROT_SNIFFER to PARROT_SUMMONER prints in DARK_GREEN, like the other
     * ability tags.
     */
    CARROT_SNIFFER(230),
    COW_MAGNETISM(240),
    CHICKEN_MAGNETISM(241),
    PARROT_SUMMONER(250),
    /**
     * Levitation uses its own hundred, 300 to 304, with the tier again equal to code − 300 + 1.
     */
    LEVITATION_I(300),
    LEVITATION_II(301),
    LEVITATION_III(302),
    LEVITATION_IV(303),
    LEVITATION_V(304),
    /**
     * Vampirism (350 to 354) and electric strikes (355 to 359) share the 350 block, five codes
     * each. ELECTRIC_STRIKES_I therefore starts right after VAMPIRISM_V.
     */
    VAMPIRISM_I(350),
    VAMPIRISM_II(351),
    VAMPIRISM_III(352),
    VAMPIRISM_IV(353),
    VAMPIRISM_V(354),
    ELECTRIC_STRIKES_I(355),
    ELECTRIC_STRIKES_II(356),
    ELECTRIC_STRIKES_III(357),
    ELECTRIC_STRIKES_IV(358),
    ELECTRIC_STRIKES_V(359),
    /**
     * The 2001 to 2013 run is the only group toString colours GOLD. Note the label for TEAM_COBBLE
     * and TEAM_KELP ends with an exclamation mark.
     */
    ANGEL_FLUFF(2001),
    DOOM_BUNNY (2002),
    ELECTRONIC_SUIT(2003),
    LEAFY_GREENS(2004),
    MEAT_SUIT(2005),
    MELON_TIME(2006),
    REDSTONE_ARMOR(2007),
    TEAM_COBBLE(2008),
    TEAM_KELP(2009),
    THE_BUSHMAN(2010),
    UNDYING_LOVE(2011),
    ZOMBIE_NINJA_GEAR(2012),
    THE_UNSPEAKABLE_ONE(2013),
    /**
     * The 3000-range arrow tags, and the 3100-range tags below them, print in DARK_GREEN like the
     * ability tiers.
     */
    EXPLOSIVE_ARROWS(3000),
    SPLITTER_ARROWS(3001),
    LETHAL_SHOT(3002),
    WAND_OF_HEALING(3101),
    GRAVITY_WELL(3102),
    /**
     * Each durability code rises by one for every 50 points shown in its label. DURABILITY_50 is
     * 4001, and DURABILITY_200 is 4004, which prints in DARK_GRAY as "Durability: 200/200", so the
     * value is 50 × (code − 4000).
     */
    DURABILITY_50(4001),
    DURABILITY_100(4002),
    DURABILITY_150(4003),
    DURABILITY_200(4004),
    DURABILITY_250(4005),
    DURABILITY_300(4006),
    DURABILITY_350(4007),
    DURABILITY_400(4008),
    /**
     * IMMOLATING shares the RED colour only with UNMENDABLE at the end of the list. SUPER_COOKIE
     * at 4104 prints in YELLOW instead.
     */
    IMMOLATING(4102),
    SUPER_COOKIE(4104),
    /**
     * Fury, focus and energy each take five codes, starting at 4200, 4210 and 4220. This leaves
     * the last five codes of each ten-block (4205 to 4209, 4215 to 4219) unassigned.
     */
    FURY_I(4200),
    FURY_II(4201),
    FURY_III(4202),
    FURY_IV(4203),
    FURY_V(4204),
    FOCUS_I(4210),
    FOCUS_II(4211),
    FOCUS_III(4212),
    FOCUS_IV(4213),
    FOCUS_V(4214),
    ENERGY_I(4220),
    ENERGY_II(4221),
    ENERGY_III(4222),
    ENERGY_IV(4223),
    ENERGY_V(4224),
    /**
     * Every tag from here to DONATE_BEEF prints in YELLOW, as does SUPER_COOKIE. The labels keep
     * the constant's spelling, so AMANITA_MUSCARA prints "Amanita Muscara".
     */
    AMANITA_MUSCARA(5001),
    BUSHMAN_HAIR(5002),
    EXTRA_RANCID(5003),
    EYE_OF_SNIPE(5004),
    FAIRY_DUST(5005),
    REAPERS_THIGHBONE(5006),
    /**
     * The six tree-named tags run consecutively from 5100 to 5105. In toString they are tested
     * after CURRENCY and the beef tags, which has no effect on the result because each constant
     * matches exactly one branch.
     */
    MOTHER_ACACIA(5100),
    MEGA_BIRCH(5101),
    DARKEST_OAK(5102),
    JUNGLE_WUMPUS(5103),
    OAK_GIANT(5104),
    CALIFORNIA_REDWOOD(5105),
    /**
     * GLUE, CURRENCY and the two beef tags each start a separate block (5500, 6000, 6500), with
     * the two beef tags adjacent at 6500 and 6501.
     */
    GLUE(5500),
    CURRENCY(6000),
    VOTE_BEEF(6500),
    DONATE_BEEF(6501),
    /**
     * UNMENDABLE has the highest code, 6600, and is the last constant. Any constant added after it
     * needs the semicolon moved to the new last entry.
     */
    UNMENDABLE(6600);

    /**
     * Every constant passes exactly one int here. Since this is the only constructor, a new
     * constant declared without a number will not compile.
     */
    ItemTag(int type){

    }

    /**
     * The result is a colour code followed by the label. For example, SPEED_II returns
     * ChatColor.DARK_GREEN joined with "Speed II". The colour's own text is the legacy
     * section-sign formatting code that chat clients read as "switch colour". Each call walks the
     * chain from the top until it finds the matching constant, so later constants cost more
     * comparisons. Because the constants are distinct, moving a branch changes only cost, never
     * the returned text.
     */
    @Override public String toString() {
        // The colour is chosen per branch, not derived from the code number. To change a tag's
        // colour or wording, edit its branch; moving a constant to a different code changes
        // nothing here.
        if(this == ACCESSORY) return net.md_5.bungee.api.ChatColor.BLUE + "*Accessory*";
        else if(this == HANDHELD) return net.md_5.bungee.api.ChatColor.BLUE + "*Handheld*";
        else if(this == LOVE_AURA) return net.md_5.bungee.api.ChatColor.LIGHT_PURPLE + "Love Aura";
        else if(this == FLAMING) return net.md_5.bungee.api.ChatColor.LIGHT_PURPLE + "Flaming";
        else if(this == SMOKING) return net.md_5.bungee.api.ChatColor.LIGHT_PURPLE + "Smoking";
        else if(this == COMPASS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Compass";
        else if(this == CLOCK) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Clock";
        else if(this == DIVINER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Diviner";
        else if(this == LIGHT_METER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Light Meter";
        else if(this == MAGIC_COMPASS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Magic Compass";
        else if(this == REGENERATION_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Regeneration I";
        else if(this == REGENERATION_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Regeneration II";
        else if(this == REGENERATION_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Regeneration III";
        else if(this == REGENERATION_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Regeneration IV";
        else if(this == REGENERATION_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Regeneration V";
        else if(this == SLOW_FALL) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Slow Fall";
        else if(this == BLINDNESS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Blindness";
        else if(this == IMMUNITY_TO_BLINDNESS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Blindness";
        else if(this == HUNGER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Hunger";
        else if(this == IMMUNITY_TO_HUNGER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Hunger";
        else if(this == WITHER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Wither";
        else if(this == IMMUNITY_TO_WITHER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Wither";
        else if(this == NAUSEA) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Nausea";
        else if(this == IMMUNITY_TO_NAUSEA) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Nausea";
        else if(this == NIGHT_VISION) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Night Vision";
        else if(this == CARROT_SNIFFER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Carrot Sniffer";
        else if(this == WEAKNESS_TO_FIRE) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Weakness to Fire";
        else if(this == JUMP_BOOST_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Jump Boost I";
        else if(this == JUMP_BOOST_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Jump Boost II";
        else if(this == JUMP_BOOST_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Jump Boost III";
        else if(this == JUMP_BOOST_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Jump Boost IV";
        else if(this == JUMP_BOOST_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Jump Boost V";
        else if(this == SPEED_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Speed I";
        else if(this == SPEED_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Speed II";
        else if(this == SPEED_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Speed III";
        else if(this == SPEED_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Speed IV";
        else if(this == SPEED_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Speed V";
        else if(this == SLOWNESS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Slowness";
        else if(this == IMMUNITY_TO_SLOWNESS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Slowness";
        else if(this == RESISTANCE) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Resistance";
        else if(this == COW_MAGNETISM) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Cow Magnetism";
        else if(this == CHICKEN_MAGNETISM) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Chicken Magnetism";
        else if(this == PARROT_SUMMONER) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Parrot Summoner";
        else if(this == RAINBOW_HELMET) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Rainbow Helmet";
        else if(this == RAINBOW_CHESTPLATE) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Rainbow Chestplate";
        else if(this == RAINBOW_LEGGINGS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Rainbow Leggings";
        else if(this == RAINBOW_BOOTS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Rainbow Boots";
        else if(this == PERMANENCE_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence I";
        else if(this == PERMANENCE_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence II";
        else if(this == PERMANENCE_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence III";
        else if(this == PERMANENCE_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence IV";
        else if(this == PERMANENCE_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence V";
        else if(this == PERMANENCE_VI) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence VI";
        else if(this == PERMANENCE_VII) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence VII";
        else if(this == PERMANENCE_VIII) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence VIII";
        else if(this == PERMANENCE_IX) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence IX";
        else if(this == PERMANENCE_X) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Permanence X";
        else if(this == COLD_RESISTANCE) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Cold Resistance";
        else if(this == HEAT_RESISTANCE) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Heat Resistance";
        else if(this == IMMUNITY_TO_ELECTRICITY) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Electricity";
        else if(this == POISON) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Poison";
        else if(this == IMMUNITY_TO_POISON) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Poison";
        else if(this == GLOWING) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Glowing";
        else if(this == IMMUNITY_TO_GLOWING) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunity to Glowing";
        else if(this == MINING_FATIGUE) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Mining Fatigue";
        else if(this == IMMUNITY_TO_MINING_FATIGUE) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Immunuty to Mining Fatigue";
        else if(this == SUSTENANCE_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Sustenance I";
        else if(this == SUSTENANCE_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Sustenance II";
        else if(this == SUSTENANCE_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Sustenance III";
        else if(this == VAMPIRISM_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Vampirism I";
        else if(this == VAMPIRISM_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Vampirism II";
        else if(this == VAMPIRISM_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Vampirism III";
        else if(this == VAMPIRISM_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Vampirism IV";
        else if(this == VAMPIRISM_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Vampirism V";
        else if(this == ELECTRIC_STRIKES_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Electric Strikes I";
        else if(this == ELECTRIC_STRIKES_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Electric Strikes II";
        else if(this == ELECTRIC_STRIKES_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Electric Strikes III";
        else if(this == ELECTRIC_STRIKES_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Electric Strikes IV";
        else if(this == ELECTRIC_STRIKES_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Electric Strikes V";
        else if(this == LEVITATION_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Levitation I";
        else if(this == LEVITATION_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Levitation II";
        else if(this == LEVITATION_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Levitation III";
        else if(this == LEVITATION_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Levitation IV";
        else if(this == LEVITATION_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Levitation V";
        else if(this == EXPLOSIVE_ARROWS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Explosive Arrows";
        else if(this == SPLITTER_ARROWS) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Splitter Arrows";
        else if(this == LETHAL_SHOT) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Lethal Shot";
        else if(this == WAND_OF_HEALING) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Wand of Healing";
        else if(this == GRAVITY_WELL) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Gravity Well";
        else if(this == ANGEL_FLUFF) return net.md_5.bungee.api.ChatColor.GOLD + "Angel Fluff";
        else if(this == DOOM_BUNNY) return net.md_5.bungee.api.ChatColor.GOLD + "Doom Bunny";
        else if(this == ELECTRONIC_SUIT) return net.md_5.bungee.api.ChatColor.GOLD + "Electronic Suit";
        else if(this == LEAFY_GREENS) return net.md_5.bungee.api.ChatColor.GOLD + "Leafy Greens";
        else if(this == MEAT_SUIT) return net.md_5.bungee.api.ChatColor.GOLD + "Meat Suit";
        else if(this == MELON_TIME) return net.md_5.bungee.api.ChatColor.GOLD + "Melon Time";
        else if(this == REDSTONE_ARMOR) return net.md_5.bungee.api.ChatColor.GOLD + "Redstone Armor";
        else if(this == TEAM_COBBLE) return net.md_5.bungee.api.ChatColor.GOLD + "Team Cobble!";
        else if(this == TEAM_KELP) return net.md_5.bungee.api.ChatColor.GOLD + "Team Kelp!";
        else if(this == THE_BUSHMAN) return net.md_5.bungee.api.ChatColor.GOLD + "The Bushman";
        else if(this == UNDYING_LOVE) return net.md_5.bungee.api.ChatColor.GOLD + "Undying Love";
        else if(this == ZOMBIE_NINJA_GEAR) return net.md_5.bungee.api.ChatColor.GOLD + "Zombie Ninja Gear";
        else if(this == THE_UNSPEAKABLE_ONE) return net.md_5.bungee.api.ChatColor.GOLD + "The Unspeakable One";
        else if(this == IMMOLATING) return net.md_5.bungee.api.ChatColor.RED + "Immolating";
        else if(this == UNMENDABLE) return net.md_5.bungee.api.ChatColor.RED + "Unmendable";
        else if(this == DURABILITY_50) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 50/50";
        else if(this == DURABILITY_100) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 100/100";
        else if(this == DURABILITY_150) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 150/150";
        else if(this == DURABILITY_200) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 200/200";
        else if(this == DURABILITY_250) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 250/250";
        else if(this == DURABILITY_300) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 300/300";
        else if(this == DURABILITY_350) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 350/350";
        else if(this == DURABILITY_400) return net.md_5.bungee.api.ChatColor.DARK_GRAY + "Durability: 400/400";
        else if(this == SUPER_COOKIE) return net.md_5.bungee.api.ChatColor.YELLOW + "Super Cookie";
        else if(this == FURY_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Fury I";
        else if(this == FURY_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Fury II";
        else if(this == FURY_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Fury III";
        else if(this == FURY_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Fury IV";
        else if(this == FURY_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Fury V";
        else if(this == FOCUS_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Focus I";
        else if(this == FOCUS_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Focus II";
        else if(this == FOCUS_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Focus III";
        else if(this == FOCUS_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Focus IV";
        else if(this == FOCUS_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Focus V";
        else if(this == ENERGY_I) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Energy I";
        else if(this == ENERGY_II) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Energy II";
        else if(this == ENERGY_III) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Energy III";
        else if(this == ENERGY_IV) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Energy IV";
        else if(this == ENERGY_V) return net.md_5.bungee.api.ChatColor.DARK_GREEN + "Energy V";
        else if(this == AMANITA_MUSCARA) return net.md_5.bungee.api.ChatColor.YELLOW + "Amanita Muscara";
        else if(this == BUSHMAN_HAIR) return net.md_5.bungee.api.ChatColor.YELLOW + "Bushman Hair";
        else if(this == EXTRA_RANCID) return net.md_5.bungee.api.ChatColor.YELLOW + "Extra Rancid";
        else if(this == EYE_OF_SNIPE) return net.md_5.bungee.api.ChatColor.YELLOW + "Eye of Snipe";
        else if(this == FAIRY_DUST) return net.md_5.bungee.api.ChatColor.YELLOW + "Fairy Dust";
        else if(this == REAPERS_THIGHBONE) return net.md_5.bungee.api.ChatColor.YELLOW + "Reaper's Thighbone";
        else if(this == GLUE) return net.md_5.bungee.api.ChatColor.YELLOW + "Glue";
        else if(this == CURRENCY) return net.md_5.bungee.api.ChatColor.YELLOW + "Currency";
        else if(this == VOTE_BEEF) return net.md_5.bungee.api.ChatColor.YELLOW + "Vote Beef";
        else if(this == DONATE_BEEF) return net.md_5.bungee.api.ChatColor.YELLOW + "Donate Beef";
        else if(this == MOTHER_ACACIA) return net.md_5.bungee.api.ChatColor.YELLOW + "Mother Acacia";
        else if(this == MEGA_BIRCH) return net.md_5.bungee.api.ChatColor.YELLOW + "Mega Birch";
        else if(this == DARKEST_OAK) return net.md_5.bungee.api.ChatColor.YELLOW + "Darkest Oak";
        else if(this == JUNGLE_WUMPUS) return net.md_5.bungee.api.ChatColor.YELLOW + "Jungle Wumpus";
        else if(this == OAK_GIANT) return net.md_5.bungee.api.ChatColor.YELLOW + "Oak Giant";
        else if(this == CALIFORNIA_REDWOOD) return net.md_5.bungee.api.ChatColor.YELLOW + "California Redwood";
        else {
            // NULL reaches this branch, and so would any constant given no branch above. Such a
            // tag then prints as ItemTag.Null instead of its own label, so a new constant needs
            // its own else-if added before this one.
            return "ItemTag.Null";}
    }
}
