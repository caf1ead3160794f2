// Stand-in of the Minecraft server API (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	/**
	 * No join message, unlike Bukkit's (Player, String) constructor.
	 */
	public PlayerJoinEvent(Player player) {
		super(player);
	}
}
