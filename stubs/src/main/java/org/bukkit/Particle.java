// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

public enum Particle {
	DRIP_WATER,
	END_ROD,
	EXPLOSION_LARGE,
	EXPLOSION_NORMAL,
	FIREWORKS_SPARK,
	FLAME,
	HEART,
	SMOKE_NORMAL,
	SUSPENDED,
	REDSTONE;

	// Colour and size of a REDSTONE particle.
	public static class DustOptions {
		private final Color color;
		private final float size;

		public DustOptions(Color color, float size) {
			this.color = color;
			this.size = size;
		}
	}
}
