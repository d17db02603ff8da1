/*
 * Defines the fixed set of tags a mob can carry, each constant declared with an integer code, and
 * gives each tag a dark red display label through toString. The label is chosen by comparing the
 * constant against the named tags in turn. Tags without a branch fall back to a plain placeholder
 * string.
 */
package com.MiveTia;

import net.md_5.bungee.api.ChatColor;

public enum MobTag {
	/**
	 * NULL, ACCESSORY and HANDHELD have no branch in toString, so each of them prints as the
	 * uncolored placeholder rather than as a label.
	 */
	NULL(
			-1),
	ACCESSORY(
			1),
	HANDHELD(
			2),
	LOVE_AURA(
			10),
	FLAMING(
			11),
	SMOKING(
			12),
	/**
	 * Tiered tags take consecutive codes in numeral order: REGENERATION_I is 150 and
	 * REGENERATION_V is 154. The same pattern repeats for jump boost, speed, vampirism, electric
	 * strikes and slowness aura.
	 */
	REGENERATION_I(
			150),
	REGENERATION_II(
			151),
	REGENERATION_III(
			152),
	REGENERATION_IV(
			153),
	REGENERATION_V(
			154),
	JUMP_BOOST_I(
			155),
	JUMP_BOOST_II(
			156),
	JUMP_BOOST_III(
			157),
	JUMP_BOOST_IV(
			158),
	JUMP_BOOST_V(
			159),
	SPEED_I(
			160),
	SPEED_II(
			161),
	SPEED_III(
			162),
	SPEED_IV(
			163),
	SPEED_V(
			164),
	/**
	 * Codes are all distinct across the declared list, but groups are separated by gaps such as
	 * 164 to 173.
	 */
	IMMUNITY_TO_GLOWING(
			173),
	IMMUNITY_TO_POISON(
			181),
	IMMUNITY_TO_SLOWNESS(
			183),
	IMMUNITY_TO_WITHER(
			184),
	IMMUNITY_TO_ELECTRICITY(
			190),
	WEAKNESS_TO_FIRE(
			200),
	COLD_RESISTANCE(
			210),
	HEAT_RESISTANCE(
			211),
	SLOW_FALL(
			220),
	RESISTANCE(
			222),
	VAMPIRISM_I(
			350),
	VAMPIRISM_II(
			351),
	VAMPIRISM_III(
			352),
	VAMPIRISM_IV(
			353),
	VAMPIRISM_V(
			354),
	ELECTRIC_STRIKES_I(
			355),
	ELECTRIC_STRIKES_II(
			356),
	ELECTRIC_STRIKES_III(
			357),
	ELECTRIC_STRIKES_IV(
			358),
	ELECTRIC_STRIKES_V(
			359),
	EXPLOSIVE_ARROWS(
			400),
	TORCH_BREAK(
			500),
	LIGHT_BREAK(
			501),
	NAUSEA_AURA(
			502),
	SLOWNESS_AURA_I(
			503),
	SLOWNESS_AURA_II(
			504),
	SLOWNESS_AURA_III(
			505),
	SLOWNESS_AURA_IV(
			506),
	SLOWNESS_AURA_V(
			507),
	SPRINTING(
			508),
	LEVITATING(
			509),
	HUNGER_AURA(
			510),
	WITHER_AURA(
			511),
	BLINDNESS_AURA(
			512),
	STUTTERPORT(
			513),
	CHANGES_GEAR(
			514),
	CLOAKING(
			515),
	/**
	 * IGNITE_PLAYERS, ELMO, SPAWN_BATS_ON_HIT and POISON_AURA are the only constants above 515,
	 * and their codes skip 4102 to 4104.
	 */
	IGNITE_PLAYERS(
			4100),
	ELMO(
			4101),
	SPAWN_BATS_ON_HIT(
			4105),
	POISON_AURA(
			4106);

	MobTag(int type) {

	}

	/**
	 * Overrides the name-based default, so wherever a tag is concatenated into chat or lore it
	 * appears as the colored label instead of the constant name. For example, SPEED_III yields the
	 * DARK_RED color code immediately followed by "Speed III", with no space between them.
	 */
	public String toString() {
		// Enum constants are singletons, so identity comparison with == selects the branch; the
		// chain is tested top to bottom and the first match returns.
		if (this == LOVE_AURA) {
			return ChatColor.DARK_RED + "Love Aura";
		} else if (this == FLAMING) {
			return ChatColor.DARK_RED + "Flaming";
		} else if (this == SMOKING) {
			return ChatColor.DARK_RED + "Smoking";
		} else if (this == REGENERATION_I) {
			return ChatColor.DARK_RED + "Regeneration I";
		} else if (this == REGENERATION_II) {
			return ChatColor.DARK_RED + "Regeneration II";
		} else if (this == REGENERATION_III) {
			return ChatColor.DARK_RED + "Regeneration III";
		} else if (this == REGENERATION_IV) {
			return ChatColor.DARK_RED + "Regeneration IV";
		} else if (this == REGENERATION_V) {
			return ChatColor.DARK_RED + "Regeneration V";
		} else if (this == SLOW_FALL) {
			return ChatColor.DARK_RED + "Slow Fall";
		} else if (this == IMMUNITY_TO_WITHER) {
			return ChatColor.DARK_RED + "Immunity to Wither";
		} else if (this == JUMP_BOOST_I) {
			return ChatColor.DARK_RED + "Jump Boost I";
		} else if (this == JUMP_BOOST_II) {
			return ChatColor.DARK_RED + "Jump Boost II";
		} else if (this == JUMP_BOOST_III) {
			return ChatColor.DARK_RED + "Jump Boost III";
		} else if (this == JUMP_BOOST_IV) {
			return ChatColor.DARK_RED + "Jump Boost IV";
		} else if (this == JUMP_BOOST_V) {
			return ChatColor.DARK_RED + "Jump Boost V";
		} else if (this == SPEED_I) {
			return ChatColor.DARK_RED + "Speed I";
		} else if (this == SPEED_II) {
			return ChatColor.DARK_RED + "Speed II";
		} else if (this == SPEED_III) {
			return ChatColor.DARK_RED + "Speed III";
		} else if (this == SPEED_IV) {
			return ChatColor.DARK_RED + "Speed IV";
		} else if (this == SPEED_V) {
			return ChatColor.DARK_RED + "Speed V";
		} else if (this == IMMUNITY_TO_SLOWNESS) {
			return ChatColor.DARK_RED + "Immunity to Slowness";
		} else if (this == RESISTANCE) {
			return ChatColor.DARK_RED + "Resistance";
		} else if (this == COLD_RESISTANCE) {
			return ChatColor.DARK_RED + "Cold Resistance";
		} else if (this == HEAT_RESISTANCE) {
			return ChatColor.DARK_RED + "Heat Resistance";
		} else if (this == IMMUNITY_TO_ELECTRICITY) {
			return ChatColor.DARK_RED + "Immunity to Electricity";
		} else if (this == IMMUNITY_TO_POISON) {
			return ChatColor.DARK_RED + "Immunity to Poison";
		} else if (this == IMMUNITY_TO_GLOWING) {
			return ChatColor.DARK_RED + "Immunity to Glowing";
		} else if (this == VAMPIRISM_I) {
			return ChatColor.DARK_RED + "Vampirism I";
		} else if (this == VAMPIRISM_II) {
			return ChatColor.DARK_RED + "Vampirism II";
		} else if (this == VAMPIRISM_III) {
			return ChatColor.DARK_RED + "Vampirism III";
		} else if (this == VAMPIRISM_IV) {
			return ChatColor.DARK_RED + "Vampirism IV";
		} else if (this == VAMPIRISM_V) {
			return ChatColor.DARK_RED + "Vampirism V";
		} else if (this == ELECTRIC_STRIKES_I) {
			return ChatColor.DARK_RED + "Electric Strikes I";
		} else if (this == ELECTRIC_STRIKES_II) {
			return ChatColor.DARK_RED + "Electric Strikes II";
		} else if (this == ELECTRIC_STRIKES_III) {
			return ChatColor.DARK_RED + "Electric Strikes III";
		} else if (this == ELECTRIC_STRIKES_IV) {
			return ChatColor.DARK_RED + "Electric Strikes IV";
		} else if (this == ELECTRIC_STRIKES_V) {
			return ChatColor.DARK_RED + "Electric Strikes V";
		} else if (this == EXPLOSIVE_ARROWS) {
			return ChatColor.DARK_RED + "Explosive Arrows";
		} else if (this == TORCH_BREAK) {
			return ChatColor.DARK_RED + "Torch Break";
		} else if (this == LIGHT_BREAK) {
			return ChatColor.DARK_RED + "Light Break";
		} else if (this == NAUSEA_AURA) {
			return ChatColor.DARK_RED + "Nausea Aura";
		} else if (this == SLOWNESS_AURA_I) {
			return ChatColor.DARK_RED + "Slowness Aura I";
		} else if (this == SLOWNESS_AURA_II) {
			return ChatColor.DARK_RED + "Slowness Aura II";
		} else if (this == SLOWNESS_AURA_III) {
			return ChatColor.DARK_RED + "Slowness Aura III";
		} else if (this == SLOWNESS_AURA_IV) {
			return ChatColor.DARK_RED + "Slowness Aura IV";
		} else if (this == SLOWNESS_AURA_V) {
			return ChatColor.DARK_RED + "Slowness Aura V";
		} else if (this == SPRINTING) {
			return ChatColor.DARK_RED + "Sprinting";
		} else if (this == LEVITATING) {
			return ChatColor.DARK_RED + "Levitating";
		} else if (this == HUNGER_AURA) {
			return ChatColor.DARK_RED + "Hunger Aura";
		} else if (this == WITHER_AURA) {
			return ChatColor.DARK_RED + "Wither Aura";
		} else if (this == BLINDNESS_AURA) {
			return ChatColor.DARK_RED + "Blindness Aura";
		} else if (this == STUTTERPORT) {
			return ChatColor.DARK_RED + "Stutterport";
		} else if (this == CHANGES_GEAR) {
			return ChatColor.DARK_RED + "Changes Gear";
		} else if (this == CLOAKING) {
			return ChatColor.DARK_RED + "Cloaking";
		} else if (this == IGNITE_PLAYERS) {
			return ChatColor.DARK_RED + "Ignite Players";
		} else if (this == ELMO) {
			return ChatColor.DARK_RED + "Elmo";
		} else if (this == SPAWN_BATS_ON_HIT) {
			return ChatColor.DARK_RED + "Spawn Bats On Hit";
		} else if (this == WEAKNESS_TO_FIRE) {
			// WEAKNESS_TO_FIRE and POISON_AURA sit at the end of the chain despite their declared
			// positions; order here does not change results because each branch tests a different
			// constant.
			return ChatColor.DARK_RED + "Weakness to Fire";
		} else if (this == POISON_AURA) {
			return ChatColor.DARK_RED + "Poison Aura";
		}
		// Reached by NULL, ACCESSORY, HANDHELD and any constant lacking a branch above; unlike the
		// labels, this result carries no color prefix.
		return "MobTag.Null";
	}
}
