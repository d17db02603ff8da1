/*
 * Checks the dungeon zones end to end: a regenerating start searches the fake world's biomes for a
 * Deepwood and a Nether Breach centre, broadcasts its progress, writes what it finds to the config
 * and switches regeneration off, so a later start loads the zones instead of searching. A second
 * case checks that an all-ocean world makes the search give up after ring 6. A third starts with
 * zones already in the config and checks their ring numbers, the HUD title inside them and how
 * natural spawns there are replaced. beforeEnable builds the world before the plugin is enabled,
 * so `forestAndDesert` must be set before `start`.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.junit.jupiter.api.Test;

class DungeonTest extends ServerTest {

	World world;
	/**
	 * Read only in beforeEnable, so a test must set it before calling start; left false, the whole
	 * world stays ocean.
	 */
	boolean forestAndDesert;

	// Ocean everywhere (neither foresty nor hot); with RING_SIZE 100 the forest lies in ring 1 east, the desert in ring 2 west.
	@Override
	void beforeEnable() {
		world = server.getWorld("world");
		world.defaultBiome = Biome.OCEAN;
		if (forestAndDesert) {
			world.setBiome(100, -150, 200, 150, Biome.BIRCH_FOREST);
			world.setBiome(-300, -200, -120, 200, Biome.DESERT);
		}
	}

	private Location saved(String key) throws Exception {
		// The key goes into the pattern as is and yaw and pitch must both read 0.0 to match;
		// "DEEPWOOD_LOCATION: world,300.0,65.0,0.0,0.0,0.0" gives the location (300, 65, 0).
		Matcher m = Pattern.compile(key + "_LOCATION: world,(\\S+),(\\S+),(\\S+),0.0,0.0").matcher(config());
		// The key is the failure message, so a missing entry names the zone that was not saved.
		assertTrue(m.find(), key);
		return new Location(world, Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3)));
	}

	private boolean broadcast(String text) {
		// Matches a substring of any broadcast seen so far, not only the latest.
		return server.broadcasts.stream().anyMatch(b -> b.contains(text));
	}

	@Test
	void regenerationFindsForestAndDesertCentresSavesThemAndALaterStartLoadsThem() throws Exception {
		forestAndDesert = true;
		start("REGENERATE_DUNGEONS: true", "RING_SIZE: 100");
		assertTrue(broadcast("Generating: Deepwood") && broadcast("Forest of some type: BIRCH_FOREST"));
		assertTrue(broadcast("Generating: Nether Breach") && broadcast("Found a nice hot spot: DESERT"));
		assertTrue(config().contains("DEEPWOOD: true") && config().contains("NETHER_BREACH: true"));
		// Regeneration switches itself off once done; the search is therefore not repeated after
		// the restart below.
		assertTrue(config().contains("REGENERATE_DUNGEONS: false"));
		Location deepwood = saved("DEEPWOOD"), breach = saved("NETHER_BREACH");
		assertEquals(Biome.BIRCH_FOREST, deepwood.getBlock().getBiome());
		assertEquals(Biome.DESERT, breach.getBlock().getBiome());
		assertEquals(65, deepwood.getBlockY());

		restart();
		// Passes only if the broadcasts from the first start are gone and the second start
		// broadcast no search.
		assertFalse(broadcast("Generating:"));
		// Zones report negative rings: -1 Deepwood, -2 Nether Breach, and -3 Safe Zone further
		// down.
		assertEquals(-1, MobSpawnHandler.checkRing(deepwood));
		assertEquals(-2, MobSpawnHandler.checkRing(breach));
	}

	@Test
	void withNoForestOrDesertTheSearchGivesUpAndSavesNothing() throws Exception {
		start("REGENERATE_DUNGEONS: true", "RING_SIZE: 100");
		assertTrue(broadcast("No location found for Deepwood") && broadcast("No location found for Nether Breach"));
		assertTrue(broadcast("Now searching in Ring:6"));
		assertFalse(config().contains("DEEPWOOD") || config().contains("NETHER_BREACH"));
		assertTrue(config().contains("REGENERATE_DUNGEONS: false"));
		// With no zone saved, x 150 is plain ring 1 under a ring size of 100.
		assertEquals(1, MobSpawnHandler.checkRing(new Location(world, 150, 65, 0)));
	}

	@Test
	void insideLoadedZonesTheHudNamesThemAndNaturalSpawnsAreTheZones() throws Exception {
		start("DEEPWOOD: true", "DEEPWOOD_LOCATION: world,300.0,65.0,0.0,0.0,0.0",
			"NETHER_BREACH: true", "NETHER_BREACH_LOCATION: world,-600.0,65.0,0.0,0.0,0.0",
			"SAFE_ZONE: true", "SAFE_ZONE_LOCATION: world,0.0,65.0,1000.0,0.0,0.0");
		Location deepwood = new Location(world, 300, 65, 0), safe = new Location(world, 10, 65, 1040);
		assertEquals(-1, MobSpawnHandler.checkRing(deepwood));
		assertEquals(-2, MobSpawnHandler.checkRing(new Location(world, -420, 65, 0)));
		// (10, 1040) lies about 41 blocks from the safe centre (0, 1000) and is inside; (0, 1051)
		// lies 51 blocks away and falls back to ring 1.
		assertEquals(-3, MobSpawnHandler.checkRing(safe));
		assertEquals(1, MobSpawnHandler.checkRing(new Location(world, 0, 65, 1051)));

		// half the breach's creepers are its own, the other half ring 4's: none stays a plain creeper
		for (int i = 0; i < 40; i++) server.spawn(new Location(world, -420, 65, 0), EntityType.CREEPER, SpawnReason.NATURAL);
		assertTrue(world.getLivingEntities().stream().filter(e -> e.getType() == EntityType.CREEPER && e.getCustomName() == null)
			.allMatch(e -> e.getHealth() == 40));

		Player steve = join("Steve");
		// Holds the kit's Magic Compass from slot 17, which makes the HUD bar show the zone.
		steve.getInventory().setItemInMainHand(steve.getInventory().getItem(17));
		steve.teleport(deepwood);
		// Forty ticks leave room for the HUD to refresh after the teleport.
		server.tick(40);
		assertTrue(data(steve).topHUD.getTitle().contains("Deepwood"), data(steve).topHUD.getTitle());
		steve.teleport(safe);
		server.tick(40);
		assertTrue(data(steve).topHUD.getTitle().contains("Safe Zone"), data(steve).topHUD.getTitle());

		for (int i = 0; i < 40; i++) server.spawn(deepwood, EntityType.ZOMBIE, SpawnReason.NATURAL);
		assertTrue(world.getEntities().stream().anyMatch(e -> "Deepwood Pixie".equals(e.getCustomName())));
		// Counting first lets the safe-zone spawns be checked as the tail of the entity list,
		// which assumes new entities are appended.
		int before = world.getEntities().size();
		for (int i = 0; i < 40; i++) server.spawn(safe, EntityType.SKELETON, SpawnReason.NATURAL);
		assertTrue(world.getEntities().stream().noneMatch(e -> e.getType() == EntityType.SKELETON));
		assertTrue(world.getEntities().subList(before, world.getEntities().size()).stream()
			.allMatch((Entity e) -> e.getType() == EntityType.BAT && "Pixie".equals(e.getCustomName())));
		// Without this, the allMatch above would also pass if nothing had spawned at all.
		assertTrue(world.getEntities().size() > before);
	}
}
