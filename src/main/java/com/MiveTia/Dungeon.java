/*
 * Holds one dungeon's type, zone radius and center, and picks a center for it in the world. init
 * sets the radius and starting search ring for each type. generate then calls that type's generate
 * method again and again, moving to a wider ring after each failure. Each generate method samples
 * random points from MobSpawnHandler.getRandomLocationInRing and tests the block or biome there.
 * On success it writes the center to the plugin config as world, x, y, z, yaw and pitch joined by
 * commas, and sets initialized. DungeonMaster reads center, radius, type and initialized directly
 * to test whether a location lies inside a dungeon zone.
 */
package com.MiveTia;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;

import talriRen.BiomeCategory;
import talriRen.BlockCategory;
import talriRen.DungeonType;

public class Dungeon {
	
	Random random = new Random();
	
	/**
	 * Becomes true once center holds a position, either from a successful generate method here or
	 * from DungeonMaster.loadLocations; zone checks skip dungeons where it is still false.
	 */
	boolean initialized = false;
	/**
	 * Horizontal distance in blocks from center within which DungeonMaster.checkDungeonZones
	 * reports this dungeon's type.
	 */
	int radius;
	Location center; 
	/**
	 * Ring index passed to getRandomLocationInRing; generate increments it after each failed
	 * search, so afterwards it records the last ring searched.
	 */
	private int ringOfCenter;
	int effectiveRing;
	DungeonType type;
	
	public Dungeon() {
		
	}
	
	/**
	 * Each branch sets all four fields for one type; on a fresh Dungeon a type with no branch
	 * leaves type null, which generate then reports as invalid.
	 */
	public void init(DungeonType dungeonType) {
		if(dungeonType == DungeonType.TEST) {
			type = DungeonType.TEST;
			radius = 100;
			effectiveRing = 0;
			ringOfCenter = 0;
		}
		if(dungeonType == DungeonType.SPAWN_EXTENSION) {
			type = DungeonType.SPAWN_EXTENSION;
			radius = 200;
			effectiveRing = 0;
			ringOfCenter = 1;
		}
		if(dungeonType == DungeonType.DEEPWOOD) {
			type = DungeonType.DEEPWOOD;
			radius = 200;
			effectiveRing = 1;
			ringOfCenter = 1;
		}
		if(dungeonType == DungeonType.NETHER_BREACH) {
			type = DungeonType.NETHER_BREACH;
			radius = 186;
			effectiveRing = 4;
			ringOfCenter = 2;
		}
		if(dungeonType == DungeonType.SAFE_ZONE) {
			type = DungeonType.SAFE_ZONE;
			radius = 50;
			effectiveRing = 0;
			ringOfCenter = 0;
		}
	}
	
	/**
	 * Dispatches on type: SPAWN_EXTENSION and SAFE_ZONE need no search, while the other types
	 * retry their generate method with a larger ring after each failure.
	 */
	public void generate() {	
		if(type == DungeonType.TEST) {
			// generateTest returns true on every path, so this loop body does not run and the Test
			// center comes from the first ring tried.
			while(!generateTest()) {
				if(ringOfCenter > 5)	break;
				ringOfCenter++;	
				Bukkit.broadcastMessage(ChatColor.RED+"Could not find Suitable Location for Test");
				Bukkit.broadcastMessage(ChatColor.GOLD+"Now searching in Ring:"+ringOfCenter);
			}
			if(ringOfCenter >= 5)	Bukkit.broadcastMessage(ChatColor.RED+"No location found for Test");
			return;
		}
		
		if(type == DungeonType.SPAWN_EXTENSION) {
			return;
		}
		
		if(type == DungeonType.DEEPWOOD) {
			while(!generateDeepwood()) {
				// The cap is checked before incrementing, so starting from ring 1 the rings 1
				// through 6 are searched, up to 100 samples each, before the loop gives up after
				// ring 6.
				if(ringOfCenter > 5)	break;
				ringOfCenter++;	
				Bukkit.broadcastMessage(ChatColor.RED+"Could not find Suitable Location for Deepwood");
				Bukkit.broadcastMessage(ChatColor.GOLD+"Now searching in Ring:"+ringOfCenter);
			}
			// initialized is set only by a success here or by an earlier load, so this message
			// means every ring failed and nothing was loaded before.
			if(!initialized)	Bukkit.broadcastMessage(ChatColor.RED+"No location found for Deepwood");
			return;
		}
		
		if(type == DungeonType.NETHER_BREACH) {
			while(!generateNetherBreach()) {
				if(ringOfCenter > 5)	break;
				ringOfCenter++;	
				Bukkit.broadcastMessage(ChatColor.RED+"Could not find Suitable Location for Nether Breach");
				Bukkit.broadcastMessage(ChatColor.GOLD+"Now searching in Ring:"+ringOfCenter);
			}
			if(!initialized)	Bukkit.broadcastMessage(ChatColor.RED+"No location found for Nether Breach");
			return;
		}
		
		if(type == DungeonType.SAFE_ZONE) {
			// Nothing to search: the safe zone's center is only loaded from SAFE_ZONE_LOCATION.
			return;
		}
		
		// Reached only when type matched no branch, for example when init was never called and
		// type is still null.
		Bukkit.broadcastMessage(ChatColor.RED+"Dungeon: Failed to Initialize (invalid type?)");
		
	}
	
	/**
	 * Descends from a random point in the ring, turning every air, plant, leaf or wood block it
	 * passes into air. It stops on the first block of another kind, or once it drops below y 5,
	 * then lifts the center 20 blocks above that spot.
	 */
	public boolean generateTest() {
		Bukkit.broadcastMessage("Generating: Test");
		World world = Bukkit.getWorld(DungeonMaster.miveTiaPlugin.worldName);
		center = MobSpawnHandler.getRandomLocationInRing(ringOfCenter, world);
		
		List<BlockCategory> categories = BlockCategory.check(center.getBlock().getType());
		
		while(center.getBlock().getType() == Material.AIR
			|| categories.contains(BlockCategory.PLANTS) 
			|| categories.contains(BlockCategory.LEAVES)
			|| categories.contains(BlockCategory.WOOD)) {
			center.getBlock().setType(Material.AIR);
			center.add(0, -1, 0);
			categories = BlockCategory.check(center.getBlock().getType());
			
			if(center.getBlockY() < 5) {
				Bukkit.broadcastMessage("Test center: All plants or air?");
				break;
			}
			
		}
		
		center.add(0, 20, 0);
		
		String location = DungeonMaster.miveTiaPlugin.worldName + "," +
						center.getX()+","+ center.getY()+","+ center.getZ()+","+ center.getYaw()+","+ center.getPitch();
		DungeonMaster.miveTiaPlugin.getConfig().set("TEST", true);
		DungeonMaster.miveTiaPlugin.getConfig().set("TEST_LOCATION", location);
		initialized = true;
		
		return true;
	}
	
	/**
	 * Samples up to 100 random points in the current ring and accepts the first whose biome is one
	 * of the listed forest, jungle, plains, savanna or taiga biomes; returns false when none
	 * match.
	 */
	public boolean generateDeepwood() {
		Bukkit.broadcastMessage("Generating: Deepwood");
		World world = Bukkit.getWorld(DungeonMaster.miveTiaPlugin.worldName);
		center = MobSpawnHandler.getRandomLocationInRing(ringOfCenter, world);
		
		boolean centerDecided = false;
		int attempts = 0;
		int maxAttempts = 100;
		while(!centerDecided && attempts < maxAttempts) {
			Biome b = center.getBlock().getBiome();
			if(b == Biome.BAMBOO_JUNGLE
					|| b == Biome.BIRCH_FOREST
					|| b == Biome.DARK_FOREST
					|| b == Biome.FLOWER_FOREST
					|| b == Biome.FOREST
					|| b == Biome.JUNGLE
					|| b == Biome.PLAINS
					|| b == Biome.SAVANNA
					|| b == Biome.SAVANNA_PLATEAU
					|| b == Biome.SNOWY_TAIGA
					|| b == Biome.TAIGA) {
				Bukkit.broadcastMessage("Forest of some type: "+b.name());
				centerDecided = true;
				// continue goes back to the loop test, which now ends the loop with center still
				// on the accepted point.
				continue;
			}
			Bukkit.broadcastMessage("Attempt: "+attempts+" was not Foresty enough:"+b.name());
			center = MobSpawnHandler.getRandomLocationInRing(ringOfCenter, world);
			attempts++;
		}
		
		if(!centerDecided) return false;
		
		// DungeonMaster.loadLocations splits this string on commas and reads the parts back by
		// position, so the order world, x, y, z, yaw, pitch must stay as it is; saveConfig then
		// writes the file.
		String location = DungeonMaster.miveTiaPlugin.worldName + "," +
				center.getX()+","+ center.getY()+","+ center.getZ()+","+ center.getYaw()+","+ center.getPitch();
		DungeonMaster.miveTiaPlugin.getConfig().set("DEEPWOOD", true);
		DungeonMaster.miveTiaPlugin.getConfig().set("DEEPWOOD_LOCATION", location);
		DungeonMaster.miveTiaPlugin.saveConfig();
		initialized = true;
		
		return true;
	}

	/**
	 * Uses the same sampling scheme as generateDeepwood, but accepts a point when
	 * BiomeCategory.check lists DESERT, SAVANNA or MESA for its biome.
	 */
	public boolean generateNetherBreach() {
		Bukkit.broadcastMessage("Generating: Nether Breach");
		World world = Bukkit.getWorld(DungeonMaster.miveTiaPlugin.worldName);
		center = MobSpawnHandler.getRandomLocationInRing(ringOfCenter, world);
		
		boolean centerDecided = false;
		int attempts = 0;
		int maxAttempts = 100;
		while(!centerDecided && attempts < maxAttempts) {
			Biome b = center.getBlock().getBiome();
			if(	BiomeCategory.check(b).contains(BiomeCategory.DESERT) || 
				BiomeCategory.check(b).contains(BiomeCategory.SAVANNA) ||
				BiomeCategory.check(b).contains(BiomeCategory.MESA) ) {
				
				Bukkit.broadcastMessage("Found a nice hot spot: "+b.name());
				centerDecided = true;
				continue;
			}
			Bukkit.broadcastMessage("Attempt: "+attempts+" was not Hot enough:"+b.name());
			center = MobSpawnHandler.getRandomLocationInRing(ringOfCenter, world);
			attempts++;
		}
		
		if(!centerDecided) return false;
		
		String location = DungeonMaster.miveTiaPlugin.worldName + "," +
							center.getX()+","+ center.getY()+","+ center.getZ()+","+ center.getYaw()+","+ center.getPitch();
		DungeonMaster.miveTiaPlugin.getConfig().set("NETHER_BREACH", true);
		DungeonMaster.miveTiaPlugin.getConfig().set("NETHER_BREACH_LOCATION", location);
		DungeonMaster.miveTiaPlugin.saveConfig();
		initialized = true;
		
		return true;
	}

	
}
