// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.potion;

public enum PotionEffectType {
	ABSORPTION,
	BLINDNESS,
	CONFUSION,
	DAMAGE_RESISTANCE,
	DOLPHINS_GRACE,
	FAST_DIGGING,
	FIRE_RESISTANCE,
	GLOWING,
	HARM,
	HEAL,
	HUNGER,
	INCREASE_DAMAGE,
	INVISIBILITY,
	JUMP,
	LEVITATION,
	NIGHT_VISION,
	POISON,
	REGENERATION,
	SATURATION,
	SLOW,
	SLOW_DIGGING,
	SLOW_FALLING,
	SPEED,
	WATER_BREATHING,
	WITHER;

	// Instant effects act once when added (health, harm, saturation).
	public boolean isInstant() {
		return this == HEAL || this == HARM || this == SATURATION;
	}
}
