// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.DyeColor;
import org.bukkit.attribute.Attribute;

public class Sheep extends Animals {
	private DyeColor color = DyeColor.WHITE;

	public void setColor(DyeColor color) { this.color = color; }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return a == Attribute.GENERIC_MAX_HEALTH ? 8 : super.defaultAttributeValue(a);
	}
}
