// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() { return world; }
	public void setWorld(World world) { this.world = world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public void setZ(double z) { this.z = z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setPitch(float pitch) { this.pitch = pitch; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }

	public Block getBlock() {
		return world.getBlockAt(this);
	}

	public Location add(double dx, double dy, double dz) {
		x += dx; y += dy; z += dz;
		return this;
	}

	public Location add(Vector v) {
		return add(v.getX(), v.getY(), v.getZ());
	}

	public double distanceSquared(Location l) {
		// Bukkit throws when either location has a null world, but this stub measures the distance
		// between two locations whose worlds are both null.
		if (l.world != world) throw new IllegalArgumentException("Cannot measure distance between worlds");
		return (x - l.x) * (x - l.x) + (y - l.y) * (y - l.y) + (z - l.z) * (z - l.z);
	}

	public double distance(Location l) {
		return Math.sqrt(distanceSquared(l));
	}

	// Unit vector the yaw/pitch look along (yaw 0 = south, +z; pitch 90 = down).
	public Vector getDirection() {
		double yr = Math.toRadians(yaw), pr = Math.toRadians(pitch);
		double h = Math.cos(pr);
		return new Vector(-h * Math.sin(yr), -Math.sin(pr), h * Math.cos(yr));
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public boolean equals(Object o) {
		// Coordinates are compared with ==, so 0.0 and -0.0 count as equal and NaN never does,
		// whereas Bukkit compares their bit patterns.
		return o instanceof Location l && l.world == world && l.x == x && l.y == y && l.z == z
			&& l.yaw == yaw && l.pitch == pitch;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		return "Location{world=" + (world == null ? null : world.getName()) + ",x=" + x + ",y=" + y + ",z=" + z
			+ ",yaw=" + yaw + ",pitch=" + pitch + "}";
	}
}
