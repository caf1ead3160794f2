// The stand-in server's console (see README, which lists its lines): loads the jars in plugins/, then runs one console
// line at a time. `java -cp ... standin.Console [--mc VERSION] < lines`
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	private final Server server;
	private final World world;

	/** Creates the server and loads (but does not yet enable) every jar in plugins/ of the working directory. */
	public Console(String minecraftVersion, PrintStream out) throws Exception {
		server = new Server(minecraftVersion, out);
		world = server.getWorld();
		File[] jars = new File("plugins").listFiles();
		if (jars != null) {
			Arrays.sort(jars);
			for (File jar : jars) {
				if (jar.getName().endsWith(".jar")) {
					server.getPluginManager().loadPlugin(jar);
				}
			}
		}
	}

	public Server getServer() {
		return server;
	}

	public void enable() {
		for (JavaPlugin plugin : server.getPluginManager().getPlugins()) {
			server.getPluginManager().enablePlugin(plugin);
		}
		server.print("Done: the console takes lines (see README)");
	}

	public static void main(String[] args) throws Exception {
		String version = args.length == 2 && args[0].equals("--mc") ? args[1] : "1.8.8";
		Console console = new Console(version, new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		console.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			console.run(line);
		}
	}

	private void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	private Player player(String name) {
		Player p = server.getPlayers().get(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return p;
	}

	public void run(String line) {
		int hash = line.indexOf('#');
		String text = (hash < 0 ? line : line.substring(0, hash)).replaceAll("^\\s+", "");
		if (text.trim().isEmpty()) {
			return;
		}
		try {
			String[] w = text.split(" ");
			if (w.length > 1 && w[1].startsWith("/")) {
				Player p = player(w[0]);
				PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, text.substring(w[0].length() + 1));
				call(e);
				if (!e.isCancelled()) {
					server.dispatchCommand(p, e.getMessage().substring(1));
				}
			} else {
				command(w, text);
			}
		} catch (RuntimeException e) {
			server.print("[console] " + line + ": " + e);
		}
	}

	private void command(String[] w, String text) {
		String cmd = w[0];
		if (cmd.equals("join")) {
			List<String> rest = Arrays.asList(w).subList(2, w.length);
			Player p = new CraftPlayer(server, w[1], rest.contains("op"), rest);
			server.getPlayers().put(w[1], p);
			world.addEntity(p);
			server.getLogger().info(w[1] + " joined the game");
			call(new PlayerJoinEvent(p));
		} else if (cmd.equals("quit")) {
			Player p = player(w[1]);
			p.closeInventory();
			call(new PlayerQuitEvent(p));
			server.getPlayers().remove(w[1]);
			world.getEntities().remove(p);
			server.getLogger().info(w[1] + " left the game");
		} else if (cmd.equals("console")) {
			server.dispatchCommand(server.getConsoleSender(), text.substring(8));
		} else if (cmd.equals("tab")) {
			String[] words = text.split(" ", -1);
			PluginCommand command = null;
			for (JavaPlugin plugin : server.getPluginManager().getPlugins()) {
				if (command == null) {
					command = plugin.getCommand(words[2]);
				}
			}
			String[] args = Arrays.copyOfRange(words, 3, words.length);
			server.print("[tab] " + (command == null || command.getTabCompleter() == null ? "[]"
					: command.getTabCompleter().onTabComplete(player(w[1]), command, words[2], args)));
		} else if (cmd.equals("chat")) {
			Player p = player(w[1]);
			// Only the older synchronous chat event is raised; Bukkit raises AsyncPlayerChatEvent,
			// and this older event too only when it has listeners.
			PlayerChatEvent e = new PlayerChatEvent(p, text.substring(6 + w[1].length()));
			call(e);
			if (!e.isCancelled()) {
				server.print("[chat] <" + p.getName() + "> " + e.getMessage());
			}
		} else if (cmd.equals("click")) {
			Player p = player(w[1]);
			Inventory window = p.getWindow();
			if (window == null) {
				server.print("[console] " + p.getName() + " has no window open");
				return;
			}
			int slot = Integer.parseInt(w[2]);
			InventoryClickEvent e = new InventoryClickEvent(p, window, slot, w.length > 3 && w[3].equals("right"));
			call(e);
			// A click that is not cancelled moves the whole stack straight into the player's
			// inventory, while in Minecraft a left click lifts it onto the cursor.
			if (!e.isCancelled() && p.getWindow() == window && slot >= 0 && window.getItem(slot) != null) {
				p.getInventory().addItem(window.getItem(slot));
				window.setItem(slot, null);
				server.print("[console] " + p.getName() + " took the item of slot " + slot);
			}
			show(p);
		} else if (cmd.equals("close")) {
			player(w[1]).closeInventory();
		} else if (cmd.equals("show")) {
			show(player(w[1]));
		} else if (cmd.equals("hold")) {
			ItemStack item = new ItemStack(Material.valueOf(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
			if (w.length > 4) {
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(String.join(" ", Arrays.copyOfRange(w, 4, w.length)).replace('&', '\u00a7'));
				item.setItemMeta(meta);
			}
			player(w[1]).getInventory().setItem(0, item);
		} else if (cmd.equals("inv")) {
			server.print("inventory of " + w[1] + ":" + player(w[1]).getInventory().contents());
		} else if (cmd.equals("tp")) {
			Player p = player(w[1]);
			Location to = new Location(world, d(w[2]), d(w[3]), d(w[4]), w.length > 6 ? (float) d(w[5]) : 0, w.length > 6 ? (float) d(w[6]) : 0);
			// The move is raised as a PlayerMoveEvent; a Bukkit teleport raises
			// PlayerTeleportEvent instead.
			PlayerMoveEvent e = new PlayerMoveEvent(p, p.getLocation(), to);
			call(e);
			if (!e.isCancelled()) {
				p.teleport(e.getTo());
			}
			server.print(p.toString());
		} else if (cmd.equals("setblock")) {
			block(w, 1).setType(Material.valueOf(w[4]));
		} else if (cmd.equals("block")) {
			server.print("block " + w[1] + " " + w[2] + " " + w[3] + ": " + block(w, 1).getType());
		} else if (cmd.equals("place")) {
			place(player(w[1]), block(w, 2));
		} else if (cmd.equals("use")) {
			use(player(w[1]), block(w, 2));
		} else if (cmd.equals("damage")) {
			Player p = player(w[1]);
			EntityDamageEvent e = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.valueOf(w[2]), d(w[3]));
			call(e);
			if (e.isCancelled()) {
				server.print("damage cancelled, health " + Location.fmt(p.getHealth()));
			} else {
				p.damage(e.getDamage());
				server.print("damage " + Location.fmt(e.getDamage()) + ", health " + Location.fmt(p.getHealth()));
			}
		} else if (cmd.equals("difficulty")) {
			world.setDifficulty(Difficulty.values()[Integer.parseInt(w[1])]);
		} else if (cmd.equals("tick")) {
			for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
				server.getScheduler().tick();
				world.tick();
			}
		} else if (cmd.equals("entities")) {
			for (Entity e : world.getEntities()) {
				server.print("#" + e.getEntityId() + " " + e.getType() + " " + e);
			}
		} else if (cmd.equals("player")) {
			server.print(player(w[1]).toString());
		} else {
			server.print("[console] unknown line: " + text);
		}
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}

	private Block block(String[] w, int from) {
		return world.getBlockAt(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}

	private void show(Player p) {
		Inventory window = p.getWindow();
		server.print(window == null ? p.getName() + " has no window open"
				: "window " + window.getTitle() + " (client title " + p.getClientTitle() + ")" + window.contents());
	}

	private void place(Player p, Block b) {
		ItemStack hand = p.getItemInHand();
		if (hand.getType() == Material.AIR) {
			server.print("[console] " + p.getName() + " holds nothing");
			return;
		}
		Material before = b.getType();
		b.setType(hand.getType());
		BlockPlaceEvent e = new BlockPlaceEvent(b, p);
		call(e);
		if (e.isCancelled()) {
			b.setType(before);
		} else {
			hand.setAmount(hand.getAmount() - 1);
			p.getInventory().setItem(0, hand.getAmount() > 0 ? hand : null);
		}
	}

	/** Right-click with the held item; flint and steel primes TNT, or lights fire above another block. */
	private void use(Player p, Block b) {
		ItemStack hand = p.getItemInHand();
		PlayerInteractEvent e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, hand.getType() == Material.AIR ? null : hand, b);
		call(e);
		// The flint and steel loses no durability here, unlike in Minecraft.
		if (!e.isCancelled() && hand.getType() == Material.FLINT_AND_STEEL) {
			if (b.getType() == Material.TNT) {
				b.setType(Material.AIR);
				((TNTPrimed) world.spawnEntity(b.getLocation().add(0.5, 0, 0.5), EntityType.PRIMED_TNT)).setFuseTicks(80);
			} else {
				Location l = b.getLocation();
				world.getBlockAt((int) l.getX(), (int) l.getY() + 1, (int) l.getZ()).setType(Material.FIRE);
			}
		}
	}
}
