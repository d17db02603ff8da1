// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Spider extends Monster {
	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 16;
			case GENERIC_MOVEMENT_SPEED -> 0.3;
			default -> super.defaultAttributeValue(a);
		};
	}

	@Override
	public double getHeight() { return 0.9; }

	@Override
	public double getWidth() { return 1.4; }
}
