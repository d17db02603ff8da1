// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block.data.type;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;

public class Leaves extends BlockData {
	private int distance = 7;

	public Leaves(Material material) {
		super(material);
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
