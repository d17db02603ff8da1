// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Blaze extends Monster {
	@Override
	protected boolean isFireImmune() { return true; }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_ATTACK_DAMAGE -> 6;
			case GENERIC_FOLLOW_RANGE -> 48;
			default -> super.defaultAttributeValue(a);
		};
	}
}
