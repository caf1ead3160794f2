// Stand-in of the Minecraft server API (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * No quit message, unlike Bukkit's (Player, String) constructor.
	 */
	public PlayerQuitEvent(Player player) {
		super(player);
	}
}
