// Stand-in of the Minecraft server API (see README): primed TNT; the world lowers its fuse each tick.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class TNTPrimed extends Entity {
	private int fuseTicks = 80;

	public TNTPrimed(World world, int id, Location location) {
		super(world, id, EntityType.PRIMED_TNT, location);
	}

	public int getFuseTicks() {
		return fuseTicks;
	}

	public void setFuseTicks(int ticks) {
		fuseTicks = ticks;
	}

	@Override
	public String toString() {
		return super.toString() + " fuse " + fuseTicks;
	}
}
