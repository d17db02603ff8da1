package talriRen;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Calls an ArmorEquipEvent whenever a player puts on or takes off a piece of armour.
 */
public class ArmorEquipListener implements Listener {

	public ArmorEquipListener(){
	}

	/**
	 * Right-clicking a piece in the hand puts it on when its armour slot is empty.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		if(event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) return;

		ItemStack newPiece = event.getItem();
		ArmorType type = ArmorType.matchType(newPiece);
		if(type == null) return;

		Player player = event.getPlayer();
		ItemStack oldPiece = player.getInventory().getItem(type.getSlot());
		if(!isEmpty(oldPiece)) return;

		Bukkit.getPluginManager().callEvent(new ArmorEquipEvent(player, type, newPiece));
	}

	/**
	 * Clicking a piece into or out of an armour slot: the cursor goes in, the slot's piece comes out.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event){
		if(event.isCancelled() || !(event.getWhoClicked() instanceof Player)) return;
		if(event.getSlotType() != InventoryType.SlotType.ARMOR) return;

		ArmorType type = null;
		for(ArmorType t : ArmorType.values()){
			if(t.getSlot() == event.getSlot()) type = t;
		}
		if(type == null) return;

		ItemStack oldPiece = event.getCurrentItem();
		ItemStack newPiece = event.getCursor();
		if(isEmpty(oldPiece) && isEmpty(newPiece)) return;

		Bukkit.getPluginManager().callEvent(new ArmorEquipEvent((Player) event.getWhoClicked(), type, newPiece));
	}

	private static boolean isEmpty(ItemStack item){
		return item == null || item.getType() == Material.AIR;
	}
}
