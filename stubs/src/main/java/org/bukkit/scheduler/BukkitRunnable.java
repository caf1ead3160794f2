// Stand-in of the Minecraft server API (see README): a task that can schedule and cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private int id = -1;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		id = plugin.getServer().getScheduler().schedule(this, delay, period);
	}

	/**
	 * Before scheduling this cancels nothing; Bukkit throws IllegalStateException.
	 */
	public void cancel() {
		Bukkit.getServer().getScheduler().cancel(id);
	}
}
