// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Zombie extends Monster {
	private boolean baby;

	public void setBaby() { baby = true; }
	public void setAdult() { baby = false; }

	@Override
	protected boolean isUndead() { return true; }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_ATTACK_DAMAGE -> 3;
			case GENERIC_MOVEMENT_SPEED -> 0.23;
			case GENERIC_FOLLOW_RANGE -> 35;
			case GENERIC_ARMOR -> 2;
			default -> super.defaultAttributeValue(a);
		};
	}

	@Override
	public double getHeight() { return baby ? 0.975 : 1.95; }
}
