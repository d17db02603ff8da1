/*
 * Keeps the static list of dungeons and the block-drawing tools used to build them. init creates
 * four Dungeon objects and assigns each a type by list index. It then either regenerates every
 * center, when the config flag REGENERATE_DUNGEONS is set, or parses stored centers back from the
 * config. miveTiaPlugin has to be assigned first. checkDungeonZones tests a location against the
 * initialized dungeons. drawLine, drawRectangle and drawFloor share one static cursor, which
 * setCursorPosition places and records as a reset point, so their calls must not overlap.
 */
package com.MiveTia;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Leaves;
import org.bukkit.configuration.file.FileConfiguration;

import talriRen.DungeonType;

public class DungeonMaster {
	/******
	 * Manage Dungeons in the world
	 * 
	 *  - Maintain list of Dungeons
	 *  - Generate dungeon locations or load them from the config file
	 *  - Drawing helpers for dungeon structures
	 * 
	 */
	
	static MiveTiaPlugin miveTiaPlugin;
	
	static String commandChatName = ChatColor.GRAY+"[DungeonMaster] "+ChatColor.YELLOW;
	static Random random = new Random();
	
	/**
	 * Number of Dungeon slots init creates; init assigns types only to indices 0 to 3.
	 */
	static int totalWorldDungeons = 4;
	static List<Dungeon> dungeons = new ArrayList<>();
	
	static Location cursor = new Location(null, 0, 0, 0); // not a reset cursor, call setCursorPosition(loc);
	/**
	 * Holds the position last given to setCursorPosition, so resetCursor can return there after
	 * drawing has moved cursor.
	 */
	private static Location cursorReset = new Location(null, 0, 0, 0); // assignment needs to clone, else it follows
	
	
	public static void init() {
		for(int i = 0; i < totalWorldDungeons; i++ ) { dungeons.add(new Dungeon()); }
		// This index-to-type mapping must match each type's ordinal, because loadLocations looks
		// dungeons up by DungeonType ordinal.
		for(int i = 0; i < dungeons.size(); i++) {
			Dungeon d = dungeons.get(i);
			if( i == 0 ) d.init(DungeonType.SPAWN_EXTENSION);
			if( i == 1 ) d.init(DungeonType.DEEPWOOD);
			if( i == 2 ) d.init(DungeonType.NETHER_BREACH);
			if( i == 3 ) d.init(DungeonType.SAFE_ZONE);
		}
		
		FileConfiguration f = miveTiaPlugin.getConfig();
		
		// getBoolean yields false when the key is absent, so a config without the flag loads the
		// stored locations instead.
		if(f.getBoolean("REGENERATE_DUNGEONS")) {
			generateDungeons();
			f.set("REGENERATE_DUNGEONS", false);
			miveTiaPlugin.saveConfig();
		}
		else {
			loadLocations();
		}
		
	}
	
	/**
	 * For each flag that is true, parses its comma-separated location into a Location and marks
	 * the matching dungeon initialized. A true flag with no location string returns at once, so
	 * the dungeons checked after it are not loaded.
	 */
	public static void loadLocations() {
		FileConfiguration f = miveTiaPlugin.getConfig();
		
		if(f.getBoolean("DEEPWOOD")) {
			if(f.getString("DEEPWOOD_LOCATION") == null) { 
				return; 
			}
			String[] loc = f.getString("DEEPWOOD_LOCATION").split("\\,");
			World w = Bukkit.getWorld(loc[0]);
			Double x = Double.parseDouble(loc[1]);
			Double y = Double.parseDouble(loc[2]);
			Double z = Double.parseDouble(loc[3]);		
			float yaw = Float.parseFloat(loc[4]);
			float pitch = Float.parseFloat(loc[5]);
			Location location = new Location(w, x, y, z, yaw, pitch);
			dungeons.get(DungeonType.DEEPWOOD.ordinal()).center = location;
			dungeons.get(DungeonType.DEEPWOOD.ordinal()).initialized = true;
		}
		
		if(f.getBoolean("NETHER_BREACH")) {
			if(f.getString("NETHER_BREACH_LOCATION") == null){ 
				return; 
			}
			String[] loc = f.getString("NETHER_BREACH_LOCATION").split("\\,");
			World w = Bukkit.getWorld(loc[0]);
			Double x = Double.parseDouble(loc[1]);
			Double y = Double.parseDouble(loc[2]);
			Double z = Double.parseDouble(loc[3]);		
			float yaw = Float.parseFloat(loc[4]);
			float pitch = Float.parseFloat(loc[5]);
			Location location = new Location(w, x, y, z, yaw, pitch);
			dungeons.get(DungeonType.NETHER_BREACH.ordinal()).center = location;
			dungeons.get(DungeonType.NETHER_BREACH.ordinal()).initialized = true;
		}
		
		if(f.getBoolean("SAFE_ZONE")) {
			if(f.getString("SAFE_ZONE_LOCATION") == null){ 
				return; 
			}
			String[] loc = f.getString("SAFE_ZONE_LOCATION").split("\\,");
			World w = Bukkit.getWorld(loc[0]);
			Double x = Double.parseDouble(loc[1]);
			Double y = Double.parseDouble(loc[2]);
			Double z = Double.parseDouble(loc[3]);		
			float yaw = Float.parseFloat(loc[4]);
			float pitch = Float.parseFloat(loc[5]);
			Location location = new Location(w, x, y, z, yaw, pitch);
			dungeons.get(DungeonType.SAFE_ZONE.ordinal()).center = location;
			dungeons.get(DungeonType.SAFE_ZONE.ordinal()).initialized = true;
		}
		
	}
	
	public static void generateDungeons() {
		for(int i = 0; i < dungeons.size(); i++) {
			Dungeon d = dungeons.get(i);
			d.generate();
		}
	}
	
	/**
	 * Rejects indices outside the list with a broadcast instead of throwing.
	 */
	public static void generateDungeon(int i) {
		if( i < 0 || dungeons.size() <= i ) {
			Bukkit.broadcastMessage(commandChatName+ChatColor.RED+
					"DungeonMaster: generateDungeon index out of bounds");
			return;
		}
		
		Dungeon d = dungeons.get(i);
		d.generate();
	}
	
	/**
	 * Returns the type of the first initialized dungeon, in list order, whose center lies less
	 * than radius blocks away horizontally, ignoring height, or DungeonType.NULL if there is none.
	 * For example, a SAFE_ZONE centered at x 100.5, z 200.5 with radius 50 contains block x 150, z
	 * 200, since hypot(49.5, 0.5) is about 49.5.
	 */
	public static DungeonType checkDungeonZones(Location l) {
		
		for(int i = 0; i < dungeons.size(); i++) {
			Dungeon d = dungeons.get(i);
			if(!d.initialized) continue;
			double x = Math.abs(d.center.getX()-l.getBlockX());
			double z = Math.abs(d.center.getZ()-l.getBlockZ());
			double dist = Math.hypot(x, z);
			if (dist < d.radius) return d.type;
		}
		
		return DungeonType.NULL;
	}
	

	/**
	 * Copies the coordinates into the existing cursor and cursorReset objects rather than keeping
	 * toPosition, so later moves of cursor never alter the caller's Location; yaw and pitch are
	 * not copied.
	 */
	public static void setCursorPosition(Location toPosition) {
		cursor.setWorld(toPosition.getWorld());
		cursor.setX(toPosition.getX());
		cursor.setY(toPosition.getY());
		cursor.setZ(toPosition.getZ());
		
		cursorReset.setWorld(toPosition.getWorld());
		cursorReset.setX(toPosition.getX());
		cursorReset.setY(toPosition.getY());
		cursorReset.setZ(toPosition.getZ());
	}
	
	public static void resetCursor() {
		cursor.setWorld(cursorReset.getWorld());
		cursor.setX(cursorReset.getX());
		cursor.setY(cursorReset.getY());
		cursor.setZ(cursorReset.getZ());
	}
	
	/**
	 * Places m at the cursor, then steps by (Xv, Yv, Zv), length times; with overwrite false it
	 * stops at the first non-air block. The cursor ends one step past the last block placed:
	 * length 3 with (1,0,0) from x 10 fills x 10, 11 and 12 and leaves the cursor at 13.
	 */
	public static void drawLine(Material m, boolean overwrite, int length, int Xv, int Yv, int Zv) {
		for(int i = 0; i < length; i++) {
			if(!overwrite && cursor.getBlock().getType() != Material.AIR) return;
			cursor.getBlock().setType(m);
			cursor.add(Xv, Yv, Zv);
		}
	}
	
	/**
	 * Runs branches independent random walks of pixelsPerBranch steps, each starting again at l,
	 * without touching the shared cursor. A step places m only if overwrite is set or the block is
	 * air, but the walk moves on either way.
	 */
	public static void drawCluster(Location l, Material m, boolean overwrite, int branches, int pixelsPerBranch
			, int d100vWeight, int D100upwardsOdds) {
		Location clusterCursor = l.clone();
		for(int j = 0; j < branches; j++) {
			clusterCursor = l.clone();
			for(int i = 0; i < pixelsPerBranch; i++) {
				if(overwrite || clusterCursor.getBlock().getType() == Material.AIR) {
					// Only reachable with overwrite set, since an air block is never bedrock; it
					// climbs past bedrock so bedrock is never replaced.
					while(clusterCursor.getBlock().getType() == Material.BEDROCK) {
						clusterCursor.add(0, 1, 0);
					}
					
					clusterCursor.getBlock().setType(m);
					
					// Placed leaves get distance 1, the value for a block next to a log.
					if(clusterCursor.getBlock().getBlockData() instanceof Leaves) {
						BlockData leavesData = clusterCursor.getBlock().getBlockData();
						((Leaves) leavesData).setDistance(1);
						clusterCursor.getBlock().setBlockData(leavesData);
					}
				}
				
				int direction = random.nextInt(100);
				// direction is 0 to 99, so a vertical move happens with chance (d100vWeight + 1)
				// in 100; d100vWeight 19 gives 20 percent vertical moves, and D100upwardsOdds in
				// 100 of those go up.
				if(direction > d100vWeight) {
					// Push an NSEW direction
					int nsew = random.nextInt(4);
					if(nsew == 0) clusterCursor.add(1,0,0); // east
					if(nsew == 1) clusterCursor.add(-1,0,0); // west
					if(nsew == 2) clusterCursor.add(0,0,1); // south
					if(nsew == 3) clusterCursor.add(0,0,-1); // north
				} else {
					// Go up or Down?
					int ud = random.nextInt(100);
					if(ud < D100upwardsOdds)
						clusterCursor.add(0,1,0);
					else
						clusterCursor.add(0, -1, 0);
				}
			}
		}
	}
	
	/**
	 * Defaults both offsets to 0 and uses m for the floor row.
	 */
	public static void drawRectangle(Location l, boolean hollow, int axis, Material m, int h, int w) {
		drawRectangle(l, hollow, axis, m, h, w, 0,0, m);
	}
	
	/**
	 * Uses m for the floor row.
	 */
	public static void drawRectangle(Location l, boolean hollow, int axis, Material m, int h, int w, float hOffset, float wOffset) {
		drawRectangle(l, hollow, axis, m, h, w, hOffset, wOffset, m);
	}
	
	/**
	 * Fills an h by w grid centered on l: axis 0 is a wall in the Y-Z plane, axis 1 a wall in the
	 * X-Y plane and axis 2 a flat X-Z layer. hOffset shifts each cell along the row-stacking axis
	 * (Y, Y, X), and wOffset shifts each row along the remaining axis (X, Z, Y). With hollow, the
	 * inner cells are set to air rather than skipped.
	 */
	public static void drawRectangle(Location l, boolean hollow, int axis, Material m, int h, int w, float hOffset, float wOffset, Material floorMaterial) {

		setCursorPosition(l);
		
		if(axis == 0) {
			// Integer halves center the grid: h 3 and w 5 at (0, 64, 0) start at (0, 63, -2) and
			// cover y 63 to 65 and z -2 to 2. With hollow, only the three cells at y 64, z -1 to 1
			// become air; an even size puts the extra cell on the low side.
			cursor.add(0, -h/2, -w/2);
			
			// Records this corner as the reset point, so a later resetCursor returns here.
			setCursorPosition(cursor);
			for(int j = 0; j < h; j++) {	
				for(int i = 0; i < w; i++ ) {						
					if(hollow && j != 0 && j != h-1 && i != 0 && i != w-1)
						cursor.getBlock().setType(Material.AIR);
					else {
						// Row j 0 is the floor and takes floorMaterial; the axis 2 branch has no
						// floor row and ignores floorMaterial.
						if(j == 0)
							cursor.getBlock().setType(floorMaterial);
						else
							cursor.getBlock().setType(m);
					}
					cursor.add(0, hOffset, 1);
				}
				// Undoes the hOffset climb of the w cells and moves up one row, then returns to
				// the row start and applies wOffset.
				cursor.add(0, 1 - hOffset * w, 0);
				cursor.add(wOffset, 0, -w);
			}
		} else if(axis == 1) {
			cursor.add(-w/2, -h/2, 0);
			setCursorPosition(cursor);
			for(int j = 0; j < h; j++) {
				for(int i = 0; i < w; i++ ) {
					if(hollow && j != 0 && j != h-1 && i != 0 && i != w-1)
						cursor.getBlock().setType(Material.AIR);
					else {
						if(j==0)
							cursor.getBlock().setType(floorMaterial);
						else
							cursor.getBlock().setType(m);
					}
					cursor.add(1, hOffset, 0);
				}
				cursor.add(0, 1 - hOffset * w, 0);
				cursor.add(-w, 0, wOffset);
			}
		} else if(axis == 2) {
			cursor.add(-h/2, 0, -w/2);
			setCursorPosition(cursor);
			for(int j = 0; j < h; j++) {
				for(int i = 0; i < w; i++ ) {
					if(hollow && j != 0 && j != h-1 && i != 0 && i != w-1)
						cursor.getBlock().setType(Material.AIR);
					else {
						cursor.getBlock().setType(m);
					}
					cursor.add(hOffset, 0, 1);
				}
				// Rows advance along X here and wOffset raises each row, so a nonzero wOffset
				// makes a ramp.
				cursor.add(1 - hOffset * w, 0, 0);
				cursor.add(0, wOffset, -w);
			}
		} else {
			Bukkit.broadcastMessage(commandChatName+"DrawRectangle: Invalid Axis: "+axis);
		}
		
	}
	
	// Floor centered on loc; yStep is applied along the length or the width depending on yFollowsLength
	public static void drawFloor(Location loc, Material m, int w, int l, float xStep, float yStep, float zStep, boolean yFollowsLength) {

		setCursorPosition(loc);
		
		// yStep applies in only one direction: to successive rows along X when yFollowsLength is
		// true, otherwise to successive cells along Z.
		float yOnLength = yStep;
		float yOnWidth = yStep;
		if(yFollowsLength) { yOnWidth = 0; }
		else { yOnLength = 0; }
		// Backs up half the grid and half of each slope so the floor's middle sits at loc; integer
		// l/2 and w/2 put the extra row or cell on the low side.
		cursor.add(-(l/2)+-xStep*w/2, -yOnLength*l/2+ -yOnWidth*w/2, -(w/2)+ -zStep*l/2);
		
		setCursorPosition(cursor);
		// Rows run along X and cells along Z, with xStep drifting X per cell and zStep drifting Z
		// per row. Blocks come from floored coordinates: with yStep 0.5 following the length from
		// y 64.0 and l 4, the rows sit at y 63, 63.5, 64 and 64.5 and land on blocks 63, 63, 64
		// and 64.
		for(int j = 0; j < l; j++) {	
			for(int i = 0; i < w; i++ ) {							
				cursor.getBlock().setType(m);
				cursor.add(xStep, yOnWidth, 1);
			}
			// Returns to the row start, cancelling the per-cell drift, then steps to the next row.
			cursor.add(1 - xStep * w, - yOnWidth * w, zStep);
			cursor.add(0, yOnLength, -w);
		}
	
	}
	

	
}
