// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

// An arrow's custom effects go to the entity it hits.
public class Arrow extends AbstractArrow {
	private final List<PotionEffect> customEffects = new ArrayList<>();

	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		return PotionEffect.addCustom(customEffects, effect, overwrite);
	}

	public boolean hasCustomEffect(PotionEffectType type) {
		return customEffects.stream().anyMatch(e -> e.getType() == type);
	}

	@Override
	protected void hitEntity(LivingEntity target) {
		for (PotionEffect e : customEffects) target.addPotionEffect(e);
	}
}
