// Stand-in of the Minecraft server API (see README): an online player, driven from the stand-in's console.
// Messages, sounds and particles that reach the player are printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity implements CommandSender {
	protected final Server server;
	private final String name;
	private final boolean op;
	private final Set<String> permissions;
	private double health = 20;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private final Inventory inventory = new Inventory(36, "container.inventory");
	private Inventory window;
	private String clientTitle;

	public Player(Server server, String name, boolean op, Collection<String> permissions) {
		super(server.getWorld(), server.getWorld().nextId(), EntityType.PLAYER, new Location(server.getWorld(), 0.5, 64, 0.5));
		this.server = server;
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<String>(permissions);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.print("[to " + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Ops hold every node and others only those listed, whereas Bukkit also grants nodes by
		// their declared defaults, so a default-true node is held by everyone.
		return op || permissions.contains(permission);
	}

	public double getHealth() {
		return health;
	}

	public void damage(double amount) {
		// Health drops directly, floored at 0, with no damage event, armour or death, unlike the
		// game's damage call.
		health = Math.max(0, health - amount);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		// Any effect of the same type is replaced, whereas Bukkit's one-argument form keeps the
		// old effect and returns false.
		for (PotionEffect e : new ArrayList<PotionEffect>(effects)) {
			if (e.getType() == effect.getType()) {
				effects.remove(e);
			}
		}
		return effects.add(effect);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The first hot-bar slot is the one held. */
	public ItemStack getItemInHand() {
		ItemStack held = inventory.getItem(0);
		return held == null ? new ItemStack(Material.AIR, 0) : held;
	}

	public InventoryView getOpenInventory() {
		return new InventoryView(window != null ? window : new Inventory(5, "container.crafting"));
	}

	public Inventory getWindow() {
		return window;
	}

	public String getClientTitle() {
		return clientTitle;
	}

	public void setClientTitle(String title) {
		clientTitle = title;
	}

	public void openInventory(Inventory inventory) {
		// No InventoryOpenEvent fires here, so a listener can't cancel the opening as it can in
		// the game.
		closeInventory();
		window = inventory;
		clientTitle = inventory.getTitle();
	}

	public void closeInventory() {
		Inventory open = window;
		if (open != null) {
			server.getPluginManager().callEvent(new InventoryCloseEvent(this, open));
			if (window == open) {
				window = null;
			}
		}
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("[sound to " + name + "] " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	public void playEffect(Location location, Effect effect, int data) {
		server.print("[particle to " + name + "] " + effect + " at " + location + " data " + data);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void sendMessage(BaseComponent component) {
			StringBuilder links = new StringBuilder();
			addLinks(component, links);
			server.print("[to " + name + "] " + component.toLegacyText() + links);
		}

		private void addLinks(BaseComponent c, StringBuilder links) {
			if (c.getClickEvent() != null) {
				links.append(" [click ").append(c.getClickEvent().getAction()).append(": ").append(c.getClickEvent().getValue()).append("]");
			}
			if (c.getExtra() != null) {
				for (BaseComponent extra : c.getExtra()) {
					addLinks(extra, links);
				}
			}
		}

		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			server.print("[particle to " + name + "] " + effect + " at " + location + " offset " + offsetX + " " + offsetY + " " + offsetZ + " speed " + speed + " count " + particleCount + " radius " + radius);
		}
	}

	@Override
	public String toString() {
		return name + " at " + getLocation() + " velocity " + getVelocity() + " health " + org.bukkit.Location.fmt(health)
				+ " fire " + getFireTicks() + " effects " + effects;
	}
}
