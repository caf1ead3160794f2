// Stand-in of the Minecraft server API (see README): static access to the one running stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	private static Server server;

	/**
	 * Can be replaced any number of times, whereas Bukkit refuses a second server.
	 */
	public static void setServer(Server s) {
		server = s;
	}

	public static Server getServer() {
		return server;
	}

	public static Logger getLogger() {
		return server.getLogger();
	}

	public static String getVersion() {
		return server.getVersion();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	/**
	 * The owner is ignored here, while Bukkit makes it the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
