// Stand-in of the Minecraft server API (see README): a velocity; its operations change it and return it.
package org.bukkit.util;

import org.bukkit.Location;

public class Vector {
	private double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector zero() {
		x = y = z = 0;
		return this;
	}

	@Override
	public Vector clone() {
		return new Vector(x, y, z);
	}

	@Override
	public String toString() {
		return Location.fmt(x) + " " + Location.fmt(y) + " " + Location.fmt(z);
	}
}
