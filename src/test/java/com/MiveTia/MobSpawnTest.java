/*
 * Drives the plug-in's spawn handling through NATURAL, DEFAULT and BREEDING spawns and checks what
 * each vanilla mob is turned into. Each test calls start() and then stores the "world" world in
 * the shared field that every helper reads. spawned and unnamedHealth sample many spawns and
 * gather a set of outcomes. until repeats spawns until a mob of a wanted name appears and leaves
 * that mob in the world. Places are picked along the x axis at z 0 to fall in a given ring: with a
 * ring size of 750 measured from 0.5,0.5, x 100 is ring 0, x 2000 ring 2, x 2600 ring 3 and x 4000
 * ring 5.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

import talriRen.DropRate;

/** Natural spawns become custom mobs (RING_SIZE 750, spawn at 0.5,0.5), portal and breeding glue, horse heads. */
class MobSpawnTest extends ServerTest {

	/**
	 * Set by each test right after start(); it is null before that, so the helpers below may only
	 * run after it.
	 */
	World world;

	/** What each of n NATURAL spawns of the type at x,65,0 became (custom name, else first tag, else type name); all removed after. */
	Set<String> spawned(EntityType type, int x, int n) {
		// A TreeSet keeps the labels sorted and drops repeats, so the result tells which outcomes
		// occurred, not how often.
		Set<String> names = new TreeSet<>();
		for (int i = 0; i < n; i++) {
			server.spawn(new Location(world, x, 65, 0), type, SpawnReason.NATURAL);
			// Every living entity in the world is read after each spawn, so a mount or a second
			// mob created along with the custom one is recorded too; players and head-template
			// mobs are skipped and never removed here.
			for (LivingEntity le : world.getLivingEntities()) {
				if (le instanceof Player || le.getScoreboardTags().contains("headTemplate")) continue;
				Set<String> tags = le.getScoreboardTags();
				// A mob named "Crawly" gives "Crawly"; an unnamed mob with no tags gives its type
				// name, such as "Creeper".
				names.add(le.getCustomName() != null ? le.getCustomName() : tags.isEmpty() ? le.getName() : tags.iterator().next());
				// Clearing the world after every spawn keeps one spawn's outcome from being
				// counted again on the next pass.
				le.remove();
			}
		}
		return names;
	}

	/** The health of each unnamed mob of the type that n NATURAL spawns of it at x,65,0 became; all removed after. */
	Set<Double> unnamedHealth(EntityType type, int x, int n) {
		Set<Double> health = new TreeSet<>();
		for (int i = 0; i < n; i++) {
			server.spawn(new Location(world, x, 65, 0), type, SpawnReason.NATURAL);
			for (LivingEntity le : world.getLivingEntities()) {
				if (le instanceof Player || le.getScoreboardTags().contains("headTemplate")) continue;
				// Named mobs and mobs of other types are left out of the set but are still
				// removed, so an empty result means no spawn left an unnamed mob of the type.
				if (le.getType() == type && le.getCustomName() == null) health.add(le.getHealth());
				le.remove();
			}
		}
		return health;
	}

	LivingEntity until(EntityType type, int x, String name) {
		// In the default overworld terrain, y 65 is the first air block above the grass at 64, and
		// z 0 keeps the distance from spawn close to x.
		return spawnUntil(new Location(world, x, 65, 0), type, name);
	}

	@Test
	void zombiesBecomeTheMobsOfRingZeroOrRingFive() throws Exception {
		start();
		world = server.getWorld("world");
		// Comparing whole sets means 400 ring-0 spawns must produce every listed name and nothing
		// else; "Plains Zombie" is expected because the world's default biome is PLAINS.
		assertEquals(Set.of("Moesly Deaded", "Zombie Monkey", "Crawly", "Efinuglee", "Scary Jerry", "Wannabe Ninja",
				"Zombie Horseman", "Dead Catch", "Secret Admirer", "Pixie", "Plains Zombie"), spawned(EntityType.ZOMBIE, 100, 400));
		assertEquals(Set.of("Disapproving Father", "Spurned Lover", "Angry Zombjorn", "Ninja Zombie", "Chespin", "Nespin", "Bespin",
				"Zomburger", "Electrobank", "Slammo", "Cry Baby", "Zombie Assassin", "Plains Zombie"), spawned(EntityType.ZOMBIE, 4000, 400));
		// a named, tagged mob with its stats and drop chances, the original gone
		LivingEntity monkey = until(EntityType.ZOMBIE, 100, "Zombie Monkey");
		assertTrue(monkey.getScoreboardTags().contains("Zombie Monkey"));
		assertEquals(15, monkey.getHealth());
		assertEquals(DropRate.COMMON.toFloat(), monkey.getEquipment().getBootsDropChance());
		assertEquals(1, count(EntityType.ZOMBIE));
	}

	@Test
	void everyFamilyBecomesItsCustomMobs() throws Exception {
		start();
		world = server.getWorld("world");
		assertEquals(Set.of("Bird Brain Skelly", "Pom Pom", "Squak", "Mother Clucker", "Bo", "Bushman", "Snipe", "Skeleton Horseman",
				"Undead Cupid", "Skeleton"), spawned(EntityType.SKELETON, 100, 300));
		// A zombified piglin spawn can become a mob of another family, which is why "Creeper" and
		// "Ring Spider" are in this set.
		assertEquals(Set.of("Lil Blue Piggy", "Undead Cupid", "Scary Jerry", "Ring Spider", "Creeper", "Bugeye", "Slammo", "Zombified Piglin"),
				spawned(EntityType.ZOMBIFIED_PIGLIN, 100, 400));
		assertEquals(Set.of("Creeper"), spawned(EntityType.CREEPER, 100, 50));
		// x 2000 is ring 2; the Sheeper comes riding a sheep named "PTSD Sheep".
		LivingEntity sheeper = until(EntityType.CREEPER, 2000, "Sheeper");
		assertEquals("PTSD Sheep", sheeper.getVehicle().getCustomName());
		assertEquals(30, sheeper.getHealth());
		// until leaves both mobs in the world and spawned labels every living entity, so without
		// these removals the sheep and the creeper would turn up in the spider sets below.
		sheeper.getVehicle().remove();
		sheeper.remove();
		assertEquals(Set.of("Derpy", "Ring Spider"), spawned(EntityType.SPIDER, 100, 200));
		assertEquals(Set.of("Diet Tarantula", "Ring Spider"), spawned(EntityType.SPIDER, 2000, 200));
		// drowned stay vanilla below ring 3; phantoms are all removed in ring 0, one in three kept further out
		assertEquals(Set.of("Drowned"), spawned(EntityType.DROWNED, 2000, 50));
		assertEquals(Set.of("Carldente", "Jawnee Deep", "Tiny Giant Squid", "Drowned"), spawned(EntityType.DROWNED, 4000, 200));
		// An empty set means no phantom, vanilla or custom, was left after any of the 50 ring-0
		// spawns.
		assertEquals(Set.of(), spawned(EntityType.PHANTOM, 100, 50));
		assertEquals(Set.of("Phantom"), spawned(EntityType.PHANTOM, 4000, 50));
		assertEquals(Set.of("Bo"), spawned(EntityType.ILLUSIONER, 100, 5));
	}

	@Test
	void creepersPastRingTwoGoOnToBigMaxOrTheirRingsCreeperAndFarMobsCountAsRingFive() throws Exception {
		start();
		world = server.getWorld("world");
		// Steve is the damager passed to Big Max below.
		Player steve = join("Steve");
		LivingEntity max = until(EntityType.CREEPER, 2600, "Big Max");
		// The mob found under that name is a villager even though a creeper was spawned.
		assertEquals(EntityType.VILLAGER, max.getType());
		max.damage(1, steve);
		assertTrue(world.getLivingEntities().stream().anyMatch(e -> e.getType() == EntityType.VINDICATOR && e.getScoreboardTags().contains("Big Max Angry")));
		until(EntityType.CREEPER, 4000, "Destroyer of Light");
		// 5000 blocks out is ring 6: the creepers and spiders there are ring 5's, none left vanilla
		assertEquals(Set.of(45.0), unnamedHealth(EntityType.CREEPER, 5000, 60));
		assertEquals(Set.of(36.0), unnamedHealth(EntityType.SPIDER, 5000, 20));
	}

	@Test
	void ridersAndBossesStartAtFullHealthWithTheirGearAsNamed() throws Exception {
		start();
		world = server.getWorld("world");
		// The forest rectangle covers x 3990 to 4010 and z -10 to 10, so every spawn at 4000,65,0
		// reads FOREST instead of the default PLAINS.
		world.setBiome(3990, -10, 4010, 10, Biome.FOREST);
		for (String rider : new String[] { "Wolf Master", "Wolf Rider" }) {
			LivingEntity le = until(EntityType.ZOMBIE, 4000, rider);
			// The rider's name is the assertion message, so a failure names the mob that spawned
			// below full health.
			assertEquals(le.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue(), le.getHealth(), rider);
		}
		assertEquals("Eldritch Skeleton's Helm", until(EntityType.SKELETON, 4000, "Eldritchs Skeleton").getEquipment().getHelmet().getItemMeta().getDisplayName());
		// The tolerance of 1e-9 absorbs floating-point error in the speed attribute.
		assertEquals(0.22, until(EntityType.SKELETON, 100, "Undead Cupid").getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getValue(), 1e-9);
		// Elmo's fur raises the health of whoever holds it in the off hand
		ItemStack fur = spawnUntil(new Location(world, 4000, 30, 0), EntityType.ZOMBIFIED_PIGLIN, "Elmo").getEquipment().getItemInOffHand();
		Player steve = join("Steve");
		steve.getInventory().setItemInOffHand(fur);
		// A player's base max health is 20, so any higher value shows that the fur gave its bonus
		// once it was in the off hand.
		assertTrue(steve.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue() > 20);
	}

	@Test
	void biomeZombiesComeByBiome() throws Exception {
		start();
		world = server.getWorld("world");
		world.setBiome(90, -10, 110, 10, Biome.DARK_FOREST);
		// containsAll only requires these three names to appear somewhere in 1000 spawns; other
		// zombies may appear as well.
		assertTrue(spawned(EntityType.ZOMBIE, 100, 1000).containsAll(Set.of("Dark Oak Zombie", "Dark Oak Dryad", "Pack Hunter")));
		// ice biomes of ring 3 and beyond bring Iceplode, the others the snowy zombie
		world.setBiome(3990, -10, 4010, 10, Biome.ICE_SPIKES);
		Set<String> icy = spawned(EntityType.ZOMBIE, 4000, 500);
		assertTrue(icy.containsAll(Set.of("Iceplode", "Snowy Zombie")));
		assertFalse(icy.contains("Plains Zombie"));
	}

	@Test
	void portalSpawnsAreRemovedAndBredPigsAndHorsesWearGlue() throws Exception {
		start();
		world = server.getWorld("world");
		world.getBlockAt(20, 65, 20).setType(Material.NETHER_PORTAL);
		Location portal = new Location(world, 20.5, 65, 20.5);
		// Only the NATURAL spawn inside the portal block is removed; a DEFAULT spawn at the same
		// spot and a NATURAL one at x 22.5, outside the block, stay valid.
		assertFalse(server.spawn(portal, EntityType.PIG, SpawnReason.NATURAL).isValid());
		assertTrue(server.spawn(portal, EntityType.PIG, SpawnReason.DEFAULT).isValid());
		assertTrue(server.spawn(portal.clone().add(2, 0, 0), EntityType.PIG, SpawnReason.NATURAL).isValid());

		for (EntityType type : new EntityType[] { EntityType.PIG, EntityType.HORSE }) {
			EntityEquipment eq = ((LivingEntity) server.spawn(new Location(world, 30, 65, 30), type, SpawnReason.BREEDING)).getEquipment();
			assertEquals(type == EntityType.PIG ? "Pigs Foot Glue" : "Horse Foot Glue", eq.getBoots().getItemMeta().getDisplayName());
			// The first lore line must be the GLUE tag's text, and the boots drop at the TEN rate.
			assertEquals(ItemTag.GLUE.toString(), eq.getBoots().getItemMeta().getLore().get(0));
			assertEquals(DropRate.TEN.toFloat(), eq.getBootsDropChance());
		}
		// A naturally spawned pig is the control case: without BREEDING it gets no boots.
		assertNull(((LivingEntity) server.spawn(new Location(world, 30, 65, 30), EntityType.PIG, SpawnReason.NATURAL)).getEquipment().getBoots());
	}

	@Test
	void horsemanHeadsPlacedSummonTamedHorses() throws Exception {
		start();
		world = server.getWorld("world");
		Player steve = join("Steve");
		ItemStack zombieHead = until(EntityType.ZOMBIE, 100, "Zombie Horseman").getEquipment().getHelmet();
		ItemStack skeletonHead = until(EntityType.SKELETON, 100, "Skeleton Horseman").getEquipment().getHelmet();
		// The helmet must carry the same owner UUID as the head recorded under "Zombie Horseman"
		// in CustomZombies.heads.
		assertEquals(((SkullMeta) CustomZombies.heads.get("Zombie Horseman").getItemMeta()).getOwningPlayer().getUniqueId(),
				((SkullMeta) zombieHead.getItemMeta()).getOwningPlayer().getUniqueId());

		// Both heads are placed on this one block; it is air again after the first horse is
		// summoned, so the second placement can reuse it.
		Block at = world.getBlockAt(10, 65, 10);
		steve.getInventory().setItemInMainHand(zombieHead);
		assertTrue(server.placeBlock(steve, at));
		assertHorse(EntityType.ZOMBIE_HORSE, "Zombie Horse Head", at);
		steve.getInventory().setItemInMainHand(skeletonHead);
		assertTrue(server.placeBlock(steve, at));
		assertHorse(EntityType.SKELETON_HORSE, "Skeleton Horse Head", at);

		// another mob's head stays a head
		steve.getInventory().setItemInMainHand(CustomZombies.heads.get("Crawly"));
		server.placeBlock(steve, at);
		assertEquals(Material.PLAYER_HEAD, at.getType());
		// One horse of each kind still means the Crawly head summoned nothing.
		assertEquals(1, count(EntityType.ZOMBIE_HORSE));
		assertEquals(1, count(EntityType.SKELETON_HORSE));
	}

	private void assertHorse(EntityType type, String head, Block at) {
		assertEquals(Material.AIR, at.getType());
		AbstractHorse horse = null;
		// The last entity of the type is kept; the count at the end then requires it to be the
		// only one.
		for (Entity e : world.getEntities())
			if (e.getType() == type) horse = (AbstractHorse) e;
		// The horse must stand exactly at the block's corner location, since Location.equals
		// compares every coordinate, yaw and pitch.
		assertEquals(at.getLocation(), horse.getLocation());
		assertTrue(horse.isTamed() && horse.isAdult());
		assertEquals(head, horse.getEquipment().getHelmet().getItemMeta().getDisplayName());
		// The saddle is marked by the "*Unobtainable*" lore line.
		assertEquals("*Unobtainable*", horse.getInventory().getSaddle().getItemMeta().getLore().get(0));
		assertEquals(1, count(type));
	}

	int count(EntityType type) {
		// Counts all entities, not only living ones, of the given type.
		return (int) world.getEntities().stream().filter(e -> e.getType() == type).count();
	}
}
