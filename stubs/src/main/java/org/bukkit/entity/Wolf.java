// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

// A wolf hurt by a living entity (a player too, even for 0 damage) gets angry at it.
public class Wolf extends Animals {
	private boolean angry;

	public boolean isAngry() { return angry; }

	@Override
	protected void damagedBy(LivingEntity attacker) {
		super.damagedBy(attacker);
		angry = true;
	}

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 8;
			case GENERIC_MOVEMENT_SPEED -> 0.3;
			default -> super.defaultAttributeValue(a);
		};
	}

	@Override
	public double getHeight() { return 0.85; }
}
