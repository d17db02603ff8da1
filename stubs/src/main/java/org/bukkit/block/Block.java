// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

// A view of one position of a world; type, data, biome and light live in the World.
public class Block {
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type);
	}

	public BlockData getBlockData() {
		return world.getBlockData(x, y, z);
	}

	public void setBlockData(BlockData data) {
		world.setBlockData(x, y, z, data);
	}

	public BlockState getState() {
		if (getType() == Material.PLAYER_HEAD) return new Skull(this);
		return new BlockState(this);
	}

	public Biome getBiome() {
		return world.getBiome(x, y, z);
	}

	// Combined light: block light, or sky light lowered by night and storms.
	public byte getLightLevel() {
		return (byte) Math.max(getLightFromBlocks(), getLightFromSky() - world.getSkyDarkening());
	}

	public byte getLightFromSky() {
		return (byte) world.getSkyLightAt(x, y, z);
	}

	public byte getLightFromBlocks() {
		return (byte) world.getBlockLightAt(x, y, z);
	}

	public boolean isLiquid() {
		Material t = getType();
		return t == Material.WATER || t == Material.LAVA;
	}

	public boolean isEmpty() {
		Material t = getType();
		return t == Material.AIR || t == Material.CAVE_AIR || t == Material.VOID_AIR;
	}

	// Turns the block into air and drops it as an item (air and liquids drop nothing).
	public boolean breakNaturally() {
		Material t = getType();
		if (isEmpty()) return false;
		setType(Material.AIR);
		if (!isLiquid(t) && t != Material.FIRE && t != Material.SOUL_FIRE)
			world.dropItemNaturally(getLocation().add(0.5, 0.5, 0.5), new ItemStack(t == Material.WALL_TORCH ? Material.TORCH : t));
		return true;
	}

	private static boolean isLiquid(Material t) {
		return t == Material.WATER || t == Material.LAVA;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Block b && b.world == world && b.x == x && b.y == y && b.z == z;
	}

	@Override
	public int hashCode() {
		return ((x * 31 + y) * 31 + z) * 31 + System.identityHashCode(world);
	}

	@Override
	public String toString() {
		return "Block{" + world.getName() + "," + x + "," + y + "," + z + "," + getType() + "}";
	}
}
