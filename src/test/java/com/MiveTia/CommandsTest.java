/*
 * Types each command of plugin.yml as a joined player and checks the reply in chat, the items
 * given and the flags in the player's data. last reads the newest reply with colour codes removed,
 * and book reads a written book from a slot.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.junit.jupiter.api.Test;

import net.md_5.bungee.api.ChatColor;
import standin.Loader;

/** The nine commands of plugin.yml, typed by a player. */
class CommandsTest extends ServerTest {

	private static String last(Player p) {
		// Newest message only; with no messages the index is -1 and get throws.
		return ChatColor.stripColor(p.messages.get(p.messages.size() - 1));
	}

	private static BookMeta book(Player p, int slot) {
		ItemStack s = p.getInventory().getItem(slot);
		// Checking the type first makes a wrong item fail the assertion instead of the cast.
		assertEquals(Material.WRITTEN_BOOK, s.getType());
		return (BookMeta) s.getItemMeta();
	}

	@Test
	void recipeBookInfoBookAndGlossaryGiveTheirBooks() throws Exception {
		start();
		Player p = join("Steve");
		// Emptied so the three books land in slots 0, 1 and 2 in the order of the commands.
		p.getInventory().clear();
		command(p, "/recipeBook");
		assertEquals("[MiveTia] Recipes book get!", last(p));
		// The upper-case spelling is expected to reach the same command.
		command(p, "/INFOBOOK");
		assertEquals("[MiveTia] Info book get!", last(p));
		command(p, "/glossary");
		assertEquals("[MiveTia] Glossary get!", last(p));
		BookMeta recipes = book(p, 0), info = book(p, 1), glossary = book(p, 2);
		assertEquals("Recipes of The 5th Ring. Version: .9b", recipes.getDisplayName());
		assertEquals(9, recipes.getPageCount());
		assertEquals("RingKeeper", recipes.getAuthor());
		assertEquals(BookMeta.Generation.ORIGINAL, recipes.getGeneration());
		assertEquals("About The 5th Ring", info.getDisplayName());
		assertEquals(6, info.getPageCount());
		assertEquals("The 5th Ring Glossary", glossary.getDisplayName());
		assertEquals(4, glossary.getPageCount());
	}

	@Test
	void toggle5thRingInfoStopsAndRestartsTheTips() throws Exception {
		start();
		Player p = join("Steve");
		command(p, "/toggle5thRingInfo");
		assertEquals("Informational messages about The 5th Ring are now disabled", last(p));
		p.messages.clear();
		// 24000 ticks is one full Minecraft day, long enough for a tip to come up.
		server.tick(24000);
		assertEquals(List.of(), p.messages);
		command(p, "/toggle5thRingInfo");
		assertEquals("Informational messages about The 5th Ring are now enabled.", last(p));
		server.tick(24000);
		// After a second toggle, a day brings the tip back.
		assertEquals("[MiveTia] For general information about The 5th Ring, /infoBook", last(p));
	}

	@Test
	void hudWithoutOrWithAnUnknownArgumentPrintsHelp() throws Exception {
		start();
		Player p = join("Steve");
		p.messages.clear();
		command(p, "/hud");
		// With no argument the help runs to five lines.
		assertEquals(5, p.messages.size());
		assertEquals("[MiveTia] This command requires additional arguments.", ChatColor.stripColor(p.messages.get(0)));
		command(p, "/hud nonsense");
		assertEquals(9, p.messages.size());
		// An unknown argument adds four lines, 9 in all; index 5 is the first of them, so this
		// help does not repeat the first line of the other.
		assertEquals("[MiveTia] \"/hud restore\" will restore all default settings.", ChatColor.stripColor(p.messages.get(5)));
	}

	@Test
	void hudChangesThePlayersSettingsAndTheHeldClockShowsThem() throws Exception {
		start();
		Player p = join("Steve");
		PlayerData pd = data(p);
		command(p, "/hud clock");
		// /hud clock on its own switches the clock off.
		assertFalse(pd.showClock);
		command(p, "/hud clock color");
		assertTrue(pd.showClock);
		// With the color argument the clock comes back on and its colour moves to GRAY.
		assertEquals(ChatColor.GRAY, pd.clockColor);
		p.getInventory().setItemInMainHand(new ItemStack(Material.CLOCK));
		server.tick(20);
		// Holding a clock shows the time in the top bar; a new world's time reads 6 am.
		assertTrue(pd.topHUD.getTitle().contains(" " + ChatColor.GRAY + ChatColor.BOLD + "6 am"), pd.topHUD.getTitle());
		command(p, "/hud location");
		assertFalse(pd.top);
		assertEquals("Data displaying items will now show in the Action Bar", last(p));
		command(p, "/hud drops");
		assertFalse(pd.showDropRates);
		command(p, "/hud restore");
		// restore puts the HUD back at the top, in GOLD.
		assertTrue(pd.top);
		assertTrue(pd.topHUD.getPlayers().contains(p)); // back on the boss bar while the clock is held
		assertEquals(ChatColor.GOLD, pd.clockColor);
		command(p, "/hud drops");
		// restore left showDropRates false, so this toggle turns it on; had restore set it true,
		// the toggle would have turned it off.
		assertTrue(pd.showDropRates);
	}

	@Test
	void toggleDropRatesDisplayFlipsOnlyWithoutArgument() throws Exception {
		start();
		Player p = join("Steve");
		command(p, "/toggleDropRatesDisplay");
		assertFalse(data(p).showDropRates);
		command(p, "/toggleDropRatesDisplay on");
		// Any argument makes the command a no-op: the flag stays false.
		assertFalse(data(p).showDropRates);
		command(p, "/toggleDropRatesDisplay");
		assertTrue(data(p).showDropRates);
	}

	@Test
	void allExperienceForCompassSpendsAllLevelsAndIsRefusedAtLevelZero() throws Exception {
		start();
		Player p = join("Steve");
		p.getInventory().clear();
		command(p, "/allExperienceForCompass");
		assertEquals("Ye needeth at least 1 levels of experience to use this command.", last(p));
		// At level 0 nothing is given.
		assertTrue(p.getInventory().isEmpty());
		p.setLevel(5);
		p.messages.clear();
		command(p, "/allExperienceForCompass");
		// Both replies come in this order: the compass first, then the levels.
		assertEquals(List.of("[MiveTia] Magic Compass get! So Abusable!", "[MiveTia] Ye levels have been taken away."),
				p.messages.stream().map(ChatColor::stripColor).toList());
		assertEquals(0, p.getLevel());
		ItemStack compass = p.getInventory().getItem(0);
		assertEquals(Material.COMPASS, compass.getType());
		// The compass name carries a number in brackets.
		assertTrue(compass.getItemMeta().getDisplayName().matches("Magic Compass \\(\\d+\\)"));
		assertEquals(List.of(ItemTag.ACCESSORY.toString(), ItemTag.MAGIC_COMPASS.toString()),
				compass.getItemMeta().getLore().subList(0, 2));
	}

	@Test
	void addLoreIsForOpsNeedsColourAndTextAndAddsToTheHeldItem() throws Exception {
		start();
		Player p = join("Steve");
		p.getInventory().setItemInMainHand(new ItemStack(Material.IRON_SWORD));
		command(p, "/addLore RED Sharp edge");
		assertEquals("Aint got the perms brah.", last(p));
		p.setOp(true);
		command(p, "/addLore RED");
		assertEquals("[MiveTia] Include the color (DARK_GREEN, RED, GOLD) and the lore to add.", last(p));
		// A colour without text leaves the held item without meta.
		assertFalse(p.getInventory().getItemInMainHand().hasItemMeta());
		command(p, "/addLore RED Sharp edge");
		assertEquals("[MiveTia] Added: Sharp edge", last(p));
		ItemStack sword = p.getInventory().getItemInMainHand();
		assertEquals(Material.IRON_SWORD, sword.getType());
		// The words after the colour are joined by a space into one lore line in that colour.
		assertEquals(List.of(ChatColor.RED + "Sharp edge"), sword.getItemMeta().getLore());
	}

	@Test
	void debugThe5thRingTogglesTheDebugBroadcasts() throws Exception {
		start();
		Player p = join("Steve");
		command(p, "/debugThe5thRing");
		assertEquals("THE_5TH_RING debug is now on.", last(p));
		command(p, "/debugThe5thRing");
		assertEquals("THE_5TH_RING debug is now off.", last(p));
		Loader.disable(plugin);
		// Debug was toggled back off, so disabling broadcasts nothing about onDisable.
		assertFalse(server.broadcasts.stream().anyMatch(b -> b.contains("onDisable")));
		start();
		p = join("Steve");
		// The lower-case name reaches the same command; after the restart one toggle is enough to
		// have debug on.
		command(p, "/debugthe5thring");
		Loader.disable(plugin);
		assertTrue(server.broadcasts.stream().anyMatch(b -> ChatColor.stripColor(b).equals("[MiveTia] : onDisable")), server.broadcasts.toString());
	}
}
