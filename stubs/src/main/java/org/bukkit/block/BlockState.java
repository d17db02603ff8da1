// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

// A snapshot of a block; block is null for a state that lives in an item's meta.
public class BlockState {
	private Material type;
	private final Block block;

	public BlockState(Material type) {
		this.type = type;
		this.block = null;
	}

	public BlockState(Block block) {
		this.type = block.getType();
		this.block = block;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public Block getBlock() {
		return block;
	}

	public Location getLocation() {
		return block == null ? null : block.getLocation();
	}

	public World getWorld() {
		return block == null ? null : block.getLocation().getWorld();
	}

	public boolean update() {
		return update(false);
	}

	// Writes the state's type back to its block; a state without a block has nothing to write.
	public boolean update(boolean force) {
		if (block == null) return true;
		if (block.getType() != type && !force) return false;
		block.setType(type);
		return true;
	}

	// server side: an independent copy (item metas hand out and store copies); subclasses copy their own state.
	public BlockState copy() {
		BlockState s = block == null ? new BlockState(type) : new BlockState(block);
		s.type = type;
		return s;
	}
}
