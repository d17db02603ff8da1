// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Vex extends Monster {
	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 14;
			case GENERIC_ATTACK_DAMAGE -> 4;
			default -> super.defaultAttributeValue(a);
		};
	}
}
