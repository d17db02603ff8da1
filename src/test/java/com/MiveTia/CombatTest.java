/*
 * Drives a simulated server through joins, hits, clicks, bow shots and ticks, then checks how the
 * plug-in reacts in combat: armour durability records, mobs reacting to hits, drop chances raised
 * by a kill, and the effects of bow and armour lore. Each test first calls startWithSteve; the
 * helpers zombie, item and count then build the scene around him and inspect it.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vindicator;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import net.md_5.bungee.api.ChatColor;
import talriRen.ItemStackEx;

/** Bows, armour wear, damage and damage by entity, as the server fires them. */
class CombatTest extends ServerTest {

	/**
	 * Set by startWithSteve and null before it, so zombie and count work only after that call.
	 */
	Player steve;

	/**
	 * Must open every test: it starts the server, then joins Steve, who all the later helpers use.
	 */
	void startWithSteve() throws Exception {
		start();
		steve = join("Steve");
	}

	/** A zombie dz blocks south of Steve (he looks south), spawned as a plug-in would (CUSTOM). */
	Zombie zombie(double dz) {
		// The cast holds because the entity is spawned as ZOMBIE; the offset goes on z only, so dz
		// keeps the zombie on Steve's line of sight.
		return (Zombie) server.spawn(steve.getLocation().add(0, 0, dz), EntityType.ZOMBIE, SpawnReason.CUSTOM);
	}

	/**
	 * Each tag's text becomes one lore line, in argument order; with no tags the item gets no
	 * lore.
	 */
	ItemStackEx item(Material m, ItemTag... lore) {
		ItemStackEx i = new ItemStackEx(m);
		for (ItemTag t : lore) i.addLore(t.toString());
		return i;
	}

	/**
	 * Counts by isInstance, so subclasses count too; a spectral arrow is not an Arrow, so
	 * count(Arrow.class) leaves it out.
	 */
	long count(Class<? extends Entity> type) {
		return steve.getWorld().getEntities().stream().filter(type::isInstance).count();
	}

	@Test
	void armourWearKeepsRecordedDurabilityWarnsAndShiftsCooldowns() throws Exception {
		startWithSteve();
		// Put on by right-click, so the equip path records the durability of 230 before any hit.
		ItemStackEx chest = item(Material.IRON_CHESTPLATE, ItemTag.PERMANENCE_X);
		chest.setDurability((short) 230);
		steve.getInventory().setItemInMainHand(chest);
		server.rightClick(steve);
		steve.setCooldown(Material.DIAMOND_SWORD, 100);
		Zombie z = zombie(2);

		steve.damage(8, z); // the event sees no wear yet; the hit wears the chestplate by 2 afterwards
		// One hit by an entity is expected to take 40 ticks off the sword cooldown (100 to 60) and
		// to set the arrow cooldown to 80.
		assertEquals(60, steve.getCooldown(Material.DIAMOND_SWORD));
		assertEquals(80, steve.getCooldown(Material.ARROW));
		// 230 recorded plus the 2 that this hit wears afterwards gives 232.
		assertEquals(232, steve.getInventory().getChestplate().getDurability());
		assertFalse(steve.messages.contains(ChatColor.RED + "Chestplate Low Durability."));

		// each hit finds 2 more wear than recorded; Permanence X puts the recorded value back 10 times in 11
		for (int i = 0; i < 9; i++) steve.damage(8, z);
		// Without Permanence, ten hits would reach 230 + 10 × 2 = 250, so anything lower means the
		// recorded value was put back at least once.
		assertTrue(steve.getInventory().getChestplate().getDurability() < 250, "no wear was undone");
		// Whatever was put back, the durability shown is the recorded value plus the 2 worn by the
		// last hit.
		assertEquals(data(steve).chestplateDurability + 2, steve.getInventory().getChestplate().getDurability());
		assertTrue(steve.messages.contains(ChatColor.RED + "Chestplate Low Durability."));
	}

	@Test
	void playerHeadGetsDurabilityLoreOnFirstHitThenWearsButNotFromFalls() throws Exception {
		startWithSteve();
		steve.getInventory().setHelmet(CustomZombies.heads.get("Zombie Horseman"));
		Zombie z = zombie(2);
		steve.damage(8, z);
		// The first hit by an entity only adds the lore at full 400/400 and takes nothing off.
		assertEquals(ChatColor.DARK_GRAY + "Durability: 400/400", steve.getInventory().getHelmet().getItemMeta().getLore().get(0));
		// Fall damage must leave the head's durability lore as it was.
		steve.damage(3, null, DamageCause.FALL);
		assertEquals(ChatColor.DARK_GRAY + "Durability: 400/400", steve.getInventory().getHelmet().getItemMeta().getLore().get(0));
		steve.damage(8, z);
		// The second hit by an entity wears 2: 400 becomes 398.
		assertEquals(ChatColor.DARK_GRAY + "Durability: 398/400", steve.getInventory().getHelmet().getItemMeta().getLore().get(0));
	}

	@Test
	void puttingArmourOnAndTakingItOffRecordsItsDurability() throws Exception {
		startWithSteve();
		ItemStack helmet = new ItemStack(Material.IRON_HELMET);
		helmet.setDurability((short) 50);
		steve.getInventory().setItemInMainHand(helmet);
		server.rightClick(steve);
		assertEquals(50, data(steve).helmDurability);

		ItemStack second = new ItemStack(Material.IRON_HELMET);
		second.setDurability((short) 7);
		steve.getInventory().setItemInMainHand(second);
		// onPlayerInteract returns as soon as the helmet slot holds something, so the second
		// helmet stays in the hand and the record keeps 50.
		server.rightClick(steve); // the slot is taken: nothing goes on, nothing is recorded
		assertEquals(50, data(steve).helmDurability);

		InventoryView own = new InventoryView(steve, new CraftingInventory(4));
		// 39 is HELMET's slot in ArmorType; the 5 added to it reaches past the view's top slots in
		// the raw numbering.
		int helmetSlot = 5 + 39;
		// Clicking with an empty cursor lifts the helmet out, and the event's new piece is empty,
		// so the record drops to -1.
		ItemStack cursor = server.click(steve, own, helmetSlot, null);
		assertNull(steve.getInventory().getHelmet());
		assertEquals(-1, data(steve).helmDurability);
		// Clicking the lifted helmet back in records its 50 again.
		server.click(steve, own, helmetSlot, cursor);
		assertEquals(50, data(steve).helmDurability);
	}

	@Test
	void damageMakesCryBabyScreamAndCallMinionsAndBatsFlyOut() throws Exception {
		startWithSteve();
		World w = steve.getWorld();
		CustomZombies.CryBaby(zombie(3));
		Zombie baby = (Zombie) w.getEntities().stream().filter(e -> e instanceof Zombie && e.getScoreboardTags().contains("Cry Baby")).findFirst().get();
		// 200 health outlasts the 1 + 20 × 3 = 61 damage dealt below, so the baby lives through
		// the loop.
		baby.setMaxHealth(200);
		baby.setHealth(200);
		baby.damage(1, steve); // not over 1: no reaction
		assertFalse(w.sounds.contains(Sound.ENTITY_GHAST_SCREAM));
		for (int i = 0; i < 20; i++) {
			long before = count(Vindicator.class) + count(Witch.class);
			baby.damage(3, steve);
			// A single hit may call at most one Vindicator or Witch.
			assertTrue(count(Vindicator.class) + count(Witch.class) - before <= 1);
		}
		// Exactly 20 screams: one for each hit of 3 and none for the hit of 1.
		assertEquals(20, w.sounds.stream().filter(s -> s == Sound.ENTITY_GHAST_SCREAM).count());
		// At one hit in two, twenty hits with no minion would happen only once in 2^20 runs.
		assertTrue(count(Vindicator.class) + count(Witch.class) > 0); // one hit in two calls a minion

		Zombie batty = zombie(5);
		batty.addScoreboardTag(MobTag.SPAWN_BATS_ON_HIT.toString());
		batty.damage(4, steve); // not over 4: no bats
		assertEquals(0, count(Bat.class));
		batty.damage(5, steve);
		// A hit over 4 is expected to release between 3 and 7 bats.
		assertTrue(count(Bat.class) >= 3 && count(Bat.class) <= 7, count(Bat.class) + " bats");
	}

	@Test
	void lethalHitTakesTheUnobtainableSaddleOffTheZombieHorse() throws Exception {
		startWithSteve();
		Location l = steve.getLocation().add(0, 0, 4);
		CustomZombies.ZombieHorse((Mob) steve.getWorld().spawnEntity(l, EntityType.ZOMBIE_HORSE));
		ZombieHorse horse = (ZombieHorse) steve.getWorld().getEntities().stream().filter(e -> e instanceof ZombieHorse).findFirst().get();
		horse.damage(5, steve);
		// A hit that does not kill leaves the saddle on.
		assertEquals(Material.SADDLE, horse.getInventory().getSaddle().getType());
		horse.damage(50, steve);
		assertTrue(horse.isDead());
		assertNull(horse.getInventory().getSaddle());

		// a horse whose saddle was already taken out has nothing to take off
		CustomZombies.ZombieHorse((Mob) steve.getWorld().spawnEntity(l, EntityType.ZOMBIE_HORSE));
		ZombieHorse bare = (ZombieHorse) steve.getWorld().getEntities().stream().filter(e -> e instanceof ZombieHorse && e != horse).findFirst().get();
		// With the saddle slot already empty, the lethal hit must still go through and kill the
		// horse.
		bare.getInventory().setSaddle(null);
		bare.damage(50, steve);
		assertTrue(bare.isDead());
	}

	@Test
	void killingBlowRaisesTheSixDropChancesByBothBonuses() throws Exception {
		startWithSteve();
		// Both bonuses are set before the kill; MobSpawnHandler's is static.
		data(steve).dropBonus = 0.05f;
		MobSpawnHandler.globalDropRateBonus = 0.1f;
		Zombie z = zombie(2);
		z.damage(5, steve);
		// A hit that does not kill leaves vanilla's 0.085, DropRate.MC_DEFAULT.
		assertEquals(0.085f, z.getEquipment().getHelmetDropChance(), 1e-6);
		z.damage(30, steve);
		assertTrue(z.isDead());
		// 0.085 + 0.05 player bonus + 0.1 global bonus = 0.235; helmet and off hand stand for all
		// six slots.
		assertEquals(0.235f, z.getEquipment().getHelmetDropChance(), 1e-6);
		assertEquals(0.235f, z.getEquipment().getItemInOffHandDropChance(), 1e-6);

		Zombie shot = zombie(6); // the arrow's shooter counts as the killer
		// One health left, so the arrow kills it on impact.
		shot.setHealth(1);
		server.shootBow(steve, 1f);
		// Five ticks let a full-force arrow cover the six blocks to the zombie.
		server.tick(5);
		assertTrue(shot.isDead());
		assertEquals(0.235f, shot.getEquipment().getBootsDropChance(), 1e-6);
	}

	@Test
	void vampirismFeedsAndElectricStrikesShockBothWays() throws Exception {
		startWithSteve();
		steve.getInventory().setChestplate(item(Material.IRON_CHESTPLATE, ItemTag.VAMPIRISM_II, ItemTag.ELECTRIC_STRIKES_II));
		// The lore counts only after a gear pass, which 20 ticks give time for.
		server.tick(20); // a gear pass tallies the lore
		steve.setFoodLevel(10);
		Zombie z = zombie(2);
		Zombie immune = zombie(-2);
		immune.addScoreboardTag(ItemTag.IMMUNITY_TO_ELECTRICITY.toString());
		z.damage(2, steve);
		immune.damage(2, steve);
		// 10 + 2 hits × 2 = 14; the immune zombie still feeds Steve.
		assertEquals(14, steve.getFoodLevel()); // +2 a hit
		server.tick(30);
		// Zombies start at 20: 20 - 2 from the hit - 2 from the delayed shock = 16, while the
		// immune one stops at 18.
		assertEquals(16, z.getHealth());
		assertEquals(18, immune.getHealth());

		Zombie shocker = zombie(3);
		shocker.addScoreboardTag(MobTag.ELECTRIC_STRIKES_I.toString());
		double health = steve.getHealth();
		steve.damage(2, shocker);
		server.tick(25);
		assertEquals(health - 3, steve.getHealth());

		// Immunity to Electricity on the gear keeps the shock off
		steve.getInventory().setHelmet(item(Material.IRON_HELMET, ItemTag.IMMUNITY_TO_ELECTRICITY));
		server.tick(20);
		health = steve.getHealth();
		steve.damage(2, shocker);
		server.tick(25);
		// With the immunity tag on Steve's helmet only the 2 of the hit itself land.
		assertEquals(health - 2, steve.getHealth());

		// an item frame is not alive: the electric strikes pass it over
		server.hit(steve, server.spawn(steve.getLocation().add(0, 1, 2), EntityType.ITEM_FRAME, SpawnReason.CUSTOM), 1);
		// An exception raised while handling the hit on the frame would appear in server.errors.
		assertEquals(List.of(), server.errors);
	}

	@Test
	void explosiveArrowsGlowExplodeOnHitAndShareTheArrowCooldown() throws Exception {
		startWithSteve();
		steve.getInventory().setItemInMainHand(item(Material.BOW, ItemTag.EXPLOSIVE_ARROWS));
		zombie(6); // what the arrow hits
		Arrow arrow = server.shootBow(steve, 1f);
		assertTrue(arrow.getScoreboardTags().contains(ItemTag.EXPLOSIVE_ARROWS.toString()));
		assertTrue(arrow.isGlowing());
		// The explosive shot puts arrows on focusCooldown of 4.0.
		assertEquals(data(steve).focusCooldown(4.0f), steve.getCooldown(Material.ARROW));
		server.tick(3);
		// In three ticks the arrow reaches the zombie six blocks away, explodes once and is
		// removed.
		assertEquals(1, steve.getWorld().explosions.size());
		assertFalse(arrow.isValid());

		Arrow plain = server.shootBow(steve, 1f); // still cooling down
		// While arrows cool down the next shot gets no explosive tag.
		assertTrue(plain.getScoreboardTags().isEmpty());
	}

	@Test
	void splitterAddsFiveArrowsGoneOnImpactAndLethalShotDoublesAndSlows() throws Exception {
		startWithSteve();
		steve.getInventory().setItemInMainHand(item(Material.BOW, ItemTag.SPLITTER_ARROWS, ItemTag.LETHAL_SHOT));
		Location look = steve.getLocation();
		// A pitch of 30 aims the shots down, so the split arrows hit the ground soon.
		look.setPitch(30); // at the ground a few blocks ahead
		steve.teleport(look);
		Arrow arrow = server.shootBow(steve, 1f);
		// Bukkit gives a plain arrow a damage of 2.0; Lethal Shot doubles it to 4.
		assertEquals(4, arrow.getDamage());
		assertTrue(arrow.hasCustomEffect(PotionEffectType.SLOW));
		// This pair of effects puts arrows on focusCooldown of 2.0, not the 4.0 of explosive
		// arrows.
		assertEquals(data(steve).focusCooldown(2.0f), steve.getCooldown(Material.ARROW));
		// Every arrow other than the shot one is a split.
		var split = steve.getWorld().getEntities().stream().filter(e -> e instanceof Arrow && e != arrow).map(e -> (Arrow) e).toList();
		assertEquals(5, split.size());
		for (Arrow a : split) {
			assertTrue(a.getScoreboardTags().contains(ItemTag.SPLITTER_ARROWS.toString()));
			assertEquals(AbstractArrow.PickupStatus.DISALLOWED, a.getPickupStatus());
			assertSame(steve, a.getShooter());
		}
		server.tick(20);
		// Every split arrow is removed on impact, while the main arrow stays in the world.
		assertTrue(split.stream().noneMatch(Entity::isValid));
		assertTrue(arrow.isValid());
	}

	@Test
	void spectralArrowsSplitDoubleAndExplodeLikePlainOnes() throws Exception {
		startWithSteve();
		steve.getInventory().setItemInMainHand(item(Material.BOW, ItemTag.EXPLOSIVE_ARROWS, ItemTag.SPLITTER_ARROWS, ItemTag.LETHAL_SHOT));
		zombie(6);
		AbstractArrow arrow = server.shootBow(steve, 1f, EntityType.SPECTRAL_ARROW);
		// A spectral arrow is doubled to 4 the same way.
		assertEquals(4, arrow.getDamage());
		// The spectral arrow is not counted as an Arrow, so these 5 are the splits alone.
		assertEquals(5, count(Arrow.class));
		server.tick(20);
		// The explosive tag works on a spectral arrow too: one explosion within 20 ticks.
		assertEquals(1, steve.getWorld().explosions.size());
	}
}
