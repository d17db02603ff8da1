/*
 * A custom Bukkit event whose constructor does all the work. Given a player and their PlayerData,
 * it compares each worn armor piece's current durability with the value stored in PlayerData, lets
 * permanence lore tags randomly undo the wear, stores the result back, and warns when a piece
 * nears breaking. A player head worn as a helmet has no built-in durability, so its wear lives in
 * a "Durability: x/max" lore line that starts at 400/400. The event itself carries only a cancel
 * flag and the shared handler list.
 */
package com.MiveTia;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerDamageEvent extends Event implements Cancellable{

    /**
     * When Player's armor is damaged.
     */

	Random random = new Random();
	
	/**
	 * Static, so that getHandlers and getHandlerList return the same list, which is how Bukkit
	 * finds listeners for this event class.
	 */
	private static final HandlerList handlers = new HandlerList();
    private boolean cancel = false;

    /**
     * The constructor compares live durability with pd's stored values and updates pd in place, so
     * it must be constructed after the hit has changed the armor.
     */
    public PlayerDamageEvent(Player p, PlayerData pd) {

		// With no last damage cause, every check is skipped and the stored durabilities stay as
		// they were.
		if(p.getLastDamageCause()==null) {
			return;
		}
		
		if(p.getInventory().getHelmet()!=null) {
			ItemStack helmet = p.getInventory().getHelmet();
			// In Bukkit, getDurability is damage taken, so it grows as the item wears.
			if(helmet.getType().getMaxDurability()>0) {
				short previousDurability = pd.helmDurability;
				short newDurability = helmet.getDurability();
				// A mismatch means the piece wore since the last check; with equal values, nothing
				// runs and no warning is sent.
				if(previousDurability!=newDurability) {

					itemDamaged(helmet, previousDurability);

					// Stores the value after itemDamaged may have restored it, so the next
					// comparison starts from what the item really holds.
					pd.helmDurability = helmet.getDurability();
				
					// Warns once damage reaches 90% of the maximum; with a maximum of 100, that is
					// from damage 90 on.
					if(helmet.getDurability() >= helmet.getType().getMaxDurability()*0.9f)
						p.sendMessage(ChatColor.RED+"Helmet Low Durability.");
				}
			}else if(helmet.getType()==Material.PLAYER_HEAD && helmet.hasItemMeta() && p.getLastDamageCause().getCause()!=null) {
					
				// Only direct hits wear the head; fire ticks, suffocation, drowning, falls,
				// poison, wither, magic and starvation are excluded.
				DamageCause dc = p.getLastDamageCause().getCause();
				if(dc != DamageCause.FIRE_TICK 
						&& dc != DamageCause.SUFFOCATION 
						&& dc != DamageCause.DROWNING
						&& dc != DamageCause.FALL
						&& dc != DamageCause.POISON
						&& dc != DamageCause.WITHER
						&& dc != DamageCause.MAGIC
						&& dc != DamageCause.STARVATION) {

					ItemMeta  headMeta = helmet.getItemMeta();
					if(headMeta.hasLore()) {
						
						List<String> loreList = headMeta.getLore();
						
						boolean foundDurability = false;
						for(int i = 0; i<headMeta.getLore().size(); i++) {
							String lore = headMeta.getLore().get(i);
							if(lore.contains("Durability: ")) {
								foundDurability = true;
								// For a line built like newLore, splitting on spaces gives the
								// colored label and "x/max", and the second piece split on "/"
								// gives the current and maximum values.
								String[] parseForDurability = lore.split("\\ ");
								if(parseForDurability.length >0) {
									String[] remainingDurability = parseForDurability[1].split("\\/");

									if(remainingDurability.length >=  0) {

										int dur = Integer.parseInt(remainingDurability[0]);
										int maxDur = Integer.parseInt(remainingDurability[1]);
										
										// The compound assignment narrows back to int: a last
										// damage of 7 from 400 gives (int)(400 - 1.75) = 398, so
										// any positive damage costs at least one point while dur
										// stays positive.
										dur -= p.getLastDamage()/4;
										
										// Integer tenth of the maximum: with 400, the warning
										// fires below 40.
										if(dur < maxDur/10)
											p.sendMessage(ChatColor.RED+"Helmet Low Durability.");

										// A head worn to zero is replaced by air and the
										// constructor returns, so chestplate, leggings and boots
										// are not checked for this hit.
										if(dur <=0) {
											//helmet was broken
											p.getInventory().setHelmet(new ItemStack(Material.AIR));
											return;
										}

										if(dur>maxDur)
											dur = maxDur;

										String newLore = ChatColor.DARK_GRAY+"Durability: "+dur+"/"+maxDur;
										// Rewrites the line at the same index, then sets the meta
										// back on the item, since editing the meta alone does not
										// change the item.
										loreList.set(i, newLore);
										headMeta.setLore(loreList);
										helmet.setItemMeta(headMeta);
									}
								}else {
									Bukkit.broadcastMessage("PlayerDamageEvent: PLAYER_HEAD durability, something went wrong");
								}
							}
						}
						//not found
						if(!foundDurability) {//if player head has no durability, add it to the top of the tooltip

							// A head with lore but no durability line gets a fresh 400/400 entry
							// at index 0, and takes no wear from this hit.
							String lore = ChatColor.DARK_GRAY+"Durability: "+(400)+"/"+(400);
							loreList.add(0, lore);
							headMeta.setLore(loreList);
							helmet.setItemMeta(headMeta);
							
						}
					}else {
						String lore = ChatColor.DARK_GRAY+"Durability: "+(400)+"/"+(400);
						headMeta.setLore(Arrays.asList(lore));
						helmet.setItemMeta(headMeta);
					}
				}
			}
		}
		if(p.getInventory().getChestplate()!=null) {
			ItemStack chestplate = p.getInventory().getChestplate();
			if(chestplate.getType().getMaxDurability()>0) {
				short previousDurability = pd.chestplateDurability;
				short newDurability = chestplate.getDurability();
				if(previousDurability!=newDurability) {
					itemDamaged(chestplate, previousDurability);

					pd.chestplateDurability = chestplate.getDurability();
				
					if(chestplate.getDurability() >= chestplate.getType().getMaxDurability()*0.9f)
						p.sendMessage(ChatColor.RED+"Chestplate Low Durability.");
				}
			}
		}
		if(p.getInventory().getLeggings()!=null) {
			ItemStack leggings = p.getInventory().getLeggings();
			if(leggings.getType().getMaxDurability()>0) {
				short previousDurability = pd.leggingsDurability;
				short newDurability = leggings.getDurability();
				if(previousDurability!=newDurability) {
					itemDamaged(leggings, previousDurability);
					
					pd.leggingsDurability = leggings.getDurability();
				
					if(leggings.getDurability() >= leggings.getType().getMaxDurability()*0.9f)
						p.sendMessage(ChatColor.RED+"Leggings Low Durability.");
				}
			}
		}
		if(p.getInventory().getBoots()!=null) {
			ItemStack boots = p.getInventory().getBoots();
			if(boots.getType().getMaxDurability()>0) {
				short previousDurability = pd.bootsDurability;
				short newDurability = boots.getDurability();
				if(previousDurability!=newDurability) {
					itemDamaged(boots, previousDurability);
					
					pd.bootsDurability = boots.getDurability();
				
					if(boots.getDurability() >= boots.getType().getMaxDurability()*0.9f)
						p.sendMessage(ChatColor.RED+"Boots Low Durability.");
				}
			}
		}
    }
    
    void itemDamaged(ItemStack item, final short previousDurability) {
		if(item.hasItemMeta()) {
			if(item.getItemMeta().hasLore()) {
				// List.contains needs a lore line equal to the tag's toString text, including its
				// color prefix.
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_I.toString())) {
					if(random.nextBoolean())
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_II.toString())) {
					if(random.nextInt(2+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_III.toString())) {
					if(random.nextInt(3+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_IV.toString())) {
					if(random.nextInt(4+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_V.toString())) {
					if(random.nextInt(5+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_VI.toString())) {
					if(random.nextInt(6+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_VII.toString())) {
					if(random.nextInt(7+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_VIII.toString())) {
					if(random.nextInt(8+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_IX.toString())) {
					if(random.nextInt(9+1)!=0)
						item.setDurability(previousDurability);
				}
				if(item.getItemMeta().getLore().contains(ItemTag.PERMANENCE_X.toString())) {
					if(random.nextInt(10+1)!=0)
						item.setDurability(previousDurability);
				}
			}
		}
    }

    public boolean isCancelled() {
        return this.cancel;
    }

    /**
     * Cancelling only sets the flag; the armor updates already ran in the constructor.
     */
    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
    
}
