package talriRen;

import org.bukkit.inventory.ItemStack;

/**
 * The four armour slots, each with its slot number in the player's inventory.
 */
public enum ArmorType {
	HELMET(39),
	CHESTPLATE(38),
	LEGGINGS(37),
	BOOTS(36);

	private final int slot;

	private ArmorType(final int slot){
		this.slot = slot;
	}

	/**
	 * Matches on the end of the material's name, so DIAMOND_HELMET gives HELMET. Anything else,
	 * including null, AIR and player heads, gives null.
	 */
	public final static ArmorType matchType(final ItemStack item){
		if(item == null) return null;
		String type = item.getType().name();
		if(type.endsWith("_HELMET")) return HELMET;
		if(type.endsWith("_CHESTPLATE")) return CHESTPLATE;
		if(type.endsWith("_LEGGINGS")) return LEGGINGS;
		if(type.endsWith("_BOOTS")) return BOOTS;
		return null;
	}

	/**
	 * The index PlayerInventory and InventoryClickEvent.getSlot use for this armour slot.
	 */
	public int getSlot() { return this.slot; }
}
