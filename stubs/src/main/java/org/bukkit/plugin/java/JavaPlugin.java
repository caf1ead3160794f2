// Stand-in of the Minecraft server API (see README): the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private boolean enabled;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** Called by the loader right after the main class is created. */
	public final void init(Server server, PluginDescriptionFile description) {
		this.server = server;
		this.description = description;
		for (String name : description.getCommands()) {
			commands.put(name, new PluginCommand(name));
		}
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public String getName() {
		return description.getName();
	}

	/**
	 * Exact plugin.yml names only; Bukkit's lookup also matches aliases.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
