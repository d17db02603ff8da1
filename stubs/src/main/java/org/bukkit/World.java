// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Campfire;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

import standin.Entities;

public class World {
	public enum Environment {
		NORMAL, NETHER, THE_END
	}

	// server side: a rectangular area (inclusive bounds) of one biome; later areas win.
	public record BiomeArea(int x1, int z1, int x2, int z2, Biome biome) {
		boolean contains(int x, int z) {
			return x >= Math.min(x1, x2) && x <= Math.max(x1, x2) && z >= Math.min(z1, z2) && z <= Math.max(z1, z2);
		}
	}

	// server side: an item dropped on the ground (dropItemNaturally, breakNaturally, deaths).
	public record Drop(Location location, ItemStack item) {
	}

	private record Pos(int x, int y, int z) {
	}

	private final String name;
	private final Environment environment;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<Pos, Material> blocks = new HashMap<>();
	private final Map<Pos, BlockData> blockData = new HashMap<>();
	private final Map<Pos, Integer> lightSources = new HashMap<>();
	private final Map<Pos, OfflinePlayer> skullOwners = new HashMap<>();
	private int highestSetY = Integer.MIN_VALUE;
	private long time = 0;
	private boolean storm;
	private final Random random = new Random();

	// server side: default biome of the world, and the areas that override it.
	public Biome defaultBiome;
	public final List<BiomeArea> biomeAreas = new ArrayList<>();
	// server side: what was dropped, exploded and played here, for tests to read.
	public final List<Drop> drops = new ArrayList<>();
	public final List<Location> explosions = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public World(String name, Environment env) {
		this.name = name;
		this.environment = env;
		this.defaultBiome = switch (env) {
			case NORMAL -> Biome.PLAINS;
			case NETHER -> Biome.NETHER_WASTES;
			case THE_END -> Biome.THE_END;
		};
	}

	public String getName() { return name; }
	public Environment getEnvironment() { return environment; }

	public int getMinHeight() { return 0; }

	public int getMaxHeight() {
		return environment == Environment.NORMAL ? 320 : 256;
	}

	// ---- time and weather

	public long getTime() { return time; }
	public void setTime(long time) { this.time = ((time % 24000) + 24000) % 24000; }
	public boolean hasStorm() { return storm; }
	public void setStorm(boolean storm) { this.storm = storm; }

	// ---- blocks

	// Default terrain: overworld bedrock 0, stone 1-60, dirt 61-63, grass 64; nether bedrock 0 and 127,
	// netherrack 1-63; the end is empty. Outside 0..max height: VOID_AIR.
	private Material defaultType(int y) {
		if (y < getMinHeight() || y >= getMaxHeight()) return Material.VOID_AIR;
		switch (environment) {
		case NORMAL:
			if (y == 0) return Material.BEDROCK;
			if (y <= 60) return Material.STONE;
			if (y <= 63) return Material.DIRT;
			if (y == 64) return Material.GRASS_BLOCK;
			return Material.AIR;
		case NETHER:
			if (y == 0 || y == 127) return Material.BEDROCK;
			if (y <= 63) return Material.NETHERRACK;
			return Material.AIR;
		default:
			return Material.AIR;
		}
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Block getBlockAt(Location l) {
		return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
	}

	// The block type at a position (Block.getType reads this).
	public Material getType(int x, int y, int z) {
		Material m = blocks.get(new Pos(x, y, z));
		return m != null ? m : defaultType(y);
	}

	// Sets the block type, resetting its data (Block.setType writes this).
	public void setType(int x, int y, int z, Material type) {
		if (y < getMinHeight() || y >= getMaxHeight()) return;
		Pos p = new Pos(x, y, z);
		blocks.put(p, type);
		if (emission(type) > 0) lightSources.put(p, emission(type));
		else lightSources.remove(p);
		blockData.remove(p);
		skullOwners.remove(p);
		if (y > highestSetY) highestSetY = y;
	}

	// A copy of the block data stored at a position, else the default for its type (Block.getBlockData reads this).
	public BlockData getBlockData(int x, int y, int z) {
		BlockData data = blockData.get(new Pos(x, y, z));
		return data != null ? data.clone() : getType(x, y, z).createBlockData();
	}

	public void setBlockData(int x, int y, int z, BlockData data) {
		if (getType(x, y, z) != data.getMaterial()) setType(x, y, z, data.getMaterial());
		blockData.put(new Pos(x, y, z), data.clone());
	}

	// server side: owner of a player head placed at a position (Skull state reads/writes this).
	public OfflinePlayer getSkullOwnerAt(int x, int y, int z) {
		return skullOwners.get(new Pos(x, y, z));
	}

	public void setSkullOwnerAt(int x, int y, int z, OfflinePlayer owner) {
		if (owner == null) skullOwners.remove(new Pos(x, y, z));
		else skullOwners.put(new Pos(x, y, z), owner);
	}

	// server side: whether an entity moves through a block of this type (air, liquids, plants, torches...).
	public static boolean isPassable(Material m) {
		if (isAir(m)) return true;
		String n = m.name();
		return m == Material.WATER || m == Material.LAVA || m == Material.FIRE || m == Material.SOUL_FIRE
			|| n.endsWith("TORCH") || n.endsWith("_SAPLING") || n.endsWith("_TULIP") || n.endsWith("GRASS") && m != Material.GRASS_BLOCK
			|| n.endsWith("FERN") || m == Material.DEAD_BUSH || m == Material.VINE || m == Material.COBWEB || m == Material.KELP
			|| m == Material.WHEAT || m == Material.SWEET_BERRY_BUSH || m == Material.DANDELION || m == Material.POPPY
			|| m == Material.ALLIUM || m == Material.AZURE_BLUET || m == Material.BLUE_ORCHID || m == Material.CORNFLOWER
			|| m == Material.OXEYE_DAISY || m == Material.LILY_OF_THE_VALLEY || m == Material.WITHER_ROSE || m == Material.LILAC
			|| m == Material.PEONY || m == Material.ROSE_BUSH || m == Material.SUNFLOWER || m == Material.BROWN_MUSHROOM
			|| m == Material.RED_MUSHROOM || m == Material.STONE_BUTTON || m == Material.TRIPWIRE_HOOK;
	}

	private static boolean isAir(Material m) {
		return m == Material.AIR || m == Material.CAVE_AIR || m == Material.VOID_AIR;
	}

	// Y of the highest non-air block in the column (min height if the column is empty).
	public int getHighestBlockYAt(int x, int z) {
		int top = Math.min(getMaxHeight() - 1, Math.max(highestSetY, environment == Environment.NETHER ? 127 : 64));
		for (int y = top; y > getMinHeight(); y--) {
			if (!isAir(getType(x, y, z))) return y;
		}
		return getMinHeight();
	}

	public int getHighestBlockYAt(Location l) {
		return getHighestBlockYAt(l.getBlockX(), l.getBlockZ());
	}

	public Block getHighestBlockAt(int x, int z) {
		return getBlockAt(x, getHighestBlockYAt(x, z), z);
	}

	public Block getHighestBlockAt(Location l) {
		return getHighestBlockAt(l.getBlockX(), l.getBlockZ());
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, getHighestBlockYAt(0, 0) + 1, 0.5);
	}

	// ---- biomes

	public Biome getBiome(int x, int y, int z) {
		return getBiome(x, z);
	}

	public Biome getBiome(int x, int z) {
		for (int i = biomeAreas.size() - 1; i >= 0; i--) {
			if (biomeAreas.get(i).contains(x, z)) return biomeAreas.get(i).biome();
		}
		return defaultBiome;
	}

	// server side: sets the biome of the rectangle x1..x2, z1..z2 (all heights).
	public void setBiome(int x1, int z1, int x2, int z2, Biome biome) {
		biomeAreas.add(new BiomeArea(x1, z1, x2, z2, biome));
	}

	// ---- light

	private static int emission(Material m) {
		return switch (m) {
			case GLOWSTONE, SEA_LANTERN, JACK_O_LANTERN, LANTERN, LAVA, CAMPFIRE, FIRE -> 15;
			case TORCH, WALL_TORCH, END_ROD -> 14;
			case SOUL_CAMPFIRE, SOUL_FIRE -> 10;
			case REDSTONE_TORCH -> 7;
			case MAGMA_BLOCK -> 3;
			default -> 0;
		};
	}

	private static boolean letsSkyLightThrough(Material m) {
		return isAir(m) || m.name().contains("GLASS") || m == Material.TORCH || m == Material.WALL_TORCH
			|| m == Material.REDSTONE_TORCH || m == Material.GRASS || m == Material.FERN || m == Material.VINE;
	}

	// Sky light: 15 under open sky (leaves, water and ice dim it by 1 each), 0 under other blocks;
	// none in the nether and the end.
	public int getSkyLightAt(int x, int y, int z) {
		if (environment != Environment.NORMAL) return 0;
		int level = 15;
		int top = getHighestBlockYAt(x, z);
		for (int yy = y + 1; yy <= top && level > 0; yy++) {
			Material m = getType(x, yy, z);
			if (letsSkyLightThrough(m)) continue;
			if (m.name().endsWith("_LEAVES") || m == Material.WATER || m.name().endsWith("ICE") || m == Material.COBWEB) level--;
			else level = 0;
		}
		return level;
	}

	// Block light: the brightest placed light source within reach (its emission less the taxicab distance).
	public int getBlockLightAt(int x, int y, int z) {
		int level = 0;
		for (Map.Entry<Pos, Integer> e : lightSources.entrySet()) {
			int em = e.getValue();
			if (em <= level) continue;
			Pos p = e.getKey();
			if (blockData.get(p) instanceof Campfire c && !c.isLit()) continue;
			int d = Math.abs(p.x - x) + Math.abs(p.y - y) + Math.abs(p.z - z);
			level = Math.max(level, em - d);
		}
		return level;
	}

	// How much the sky light is lowered by the time of day (0 by day, 11 at night) and by storms.
	public int getSkyDarkening() {
		int t = (int) time, d;
		if (t < 12000) d = 0;
		else if (t < 13800) d = (t - 12000) * 11 / 1800;
		else if (t < 22200) d = 11;
		else d = (24000 - t) * 11 / 1800;
		if (storm && d < 3) d = 3;
		return d;
	}

	// ---- entities

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public List<LivingEntity> getLivingEntities() {
		List<LivingEntity> list = new ArrayList<>();
		for (Entity e : entities) if (e instanceof LivingEntity le) list.add(le);
		return list;
	}

	// server side: puts an entity in this world's list (Entities.create and Player do this).
	public void addEntity(Entity e) {
		if (!entities.contains(e)) entities.add(e);
	}

	// server side: takes an entity out of the list (Entity.remove and teleports do this).
	public void removeEntity(Entity e) {
		entities.remove(e);
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		return Entities.spawn(loc, type, SpawnReason.CUSTOM);
	}

	public <T extends Entity> T spawn(Location loc, Class<T> clazz) {
		return clazz.cast(Entities.spawn(loc, Entities.typeOf(clazz), SpawnReason.CUSTOM));
	}

	// An arrow at loc flying along direction at speed, scattered by spread.
	public Arrow spawnArrow(Location loc, Vector direction, float speed, float spread) {
		Arrow arrow = (Arrow) Entities.create(EntityType.ARROW, loc);
		Vector v = direction.clone().normalize();
		v.add(new Vector(random.nextGaussian(), random.nextGaussian(), random.nextGaussian()).multiply(0.0075 * spread));
		arrow.setVelocity(v.multiply(speed));
		return arrow;
	}

	public void dropItemNaturally(Location loc, ItemStack item) {
		if (item == null || item.getType() == Material.AIR) return;
		drops.add(new Drop(loc.clone(), new ItemStack(item)));
	}

	// Damages living entities within 2·power blocks; breaks blocks in a sphere of radius power if asked.
	public boolean createExplosion(Location loc, float power, boolean setFire, boolean breakBlocks) {
		explosions.add(loc.clone());
		double reach = 2 * power;
		for (LivingEntity le : getLivingEntities()) {
			double d = le.getLocation().distance(loc);
			if (d >= reach || le.isDead()) continue;
			double impact = 1 - d / reach;
			le.damage((impact * impact + impact) / 2 * 7 * reach + 1, null, DamageCause.BLOCK_EXPLOSION);
			if (setFire) le.setFireTicks(Math.max(le.getFireTicks(), 100));
		}
		if (breakBlocks) {
			int r = (int) Math.ceil(power);
			for (int x = -r; x <= r; x++)
				for (int y = -r; y <= r; y++)
					for (int z = -r; z <= r; z++)
						if (x * x + y * y + z * z <= power * power) {
							Block b = getBlockAt(loc.getBlockX() + x, loc.getBlockY() + y, loc.getBlockZ() + z);
							if (b.getType() != Material.BEDROCK && !isAir(b.getType())) b.setType(Material.AIR);
						}
		}
		return true;
	}

	// Particles are only seen, not recorded.
	public <T> void spawnParticle(Particle particle, double x, double y, double z, int count, double offX, double offY, double offZ, T data) {
	}

	public void spawnParticle(Particle particle, Location loc, int count, double offX, double offY, double offZ, double extra) {
	}

	public <T> void spawnParticle(Particle particle, Location loc, int count, double offX, double offY, double offZ, double extra, T data) {
	}

	// Sounds are kept in `sounds` (the last 1000) so tests can tell a sound was played.
	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		if (sounds.size() > 1000) sounds.remove(0);
	}

	// ---- ticking

	// server side: one game tick: the clock, then every entity (age, fire, effects, cooldowns, motion,
	// clouds); what expires is removed.
	public void tick() {
		time = (time + 1) % 24000;
		for (Entity e : getEntities()) {
			if (e.isValid()) e.tick();
		}
	}

	@Override
	public String toString() {
		return "World{" + name + "}";
	}
}
