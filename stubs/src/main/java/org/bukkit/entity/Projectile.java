// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class Projectile extends Entity {
	private LivingEntity shooter;

	// Who shot it (null for none).
	public LivingEntity getShooter() { return shooter; }
	public void setShooter(LivingEntity shooter) { this.shooter = shooter; }

	@Override
	public double getHeight() { return 0.5; }

	@Override
	public double getWidth() { return 0.5; }
}
