// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.DyeColor;
import org.bukkit.attribute.Attribute;

public class Sheep extends Animals {
	private DyeColor color = DyeColor.WHITE;
	private boolean sheared;

	public DyeColor getColor() { return color; }
	public void setColor(DyeColor color) { this.color = color; }
	public boolean isSheared() { return sheared; }
	public void setSheared(boolean sheared) { this.sheared = sheared; }

	@Override
	protected double defaultAttributeValue(Attribute a) {
		return a == Attribute.GENERIC_MAX_HEALTH ? 8 : super.defaultAttributeValue(a);
	}
}
