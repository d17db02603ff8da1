/*
 * Checks the effects handler's work on players: worn and held lore tags turn into potion effects
 * on each gear pass, a full Meat Suit counts as a set that feeds and gets eaten, tagged beef and
 * cookies raise drop bonuses and grant effects, the 600-tick timer removes and burns mobs and
 * decays the bonuses, and right-clicked gear fires bolts or grants effects. `item` builds tagged
 * stacks, `amplifier` reads effect levels, and `withRollsAtZero` fixes the handler's shared chance
 * source for the ticks it runs. Tests that swap that source rely on it being restored afterwards.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.AreaEffectCloud;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Bat;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import talriRen.ItemStackEx;

/** Gear effects, consumables and drop bonuses, the 600-tick timer, the wand. */
class GearTest extends ServerTest {

	/**
	 * Tags are recognised by lore, so each tag's text becomes one lore line of a new stack.
	 */
	static ItemStackEx item(Material m, int amount, ItemTag... tags) {
		ItemStackEx item = new ItemStackEx(m, amount);
		for (ItemTag t : tags) item.addLore(t.toString());
		return item;
	}

	static int amplifier(Player p, PotionEffectType type) {
		// -1 when the effect is missing, so "no effect" cannot be mistaken for level I, which has
		// amplifier 0.
		return p.hasPotionEffect(type) ? p.getPotionEffect(type).getAmplifier() : -1;
	}

	/** Runs the ticks with every chance roll of the effects handler coming up 0. */
	static void withRollsAtZero(Runnable ticks) {
		// The handler's random is a static shared by all tests, so the old one is kept for
		// restoring.
		Random rolls = EntityEffectsHandler.random;
		// Only nextInt(int) is fixed at 0; any other method of this Random still gives random
		// values.
		EntityEffectsHandler.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		try {
			ticks.run();
		} finally {
			EntityEffectsHandler.random = rolls;
		}
	}

	@Test
	void wornAndHeldLoreGivesEffectsOnTheGearPass() throws Exception {
		start();
		Player p = join("Steve");
		PlayerInventory inv = p.getInventory();
		// the starter kit's Rabbit Leggings (Speed II) and Boots (Jump Boost II), put on
		inv.setLeggings(inv.getItem(23));
		inv.setBoots(inv.getItem(24));
		// Twenty ticks cover one gear pass.
		server.tick(20);
		assertEquals(1, amplifier(p, PotionEffectType.SPEED));
		assertEquals(1, amplifier(p, PotionEffectType.JUMP));

		// a held HANDHELD piece adds its level to the same effect; in slot 17 it needs ACCESSORY
		inv.setItemInOffHand(item(Material.STICK, 1, ItemTag.HANDHELD, ItemTag.SPEED_I));
		server.tick(20);
		assertEquals(2, amplifier(p, PotionEffectType.SPEED));
		inv.setItem(17, inv.getItemInOffHand());
		inv.setItemInOffHand(null);
		server.tick(20);
		// In slot 17 without ACCESSORY the stick no longer counts, and Speed drops back to II.
		assertEquals(1, amplifier(p, PotionEffectType.SPEED));

		// off come the leggings: the next pass no longer counts Speed, and the last one runs out
		inv.setLeggings(null);
		server.tick(20);
		assertEquals(0, data(p).getEffectLevel(ItemTag.SPEED_I));
		// The Speed given by the last counting pass runs out within these further 60 ticks.
		server.tick(60);
		assertFalse(p.hasPotionEffect(PotionEffectType.SPEED));
		// The boots are still worn, so Jump Boost II stays.
		assertEquals(1, amplifier(p, PotionEffectType.JUMP));
	}

	@Test
	void fullMeatSuitCountsAsASetFeedsAndGetsEaten() throws Exception {
		start();
		Player p = join("Steve");
		PlayerInventory inv = p.getInventory();
		ItemStack helmet = item(Material.LEATHER_HELMET, 1, ItemTag.MEAT_SUIT, ItemTag.SUSTENANCE_I);
		// Leather helmets last 55 points, so at 54 the next bite finishes it.
		helmet.setDurability((short) 54);
		ItemStack chest = item(Material.LEATHER_CHESTPLATE, 1, ItemTag.MEAT_SUIT, ItemTag.SUSTENANCE_I);
		// Leather chestplates last 80 points; 71 becomes 72 after one bite.
		chest.setDurability((short) 71);
		inv.setHelmet(helmet);
		inv.setChestplate(chest);
		inv.setLeggings(item(Material.LEATHER_LEGGINGS, 1, ItemTag.MEAT_SUIT, ItemTag.SUSTENANCE_I));
		inv.setBoots(item(Material.LEATHER_BOOTS, 1, ItemTag.MEAT_SUIT, ItemTag.SUSTENANCE_I));
		p.setFoodLevel(10);
		// every chance roll comes up 0: each piece takes its bite, Sustenance IV feeds
		withRollsAtZero(() -> server.tick(20));
		assertEquals(4, data(p).getSetLevel(ItemTag.MEAT_SUIT.toString()));
		// One pass raises food from 10 to 11.
		assertEquals(11, p.getFoodLevel());
		// The bite takes the helmet to its full 55 points, so it is removed with the "whole thing"
		// message.
		assertNull(inv.getHelmet());
		assertTrue(p.messages.contains("§aYou ate the whole thing. Mama would be pleased."));
		// At 72 of 80 the shirt draws the "almost eaten" warning but stays on.
		assertEquals(72, inv.getChestplate().getDurability());
		assertTrue(p.messages.contains("§cYou've almost eaten your entire Chicken Fried Shirt."));
		// The unworn boots take their first bite, from 0 to 1.
		assertEquals(1, inv.getBoots().getDurability());
	}

	@Test
	void heldBeefShowsTheBonusesAndEatingRaisesThemToTheCaps() throws Exception {
		start();
		Player p = join("Steve");
		PlayerInventory inv = p.getInventory();
		inv.setItemInMainHand(item(Material.COOKED_BEEF, 5, ItemTag.DONATE_BEEF));
		inv.setItemInOffHand(item(Material.COOKED_BEEF, 5, ItemTag.VOTE_BEEF));
		server.tick(40);
		// The lore is rebuilt on each refresh with the current bonus and its cap; a zero bonus
		// shows as ".0%".
		assertEquals(List.of(ItemTag.DONATE_BEEF.toString(), "Global Drop Bonus: .0% / 7.5%",
			"Eat to add 2.5% to the Global Drop Bonus", "Effect wears off over time."), inv.getItemInMainHand().getItemMeta().getLore());
		assertEquals(List.of(ItemTag.VOTE_BEEF.toString(), "Personal Drop Bonus: .0% / 1.5%", "Eat to add .5% to your Personal Drop Bonus",
			"Effect wears off over time."), inv.getItemInOffHand().getItemMeta().getLore());

		// Each Donation beef adds 2.5%, so three reach the 7.5% cap: 0 + 2.5 + 2.5 + 2.5.
		for (int i = 0; i < 3; i++) assertTrue(server.consume(p));
		assertEquals(0.075f, MobSpawnHandler.globalDropRateBonus);
		assertEquals(3, server.broadcasts.stream().filter(b -> b.contains("Steve has eaten the Beef of Donations")).count());
		// At the cap eating is refused, so the stack stays at 5 - 3 = 2.
		assertFalse(server.consume(p));
		assertTrue(p.messages.contains("Global Drop Rate at Maximum. Save it for later yo!"));
		assertEquals(2, inv.getItemInMainHand().getAmount());
		server.tick(20);
		assertEquals("Global Drop Bonus: 7.5% / 7.5%", inv.getItemInMainHand().getItemMeta().getLore().get(1));

		inv.setItemInMainHand(inv.getItemInOffHand());
		// Each Vote beef adds 0.5% to this player's own bonus; three reach the 1.5% cap.
		for (int i = 0; i < 3; i++) assertTrue(server.consume(p));
		assertEquals(0.015f, data(p).dropBonus);
		assertFalse(server.consume(p));
		assertTrue(p.messages.contains("Personal Drop Rate at Maximum. Save it for later yo!"));
		server.tick(20);
		assertEquals("Personal Drop Bonus: 1.5% / 1.5%", inv.getItemInMainHand().getItemMeta().getLore().get(1));

		inv.setItemInMainHand(item(Material.COOKIE, 1, ItemTag.SUPER_COOKIE));
		assertTrue(server.consume(p));
		// The Super Cookie grants Strength V, Absorption II, Speed V and Jump Boost II, with
		// Absorption lasting 200 ticks.
		assertEquals(4, amplifier(p, PotionEffectType.INCREASE_DAMAGE));
		assertEquals(1, amplifier(p, PotionEffectType.ABSORPTION));
		assertEquals(4, amplifier(p, PotionEffectType.SPEED));
		assertEquals(1, amplifier(p, PotionEffectType.JUMP));
		assertEquals(200, p.getPotionEffect(PotionEffectType.ABSORPTION).getDuration());
	}

	@Test
	void timerRemovesHighBatsClearsSpawnBurnsTheRingAndDecaysBonuses() throws Exception {
		// Enables the spawn clearing and the daytime burning of mobs in the spawn ring.
		start("REMOVE_MOBS_AT_SPAWN: true", "BURN_SPAWN_RING_MOBS_IN_DAY: true");
		Player p = join("Steve");
		World world = server.getWorld("world"), nether = server.getWorld("world_nether");
		// Bats at y 310 and y 290 in the overworld and one at y 310 in the Nether show that only
		// overworld bats above some height between 290 and 310 are removed.
		Bat high = (Bat) server.spawn(new Location(world, 5, 310, 5), EntityType.BAT, SpawnReason.CUSTOM);
		Bat low = (Bat) server.spawn(new Location(world, 5, 290, 5), EntityType.BAT, SpawnReason.CUSTOM);
		Bat netherBat = (Bat) server.spawn(new Location(nether, 5, 310, 5), EntityType.BAT, SpawnReason.CUSTOM);
		var nearSpawn = server.spawn(new Location(world, 10.5, 65, 0.5), EntityType.ZOMBIE, SpawnReason.CUSTOM);
		// A spider 100 blocks out lies in the spawn ring and gets set on fire.
		var outInTheSun = server.spawn(new Location(world, 100.5, 65, 0.5), EntityType.SPIDER, SpawnReason.CUSTOM);
		data(p).dropBonus = 0.01f;
		MobSpawnHandler.globalDropRateBonus = 0.05f;

		// Advances to exactly tick 300 from wherever start and join left the clock.
		server.tick(300 - (int) server.currentTick); // the timer's first pass is at tick 300
		assertFalse(high.isValid());
		assertTrue(low.isValid() && netherBat.isValid());
		assertFalse(nearSpawn.isValid());
		assertTrue(outInTheSun.getFireTicks() > 900);
		// Each pass takes 0.0001 off both bonuses: 0.01 becomes 0.0099 and 0.05 becomes 0.0499.
		assertEquals(0.0099f, data(p).dropBonus, 1e-6);
		assertEquals(0.0499f, MobSpawnHandler.globalDropRateBonus, 1e-6);
		// The decayed global bonus is written to the config, which is why the restart below reads
		// it back.
		assertTrue(config().contains("CURRENT_GLOBAL_DROP_RATE: 0.0499"));
		restart();
		assertEquals(0.0499f, MobSpawnHandler.globalDropRateBonus, 1e-6);
	}

	@Test
	void redstoneArmourZapsItsWearerUnderOpenSkyOnlyInAStorm() throws Exception {
		start();
		Player p = join("Steve");
		p.getInventory().setHelmet(item(Material.LEATHER_HELMET, 1, ItemTag.REDSTONE_ARMOR));
		withRollsAtZero(() -> {
			server.tick(20);
			// With a clear sky a zero roll does nothing.
			assertFalse(p.hasPotionEffect(PotionEffectType.WITHER));
			p.getWorld().setStorm(true);
			server.tick(20);
		});
		// Under a storm the same zero roll gives Wither II.
		assertEquals(1, amplifier(p, PotionEffectType.WITHER));
	}

	@Test
	void wandBoltLandsAndBecomesAHealingCloud() throws Exception {
		start();
		Player p = join("Steve");
		p.teleport(new Location(p.getWorld(), 0.5, 65, 0.5, 0, 90)); // looking down
		p.setHealth(10);
		p.getInventory().setItemInMainHand(item(Material.BLAZE_ROD, 1, ItemTag.WAND_OF_HEALING));
		server.rightClick(p);
		// Firing puts the wand on a 400-tick cooldown, which blocks the second click below.
		assertEquals(400, p.getCooldown(Material.BLAZE_ROD));
		// The newest marker is the last one added to the shared list.
		ArmorStand bolt = EntityEffectsHandler.asMarkers.get(EntityEffectsHandler.asMarkers.size() - 1);
		assertTrue(bolt.getScoreboardTags().contains("Heal Bolt"));
		server.rightClick(p); // cooling down: no second bolt
		assertEquals(1, p.getWorld().getEntities().stream().filter(e -> e instanceof ArmorStand).count());

		// Looking straight down, the bolt lands within 5 ticks and is replaced by a cloud tagged
		// "Heal Cloud".
		server.tick(5);
		assertFalse(bolt.isValid());
		AreaEffectCloud cloud = (AreaEffectCloud) p.getWorld().getEntities().stream()
			.filter(e -> e.getScoreboardTags().contains("Heal Cloud")).findFirst().orElseThrow();
		assertEquals(PotionEffectType.HEAL, cloud.getCustomEffects().get(0).getType());
		server.tick(60);
		// Over 60 ticks the cloud heals from 10 to 14 and then expires.
		assertEquals(14, p.getHealth());
		assertFalse(cloud.isValid());

		p.getInventory().setItemInMainHand(item(Material.IRON_AXE, 1, ItemTag.NIGHT_VISION));
		server.rightClick(p);
		// A right-clicked iron axe tagged NIGHT_VISION grants Strength III, amplifier 2, with the
		// same 400-tick cooldown.
		assertEquals(2, amplifier(p, PotionEffectType.INCREASE_DAMAGE));
		assertEquals(400, p.getCooldown(Material.IRON_AXE));
	}

	@Test
	void boltLandingAfterItsHundredthTickIsDroppedOnce() throws Exception {
		start();
		Player p = join("Steve");
		World world = p.getWorld();
		world.getBlockAt(0, 289, 0).setType(Material.STONE);
		p.teleport(new Location(world, 0.5, 290, 0.5)); // a level cast off a tower: ~100 ticks of fall
		p.getInventory().setItemInMainHand(item(Material.BLAZE_ROD, 1, ItemTag.WAND_OF_HEALING));
		server.rightClick(p);
		// 120 ticks run past the bolt's 100th tick; afterwards neither the marker list nor the
		// world holds an armor stand.
		server.tick(120);
		assertTrue(EntityEffectsHandler.asMarkers.isEmpty());
		assertEquals(0, world.getEntities().stream().filter(e -> e instanceof ArmorStand).count());
	}

	@Test
	void aPlayerWithoutDataLeavesTheGearPassToTheOthers() throws Exception {
		start();
		Player alex = join("Alex");
		Player steve = join("Steve");
		MiveTiaPlugin.playerData.remove(alex.getUniqueId()); // as if Alex's join had left no entry
		steve.getInventory().setLeggings(steve.getInventory().getItem(23)); // the Rabbit Leggings: Speed II
		server.tick(20);
		// Steve still gets Speed II, so the missing entry does not stop the pass for other
		// players.
		assertEquals(1, amplifier(steve, PotionEffectType.SPEED));
	}
}
