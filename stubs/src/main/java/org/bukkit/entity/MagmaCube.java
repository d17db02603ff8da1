// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

// A magma cube of the smallest size (1): fire-immune, with that size's health, damage and box.
public class MagmaCube extends Mob {
	private int size = 1;

	@Override
	protected boolean isFireImmune() { return true; }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 1;
			case GENERIC_ATTACK_DAMAGE -> 2;
			case GENERIC_MOVEMENT_SPEED -> 0.3;
			default -> super.defaultAttributeValue(a);
		};
	}

	@Override
	public double getHeight() { return 0.52 * size; }

	@Override
	public double getWidth() { return 0.52 * size; }
}
