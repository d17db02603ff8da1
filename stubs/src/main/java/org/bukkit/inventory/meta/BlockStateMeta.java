// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.block.Banner;
import org.bukkit.block.BlockState;

// The meta of an item that carries a block's state; a shield's is a Banner.
public class BlockStateMeta extends ItemMeta {
	private final BlockState blank;
	private BlockState state;

	// blank: the state handed out while none is stored (a Banner for a shield)
	public BlockStateMeta(BlockState blank) {
		this.blank = blank;
	}

	// A copy: changes reach the item through setBlockState and setItemMeta.
	public BlockState getBlockState() {
		return (state != null ? state : blank).copy();
	}

	public void setBlockState(BlockState state) {
		if (state != null && blank instanceof Banner && !(state instanceof Banner))
			throw new IllegalArgumentException("This item takes a Banner state, not " + state.getClass().getSimpleName());
		this.state = state == null ? null : state.copy();
	}

	@Override
	public BlockStateMeta clone() {
		BlockStateMeta c = (BlockStateMeta) super.clone();
		c.state = state == null ? null : state.copy();
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(state, ((BlockStateMeta) o).state);
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + Objects.hashCode(state);
	}

	@Override
	String details() {
		return "state=" + state;
	}
}
