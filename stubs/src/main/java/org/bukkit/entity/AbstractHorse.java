// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.inventory.AbstractHorseInventory;

public class AbstractHorse extends Animals {
	private boolean tamed;
	private AbstractHorseInventory inventory;

	public boolean isTamed() { return tamed; }
	public void setTamed(boolean tamed) { this.tamed = tamed; }

	public AbstractHorseInventory getInventory() {
		if (inventory == null) inventory = newInventory();
		return inventory;
	}

	protected AbstractHorseInventory newInventory() {
		return new AbstractHorseInventory();
	}

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 15;
			case GENERIC_MOVEMENT_SPEED -> 0.2;
			default -> super.defaultAttributeValue(a);
		};
	}

	@Override
	public double getHeight() { return 1.6; }

	/**
	 * 1.4 rounds up the game's horse width of about 1.3965 blocks.
	 */
	@Override
	public double getWidth() { return 1.4; }
}
