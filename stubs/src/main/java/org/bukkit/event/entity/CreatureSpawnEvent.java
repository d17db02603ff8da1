// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;

public class CreatureSpawnEvent extends EntityEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	private final SpawnReason spawnReason;
	private boolean cancel;

	public CreatureSpawnEvent(LivingEntity spawnee, SpawnReason spawnReason) {
		super(spawnee);
		this.spawnReason = spawnReason;
	}

	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) entity;
	}

	public SpawnReason getSpawnReason() {
		return spawnReason;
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

	public enum SpawnReason {
		NATURAL,
		DEFAULT,
		BREEDING,
		COMMAND,
		CUSTOM,
		SPAWNER,
		EGG,
		SPAWNER_EGG,
		JOCKEY,
		MOUNT,
		LIGHTNING,
		REINFORCEMENTS,
		VILLAGE_DEFENSE,
		NETHER_PORTAL,
		SLIME_SPLIT;
	}
}
