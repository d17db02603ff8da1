// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Bat extends Mob {
	@Override
	protected double defaultAttributeValue(Attribute a) {
		return a == Attribute.GENERIC_MAX_HEALTH ? 6 : super.defaultAttributeValue(a);
	}

	@Override
	public double getHeight() { return 0.9; }

	@Override
	public double getWidth() { return 0.5; }
}
