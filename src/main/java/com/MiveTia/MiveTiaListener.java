/*
 * Listens to Bukkit server events and applies the plugin's custom gameplay. It tracks armor
 * durability, alters crafting results, runs death and damage effects for tagged mobs, stores
 * helmet templates for named mobs, scales kill drops, drives bow, wand and axe abilities from item
 * lore, boosts drop rates from eaten items, punishes a chat word and hands new players a starter
 * kit. Most handlers read per-player state from the static MiveTiaPlugin.playerData map keyed by
 * UUID and dereference the entry unchecked, so each player must have one before their events
 * arrive. Mobs are recognised by scoreboard tags and items by lore strings, so the text written
 * elsewhere must match the strings tested here exactly. Shared state lives in static fields of
 * other classes, such as MobSpawnHandler's global drop bonus and the heads maps of the custom mob
 * classes.
 */
package com.MiveTia;

import java.util.List;
import java.util.Random;
import java.util.UUID;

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
import org.bukkit.block.Skull;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.entity.Trident;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

import talriRen.ArmorEquipEvent;
import talriRen.ArmorType;
import talriRen.BlockCategory;
import talriRen.DropRate;
import talriRen.ItemStackEx;

public class MiveTiaListener implements Listener {
	/**
	 * Prefix put before plugin messages: a gray tag, then yellow, so the text after it stays
	 * yellow until another colour code follows.
	 */
	String commandChatName = ChatColor.GRAY + "[MiveTia] " + ChatColor.YELLOW;

	/**
	 * One generator shared by the trash drops, the bat count, and the chat curse's choice and
	 * delay.
	 */
	Random random = new Random();

	/**
	 * Used for config reads, task scheduling and the join and quit callbacks. Nothing in this
	 * class assigns it, so whoever creates the listener must set it before those events fire.
	 */
	MiveTiaPlugin miveTiaPlugin;

	// List of custom skeletons for tracking their skull templates
		static final String SKELETON_NAMES[] =
			{"Angry Skeleton Jack", "Bird Brain Skelly", "Blight Belly",
					"Bo", "Bushman", "Cabbagio", "Concerned Mother", "Emerald Skull",
					"Flameo Hotman", "Ghost Bow", "Golden Boy","Gorby",
					"Icy Yoo", "Messorem", "Mother Clucker", "Pom Pom",
					"Skeleton Horseman", "Skeleton Jack", "Ski Raken",
					"Snipe", "Squak", "Undead Cupid", "Undead Cupid King", "Undead Cupid Queen",
			};
		/**
		 * Like the other name arrays, matched against scoreboard tags in onCreatureSpawn. A name
		 * must equal the tag exactly for its helmet to be stored, here in
		 * CustomZombiePigmen.heads.
		 */
		static final String ZOMBIE_PIGMEN_NAMES[] =
			{"Bugeye","Count Pigula","Dignified Pigman","Doom Bunny",
			 "Dryad Green Hair Girl","Dryad Brown Hair Girl","Dryad Blue Hair Boy","Dryad Green Hair Boy","Dryad Poison Ivy",
			 "Gut Punch","Lil Blue Piggy","Piggy Scarecrow",
			};
		/**
		 * Zombie names whose template helmets go into CustomZombies.heads.
		 */
		static final String ZOMBIE_NAMES[] =
			{"Amanita","Angry Zombjorn","Bespin","Chespin","Cookie Monster", "Crawly", "Cry Baby",  "Dead Catch", "Disapproving Father", "Efinuglee",
			"Electrobank","Elmo","Geared Out","Grandpa Fish", "Hate", "Iceplode","Infatuated Stalker", "Moesly Deaded",
			"Nespin", "Ninja Zombie", "Not So Secret Admirer","Oscar The Grouch", "Scary Jerry","Secret Admirer" ,"Slammo", "Spurned Lover", "The Count",
			 "Torch Thief", "Wannabe Ninja", "Zombie Horseman",  "Zombie Monkey", "Zombina", "Zombjorn",
			 "Zomburger",
			};

		/**
		 * Names for mobs outside the three families above, stored in CustomOddsAndEndsMobs.heads.
		 */
		static final String ODDS_AND_ENDS_NAMES[] =
			{ "Beewerd","Destroyer of Light", "Carldente", "Jawnee Deep",
				"Tiny Giant Squid",
			};


	/**
	 * Keeps the player's per-slot durability snapshot in PlayerData in step with equip events.
	 * Only the slot named by the event type changes; it gets the new piece's value, or -1 when the
	 * slot is emptied.
	 */
	@EventHandler
	public void onArmorEquipEvent(ArmorEquipEvent e) {
		UUID player_id = e.getPlayer().getUniqueId();
		PlayerData pd = MiveTiaPlugin.playerData.get(player_id);

		if(e.getType() == ArmorType.HELMET) {
			// getDurability is the damage a piece has taken, so a fresh piece records 0, which the
			// -1 marker keeps apart from an empty slot.
			if(!isAirOrNull(e.getNewArmorPiece())) {
				pd.helmDurability = e.getNewArmorPiece().getDurability();
			} else {
				// No armor piece in this slot
				pd.helmDurability = -1;
			}
		}
		if(e.getType() == ArmorType.CHESTPLATE) {
			if(!isAirOrNull(e.getNewArmorPiece())) {
				pd.chestplateDurability = e.getNewArmorPiece().getDurability();
			} else {
				// No armor piece in this slot
				pd.chestplateDurability = -1;
			}
		}
		if(e.getType() == ArmorType.LEGGINGS) {
			if(!isAirOrNull(e.getNewArmorPiece())) {
				pd.leggingsDurability = e.getNewArmorPiece().getDurability();
			} else {
				// No armor piece in this slot
				pd.leggingsDurability = -1;
			}
		}
		if(e.getType() == ArmorType.BOOTS) {
			if(!isAirOrNull(e.getNewArmorPiece())) {
				pd.bootsDurability = e.getNewArmorPiece().getDurability();
			} else {
				// No armor piece in this slot
				pd.bootsDurability = -1;
			}
		}
	}

	/**
	 * Only shaped recipes reach RecipeHandler. Shapeless recipes, and a null recipe from an empty
	 * or unmatched grid, fail the instanceof test and keep the vanilla result.
	 */
	@EventHandler
	public void onCraft(PrepareItemCraftEvent e){
		if(e.getRecipe()instanceof ShapedRecipe){
			ShapedRecipe r = (ShapedRecipe)e.getRecipe();
			CraftingInventory inv = e.getInventory();
			ItemStackEx output = RecipeHandler.getCraftResults(r, inv, e.getView().getPlayer().getName());
			// The static flag is read straight after the call, so it describes this grid. When it
			// is false the computed output is dropped and the vanilla result stays in the slot.
			if (RecipeHandler.alteredLastRecipe) e.getInventory().setResult(output);
			}
	}


	/**
	 * Three independent tag checks. A mob carrying several of these tags triggers each effect in
	 * turn.
	 */
	@EventHandler
	public void onCreatureDeath(EntityDeathEvent event) {
		LivingEntity entity = event.getEntity();

		// ICE PLODE Frost explosion for tagged Mobs
		if (entity.getScoreboardTags().contains("Iceplode")) {
			// Three large-explosion particles with a 1.0/0.5/1.0 spread. They are only visual:
			// nothing breaks and no damage comes from this step.
			entity.getWorld().spawnParticle(Particle.EXPLOSION_LARGE, entity.getLocation().getX(), entity.getLocation().getY(), entity.getLocation().getZ(), 3, 1.0, 0.5, 1.0, null);
			// getNearbyEntities takes half-extents, so this searches a 6 by 6 by 6 box centred on
			// the dying mob.
			List<Entity> entities = entity.getNearbyEntities(3, 3, 3);
			for (int i = 0; i < entities.size(); i++) {
				// Only players are frozen, and a player with any COLD_RESISTANCE level is skipped.
				// Slowness amplifier 3 is level IV, and 60 ticks is three seconds.
				if (entities.get(i).getType() == EntityType.PLAYER) {
					Player p = ((Player) entities.get(i));
					PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
					if (pd.getEffectLevel(ItemTag.COLD_RESISTANCE) == 0) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60, 3));
						p.sendMessage(ChatColor.AQUA + "Frozen by " + entity.getCustomName() + "!");
					}
				}
			}
		}
		// The type test comes before the cast, so a non-skeleton with this tag gets no sound and
		// does not throw.
		if (entity.getScoreboardTags().contains("Mother Clucker") && entity.getType() == EntityType.SKELETON) {
			Skeleton s = (Skeleton) entity;
			s.getWorld().playSound(s.getLocation(), Sound.ENTITY_CHICKEN_DEATH, 1, .9f);
		}
		if (entity.getScoreboardTags().contains("Oscar The Grouch")) {
			// Twelve descriptors and seven types, matching the bounds nextInt(12) and nextInt(7)
			// below. Adding an entry to either array needs the bound, and for types the if-chain,
			// changed with it.
			String descriptorString[] = {"Ragged","Rotten","Rusty","Dirty","Dingy","Dusty","Tattered","Worn","Torn","Smelly","Moldy","Broken"};
			String typeString[] = {" Flesh"," Paper"," Dirt"," Diorite"," Wheat Seeds"," Cobblestone"," Coarse Dirt"};
			// Drops 100 separate single-item entities into the world instead of adding to the
			// event's drop list. For example, descriptor 4 and type 2 give a DIRT item named
			// "Dingy Dirt".
			for(int i=0;i<100;i++) {
			int descriptor = random.nextInt(12);
			int type = random.nextInt(7);
			ItemStackEx trash = null;
			if(type == 0) { trash = new ItemStackEx(Material.ROTTEN_FLESH); String name = descriptorString[descriptor] + typeString[type]; trash.setName(name);}
			if(type == 1) { trash = new ItemStackEx(Material.PAPER); String name = descriptorString[descriptor] + typeString[type]; trash.setName(name);}
			if(type == 2) { trash = new ItemStackEx(Material.DIRT); String name = descriptorString[descriptor] + typeString[type]; trash.setName(name);}
			if(type == 3) { trash = new ItemStackEx(Material.DIORITE); String name = descriptorString[descriptor] + typeString[type]; trash.setName(name);}
			if(type == 4) { trash = new ItemStackEx(Material.WHEAT_SEEDS); String name = descriptorString[descriptor] + typeString[type]; trash.setName(name);}
			// Type 5 drops infested cobblestone, though its name says only Cobblestone.
			if(type == 5) { trash = new ItemStackEx(Material.INFESTED_COBBLESTONE); String name = descriptorString[descriptor] + typeString[type]; trash.setName(name);}
			if(type == 6) { trash = new ItemStackEx(Material.COARSE_DIRT); String name = descriptorString[descriptor] + typeString[type]; trash.setName(name);}
			// type is always 0 to 6, so one of the seven branches has always set trash before this
			// drop.
			entity.getWorld().dropItemNaturally(entity.getLocation(), trash);
			}
		}
	}

	// Records the helmets of mobs tagged as head templates under their custom mob name
	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent event) {
		// Mobs summoned by command with the headTemplate tag store their current helmet under
		// every listed name they are also tagged with. The four loops cover each mob family.
		if(event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.COMMAND) {
			LivingEntity entity = event.getEntity();

			if (entity.getScoreboardTags().contains("headTemplate")) {
				for (int i = 0; i < SKELETON_NAMES.length; i++) {
					if (entity.getScoreboardTags().contains(SKELETON_NAMES[i])) {
						CustomSkeletons.heads.put(SKELETON_NAMES[i], entity.getEquipment().getHelmet());
					}
				}
				for (int i = 0; i < ZOMBIE_PIGMEN_NAMES.length; i++) {
					if (entity.getScoreboardTags().contains(ZOMBIE_PIGMEN_NAMES[i])) {
						CustomZombiePigmen.heads.put(ZOMBIE_PIGMEN_NAMES[i], entity.getEquipment().getHelmet());
					}
				}
				for (int i = 0; i < ZOMBIE_NAMES.length; i++) {
					if (entity.getScoreboardTags().contains(ZOMBIE_NAMES[i])) {
						CustomZombies.heads.put(ZOMBIE_NAMES[i], entity.getEquipment().getHelmet());
					}
				}
				for (int i = 0; i < ODDS_AND_ENDS_NAMES.length; i++) {
					if (entity.getScoreboardTags().contains(ODDS_AND_ENDS_NAMES[i])) {
						CustomOddsAndEndsMobs.heads.put(ODDS_AND_ENDS_NAMES[i], entity.getEquipment().getHelmet());
					}
				}
			}
		}

		// remove mobs spawning inside nether portal blocks
		if(event.getSpawnReason() != CreatureSpawnEvent.SpawnReason.DEFAULT) {
			// Applies to every spawn reason except DEFAULT, including COMMAND and BREEDING, so a
			// summoned or bred mob on a portal block is removed too. The handler keeps going after
			// remove(), so the branches below still see this entity.
			LivingEntity entity = event.getEntity();
			if(entity instanceof Mob) {
				Mob m = (Mob)entity;
				Location l = m.getLocation();
				// Only the block at the mob's feet is tested.
				if (l.getBlock().getType() == Material.NETHER_PORTAL) {
					m.remove();
				}
			}
		}

		// handle natural spawns, or record head templates
		if(event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.NATURAL || event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.DEFAULT) {
			// Untagged NATURAL and DEFAULT spawns go to MobSpawnHandler. Tagged ones record head
			// templates the same way the COMMAND branch does.
			LivingEntity entity = event.getEntity();
				if (!entity.getScoreboardTags().contains("headTemplate")) {
					MobSpawnHandler.handleNaturalSpawns(entity);

				} else if (entity.getScoreboardTags().contains("headTemplate")) {
					for (int i = 0; i < SKELETON_NAMES.length; i++) {
						if (entity.getScoreboardTags().contains(SKELETON_NAMES[i])) {
							CustomSkeletons.heads.put(SKELETON_NAMES[i], entity.getEquipment().getHelmet());
						}
					}
					for (int i = 0; i < ZOMBIE_PIGMEN_NAMES.length; i++) {
						if (entity.getScoreboardTags().contains(ZOMBIE_PIGMEN_NAMES[i])) {
							CustomZombiePigmen.heads.put(ZOMBIE_PIGMEN_NAMES[i], entity.getEquipment().getHelmet());
						}
					}
					for (int i = 0; i < ZOMBIE_NAMES.length; i++) {
						if (entity.getScoreboardTags().contains(ZOMBIE_NAMES[i])) {
							CustomZombies.heads.put(ZOMBIE_NAMES[i], entity.getEquipment().getHelmet());
						}
					}
					for (int i = 0; i < ODDS_AND_ENDS_NAMES.length; i++) {
						if (entity.getScoreboardTags().contains(ODDS_AND_ENDS_NAMES[i])) {
							CustomOddsAndEndsMobs.heads.put(ODDS_AND_ENDS_NAMES[i], entity.getEquipment().getHelmet());
						}
					}
				}
			}
		// apply glue goo to bred pigs
		if(event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.BREEDING) {
			// Both breeding branches put a light gray dye in the baby's boots slot, named as glue
			// and carrying the GLUE lore. Each calls setDropRatesForMob with DropRate.TEN before
			// equipping.
			if (event.getEntityType() == EntityType.PIG) {
				Pig p = (Pig) event.getEntity();
				ItemStackEx foot = new ItemStackEx(Material.LIGHT_GRAY_DYE);
				foot.setName("Pigs Foot Glue");
				foot.addLore(ItemTag.GLUE.toString());
				MobSpawnHandler.setDropRatesForMob(p,DropRate.TEN);
				p.getEquipment().setBoots(foot);
			}
		}
		// apply glue goo to bred horses
		if(event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.BREEDING){
			if(event.getEntityType() == EntityType.HORSE){
				Horse h = (Horse)event.getEntity();
				ItemStackEx foot = new ItemStackEx(Material.LIGHT_GRAY_DYE);
				foot.setName("Horse Foot Glue");
				foot.addLore(ItemTag.GLUE.toString());
				MobSpawnHandler.setDropRatesForMob(h,DropRate.TEN);
				h.getEquipment().setBoots(foot);
			}
		}
	}

	/**
	 * Called when an entity is damaged
	 */
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		Entity entity = event.getEntity();

		if (event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			// Create the player damage event to provide information to which other listeners can hook
			Bukkit.getServer().getPluginManager().callEvent(new PlayerDamageEvent(player, MiveTiaPlugin.playerData.get(player.getUniqueId())));
			PlayerData pd = MiveTiaPlugin.playerData.get(player.getUniqueId());

			// Record the damage taken by the player
			pd.tookDamage(event.getFinalDamage());
		}

		if (entity.getScoreboardTags().contains("Zombie Horse")) {
			// The cast assumes only ZombieHorse entities carry this tag.
			ZombieHorse zh = (ZombieHorse) entity;
			// check if the attack would kill the horse
			if (zh.getHealth() <= event.getDamage() && zh.getInventory().getSaddle() != null && zh.getInventory().getSaddle().getItemMeta().hasLore()) {
				// check the lore for unobtainable
				List<String> itemLore = zh.getInventory().getSaddle().getItemMeta().getLore();
				if (itemLore.contains("*Unobtainable*")) {
					zh.getInventory().setSaddle(new ItemStack(Material.AIR));
				}
			}
		}

		if (entity.getScoreboardTags().contains("Skeleton Horse")) {
			// Same rule as the zombie horse above, for SkeletonHorse.
			SkeletonHorse sh = (SkeletonHorse) entity;
			// check if the attack would kill the horse
			if (sh.getHealth() <= event.getDamage() && sh.getInventory().getSaddle() != null && sh.getInventory().getSaddle().getItemMeta().hasLore()) {
				// check the lore for unobtainable
				List<String> itemLore = sh.getInventory().getSaddle().getItemMeta().getLore();
				if (itemLore.contains("*Unobtainable*")) {
					sh.getInventory().setSaddle(new ItemStack(Material.AIR));
				}
			}
		}

		// Cry Baby Zombie - Summons minions to his aide when damaged
		if (entity.getScoreboardTags().contains("Cry Baby") && entity.getType() == EntityType.ZOMBIE) {
			Zombie z = (Zombie) entity;
			// The zombie must survive the hit and take more than 1 damage, so killing blows and
			// hits of exactly 1.0 summon nothing.
			if (z.getHealth() > event.getDamage() && event.getDamage() > 1) {
				// nextFloat is below 1, so the pitch falls in [0, 1) and the scream plays at or
				// below normal pitch.
				float pitch = new Random().nextFloat() % 3.0f;
				z.getWorld().playSound(z.getLocation(), Sound.ENTITY_GHAST_SCREAM, 10, pitch);
				// 0 spawns a vindicator, 1 a witch, and 2 or 3 nothing, so each qualifying hit has
				// a one-in-two chance of a summon.
				int summon = new Random().nextInt(4);
				if (summon == 0) {
					z.getWorld().spawnEntity(z.getLocation(), EntityType.VINDICATOR);
				}
				if (summon == 1) {
					z.getWorld().spawnEntity(z.getLocation(), EntityType.WITCH);
				}
				Location l = z.getLocation();
				z.getWorld().spawnParticle(Particle.DRIP_WATER, l.getX(), l.getY(), l.getZ(), 0, 0, 0, 0, null);
			}
		}
		if (entity.getScoreboardTags().contains("Mother Clucker") && entity.getType() == EntityType.SKELETON) {
			Skeleton s = (Skeleton) entity;
			// Needs damage of at least 1 here, where Cry Baby needs more than 1.
			if (s.getHealth() > event.getDamage() && event.getDamage() >= 1) {
				s.getWorld().playSound(s.getLocation(), Sound.ENTITY_CHICKEN_HURT, 1, .9f);
			}
		}

		// Spawn bats when hit
		if (entity.getScoreboardTags().contains(MobTag.SPAWN_BATS_ON_HIT.toString())) {
				// Bats spawn one block above the mob's feet so they don't appear inside the
				// ground.
				Location l = entity.getLocation();
				l.add(0, 1, 0);
				// The cast assumes only living entities carry this tag.
				LivingEntity le = (LivingEntity) entity;
				// Needs more than 4 damage and a hit the mob survives. nextInt(5)+3 then gives 3
				// to 7 bats.
				if (le.getHealth() > event.getDamage() && event.getDamage() > 4) {
					int bats = random.nextInt(5) + 3;
					for (int i = 0; i < bats; i++) {
						le.getWorld().spawnEntity(l, EntityType.BAT);
					}
				}
		}
	}

	// fires before damage has been applied
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
		// See if a mob is dying
		if(e.getEntity() instanceof Mob) {
			// Any damage-by-entity event whose victim is a Mob is checked for a killing blow, so
			// kill drops can be scaled before death.
			Mob m = (Mob)e.getEntity();
			// Strict < means a health of 6 dies to 6.5 final damage but not to exactly 6.
			if(m.getHealth() < e.getFinalDamage()) {
				// Only direct melee, Arrow and Trident hits from a player count. Other
				// projectiles, such as snowballs, and non-player damagers leave this null, so the
				// drops stay unscaled.
				Player attacker = null;
				// Direct hit from player
					if (e.getDamager() instanceof Player) {
						attacker = (Player) e.getDamager();
					}
				// From arrow with shooter as a player
					if (e.getDamager() instanceof Arrow) {
						Arrow arrow = (Arrow) e.getDamager();
						if (arrow.getShooter() instanceof Player) {
							attacker = (Player) arrow.getShooter();
						}
					}
				// From trident with shooter as a player
					if (e.getDamager() instanceof Trident) {
						Trident trident = (Trident) e.getDamager();
						if (trident.getShooter() instanceof Player) {
							attacker = (Player) trident.getShooter();
						}
					}
				// attacker will have the attributing player if they are getting kill drops
				if(attacker != null) {
					PlayerData attackerPd = MiveTiaPlugin.playerData.get(attacker.getUniqueId());
					// Drop chances rise before the death is processed, so the mob's equipment
					// drops with the personal and global bonuses added together.
					scaleDropsForMob(m, attackerPd.dropBonus, MobSpawnHandler.globalDropRateBonus);
				}
			}
		}
		// On every direct player hit, vampirism is called with the player's level, which can be 0.
		// Electrocution needs a level above 0 and a living target without the immunity scoreboard
		// tag.
		if (e.getDamager() instanceof Player) {
			Player attacker = (Player)e.getDamager();
			PlayerData attackerPd = MiveTiaPlugin.playerData.get(attacker.getUniqueId());
			EntityEffectsHandler.vampirism(attacker,attackerPd.getEffectLevel(ItemTag.VAMPIRISM_I));
			int elecStrikeStrength = attackerPd.getEffectLevel(ItemTag.ELECTRIC_STRIKES_I);
			if(elecStrikeStrength > 0 && e.getEntity() instanceof LivingEntity) {
				// Only living entities are shocked; a hit item frame, minecart or boat is not.
				LivingEntity entity = (LivingEntity) e.getEntity();
				if(!entity.getScoreboardTags().contains(ItemTag.IMMUNITY_TO_ELECTRICITY.toString())) {
					EntityEffectsHandler.electrocution(entity, elecStrikeStrength);
				}
			}
			if(e.getEntity().getScoreboardTags().contains("Big Max")){
				// The cast assumes anything tagged Big Max is a Mob.
				CustomVillagers.BigMax_Angry((Mob)e.getEntity());
			}
		}
		
		if(e.getDamager() instanceof Mob) {
			Mob attacker = (Mob)e.getDamager();
			if(e.getEntity() instanceof Player) {
				int elecStrikeStrength = 0;
				if(attacker.getScoreboardTags().contains(MobTag.ELECTRIC_STRIKES_I.toString())){elecStrikeStrength = 1;}
				if(attacker.getScoreboardTags().contains(MobTag.ELECTRIC_STRIKES_II.toString())){elecStrikeStrength = 2;}
				if(attacker.getScoreboardTags().contains(MobTag.ELECTRIC_STRIKES_III.toString())){elecStrikeStrength = 3;}
				if(attacker.getScoreboardTags().contains(MobTag.ELECTRIC_STRIKES_IV.toString())){elecStrikeStrength = 4;}
				if(attacker.getScoreboardTags().contains(MobTag.ELECTRIC_STRIKES_V.toString())){elecStrikeStrength = 5;}
				if(elecStrikeStrength > 0) {
					Player player = (Player) e.getEntity();
					// Players are exempt at any IMMUNITY_TO_ELECTRICITY level above 0. The level
					// comes from PlayerData, not from scoreboard tags as for mobs.
					if(MiveTiaPlugin.playerData.get(player.getUniqueId()).getEffectLevel(ItemTag.IMMUNITY_TO_ELECTRICITY) <= 0) {
						EntityEffectsHandler.electrocution(player, elecStrikeStrength);
					}
				}
			}
		}
	}

	/**
	 * Called when an inventory is clicked
	 */
	@EventHandler
	public void onInventoryClickEvent(InventoryClickEvent e) {
		// Search for 'unobtainable' saddles
		ItemStackEx saddle = new ItemStackEx(Material.SADDLE);
		// Inventory.contains and remove with an ItemStack match type, amount and meta. Only single
		// saddles whose meta equals this lore-only template are found, and only in the event's top
		// inventory.
		saddle.addLore("*Unobtainable*");
		if (e.getInventory().contains(saddle)) {
			e.getInventory().remove(saddle);
		}
	}

	/**
	 * Called when an inventory is closed
	 */
	@EventHandler
	public void onInventoryCloseEvent(InventoryCloseEvent event) {
		// Check if the player is wearing the Parrot Summoner helm
		HumanEntity player = event.getPlayer();
		// The lore line must match exactly, with the DARK_GREEN colour code as its prefix.
		if(player.getEquipment().getHelmet() != null && player.getEquipment().getHelmet().hasItemMeta()
				&& player.getEquipment().getHelmet().getItemMeta().hasLore()
				&& player.getEquipment().getHelmet().getItemMeta().getLore().contains(ChatColor.DARK_GREEN + "Parrot Summoner")) {
			// If the player has 64 feathers in the accessory slot, summon a parrot
				ItemStack i = player.getInventory().getItem(17);
				// Needs exactly 64 feathers; 63, or feathers in any other slot, do nothing. The
				// whole stack is used up for one parrot.
				if(i != null && i.getType() == Material.FEATHER && i.getAmount() == 64) {
					player.sendMessage(ChatColor.GREEN + "Parrot Summoned!");
					player.getWorld().spawnEntity(player.getLocation(),EntityType.PARROT);
					player.getInventory().setItem(17,new ItemStack(Material.AIR));
				}
		}
	}

	/**
	 * Called when a player interacts
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
		ItemStack mainHand = p.getInventory().getItemInMainHand();
			// The cooldown is checked and set on first use, so a second interact event for the
			// same click finds it set and does nothing. The cooldown is per material, so every
			// blaze rod the player holds shares it.
			if (mainHand.getType() == Material.BLAZE_ROD && !p.hasCooldown(Material.BLAZE_ROD)) {
				if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					ItemStackEx iex = new ItemStackEx(mainHand);
					if (iex.checkLore(ItemTag.WAND_OF_HEALING.toString())) {
						// energyCooldown turns the 4.0 base into the tick count setCooldown takes.
						p.setCooldown(Material.BLAZE_ROD, pd.energyCooldown(4.0f));
						// Spawned 500 blocks up and moved to the player only after it is made
						// invisible and set up.
						ArmorStand as = p.getWorld().spawn(e.getPlayer().getLocation().add(new Vector(0, 500, 0)), ArmorStand.class);
						as.addScoreboardTag("Heal Bolt");
						as.setInvulnerable(true);
						as.setBasePlate(false);
						as.setArms(false);
						as.setVisible(false);
						as.setCanPickupItems(false);
						as.setGravity(true);
						as.setSmall(true);
						as.teleport(p.getLocation());
						// Launched along the look direction at twice unit length. It is then kept
						// in EntityEffectsHandler.asMarkers with the Heal Bolt tag.
						as.setVelocity(p.getLocation().getDirection().multiply(2));
						EntityEffectsHandler.asMarkers.add(as);
					}
				}
			}
			// Any action counts here, left or right click, air or block. A NIGHT_VISION-lore iron
			// axe gives Strength III for 100 ticks (five seconds), gated by a furyCooldown on a
			// 4.0 base.
			if (mainHand.getType() == Material.IRON_AXE) {
				ItemStackEx iex = new ItemStackEx(mainHand);
				if (iex.checkLore(ItemTag.NIGHT_VISION.toString()) && !p.hasCooldown(Material.IRON_AXE)) {
					p.setCooldown(Material.IRON_AXE, pd.furyCooldown(4.0f));
					p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 2));
				}
			}
	}

	@EventHandler
	public void onBowShoot(EntityShootBowEvent e){
		if (e.getEntity() instanceof Player) {
			Player p = (Player)e.getEntity();
			ItemStackEx bow = new ItemStackEx(e.getBow());
			// One ARROW cooldown gates all three bow effects. A bow with several lores applies
			// each in order and the last setCooldown wins; with all three, that is
			// focusCooldown(2.0).
			if(!p.hasCooldown(Material.ARROW)) {
				if (bow.checkLore(ItemTag.EXPLOSIVE_ARROWS.toString())) {
					PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
					p.setCooldown(Material.ARROW, pd.focusCooldown(4.0f));
					// The tag is what onProjectileHitEvent looks for; the glow only marks the
					// arrow for players.
					e.getProjectile().addScoreboardTag(ItemTag.EXPLOSIVE_ARROWS.toString());
					e.getProjectile().setGlowing(true);
				}
				if (bow.checkLore(ItemTag.SPLITTER_ARROWS.toString())) {
					PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
					p.setCooldown(Material.ARROW, pd.focusCooldown(1.0f));
					// A bow fires an Arrow or a SpectralArrow; both are AbstractArrows.
					AbstractArrow arrow = (AbstractArrow)e.getProjectile();
					// Spawns five extra arrows at the original's position, heading along its
					// velocity with speed 2 and spread 10. They copy its damage, fire, knockback
					// and pierce, cannot be picked up, and carry the splitter tag so they vanish
					// on impact. The original arrow is untagged and flies on normally.
					for (int i=0; i<5; i++) {
						Arrow splitArrow = arrow.getWorld().spawnArrow(arrow.getLocation(), arrow.getVelocity(), 2, 10);
						splitArrow.setShooter(arrow.getShooter());
						splitArrow.setDamage(arrow.getDamage());
						splitArrow.setFireTicks(arrow.getFireTicks());
						splitArrow.setKnockbackStrength(arrow.getKnockbackStrength());
						splitArrow.setPierceLevel(arrow.getPierceLevel());
						splitArrow.setPickupStatus(AbstractArrow.PickupStatus.DISALLOWED);
						splitArrow.addScoreboardTag(ItemTag.SPLITTER_ARROWS.toString());
					}
				}
				if (bow.checkLore(ItemTag.LETHAL_SHOT.toString())) {
					PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
					p.setCooldown(Material.ARROW, pd.focusCooldown(2.0f));
					AbstractArrow arrow = (AbstractArrow)e.getProjectile();
					// Doubles the stored base damage; for example, 2.0 becomes 4.0.
					arrow.setDamage(arrow.getDamage() * 2);
					// A spectral arrow carries no custom effects, so only a plain arrow slows.
					if (arrow instanceof Arrow) ((Arrow)arrow).addCustomEffect(new PotionEffect(PotionEffectType.SLOW, 60, 0),true);
				}
			}
		}
	}

	@EventHandler
	public void onProjectileHitEvent(ProjectileHitEvent e) {
		Projectile entity = e.getEntity();
		// Only arrows shot by players are handled. Other projectiles and mob arrows land normally.
		if (entity instanceof AbstractArrow) {
			AbstractArrow arrow = (AbstractArrow) entity;
			if (arrow.getShooter() instanceof Player) {
				if (arrow.getScoreboardTags().contains(ItemTag.EXPLOSIVE_ARROWS.toString())) {
					// Power 3 with no fire and no block breaking, so entities still take blast
					// damage but terrain is unchanged. The arrow is then removed so it is not left
					// stuck.
					e.getEntity().getWorld().createExplosion(e.getEntity().getLocation(), 3, false, false);
					e.getEntity().remove();
				}
				if (arrow.getScoreboardTags().contains(ItemTag.SPLITTER_ARROWS.toString())) {
					// Splitter copies disappear on any hit, block or entity.
					e.getEntity().remove();
				}
			}
		}
	}

	/**
	 * Called when a player chats to the server
	 */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		// The message is not cancelled and still reaches chat; only the sender is punished.
		String chatStr = event.getMessage();
		String NamesOfElmo[] = {"elmo ", " elmo", "elmo'","3lmo ", " 3lmo", "3lmo'","3lm0 ", " 3lm0", "3lm0'","elm0 ", " elm0", "elm0'","e|mo ", " e|mo", "e|mo'"};
		boolean containsElmo = false;
		// Matching is by substring in the lowercased message, and each form needs a space or
		// apostrophe beside it. For example, "hi elmo!" matches through " elmo". A message that is
		// just the bare name has neither, so the equality tests cover it.
		for(int i=0;i<NamesOfElmo.length;i++){
			if(chatStr.toLowerCase().contains(NamesOfElmo[i])){containsElmo=true;}
				if(chatStr.toLowerCase().equalsIgnoreCase("elmo")){containsElmo=true;}
				if(chatStr.toLowerCase().equalsIgnoreCase("3lmo")){containsElmo=true;}
				if(chatStr.toLowerCase().equalsIgnoreCase("3lm0")){containsElmo=true;}
				if(chatStr.toLowerCase().equalsIgnoreCase("elm0")){containsElmo=true;}
				if(chatStr.toLowerCase().equalsIgnoreCase("e|mo")){containsElmo=true;}
		}
		if (containsElmo){
			Player p = event.getPlayer();
			p.sendMessage(this.commandChatName+ChatColor.GOLD+"None shall speak his name! Spawn of Satan, lord of fire, the terrible one... "+ChatColor.DARK_RED+ChatColor.BOLD+"Elmo");
			// The chat event may run off the main thread, so the fire is set by a task on it.
			new BukkitRunnable() {
				@Override
				public void run() {
					// 5000 ticks of burning, a little over four minutes.
					p.setFireTicks(5000);
				}
			}.runTask(miveTiaPlugin);
			// Runs on the main thread after a random delay of 10 to 59 ticks. r picks one of six
			// messages, and only r == 5 also deals instant damage.
			new BukkitRunnable() {
				@Override
				public void run() {
					String curseStr = "";
					int r = random.nextInt(6);
					if(r == 0){curseStr = "The curse of the street of Sesame is upon you... a cold sweat, fear settles in the pit of your stomach.";}
					if(r == 1){curseStr = ChatColor.DARK_RED+""+ChatColor.BOLD+"Elmo"+ChatColor.WHITE+" loves hurting players. Hahahahahahaaa.";}
					if(r == 2){curseStr = "Thy pennance shall be suffering, NONE speak his name!";}
					if(r == 3){curseStr = "Wretched thing, quivering in fear. Elmo sees you, Elmo comes for your soul.";}
					if(r == 4){curseStr = "A sickening shiver runs down your spine.  An image burns into your mind ...Elmo...";}
					if(r == 5){curseStr = "The flaming fist of Elmo strikes the back of your head.";p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 1, 2));}
					p.sendMessage(curseStr);
					// Every curse applies Wither III for 40 ticks, Mining Fatigue, Hunger and
					// Slowness III for 500 ticks, and Poison II for 60 ticks.
					p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 40, 2));
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 500, 2));
					p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 500, 2));
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 500, 2));
					p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 60, 1));
				}
			}.runTaskLater(miveTiaPlugin,random.nextInt(50)+10);
		}
	}



	/**
	 * Called when a player consumes an item
	 */
	@EventHandler
	public void onPlayerConsumeItem(PlayerItemConsumeEvent event) {
		Player p = event.getPlayer();
		PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
		ItemStackEx item = new ItemStackEx(event.getItem());
		// Strength V, Speed V, Absorption II and Jump Boost II for 200 ticks (ten seconds).
		if (item.checkTypeAndLore(Material.COOKIE,ItemTag.SUPER_COOKIE.toString())) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,200,4));
			p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,200,1));
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,200,4));
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,200,1));
		}
		if (item.checkTypeAndLore(Material.COOKED_BEEF,ItemTag.VOTE_BEEF.toString())) {
			// The bonus rises only while it is below the cap and is clamped afterwards. With a cap
			// of 1.0, an increment of 0.3 and a bonus of 0.9, it becomes 1.2 and then 1.0. At the
			// cap the eat is cancelled, so the beef stays in hand.
			if (pd.dropBonus < MobSpawnHandler.maxPlayerDropRateBonus) {
				pd.dropBonus = pd.dropBonus + MobSpawnHandler.playerDropRateBonusIncrement;
			}
			else {
				p.sendMessage("Personal Drop Rate at Maximum. Save it for later yo!");
				event.setCancelled(true);
			}
			if(pd.dropBonus > MobSpawnHandler.maxPlayerDropRateBonus){ pd.dropBonus = MobSpawnHandler.maxPlayerDropRateBonus; }
		}
		// The global bonus is a static on MobSpawnHandler that feeds every player's kills. The
		// broadcast goes out before the increment, and the same cap and clamp apply.
		if (item.checkTypeAndLore(Material.COOKED_BEEF,ItemTag.DONATE_BEEF.toString())) {
			if (MobSpawnHandler.globalDropRateBonus < MobSpawnHandler.maxGlobalDropRateBonus) {
				Bukkit.broadcastMessage(this.commandChatName+p.getName() + " has eaten the Beef of Donations, and supported our server, thank you! Global drop rate bonus for all!");
				MobSpawnHandler.globalDropRateBonus += MobSpawnHandler.globalDropRateBonusIncrement;
			}
			else {
				p.sendMessage("Global Drop Rate at Maximum. Save it for later yo!");
				event.setCancelled(true);
			}
			if(MobSpawnHandler.globalDropRateBonus > MobSpawnHandler.maxGlobalDropRateBonus){ MobSpawnHandler.globalDropRateBonus = MobSpawnHandler.maxGlobalDropRateBonus; }
		}
	}

	/**
	 * Called when a player joins the server
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Player p = event.getPlayer();
		// Resets maximum health to 20 on every join, overriding any change made earlier.
		p.setMaxHealth(20);

		if(p.hasPlayedBefore()) {
			p.getGameMode();
			GameMode mode = GameMode.SURVIVAL;
		}
		else if(miveTiaPlugin.getConfig().getBoolean("STARTER_KIT")) {
			// The kit is only for first joins, and only when the config key STARTER_KIT is true.
			// addItem fills free slots, while the compass and armor go into fixed slots 17 and 20
			// to 24 with setItem, replacing what is there.
			p.getInventory().addItem(new ItemStack[] {new ItemStack(Material.OAK_LOG,8)});
			p.getInventory().addItem(new ItemStack[] {new ItemStack(Material.IRON_INGOT,12)});
			p.getInventory().addItem(new ItemStack[] {new ItemStack(Material.GOLD_INGOT,1)});
			ItemStackEx magicCompass = new ItemStackEx(Material.COMPASS);
			magicCompass.setName("Magic Compass");
			magicCompass.addLore(ItemTag.ACCESSORY.toString());
			magicCompass.addLore(ItemTag.MAGIC_COMPASS.toString());
			magicCompass.addLore("");
			magicCompass.addLore("The top right spot in your inventory is the Accessory slot.");
			magicCompass.addLore("Accessory items provide effects when held or placed there.");
			p.getInventory().setItem(17,magicCompass);
			ItemStackEx rabbitHelm = new ItemStackEx(Material.LEATHER_HELMET);
			rabbitHelm.setName("Rabbit Helm");
			// The same tan colour (245,195,140) is used for all four pieces so the set matches.
			rabbitHelm.setColor(Color.fromRGB(245,195,140));
			rabbitHelm.addLore(ItemTag.NIGHT_VISION.toString());
			rabbitHelm.addLore("");
			rabbitHelm.addLore("This is an example of the type of");
			rabbitHelm.addLore("custom craftables and effects in The 5th Ring.");
			rabbitHelm.addAttribute(Attribute.GENERIC_ARMOR,0.0,EquipmentSlot.HEAD);
			p.getInventory().setItem(20,rabbitHelm);
			ItemStackEx rabbitChestplate = new ItemStackEx(Material.LEATHER_CHESTPLATE);
			rabbitChestplate.setName("Rabbit Chestplate");
			rabbitChestplate.setColor(Color.fromRGB(245,195,140));
			rabbitChestplate.addLore(ItemTag.CARROT_SNIFFER.toString());
			rabbitChestplate.addLore("");
			rabbitChestplate.addLore("This armor set is craftable from Rabbit Hide");
			rabbitChestplate.addAttribute(Attribute.GENERIC_ARMOR,2.0,EquipmentSlot.CHEST);
			p.getInventory().setItem(21,rabbitChestplate);
			p.getInventory().setItem(22,new ItemStack(Material.CARROT));
			ItemStackEx rabbitLeggings = new ItemStackEx(Material.LEATHER_LEGGINGS);
			rabbitLeggings.setName("Rabbit Leggings");
			rabbitLeggings.setColor(Color.fromRGB(245,195,140));
			rabbitLeggings.addLore(ItemTag.SPEED_II.toString());
			rabbitLeggings.addLore("");
			rabbitLeggings.addLore("For a list of some custom recipes");
			rabbitLeggings.addLore("use the command /recipeBook");
			rabbitLeggings.addAttribute(Attribute.GENERIC_ARMOR,1.0,EquipmentSlot.LEGS);
			p.getInventory().setItem(23,rabbitLeggings);
			ItemStackEx rabbitBoots = new ItemStackEx(Material.LEATHER_BOOTS);
			rabbitBoots.setName("Rabbit Boots");
			rabbitBoots.setColor(Color.fromRGB(245,195,140));
			rabbitBoots.addLore(ItemTag.JUMP_BOOST_II.toString());
			rabbitBoots.addLore("");
			rabbitBoots.addLore("For information about how things work");
			rabbitBoots.addLore("use the command /infoBook");
			rabbitBoots.addAttribute(Attribute.GENERIC_ARMOR,0.0,EquipmentSlot.FEET);
			p.getInventory().setItem(24,rabbitBoots);
		}

		// build game recipes
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "recipe take "+p.getName()+" *");
		// Taking and then giving every recipe ("*") resets the player's recipe book to the full
		// set. Sending it from the console means the player's own permissions don't matter.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "recipe give "+p.getName()+" *");
		

		// Run the player join handler
		miveTiaPlugin.playerJoined(p);
	}

	/**
	 * Called when a player places a block
	 */
	@EventHandler
	public void onPlayerPlacedBlock(BlockPlaceEvent e) {
		// Only player heads are passed on; the placed block's state is cast to Skull for
		// MobSpawnHandler.
		if (e.getBlock().getType() == Material.PLAYER_HEAD) {
			Skull s = (Skull)e.getBlock().getState();
			MobSpawnHandler.checkPlacedSkull(s);
		}
		// The dimension is read from the player's world. Cancelling the placement of any
		// BED-category block keeps the item in hand.
		if(e.getPlayer().getWorld().getEnvironment() == World.Environment.NETHER) {
			if(BlockCategory.check(e.getBlock(),BlockCategory.BED)) {
				e.getPlayer().sendMessage(this.commandChatName+ChatColor.DARK_RED+"Your attempt to place a bed in the nether was blocked by "+ChatColor.GOLD+"[Intentional Plugin Design]");
				e.setCancelled(true);
			}
		}
		if(e.getPlayer().getInventory().getItemInMainHand().hasItemMeta()) {
			ItemStackEx iex = new ItemStackEx(e.getPlayer().getInventory().getItemInMainHand());
			iex.checkLore(ItemTag.GRAVITY_WELL.toString());
		}
	}

	/**
	 * Called when the player leaves the server
	 */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		miveTiaPlugin.playerQuit(p);
	}

	/**
	 * Adds the summed bonus to all six equipment drop chances with no cap here. For example, a
	 * helmet chance of 0.085 with a personal bonus of 0.1 and a global bonus of 0.05 becomes
	 * 0.235.
	 */
	public void scaleDropsForMob(Mob m, float pkBonus, float globalBonus){
		float dropBonus = pkBonus + globalBonus;
		m.getEquipment().setHelmetDropChance(m.getEquipment().getHelmetDropChance() + dropBonus);
		m.getEquipment().setChestplateDropChance(m.getEquipment().getChestplateDropChance() + dropBonus);
		m.getEquipment().setLeggingsDropChance(m.getEquipment().getLeggingsDropChance() + dropBonus);
		m.getEquipment().setBootsDropChance(m.getEquipment().getBootsDropChance() + dropBonus);
		m.getEquipment().setItemInMainHandDropChance(m.getEquipment().getItemInMainHandDropChance() + dropBonus);
		m.getEquipment().setItemInOffHandDropChance(m.getEquipment().getItemInOffHandDropChance() + dropBonus);
	}

	/**
	 * onArmorEquipEvent treats null and AIR as an empty slot. Other air types, such as CAVE_AIR,
	 * are not checked.
	 */
	private boolean isAirOrNull(ItemStack item) {
		if(item == null || item.getType().equals(Material.AIR)) {
			return true;
		}
		return false;
	}
} // END MiveTiaListener
