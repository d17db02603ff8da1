// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Ghast extends Mob {
	@Override
	protected boolean isFireImmune() { return true; }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 10;
			case GENERIC_FOLLOW_RANGE -> 100;
			default -> super.defaultAttributeValue(a);
		};
	}

	@Override
	public double getHeight() { return 4; }

	@Override
	public double getWidth() { return 4; }
}
