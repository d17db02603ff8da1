// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.util.Vector;

// Flies by its velocity (gravity 0.05, drag 0.99 a tick); the first entity or solid block on its
// path is hit: ProjectileHitEvent, then an entity takes ceil(speed · damage) from the arrow.
public class AbstractArrow extends Projectile {
	public enum PickupStatus {
		DISALLOWED, ALLOWED
	}

	private double damage = 2;
	private int knockbackStrength;
	private int pierceLevel;
	private boolean critical;
	private PickupStatus pickupStatus = PickupStatus.ALLOWED;
	private boolean inGround;
	private int ticksInGround;
	private final Set<Entity> pierced = new HashSet<>();
	private static final Random random = new Random();

	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
	public int getKnockbackStrength() { return knockbackStrength; }
	public void setKnockbackStrength(int k) { knockbackStrength = k; }
	public int getPierceLevel() { return pierceLevel; }
	public void setPierceLevel(int level) { pierceLevel = level; }
	public void setCritical(boolean critical) { this.critical = critical; }
	public PickupStatus getPickupStatus() { return pickupStatus; }
	public void setPickupStatus(PickupStatus status) { pickupStatus = status; }
	public boolean isInBlock() { return inGround; }

	@Override
	protected double gravityPerTick() { return 0.05; }

	@Override
	protected double dragPerTick() { return 0.99; }

	@Override
	protected void move() {
		if (inGround) {
			if (++ticksInGround >= 1200) remove();
			return;
		}
		Vector v = getVelocity();
		if (v.lengthSquared() == 0) return;
		Location from = getLocation();
		World w = getWorld();
		// first solid block along the path
		double tBlock = 2;
		Block hitBlock = null;
		int steps = Math.max(1, (int) Math.ceil(v.length() / 0.25));
		for (int i = 1; i <= steps; i++) {
			Location at = from.clone().add(v.clone().multiply((double) i / steps));
			Block b = at.getBlock();
			if (!World.isPassable(b.getType())) {
				tBlock = (double) (i - 1) / steps;
				hitBlock = b;
				break;
			}
		}
		// nearest living entity whose box the path crosses before that
		LivingEntity hit = null;
		double tHit = tBlock;
		for (LivingEntity le : w.getLivingEntities()) {
			if (!le.isValid() || pierced.contains(le) || le == getShooter() && getTicksLived() < 5) continue;
			double t = crossing(from, v, le);
			if (t >= 0 && t < tHit) {
				tHit = t;
				hit = le;
			}
		}
		if (hit != null) {
			double speed = v.length();
			Bukkit.getPluginManager().callEvent(new ProjectileHitEvent(this));
			double dmg = Math.ceil(speed * damage);
			if (critical) dmg += random.nextInt((int) dmg / 2 + 2);
			if (getFireTicks() > 0) hit.setFireTicks(Math.max(hit.getFireTicks(), 100));
			hit.damage(dmg, this);
			hitEntity(hit);
			pierced.add(hit);
			if (pierced.size() > pierceLevel || !isValid()) {
				remove();
				return;
			}
		}
		if (hitBlock != null) {
			teleport(from.add(v.clone().multiply(tBlock)));
			setVelocity(new Vector());
			inGround = true;
			Bukkit.getPluginManager().callEvent(new ProjectileHitEvent(this));
			return;
		}
		super.move();
	}

	// server side: what else hitting an entity does (arrows pass on their effects).
	protected void hitEntity(LivingEntity target) {
	}

	// Where (0..1 of the step) the step from + v first enters the entity's box, or -1.
	private static double crossing(Location from, Vector v, LivingEntity e) {
		Location l = e.getLocation();
		double hw = e.getWidth() / 2 + 0.25;
		double[] lo = { l.getX() - hw, l.getY() - 0.25, l.getZ() - hw };
		double[] hi = { l.getX() + hw, l.getY() + e.getHeight() + 0.25, l.getZ() + hw };
		double[] o = { from.getX(), from.getY(), from.getZ() };
		double[] d = { v.getX(), v.getY(), v.getZ() };
		double tMin = 0, tMax = 1;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1e-9) {
				if (o[i] < lo[i] || o[i] > hi[i]) return -1;
				continue;
			}
			double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
			tMin = Math.max(tMin, Math.min(t1, t2));
			tMax = Math.min(tMax, Math.max(t1, t2));
			if (tMin > tMax) return -1;
		}
		return tMin;
	}
}
