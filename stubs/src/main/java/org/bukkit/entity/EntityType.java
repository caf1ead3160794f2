// Stand-in of the Minecraft server API (see README).
package org.bukkit.entity;

public enum EntityType {
	PRIMED_TNT, PLAYER
}
