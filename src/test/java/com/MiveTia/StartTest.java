/*
 * Checks what enabling and disabling the plug-in leave behind: the written config.yml, the
 * registered recipes, the mob heads recorded at start, per-player data and HUD boss bars, and how
 * config values are read back or raised to their minimums.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import standin.Loader;

class StartTest extends ServerTest {

	@Test
	void enableWritesConfigRecordsHeadsAndRegistersRecipes() throws Exception {
		start();
		Player steve = join("Steve");
		assertTrue(config().contains("RING_SIZE: 750"));
		assertTrue(config().contains("SPAWN_POINT: world,0.5,64.0,0.5,0.0,0.0"));
		// 161 is the exact number of recipes the server holds after one enable, so adding or
		// removing a recipe means updating this figure.
		assertEquals(161, server.recipes.size());
		assertNotNull(CustomZombies.heads.get("Zombie Horseman"));
		assertNotNull(CustomSkeletons.heads.get("Skeleton Horseman"));
		assertNotNull(CustomZombiePigmen.heads.get("Count Pigula"));
		assertNotNull(CustomOddsAndEndsMobs.heads.get("Beewerd"));
		assertNotNull(data(steve));
	}

	@Test
	void secondStartKeepsTheFileAndReadsTheSpawnPointBack() throws Exception {
		start();
		// Only the SPAWN_POINT line changes in the file; after restart the handler's spawn
		// location must match it, and the last assertion shows the file was not rewritten with
		// defaults.
		Files.writeString(configFile().toPath(), config().replace("SPAWN_POINT: world,0.5,64.0,0.5,0.0,0.0", "SPAWN_POINT: world,40.5,70.0,-8.5,0.0,0.0"));
		restart();
		assertEquals(40.5, MobSpawnHandler.spawnLocation.getX());
		assertEquals(-8.5, MobSpawnHandler.spawnLocation.getZ());
		assertTrue(config().contains("SPAWN_POINT: world,40.5,70.0,-8.5,0.0,0.0"));
	}

	@Test
	void ringSizeAndGearRateBelowTheMinimumWarnAndFallBack() throws Exception {
		// start writes these values over the default config before enabling; both fall back to
		// their minimums, 100 and 20.
		start("RING_SIZE: 50", "GEAR_CHECK_RATE: 5");
		server.tick(30);
		assertTrue(server.broadcasts.stream().anyMatch(b -> b.contains("RING_SIZE below minimum of 100")));
		assertTrue(server.broadcasts.stream().anyMatch(b -> b.contains("GEAR_CHECK_RATE below minimum of 20")));
		assertEquals(100, MobSpawnHandler.ringSize);
		assertEquals(20, plugin.gearCheckRate);
	}

	@Test
	void debugSendsTheActivationNotice() throws Exception {
		start("debug: true");
		assertTrue(server.broadcasts.stream().anyMatch(b -> b.contains("MiveTia is now activated.")));
	}

	@Test
	void disableEmptiesTheBossBarsAndClearsPlayerData() throws Exception {
		start();
		Player steve = join("Steve");
		server.tick(40);
		// pd is kept in a local because data(steve) returns null once the plug-in is disabled, and
		// its boss bar must still be checked.
		PlayerData pd = data(steve);
		assertTrue(pd.topHUD.getPlayers().contains(steve));
		Loader.disable(plugin);
		assertNull(data(steve));
		assertTrue(pd.topHUD.getPlayers().isEmpty());
	}
}
