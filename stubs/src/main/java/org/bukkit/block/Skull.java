// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;

// The state of a player head; update() writes the owner back to the head block.
public class Skull extends BlockState {
	private OfflinePlayer owner;

	public Skull(Material type) {
		super(type);
	}

	// server side: the state of the head at this block, with its stored owner.
	public Skull(Block block) {
		super(block);
		owner = block.getWorld().getSkullOwnerAt(block.getX(), block.getY(), block.getZ());
	}

	public OfflinePlayer getOwningPlayer() { return owner; }
	public void setOwningPlayer(OfflinePlayer owner) { this.owner = owner; }

	@Override
	public boolean update(boolean force) {
		if (!super.update(force)) return false;
		Block b = getBlock();
		if (b != null && b.getType() == Material.PLAYER_HEAD) b.getWorld().setSkullOwnerAt(b.getX(), b.getY(), b.getZ(), owner);
		return true;
	}

	@Override
	public BlockState copy() {
		Skull s = getBlock() == null ? new Skull(getType()) : new Skull(getBlock());
		s.setType(getType());
		s.owner = owner;
		return s;
	}
}
