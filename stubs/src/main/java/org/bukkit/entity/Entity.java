// Stand-in of the Minecraft server API (see README): an entity with a location, velocity, custom name and fire ticks.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private final World world;
	private final int id;
	private final EntityType type;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;
	private boolean customNameVisible;
	private int fireTicks;

	public Entity(World world, int id, EntityType type, Location location) {
		this.world = world;
		this.id = id;
		this.type = type;
		this.location = location.clone();
	}

	public World getWorld() {
		return world;
	}

	public int getEntityId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location to) {
		location = to.clone();
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	public void setVelocity(Vector v) {
		velocity = v.clone();
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	/** The other entities in the box of these half sizes around this one. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		// Only positions are compared, whereas the game tests whether hit boxes grown by these
		// sizes overlap, so large entities are found from farther away there.
		for (Entity e : world.getEntities()) {
			Location l = e.location;
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y
					&& Math.abs(l.getZ() - location.getZ()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	@Override
	public String toString() {
		return "at " + location + " velocity " + velocity
				+ (customName == null ? "" : " name " + customName + (customNameVisible ? " (shown)" : " (hidden)"));
	}
}
