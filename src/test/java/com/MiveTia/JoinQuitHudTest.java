/*
 * Checks what joining and quitting do and how the HUD is drawn. A first join gets the starter kit
 * and a recipe reset through console commands; a rejoin gets no kit. Quitting saves the player's
 * HUD settings and colours to the config for the next join to restore. The HUD text is built from
 * zone, time, facing, biome, coordinates, light and drop bonus, and is shown either in the
 * player's boss bar or in the action bar. `bar` tells a hidden bar apart from a shown one, and
 * `plain` strips colours so assertions compare words only.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BossBar;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

import net.md_5.bungee.api.ChatColor;

class JoinQuitHudTest extends ServerTest {

	private static String name(ItemStack s) {
		return s.getItemMeta().getDisplayName();
	}

	/** The player's boss bar while it is shown to them, else null. */
	private BossBar bar(Player p) {
		BossBar bar = data(p).topHUD;
		// Each player keeps a topHUD bar even while it is hidden, so being shown is judged by
		// whether the player is among its viewers.
		return bar.getPlayers().contains(p) ? bar : null;
	}

	private static String plain(String s) {
		// Removing colour codes leaves runs of spaces; collapsing and trimming them makes "
		// §a§lSpawn  12 pm" read "Spawn 12 pm".
		return ChatColor.stripColor(s).replaceAll(" +", " ").trim();
	}

	@Test
	void firstJoinGetsTheStarterKit() throws Exception {
		start();
		Player steve = join("Steve");
		PlayerInventory inv = steve.getInventory();
		assertEquals(20, steve.getMaxHealth());
		assertEquals(List.of("OAK_LOG x8", "IRON_INGOT x12", "GOLD_INGOT x1"),
				List.of(inv.getItem(0), inv.getItem(1), inv.getItem(2)).stream().map(s -> s.getType() + " x" + s.getAmount()).toList());
		assertEquals("Magic Compass", name(inv.getItem(17)));
		assertTrue(inv.getItem(17).getItemMeta().getLore().contains(ItemTag.MAGIC_COMPASS.toString()));
		assertEquals("Rabbit Helm", name(inv.getItem(20)));
		assertEquals("Rabbit Chestplate", name(inv.getItem(21)));
		assertEquals(Material.CARROT, inv.getItem(22).getType());
		assertEquals("Rabbit Leggings", name(inv.getItem(23)));
		assertEquals("Rabbit Boots", name(inv.getItem(24)));
		// The join takes away all recipes and then gives them all back.
		assertTrue(server.output.contains("[console command] recipe take Steve *"));
		assertTrue(server.output.contains("[console command] recipe give Steve *"));
	}

	@Test
	void noKitOnARejoinNorWithStarterKitOff() throws Exception {
		start();
		server.quit(join("Steve"));
		Player again = join("Steve");
		assertNull(again.getInventory().getItem(17));
		// The recipe reset runs on every join, so two joins give two lines.
		assertEquals(2, server.output.stream().filter(l -> l.equals("[console command] recipe give Steve *")).count());
		restart("STARTER_KIT: false");
		Player alex = join("Alex");
		assertTrue(Arrays.stream(alex.getInventory().getContents()).allMatch(s -> s == null));
	}

	@Test
	void quitSavesSettingsAndColoursThatTheNextJoinRestores() throws Exception {
		start();
		Player steve = join("Steve");
		command(steve, "/hud clock");
		for (int i = 0; i < 11; i++) command(steve, "/hud facing color"); // RED ... DARK_PURPLE, DARK_RED
		command(steve, "/hud coords color");
		command(steve, "/hud light color");
		command(steve, "/hud light color"); // index 2: YELLOW and RED
		server.quit(steve);
		// No ticks passed, so the session counts as 0 minutes.
		assertTrue(server.output.contains("[console] Steve's session length was: 0 minutes."));
		// Among the saved flags only the third is false, matching the clock switched off; the
		// saved line also ends with the player's name.
		assertTrue(config().contains(steve.getUniqueId() + ": true,true,false,true,true,true,true,true,6,4,6,13,2.0,15,0.0,Steve"), config());

		restart();
		Player back = join("Steve");
		server.tick(20);
		assertFalse(data(back).showClock);
		assertEquals(ChatColor.DARK_RED, data(back).facingColor);
		assertEquals(ChatColor.LIGHT_PURPLE, data(back).coordsColor);
		assertEquals(ChatColor.YELLOW, data(back).brightLightColor);
		assertEquals(BarColor.YELLOW, data(back).barBrightLightColor);
		String title = bar(back).getTitle();
		// Facing is SOUTH because the default yaw of 0 faces south.
		assertTrue(title.contains(ChatColor.DARK_RED + "" + ChatColor.BOLD + "SOUTH"), title);
		// With the clock off the title has no time of day.
		assertFalse(plain(title).contains(" am") || plain(title).contains(" pm"), title);
	}

	@Test
	void hudAtSpawnInTheBossBar() throws Exception {
		start();
		Player steve = join("Steve");
		// World time 6000 is noon, shown as "12 pm"; time 0 shows as "6 am".
		steve.getWorld().setTime(6000);
		server.tick(20);
		BossBar bar = bar(steve);
		// The parts come in this order: zone, time, facing, biome, coordinates, drop bonus.
		assertEquals("Spawn 12 pm SOUTH PLAINS X: 0 Y: 65 Z: 0 Drops + .0%", plain(bar.getTitle()));
		assertTrue(bar.getTitle().startsWith(" " + ChatColor.GREEN + ChatColor.BOLD + "Spawn"));
		assertEquals(BarColor.WHITE, bar.getColor());
		// At spawn the bar is white and full.
		assertEquals(1.0, bar.getProgress());
	}

	@Test
	void eachRefreshShowsTheTextItBuilt() throws Exception {
		start();
		Player steve = join("Steve");
		server.tick(20); // the gear pass counts the Magic Compass in slot 17
		assertTrue(plain(bar(steve).getTitle()).startsWith("Spawn 6 am"), bar(steve).getTitle());
		steve.getWorld().setTime(6000);
		server.tick(5); // one refresh
		assertTrue(plain(bar(steve).getTitle()).startsWith("Spawn 12 pm"), bar(steve).getTitle());
	}

	@Test
	void hudInTheSecondRingAtNightInTheActionBar() throws Exception {
		start();
		Player steve = join("Steve");
		World w = steve.getWorld();
		w.setBiome(1590, -10, 1610, 10, Biome.DESERT);
		// Yaw 180 faces north.
		steve.teleport(new Location(w, 1600.5, 65, 0.5, 180, 0));
		// World time 18000 is midnight, shown as "12 am".
		w.setTime(18000);
		// The first switch to the action bar announces itself there.
		command(steve, "/hud location");
		assertEquals("This is the Action Bar", plain(steve.actionBar));
		server.tick(20);
		assertNull(bar(steve));
		// Out here the HUD adds the light level, drawn in red when it is as low as 4.
		assertEquals("2nd Ring 12 am NORTH DESERT X: 1600 Y: 65 Z: 0 Light: 4 Drops + .0%", plain(steve.actionBar));
		assertTrue(steve.actionBar.contains(ChatColor.RED + "" + ChatColor.BOLD + "Light: 4"));

		command(steve, "/hud location");
		server.tick(5);
		assertEquals("", plain(steve.actionBar));
		assertEquals(BarColor.RED, bar(steve).getColor());
		// Back in the bar, the progress is the light level over 15 (4 / 15) and the bar is red.
		assertEquals(4 / 15.0, bar(steve).getProgress());
	}

	@Test
	void coordsHiddenAndDropsWithBonusesAndLooting() throws Exception {
		start();
		Player steve = join("Steve");
		command(steve, "/hud coords");
		command(steve, "/hud drops");
		server.tick(20);
		// With both parts hidden, neither the coordinates nor the drop bonus appear.
		assertFalse(plain(bar(steve).getTitle()).contains("X:") || bar(steve).getTitle().contains("Drops"));

		MobSpawnHandler.globalDropRateBonus = 0.05f;
		data(steve).dropBonus = 0.01f;
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		sword.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
		steve.getInventory().setItemInMainHand(sword);
		command(steve, "/hud drops");
		server.tick(20);
		// 5% global plus 1% personal plus 3% for Looting III makes 9.0%.
		assertTrue(plain(bar(steve).getTitle()).endsWith("PLAINS Drops + 9.0%"), bar(steve).getTitle());
	}

	@Test
	void plainBlazeRodShowsOnlyTheZoneAndNoDeviceEmptiesTheBar() throws Exception {
		start();
		Player steve = join("Steve");
		server.tick(20);
		steve.getInventory().setItem(17, null);
		steve.getInventory().setItemInOffHand(new ItemStack(Material.BLAZE_ROD));
		server.tick(20);
		// Without the compass, a plain blaze rod shows only the zone and the drop bonus.
		assertEquals("Spawn Drops + .0%", plain(bar(steve).getTitle()));

		steve.getInventory().setItemInOffHand(null);
		server.tick(20);
		assertNull(bar(steve));
		// With no device at all the bar is hidden and its title emptied.
		assertEquals("", data(steve).topHUD.getTitle());
	}
}
