// Stand-in of the Minecraft server API (see README): a position in a world, with yaw and pitch.
package org.bukkit;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private double x, y, z;
	/**
	 * Yaw and pitch are fixed here, whereas Bukkit's Location has setters for them.
	 */
	private final float yaw, pitch;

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

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Location add(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
		return this;
	}

	/** The unit vector the yaw and pitch (in degrees) look along; yaw 0 looks to +Z, yaw -90 to +X. */
	public Vector getDirection() {
		double ya = Math.toRadians(yaw), pi = Math.toRadians(pitch);
		return new Vector(-Math.sin(ya) * Math.cos(pi), -Math.sin(pi), Math.cos(ya) * Math.cos(pi));
	}

	/**
	 * Worlds are not compared here, while Bukkit throws when they differ.
	 */
	public double distance(Location o) {
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public String toString() {
		// A short form the tests match on, unlike Bukkit's Location{world=...} text; yaw and pitch
		// appear only when either is non-zero, as in 0.5 64 0.5 yaw -90 pitch 10.
		return fmt(x) + " " + fmt(y) + " " + fmt(z) + (yaw != 0 || pitch != 0 ? " yaw " + fmt(yaw) + " pitch " + fmt(pitch) : "");
	}

	public static String fmt(double d) {
		return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(d);
	}
}
