/*
 * Static helpers that build or change ItemStacks by rewriting their ItemMeta, plus a pair that
 * reads and adjusts wand uses stored in a lore line shaped like "Uses: current/max". Most methods
 * mirror ItemStackEx's instance methods but take the stack as an argument, and the check and
 * lookup methods also accept a null item. The wand methods find the line containing "Uses: ",
 * split it on the space and then on the slash to get both counts. adjustWandDurability writes the
 * clamped result back in the same format with a dark gray colour prefix.
 */
package talriRen;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Useful tools for modifying and easy construction of item stacks.
 */
@Deprecated
public class ItemStackUtility{
	
	
	/**
	 * Mutates and returns the same stack that was passed in; modifiers, lore and display name are
	 * each optional and skipped when null. Each map entry becomes one ADD_NUMBER modifier on the
	 * given slot.
	 */
	public static ItemStack createItemStack(ItemStack item, String displayName, List<String> lore, Map<Attribute,Double> modifiers, EquipmentSlot slot){
		
		ItemMeta meta = item.getItemMeta();
		if(modifiers != null){
			for(Map.Entry<Attribute,Double> entry : modifiers.entrySet()){
			    Attribute attribute = entry.getKey();
			    String name = attribute.toString();
			    Double value = entry.getValue();
			    AttributeModifier modi = new AttributeModifier(UUID.randomUUID(), name, value, AttributeModifier.Operation.ADD_NUMBER, slot);
				meta.addAttributeModifier(attribute, modi);
			}
		}	
		// setLore replaces the whole lore rather than appending to it.
		if(lore != null) meta.setLore(lore);
		if(displayName != null) meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * The new stack's lore is exactly the one given line.
	 */
	public static ItemStack createItemWithLore(Material m, String lore){
		
		ItemStack item = new ItemStack(m);
		ItemMeta meta = item.getItemMeta();
		List<String> loreList = Arrays.asList(lore);
		meta.setLore(loreList);
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * The cast requires the item's meta to be leather armour meta; unlike createItemStack, the
	 * display name and colour are always applied here.
	 */
	public static ItemStack createLeatherArmor(ItemStack item, String displayName, List<String> lore, Map<Attribute,Double> modifiers, EquipmentSlot slot, Color color){
		
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		if(modifiers != null){
			for(Map.Entry<Attribute,Double> entry : modifiers.entrySet()){
			    Attribute attribute = entry.getKey();
			    String name = attribute.toString();
			    Double value = entry.getValue();
			    AttributeModifier modi = new AttributeModifier(UUID.randomUUID(), name, value, AttributeModifier.Operation.ADD_NUMBER, slot);
				meta.addAttributeModifier(attribute, modi);
			}
		}	
		if(lore != null) meta.setLore(lore);
		meta.setDisplayName(displayName);
		meta.setColor(color);
		item.setItemMeta(meta);
		
		return item;
	}
	
	/**
	 * Same replace-then-add cycle as ItemStackEx.addAttribute: an existing modifier for the
	 * attribute in that slot is removed first.
	 */
	public static void addAttribute(ItemStack item, Attribute attribute, double value, EquipmentSlot slot){
		
		ItemMeta m = item.getItemMeta();
		if(m.getAttributeModifiers(slot).containsKey(attribute)) {
			m.removeAttributeModifier(attribute);
		}
		AttributeModifier modi = new AttributeModifier(UUID.randomUUID(), attribute.toString(), value, AttributeModifier.Operation.ADD_NUMBER, slot);
		m.addAttributeModifier(attribute, modi);
		item.setItemMeta(m);
		
	}
	
	public static void addLore(ItemStack item, String lore){
		ItemMeta m = item.getItemMeta();
		List<String> loreList = Arrays.asList(lore);
		if(m.hasLore()){
			loreList = m.getLore();
			if(!loreList.contains(lore)) loreList.add(lore);
		}
		m.setLore(loreList);
		item.setItemMeta(m);
		
	}
	
	public static void setName(ItemStack item, String name){
		ItemMeta m = item.getItemMeta();
		m.setDisplayName(name);
		item.setItemMeta(m);
	}
	
	/**
	 * Falls back to the Material constant's name when there is no meta or no display name.
	 */
	public static String getName(ItemStack item){
		return item.hasItemMeta() ? (item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : item.getType().name()) : item.getType().name();
	}
	
	public static boolean setColor(ItemStack item, Color color){
		ItemMeta m = item.getItemMeta();
		if(m instanceof LeatherArmorMeta){
			LeatherArmorMeta lam = (LeatherArmorMeta)m;
			lam.setColor(color);
			item.setItemMeta(lam);
			return true;
		}else return false;
	}
	
	public static boolean checkItemForTypeAndLore(ItemStack item, Material m, String lore){
		// A null item counts as no match instead of being dereferenced.
		if(item == null) return false;
		if(!item.hasItemMeta()) return false;
		if(item.getType() != m) return false;
		if(!item.getItemMeta().hasLore()) return false;
		List<String> itemLore = item.getItemMeta().getLore();

		if(itemLore.contains(lore)) return true;
		
		return false;
	}
	
	public static boolean checkItemForLore(ItemStack item, String lore){
		if(item == null) return false;
		if(!item.hasItemMeta()) return false;
		if(!item.getItemMeta().hasLore()) return false;
		List<String> itemLore = item.getItemMeta().getLore();

		if(itemLore.contains(lore)) return true;
		
		return false;
	}
	/**
	 * Searches the ItemStack for any lore containing the desired fragment, useful in certain contexts where lore may not be exactly similar
	 * but share some common ground.
	 */
	public static String getLoreWithFragment(ItemStack item, String loreFragment){
			// A null item, missing meta or missing lore all give null, the same result as no
			// matching line.
			if(item == null) return null;
			if(!item.hasItemMeta()) return null;
			if(!item.getItemMeta().hasLore()) return null;
			List<String> itemLore = item.getItemMeta().getLore();

			for(int i = 0; i < itemLore.size(); i++){
				if(itemLore.get(i).contains(loreFragment)) return itemLore.get(i);
			}

			return null;
		}

	/**
	 * Adjusts the remaining uses of the wand, kept between 0 and its maximum uses.
	 */
	public static ItemStack adjustWandDurability(ItemStack wand, int value){

		if(wand.hasItemMeta()){

			ItemMeta wandMeta = wand.getItemMeta();
			if(wandMeta.hasLore() ){

				// This list is edited and written back each time a uses line is rewritten.
				List<String> loreList = wandMeta.getLore();

				for(int i = 0; i < wandMeta.getLore().size(); i++){
					String lore = wandMeta.getLore().get(i);
					if(lore.contains("Uses: ")){

						// Example: "Uses: 3/10" splits on the space into "Uses:" and "3/10", then
						// on the slash into "3" and "10".
						String[] parseForUses = lore.split("\\ ");
						if(parseForUses.length > 0){
							String[] remainingUses = parseForUses[1].split("\\/");
							if(remainingUses.length >= 0){
								int uses = Integer.parseInt(remainingUses[0]);
								int maxUses = Integer.parseInt(remainingUses[1]);
								// value is a delta. Starting from 3/10, a value of -5 gives -2,
								// clamped to 0, and a value of 20 gives 23, clamped to 10.
								uses += value;
								if(uses < 0) uses = 0;
								if(uses > maxUses) uses = maxUses;
								// The rebuilt line replaces the old one at the same index, so any
								// other text or colour on that line becomes the dark gray prefix
								// and the new counts.
								String newLore = ChatColor.DARK_GRAY + "Uses: " + uses+ "/" + maxUses;
								loreList.set(i, newLore);
								wandMeta.setLore(loreList);
								wand.setItemMeta(wandMeta);
							}
						}else{
							// Reports to every online player rather than to a log.
							Bukkit.broadcastMessage("ItemStackUtility: adjustWandDurability something went wrong");
						}

					}
				}
				// Returned once the scan ends, whether or not a uses line was found; the stack is
				// changed in place, so this is the same object.
				return wand;
			}

		}else{
			// A stack without meta is broadcast about and returned unchanged.
			Bukkit.broadcastMessage("ItemStackUtility: adjustWandDurability something went wrong, not a wand?");
		}
		return wand;

	}

	/**
	 * Returns the remaining uses read from the wand's lore, or -1 if none are found.
	 */
	public static int getWandDurability(ItemStack wand){

		if(wand.hasItemMeta()){

			ItemMeta wandMeta = wand.getItemMeta();
			if(wandMeta.hasLore() ){

				for(int i = 0; i < wandMeta.getLore().size(); i++){
					String lore = wandMeta.getLore().get(i);
					if(lore.contains("Uses: ")){

						String[] parseForUses = lore.split("\\ ");
						if(parseForUses.length > 0){
							String[] remainingUses = parseForUses[1].split("\\/");
							if(remainingUses.length >= 0){
								// Only the current count before the slash is returned, e.g. 3 for
								// "Uses: 3/10", taken from the first matching line.
								return Integer.parseInt(remainingUses[0]);
							}
						}
					}
				}
			}

		}
		// Reached when there is no meta, no lore, or no line containing "Uses: ", so -1 marks that
		// no count was found.
		Bukkit.broadcastMessage("ItemStackUtility: getWandDurability something went wrong, not a wand?");
		return -1;
	}



}
