package talriRen;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * Called by ArmorEquipListener when a player puts on or takes off a piece of armour.
 */
public class ArmorEquipEvent extends Event {

	/**
	 * Bukkit looks up handlers through the static getHandlerList, so this list is shared by all
	 * instances.
	 */
	private static final HandlerList handlers = new HandlerList();

	private final Player player;
	private final ArmorType type;
	private final ItemStack newArmorPiece;

	/**
	 * Called before the inventory changes. newArmorPiece is what the slot will hold; null or AIR
	 * when the slot becomes empty.
	 */
	public ArmorEquipEvent(Player player, ArmorType type, ItemStack newArmorPiece) {
		this.player = player;
		this.type = type;
		this.newArmorPiece = newArmorPiece;
	}

	public Player getPlayer() {
		return this.player;
	}

	public ArmorType getType() {
		return this.type;
	}

	/**
	 * Null or AIR when the piece is taken off.
	 */
	public ItemStack getNewArmorPiece() {
		return this.newArmorPiece;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
