// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block.data.type;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Campfire extends BlockData {
	private boolean lit = true;

	public Campfire(Material material) {
		super(material);
	}

	public boolean isLit() { return lit; }
}
