// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final DamageCause cause;
	private double damage;
	private boolean cancel;

	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		super(damagee);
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

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public enum DamageCause {
		BLOCK_EXPLOSION,
		CONTACT,
		CRAMMING,
		CUSTOM,
		DRAGON_BREATH,
		DROWNING,
		ENTITY_ATTACK,
		ENTITY_EXPLOSION,
		ENTITY_SWEEP_ATTACK,
		FALL,
		FALLING_BLOCK,
		FIRE,
		FIRE_TICK,
		FLY_INTO_WALL,
		HOT_FLOOR,
		LAVA,
		LIGHTNING,
		MAGIC,
		POISON,
		PROJECTILE,
		STARVATION,
		SUFFOCATION,
		SUICIDE,
		THORNS,
		VOID,
		WITHER;
	}
}
