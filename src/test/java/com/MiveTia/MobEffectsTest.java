/*
 * Checks what tagged mobs do: zombies summoned with a tag talk, blind or heal themselves on the
 * 10-tick effect passes, an Iceplode's death slows nearby players who lack Cold Resistance, and
 * Oscar The Grouch poisons nearby players, burns like a normal zombie and drops exactly 100 named
 * trash items. `summon` creates a tagged zombie through the console command and finds it again by
 * its tag.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** The tagged mobs' effects every 10 ticks, and what mob deaths do. */
class MobEffectsTest extends ServerTest {

	LivingEntity summon(String tag) {
		// The tag goes into the command's NBT, and the mob is then looked up by that scoreboard
		// tag; get() throws if none was created.
		server.dispatchCommand(server.console, "summon zombie 1.5 65 1.5 {Tags:[\"" + tag + "\"]}");
		return server.getWorld("world").getLivingEntities().stream().filter(e -> e.getScoreboardTags().contains(tag)).findFirst().get();
	}

	@Test
	void taggedMobsTalkHealAndBlind() throws Exception {
		start();
		Player steve = join("Steve");
		summon("Grandpa Fish");
		summon("Scary Jerry");
		LivingEntity healer = summon("Regeneration");
		// Damage first, so healing can be seen as health rising back above 10.
		healer.damage(10);
		boolean talked = false, blinded = false;
		// The effects are chance-based, so up to 500 passes of 10 ticks run, stopping once all
		// three have been seen.
		for (int pass = 0; pass < 500 && !(talked && blinded && healer.getHealth() > 10); pass++) {
			server.tick(10);
			talked |= steve.messages.stream().anyMatch(m -> m.startsWith("<Grandpa Fish> "));
			blinded |= steve.hasPotionEffect(PotionEffectType.BLINDNESS);
		}
		assertTrue(talked && blinded);
		assertTrue(healer.getHealth() > 10);
	}

	@Test
	void iceplodeFreezesPlayersNearWithoutColdResistance() throws Exception {
		start();
		World world = server.getWorld("world");
		world.setBiome(3990, -10, 4010, 10, Biome.ICE_SPIKES);
		LivingEntity iceplode = spawnUntil(new Location(world, 4000, 65, 0), EntityType.ZOMBIE, "Iceplode");
		Player steve = join("Steve"), alex = join("Alex");
		steve.teleport(iceplode.getLocation().add(2, 0, 0));
		alex.teleport(iceplode.getLocation().add(0, 0, 2));
		// the Iceplode's head carries Cold Resistance; the gear check counts it
		alex.getInventory().setHelmet(iceplode.getEquipment().getHelmet());
		// One gear pass so Alex's new helmet counts toward Cold Resistance.
		server.tick(20);
		iceplode.damage(100, steve);
		// Steve, without the helmet, gets Slowness IV.
		assertEquals(3, steve.getPotionEffect(PotionEffectType.SLOW).getAmplifier());
		assertTrue(steve.messages.contains(net.md_5.bungee.api.ChatColor.AQUA + "Frozen by Iceplode!"));
		assertFalse(alex.hasPotionEffect(PotionEffectType.SLOW));
	}

	@Test
	void oscarTheGrouchPoisonsPlayersNearBurnsAsAnyZombieAndDropsOneHundredTrashItems() throws Exception {
		start();
		World world = server.getWorld("world");
		// the Sesame gang comes of ring 5 zombified piglins below y 40
		LivingEntity oscar = spawnUntil(new Location(world, 4000, 30, 0), EntityType.ZOMBIFIED_PIGLIN, "Oscar The Grouch");
		Player steve = join("Steve");
		steve.teleport(oscar.getLocation().add(2, 0, 0));
		oscar.setFireTicks(100);
		server.tick(100);
		assertEquals(30, oscar.getHealth()); // the fire's own 5, no weakness to fire
		// Poison is chance-based too: up to 100 passes of 10 ticks until it lands.
		for (int pass = 0; pass < 100 && !steve.hasPotionEffect(PotionEffectType.POISON); pass++) server.tick(10);
		// The poison given is Poison II.
		assertEquals(1, steve.getPotionEffect(PotionEffectType.POISON).getAmplifier());
		// Clearing the drops first leaves only what the death drops.
		world.drops.clear();
		oscar.damage(100);
		assertEquals(100, world.drops.size());
		for (World.Drop d : world.drops) {
			ItemMeta meta = d.item().getItemMeta();
			// Each name pairs one worn-out adjective with one cheap material.
			assertTrue(meta.getDisplayName().matches("(Ragged|Rotten|Rusty|Dirty|Dingy|Dusty|Tattered|Worn|Torn|Smelly|Moldy|Broken) "
					+ "(Flesh|Paper|Dirt|Diorite|Wheat Seeds|Cobblestone|Coarse Dirt)"), meta.getDisplayName());
		}
	}
}
