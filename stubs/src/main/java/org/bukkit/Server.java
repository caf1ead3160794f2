// Stand-in of the Minecraft server (see README): its version, players, world, plug-ins, scheduler, logs and commands.
package org.bukkit;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final String version;
	private final PrintStream out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler(this);
	private final World world = new World(this, "world");
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			logger.info(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public Server(String minecraftVersion, final PrintStream out) {
		this.version = "git-Spigot (MC: " + minecraftVersion + ")";
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord r) {
				print("[" + r.getLevel() + "] " + r.getMessage());
				if (r.getThrown() != null) {
					StringWriter w = new StringWriter();
					r.getThrown().printStackTrace(new PrintWriter(w));
					print(w.toString().trim());
				}
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// Each new Server replaces the static one, whereas Bukkit.setServer throws once a server
		// is already set.
		Bukkit.setServer(this);
	}

	public void print(String line) {
		out.println(line);
	}

	public String getVersion() {
		return version;
	}

	public Logger getLogger() {
		return logger;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld() {
		return world;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Map<String, Player> getPlayers() {
		return players;
	}

	/** Runs "name arg arg..." for the sender: the executor of the enabled plug-in that has the command. */
	public void dispatchCommand(CommandSender sender, String line) {
		// Only a plugin.yml name matches, with no aliases or plugin prefix, and a false result
		// from the executor is ignored, whereas Bukkit then sends the command's usage and its
		// dispatchCommand returns whether a command was found.
		String[] words = line.split(" ");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null && plugin.isEnabled() && command.getExecutor() != null) {
				try {
					command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
				} catch (Throwable t) {
					sender.sendMessage("An internal error occurred while attempting to perform this command");
					logger.log(java.util.logging.Level.SEVERE, "Unhandled exception executing command '" + words[0] + "' in plugin " + plugin.getName(), t);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
