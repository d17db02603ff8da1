// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	// The colour of undyed leather.
	public static final Color DEFAULT_LEATHER_COLOR = Color.fromRGB(0xA06540);

	private Color color = DEFAULT_LEATHER_COLOR;

	public Color getColor() {
		return color;
	}

	// null puts back the undyed colour.
	public void setColor(Color color) {
		this.color = color == null ? DEFAULT_LEATHER_COLOR : color;
	}

	@Override
	public LeatherArmorMeta clone() {
		return (LeatherArmorMeta) super.clone();
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && color.equals(((LeatherArmorMeta) o).color);
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + color.hashCode();
	}

	@Override
	String details() {
		return "color=" + color;
	}
}
