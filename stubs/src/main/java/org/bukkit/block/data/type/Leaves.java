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
		if (distance < 1 || distance > 7) throw new IllegalArgumentException("Distance must be 1-7: " + distance);
		this.distance = distance;
	}
}
