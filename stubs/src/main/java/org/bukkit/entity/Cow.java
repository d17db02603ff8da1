// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Cow extends Animals {
	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 10;
			case GENERIC_ATTACK_DAMAGE -> 2;
			default -> super.defaultAttributeValue(a);
		};
	}
}
