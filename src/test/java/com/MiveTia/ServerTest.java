package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;
import standin.Server;

/**
 * Runs the plug-in the way the stand-in server runs it: plugin.yml and the classes from the
 * build's output folder, a data folder of the test's own, ticks advanced by the test.
 */
abstract class ServerTest {

	@TempDir
	Path dir;

	Server server;
	MiveTiaPlugin plugin;

	/**
	 * A fresh server with the plug-in enabled and its 5-tick start-up run. Lines given are written
	 * into config.yml first (a "KEY: value" line replaces the default's).
	 */
	MiveTiaPlugin start(String... configLines) throws Exception {
		server = Server.reset();
		server.pluginsDir = dir.resolve("plugins").toFile();
		if (configLines.length > 0) {
			writeConfig(configLines);
		}
		// the plug-in's classes (and their statics) outlive a start here, unlike a server's new JVM
		DungeonMaster.dungeons.clear();
		MobSpawnHandler.globalDropRateBonus = 0;
		CustomZombies.heads.clear();
		CustomSkeletons.heads.clear();
		CustomZombiePigmen.heads.clear();
		CustomOddsAndEndsMobs.heads.clear();
		EntityEffectsHandler.asMarkers.clear();
		beforeEnable();
		plugin = (MiveTiaPlugin) Loader.start(new File("classes"));
		server.tick(5);
		return plugin;
	}

	/** Runs on each fresh server just before the plug-in is enabled: a test lays out its world here. */
	void beforeEnable() {
	}

	/** Stops the plug-in and starts it again on the same data folder. */
	MiveTiaPlugin restart(String... configLines) throws Exception {
		Loader.disable(plugin);
		List<Player> online = new ArrayList<>(server.players);
		for (Player p : online) server.quit(p);
		return start(configLines);
	}

	File configFile() {
		return new File(server.pluginsDir, "MiveTia" + File.separator + "config.yml");
	}

	String config() throws Exception {
		return Files.readString(configFile().toPath());
	}

	/** Writes the defaults (by one enable) and then the given lines over them. */
	private void writeConfig(String... lines) throws Exception {
		if (!configFile().exists()) {
			JavaPlugin first = Loader.start(new File("classes"));
			Loader.disable(first);
			server = Server.reset();
			server.pluginsDir = dir.resolve("plugins").toFile();
		}
		List<String> text = new ArrayList<>(Files.readAllLines(configFile().toPath()));
		for (String line : lines) {
			String key = line.substring(0, line.indexOf(':') + 1);
			text.removeIf(l -> l.startsWith(key));
			text.add(line);
		}
		Files.write(configFile().toPath(), text);
	}

	Player join(String name) {
		Player p = server.join(name);
		server.tick();
		return p;
	}

	void command(Player p, String line) {
		server.runCommand(p, line);
	}

	PlayerData data(Player p) {
		return MiveTiaPlugin.playerData.get(p.getUniqueId());
	}

	/** NATURAL spawns of the type at a place until one becomes a mob of that name; the other mobs are removed. */
	LivingEntity spawnUntil(Location at, EntityType type, String name) {
		for (int i = 0; i < 3000; i++) {
			server.spawn(at, type, SpawnReason.NATURAL);
			for (LivingEntity le : at.getWorld().getLivingEntities())
				if (name.equals(le.getCustomName())) return le;
			for (LivingEntity le : at.getWorld().getLivingEntities())
				if (!(le instanceof Player) && !le.getScoreboardTags().contains("headTemplate")) le.remove();
		}
		throw new AssertionError("no " + name + " spawned");
	}

	@AfterEach
	void noPluginErrors() {
		if (server != null) {
			assertEquals(List.of(), server.errors, "exceptions from the plug-in");
		}
	}
}
