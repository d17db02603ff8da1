// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

public class ArmorStand extends LivingEntity {
	private boolean arms, small, marker;
	private boolean basePlate = true;
	private boolean visible = true;

	public boolean hasArms() { return arms; }
	public void setArms(boolean arms) { this.arms = arms; }
	public boolean hasBasePlate() { return basePlate; }
	public void setBasePlate(boolean basePlate) { this.basePlate = basePlate; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public boolean isSmall() { return small; }
	public void setSmall(boolean small) { this.small = small; }
	public boolean isMarker() { return marker; }
	public void setMarker(boolean marker) { this.marker = marker; }

	@Override
	public double getHeight() { return small ? 0.9875 : 1.975; }

	@Override
	public double getWidth() { return small ? 0.25 : 0.5; }
}
