// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.inventory.AbstractHorseInventory;
import org.bukkit.inventory.HorseInventory;

public class Horse extends AbstractHorse {
	@Override
	public HorseInventory getInventory() {
		return (HorseInventory) super.getInventory();
	}

	@Override
	protected AbstractHorseInventory newInventory() {
		return new HorseInventory();
	}

	@Override
	protected double defaultAttributeValue(Attribute a) {
		// Fixed at 22; real horses get a random maximum health.
		return a == Attribute.GENERIC_MAX_HEALTH ? 22 : super.defaultAttributeValue(a);
	}
}
