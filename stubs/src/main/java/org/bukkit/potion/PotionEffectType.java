// Stand-in of the Minecraft server API (see README): the potion effects that TNT gives.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, CONFUSION, REGENERATION, BLINDNESS, WITHER
}
