// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
	/**
	 * No base potion type is kept here, unlike Bukkit's PotionMeta; only the colour and custom
	 * effects are stored and compared.
	 */
	private Color color;
	private ArrayList<PotionEffect> effects = new ArrayList<>();

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public List<PotionEffect> getCustomEffects() {
		return new ArrayList<>(effects);
	}

	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		return PotionEffect.addCustom(effects, effect, overwrite);
	}

	@Override
	public PotionMeta clone() {
		PotionMeta c = (PotionMeta) super.clone();
		c.effects = new ArrayList<>(effects);
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(color, ((PotionMeta) o).color) && effects.equals(((PotionMeta) o).effects);
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + effects.size();
	}

	@Override
	String details() {
		return "color=" + color + " effects=" + effects;
	}
}
