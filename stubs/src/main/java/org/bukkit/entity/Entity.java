// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Entity implements CommandSender {
	protected UUID uuid = UUID.randomUUID();
	private EntityType type;
	private Location location;
	private Vector velocity = new Vector();
	private String customName;
	private final Set<String> scoreboardTags = new LinkedHashSet<>();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private int fireTicks = -1;
	private int ticksLived;
	private boolean glowing, silent, invulnerable;
	private boolean gravity = true;
	private boolean removed;
	protected boolean dead;
	// server side: the last EntityEffect played on the entity (visual only in the game).
	public EntityEffect lastEffect;

	// server side: gives a new entity its type and place and puts it in that world's list.
	public void place(EntityType type, Location loc) {
		this.type = type;
		this.location = loc.clone();
		loc.getWorld().addEntity(this);
	}

	public UUID getUniqueId() { return uuid; }
	public EntityType getType() { return type; }

	// A copy: changing it does not move the entity. A removed entity keeps its last place.
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }

	public Vector getVelocity() { return velocity.clone(); }
	public void setVelocity(Vector v) { velocity = v.clone(); }

	public boolean teleport(Location loc) {
		if (removed) return false;
		World from = getWorld();
		location = loc.clone();
		if (from != loc.getWorld()) {
			from.removeEntity(this);
			loc.getWorld().addEntity(this);
		}
		for (Entity p : passengers) p.teleport(loc);
		return true;
	}

	public boolean teleport(Entity target) {
		return teleport(target.getLocation());
	}

	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }

	// The custom name, else the type's name ("Zombified Piglin").
	public String getName() {
		if (customName != null) return customName;
		StringBuilder sb = new StringBuilder();
		for (String w : type.name().split("_")) {
			if (sb.length() > 0) sb.append(' ');
			sb.append(w.charAt(0)).append(w.substring(1).toLowerCase());
		}
		return sb.toString();
	}

	// Only players see messages.
	@Override
	public void sendMessage(String message) {
	}

	// The set itself: tags added here stay on the entity.
	public Set<String> getScoreboardTags() { return scoreboardTags; }

	public boolean addScoreboardTag(String tag) {
		if (scoreboardTags.size() >= 1024) return false;
		return scoreboardTags.add(tag);
	}

	public List<Entity> getPassengers() { return new ArrayList<>(passengers); }

	public boolean addPassenger(Entity passenger) {
		if (passenger == this || passengers.contains(passenger)) return false;
		if (passenger.vehicle != null) passenger.vehicle.removePassenger(passenger);
		passengers.add(passenger);
		passenger.vehicle = this;
		passenger.location = location.clone();
		return true;
	}

	public boolean removePassenger(Entity passenger) {
		if (!passengers.remove(passenger)) return false;
		passenger.vehicle = null;
		return true;
	}

	public boolean eject() {
		if (passengers.isEmpty()) return false;
		for (Entity p : getPassengers()) removePassenger(p);
		return true;
	}

	public Entity getVehicle() { return vehicle; }

	public boolean leaveVehicle() {
		return vehicle != null && vehicle.removePassenger(this);
	}

	// > 0 while burning; counts down each tick.
	public int getFireTicks() { return fireTicks; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }

	public int getTicksLived() { return ticksLived; }
	public boolean isGlowing() { return glowing; }
	public void setGlowing(boolean glowing) { this.glowing = glowing; }
	public void setGravity(boolean gravity) { this.gravity = gravity; }
	public void setSilent(boolean silent) { this.silent = silent; }
	public boolean isInvulnerable() { return invulnerable; }
	public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

	public boolean isDead() { return dead || removed; }
	public boolean isValid() { return !dead && !removed; }

	// Takes the entity out of its world; it still answers getLocation and getWorld.
	public void remove() {
		if (removed) return;
		removed = true;
		eject();
		leaveVehicle();
		getWorld().removeEntity(this);
	}

	// The other entities of the world within x, y, z blocks on each axis.
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : getWorld().getEntities()) {
			if (e == this || !e.isValid()) continue;
			if (Math.abs(e.location.getX() - location.getX()) <= x && Math.abs(e.location.getY() - location.getY()) <= y
				&& Math.abs(e.location.getZ() - location.getZ()) <= z) list.add(e);
		}
		return list;
	}

	public void playEffect(EntityEffect effect) {
		lastEffect = effect;
	}

	// The horizontal direction of the entity's yaw.
	public BlockFace getFacing() {
		int q = Math.floorMod(Math.round(location.getYaw() / 90f), 4);
		return new BlockFace[] { BlockFace.SOUTH, BlockFace.WEST, BlockFace.NORTH, BlockFace.EAST }[q];
	}

	public double getHeight() { return 1.8; }
	public double getWidth() { return 0.6; }

	// server side: one game tick for this entity.
	public void tick() {
		ticksLived++;
		if (fireTicks > 0) burn();
		move();
	}

	// server side: one tick of burning (living entities take fire damage).
	protected void burn() {
		fireTicks--;
	}

	// Moves by the velocity; gravity pulls and drag slows it; a solid block stops it.
	protected void move() {
		if (velocity.lengthSquared() == 0 || vehicle != null) return;
		Location next = location.clone().add(velocity);
		Block b = next.getBlock();
		if (!World.isPassable(b.getType())) {
			if (velocity.getY() < 0 && location.getY() >= b.getY() + 1 - 1e-6) next.setY(b.getY() + 1);
			else next = location.clone();
			location = next;
			velocity = new Vector();
			landed(b);
			return;
		}
		location = next;
		for (Entity p : passengers) p.location = next.clone();
		if (gravity) velocity.setY(velocity.getY() - gravityPerTick());
		velocity.multiply(dragPerTick());
		if (velocity.lengthSquared() < 1e-6) velocity = new Vector();
	}

	protected double gravityPerTick() { return 0.08; }
	protected double dragPerTick() { return 0.98; }

	// server side: called when motion is stopped by a block.
	protected void landed(Block block) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + getName() + "," + uuid + "}";
	}
}
