/*
 * Extends Bukkit's ItemStack with in-place helpers that read or rewrite its ItemMeta, covering
 * attribute modifiers, lore lines, display name, leather colour and lore lookups. Each mutator
 * follows the same cycle: getItemMeta, change the meta, then setItemMeta, because the meta is
 * edited as a separate object and only takes effect once it is written back. The query methods
 * return false or null before reading lore when the stack has no meta or no lore.
 */
package talriRen;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStackEx extends ItemStack{

	public ItemStackEx(Material type){
		super(type);
	}
	
	/**
	 * The given text becomes the first lore line through addLore, since a new stack has no lore
	 * yet.
	 */
	public ItemStackEx(Material type, String lore){
		super(type);
		addLore(lore);
	}
	
    public ItemStackEx(Material type, int amount){
    	super(type, amount);
	}
    
    public ItemStackEx(ItemStack item){
    	super(item);
    }
	
	public void addAttribute(Attribute attribute, double value, EquipmentSlot slot){
		
		ItemMeta m = getItemMeta();
		// The check covers only the given slot's modifiers, but removal is by attribute, so the
		// modifier added below replaces the existing one instead of stacking with it.
		if(m.getAttributeModifiers(slot).containsKey(attribute)) {
			m.removeAttributeModifier(attribute);
		}
		// A random UUID gives each modifier its own identity, and the attribute's name doubles as
		// the modifier name; ADD_NUMBER adds the value flatly, e.g. 4.0 adds 4 to the attribute's
		// base.
		AttributeModifier modi = new AttributeModifier(UUID.randomUUID(), attribute.toString(), value, AttributeModifier.Operation.ADD_NUMBER, slot);
		m.addAttributeModifier(attribute, modi);
		
		this.setItemMeta(m);
		
	}
	
	public void addLore(String lore){
		ItemMeta m = this.getItemMeta();
		// This is the default for a stack without lore: a one-line list holding only the new text.
		List<String> loreList = Arrays.asList(lore);
		if(m.hasLore()){
			loreList = m.getLore();
			// Duplicate text is skipped, so adding the same line twice leaves a single copy.
			if(!loreList.contains(lore)) loreList.add(lore);
		}
		m.setLore(loreList);
		this.setItemMeta(m);
		
	}
	
	public void setName(String name){
		
		ItemMeta m = this.getItemMeta();
		m.setDisplayName(name);
		this.setItemMeta(m);
		
	}
	
	/**
	 * Without a custom display name, the Material constant's name is returned, e.g. DIAMOND_SWORD.
	 */
	public String getName(){
		if(this.hasItemMeta()) {
			if(this.getItemMeta().hasDisplayName())return this.getItemMeta().getDisplayName();
			else return this.getType().name();
		}
		else return this.getType().name();
	}
	/**
	 * Only leather armour meta takes a colour; for any other item the stack is left untouched and
	 * false is returned.
	 */
	public boolean setColor(Color color){
		ItemMeta m = this.getItemMeta();
		if(m instanceof LeatherArmorMeta){
			LeatherArmorMeta lam = (LeatherArmorMeta)m;
			lam.setColor(color);
			this.setItemMeta(lam);
			return true;
		}else return false;
	}
	
	/**
	 * A match needs the exact type and one lore line equal to the whole given text.
	 */
	public boolean checkTypeAndLore(Material m, String lore){
		if(!this.hasItemMeta()) return false;
		if(this.getType() != m) return false;
		if(!this.getItemMeta().hasLore()) return false;
		List<String> itemLore = this.getItemMeta().getLore();

		if(itemLore.contains(lore)) return true;
		
		return false;
	}
	
	public boolean checkLore(String lore){
		if(!this.hasItemMeta()) return false;
		if(!this.getItemMeta().hasLore()) return false;
		List<String> itemLore = this.getItemMeta().getLore();

		if(itemLore.contains(lore)) return true;
		return false;
		
	}
	
	/**
	 * Searches the ItemStack for any lore containing the desired fragment, useful in certain contexts where lore may not be exactly similar
	 * but share some common ground.
	 */
	public String getLoreContaining(String loreFragment){
			if(!this.hasItemMeta()) return null;
			if(!this.getItemMeta().hasLore()) return null;
			List<String> itemLore = this.getItemMeta().getLore();

			// The first line in lore order that contains the fragment wins; null means no line
			// matched.
			for(int i = 0; i < itemLore.size(); i++){
				if(itemLore.get(i).contains(loreFragment)) return itemLore.get(i);
			}

			return null;
		}
}
