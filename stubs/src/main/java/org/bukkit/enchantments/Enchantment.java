// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.enchantments;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * An enum here, whereas Bukkit's Enchantment is not an enum. Each constant keeps a key, a maximum
 * level and a target group that canEnchantItem matches against material names.
 */
public enum Enchantment {
	ARROW_DAMAGE("power", 5, "BOW"),
	ARROW_FIRE("flame", 1, "BOW"),
	ARROW_INFINITE("infinity", 1, "BOW"),
	ARROW_KNOCKBACK("punch", 2, "BOW"),
	BINDING_CURSE("binding_curse", 1, "WEARABLE"),
	DAMAGE_ALL("sharpness", 5, "WEAPON"),
	DAMAGE_ARTHROPODS("bane_of_arthropods", 5, "WEAPON"),
	DEPTH_STRIDER("depth_strider", 3, "BOOTS"),
	DIG_SPEED("efficiency", 5, "TOOL"),
	DURABILITY("unbreaking", 3, "BREAKABLE"),
	FIRE_ASPECT("fire_aspect", 2, "SWORD"),
	FROST_WALKER("frost_walker", 2, "BOOTS"),
	KNOCKBACK("knockback", 2, "SWORD"),
	LOOT_BONUS_BLOCKS("fortune", 3, "TOOL"),
	LOOT_BONUS_MOBS("looting", 3, "SWORD"),
	MENDING("mending", 1, "BREAKABLE"),
	OXYGEN("respiration", 3, "HELMET"),
	PROTECTION_ENVIRONMENTAL("protection", 4, "ARMOR"),
	PROTECTION_EXPLOSIONS("blast_protection", 4, "ARMOR"),
	PROTECTION_FALL("feather_falling", 4, "BOOTS"),
	PROTECTION_FIRE("fire_protection", 4, "ARMOR"),
	PROTECTION_PROJECTILE("projectile_protection", 4, "ARMOR"),
	SILK_TOUCH("silk_touch", 1, "TOOL"),
	SWEEPING_EDGE("sweeping", 3, "SWORD"),
	THORNS("thorns", 3, "ARMOR"),
	WATER_WORKER("aqua_affinity", 1, "HELMET");

	private final String key;
	private final int maxLevel;
	private final String target;

	Enchantment(String key, int maxLevel, String target) {
		this.key = key;
		this.maxLevel = maxLevel;
		this.target = target;
	}

	public int getStartLevel() {
		return 1;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	// Whether the enchantment belongs on this kind of item (enchanted books take any).
	public boolean canEnchantItem(ItemStack item) {
		Material m = item.getType();
		String n = m.name();
		boolean helmet = n.endsWith("_HELMET"), boots = n.endsWith("_BOOTS");
		boolean armor = helmet || boots || n.endsWith("_CHESTPLATE") || n.endsWith("_LEGGINGS");
		// Books accept every enchantment here, while Bukkit reports false for them.
		if (m == Material.ENCHANTED_BOOK || m == Material.BOOK) return true;
		switch (target) {
		case "BOW": return m == Material.BOW;
		case "HELMET": return helmet;
		case "BOOTS": return boots;
		case "ARMOR": return armor;
		case "WEARABLE": return armor || m == Material.ELYTRA || m == Material.PLAYER_HEAD || m == Material.SKELETON_SKULL;
		case "SWORD": return n.endsWith("_SWORD");
		case "WEAPON": return n.endsWith("_SWORD") || n.endsWith("_AXE");
		case "TOOL": return n.endsWith("_PICKAXE") || n.endsWith("_SHOVEL") || n.endsWith("_AXE") || n.endsWith("_HOE") || (this == DIG_SPEED && m == Material.SHEARS);
		default: return m.getMaxDurability() > 0;
		}
	}
}
