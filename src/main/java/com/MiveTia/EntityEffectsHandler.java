/*
 * Drives the plugin's gear, marker and tagged-mob effects through static methods that share a
 * Random, a plugin reference and two entity lists. runGear scans each online player's armor, hands
 * and inventory slot 17, records lore-derived effect flags and set levels in that player's
 * PlayerData, then calls applyLoreEffects. applyLoreEffects runs the set-bonus methods first and
 * then turns the tallied flags into potion effects, particles and item changes. runMarkers turns
 * heal-bolt armor stands into short-lived healing clouds, and runMobEffects walks every living
 * entity in every world and dispatches behaviors by scoreboard tag. Several effects schedule
 * BukkitRunnables with random delays below gearCheckRate, which spreads their bursts across the
 * gap before the next pass.
 */
package com.MiveTia;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.AreaEffectCloud;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

import talriRen.BiomeCategory;
import talriRen.BlockCategory;
import talriRen.ItemStackEx;
import talriRen.ParticleEffectSpawner;

/**
 * Static handler for the periodic gear, marker and mob effects. miveTiaPlugin must be set
 * before any method that schedules a task or reads gearCheckRate.
 */
public class EntityEffectsHandler {
	/**
	 * Owner of every BukkitRunnable scheduled here and source of gearCheckRate, which sets random
	 * delays and fire durations. A gearCheckRate of zero or less would make random.nextInt throw
	 * wherever it is used as a bound.
	 */
	static MiveTiaPlugin miveTiaPlugin;
	/**
	 * One generator for every chance roll in the class. Most rolls read as "nextInt(n) < k" or "==
	 * 0", giving odds of k in n or 1 in n.
	 */
	static Random random = new Random();
	/**
	 * Gate for every glowing-related branch. While false, the GLOWING flag and its immunity are
	 * ignored in applyLoreEffects, and the set bonuses skip their glowing effects.
	 */
	static boolean allowGlowEffects = false;
	
	/**
	 * Armor stands advanced by runMarkers; only stands tagged "Heal Bolt" are acted on, and the
	 * rest stay in the list untouched. Nothing in this class adds entries, so a marker is only
	 * processed once some other code registers it here.
	 */
	public static List<ArmorStand> asMarkers = new ArrayList<>();
	/**
	 * Heal clouds created by runMarkers. They are kept here so the second loop can add particles
	 * and remove each cloud before it would expire by itself.
	 */
	private static List<AreaEffectCloud> aeClouds = new ArrayList<>();
	
	@SuppressWarnings("deprecation")
	public static void runMarkers() {
		// Uses an index loop rather than an iterator so entries can be removed in place. The i--
		// after each removal steps back, so the element that shifts into slot i is not skipped.
		for (int i = 0; i < asMarkers.size(); i++) {

			ArmorStand as = asMarkers.get(i);
			if (as.getScoreboardTags().contains("Heal Bolt")) {
				loveParticle(as);
				// A bolt is dropped after 100 ticks (five seconds at 20 ticks per second) even if
				// it is still moving, so a bolt that never stops does not stay in the list
				// forever.
				if (as.getTicksLived() > 100) {
					as.remove();
					asMarkers.remove(i--);
				}
				
				else if (as.getVelocity().length() <= 0.08) {
					as.remove();
					asMarkers.remove(i--);

					// The cloud is spawned one block above the marker's last position. The
					// location is read from the stand after remove() has been called on it.
					AreaEffectCloud cloud = as.getWorld().spawn(as.getLocation().add(0, 1 , 0), AreaEffectCloud.class);

					// Instant Health with duration 1 and amplifier 0 is a one-shot heal. The
					// reapplication delay of 500 ticks outlasts the cloud, so an entity standing
					// inside is healed at most once per cloud.
					cloud.addCustomEffect(new PotionEffect(PotionEffectType.HEAL, 1, 0, false, false), false);
					cloud.setDuration(60);
					cloud.setColor(Color.fromRGB(200, 50, 50));
					cloud.addScoreboardTag("Heal Cloud");
					cloud.setReapplicationDelay(500);
					cloud.setParticle(Particle.SUSPENDED);
						
					aeClouds.add(cloud);
				}
			}
				
		}
		
		// Uses the same remove-and-step-back pattern as the marker loop above.
		for (int i = 0; i < aeClouds.size(); i++) {
			AreaEffectCloud cloud = aeClouds.get(i);
			
			if (cloud.getScoreboardTags().contains("Heal Cloud")) {

				// Hearts appear on about half the passes. They are spread over a quarter of the
				// cloud's width on each horizontal axis and half a block vertically.
				if (random.nextBoolean()) {
					cloud.getWorld().spawnParticle(Particle.HEART, cloud.getLocation().getX(), cloud.getLocation().getY(), cloud.getLocation().getZ(), 3, cloud.getWidth()/4,0.5, cloud.getWidth()/4, null);
			
				}
				
				// A cloud is removed once it has lived past 90 percent of its duration. With the
				// 60-tick duration set above, that happens after tick 54, shortly before the cloud
				// would end on its own.
				if (cloud.getTicksLived() > (cloud.getDuration()*0.9)) {
					cloud.remove();
					aeClouds.remove(i--);

				}

			}
		}
	}
	
	  /**
	   * Rebuilds every online player's gear state from the items currently worn and held. Players
	   * without a PlayerData entry are skipped entirely. Each remaining player has their flags
	   * cleared, then armor, both hands and slot 17 are tallied, and finally applyLoreEffects acts
	   * on the totals.
	   */
	  @SuppressWarnings("deprecation")
	  public static void runGear() {
		  
		  
		  for (Player player : Bukkit.getOnlinePlayers()) {
			  
			  PlayerData pd = MiveTiaPlugin.playerData.get(player.getUniqueId());
			  if (pd == null) continue;
			  // Runs before any tally for this player, so whatever it resets is rebuilt only from
			  // the gear found in this pass.
			  pd.clearFlags();
			  
			  // Armor pieces contribute whatever colored lore they carry; unlike the hands, they
			  // need no ACCESSORY or HANDHELD tag.
			  tallyLoreEffects(player.getInventory().getHelmet(), player);
			  tallyLoreEffects(player.getInventory().getChestplate(), player);
			  tallyLoreEffects(player.getInventory().getLeggings(), player);
			  tallyLoreEffects(player.getInventory().getBoots(), player);
			
			  ItemStackEx mainHand = new ItemStackEx(player.getInventory().getItemInMainHand());
			  if (mainHand.getType().name() != "AIR") {
				// Items with lore go through the tag checks. Items without lore fall to the
				// material checks below, where a plain compass, clock, blaze rod or daylight
				// detector grants its matching utility flag.
				if (mainHand.getItemMeta().hasLore()) {  
				  List<String> lore = mainHand.getItemMeta().getLore();
				  // List.contains needs a lore line exactly equal to the tag string; a line that
				  // only contains the tag as part of its text does not match here.
				  if (lore.contains(ItemTag.ACCESSORY.toString()) || lore.contains(ItemTag.HANDHELD.toString()) ) {
					  tallyLoreEffects(mainHand, player);
				  }
				  
				  // Beef items have their drop-rate lore refreshed on every pass, so the displayed
				  // percentages follow the current global bonus and this player's bonus.
				  if (lore.contains(ItemTag.DONATE_BEEF.toString()) || lore.contains(ItemTag.VOTE_BEEF.toString())) {
					displayDropRate(mainHand, pd.dropBonus);
					// Writes the updated wrapper back into the slot so the rewritten lore shows up
					// on the item the player is holding.
					player.getInventory().setItemInMainHand(mainHand);
				  }
				}
				else if (mainHand.getType() == Material.COMPASS) pd.addEffect(ItemTag.COMPASS);
				else if (mainHand.getType() == Material.CLOCK) pd.addEffect(ItemTag.CLOCK);
				else if (mainHand.getType() == Material.BLAZE_ROD) pd.addEffect(ItemTag.DIVINER);
				else if (mainHand.getType() == Material.DAYLIGHT_DETECTOR) pd.addEffect(ItemTag.LIGHT_METER);	
			  }
			  
			  // The off hand follows exactly the same rules as the main hand: tag checks for lore
			  // items, and material checks for plain utility items.
			  ItemStackEx offHand = new ItemStackEx(player.getInventory().getItemInOffHand());
			  if (offHand.getType().name() != "AIR") {
			    if (offHand.getItemMeta().hasLore()) {	  
				  List<String> lore = offHand.getItemMeta().getLore();
				  if (lore.contains(ItemTag.ACCESSORY.toString()) || lore.contains(ItemTag.HANDHELD.toString()) ) {
				  	tallyLoreEffects(offHand, player);
				  }
				  
				  if (lore.contains(ItemTag.DONATE_BEEF.toString()) || lore.contains(ItemTag.VOTE_BEEF.toString())) {
					displayDropRate(offHand, pd.dropBonus);
					player.getInventory().setItemInOffHand(offHand);
				  }
			    }
			    else if (offHand.getType() == Material.COMPASS) pd.addEffect(ItemTag.COMPASS);
				else if (offHand.getType() == Material.CLOCK) pd.addEffect(ItemTag.CLOCK);		
				else if (offHand.getType() == Material.BLAZE_ROD) pd.addEffect(ItemTag.DIVINER);
				else if (offHand.getType() == Material.DAYLIGHT_DETECTOR) pd.addEffect(ItemTag.LIGHT_METER);
			  }
			  // Slot 17 acts as an extra accessory slot. Only ACCESSORY-tagged items there are
			  // tallied, not HANDHELD ones, and the plain utility materials are still recognised.
			  // No lore refresh is done for beef items in this slot.
			  ItemStack accessory = player.getInventory().getItem(17);
			  if (accessory != null) {
				  if (accessory.getItemMeta().hasLore()) {
					  List<String> lore = accessory.getItemMeta().getLore();
					  if (lore.contains(ItemTag.ACCESSORY.toString())) {
						  tallyLoreEffects(accessory, player);
					  }
				  }
				  else if (accessory.getType() == Material.COMPASS) pd.addEffect(ItemTag.COMPASS);
				  else if (accessory.getType() == Material.CLOCK) pd.addEffect(ItemTag.CLOCK);
				  else if (accessory.getType() == Material.BLAZE_ROD) pd.addEffect(ItemTag.DIVINER);
				  else if (accessory.getType() == Material.DAYLIGHT_DETECTOR) pd.addEffect(ItemTag.LIGHT_METER);
			  }
			  
			  // Runs after every tally so that applyLoreEffects sees the full set of flags and set
			  // levels gathered in this pass.
			  applyLoreEffects(player);
			  
		  }
	  }
	  
	  /**
	   * Keeps the lore of donate and vote beef in sync with the drop bonuses. Existing "Global
	   * Drop Bonus" or "Personal Drop Bonus" lines are rewritten in place. If neither line exists,
	   * a stat line, an increment line and a wear-off note are appended. playerRate is a fraction
	   * and is shown multiplied by 100.
	   */
	  public static void displayDropRate(ItemStackEx item, float playerRate) {
		  if (item.hasItemMeta()) {
			  ItemMeta itemMeta = item.getItemMeta();
			  if (itemMeta.hasLore()) {
				  
				  boolean isDonate = false;
				  boolean isVote = false;
				  boolean hasDropStats = false;
			  
			  	// Tag detection here uses String.contains on each line, which is looser than the
			  	// exact list match runGear uses to decide whether to call this method.
			  	for (int i = 0; i < itemMeta.getLore().size(); i++) {
			 		String lore = itemMeta.getLore().get(i);
			 		if (lore.contains(ItemTag.DONATE_BEEF.toString())) isDonate = true;
			 		else if (lore.contains(ItemTag.VOTE_BEEF.toString())) isVote = true;
			 		
			 		if (lore.contains("Global Drop Bonus: ")) {
			 			hasDropStats = true;
			 			List<String> loreList = itemMeta.getLore();
						// With the pattern "#.0", one decimal place is always shown and a leading
						// zero is dropped. A bonus of 0.035 becomes "3.5", while 0.005 becomes
						// ".5".
						DecimalFormat df = new DecimalFormat("#.0");
			 			String globalRateForLore = df.format(MobSpawnHandler.globalDropRateBonus*100);
			 			String globalMaxRateForLore = df.format(MobSpawnHandler.maxGlobalDropRateBonus*100);
			 		  	// Replaces line i with current numbers. For example, a global bonus of
			 		  	// 0.02 with a maximum of 0.1 gives "Global Drop Bonus: 2.0% / 10.0%".
			 		  	loreList.set(i, "Global Drop Bonus: " + globalRateForLore + "% / " + globalMaxRateForLore + "%");
			 			// The lore is stored back into itemMeta after each rewrite. Later loop
			 			// iterations read from the same itemMeta, so they see the updated text.
			 			itemMeta.setLore(loreList);
			 			item.setItemMeta(itemMeta);
			 		}
			 		if (lore.contains("Personal Drop Bonus: ")) {
			 			hasDropStats = true;
			 			List<String> loreList = itemMeta.getLore();
						DecimalFormat df = new DecimalFormat("#.0");
			 			String playerRateForLore = df.format(playerRate*100);
			 			String playerMaxRateForLore = df.format(MobSpawnHandler.maxPlayerDropRateBonus*100);
			 		  	loreList.set(i, "Personal Drop Bonus: " + playerRateForLore + "% / " + playerMaxRateForLore + "%");
			 			itemMeta.setLore(loreList);
			 			item.setItemMeta(itemMeta);
			 		}
			 	}
			  
			  	// This runs only when neither stat line was found, which is the first time a
			  	// donate item is seen. From the next pass on, the in-place rewrites above keep the
			  	// appended line current.
			  	if (isDonate && !hasDropStats) {
                    
					DecimalFormat df = new DecimalFormat("#.0");
		 			String globalRateForLore = df.format(MobSpawnHandler.globalDropRateBonus*100);
		 			String globalMaxRateForLore = df.format(MobSpawnHandler.maxGlobalDropRateBonus*100);
			  		// addLore is called on the wrapper while itemMeta still holds the older lore.
			  		// Nothing below writes itemMeta back, so the appended lines remain.
			  		item.addLore("Global Drop Bonus: " + globalRateForLore + "% / " + globalMaxRateForLore + "%");
			  		String globalIncrementForLore = df.format(MobSpawnHandler.globalDropRateBonusIncrement*100);
			  		item.addLore("Eat to add " + globalIncrementForLore + "% to the Global Drop Bonus");
			  		item.addLore("Effect wears off over time.");
			  		
			  	}
			  
			  	// Vote items get the personal counterpart: this player's rate against the personal
			  	// maximum, followed by the per-eat increment.
			  	if (isVote && !hasDropStats) {
			  		
					DecimalFormat df = new DecimalFormat("#.0");
                    
		 			String playerRateForLore = df.format(playerRate*100);
		 			String playerMaxRateForLore = df.format(MobSpawnHandler.maxPlayerDropRateBonus*100);
			  		item.addLore("Personal Drop Bonus: " + playerRateForLore + "% / " + playerMaxRateForLore + "%");

                    String playerIncrementForLore = df.format(MobSpawnHandler.playerDropRateBonusIncrement*100);
                    item.addLore("Eat to add " + playerIncrementForLore + "% to your Personal Drop Bonus");
			  		item.addLore("Effect wears off over time.");
		  		
			  	}
			  
			  
			  }
			  
		  }
		  
	  }

	    /**
	     * Converts lore lines into PlayerData entries by the color codes they contain. Null items
	     * and items without lore are ignored. The player must already have a PlayerData entry.
	     */
	    public static void tallyLoreEffects(ItemStack item, Player player) {
	    		  
	    	if (item == null || item.getItemMeta().hasLore() == false) return;
	    	
		    	List<String> lore = item.getItemMeta().getLore();
		    	PlayerData pd = MiveTiaPlugin.playerData.get(player.getUniqueId());

		    	for (int i = 0; i < lore.size(); i++) {

	    			// Dark green, light purple and red each add the whole line as an effect on
	    			// their own, so a line carrying two of these codes is added twice.
	    			if (lore.get(i).contains(ChatColor.DARK_GREEN.toString())) {
	    				pd.addEffect(lore.get(i));
	    			}
	    			
	        		if (lore.get(i).contains(ChatColor.LIGHT_PURPLE.toString())) {
	        			pd.addEffect(lore.get(i));
	        		}
	        		
	        		if (lore.get(i).contains(ChatColor.RED.toString())) {
	        			pd.addEffect(lore.get(i));
	        		}
	        		
	        		if (lore.get(i).contains(ChatColor.GOLD.toString())) {
	        			// Gold lines count toward set levels, which the applySetEffects_ methods
	        			// read back through getSetLevel.
	        			pd.addSetLevel(lore.get(i));
	        		}
	        	}
	    }    
	  
	    /**
	     * Applies one pass of gear effects from the flags and set levels tallied for this player.
	     * The order matters. Set bonuses run first. Cosmetic auras and the text display come next,
	     * followed by healing, burning, slow falling and the skill calculation. Then the immunity
	     * overrides, and finally movement, resistance, mob attraction, armor recoloring and
	     * sustenance.
	     */
	    static void applyLoreEffects(Player p) {
	    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
	    	
	        // Set bonuses run before the flag checks, so a flag added by a set is honored later in
	        // this same pass. For example, ZombieNinjaGear adds IMMUNITY_TO_HUNGER before the
	        // hunger override below is evaluated.
	        applySetEffects_AngelFluff(p, pd);
	        applySetEffects_DoomBunny(p, pd);
	        applySetEffects_ElectronicSuit(p, pd);
	        applySetEffects_LeafyGreens(p, pd);
	        applySetEffects_MeatSuit(p, pd);
	        applySetEffects_MelonTime(p, pd);
	        applySetEffects_RedstoneArmor(p, pd);
	        applySetEffects_TeamCobble(p, pd);
	        applySetEffects_TeamCobbleKelpFusion(p, pd);
	        applySetEffects_TeamKelp(p, pd);
	        applySetEffects_TheBushman(p, pd);
	        applySetEffects_TheUnspeakableOne(p, pd);
	        applySetEffects_UndyingLove(p, pd);
	        applySetEffects_ZombieNinjaGear(p, pd);
	        

			if (pd.getEffectLevel(ItemTag.LOVE_AURA) > 0) EntityEffectsHandler.loveAura(p);	
            if (pd.getEffectLevel(ItemTag.FLAMING) > 0) EntityEffectsHandler.flaming(p);
			if (pd.getEffectLevel(ItemTag.SMOKING) > 0) EntityEffectsHandler.smoking(p);

	        pd.runTextDisplay();
	        
	        // These helpers receive the raw level. A level of 0 can never win their nextInt(10) <
	        // level rolls, so nothing happens for players without the flag.
	        regeneration(p, pd.getEffectLevel(ItemTag.REGENERATION_I));	
			immolation(p, pd.getEffectLevel(ItemTag.IMMOLATING));
	        
	        if (pd.getEffectLevel(ItemTag.SLOW_FALL) > 0) EntityEffectsHandler.slowFall(p);
	        	

	        pd.calculateSkillsFromLevels();

	        // Immunity overrides
	        if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_BLINDNESS) == 0) {
	        	// Every negative effect below follows one pattern. Without immunity, a flagged
	        	// effect is applied for 120 ticks (six seconds) and its flag is removed. With
	        	// immunity, the potion effect is stripped, whatever applied it.
	        	if (pd.getEffectLevel(ItemTag.BLINDNESS) > 0) {
	        		p.removePotionEffect(PotionEffectType.BLINDNESS);
	        		// The existing effect is removed before adding, so the fresh 120-tick effect
	        		// replaces it even if the existing one was longer or stronger.
	        		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 120, 0, false, false));
	        			pd.removeEffect(ItemTag.BLINDNESS);
	        	}
	        }
	        else p.removePotionEffect(PotionEffectType.BLINDNESS);

			// Glowing is handled only while allowGlowEffects is set. Otherwise both the GLOWING
			// flag and IMMUNITY_TO_GLOWING are ignored.
			if (allowGlowEffects) {
				if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_GLOWING) == 0) {
					if (pd.getEffectLevel(ItemTag.GLOWING) > 0) {
						p.removePotionEffect(PotionEffectType.GLOWING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 120, 0, false, false));
						pd.removeEffect(ItemTag.GLOWING);
					}
				}
				else p.removePotionEffect(PotionEffectType.GLOWING);
			}
	        
	        if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_HUNGER) == 0) {
	        	if (pd.getEffectLevel(ItemTag.HUNGER) > 0) {
	           		p.removePotionEffect(PotionEffectType.HUNGER);
	        		p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 120, 0, false, false));
	        			pd.removeEffect(ItemTag.HUNGER);
	        	}
	        }
	        else p.removePotionEffect(PotionEffectType.HUNGER);

	        
	        if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_MINING_FATIGUE) == 0) {
	        	if (pd.getEffectLevel(ItemTag.MINING_FATIGUE) > 0) {
	           		p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
	        		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 120, 0, false, false));
	        			pd.removeEffect(ItemTag.MINING_FATIGUE);
	        	}
	        }
	        else p.removePotionEffect(PotionEffectType.SLOW_DIGGING);

	        
	        if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_POISON) == 0) {
	        	if (pd.getEffectLevel(ItemTag.POISON) > 0) {
	           		p.removePotionEffect(PotionEffectType.POISON);
	        		p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 120, 0, false, false));
	        			pd.removeEffect(ItemTag.POISON);
	        	}
	        }
	        else p.removePotionEffect(PotionEffectType.POISON);

	        
	        if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_NAUSEA) == 0) {
	        	if (pd.getEffectLevel(ItemTag.NAUSEA) > 0) {
	        		// Unlike the other overrides, nausea is added without removing first and lasts
	        		// 150 ticks.
	        		p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 150, 0, false, false));
		        		pd.removeEffect(ItemTag.NAUSEA);
	        	}
	        }
	        else p.removePotionEffect(PotionEffectType.CONFUSION);

	        
	        if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_SLOWNESS) == 0) {
	        	if (pd.getEffectLevel(ItemTag.SLOWNESS) > 0) {
	           		p.removePotionEffect(PotionEffectType.SLOW);
	            	p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 120, 0, false, false));
	            	pd.removeEffect(ItemTag.SLOWNESS);	
	        	}
	        }
	        else p.removePotionEffect(PotionEffectType.SLOW);

	       
	        // Wither uses amplifier 1, which is Wither II. This branch has no else, so immunity
	        // only blocks the gear-granted effect here and leaves an existing wither effect in
	        // place.
	        if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_WITHER) == 0) {
	        	if (pd.getEffectLevel(ItemTag.WITHER) > 0) {
	           		p.removePotionEffect(PotionEffectType.WITHER);
	            	p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 120, 1, false, false));
	            	pd.removeEffect(ItemTag.WITHER);	
	        	}
	        }
		        	        	
	        if (pd.getEffectLevel(ItemTag.NIGHT_VISION) > 0) {
	        	p.removePotionEffect(PotionEffectType.NIGHT_VISION);
	        	// Refreshed on every pass with 300 ticks, which keeps night vision running between
	        	// passes.
	        	p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 300, 0, false, false));
	        }


			if (pd.getEffectLevel(ItemTag.CARROT_SNIFFER) > 0) {

				// A carrot is given only when all three hold: the player carries fewer than four
				// carrots in total, a 3-in-100 roll succeeds, and the block under the player's
				// feet is grass.
				if (!p.getInventory().contains(Material.CARROT, 4)
				&& EntityEffectsHandler.random.nextInt(100) < 3
				&& p.getLocation().getBlock().getLocation().add(0, -1, 0).getBlock().getType() == Material.GRASS_BLOCK ) {

					p.getInventory().addItem(new ItemStack(Material.CARROT));
				}
			}
	        
	        // weaknessToFire, levitation and jumpBoost all return at once for a level of 0 or
	        // less, so they can be called without checking the flag first.
	        weaknessToFire(p,pd.getEffectLevel(ItemTag.WEAKNESS_TO_FIRE));
	    	
	    	levitation(p, pd.getEffectLevel(ItemTag.LEVITATION_I));
	    	
	    	jumpBoost(p, pd.getEffectLevel(ItemTag.JUMP_BOOST_I));

	    	if (pd.getEffectLevel(ItemTag.SPEED_I) > 0) {
	    		p.removePotionEffect(PotionEffectType.SPEED);
	    		// Converts the level to an amplifier: a SPEED_I level of 2 gives amplifier 1,
	    		// which is Speed II, for 60 ticks.
	    		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 60, pd.getEffectLevel(ItemTag.SPEED_I) - 1, false, false));
	    	}
	        	        
	        if (pd.getEffectLevel(ItemTag.RESISTANCE) > 0) {
	        	p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
	        	p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 60, 0, false, false));
	        }

			if (pd.getEffectLevel(ItemTag.COW_MAGNETISM) > 0) {

	        	// Snapping to the block location measures distances from the corner of the block
	        	// the player stands in, not from the exact player position.
	        	Location location = p.getLocation().getBlock().getLocation();
	        	double radius = 15;
	        	 
	        	// Scans every entity in the world and filters by distance, so the cost grows with
	        	// the total entity count of the world rather than with the 15-block radius.
	        	List<Entity> entityList = location.getWorld().getEntities();
	        	 
	        	 for(Entity e: entityList)
	             {
	                 // Cows within 15 blocks get hearts two blocks above them and 40 ticks each of
	                 // Speed III and Jump Boost III (amplifier 2).
	                 if( e.getLocation().distance(location)<=radius && e.getType() == EntityType.COW )
	                 {

	                 Cow cow = (Cow)e;
	                 Location cowLocation = cow.getLocation();

						cow.getWorld().spawnParticle(Particle.HEART, cowLocation.getX(), cowLocation.getY() + 2, cowLocation.getZ(), 3, 1,0.5, 1, null);

				 	PotionEffect cow_p = new PotionEffect(PotionEffectType.SPEED, 40, 2, false, false);
				 	PotionEffect cow_p2 = new PotionEffect(PotionEffectType.JUMP, 40, 2, false, false);
	                 cow.addPotionEffect(cow_p);
	                 cow.addPotionEffect(cow_p2);
	                 
	                 }
	             }
	        }

	        // Works the same as the cow case, with the same 15-block radius, particles and
	        // effects.
	        if (pd.getEffectLevel(ItemTag.CHICKEN_MAGNETISM) > 0) {

	        	Location location = p.getLocation().getBlock().getLocation();
	        	double radius = 15;
	        	 
	        	List<Entity> entityList = location.getWorld().getEntities();
	        	 
	        	 for(Entity e: entityList)
	             {
	                 if( e.getLocation().distance(location)<=radius && e.getType() == EntityType.CHICKEN )
	                 {

	                 Chicken c = (Chicken)e;
	                 Location chickenLocation = c.getLocation();

						c.getWorld().spawnParticle(Particle.HEART, chickenLocation.getX(), chickenLocation.getY() + 2, chickenLocation.getZ(), 3, 1,0.5, 1, null);

				 	PotionEffect chicken_p = new PotionEffect(PotionEffectType.SPEED, 40, 2, false, false);
				 	PotionEffect chicken_p2 = new PotionEffect(PotionEffectType.JUMP, 40, 2, false, false);
	                 c.addPotionEffect(chicken_p);
	                 c.addPotionEffect(chicken_p2);
	                 
	                 }
	             }
	        }
	    	
	        // Only leather pieces are recolored. Each color channel is drawn from 100 to 254
	        // (nextInt(155) + 100), which keeps the result bright, and a new color is chosen on
	        // every pass.
	        if (pd.getEffectLevel(ItemTag.RAINBOW_HELMET) > 0) {
	        	ItemStack helmet = p.getEquipment().getHelmet();
	        	if (helmet.getType() == Material.LEATHER_HELMET) {
		    		LeatherArmorMeta m = (LeatherArmorMeta)helmet.getItemMeta();

					m.setColor(Color.fromRGB(random.nextInt(155) + 100, random.nextInt(155) + 100, random.nextInt(155) + 100));
			    	helmet.setItemMeta(m);
			    	p.getEquipment().setHelmet(helmet);
				
	        	}
	        }
	        if (pd.getEffectLevel(ItemTag.RAINBOW_CHESTPLATE) > 0) {
	        	ItemStack chest = p.getEquipment().getChestplate();
	        	if (chest.getType() == Material.LEATHER_CHESTPLATE) {
		    		LeatherArmorMeta m = (LeatherArmorMeta)chest.getItemMeta();

					m.setColor(Color.fromRGB(random.nextInt(155) + 100, random.nextInt(155) + 100, random.nextInt(155) + 100));
			    	chest.setItemMeta(m);
			    	p.getEquipment().setChestplate(chest);
				
	        	}
	        }
	        if (pd.getEffectLevel(ItemTag.RAINBOW_LEGGINGS) > 0) {
	        	ItemStack leggings = p.getEquipment().getLeggings();
	        	if (leggings.getType() == Material.LEATHER_LEGGINGS) {
		    		LeatherArmorMeta m = (LeatherArmorMeta)leggings.getItemMeta();

					m.setColor(Color.fromRGB(random.nextInt(155) + 100, random.nextInt(155) + 100, random.nextInt(155) + 100));
			    	leggings.setItemMeta(m);
			    	p.getEquipment().setLeggings(leggings);
				
	        	}
	        }
	        if (pd.getEffectLevel(ItemTag.RAINBOW_BOOTS) > 0) {
	        	ItemStack boots = p.getEquipment().getBoots();
	        	if (boots.getType() == Material.LEATHER_BOOTS) {
		    		LeatherArmorMeta m = (LeatherArmorMeta)boots.getItemMeta();

					m.setColor(Color.fromRGB(random.nextInt(155) + 100, random.nextInt(155) + 100, random.nextInt(155) + 100));
			    	boots.setItemMeta(m);
			    	p.getEquipment().setBoots(boots);
				
	        	}
	        }
	        
	        // Runs last and rolls for one point of food while the player is below 16.
	        sustenance(p, pd.getEffectLevel(ItemTag.SUSTENANCE_I));
	        
	    }
	    

        
	    /**
	     * Three hearts two blocks above the entity, spread one block each way horizontally and
	     * half a block vertically.
	     */
	    public static void loveAura(Entity e) {

	    	Location l = e.getLocation();
			e.getWorld().spawnParticle(Particle.HEART, l.getX(), l.getY() + 2, l.getZ(), 3, 1,0.5, 1, null);
	    	
	    }
	    
	    /**
	     * A tighter burst of three hearts at the entity's own position, used as the trail of a
	     * moving heal bolt.
	     */
	    public static void loveParticle(Entity e) {

	    	Location l = e.getLocation();
			e.getWorld().spawnParticle(Particle.HEART, l.getX(), l.getY(), l.getZ(), 3, 0.25,0.25, 0.25, null);
	    	
	    }
	    
	    /**
	     * With a particle count of 0, the offset arguments act as a direction for a single
	     * particle. xV and zV are (0..9 - 5) / 200, giving -0.025 to 0.02. The first flame starts
	     * opposite its drift, 2.2 blocks up, and rises at 0.03.
	     */
	    public static void flaming(Entity e) {

			Location l = e.getLocation();
			
			double xV = ((random.nextInt(10) - 5.0)) / 200;
			double zV = ((random.nextInt(10) - 5.0)) / 200;	
			e.getWorld().spawnParticle(Particle.FLAME, l.getX() - xV, l.getY() + 2.2, l.getZ() - zV, 0, xV,0.03, zV, null);
			
			// Each extra flame continues the loop with 7-in-10 odds, which gives on average about
			// 2.3 more flames per call.
			while (random.nextInt(10) < 7) {
		        xV = ((random.nextInt(10) - 5.0)) / 250;
				zV = ((random.nextInt(10) - 5.0)) / 250;
					
				e.getWorld().spawnParticle(Particle.FLAME, l.getX() + xV, l.getY() + 2.1, l.getZ() + zV, 0, xV,0.025, zV, null);
			}
			
	    }
	  
		/**
		 * Draws four fixed puffs 1.8 blocks up with a slow 0.005 rise, followed by the same
		 * geometric run of extra puffs that flaming uses.
		 */
		public static void smoking(Entity e) {

			Location l = e.getLocation();
			
			for (int i = 0; i < 4; i++) {
				double xV = ((random.nextInt(10) - 5.0)) / 200;
				double zV = ((random.nextInt(10) - 5.0)) / 200;
			
				e.getWorld().spawnParticle(Particle.SMOKE_NORMAL, l.getX() - xV, l.getY() + 1.8, l.getZ() - zV, 0, xV,0.005, zV, null);
			}
				
				while (random.nextInt(10) < 7) {
					double xV = ((random.nextInt(10) - 5.0)) / 250;
					double zV = ((random.nextInt(10) - 5.0)) / 250;
					
					e.getWorld().spawnParticle(Particle.SMOKE_NORMAL, l.getX() + xV, l.getY() + 1.9, l.getZ() + zV, 0, xV,0.015, zV, null);
				}
		}

        /**
         * Gives a chance of level in 10 to restore one health point. Level 3 heals on about 30
         * percent of calls, and level 10 or more heals every call.
         */
        public static void regeneration(Entity e, int level) {
        	
        	if (e instanceof Player && EntityEffectsHandler.random.nextInt(10) < (level)) {
        		
			Player p = (Player)e;
        		if (p.getHealth() < p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue()) {
        		
	        		// If less than one point is missing, health is set straight to the maximum
	        		// instead. For example, 19.5 of 20 becomes 20.
	        		if (p.getHealth() < (p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() - 1)) {
	        			p.setHealth(p.getHealth() + 1);
	        		}
	        		else p.setHealth(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
        		
        		}
        	}
        	// Mobs roll separately. This branch also requires health above zero, so a mob that is
        	// already dead is not given health again.
        	if (e instanceof Mob && EntityEffectsHandler.random.nextInt(10) < (level)) {
			Mob m = (Mob)e;
        		if (m.getHealth() < m.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() && m.getHealth() > 0) {
        		
	        		if (m.getHealth() < (m.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() - 1)) {
	        			m.setHealth(m.getHealth() + 1);
	        		}
	        		else m.setHealth(m.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
        		}
        	}
        	
        }
  
        /**
         * Adds 60 ticks of Slow Falling to players and mobs without removing the old effect first.
         */
        public static void slowFall(Entity e) {
        	if (e instanceof Player ) {
        		Player p = (Player)e;
        		
        		p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 60, 0, false, false));

        	}
        	if (e instanceof Mob ) {
			Mob m = (Mob)e;
        		
        		m.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 60, 0, false, false));

        	}
        }
        
        /**
         * Only players are affected; mobs passed in are ignored. A level of 1 maps to amplifier 0,
         * which is Levitation I.
         */
        public static void levitation(Entity e, int level) {
        	if (level <= 0) return;
        	
        	if (e instanceof Player ) {
        		Player p = (Player)e;
        		p.removePotionEffect(PotionEffectType.LEVITATION);
        		
        		p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 60, level - 1, false, false));

        	}
        }

        /**
         * While the entity is burning and lacks Fire Resistance, it takes one point of damage plus
         * flame and smoke bursts. For players, fire is also extended by standing in or on a block
         * in the HOT category.
         */
        public static void weaknessToFire(Entity e, int level) {
        	if (level <= 0) return;
        	
        	if (e instanceof Player ) {
			Player p = (Player)e;

        		if (p.getFireTicks() > 0 && !p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
					ParticleEffectSpawner.particleEffectAtLocation_Directional(p.getLocation(), Particle.FLAME, 15, 2, 2, 1, 200, 20, 10, 20);
					ParticleEffectSpawner.particleEffectAtLocation_Directional(p.getLocation(), Particle.SMOKE_NORMAL, 15, 2, 2, 1, 20, 2, 10, 2);
	        		p.damage(1);
	        		// Burning players get 0 to 7*level extra fire ticks; at level 2 that is 0 to
	        		// 14.
	        		p.setFireTicks(p.getFireTicks() + random.nextInt(1 + (7*level)));
        		}
        		Location l = p.getLocation();
        		// First the block at the player's feet is checked, then the block under it.
        		if (BlockCategory.check(l.getBlock(), BlockCategory.HOT)) {
					// A negative fire-tick count means the player is not burning, so fire is
					// started at 20 to 39 ticks. Otherwise 0 to 20+7*level ticks are added.
					if (p.getFireTicks() < 0) {
						p.setFireTicks(20 + random.nextInt(20));
					}
					else p.setFireTicks(p.getFireTicks() + random.nextInt(21 + (7*level)));
        		}
        		else {
        			// This shifts a Location returned by getLocation, so the player's real
        			// position is not moved.
        			l.add(0, -1, 0);
        			if (BlockCategory.check(l.getBlock(), BlockCategory.HOT)) {
        				if (p.getFireTicks() < 0) {
        					p.setFireTicks(20 + random.nextInt(20));
        				}
        				else p.setFireTicks(p.getFireTicks() + random.nextInt(21 + (7*level)));
        			}
        		}
        	}
        	// Mobs only take the burning damage and particles; hot blocks do not lengthen their
        	// fire.
        	if (e instanceof Mob) {
			Mob m = (Mob)e;
				
        		if (m.getFireTicks() > 0 && !m.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
					ParticleEffectSpawner.particleEffectAtLocation_Directional(m.getLocation(), Particle.FLAME, 15, 2, 2, 1, 200, 20, 10, 20);
					ParticleEffectSpawner.particleEffectAtLocation_Directional(m.getLocation(), Particle.SMOKE_NORMAL, 15, 2, 2, 1, 20, 2, 10, 2);
	        		m.damage(1);
        		}
        	}

        }    
        
        /**
         * With a 1-in-20 chance per call, the mob gets Invisibility for 30 to 159 ticks.
         */
        public static void cloaking(Mob m) {
        	if (EntityEffectsHandler.random.nextInt(20) == 0) {
        		int r = EntityEffectsHandler.random.nextInt(130) + 30;
            	m.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, r, 1, false, false));
        	}
        	
        }
        
        /**
         * Removing first makes the new 60-tick effect replace any stronger one. Level 1 maps to
         * amplifier 0.
         */
        public static void jumpBoost(Entity e, int level) {
        	if (level <= 0) return;
        	
        	if (e instanceof Player ) {
        		Player p = (Player)e;
        		
        		p.removePotionEffect(PotionEffectType.JUMP);
        		
        		p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 60, level - 1, false, false));

        	}
        	if (e instanceof Mob ) {
			Mob m = (Mob)e;
				
        		m.removePotionEffect(PotionEffectType.JUMP);

        		m.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 60, level - 1, false, false));

        	}
        }
 
        /**
         * While food is below 16, there is a chance of level in 20 to add one food point. Level 2
         * gives 10 percent per call.
         */
        public static void sustenance(Player p, int level) {
        	if ((p.getFoodLevel() < 16) && random.nextInt(20) < level) {
        		p.setFoodLevel(p.getFoodLevel() + 1);
        	}
        }
        
        /**
         * Adds level to food, capped at 20, and turns the part above the cap into saturation, but
         * only when saturation is exactly zero. For example, at food 18 with level 4, overflow is
         * 2, food ends at 20 and saturation becomes 4.
         */
        public static void vampirism(Player p, int level) {
        	int overflow = p.getFoodLevel() - 20 + level;
        	if (overflow < 0) overflow = 0;
        	
        	if (p.getFoodLevel() < 20) {
        		
        		p.setFoodLevel(p.getFoodLevel() + level); 
        		if (p.getFoodLevel() > 20) p.setFoodLevel(20);
        	}
        	if (p.getSaturation() == 0) {
        		p.setSaturation(p.getSaturation() + 2*overflow);
        	}
        	
        }   
        
        /**
         * Schedules level separate hits of one damage each. Each hit is delayed independently by 0
         * to 19+5*level ticks, so level 2 spreads two hits over 0 to 29 ticks. The entity
         * reference is captured, so each task acts on wherever the entity is when it runs.
         */
        public static void electrocution(LivingEntity e, int level) {
       	
        	for (int i = 0; i < level; i++) {
        		new BukkitRunnable() {
        			@Override
        			public void run() {	
        				
        				ParticleEffectSpawner.particleEffectAtLocation_Directional(e.getLocation(), Particle.FIREWORKS_SPARK, 5, 1, 2, 0, 5, 2, 5, 2);
        				
        				// The damage is dealt by a temporary armor stand spawned far below the entity.
        				Location voidLocation = e.getLocation().clone().add(0, -500, 0);
        				ArmorStand as = voidLocation.getWorld().spawn(voidLocation, ArmorStand.class);
        				as.setCustomName("Electricity");
        				
        				e.damage(1, as);
        				// The stand is removed right after the damage call, so it exists only as
        				// the credited damage source for that single call.
        				as.remove();
        			}
        		}.runTaskLater(miveTiaPlugin, random.nextInt(20 + (5 * level)));
        	
        	}
        	
        }

        /**
         * Needs at least two ANGEL_FLUFF set points. Blue wool is checked before green, so holding
         * both gives only levitation.
         */
        static void applySetEffects_AngelFluff(Player p, PlayerData pd) {
        	// Passively gives a levitating or slow fall effect depending on whether blue or green Angel Fluff is held in
        	// either the players main or off hand.  Risks item degradation
        	
        	   if (pd.getSetLevel(ItemTag.ANGEL_FLUFF.toString()) >= 2) {
					int burnOdds = 24;
					
					ItemStackEx mainHand = new ItemStackEx(p.getInventory().getItemInMainHand());
					// Single-item copies let removeItem take exactly one matching item instead of
					// the whole stack.
					mainHand.setAmount(1);
					ItemStackEx offHand = new ItemStackEx(p.getInventory().getItemInOffHand());
					offHand.setAmount(1);
					
					if (mainHand.checkTypeAndLore(Material.BLUE_WOOL, ItemTag.ANGEL_FLUFF.toString())
        		   || offHand.checkTypeAndLore(Material.BLUE_WOOL, ItemTag.ANGEL_FLUFF.toString())) {
        		   
        		   p.removePotionEffect(PotionEffectType.LEVITATION);
        		   // Uses amplifier 1 (Levitation II) for 30 ticks, refreshed on each pass while
        		   // the wool is held.
        		   p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 30, 1, false, false));
        		   
			   
        		   // A 1-in-24 chance per pass consumes one wool from each hand that holds the
        		   // matching color.
        		   if (random.nextInt(burnOdds) == 0) {
        			   if (mainHand.checkTypeAndLore(Material.BLUE_WOOL, ItemTag.ANGEL_FLUFF.toString())) {
        				   p.getInventory().removeItem(mainHand);
        			   }
        			   if (offHand.checkTypeAndLore(Material.BLUE_WOOL, ItemTag.ANGEL_FLUFF.toString())) {
        				   p.getInventory().removeItem(offHand);
        			   }
        		   }
        	   }
        	   else if (mainHand.checkTypeAndLore(Material.GREEN_WOOL, ItemTag.ANGEL_FLUFF.toString())
        		   || offHand.checkTypeAndLore(Material.GREEN_WOOL, ItemTag.ANGEL_FLUFF.toString())) {
        		   
        		   p.removePotionEffect(PotionEffectType.SLOW_FALLING);
        		   p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 30, 1, false, false));
        		   
        		   if (random.nextInt(burnOdds) == 0) {
        			   if (mainHand.checkTypeAndLore(Material.GREEN_WOOL, ItemTag.ANGEL_FLUFF.toString())) {
        				   p.getInventory().removeItem(mainHand);
        			   }
        			   if (offHand.checkTypeAndLore(Material.GREEN_WOOL, ItemTag.ANGEL_FLUFF.toString())) {
        				   p.getInventory().removeItem(offHand);
        			   }
        		   } 
        	   }  
        	}
        }
        
        /**
         * Three or more set points grant a constant Jump Boost III. Six or more add a luck-based
         * chance of Strength II for the wearer and nearby players.
         */
        static void applySetEffects_DoomBunny(Player p, PlayerData pd) {
            int level = pd.getSetLevel(ItemTag.DOOM_BUNNY.toString());
            
            if (level >= 3) {
            	   
					p.removePotionEffect(PotionEffectType.JUMP);
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 60, 2, false, false));
            	   
            	   if (level >= 6) {
                       // The roll passes when nextInt(250) is at most luck, so the odds are
                       // (luck+1)/250. Luck 0 gives 1 in 250, and luck 24 gives 1 in 10.
                       if (random.nextInt(250) <= (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue()) {
                       	p.sendMessage(ChatColor.GOLD + "[Doom Bunny] " + ChatColor.RED + "Aura of Strength.");
                           p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 1, false, false));

                           
                           // Buff nearby players.
                           List<Entity> listOfEntities = p.getNearbyEntities(7, 3, 7);	
                           // getNearbyEntities excludes the wearer, so the wearer's buff comes
                           // from the line above and not from this loop.
                           for (Entity e : listOfEntities) {
                               if (e.getType() == EntityType.PLAYER) {
                           		Player nearbyPlayer = (Player) e;
                           		nearbyPlayer.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 1, false, false));	
           
                               }
                           }
                           
                       }
            	   }
            	   
	           }
           
            
            
            
        }  
      
        static void applySetEffects_ElectronicSuit(Player p, PlayerData pd) {
               // Keeps the wearer slowed; occasionally grants Haste II and Hunger II for 10 seconds.
               if (pd.getSetLevel(ItemTag.ELECTRONIC_SUIT.toString()) >= 4) {
	            	   // The suit's Slowness II (amplifier 1, 40 ticks) is skipped when a slowness
	            	   // immunity flag was tallied this pass.
	            	   if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_SLOWNESS) <= 0) {
	            		   p.removePotionEffect(PotionEffectType.SLOW);
	            		   p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 1, false, false));
	            	   }
	            	   
	            	   // A 1-in-50 roll per pass: Haste II for 200 ticks, plus Hunger II unless
	            	   // the player is hunger-immune.
	            	   if (EntityEffectsHandler.random.nextInt(50) == 0) {
	            		   if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_HUNGER) <= 0) {
	            			   p.removePotionEffect(PotionEffectType.HUNGER);
	            			   p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 200, 1, false, false));
	            		   }
	                   	p.sendMessage(ChatColor.GOLD + "[Electronic Suit] " + ChatColor.YELLOW + "Zzzzt");
		                p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 200, 1));
	                   	
	            	   }

               }
            
           
        }

        static void applySetEffects_LeafyGreens(Player p, PlayerData pd) {
           // If it's raining and the player is out in the open air and wears the full set
            // Grants a small chance to levitate while invisible
            if (pd.getSetLevel(ItemTag.LEAFY_GREENS.toString()) >= 4) {

            	p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 60, 5, false, false));
	            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 60, 0, false, false));

            
            	// This storm gust needs a 1-in-50 roll and the player at or above the highest
            	// block in their column, which means nothing solid overhead.
            	if (p.getWorld().hasStorm() 
 	        			&& random.nextInt(50) == 0 
 	        			&& p.getLocation().getBlockY() >= p.getWorld().getHighestBlockYAt(p.getLocation())) {
            		
            		// Levitation lasts 10 to 29 ticks at amplifier 5 to 9 and comes with 80 ticks
            		// of invisibility.
            		p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, random.nextInt(20) + 10, 
            				                           random.nextInt(5) + 5, false, false));
            		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 80, 0, false, false));

            		Vector v = p.getVelocity();

            		// The push is random on each axis. x and z range from -0.8 to 0.8. y ranges
            		// from -0.8 to 2.0, so the push leans upward.
            		double xV = (random.nextInt(9) - 4) / 5.0;
            		double yV = (random.nextInt(15) - 4) / 5.0;
            		double zV = (random.nextInt(9) - 4) / 5.0;

            		Vector wind = new Vector(xV, yV, zV);
            		v.add(wind);
            		p.setVelocity(v);
            		p.sendMessage(ChatColor.GREEN + "(A leaf on the wind in the storm.)");
            	}

		
            	Location l = p.getLocation();
            	l.add(0, -1, 0);
            	// l now points at the block under the player's feet, and the following checks use
            	// that block.
            	if (BlockCategory.check(l.getBlock(), BlockCategory.LEAVES)) {

            		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 80, 0, false, false));
            	}

            	// The remaining lifts apply only when the player is over an air block: a 1-in-10
            	// weak lift (amplifier 0 or 1), and a 1-in-5 storm lift under open sky (amplifier
            	// 1 to 5).
            	if (l.getBlock().getType() == Material.AIR) {

            			if (random.nextInt(10) == 0) {
            				p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, random.nextInt(20) + 10, 
		            				                           random.nextInt(2), false, false));
            		
		            	}
            			if (p.getWorld().hasStorm() 
			        			&& random.nextInt(5) == 0 
			        			&& p.getLocation().getBlockY() >= p.getWorld().getHighestBlockYAt(p.getLocation())) {

			            		p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, random.nextInt(20) + 10, 
			            				                           random.nextInt(5) + 1, false, false));
			            }
		
		
		            	// Scans up to five blocks further down and stops at the first block that
		            	// is not air. Only a HOT block found there grants a lift.
		            	Location hotLocation = l.clone();
		            	
		            	for (int i = 0; i < 5; i++) {
			            	hotLocation.add(0, -1, 0);
			            	if (BlockCategory.check(hotLocation.getBlock(), BlockCategory.HOT)) {
			            		// i counts from two blocks below the feet, and deeper heat is less
			            		// likely to lift. A hot block three below the feet gives i=1: a
			            		// 1-in-2 chance of amplifier 1 to 3.
			            		if (random.nextInt(1 + i) == 0) {
			            			
			            			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, random.nextInt(20) + 10, 
			            							                   random.nextInt(3) + i, false, false));
			            		}
			            		// Setting i past the bound ends the scan after the first non-air
			            		// block.
			            		i = 50;
			            	}
			            	else if (BlockCategory.check(hotLocation.getBlock(), BlockCategory.AIR)) {}
			            	else {
			            		i = 50;
			            	}
		            	}

            	}
            }   
        }
        
        static void applySetEffects_MelonTime(Player p, PlayerData pd) {
            // Luck-based chance to grant Strength III for 15 to 25 seconds.
            if (pd.getSetLevel(ItemTag.MELON_TIME.toString()) >= 2) {
            	
	            	// The odds are (luck+1)/250 per pass. Strength III lasts 300 to 499 ticks and
	            	// is shown with ambient particles.
	            	if (random.nextInt(250) <= (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue()) {
	            		p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	            		p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300 + random.nextInt(200), 2, true, true));
				
	            	}
            }
            
        }
        
        /**
         * Each worn armor piece whose lore exactly contains MEAT_SUIT may take one point of
         * damage. A fully worn piece is removed with a message. From two set points on, yellow
         * particle bursts are scheduled, one more burst for each set point up to five.
         */
        static void applySetEffects_MeatSuit(Player p, PlayerData pd) {

        	int baseDuration = 250;
        	
        	if (p.getInventory().getHelmet() != null
            		&& p.getInventory().getHelmet().getItemMeta().hasLore()
            		&& p.getInventory().getHelmet().getItemMeta().getLore().contains(ItemTag.MEAT_SUIT.toString())) {
            	
            	ItemStack item = p.getInventory().getHelmet();
        		// Unbreaking adds 250 to the roll range for each level, so a piece takes damage
        		// with odds of 1 in 250*(1+level). Unbreaking III gives 1 in 1000.
        		int unbreaking = item.getEnchantmentLevel(Enchantment.DURABILITY) * baseDuration;
        		if (random.nextInt(baseDuration + unbreaking) == 0) {
        			
        				// Durability here counts damage taken, so a piece is used up when it
        				// reaches the material's maximum. A warning is sent from 90 percent of the
        				// maximum onward.
        				item.setDurability((short) (item.getDurability() + 1));
        				
        				if (item.getDurability() >= item.getType().getMaxDurability()) {
        					p.sendMessage(ChatColor.GREEN + "You ate the whole thing. Mama would be pleased.");
        					p.getInventory().setHelmet(new ItemStack(Material.AIR));
        				}
        				else if (item.getDurability() >= item.getType().getMaxDurability()*0.9f) {
        					p.sendMessage(ChatColor.RED + "You've almost eaten your entire Mama's Steak Dinner.");
        				}
        		}
            }
        	if (p.getInventory().getChestplate() != null
            		&& p.getInventory().getChestplate().getItemMeta().hasLore()
            		&& p.getInventory().getChestplate().getItemMeta().getLore().contains(ItemTag.MEAT_SUIT.toString())) {
            	
            	ItemStack item = p.getInventory().getChestplate();
        		int unbreaking = item.getEnchantmentLevel(Enchantment.DURABILITY) * baseDuration;
        		if (random.nextInt(baseDuration + unbreaking) == 0) {
        			
        				item.setDurability((short) (item.getDurability() + 1));
        				
        				if (item.getDurability() >= item.getType().getMaxDurability()) {
        					p.sendMessage(ChatColor.GREEN + "You ate the whole thing. Aunt Josephine won't worry now.");
        					p.getInventory().setChestplate(new ItemStack(Material.AIR));
        				}
        				else if (item.getDurability() >= item.getType().getMaxDurability()*0.9f) {
        					p.sendMessage(ChatColor.RED + "You've almost eaten your entire Chicken Fried Shirt.");
        				}
        		}
            }

        	if (p.getInventory().getLeggings() != null
            		&& p.getInventory().getLeggings().getItemMeta().hasLore()
            		&& p.getInventory().getLeggings().getItemMeta().getLore().contains(ItemTag.MEAT_SUIT.toString())) {
            	
            	ItemStack item = p.getInventory().getLeggings();
        		int unbreaking = item.getEnchantmentLevel(Enchantment.DURABILITY) * baseDuration;
        		if (random.nextInt(baseDuration + unbreaking) == 0) {
        			
        				item.setDurability((short) (item.getDurability() + 1));
        				
        				if (item.getDurability() >= item.getType().getMaxDurability()) {
        					p.sendMessage(ChatColor.GREEN + "You ate the whole thing. You gonna be big and strong like Grandpa.");
        					p.getInventory().setLeggings(new ItemStack(Material.AIR));
        				}
        				else if (item.getDurability() >= item.getType().getMaxDurability()*0.9f) {
        					p.sendMessage(ChatColor.RED + "You've almost eaten your entire Porkchop Pants.");
        				}
        		}
            }

        	if (p.getInventory().getBoots() != null
            		&& p.getInventory().getBoots().getItemMeta().hasLore()
            		&& p.getInventory().getBoots().getItemMeta().getLore().contains(ItemTag.MEAT_SUIT.toString())) {
            	
            	ItemStack item = p.getInventory().getBoots();
        		int unbreaking = item.getEnchantmentLevel(Enchantment.DURABILITY) * baseDuration;
        		if (random.nextInt(baseDuration + unbreaking) == 0) {
        			
        				item.setDurability((short) (item.getDurability() + 1));
        				
        				if (item.getDurability() >= item.getType().getMaxDurability()) {
        					p.sendMessage(ChatColor.GREEN + "You ate the whole thing. Sister feels so happy.");
        					p.getInventory().setBoots(new ItemStack(Material.AIR));
        				}
        				else if (item.getDurability() >= item.getType().getMaxDurability()*0.9f) {
        					p.sendMessage(ChatColor.RED + "You've almost eaten your entire Coney Slippers.");
        				}
        		}
            }
        	
			int level = pd.getSetLevel(ItemTag.MEAT_SUIT.toString());
			
			if (level >= 2) {
				
				// Each burst runs after a random delay below gearCheckRate, so the bursts of one
				// pass land at scattered moments before the next pass.
				new BukkitRunnable() {
                        @Override
    		            public void run() {
						ParticleEffectSpawner.particleEffectAtEntity_Redstone(p, 3, Color.fromRGB(100, 100, 0), Color.fromRGB(200, 200, 0), 3, 7, 3, 2, 0);
                        }
				}.runTaskLater(miveTiaPlugin, random.nextInt(miveTiaPlugin.gearCheckRate));
				
				// The levels nest, so level 5 schedules four bursts of sizes 3, 4, 5 and 6.
				if (level >= 3) {
				
					new BukkitRunnable() {
					    @Override
						public void run() {
							ParticleEffectSpawner.particleEffectAtEntity_Redstone(p, 4, Color.fromRGB(100, 100, 0), Color.fromRGB(200, 200, 0), 3, 7, 3, 2, 0);
					    }
					}.runTaskLater(miveTiaPlugin, random.nextInt(miveTiaPlugin.gearCheckRate));

					if (level >= 4) {					
						
						new BukkitRunnable() {
						    @Override
							public void run() {
							ParticleEffectSpawner.particleEffectAtEntity_Redstone(p, 5, Color.fromRGB(100, 100, 0), Color.fromRGB(200, 200, 0), 3, 7, 3, 2, 0);
						    }
						}.runTaskLater(miveTiaPlugin, random.nextInt(miveTiaPlugin.gearCheckRate));

						if (level >= 5) {
								
							new BukkitRunnable() {
							    @Override
								public void run() {
								ParticleEffectSpawner.particleEffectAtEntity_Redstone(p, 6, Color.fromRGB(100, 100, 0), Color.fromRGB(200, 200, 0), 3, 7, 3, 2, 0);
						    }	
						}.runTaskLater(miveTiaPlugin, random.nextInt(miveTiaPlugin.gearCheckRate));
	           
						}
					}
				}

			}
        
        }

        static void applySetEffects_RedstoneArmor(Player p, PlayerData pd) {
            int level = pd.getSetLevel(ItemTag.REDSTONE_ARMOR.toString());
            if (level >= 1) {
            	
            	   // Liquid at the player's feet shocks them unless they ride a boat: sparks plus
            	   // 20 ticks of Wither II.
            	   if (p.getLocation().getBlock().isLiquid() && !(p.getVehicle() instanceof Boat)) {
					if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_ELECTRICITY) <= 0) {
            	    ParticleEffectSpawner.particleEffectAtLocation_Directional(p.getLocation(), Particle.FIREWORKS_SPARK, 25, 3, 2, 1.0, 20, 2, 10, 2);
            	    p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 20, 1, false, false));
            	}
            	   }
            	   else if ((p.getWorld().hasStorm()) 
            		   	&& (EntityEffectsHandler.random.nextInt(5) == 0) 
            		    && (p.getLocation().getBlockY() >= p.getWorld().getHighestBlockYAt(p.getLocation()))
            		    && !BiomeCategory.biomeCategoryMatchAtLocation(p.getLocation(), BiomeCategory.DESERT)
            		    && !BiomeCategory.biomeCategoryMatchAtLocation(p.getLocation(), BiomeCategory.SAVANNA)
            		    && !BiomeCategory.biomeCategoryMatchAtLocation(p.getLocation(), BiomeCategory.MESA)
						&& pd.getEffectLevel(ItemTag.IMMUNITY_TO_ELECTRICITY) <= 0) {
            		   // Reached only in a storm with a 1-in-5 roll, under open sky, and outside
            		   // desert, savanna and mesa biomes.
            		   ParticleEffectSpawner.particleEffectAtLocation_Directional(p.getLocation(), Particle.FIREWORKS_SPARK, 25, 3, 2, 1.0, 20, 2, 10, 2);
            		   p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 20, 1, false, false));
               }


            	   if (level >= 4) {
            	   
            	   // The odds are (luck+1)/150 per pass. Monsters within 5 blocks that lack the
            	   // immunity tag take 1 to 5 damage credited to the wearer.
            	   if (EntityEffectsHandler.random.nextInt(150) <= (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue()) {
            		   
            		   ParticleEffectSpawner.particleEffectAtLocation_Directional(p.getLocation(), Particle.FIREWORKS_SPARK, 25, 5, 5, 1.0, 20, 2, 10, 2);
            		   if (allowGlowEffects) {
            			   p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 60, 0, false, false));
            		   }
            		   
            		   List<Entity> listOfEntities = p.getNearbyEntities(5, 5, 5);	
                       for (Entity ne : listOfEntities) {
                    	   
                           if (ne instanceof Monster) {

                        	   if (!ne.getScoreboardTags().contains(ItemTag.IMMUNITY_TO_ELECTRICITY.toString())) {
                        		   Mob m = (Mob) ne;
                        		   ParticleEffectSpawner.particleEffectAtLocation_Directional(m.getLocation(), Particle.FIREWORKS_SPARK, 25, 2, 2, 1.0, 20, 2, 10, 2);
                        		   m.damage(EntityEffectsHandler.random.nextInt(5) + 1, p);
                        	   }
                               
                           }
                       } 
            	   }
            	   p.removePotionEffect(PotionEffectType.FAST_DIGGING);
            	   p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 60, 0, false, false));
            	  
            	   
            	   }
            	   
            }   
        }

        /**
         * With the full set, a 1-in-100 gate opens two independent rolls: a 1-in-5 cobblestone
         * gift, and the buff roll below.
         */
        static void applySetEffects_TeamCobble(Player p, PlayerData pd) {
            if (pd.getSetLevel(ItemTag.TEAM_COBBLE.toString()) >= 4) {
            	if (EntityEffectsHandler.random.nextInt(100) == 0) {
            		
            		int cobbleGodMessage = EntityEffectsHandler.random.nextInt(5);
            		if (cobbleGodMessage == 0) {
	              		  p.sendMessage(ChatColor.GOLD + "[Team Cobble] " + ChatColor.GRAY + "The God's of Cobblestone are pleased with your fashion statement.");
	              		  p.getInventory().addItem(new ItemStack(Material.COBBLESTONE));
            		}
            		
            		 // Luck narrows the range, so values 0 to 2 come up more often. Luck 0 gives 3
            		 // in 100, luck 50 gives 3 in 50. Each of 0, 1 and 2 sends its own thought
            		 // before the shared buff of Resistance V and Absorption V.
            		 int cobble = EntityEffectsHandler.random.nextInt(100 - (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue());
              		  if (cobble == 0) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Cobble] " + ChatColor.GRAY + "You think to yourself... mmmhmmm Cobblestone.");
              		  }
              		  if (cobble == 1) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Cobble] " + ChatColor.GRAY + "You think to yourself... Cobblestone is the best!");
              		  }
              		  if (cobble == 2) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Cobble] " + ChatColor.GRAY + "You think to yourself... I sure love Cobblestone!");
              		  }
              		  if (cobble <= 2) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Cobble] " + ChatColor.GRAY  + "Stronger than stone, you feel, invincible!");
              			  p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 200, 4));
              			  p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 400, 4));
              		  }
            		
            	}
            }
            
        }
 
        /**
         * Needs four points each of Team Cobble and Team Kelp, and runs in addition to both sets'
         * own bonuses.
         */
        static void applySetEffects_TeamCobbleKelpFusion(Player p, PlayerData pd) {
        	int cobbleLevel = pd.getSetLevel(ItemTag.TEAM_COBBLE.toString());
        	int kelpLevel = pd.getSetLevel(ItemTag.TEAM_KELP.toString());
        	
            if (cobbleLevel >= 4 && kelpLevel >= 4) {
            	// Two independent rolls, each 1 in (1000 - luck), grant the same 900-tick buffs.
            	// At luck 0 at least one fires on about 2 passes in 1000.
            	if (EntityEffectsHandler.random.nextInt(1000 - (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue()) == 0) {
            		  p.sendMessage(ChatColor.GOLD + "[CobbleKelp Fusion] " + ChatColor.GRAY + "KELP + COBBLE, the ultimate power!");
            		  p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 900, 0));
            		  p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 900, 0));
            		  if (allowGlowEffects) p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 900, 0));
            		  p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 900, 0));
            	}
            	if (EntityEffectsHandler.random.nextInt(1000 - (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue()) == 0) {
          		  p.sendMessage(ChatColor.GOLD + "[CobbleKelp Fusion] " + ChatColor.DARK_GREEN + "COBBLE + KELP, the ultimate power!");
          		  p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 900, 0));
          		  p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 900, 0));
          		  if (allowGlowEffects) p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 900, 0));
          		  p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 900, 0));
          	}
            }	
        }

        /**
         * Water Breathing is refreshed for 40 ticks on every pass with the full set. The 1-in-100
         * gate adds one food point and mirrors Team Cobble's gift and thought rolls.
         */
        static void applySetEffects_TeamKelp(Player p, PlayerData pd) {
            if (pd.getSetLevel(ItemTag.TEAM_KELP.toString()) >= 4) {
           		p.removePotionEffect(PotionEffectType.WATER_BREATHING);
           		p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 40, 0, false, false));
            	
            	if (EntityEffectsHandler.random.nextInt(100) == 0) {
            		if (p.getFoodLevel() < 20) {
            			p.setFoodLevel(p.getFoodLevel() + 1);
              		}
            		int kelpGodMessage = EntityEffectsHandler.random.nextInt(5);
            		if (kelpGodMessage == 0) {
	              		  p.sendMessage(ChatColor.GOLD + "[Team Kelp] " + ChatColor.DARK_GREEN + "The God's of Kelp are pleased with your fashion statement.");
	              		  p.getInventory().addItem(new ItemStack(Material.KELP));
            		}
            		
            		 int kelp = EntityEffectsHandler.random.nextInt(100 - (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue());
              		  if (kelp == 0) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Kelp] " + ChatColor.DARK_GREEN + "You think to yourself... KELP!");
              		  }
              		  if (kelp == 1) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Kelp] " + ChatColor.DARK_GREEN + "You think to yourself... Kelp is the best!");
              		  }
              		  if (kelp == 2) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Kelp] " + ChatColor.DARK_GREEN + "You think to yourself... I love Kelp!");
              		  }
              		  if (kelp <= 2) {
              			  p.sendMessage(ChatColor.GOLD + "[Team Kelp] " + ChatColor.DARK_GREEN + "The sea calls you...");
              			  // The lucky roll grants Dolphin's Grace (amplifier 1) for 400 ticks.
              			  p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 400, 1));
              		  }
            		
            	}
            }
        }
        
        static void applySetEffects_TheBushman(Player p, PlayerData pd) {
            if (pd.getSetLevel(ItemTag.THE_BUSHMAN.toString()) >= 4) {
                int luck = (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue();

                // The odds are (luck+1)/58 per pass. Both effects are replaced with fresh 250-tick
                // copies: Strength III and invisibility.
                if (random.nextInt(58) <= luck) {
                    p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 250, 2, true, true));
                    p.removePotionEffect(PotionEffectType.INVISIBILITY);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 250, 0, true, true));
                }
            }
        }
        
        /**
         * The full set keeps Fire Resistance running for 80 ticks. A 1-in-5 roll gives nearby
         * players Regeneration II, and each of them then has a further 1-in-5 chance of
         * Absorption.
         */
        static void applySetEffects_TheUnspeakableOne(Player p, PlayerData pd) {
            if (pd.getSetLevel(ItemTag.THE_UNSPEAKABLE_ONE.toString()) >= 4) {
           		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
           		p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 80, 0, true, true));
            	
            	if (random.nextInt(5) == 0) {
            		List<Entity> listOfEntities = p.getNearbyEntities(7, 3, 7);	
                    for (Entity e : listOfEntities) {
                    		
                        if (e.getType() == EntityType.PLAYER) {
                        	Player nearbyPlayer = (Player) e;
                        	nearbyPlayer.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 40, 1, false, false));
                        	if (random.nextInt(5) == 0) {
                        		nearbyPlayer.sendMessage("absorption");
                        		nearbyPlayer.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 400, 0, false, false));
                        	}
                        }
                    }
            	}
            	
            }
        }
        
        static void applySetEffects_UndyingLove(Player p, PlayerData pd) {
        	
        	   if (pd.getSetLevel(ItemTag.UNDYING_LOVE.toString()) >= 4) {      	   
	        	   p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 0, false, false));
	        	   
	               // Instant Health with duration 1 heals once. The odds are 1 in (1000 - luck).
	               if (random.nextInt(1000 - (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue()) == 0) {
	            	   p.sendMessage(ChatColor.GOLD + "[Undying Love] " + ChatColor.RED + "<3 Healed <3");
	                   p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, 0, false, false));	
	               } 
	               // The odds are (luck+121)/250, so luck 0 heals nearby players on about 48
	               // percent of passes. The wearer is not included, since getNearbyEntities
	               // excludes them.
	               if (random.nextInt(250) <= (int)p.getAttribute(Attribute.GENERIC_LUCK).getValue() + 120) {
                        
                       
                       List<Entity> listOfEntities = p.getNearbyEntities(7, 3, 7);	
                       for (Entity e : listOfEntities) {
                           if (e.getType() == EntityType.PLAYER) {
                           		Player nearbyPlayer = (Player) e;
                           		nearbyPlayer.sendMessage(ChatColor.GOLD + "[Undying Love] " + ChatColor.RED + "<3 Healed by " 
                           								  + p.getName() + "'s aura <3");
                           		nearbyPlayer.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, 0, false, false));	
           
                           }
                       }
               
	               }
        	   }
        }
        
        static void applySetEffects_ZombieNinjaGear(Player p, PlayerData pd) {
        	   if (pd.getSetLevel(ItemTag.ZOMBIE_NINJA_GEAR.toString()) >= 4) {      	   
                       p.removePotionEffect(PotionEffectType.JUMP);
                       p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 60, 3, false, false));
                       // Added during the set-bonus step, so the hunger override later in
                       // applyLoreEffects treats the wearer as immune in this same pass.
                       pd.addEffect(ItemTag.IMMUNITY_TO_HUNGER);

                       
                       int luck = (int)p.getAttribute(Attribute.GENERIC_LUCK).getBaseValue();
                       // Passes when the roll is at least 2*luck. Luck 0 always passes, and luck
                       // 10 passes on 68 of 88 rolls. The base luck value is used, ignoring
                       // modifiers.
                       if (random.nextInt(88) - (2 * luck) >= 0) {
                           p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, 0, false, true));
                       }
               
        	   }
        }
        
 
        
		/**
		 * Collects online players in the entity's world within distance blocks.
		 */
		public static List<Player> getPlayersWithin(LivingEntity le, int distance) {
            List<Player> res = new ArrayList<Player>();
            int d2 = distance * distance;
            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                // The world is compared before distanceSquared, since Bukkit rejects distances
                // across worlds. Squared distances avoid a square root: a distance of 40 compares
                // against 1600.
                if (p.getWorld() == le.getWorld() && p.getLocation().distanceSquared(le.getLocation()) <= d2) {
                    res.add(p);
                }
            }
            return res;
        }
		
		/**
		 * Same test as getPlayersWithin but stops at the first match without building a list.
		 */
		public static boolean playersWithin(LivingEntity le, int distance) {
		    int d2 = distance * distance;
		    for (Player p : Bukkit.getServer().getOnlinePlayers()) {
		        if (p.getWorld() == le.getWorld() && p.getLocation().distanceSquared(le.getLocation()) <= d2) {
		            return true;
		        }
		    }
		    return false;
		}
		
		/**
		 * Dispatches tagged behaviors for every living entity in every loaded world. Tag-driven
		 * auras and effects apply only to the listed hostile types, because those branches cast to
		 * Mob.
		 */
		public static void runMobEffects() {
			for (World world : Bukkit.getWorlds()) {

				for (LivingEntity le : world.getLivingEntities()) {
					
					// Bats are checked for the "Pixie" tag, which schedules their jitter movement.
					if (le.getType() == EntityType.BAT) {
						Mob m = (Mob)le;
		                if (m.getScoreboardTags().contains("Pixie"))  { pixie(m); }
					}
					
					
					// Mobs that despawn when no players are nearby
					if (le.getScoreboardTags().contains("Passive Despawn")) {
						// Despawns when no player is within 40 blocks, with a 1-in-40 roll per
						// pass, so an isolated mob lasts a random number of passes.
						if (!playersWithin(le, 40) && random.nextInt(40) == 0) le.remove();
					}

                    
                    if (le.getScoreboardTags().contains("Pack Hunter")) {
			        	// The cast assumes the "Pack Hunter" tag is only put on wolves.
			        	Wolf wolf = (Wolf)le;
			        	if (wolf.isAngry() == false) {
			        		// Follow range is truncated to whole blocks and used as the search
			        		// radius.
			        		List<Player> playerList = getPlayersWithin(le, (int)wolf.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).getBaseValue());
			        		if (playerList.size() > 0) {
			        			Player p = playerList.get(random.nextInt(playerList.size()));
			        			// A zero-damage hit is registered from one random nearby player in
			        			// survival mode.
			        			if (p.getGameMode() == GameMode.SURVIVAL) wolf.damage(0, p);
			        		}
			        	}
                    }
                    
					// PTSD Sheep despawn when nothing rides them and no players are nearby
                    if (le.getScoreboardTags().contains("PTSD Sheep") && le.getPassengers().size() == 0) {
						// The odds are 1 in 20 per pass, once the sheep carries no passengers and
						// no player is within 40 blocks.
						if (!playersWithin(le, 40) && random.nextInt(20) == 0) le.remove();
                    }
					if (le.getType() == EntityType.ZOMBIE) {
						Zombie z = (Zombie)le;
						if (z.getScoreboardTags().contains("Scary Jerry")) { runScaryJerryEffects(z); }
						if (z.getScoreboardTags().contains("Grandpa Fish"))  { runGrandpaFishRabble(z); }
						if (z.getScoreboardTags().contains(MobTag.ELMO.toString())) { runElmo(z); }
					}

					// Some drowned move faster in water; the Tiny Giant Squid burns outside of it
					if (le.getType() == EntityType.DROWNED) {
						Drowned d = (Drowned)le;
						if (d.getScoreboardTags().contains("Carldente") 
                            || d.getScoreboardTags().contains("Jawnee Deep")) {
							if (d.getLocation().getBlock().getType() == Material.WATER) {
								// Movement speed is set directly on the attribute's base value:
								// fast in water, slow on land. It is re-evaluated on every pass.
								d.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.45);
							}
							else {
								d.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.15);
							}
						}
						if (d.getScoreboardTags().contains("Tiny Giant Squid")) {
							if (d.getLocation().getBlock().getType() != Material.WATER) {
								// Adds 30 to 49 fire ticks on each pass spent outside water, so
								// burning keeps building while it stays on land.
								d.setFireTicks(d.getFireTicks() + random.nextInt(20) + 30);
							}
						}
					}
					if (le.getType() == EntityType.SKELETON) {
						Skeleton s = (Skeleton)le;
						if (s.getScoreboardTags().contains("Mother Clucker")) { runMotherCluckerSounds(s); }
					}
					
					// Only these types receive MobTag effects. A tag on any other type is ignored
					// by this block.
					if (le.getType() == EntityType.ZOMBIE
					 || le.getType() == EntityType.DROWNED
					 || le.getType() == EntityType.ZOMBIFIED_PIGLIN
					 || le.getType() == EntityType.SKELETON
					 || le.getType() == EntityType.SPIDER
					 || le.getType() == EntityType.CREEPER
					 || le.getType() == EntityType.VEX
					 || le.getType() == EntityType.GHAST
					 || le.getType() == EntityType.MAGMA_CUBE) {
						
						Mob m = (Mob)le;
						
						if (m.getScoreboardTags().contains(MobTag.CHANGES_GEAR.toString())) changesGear(m);
						if (m.getScoreboardTags().contains(MobTag.FLAMING.toString())) flaming(m);
						if (m.getScoreboardTags().contains(MobTag.SMOKING.toString())) smoking(m);
						if (m.getScoreboardTags().contains(MobTag.LOVE_AURA.toString())) loveAura(m);

						// Each regeneration tag makes its own roll, so a mob with several tags can
						// heal more than once per pass.
						if (m.getScoreboardTags().contains(MobTag.REGENERATION_I.toString()) || m.getScoreboardTags().contains("Regeneration")) regeneration(m, 1);	
						if (m.getScoreboardTags().contains(MobTag.REGENERATION_II.toString())) regeneration(m, 2);
						if (m.getScoreboardTags().contains(MobTag.REGENERATION_III.toString())) regeneration(m, 3);
						if (m.getScoreboardTags().contains(MobTag.REGENERATION_IV.toString())) regeneration(m, 4);
						if (m.getScoreboardTags().contains(MobTag.REGENERATION_V.toString())) regeneration(m, 5);
						
						// The jump boost tags are not cumulative: each one replaces the previous
						// effect, so the last matching tag in this order wins.
						if (m.getScoreboardTags().contains(MobTag.JUMP_BOOST_I.toString()) || m.getScoreboardTags().contains("Jump Boost")) jumpBoost(m, 1);
						if (m.getScoreboardTags().contains(MobTag.JUMP_BOOST_II.toString())) jumpBoost(m, 2);
						if (m.getScoreboardTags().contains(MobTag.JUMP_BOOST_III.toString())) jumpBoost(m, 3);
						if (m.getScoreboardTags().contains(MobTag.JUMP_BOOST_IV.toString())) jumpBoost(m, 4);
						if (m.getScoreboardTags().contains(MobTag.JUMP_BOOST_V.toString())) jumpBoost(m, 5);
						
                        if (m.getScoreboardTags().contains(MobTag.TORCH_BREAK.toString())) breakTorches(m);
                        if (m.getScoreboardTags().contains(MobTag.LIGHT_BREAK.toString())) breakLights(m);

                        if (m.getScoreboardTags().contains(MobTag.NAUSEA_AURA.toString())) nauseaAura(m);

						
                        if (m.getScoreboardTags().contains(MobTag.SLOWNESS_AURA_I.toString())) slownessAura(m, 1);
                        if (m.getScoreboardTags().contains(MobTag.SLOWNESS_AURA_II.toString())) slownessAura(m, 2);
                        if (m.getScoreboardTags().contains(MobTag.SLOWNESS_AURA_III.toString())) slownessAura(m, 3);
                        if (m.getScoreboardTags().contains(MobTag.SLOWNESS_AURA_IV.toString())) slownessAura(m, 4);
                        if (m.getScoreboardTags().contains(MobTag.SLOWNESS_AURA_V.toString())) slownessAura(m, 5);
						
                        if (m.getScoreboardTags().contains(MobTag.SPRINTING.toString())) sprinting(m);
                        if (m.getScoreboardTags().contains(MobTag.LEVITATING.toString())) levitating(m);

                        if (m.getScoreboardTags().contains(MobTag.HUNGER_AURA.toString())) hungerAura(m);
                        if (m.getScoreboardTags().contains(MobTag.WITHER_AURA.toString())) witherAura(m);
                        if (m.getScoreboardTags().contains(MobTag.POISON_AURA.toString())) poisonAura(m);
                        if (m.getScoreboardTags().contains(MobTag.BLINDNESS_AURA.toString())) blindnessAura(m);
												
						if (m.getScoreboardTags().contains(MobTag.STUTTERPORT.toString())) stutterport(m);
						if (m.getScoreboardTags().contains(MobTag.SLOW_FALL.toString())) slowFall(m);
						if (m.getScoreboardTags().contains(MobTag.WEAKNESS_TO_FIRE.toString())) weaknessToFire(m, 1);
        
						if (m.getScoreboardTags().contains(MobTag.CLOAKING.toString())) cloaking(m);

						if (m.getScoreboardTags().contains(MobTag.IGNITE_PLAYERS.toString())) ignitePlayers(m);

					}
				}
			}
		}
		
		public static void levitating(Mob m) {

	       	// Only a roll of 9 passes, so this fires on 1 pass in 10. It adds 10 to 19 ticks of
	       	// Levitation II with a pale particle burst.
	       	if (random.nextInt(10) > 8) {
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 5, Color.fromRGB(200, 200, 200), Color.fromRGB(200, 200, 255), 1, 3, 2, 2, 0);
        		int r = random.nextInt(10) + 10;
				m.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, r, 1, false, false));
        	}
			
		}
		
        public static void pixie(Mob m) {

			// Schedules five teleport steps at delays of 0, 1/5, 2/5, 3/5 and 4/5 of
			// gearCheckRate. With a rate of 20 the delays are 0, 4, 8, 12 and 16 ticks.
			for (int i = 0; i < 5 ; i++) {
		        new BukkitRunnable() {
		            @Override
		            public void run() {	
		        		
		        		if (random.nextInt(5) == 0) {
		        			ParticleEffectSpawner.particleEffectAtLocation_Directional(m.getLocation(), Particle.FIREWORKS_SPARK, 1, 1, 1, 0, 200, 2, 1000, 2);
		         		}
		        		ParticleEffectSpawner.particleEffectAtLocation_Directional(m.getLocation(), Particle.END_ROD, 1, 1, 1, 0, 200, 2, 1000, 2);
		        		
		        		double xV = (random.nextInt(21) - 10) / 50.0;
		        		// x and z jitter from -0.2 to 0.2, while y ranges from -0.2 to 0.24, so
		        		// over time the mob drifts slightly upward.
		        		double yV = (random.nextInt(23) - 10) / 50.0;
		        		double zV = (random.nextInt(21) - 10) / 50.0;
		        		
		        		Location l = m.getLocation();
		        		l.add(xV, yV, zV);
		        		m.teleport(l);
		        		
		            }
		        }.runTaskLater(miveTiaPlugin, (miveTiaPlugin.gearCheckRate / 5) * i);	
			}
	   
        
        }
        
		/**
		 * Only mobs tagged "Messorem" swap weapons, with odds of 1 in 30 per pass. A bow becomes
		 * an enchanted iron hoe, and anything else becomes an enchanted bow.
		 */
		public static void changesGear(Mob m) {
			if (m.getScoreboardTags().contains("Messorem") && random.nextInt(30) == 0) {
				if (m.getEquipment().getItemInMainHand().getType() == Material.BOW) {
					ItemStackEx hand = new ItemStackEx(Material.IRON_HOE);
					hand.addLore(ItemTag.SPEED_III.toString());
					hand.addLore(ItemTag.HANDHELD.toString());
					hand.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -1.0, EquipmentSlot.HAND);
	        		hand.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 6.0, EquipmentSlot.HAND);
	        		hand.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
	        		hand.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
	        		
	        		m.getEquipment().setItemInMainHand(hand);
				}
				else {
					ItemStackEx hand = new ItemStackEx(Material.BOW);
					hand.addLore(ItemTag.SPEED_III.toString());
					hand.addLore(ItemTag.HANDHELD.toString());
					hand.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 5);
					hand.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					
					m.getEquipment().setItemInMainHand(hand);
				}
			}
		}
		
		public static void sprinting(Mob e) {
			// Rolls of 8 or 9 pass, so this fires on 20 percent of passes. It adds Speed II for 30
			// ticks and one puff.
			if (random.nextInt(10) >= 8) {
				
				e.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 30, 1, false, false));
				
				Location l = e.getLocation();
				e.getWorld().spawnParticle(Particle.EXPLOSION_NORMAL, l.getX(), l.getY(), l.getZ(), 0, 0,0, 0, null);	
			}
			
		}

        /**
         * Fires on 20 percent of passes. Players in a 7 by 5 by 7 half-extent box without nausea
         * immunity get Nausea II for 150 ticks. Every player in range needs a PlayerData entry.
         */
        public static void nauseaAura(Mob m) {
            
            int auraH = 7;
            int auraV = 5;

            if (random.nextInt(10) > 7) {
            	ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 50, Color.fromRGB(30, 60, 30), Color.fromRGB(30, 30, 140), 1, 3, auraH, auraV, 0);
                List<Entity> listOfEntities = m.getNearbyEntities(auraH, auraV, auraH);
                for (Entity ne : listOfEntities) {
                    if (ne.getType() == EntityType.PLAYER) {
                    	Player p = (Player)ne;

                    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
                    	if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_NAUSEA) <= 0) {
                            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 150, 1, false, false)); 
                    	}
                    }	
                }
            }
        }
        
        public static void slownessAura(Mob m, int level) {
            
            int auraH = 5;
            int auraV = 3;

            if (random.nextInt(10) > 7) {
            	ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 50, Color.fromRGB(30, 30, 30), Color.fromRGB(30, 120, 30), 1, 3, auraH, auraV, 0);
                List<Entity> listOfEntities = m.getNearbyEntities(auraH, auraV, auraH);
                for (Entity ne : listOfEntities) {
                    if (ne.getType() == EntityType.PLAYER) {
                    	Player p = (Player)ne;

                    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
                    	if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_SLOWNESS) <= 0) {
                            // The level is used directly as the amplifier, so the first slowness
                            // tag gives Slowness II and the fifth gives Slowness VI.
                            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, level, false, false)); 
                    	}
                    }	
                }
            }
        }
        
        /**
         * Fires on 20 percent of passes. Blindness II is given to non-immune players within 5
         * blocks horizontally and 3 vertically.
         */
        public static void blindnessAura(Mob m) {
            
            int auraH = 5;
            int auraV = 3;

            if (random.nextInt(10) > 7) {
            	ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 50, Color.fromRGB(30, 30, 30), Color.fromRGB(80, 80, 80), 1, 3, auraH, auraV, 0);
                List<Entity> listOfEntities = m.getNearbyEntities(auraH, auraV, auraH);
                for (Entity ne : listOfEntities) {
                    if (ne.getType() == EntityType.PLAYER) {
                    	Player p = (Player)ne;

                    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
                    	if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_BLINDNESS) <= 0) {
                            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 1, false, false)); 
                    	}
                    }	
                }
            }
        }
        
        public static void breakTorches(Mob m) {
            int radius = 3;
            Location l = m.getLocation();
            World world = l.getWorld();

            // The offsets run from +1 down to -2 on each axis, which covers a 4 by 4 by 4 block
            // cube around the truncated mob position. The cube is skewed toward the negative side.
            for (int y = 1; y > -radius; y--) {
                for (int x = 1; x > -radius; x--) {
                    for (int z = 1; z > -radius; z--) {

                    	Block scan = world.getBlockAt((int)(l.getX()) + x, (int)(l.getY()) + y, (int)(l.getZ()) + z);
                    	
                    	if (scan.getType() == Material.TORCH || scan.getType() == Material.WALL_TORCH) {
                    		// breakNaturally drops the torch as an item instead of deleting it.
                    		scan.breakNaturally();
                    	}
                    }
                }
            }

        }
      
        /**
         * Scans the same cube as breakTorches but breaks a wider set of light sources, including
         * lamps, lanterns, glowstone, end rods and campfires.
         */
        public static void breakLights(Mob m) {
            int radius = 3;
            Location l = m.getLocation();
            World world = l.getWorld();

            for (int y = 1; y > -radius; y--) {
                for (int x = 1; x > -radius; x--) {
                    for (int z = 1; z > -radius; z--) {

                    	Block scan = world.getBlockAt((int)(l.getX()) + x, (int)(l.getY()) + y, (int)(l.getZ()) + z);
                    	
                    	
                    	
                    	if (scan.getType() == Material.TORCH 
                    		|| scan.getType() == Material.WALL_TORCH
                    		|| scan.getType() == Material.GLOWSTONE
                    		|| scan.getType() == Material.REDSTONE_LAMP
                    		|| scan.getType() == Material.SEA_LANTERN
                    		|| scan.getType() == Material.LANTERN
                    		|| scan.getType() == Material.JACK_O_LANTERN
                    		|| scan.getType() == Material.REDSTONE_TORCH
                    		|| scan.getType() == Material.END_ROD
                    		|| scan.getType() == Material.CAMPFIRE) {
                    		
                    		scan.breakNaturally();
                    	}
                    	
                    	
                    }
                }
            }

        }
		
        public static void stutterport(Mob m) {
        	
        	// Fires on 40 percent of passes and then moves the mob onto a player within 5 blocks
        	// horizontally and 3 vertically.
        	if (random.nextInt(10) < 4) {

				// Teleport to the first nearby player found
				List<Entity> listOfEntities = m.getNearbyEntities(5, 3, 5);	
				for (Entity e : listOfEntities) {
					
								
					if (e.getType() == EntityType.PLAYER) {
						
						ParticleEffectSpawner.particleEffectAtLocation_Directional(m.getLocation(), Particle.EXPLOSION_NORMAL, 30, 7, 2, 0, 20, 1, 20, 1);
						m.teleport(e);
						m.getWorld().playSound(m.getLocation(), Sound.ENTITY_ZOMBIE_INFECT, 10.0f, 1.0f);
						break;
					}
				}

        	}

        }
        
        
        /**
         * Two independent 20 percent rolls. The first hits a 3-block box and the second a 5 by 3
         * by 5 box. A player in the inner box can be caught by both, and the second simply
         * reapplies the same Wither II.
         */
        public static void witherAura(Mob m) {

        	if (random.nextInt(10) > 7) {
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 40, Color.fromRGB(30, 30, 30), Color.fromRGB(50, 50, 50), 1, 3, 3, 3, 0);
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, random.nextInt(10), Color.fromRGB(250, 250, 250), Color.fromRGB(250, 250, 250), 1, 3, 3, 3, 0);
        		
                List<Entity> listOfEntities = m.getNearbyEntities(3, 3, 3);	
                for (Entity ne : listOfEntities) {
                    if (ne.getType() == EntityType.PLAYER) {
                    	Player p = (Player)ne;

                    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
                    	if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_WITHER) <= 0) {
                            p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 40, 1, false, false)); 
                    	}
                    }
        		}	
        	}
        	if (random.nextInt(10) > 7) {
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 40, Color.fromRGB(30, 30, 30), Color.fromRGB(50, 50, 50), 1, 3, 5, 3, 0);
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, random.nextInt(10), Color.fromRGB(250, 250, 250), Color.fromRGB(250, 250, 250), 1, 4, 5, 3, 0);
        		
                List<Entity> listOfEntities = m.getNearbyEntities(5, 3, 5);	
                for (Entity ne : listOfEntities) {
                    if (ne.getType() == EntityType.PLAYER) {
                    	Player p = (Player)ne;

                    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
                    	if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_WITHER) <= 0) {
                            p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 40, 1, false, false)); 
                    	}
                    }
				}	
        	}
        }
		
        /**
         * Fires on 20 percent of passes. Hunger II is given for 40 ticks to non-immune players in
         * a 5 by 3 by 5 box.
         */
        public static void hungerAura(Mob m) {

        	if (random.nextInt(10) > 7) {
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 40, Color.fromRGB(30, 80, 30), Color.fromRGB(50, 180, 50), 1, 3, 5, 3, 0);
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, random.nextInt(10), Color.fromRGB(0, 250, 150), Color.fromRGB(0, 250, 150), 1, 3, 5, 3, 0);
        		
                List<Entity> listOfEntities = m.getNearbyEntities(5, 3, 5);	
                for (Entity ne : listOfEntities) {
                    if (ne.getType() == EntityType.PLAYER) {
                    	Player p = (Player)ne;

                    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
                    	if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_HUNGER) <= 0) {
                            p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 40, 1, false, false)); 
                    	}
						
                    }
				}	
        	}
        	
        }

        /**
         * Poison II lasts 40 ticks. Players immune to poison are skipped.
         */
        public static void poisonAura(Mob m) {

        	// The roll passes on 8 and 9, which is 20 percent of passes.
        	if (random.nextInt(10) > 7) {
        		ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 40, Color.fromRGB(40, 90, 10), Color.fromRGB(90, 200, 20), 1, 3, 5, 3, 0);
        		
                List<Entity> listOfEntities = m.getNearbyEntities(5, 3, 5);	
                for (Entity ne : listOfEntities) {
                    if (ne.getType() == EntityType.PLAYER) {
                    	Player p = (Player)ne;

                    	PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
                    	if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_POISON) <= 0) {
                            p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 40, 1, false, false)); 
                    	}
                    }
				}	
        	}
        }

        /**
         * Runs on every pass with no roll and no immunity check. Each player within the box gains
         * 0 to 29 extra fire ticks, so standing near the mob keeps the fire going.
         */
        public static void ignitePlayers(Mob m) {
        	List<Entity> listOfEntities = m.getNearbyEntities(5, 3, 5);
            for (Entity ne : listOfEntities) {
               if (ne.getType() == EntityType.PLAYER) {
               	Player p = (Player)ne;
               
               	p.setFireTicks(p.getFireTicks() + random.nextInt(30));
               	
               }
            }
        } 
         

        /**
         * Players with Fire Resistance are skipped. Otherwise, a chance of effectLevel in 10 sets
         * fire to last from gearCheckRate up to one tick short of twice that value.
         */
        public static void immolation(Entity e, int effectLevel) {
        	
        	if (e instanceof Player) {
        		Player p = (Player)e;
				if (p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
					return;
				}
			}
			if (effectLevel > 0 && random.nextInt(10) < effectLevel) {
				// Fire ticks are set here rather than added. The minimum of gearCheckRate keeps
				// the entity burning until at least the next pass: with a rate of 20, the fire
				// lasts 20 to 39 ticks.
				e.setFireTicks(random.nextInt(miveTiaPlugin.gearCheckRate) + miveTiaPlugin.gearCheckRate);
			}
        }
        
        /**
         * On 1 pass in 5, a chicken sound plays at a random moment before the next pass, using the
         * skeleton's location at that moment.
         */
        public static void runMotherCluckerSounds(Skeleton s) {
            if (random.nextInt(5) == 0) {
            
	            new BukkitRunnable() {
				    @Override
					public void run() {
	            		s.getWorld().playSound(s.getLocation(), Sound.ENTITY_CHICKEN_AMBIENT, 1.0f, 0.9f);
	        		}			
				}.runTaskLater(miveTiaPlugin, random.nextInt(miveTiaPlugin.gearCheckRate));	
		     }
		}
        
		/**
		 * Each player within 5 blocks horizontally and 3 vertically gets an independent 1-in-25
		 * roll, then one of 14 lines chosen by a single draw. Since the ifs compare one value,
		 * exactly one line is sent.
		 */
		public static void runGrandpaFishRabble(Zombie z) {
			
			List<Entity> listOfEntities = z.getNearbyEntities(5, 3, 5);	
            for (Entity ne : listOfEntities) {
                if (ne.getType() == EntityType.PLAYER) {
                	if (random.nextInt(25) == 0) {
                		int message = random.nextInt(14);
	                  		  if (message == 0) {
	                  			ne.sendMessage("<Grandpa Fish> When I was a kid, we didn't have all these fancy new biomes.");
	                  		  }
	                  		if (message == 1) {
	                 			ne.sendMessage("<Grandpa Fish> I remember when a poisonous potato only cost a nickel!");
	                 		  }
		                	if (message == 2) {
		                 			ne.sendMessage("<Grandpa Fish> We used to walk uphill BOTH WAYS to get killed by players, and by golly, we liked it.");
		                  	  }
		                 			if (message == 3) {
		                 			ne.sendMessage("<Grandpa Fish> Be a good young 'un and put this anti rotting cream on my hip joint, will ya?");
		                  	  }
		                 			if (message == 4) {
		                 			ne.sendMessage("<Grandpa Fish> Kids these days...");
		                  	  }
		                 			if (message == 5) {
		                 			ne.sendMessage("<Grandpa Fish> Get off my lawn!");
		                  	  }
		                 			if (message == 6) {
		                  			ne.sendMessage("<Grandpa Fish> Keep your hands off my potatoes!");
		                  	  }
		                 			if (message == 7) {
		                  			ne.sendMessage("<Grandpa Fish> Did I ever tell you about the time I met Herobrine? It was late december...");
		                  	  }
		                 			if (message == 8) {
		                  			ne.sendMessage("<Grandpa Fish> ...rabble, rabble, rabble...");
		                  	  }
		                 			if (message == 9) {
		                  			ne.sendMessage("<Grandpa Fish> ...and there I was, pants around my ankles, and who should pop out from behind a tree but Steve himself!");
		                  	  }
		                 			if (message == 10) {
		                  			ne.sendMessage("<Grandpa Fish> When I was your age, running wasn't even invented yet!");
		                  	  }
		                 			if (message == 11) {
		                  			ne.sendMessage("<Grandpa Fish> ...is this my lawn?");
		                  	  }
		                 			if (message == 12) {
		                  			ne.sendMessage("<Grandpa Fish> ...gall dern newfangled whatcha-macallits...");
		                  	  }
		                 			if (message == 13) {
		                  			ne.sendMessage("<Grandpa Fish> " + ne.getName() + "? What the gal dern heckin' kinda name is that?");
		                  	  }
	
						}
					}				
                }
		
		}

        public static void runElmo(Zombie z) {
			
        	// A 1-in-10 roll teleports the zombie onto the first nearby player. The method then
        	// returns, so no chatter is sent on that pass.
        	if (random.nextInt(10) == 0) {
				List<Entity> listOfEntities = z.getNearbyEntities(5, 3, 5);	
				for (Entity e : listOfEntities) {
					
								
					if (e.getType() == EntityType.PLAYER) {
						
						ParticleEffectSpawner.particleEffectAtLocation_Directional(e.getLocation(), Particle.EXPLOSION_NORMAL, 20, 2, 2, 0, 20, 1, 20, 1);
						z.teleport(e);
						z.getWorld().playSound(z.getLocation(), Sound.ENTITY_VEX_DEATH, 10.0f, 0.2f);
						return;
					}
				}
        	}
			
        	
            List<Entity> listOfEntities = z.getNearbyEntities(8, 5, 8);	
            for (Entity ne : listOfEntities) {
            	
                if (ne.getType() == EntityType.PLAYER) {
                	
                	if (random.nextInt(12) == 0) {
           			 z.getWorld().playSound(z.getLocation(), Sound.ENTITY_VEX_AMBIENT, 10.0f, 0.5f);
                		int message = random.nextInt(14);
	                  		  if (message == 0) {
	                  			ne.sendMessage("<Elmo> Elmo love killing players.");
	                  		  }
	                  		if (message == 1) {
	                 			ne.sendMessage("<Elmo> How many players Elmo kill today? One, Two, Three.... hahahahahah.");
	                 		  }
		                	if (message == 2) {
		                 			ne.sendMessage("<Elmo> Today's special letter is M. Murder starts with M, what else starts with M?");
		                  	  }
		                 			if (message == 3) {
		                 			ne.sendMessage("<Elmo> Elmo has so many friends!");
		                  	  }
		                 			if (message == 4) {
		                 			ne.sendMessage("<Elmo> eaimenuuuu, botolatuuuu, vemenicuuuu... Death to you! Hahahahaha.");
		                  	  }
		                 			if (message == 5) {
		                 			ne.sendMessage("<Elmo> D is for death. Elmo love causing death. Do you love death too?");
		                  	  }
		                 			if (message == 6) {
		                  				if (z.getScoreboardTags().contains(MobTag.SPRINTING.toString())) {
		                  					ne.sendMessage("<Elmo> Elmo got new Shoes!");
		                  				}
		                  				else {
		                  					ne.sendMessage("<Elmo> Today... Elmo sad because Elmo doesn't have any shoes at all.");
		                  				}
		                  	  }
		                 			if (message == 7) {
		                  			ne.sendMessage("<Elmo> Hee Hee Hee. That tickles.");
		                  	  }
		                 			if (message == 8) {
		                  			ne.sendMessage("<Elmo> Hahaha Hahahaha Heee Heee Heeee!");
		                  	  }
		                 			if (message == 9) {
		                  			ne.sendMessage("<Elmo> Elmo smell burning flesh. Burning flesh make Elmo hungry!");
		                  	  }
		                 			if (message == 10) {
		                  			ne.sendMessage("<Elmo> Elmo seeeeeees youuuuuuuu.");
		                  	  }
		                 			if (message == 11) {
		                  			ne.sendMessage("<Elmo> Elmo love his mommy and his daddy. Mommy and Daddy are nice.");
		                  	  }
		                 			if (message == 12) {
		                  			ne.sendMessage("<Elmo> Lala-Lala Lala-Lala, Elmo song.");
		                  	  }
		                 			if (message == 13) {
		                  			ne.sendMessage("<Elmo> Doo doo de doo, doo doo de doo, Elmo song");
		                  	  }
                		}		
	
                }
            }
            
        }
        
		public static void runScaryJerryEffects(Mob m) {

			if (random.nextInt(100) < 10) {

				// The smoke effect

				ParticleEffectSpawner.particleEffectAtEntity_Redstone(m, 40, Color.fromRGB(70, 0, 70), Color.fromRGB(140, 30, 140), 1, 2, 3, 2, 1);
			
				List<Entity> listOfEntities = m.getNearbyEntities(3, 2, 3);	
				for (Entity e : listOfEntities) {
					if (e.getType() == EntityType.PLAYER) {
						
	    	                Player p = (Player)e;
	    				PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
	    	                if (pd.getEffectLevel(ItemTag.IMMUNITY_TO_BLINDNESS) <= 0) {
	    	                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 0, false, false)); 
	    	            }
					}
				}
				
			}
			// Levitation
			if (random.nextInt(100) < 9) {
				// A separate 9 percent roll lifts the mob for 10 to 29 ticks at amplifier 1, with
				// the default particle settings.
				m.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, random.nextInt(20) + 10 , 1));	
			}
			
		}

}
