// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.util;

public class Vector {
	private double x, y, z;

	public Vector() {
	}

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector setY(double y) { this.y = y; return this; }

	public Vector add(Vector v) {
		x += v.x; y += v.y; z += v.z;
		return this;
	}

	public Vector multiply(double m) {
		x *= m; y *= m; z *= m;
		return this;
	}

	public double length() {
		return Math.sqrt(lengthSquared());
	}

	public double lengthSquared() {
		return x * x + y * y + z * z;
	}

	public Vector normalize() {
		double l = length();
		// A zero vector stays zero here; Bukkit's normalize divides anyway and gives NaN
		// components.
		if (l > 0) multiply(1 / l);
		return this;
	}

	@Override
	public Vector clone() {
		return new Vector(x, y, z);
	}

	@Override
	public boolean equals(Object o) {
		// Components must match exactly here; Bukkit's equals allows a tiny epsilon.
		return o instanceof Vector v && v.x == x && v.y == y && v.z == z;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) * 31 * 31 + Double.hashCode(y) * 31 + Double.hashCode(z);
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
