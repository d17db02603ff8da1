// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class PigZombie extends Zombie {
	private int anger;

	public void setAngry(boolean angry) { anger = angry ? 400 : 0; }

	@Override
	protected boolean isFireImmune() { return true; }

	@Override
	protected void damagedBy(LivingEntity attacker) {
		super.damagedBy(attacker);
		setAngry(true);
	}

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return a == Attribute.GENERIC_ATTACK_DAMAGE ? 5 : super.defaultAttributeValue(a);
	}
}
