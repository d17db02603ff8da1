/*
 * Runs the plugin's setup and its recurring work. onEnable reads and clamps config values into
 * fields and into static fields of other classes, registers listeners and command executors, and
 * starts repeating tasks for entity effects, gear checks, mob cleanup, drop-rate decay and
 * rotating chat tips. A task delayed five ticks then loads data for players already online,
 * summons head template mobs, resolves the spawn location, loads recipes and starts DungeonMaster.
 * Per-player settings live in the static playerData map and persist in config.yml as one
 * comma-separated string keyed by the player's UUID. The same config also stores the spawn point
 * and the decaying global drop rate, each saved again whenever it changes.
 */
package com.MiveTia;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import talriRen.ArmorEquipListener;
import talriRen.BurgerPlugins;
import talriRen.ParticleEffectSpawner;
import talriRen.SharedPluginData;

/**
 * Holds the settings read from config and the shared player map, and owns every scheduled task
 * started in onEnable.
 */
public class MiveTiaPlugin extends JavaPlugin {

	String pluginName = "MiveTia";
	BurgerPlugins pluginEnum = BurgerPlugins.THE_5TH_RING;
	
	/**
	 * Chat prefix for every message this class sends: a gray tag, then yellow for the text
	 * appended after it unless a caller adds another color.
	 */
	String commandChatName = ChatColor.GRAY + "[MiveTia] " + ChatColor.YELLOW;
	
	/**
	 * One executor instance serves every command registered in onEnable; it and the listener get
	 * their back-reference to this plugin near the end of onEnable.
	 */
	MiveTiaCommands commands = new MiveTiaCommands();
	MiveTiaListener listener = new MiveTiaListener();
	ArmorEquipListener armorEquipListener = new ArmorEquipListener();
	DungeonMaster dungeonMaster = new DungeonMaster();
	
	/**
	 * Keyed by player UUID. Filled by playerJoined and emptied by playerQuit and onDisable. Code
	 * reading it expects every online player to have an entry, except the HUD, gear and tips
	 * timers, which first run before onEnable's delayed task fills it for players online at a
	 * reload.
	 */
	static Map<UUID, PlayerData> playerData = new HashMap<UUID, PlayerData>();
	
	/**
	 * Stays empty until the delayed task in onEnable copies WORLD_NAME from config; the fallback
	 * spawn lookup uses it.
	 */
	String worldName = new String();
	
	/**
	 * Ticks between runGear calls; onEnable overwrites it from GEAR_CHECK_RATE and raises anything
	 * below 20 to 20, so gear is checked at most once per second.
	 */
	int gearCheckRate = 20;
	
	/**
	 * -1 marks that serverInfo has not run yet; after the first call it cycles through 0 to 6, one
	 * tip per call.
	 */
	int messageCounter = -1;
	
	/**
	 * Both flags come from config in onEnable and are checked on every run of the 600-tick cleanup
	 * task, so changing them takes effect only on the next enable.
	 */
	boolean removeMobsAtSpawn = false;
	boolean burnSpawnRingMobsInDay = false;

	@Override
	public void onEnable() {
		
		//********************* Setup Plugin Interdependence and Config *********************
		
		SharedPluginData.register(pluginEnum); //Register MiveTia with SharedPluginData
				
		// config.yml sits in the plugin's data folder, the same file getConfig and saveConfig read
		// and write.
		File file = new File(getDataFolder() + File.separator + "config.yml");
        // A missing file gets the full default set written by restoreConfig; an existing one is
        // written back and then reread, so getConfig below sees what is on disk.
        if (!file.exists()) {
        	this.restoreConfig();
        }
        else {
        	this.saveConfig();
        	this.reloadConfig();
        }
		
		//********************* Register Commands and Listeners *********************
        
        Bukkit.getPluginManager().registerEvents(listener, this);
        // The armor listener is registered next to this plugin's own listener, so its events are
        // tied to this plugin's lifetime.
        Bukkit.getPluginManager().registerEvents(armorEquipListener, this);
        
        // All nine commands share one executor. getCommand returns null for any name not declared
        // in plugin.yml, so each name here must be declared there.
        this.getCommand("recipeBook").setExecutor(commands);
        this.getCommand("infoBook").setExecutor(commands);
        this.getCommand("glossary").setExecutor(commands);
        this.getCommand("toggle5thRingInfo").setExecutor(commands);
        this.getCommand("hud").setExecutor(commands);
        this.getCommand("toggleDropRatesDisplay").setExecutor(commands);
        this.getCommand("allExperienceForCompass").setExecutor(commands);
        this.getCommand("addLore").setExecutor(commands);
        this.getCommand("debugThe5thRing").setExecutor(commands);
        
        //********************* Load Config Values *********************
       
        boolean debug = this.getConfig().getBoolean("debug");
        // The debug flag is kept per plugin in SharedPluginData rather than in a field here.
        if (debug == true) {
        	SharedPluginData.debugOn(pluginEnum);
        }
        else {
        	SharedPluginData.debugOff(pluginEnum);
        }
        
        // Example: with RING_SIZE missing, getInt returns 0, which is below 100, so ringSize
        // becomes 100 and the warning is broadcast 20 ticks later.
        int ringSize = this.getConfig().getInt("RING_SIZE");
        if (ringSize < 100) {
        	// The warning is scheduled, not sent at once, so it goes out one second after enable
        	// at the normal 20 ticks per second.
        	new BukkitRunnable(){
				@Override
				public void run() {
					Bukkit.broadcastMessage(commandChatName + ChatColor.RED + "Config File: RING_SIZE below minimum of 100 (or not found). RING_SIZE has been set to 100.");
				}
        	}.runTaskLater(this, 20);
        	ringSize = 100;
        }
        // MobSpawnHandler reads ring size from this static field, so it must be set before any
        // spawn handling uses it.
        MobSpawnHandler.ringSize = ringSize;
        
        // One ALLOW_MOB_ELYTRA_DROPS key feeds three mob classes and ALLOW_GLOW_EFFECTS feeds two;
        // a missing key reads as false for all of them.
        CustomSkeletons.allowMobElytraDrops = this.getConfig().getBoolean("ALLOW_MOB_ELYTRA_DROPS");
        CustomSkeletons.allowMobGlow = this.getConfig().getBoolean("ALLOW_GLOW_EFFECTS");
        CustomZombiePigmen.allowMobElytraDrops = this.getConfig().getBoolean("ALLOW_MOB_ELYTRA_DROPS");
        CustomOddsAndEndsMobs.allowMobElytraDrops = this.getConfig().getBoolean("ALLOW_MOB_ELYTRA_DROPS");
        EntityEffectsHandler.allowGlowEffects = this.getConfig().getBoolean("ALLOW_GLOW_EFFECTS");
        
        // Same clamp as RING_SIZE: a missing or low value becomes 20, and its warning is delayed
        // 30 ticks so it follows the ring-size one.
        gearCheckRate = this.getConfig().getInt("GEAR_CHECK_RATE");
        if (gearCheckRate < 20) {
        	new BukkitRunnable(){
				@Override
				public void run() {
					Bukkit.broadcastMessage(commandChatName + ChatColor.RED + "Config File: GEAR_CHECK_RATE below minimum of 20 (or not found). GEAR_CHECK_RATE has been set to 20.");
				}
        	}.runTaskLater(this, 30);
        	gearCheckRate = 20;
        }
        
        removeMobsAtSpawn = this.getConfig().getBoolean("REMOVE_MOBS_AT_SPAWN");
        burnSpawnRingMobsInDay = this.getConfig().getBoolean("BURN_SPAWN_RING_MOBS_IN_DAY");
        // Restores the global drop bonus that runDropRateTimers saves on every run, so the decay
        // resumes across restarts; a missing key reads as 0.
        MobSpawnHandler.globalDropRateBonus = (float) this.getConfig().getDouble("CURRENT_GLOBAL_DROP_RATE");
        
        //********************* EntityEffectsHandler runnables
        
        new BukkitRunnable(){

			// Runs every 5 ticks, four times a second: marker effects, then each player's text
			// display.
			@Override
			public void run() {
				EntityEffectsHandler.runMarkers();
				for (Player p : Bukkit.getOnlinePlayers()) {
					// Players online at a reload have no entry until the delayed task below.
					PlayerData pd = playerData.get(p.getUniqueId());
					if (pd != null) pd.runTextDisplay();
				}
			}
        	
        }.runTaskTimer(this, 0, 5);
        
        new BukkitRunnable(){

			// Mob effects run every 10 ticks, half as often as markers.
			@Override
			public void run() {
				EntityEffectsHandler.runMobEffects();
			}
        	
        }.runTaskTimer(this, 0, 10);      
        
        //********************* Mob cleanup and dynamic drop rate runnables
        
        new BukkitRunnable(){

			// First runs 300 ticks after enable, then every 600 ticks (30 seconds). By the first
			// run the delayed player load has long finished, so every online player has a
			// playerData entry for runDropRateTimers.
			@Override
			public void run() {
				noBatsOver300();
				if (removeMobsAtSpawn) {
					removeMobsNearSpawn();
				}
				if (burnSpawnRingMobsInDay) {
					burnSpawnRingMobsInDay();
				}
				runDropRateTimers();
			}
        	
        }.runTaskTimer(this, 300, 600);
        
        //********************* Run gear *********************
        
        new BukkitRunnable(){

			// The period is read after clamping, so runGear runs at least 20 ticks apart.
			@Override
			public void run() {
				EntityEffectsHandler.runGear();
			}
        	
        }.runTaskTimer(this, 0L, gearCheckRate);
        
        //********************* ServerInfo *********************
        
        new BukkitRunnable(){

			// 24000 ticks is 20 minutes at 20 ticks per second. The first run comes right away,
			// which triggers the activation notice in serverInfo.
			@Override
			public void run() {
				serverInfo();
			}
        	
        }.runTaskTimer(this, 0L, 24000);
        
        //********************* Set static variables for other classes *********************
        
        commands.miveTiaPlugin = this;
        // The scheduler runs tasks only on later ticks, after onEnable returns, so these static
        // references are set before any task above first runs.
        listener.miveTiaPlugin = this;
        DungeonMaster.miveTiaPlugin = this;
        EntityEffectsHandler.miveTiaPlugin = this;
        RecipeHandler.miveTiaPlugin = this;
        
        //********************* Enable on server reloads, also loads recipes *********************
        
        new BukkitRunnable(){
			// Runs once, 5 ticks after enable, after worlds and other plugins' registrations are
			// in place.
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {
					// Players already connected when the plugin is enabled get no join event, so
					// their data is loaded here.
					playerJoined(p);
				}
				createTemplateMobs();
				// WORLD_NAME is only used below when no SPAWN_POINT is saved; if it is missing,
				// worldName stays empty and only a console message reports it.
				if (getConfig().getString("WORLD_NAME") != null) {
					worldName = getConfig().getString("WORLD_NAME");
			    }
				else {
					System.out.print(ChatColor.RED + "WORLD_NAME not found in Config, please restore");
				}
				// A saved SPAWN_POINT wins. Otherwise the spawn is the centre of block 0,0 on top
				// of its highest block in the named world, saved so later enables take the first
				// branch.
				if (getConfig().getString("SPAWN_POINT") != null) {
					MobSpawnHandler.spawnLocation = loadSpawnLocationFromFile();
				}
				else {
					World world = Bukkit.getServer().getWorld(worldName);
					// Example: if the highest block at 0,0 is at Y 70, spawn becomes (0.5, 70,
					// 0.5) with yaw and pitch 0. If worldName matches no loaded world,
					// spawnLocation stays null.
					MobSpawnHandler.spawnLocation = world != null ? new Location(world, 0.5, world.getHighestBlockYAt(0, 0),  0.5, 0, 0) : null;
					if (MobSpawnHandler.spawnLocation != null) {
						saveSpawnLocationToFile(MobSpawnHandler.spawnLocation);
					}
					else {
						System.out.print(ChatColor.RED + "WORLD_NAME found in Config does not match actual world name, please restore.");
					}
				}
				// Recipes load after the template mobs are summoned and the spawn is set, in the
				// same tick.
				RecipeHandler.loadAllRecipes();
				SharedPluginData.broadcastRegisteredPlugins(pluginEnum);
				
				// Only a warning; both plugins keep running.
				if (SharedPluginData.getPluginExists(BurgerPlugins.BURGER_HUD)) {
					Bukkit.broadcastMessage(commandChatName + "The plugin BurgerHud should " + ChatColor.RED + "NOT" + ChatColor.YELLOW + " be used with MiveTia.");
					Bukkit.broadcastMessage(commandChatName + "Its functionality is entirely duplicated by items obtainable in MiveTia. Please remove one of these plugins.");
				}
				
				// Started last, once worldName, spawnLocation and recipes are set.
				DungeonMaster.init();
			}
		}.runTaskLater(this, 5);
	}
	
	/**
	 * Decays each online player's drop bonus and the global bonus by 0.0001 per call (every 30
	 * seconds), never below zero. Float steps can dip slightly under zero for one call. Example:
	 * 0.00015 becomes 0.00005, then -0.00005, and the next call's else branch sets it to 0.
	 */
	public void runDropRateTimers() {
		for (Player player : Bukkit.getOnlinePlayers()) {
			PlayerData pd = playerData.get(player.getUniqueId());
			
			if (pd.dropBonus > 0.015) {
				pd.dropBonus = 0.0015f;
			}
			
			if (pd.dropBonus > 0) {
				pd.dropBonus -= 0.0001;
			}
			else {
				pd.dropBonus = 0;
			}
		}
		
		if (MobSpawnHandler.globalDropRateBonus > 0.075f) {
			MobSpawnHandler.globalDropRateBonus -= 0.075f;
		}
		// A bonus of 0.001 takes about ten calls, roughly five minutes, to reach zero.
		if (MobSpawnHandler.globalDropRateBonus > 0) {
			MobSpawnHandler.globalDropRateBonus -= 0.0001f;
		}
		else {
			MobSpawnHandler.globalDropRateBonus = 0;
		}
		// Saved on every call so that onEnable's read of CURRENT_GLOBAL_DROP_RATE resumes from the
		// latest value.
		this.getConfig().set("CURRENT_GLOBAL_DROP_RATE", MobSpawnHandler.globalDropRateBonus);
		this.saveConfig();
	}
	
	//********************* Mob Skulls *********************

	 public void createTemplateMobs() {
			// Mob name -> SkullOwner NBT for the player head worn by its template mob
			Map<String, String> mobSkullInfo = new HashMap<String, String>();
	        // Each value is spliced verbatim into the head item's tag compound in the summon
	        // command below. Several names share an identical value and so get the same head.
	        mobSkullInfo.put("Angry Skeleton Jack", "SkullOwner:{Id:[I;-1939043166,-1148172806,-1681325234,429517621],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDY2ZmMzNTg4NGZkYjRjYjRhYTRjNjkyNzg4Y2ZiNDg2NWEzZjAxNDhlNzYyOTFhM2RmYjM3NTYzYzYzOGIifX19\"}]}}");
	        mobSkullInfo.put("Cabbagio", "SkullOwner:{Id:[I;714945933,604193045,-1780735802,-452699953],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzg2NjNhYjdiZTlkN2FjZjI5MjdhZjI2ZGRmZjAxYjYzOGUyNzE1YjI0OGU4MzA4NjQ5MDNiNmY1YmU5OGZiYSJ9fX0=\"}]}}");
	        mobSkullInfo.put("Concerned Mother", "SkullOwner:{Id:[I;-1516966001,-1977791075,-2047697382,1813608574],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGMxZGQ4ZWZkYjdjODc0Nzk0ZmRlNWRlM2ZhZDk1MGQ0ZWM2NzI2NGEzM2QxYjZjMjljZGVlMzc1YTI2Y2U2In19fQ==\"}]}}");
	        mobSkullInfo.put("Emerald Skull", "SkullOwner:{Id:[I;-1764123466,2074889880,-1239085494,1022046746],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjA1ZDcwYzRiNDM3ZjhmZTY1NTZkZjQyNWY2ZGViNTFkYzljMzlhN2I3ZjI5MzM2ZGI0MmUyNTQ2MjJhMmYifX19\"}]}}");
	        mobSkullInfo.put("Flameo Hotman", "SkullOwner:{Id:[I;1515281263,-898085470,-1779338941,-552076572],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjAyMGMzMzY5MjhkOTRmODhiZmNlYjUxODE4YTY0MDQwYjgyNjZkNDk3ZDM4ZWUxMjhlNDNhNGUwMmUyYTM2In19fQ==\"}]}}");
	        mobSkullInfo.put("Gorby", "SkullOwner:{Id:[I;-160648723,2075674579,-2099301772,1133861862],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWM5ZmRkNzlkMGE1ODAyOWY5NTljY2Y4NjQzYWVhZTFhMzRmNWE5ZjRkZmUzNTI2ZjZkMTRiZTUyMWQ4YzZlIn19fQ==\"}]}}");
	        mobSkullInfo.put("Icy Yoo", "SkullOwner:{Id:[I;102013593,-1930604834,-1800072889,-619121541],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmNlZjg3NzcyYWZkODViNDY4ZjRjN2ZiOTU3MWUzMTQzNWVmNzY1YWQ0MTNmZTQ2MDI2MjE1MDQyM2UyMDIxIn19fQ==\"}]}}");
	        mobSkullInfo.put("Messorem", "SkullOwner:{Id:[I;2060628023,-852867571,-1682891799,765234939],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzEzZDY5YTAxNWRjZmE4YWVhOWZjZjQ1OWJkYmQwZWVlMzkwNmMxOTA2ZGRjYjBlYTA4Yzc2ZjIzMzBhYjhiOSJ9fX0=\"}]}}");
	        mobSkullInfo.put("Mother Clucker", "SkullOwner:{Id:[I;-2084029785,-1738521132,-2138607524,-885930173],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzE5ZGZjYjI0NGVmZTJiMzU3ZGIwMmI5MzdkZjg5YTdjMTE2ZDE3ZjFiNTYxZGU5Nzk4NjUzMzExMTBmMjI2In19fQ==\"}]}}");
	        mobSkullInfo.put("Skeleton Horseman", "SkullOwner:{Id:[I;-1128471105,-2033955230,-1614476087,233393005],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDdlZmZjZTM1MTMyYzg2ZmY3MmJjYWU3N2RmYmIxZDIyNTg3ZTk0ZGYzY2JjMjU3MGVkMTdjZjg5NzNhIn19fQ==\"}]}}");
	        mobSkullInfo.put("Ski Raken", "SkullOwner:{Id:[I;-575323628,-1878048665,-1759130244,1290088083],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMTBlY2E4MTA0MTVjMzM2OGNkNTg1M2U2ODc2ZTQ1OGQyYWU0MjE0OTZmZDQzMTY5NzY5ZWE3MTI4ZTZhMTkifX19\"}]}}");
	        mobSkullInfo.put("Snipe", "SkullOwner:{Id:[I;1761191947,-825081033,-1358761564,-1280857170],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvN2Y4ODgzNGI3NjY0ZDExNzM4NWEyOGVmYzRjZDIzMzliNmYzMDI1YWQxNGE1ZDliNmQyMzA2MWU1NDk1NiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Squak", "SkullOwner:{Id:[I;-1185246824,-821342982,-1083363561,768011877],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYWI5YTM2YzU1ODlmM2EyZTU5YzFjYWE5YjNiODhmYWRhNzY3MzJiZGI0YTc5MjYzODhhOGMwODhiYmJjYiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Undead Cupid", "SkullOwner:{Id:[I;-584388,-2073801848,-1696941042,-845377851],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODE4NWM5ZDdlYTM3NTUzM2RkNjBkZDQ3OGViYjE0OWExY2NkOTQ0YTRhM2ZjYTcxZDE5ZjlkNzg3YjQ2NDZmYyJ9fX0=\"}]}}");
	        mobSkullInfo.put("Undead Cupid King", "SkullOwner:{Id:[I;-1847004176,-2102479113,-13384478,-552964453],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzNjNTJiY2UzNzMxY2Q4ODFhMzlhNTRiNzkyMTZmODQ3ZDRjZjM4ZDljYTUxZTFlZjM4ZmRiOTc3Y2VkZGNiIn19fQ==\"}]}}");
	        mobSkullInfo.put("Undead Cupid Queen", "SkullOwner:{Id:[I;-1469574585,1791379728,-1139011336,-430128226],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDk0MTFlOGY4NTkzMzdhMmVmZDg1MzFlYzZlNzRkZTY3NTExZWM1YzNkYjc4YWI5ZDdkZmFjZmYyMjQzZTkifX19\"}]}}");
	        mobSkullInfo.put("Amanita", "SkullOwner:{Id:[I;-723122412,-1223015211,-1396249799,1683416912],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzQ4OTc5YmQ0MzVlMzY5OWI5MWU1ODgzYzBmNDQzNmI4NDJiZjJjZGRhNWRmYzJmYzg0NjIxZTczMWFkZjA5NyJ9fX0=\"}]}}");
	        mobSkullInfo.put("Angry Zombjorn", "SkullOwner:{Id:[I;1963018911,-1305918712,-1741332808,-2083160285],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZmI4YTJiYzg0ZDc5ZTU3NDJjZmE4N2MxYWYyYTc1OGM4NzhhMmFkM2YxNjZiYTRiNDU5ZGYxMTM4NmI2In19fQ==\"}]}}");
	        mobSkullInfo.put("Bespin", "SkullOwner:{Id:[I;1717721352,116607516,-1967305066,-898639133],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzU2YWRmODVjZDhiODg2ZWM3NWI3MmQ3NjEyZTViNmQyZmQ3ZDUyZTY1NzMxNmNiNjZmNmQ5ZDY4MjY5MzVhMiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Chespin", "SkullOwner:{Id:[I;1717721352,116607516,-1967305066,-898639133],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzU2YWRmODVjZDhiODg2ZWM3NWI3MmQ3NjEyZTViNmQyZmQ3ZDUyZTY1NzMxNmNiNjZmNmQ5ZDY4MjY5MzVhMiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Cookie Monster", "SkullOwner:{Id:[I;-267169321,-1560525215,-1328756556,-529190309],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjBmMzk0YmM1YTIyNGY3ZDM1MDk0OWNmNWY4ZmU2ZDg4ZDI3ZjhkYzE3NzY4NDI1NDI4MDgxZjhhY2UwNzcifX19\"}]}}");
	        mobSkullInfo.put("Crawly", "SkullOwner:{Id:[I;-368250347,399197020,-2008803176,-179494351],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNGYzM2Q1MzdjYmY4YmYwODgzNDJjODk0ZjY3MzQ5NzJiZWU1MDEzMWU2Y2M2ODVkN2MwYThmYmFhZWM4NGIwZiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Cry Baby", "SkullOwner:{Id:[I;-1338678541,706757207,-1151147968,-179125609],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMWYxYjg3NWRlNDljNTg3ZTNiNDAyM2NlMjRkNDcyZmYyNzU4M2ExZjA1NGYzN2U3M2ExMTU0YjViNTQ5OCJ9fX0=\"}]}}");
	        mobSkullInfo.put("Dead Catch", "SkullOwner:{Id:[I;259223017,-418364581,-1767785634,-1448903204],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNmVjMzkzOTliNTQ4NzlkZmRmYTg4ZTZhMjI0MjVlNmRmYTIyNzNiZDU2YTk2ZjM3ZWFkZTdhNGFhZDU0N2EifX19\"}]}}");
	        mobSkullInfo.put("Disapproving Father", "SkullOwner:{Id:[I;-298178380,-826128259,-1659878804,1336358177],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODIyZTc3NDE3Nzc5YTRiN2NkYzExNTNjY2U3YjRmZTRmNDZhNDMwMTg1ODg5NTQyMmY0ZmFlZDI5NTFiMTkzIn19fQ==\"}]}}");
	        mobSkullInfo.put("Efinuglee", "SkullOwner:{Id:[I;1684531982,-507689793,-1534793157,349252042],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZjU5ODE5NDViZDlhOTE3OWZiODI5N2EwNjYxYmViMjMxYmNmZGE4M2E0ZGRlZTZiMjA4N2NmZDdiNGNiZDk5OSJ9fX0=\"}]}}");
	        mobSkullInfo.put("Electrobank", "SkullOwner:{Id:[I;1234701209,159465663,-1839363143,-1193217431],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzFiN2M5ZWZjZWMxY2RmYTI3ODI4YzU5ODNlN2Q2YzgwY2VmNmMzZjdlNGYxYzk2MWY3MzRhYzE4MGJmY2EifX19\"}]}}");
	        mobSkullInfo.put("Elmo", "SkullOwner:{Id:[I;438626831,-2034872795,-1724283885,639439645],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTFkMTJlM2RiZDQ1ZWFhNjllY2Y2OTgxOTZjMzYxZmY4NDQ5NTUyY2I0NTJkNmM2Zjc1Yjk2NjZhOWNjMmUifX19\"}]}}");
	        mobSkullInfo.put("Grandpa Fish", "SkullOwner:{Id:[I;-1880637835,-284013436,-1565731931,1922846283],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGNlMDk0OTA5MDg5MDU0ZDAyMGFjNTg2NGNiOTJlNmI1MDU4OTZlOTk0OTdlOWJlNTU0YjIwMGY3Njg0NWU0MiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Hate", "SkullOwner:{Id:[I;2032825530,-2005972318,-2134317536,-423953223],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzAzYThkZDY2M2NmN2M3YmRkNmRmZGE1NWQ1MWY4YmIyMTYyY2EzMzVlYWY0MDljYmEwMjY5NjliODVjMjg0YyJ9fX0=\"}]}}");
	        mobSkullInfo.put("Iceplode", "SkullOwner:{Id:[I;-908283253,-1120907479,-2090683958,-337434612],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWU4ZTM1ZjIyYzM1YjAzYjg3OTFkNDhhMGRjMWRiYjZmYTMzYjc5OGFjYzZlOThjOTY3NGViMmUxNDg5ZDljIn19fQ==\"}]}}");
	        mobSkullInfo.put("Infatuated Stalker", "SkullOwner:{Id:[I;2083835216,-579776738,-1115141389,124156389],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvN2VjYWU4ZmRkOTIzM2I4MmRjMmY3YTk0NDU0NTBiNGE1MmYxYzM4M2EyNDE3OTkxYzgyZWQ3MWJmNzk1YWMxIn19fQ==\"}]}}");
	        mobSkullInfo.put("Moesly Deaded", "SkullOwner:{Id:[I;1210974368,1468877567,-1137476572,-1899337312],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDE3Y2MxY2I4NDkyNDkzNTQ4YzkwZDcxNGMyM2U4ZTcxYTFmY2QwZDQ3YTQzYzExNDk5ZDJjMmJjNDIyIn19fQ==\"}]}}");
	        mobSkullInfo.put("Nespin", "SkullOwner:{Id:[I;1717721352,116607516,-1967305066,-898639133],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzU2YWRmODVjZDhiODg2ZWM3NWI3MmQ3NjEyZTViNmQyZmQ3ZDUyZTY1NzMxNmNiNjZmNmQ5ZDY4MjY5MzVhMiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Not So Secret Admirer", "SkullOwner:{Id:[I;2083835216,-579776738,-1115141389,124156389],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvN2VjYWU4ZmRkOTIzM2I4MmRjMmY3YTk0NDU0NTBiNGE1MmYxYzM4M2EyNDE3OTkxYzgyZWQ3MWJmNzk1YWMxIn19fQ==\"}]}}");
	        mobSkullInfo.put("Oscar The Grouch", "SkullOwner:{Id:[I;-1298490639,-356169540,-1589344061,-354382585],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDA0OTdiMTBkNjlkOWQxYTE2NDE4MmMzYWJmNTM0Y2UzZTYxZGM0ZjU4OTUwMWZmNzViM2E3OTM3Zjc3M2I4In19fQ==\"}]}}");
	        mobSkullInfo.put("Scary Jerry", "SkullOwner:{Id:[I;-566881598,-1759491996,-1171062261,-192573113],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTM5YjVkMmU2MjRjMTQ3ZWZlNDdiMTMwZTFjZGRiOGEzNzdjZGIzZTc3NDJiZDJjZjRkZGRmNjlhNjg5MjcyIn19fQ==\"}]}}"); 
	        mobSkullInfo.put("Secret Admirer", "SkullOwner:{Id:[I;2083835216,-579776738,-1115141389,124156389],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvN2VjYWU4ZmRkOTIzM2I4MmRjMmY3YTk0NDU0NTBiNGE1MmYxYzM4M2EyNDE3OTkxYzgyZWQ3MWJmNzk1YWMxIn19fQ==\"}]}}");
	        mobSkullInfo.put("Spurned Lover", "SkullOwner:{Id:[I;2083835216,-579776738,-1115141389,124156389],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvN2VjYWU4ZmRkOTIzM2I4MmRjMmY3YTk0NDU0NTBiNGE1MmYxYzM4M2EyNDE3OTkxYzgyZWQ3MWJmNzk1YWMxIn19fQ==\"}]}}");
	        mobSkullInfo.put("The Count", "SkullOwner:{Id:[I;1782803684,-1460844440,-1909797062,-1703005889],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZjZlMzZiYjc2ZjVlZDhjMTIzYjQ3ODJhNTlmMjJiZjY0OGQ4YjMxMWQ2YTlmYTUwYWE0MjBmZThiZTZjYjUifX19\"}]}}");
	        mobSkullInfo.put("Zombie Horseman", "SkullOwner:{Id:[I;-1415667668,1339115669,-2050370892,131454706],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDIyOTUwZjJkM2VmZGRiMThkZTg2ZjhmNTVhYzUxOGRjZTczZjEyYTZlMGY4NjM2ZDU1MWQ4ZWI0ODBjZWVjIn19fQ==\"}]}}");
	        mobSkullInfo.put("Zombie Monkey", "SkullOwner:{Id:[I;-1576824367,-300661251,-2110631193,-241997126],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzQyOWNhOWM2YTJlOGJiMTYyNzU3ZjU0M2FkYjYyZWY1OGY2NjVkNGUwZGZjY2U1ZGFmNThkMjhmZDlkZmIifX19\"}]}}");
	        mobSkullInfo.put("Zombina", "SkullOwner:{Id:[I;-1043017865,898056772,-2146073531,1093910155],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDYxMWJlOGNhMDdiODk2ZGMxMTFlZWI0MmQ2ODQxY2JhYmMyZDRjMmRjMjUxODgxYTdiMGVhOWEzMWJkMjk1ZiJ9fX0=\"}]}}");
	        mobSkullInfo.put("Zombjorn", "SkullOwner:{Id:[I;1963018911,-1305918712,-1741332808,-2083160285],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZmI4YTJiYzg0ZDc5ZTU3NDJjZmE4N2MxYWYyYTc1OGM4NzhhMmFkM2YxNjZiYTRiNDU5ZGYxMTM4NmI2In19fQ==\"}]}}");
	        mobSkullInfo.put("Zomburger", "SkullOwner:{Id:[I;-1980637835,-284013436,-1565731931,1922846283],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjkzYjU3YmE0YWM2ZjA0MzE1ZmM0ODFkZTdhMjFlZjI3ZWNiNDhiYWIyNDM1OGEyZWM3MjIwMjBkYzVmYzg1ZSJ9fX0=\"}]}}");
	        mobSkullInfo.put("Bugeye", "SkullOwner:{Id:[I;-429470248,-1296610749,-1251266062,-1455960281],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYzNhYmQ0NGFlNjdkOWM5MjU0ZDE3N2U5NjU4ZGE4NDg0MzM4OWQ1ZTFmZmQyYWYxZmI1MTIxN2M3NWMyOTgifX19\"}]}}");
	        mobSkullInfo.put("Count Pigula", "SkullOwner:{Id:[I;-1469047042,-460435777,-1471890276,2041827409],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOGQ0NDc1NmUwYjRlY2U4ZDc0NjI5NmEzZDVlMjk3ZTE0MTVmNGJhMTc2NDdmZmUyMjgzODUzODNkMTYxYTkifX19\"}]}}");
	        mobSkullInfo.put("Dignified Pigman", "SkullOwner:{Id:[I;1526450501,338578839,-1461550169,-578344677],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTdmNDg2ODYyNWQ1NjIxYzRhYTNhOTRjYjRlOTlhNmI2MmE5NjhjZDczMGE0ZjJmMTQ3OTM0ZWNmN2UyNjViIn19fQ==\"}]}}");
	        mobSkullInfo.put("Doom Bunny", "SkullOwner:{Id:[I;-2073585349,1456621555,-1621421446,-1944997914],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzhmNDQ5NDRlODJjMTg0N2QwMzVlMGJmNTg0ODU3YmUzZWY5NDdjM2VkZDFkNmFhN2U4MTI5NGFiZDYwZmQifX19\"}]}}"); 
	        mobSkullInfo.put("Dryad Green Hair Girl", "SkullOwner:{Id:[I;1767990124,317344942,-1885151244,-983702713],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjk0NjM2YjBhMWE3NjhkZDQ5YjFmNWZmMWJjMTczZGM4NzdjYzg1YjQyNmQ4YTYyM2QzMjZlNjhkYmRmMCJ9fX0=\"}]}}"); 
	        mobSkullInfo.put("Dryad Brown Hair Girl", "SkullOwner:{Id:[I;304456276,953434280,-2014380886,528720471],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDRhNjZmYTFlMmMwNDM1MmMzMzZjZWVhNDNlM2QxNDlhNTY5MGMyMmViZTI2OWZlNGY3NGYxZDY1MWQ0YjMifX19\"}]}}"); 
	        mobSkullInfo.put("Dryad Blue Hair Boy", "SkullOwner:{Id:[I;-751593683,-1761131073,-1560513881,1141974465],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTU3ODcyYjkyMDM0ZGI0NzYzNGI3OWI2Nzk1YWVmZWNlZmE2ZWE1ODYxOWNmMTkyYWM3NTQ3NTkzNWFiYjYifX19\"}]}}"); 
	        mobSkullInfo.put("Dryad Green Hair Boy", "SkullOwner:{Id:[I;76333465,217598914,-1438932501,-643757780],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2Q0ZDViZTI2NTZlZmZmYjFiNGQ3N2I5Y2NlNTU5NWYzMTVlNjM0OWM1Y2QxNzI3NzgxOGI0N2U5YWNlYmFlIn19fQ==\"}]}}"); 
	        mobSkullInfo.put("Dryad Poison Ivy", "SkullOwner:{Id:[I;1248742815,587156297,-1882563545,-47305548],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZWIzNTVhYWFlYzFlNTA2NWU5N2YzZWYzNjE5YTMxMTU2YTM0NDdiYmYyZGY1YmRjNGJmOTEzY2VhZTk5MTUifX19\"}]}}"); 
	        mobSkullInfo.put("Gut Punch", "SkullOwner:{Id:[I;-1209102930,1955155473,-1229108841,964523674],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzhjNGE2NDFmMDE1N2ZlZTNmMzhkYmM5YmY2OWE0MmE0MjhlNzQ1MDMxM2IxZTRlMGJlMTJiZGFhMDYifX19\"}]}}"); 
	        mobSkullInfo.put("Lil Blue Piggy", "SkullOwner:{Id:[I;-1486434359,1751600365,-1980138157,-639773004],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWQ4YjlmMzU5NWRhZWY0NDQzMjk1ZDJkNWFjNjE1YTI1MjQ1NjcyNjBiNjgwNmM0MTNiYjExZTE1ZjY2OGQifX19\"}]}}"); 
	        mobSkullInfo.put("Piggy Scarecrow", "SkullOwner:{Id:[I;2119996354,-467711742,-1802878344,190761159],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNWU0MDRiNjAzYTYxZjc1MTZkNWVjNzc2YjgzYmY3NTM2MzYyNWE3NWU1MGFiMTkzOGI4NDYyMzljYzBlNmJjIn19fQ==\"}]}}"); 
	        mobSkullInfo.put("Beewerd", "SkullOwner:{Id:[I;-1996004288,-1751364846,-1795255790,-1279834357],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZjI3ODhhOGRhYjMwZjM3NTQyNTMwNDQ3ODM4MWE4ZDUzMTJhNmRlMWYyYjE4ZDhlYWY5YmQ5MGM3ZjVjNSJ9fX0=\"}]}}"); 
	        mobSkullInfo.put("Destroyer of Light", "SkullOwner:{Id:[I;403404209,2103790611,-1845890451,-570533763],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZDlmNzFhM2Q1NTRhYzY3Nzk4NjE1NTc2NWUwMTk1N2QzZjExMWQxMDNiODNhZTY4MDkyMTZjZDI0YzI4In19fQ==\"}]}}"); 
	        mobSkullInfo.put("Carldente", "SkullOwner:{Id:[I;2000666138,282151805,-1984889252,-107070243],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNTEwNzRiYTc5NjE2YzdkOGNmOGUzMzg0OTAzOWY2NzQxMGEyZjdjOWNlNzkzZDQ0N2UyMWY1YWEyNGQ1MDEwOCJ9fX0=\"}]}}"); 
	        mobSkullInfo.put("Jawnee Deep", "SkullOwner:{Id:[I;732062894,-122599979,-1637875257,2125297864],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjEyNGM1NDFkZWRhNGIyNjZmZjE0ZTYxYjBhMTMyNDRiMmQ0YjdjMThkMmI2YzhkZDIxNzZkNWQzNjVmYmQifX19\"}]}}"); 
	        mobSkullInfo.put("Tiny Giant Squid", "SkullOwner:{Id:[I;971276095,1602043985,-1189571854,-1899645991],Properties:{textures:[{Value:\"eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDhjNWI3ODIyM2Q4YmExYTBhMWM5ZmE0NWY5YTk1YTNmMjg5MTVlMTk3YmNlM2IzYTQ5NmQxNmY1MzdiZGIifX19\"}]}}"); 
	        // Sent to every online player before the summons, since each dispatched summon may
	        // echo to chat.
	        Bukkit.broadcastMessage(commandChatName + "Please excuse the summoning spam. Now summoning temporary template mobs");
	        // HashMap order is unspecified, so the summon order can differ between runs.
	        for (Map.Entry<String, String> entry : mobSkullInfo.entrySet()) {
	        	String mobName = entry.getKey();
	        	String skullInfo = entry.getValue();
	        	// For the key Gorby this gives: summon cow 0 0 0
	        	// {Tags:["headTemplate","Gorby"],ArmorItems:[{},{},{},{player_head with that
	        	// SkullOwner}]}. The fourth ArmorItems slot is the head slot, and the two tags are
	        	// how a template cow can later be found by name. A name containing a double quote
	        	// would break the command.
	        	String command = "summon cow 0 0 0 {Tags:[\"headTemplate\"," + "\"" + mobName + "\"" + "],ArmorItems:[{},{},{},{id:\"minecraft:player_head\",Count:1b,tag:{" + skullInfo + "}}]}";
	        	// Run as the console, so player permissions do not apply. One cow per map entry is
	        	// summoned each time the delayed enable task runs.
	        	Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
	        }
	    } 
	
	/**
	 * Called every 24000 ticks. The first call (counter -1) sends the activation notice through
	 * SharedPluginData and leaves message empty. Later calls pick the tip for the current counter
	 * and then advance it. Example: at 6 the toggle hint is chosen, the counter becomes 7 and
	 * wraps to 0, so the seven tips repeat in order.
	 */
	public void serverInfo() {
		String message = "";
		if (messageCounter == -1) SharedPluginData.broadcastMessage(commandChatName + "Bzzzzzzrt.... MiveTia is now activated.", pluginEnum);
		if (messageCounter == 0) message = commandChatName + "For custom recipe information... /recipeBook";
		if (messageCounter == 1) message = commandChatName + "For general information about The 5th Ring, /infoBook";
		if (messageCounter == 2) message = commandChatName + "For a glossary of terms used in The 5th Ring, /glossary";
		if (messageCounter == 3) message = commandChatName + "Carrying a Blaze Rod or other " + ItemTag.DIVINER.toString() + ChatColor.YELLOW + " item is advised when traveling to new areas.";
		if (messageCounter == 4) message = commandChatName + "Builds in the 5th ring may collide with spontaneous block editing, done by The 5th Ring. If you think you will love it, don't build it there.";
		if (messageCounter == 5) message = commandChatName + "Like handouts? Just say \"Elmo\" for a free beacon!";
		if (messageCounter == 6) message = commandChatName + "Done seeing these messages? /toggle5thRingInfo";
		messageCounter++;
		if (messageCounter >= 7) messageCounter = 0;
		// Players without an entry, or with tips turned off through the showMessages setting,
		// receive nothing.
		for (Player p : Bukkit.getOnlinePlayers()) {
			PlayerData pd = playerData.get(p.getUniqueId());
			if (pd != null && pd.showMessages) p.sendMessage(message);
		}
	}
	
	/**
	 * Runs every 30 seconds and removes bats above Y 300 in overworld-type worlds; nether and end
	 * worlds are skipped.
	 */
	public void noBatsOver300() {
		for (World world : Bukkit.getWorlds()) {
			if (world.getEnvironment() == Environment.NORMAL) {
				for (LivingEntity le : world.getLivingEntities()) {
					if (le.getType() == EntityType.BAT) {
						Location l = le.getLocation();
						if (l.getY() > 300) {
							le.remove();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Removes every Monster within 40 blocks, straight-line distance, of the saved spawn and
	 * leaves a smoke effect where it stood. It does nothing while spawnLocation is null, for
	 * example before the delayed enable task has set it.
	 */
	public void removeMobsNearSpawn() {
		for (World world : Bukkit.getWorlds()) {
			if (world.getEnvironment() == Environment.NORMAL) {
				for (LivingEntity le : world.getLivingEntities()) {
					if (le instanceof Monster) {
						Location l = le.getLocation();
						if (l != null) {
							if (MobSpawnHandler.spawnLocation != null) {
								if (l.distance(MobSpawnHandler.spawnLocation) < 40) {
									le.remove();
									// Smoke particles mark where each removed mob stood.
									ParticleEffectSpawner.particleEffectAtLocation_Directional(le.getLocation(), Particle.SMOKE_NORMAL, 25, 1,1,1, 20, 2, 10, 2);
								}
							}
						}
					}
				}
			}
		}	
	}
	
	/**
	 * Sets fire to Monsters in overworld-type worlds while world time is below 12566 ticks, but
	 * only those for which MobSpawnHandler.checkRing returns 0 and that stand under full sky
	 * light.
	 */
	public void burnSpawnRingMobsInDay() {
		for (World world : Bukkit.getWorlds()) {
			if (world.getEnvironment() == Environment.NORMAL) {
				for (LivingEntity le : world.getLivingEntities()) {
					if (le instanceof Monster) {
						if (world.getTime() < 12566) {
							Location l = le.getLocation();
							if (MobSpawnHandler.checkRing(l) == 0) {
								// Sky light runs 0 to 15, so only a value of 15, an unobstructed
								// view of the sky, passes this test.
								if (l.getBlock().getLightFromSky() > 14) {
									// 1000 fire ticks is 50 seconds of burning; the next run, 30
									// seconds later, resets it while the conditions still hold.
									le.setFireTicks(1000);
								}
							}
						}
					}
				}
			}
		}	
	}
	
	//********************* Server Disable ***********************
	
	@Override
	public void onDisable() {
		// The tag goes out in dark red because the color is put before the prefix's own gray and
		// yellow.
		SharedPluginData.broadcastMessage(ChatColor.DARK_RED + commandChatName + ": onDisable", pluginEnum);
		// removeAll is called on the topHUD of every entry before the map is emptied.
		for (int i = 0; i < playerData.size(); i++) {
			playerData.forEach((k, v) -> playerData.get(k).topHUD.removeAll());
		}
		// Entries are dropped without being saved; after a reload the delayed enable task fills
		// the map again from config.
		playerData.clear();
	}
	
	//********************* PlayerData loading and saving ***********************
	
	public void playerJoined(Player p) {
		// Builds a default entry and sets showCoords from COMPASS_SHOWS_COORDS.
		PlayerData pd = new PlayerData(p, true);
		pd.showCoords = this.getConfig().getBoolean("COMPASS_SHOWS_COORDS");
		// A saved entry replaces the default object entirely, so COMPASS_SHOWS_COORDS affects only
		// players with no saved settings.
		PlayerData playerDataFromFile = loadPlayerDataFromFile(p.getUniqueId());
		if (playerDataFromFile != null) {
			pd = playerDataFromFile;
		}
		// Set on both paths so playerQuit can measure the session from this join or reload.
		pd.sessionStart = System.currentTimeMillis();
		// put replaces any existing entry for the same UUID.
		playerData.put(p.getUniqueId(), pd);
	}
	
	/**
	 * The player must have an entry, filled by playerJoined.
	 */
	public void playerQuit(Player p) {
		PlayerData pd = playerData.get(p.getUniqueId());
		long then = pd.sessionStart;
		long now = System.currentTimeMillis();
		// Integer division truncates. Example: 150000 ms becomes 150 s and then 2 minutes.
		long timeMinutes = ((now - then) / 1000) / 60;
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + p.getDisplayName() + "'s session length was: " + timeMinutes + " minutes.");
		// Saving reads the entry from playerData and the player's name from Bukkit, so it must
		// come before the removal.
		savePlayerDataToFile(p.getUniqueId());
		playerData.remove(p.getUniqueId());
	}
	
	/**
	 * Stores the location as world,x,y,z,yaw,pitch, for example "world,0.5,70.0,0.5,0.0,0.0", the
	 * format loadSpawnLocationFromFile splits back apart.
	 */
	public void saveSpawnLocationToFile(Location loc) {
		String location = loc.getWorld().getName() + "," + loc.getX() + "," + loc.getY() + "," + loc.getZ() + "," + + loc.getYaw() + "," + loc.getPitch();
		this.getConfig().set("SPAWN_POINT", location);
		this.saveConfig();
	}
	
	/**
	 * Returns null only when SPAWN_POINT is absent. Otherwise the value must hold at least six
	 * comma-separated parts, the first being a world name with no comma.
	 */
	public Location loadSpawnLocationFromFile() {
		if (this.getConfig().getString("SPAWN_POINT") == null) return null;
		String[] loc = this.getConfig().getString("SPAWN_POINT").split("\\,");
		// Bukkit.getWorld returns null for a world that is not loaded, giving a Location with no
		// world.
		World w = Bukkit.getWorld(loc[0]);
		Double x = Double.parseDouble(loc[1]);
		Double y = Double.parseDouble(loc[2]);
		Double z = Double.parseDouble(loc[3]);
		float yaw = Float.parseFloat(loc[4]);
		float pitch = Float.parseFloat(loc[5]);
		return new Location(w, x, y, z, yaw, pitch);
	}
	
	/**
	 * Called only when config.yml does not exist. copyDefaults makes saveConfig write these
	 * defaults into the file itself, and keys already present keep their values.
	 */
	public void restoreConfig() {
		this.getConfig().addDefault("WORLD_NAME", "world");
		this.getConfig().addDefault("GEAR_CHECK_RATE", 20);
		this.getConfig().addDefault("RING_SIZE", 750);
		this.getConfig().addDefault("MESSAGE_COUNTER", -1);
		this.getConfig().addDefault("STARTER_KIT", true);
		this.getConfig().addDefault("ALLOW_MOB_ELYTRA_DROPS", false);
		this.getConfig().addDefault("REMOVE_MOBS_AT_SPAWN", false);
		this.getConfig().addDefault("BURN_SPAWN_RING_MOBS_IN_DAY", false);
		this.getConfig().addDefault("ALLOW_GLOW_EFFECTS", true);
		this.getConfig().addDefault("COMPASS_SHOWS_COORDS", true);
		this.getConfig().addDefault("REGENERATE_DUNGEONS", false);
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	/**
	 * Writes the player's settings as 16 comma-separated fields. Indices 0 to 14 must stay in the
	 * order loadPlayerDataFromFile reads them, and the trailing name at 15 is never read back. The
	 * player must still have an entry and be online, because Bukkit.getPlayer supplies the name.
	 */
	public void savePlayerDataToFile(UUID playerUUID) {
		PlayerData pd = playerData.get(playerUUID);
		String settings = pd.showMessages + ","+ pd.showDiviner + "," + pd.showClock + "," + 
				pd.showFacing + "," + pd.showBiome + "," + pd.showCoords + "," + pd.showLight + "," 
				+ pd.showDropRates + "," + pd.clockColor.ordinal() + "," + pd.facingColor.ordinal() + 
				"," + pd.biomeColor.ordinal() + "," + pd.coordsColor.ordinal() + "," + pd.lightColorIndex 
				+ "," + pd.dropRatesColor.ordinal() + "," + pd.dropBonus + 
				"," + Bukkit.getPlayer(playerUUID).getName(); //adds name for reference only
		// Each player's string sits under the player's UUID as a top-level key, next to the
		// plugin's own settings in the same file.
		this.getConfig().set(playerUUID.toString(), settings);
		this.saveConfig();
	}
	
	/**
	 * Returns null when no string is saved for this UUID, which makes playerJoined keep its
	 * defaults.
	 */
	public PlayerData loadPlayerDataFromFile(UUID playerUUID) {
		if (this.getConfig().getString(playerUUID.toString()) == null) {
			return null;
		}
		String[] settings = this.getConfig().getString(playerUUID.toString()).split("\\,");
		// matches requires the whole field to equal "true", case-sensitively; any other text reads
		// as false.
		boolean showMessages = settings[0].matches("true");
		boolean showDiviner = settings[1].matches("true");
		boolean showClock = settings[2].matches("true");
		boolean showFacing = settings[3].matches("true");
		boolean showBiome = settings[4].matches("true");
		boolean showCoords = settings[5].matches("true");
		boolean showLight = settings[6].matches("true");
		boolean showDropRates = settings[7].matches("true");
		// Colors were saved as ordinal numbers and are mapped back through chatColorFromString.
		ChatColor clockColor = chatColorFromString(settings[8]);
		ChatColor facingColor = chatColorFromString(settings[9]);
		ChatColor biomeColor = chatColorFromString(settings[10]);
		ChatColor coordsColor = chatColorFromString(settings[11]);
		// The light color is kept as a plain number rather than a ChatColor, matching
		// lightColorIndex in the save string.
		Double lightColorIndex = Double.parseDouble(settings[12]);
		ChatColor dropRatesColor = chatColorFromString(settings[13]);
		Player p = Bukkit.getPlayer(playerUUID);
		// The constructor takes the eight flags. Colors and the drop bonus are applied afterwards;
		// sessionStart is set by playerJoined.
		PlayerData pd = new PlayerData(p, showMessages, showDiviner, showClock, showFacing, showBiome, showCoords, showLight, showDropRates);
		pd.setColors(clockColor, facingColor, biomeColor, coordsColor, lightColorIndex, dropRatesColor);
		pd.dropBonus = (float)Double.parseDouble(settings[14]);
		return pd;
	}
	
	/**
	 * Maps the sixteen numbers 0 to 15 to chat colors, the numbers savePlayerDataToFile writes
	 * through ordinal. For example "14" gives YELLOW. Any other string falls through to BOLD.
	 */
	public ChatColor chatColorFromString(String chatColor) {
		if (chatColor.equalsIgnoreCase("4")) return ChatColor.DARK_RED;
		if (chatColor.equalsIgnoreCase("12")) return ChatColor.RED;
		if (chatColor.equalsIgnoreCase("6")) return ChatColor.GOLD;
		if (chatColor.equalsIgnoreCase("14")) return ChatColor.YELLOW;
		if (chatColor.equalsIgnoreCase("2")) return ChatColor.DARK_GREEN;
		if (chatColor.equalsIgnoreCase("10")) return ChatColor.GREEN;
		if (chatColor.equalsIgnoreCase("11")) return ChatColor.AQUA;
		if (chatColor.equalsIgnoreCase("3")) return ChatColor.DARK_AQUA;
		if (chatColor.equalsIgnoreCase("1")) return ChatColor.DARK_BLUE;
		if (chatColor.equalsIgnoreCase("9")) return ChatColor.BLUE;
		if (chatColor.equalsIgnoreCase("13")) return ChatColor.LIGHT_PURPLE;
		if (chatColor.equalsIgnoreCase("5")) return ChatColor.DARK_PURPLE;
		if (chatColor.equalsIgnoreCase("15")) return ChatColor.WHITE;
		if (chatColor.equalsIgnoreCase("7")) return ChatColor.GRAY;
		if (chatColor.equalsIgnoreCase("8")) return ChatColor.DARK_GRAY;
		if (chatColor.equalsIgnoreCase("0")) return ChatColor.BLACK;
		return ChatColor.BOLD;
	}
}
