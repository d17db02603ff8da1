// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PotionMeta extends ItemMeta {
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

	// An effect of a type already present replaces it only with overwrite.
	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		int i = indexOf(effect.getType());
		if (i < 0) return effects.add(effect);
		if (!overwrite) return false;
		effects.set(i, effect);
		return true;
	}

	private int indexOf(PotionEffectType type) {
		for (int i = 0; i < effects.size(); i++)
			if (effects.get(i).getType() == type) return i;
		return -1;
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
