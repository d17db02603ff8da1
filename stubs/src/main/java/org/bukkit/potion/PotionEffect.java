// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.potion;

// An effect of a type, for a duration in ticks, at an amplifier (0 = level I). Immutable.
public class PotionEffect {
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean particles;
	private final boolean icon;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this(type, duration, amplifier, false, true, true);
	}

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
		this(type, duration, amplifier, ambient, particles, particles);
	}

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.particles = particles;
		this.icon = icon;
	}

	public PotionEffectType getType() { return type; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }

	// server side: the same effect with another duration (used as effects count down).
	public PotionEffect withDuration(int duration) {
		return new PotionEffect(type, duration, amplifier, ambient, particles, icon);
	}

	// server side: the custom-effect lists of potions, arrows and clouds; an effect of a type already
	// present replaces it only with overwrite.
	public static boolean addCustom(java.util.List<PotionEffect> effects, PotionEffect effect, boolean overwrite) {
		for (int i = 0; i < effects.size(); i++) {
			if (effects.get(i).type == effect.type) {
				if (!overwrite) return false;
				effects.set(i, effect);
				return true;
			}
		}
		return effects.add(effect);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PotionEffect e && e.type == type && e.duration == duration && e.amplifier == amplifier
			&& e.ambient == ambient && e.particles == particles && e.icon == icon;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(type, duration, amplifier, ambient, particles, icon);
	}

	@Override
	public String toString() {
		return type + ":" + duration + "t-x" + (amplifier + 1);
	}
}
