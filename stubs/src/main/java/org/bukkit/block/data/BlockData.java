// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block.data;

import org.bukkit.Material;
import org.bukkit.block.data.type.Campfire;
import org.bukkit.block.data.type.Leaves;

public class BlockData implements Cloneable {
	private final Material material;

	public BlockData(Material material) {
		this.material = material;
	}

	// server side: the default data of a block type (Leaves for leaves, Campfire for campfires).
	public static BlockData forMaterial(Material m) {
		if (m.name().endsWith("_LEAVES")) return new Leaves(m);
		if (m == Material.CAMPFIRE || m == Material.SOUL_CAMPFIRE) return new Campfire(m);
		return new BlockData(m);
	}

	public Material getMaterial() {
		return material;
	}

	@Override
	public BlockData clone() {
		try {
			return (BlockData) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
