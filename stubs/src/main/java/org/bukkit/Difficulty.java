// Stand-in of the Minecraft server API (see README).
package org.bukkit;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public int getValue() {
		return ordinal();
	}
}
