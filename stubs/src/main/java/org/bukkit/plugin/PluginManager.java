// Stand-in of the Minecraft server API (see README): loads plug-in jars, enables and disables them, and calls
// their event handlers by priority (LOWEST first), then in registration order, cancelled events included.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Server server;
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<Handler> handlers = new ArrayList<Handler>();

	private static class Handler {
		final JavaPlugin plugin;
		final Listener listener;
		final Method method;
		final int priority;

		Handler(JavaPlugin plugin, Listener listener, Method method, int priority) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
			this.priority = priority;
		}
	}

	public PluginManager(Server server) {
		this.server = server;
	}

	public List<JavaPlugin> getPlugins() {
		return plugins;
	}

	public JavaPlugin getPlugin(String name) {
		for (JavaPlugin p : plugins) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}

	/** Reads the jar's plugin.yml and creates its main class. */
	public JavaPlugin loadPlugin(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		server.getLogger().info("Loading " + description.getName() + " v" + description.getVersion());
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		plugins.add(plugin);
		return plugin;
	}

	/**
	 * Enables a plugin that is already enabled again, while Bukkit skips it.
	 */
	public void enablePlugin(JavaPlugin plugin) {
		server.getLogger().info("Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		plugin.setEnabled(true);
		plugin.onEnable();
	}

	/**
	 * No onDisable is called and the plugin's scheduled tasks stay, while Bukkit calls the one and
	 * cancels the others.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		server.getLogger().info("Disabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		for (Handler h : new ArrayList<Handler>(handlers)) {
			if (h.plugin == plugin) {
				handlers.remove(h);
			}
		}
		plugin.setEnabled(false);
	}

	/** Every public @EventHandler method of the listener's class, inherited ones included. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			EventHandler h = m.getAnnotation(EventHandler.class);
			if (h != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				handlers.add(new Handler(plugin, listener, m, h.priority().ordinal()));
			}
		}
		Collections.sort(handlers, new Comparator<Handler>() {
			public int compare(Handler a, Handler b) {
				return a.priority - b.priority;
			}
		});
	}

	public void callEvent(Event event) {
		for (Handler h : new ArrayList<Handler>(handlers)) {
			// The ignoreCancelled flag of @EventHandler is not read, while Bukkit skips such
			// handlers for a cancelled event.
			if (h.method.getParameterTypes()[0].isInstance(event) && handlers.contains(h)) {
				try {
					h.method.invoke(h.listener, event);
				} catch (InvocationTargetException e) {
					server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to " + h.plugin.getName(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
