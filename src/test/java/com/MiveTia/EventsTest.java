/*
 * Checks the plugin's event handlers through the fake server: clicking a horse inventory removes a
 * saddle whose lore marks it Unobtainable, closing an inventory while wearing the Parrot Summoner
 * helm turns a full stack of feathers into a parrot, chat that names elmo burns and then curses
 * the speaker, and a bed placed in the Nether is refused with a message. Each test starts the
 * plugin fresh and joins one player.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Player;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import net.md_5.bungee.api.ChatColor;
import talriRen.ItemStackEx;

/** Inventory clicks and closing, chat, block placing. */
class EventsTest extends ServerTest {

	@Test
	void clickingAnInventoryWithAnUnobtainableSaddleTakesItOut() throws Exception {
		start();
		Player steve = join("Steve");
		ZombieHorse horse = (ZombieHorse) server.spawn(steve.getLocation(), EntityType.ZOMBIE_HORSE, SpawnReason.CUSTOM);
		ItemStackEx saddle = new ItemStackEx(Material.SADDLE);
		saddle.addLore("*Unobtainable*");
		horse.getInventory().setSaddle(saddle);
		// A click anywhere in the view is enough to trigger the check; the saddle is gone without
		// the click touching its slot.
		server.click(steve, new InventoryView(steve, horse.getInventory()), 0, null);
		assertNull(horse.getInventory().getSaddle());

		horse.getInventory().setSaddle(new ItemStack(Material.SADDLE)); // an ordinary saddle stays
		server.click(steve, new InventoryView(steve, horse.getInventory()), 1, null);
		assertEquals(Material.SADDLE, horse.getInventory().getSaddle().getType());
	}

	@Test
	void closingAnInventoryInTheParrotSummonerHelmTurns64FeathersIntoAParrot() throws Exception {
		start();
		Player steve = join("Steve");
		steve.getInventory().setHelmet(new ItemStackEx(Material.LEATHER_HELMET, ItemTag.PARROT_SUMMONER.toString()));
		// The player's own 4-slot crafting view; closing it is what runs the helm check.
		InventoryView own = new InventoryView(steve, new CraftingInventory(4));
		steve.getInventory().setItem(17, new ItemStack(Material.FEATHER, 63));
		server.closeInventory(own);
		// 63 feathers are one short, so nothing is summoned and the stack is left alone.
		assertEquals(0, steve.getWorld().getEntities().stream().filter(e -> e instanceof Parrot).count());

		steve.getInventory().setItem(17, new ItemStack(Material.FEATHER, 64));
		server.closeInventory(own);
		assertEquals(1, steve.getWorld().getEntities().stream().filter(e -> e instanceof Parrot).count());
		// The whole stack of 64 is used up, leaving slot 17 empty.
		assertNull(steve.getInventory().getItem(17));
		assertTrue(steve.messages.contains(ChatColor.GREEN + "Parrot Summoned!"));
	}

	@Test
	void sayingElmoBurnsAndCursesTheSpeaker() throws Exception {
		start();
		Player steve = join("Steve");
		steve.setMaxHealth(40); // the curse may strike with Instant Damage III (24)
		steve.setHealth(40);
		steve.messages.clear();
		// "elmo" inside a longer word sets off nothing: no message and no fire even after 60
		// ticks.
		server.chat(steve, "elmocrat");
		server.tick(60);
		assertEquals(List.of(), steve.messages);
		assertTrue(steve.getFireTicks() <= 0);

		server.chat(steve, "I love elmo");
		// The warning is the single message right after the chat line.
		assertEquals(1, steve.messages.size());
		assertTrue(steve.messages.get(0).contains(ChatColor.GOLD + "None shall speak his name!"));
		server.tick(); // the fire is set by a task on the main thread
		assertTrue(steve.getFireTicks() > 4000);
		// After 9 ticks the curse has not come yet; by tick 59 it has, as a second message
		// together with Slowness, Hunger and Mining Fatigue.
		server.tick(8);
		assertEquals(1, steve.messages.size());
		server.tick(50);
		assertEquals(2, steve.messages.size());
		assertTrue(steve.hasPotionEffect(PotionEffectType.SLOW) && steve.hasPotionEffect(PotionEffectType.HUNGER)
				&& steve.hasPotionEffect(PotionEffectType.SLOW_DIGGING));

		// Capital letters, 3 for e, 0 for o, a pipe for l and a trailing "'s" are all still
		// caught, each giving the warning at once.
		for (String name : new String[] { "Elmo", "3lm0", "e|mo's hat" }) {
			steve.messages.clear();
			server.chat(steve, name);
			assertEquals(1, steve.messages.size(), name);
		}
	}

	@Test
	void aBedPlacedInTheNetherIsRefused() throws Exception {
		start();
		Player steve = join("Steve");
		steve.teleport(new Location(server.getWorld("world_nether"), 0.5, 70, 0.5));
		Block b = steve.getLocation().getBlock();
		Material before = b.getType();
		steve.getInventory().setItemInMainHand(new ItemStack(Material.RED_BED));
		// false means the placement was cancelled, and the block below keeps its type.
		assertEquals(false, server.placeBlock(steve, b));
		assertEquals(before, b.getType());
		assertTrue(steve.messages.get(steve.messages.size() - 1).contains("[Intentional Plugin Design]"));
	}
}
