// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class PigZombie extends Zombie {
	@Override
	protected boolean isFireImmune() { return true; }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return a == Attribute.GENERIC_ATTACK_DAMAGE ? 5 : super.defaultAttributeValue(a);
	}
}
