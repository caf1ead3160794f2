// Stand-in of the Minecraft server API (see README): sync tasks, run only when the console advances time.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Server server;
	private final List<long[]> times = new ArrayList<long[]>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long now;
	private int lastId;

	public BukkitScheduler(Server server) {
		this.server = server;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// The plugin is ignored; Bukkit ties the task to it and refuses a disabled one.
		return schedule(task, delay, -1);
	}

	/** Times: {id, next tick, period or -1}. A delay under one tick means the next tick. */
	public int schedule(Runnable task, long delay, long period) {
		times.add(new long[] { ++lastId, now + Math.max(1, delay), period });
		tasks.add(task);
		return lastId;
	}

	public void cancel(int id) {
		for (int i = 0; i < times.size(); i++) {
			if (times.get(i)[0] == id) {
				times.remove(i);
				tasks.remove(i);
				return;
			}
		}
	}

	/** One tick: each task due runs, in the order it was scheduled. */
	public void tick() {
		now++;
		for (long[] t : new ArrayList<long[]>(times)) {
			int i = times.indexOf(t);
			if (i < 0 || t[1] > now) {
				continue;
			}
			Runnable task = tasks.get(i);
			if (t[2] < 0) {
				cancel((int) t[0]);
			} else {
				t[1] += t[2];
			}
			try {
				task.run();
			} catch (RuntimeException e) {
				server.getLogger().log(Level.WARNING, "Task #" + t[0] + " generated an exception", e);
			}
		}
	}
}
