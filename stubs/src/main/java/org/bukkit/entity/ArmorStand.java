// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class ArmorStand extends LivingEntity {
	private boolean arms, small;
	private boolean basePlate = true;
	private boolean visible = true;

	/**
	 * These only store flags; Bukkit's setters change how the stand looks.
	 */
	public void setArms(boolean arms) { this.arms = arms; }
	public void setBasePlate(boolean basePlate) { this.basePlate = basePlate; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setSmall(boolean small) { this.small = small; }

	@Override
	public double getHeight() { return small ? 0.9875 : 1.975; }

	@Override
	public double getWidth() { return small ? 0.25 : 0.5; }
}
