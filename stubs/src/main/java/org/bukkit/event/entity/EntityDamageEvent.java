// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	private final DamageCause cause;
	private double damage;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		super(entity);
		this.cause = cause;
		this.damage = damage;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}

	// No armour or effect modifiers in the stand-in: the final damage is the damage.
	public double getFinalDamage() {
		return damage;
	}

	public enum DamageCause {
		BLOCK_EXPLOSION,
		CUSTOM,
		DROWNING,
		ENTITY_ATTACK,
		FALL,
		FIRE_TICK,
		MAGIC,
		POISON,
		PROJECTILE,
		STARVATION,
		SUFFOCATION,
		VOID,
		WITHER;
	}
}
