// Stand-in of the Minecraft server API (see README): the world's blocks, entities, fuses and explosions.
// No physics: velocities are kept as set and nothing moves by itself.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;

public class World {
	private final Server server;
	private final String name;
	private Difficulty difficulty = Difficulty.EASY;
	private final Map<String, Material> blocks = new HashMap<String, Material>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private int lastId;

	public World(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		Material m = blocks.get(x + " " + y + " " + z);
		return m == null ? Material.AIR : m;
	}

	public void setType(int x, int y, int z, Material type) {
		if (type == Material.AIR) {
			blocks.remove(x + " " + y + " " + z);
		} else {
			blocks.put(x + " " + y + " " + z, type);
		}
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity e = type == EntityType.PRIMED_TNT ? new TNTPrimed(this, ++lastId, location) : new Entity(this, ++lastId, type, location);
		entities.add(e);
		return e;
	}

	public void addEntity(Entity e) {
		entities.add(e);
	}

	public int nextId() {
		return ++lastId;
	}

	/**
	 * Prints a line instead of playing the sound to nearby players.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print("[sound] " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	public void playEffect(Location location, Effect effect, int data, int radius) {
		server.print("[particle] " + effect + " at " + location + " data " + data + " radius " + radius);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
			server.print("[particle] " + effect + " at " + location + " offset " + offsetX + " " + offsetY + " " + offsetZ + " speed " + speed + " count " + particleCount + " radius " + radius);
		}
	}

	/** One tick: every primed TNT's fuse goes down by one and explodes at 0. */
	public void tick() {
		for (Entity e : new ArrayList<Entity>(entities)) {
			if (e instanceof TNTPrimed && entities.contains(e)) {
				TNTPrimed tnt = (TNTPrimed) e;
				tnt.setFuseTicks(tnt.getFuseTicks() - 1);
				if (tnt.getFuseTicks() <= 0) {
					explode(tnt);
				}
			}
		}
	}

	private void explode(TNTPrimed tnt) {
		Location c = tnt.getLocation();
		List<Block> list = new ArrayList<Block>();
		int cx = (int) Math.floor(c.getX()), cy = (int) Math.floor(c.getY()), cz = (int) Math.floor(c.getZ());
		for (int x = cx - 3; x <= cx + 3; x++) {
			for (int y = cy - 3; y <= cy + 3; y++) {
				for (int z = cz - 3; z <= cz + 3; z++) {
					if (getType(x, y, z) != Material.AIR && c.distance(new Location(this, x + 0.5, y + 0.5, z + 0.5)) <= 3) {
						list.add(getBlockAt(x, y, z));
					}
				}
			}
		}
		EntityExplodeEvent event = new EntityExplodeEvent(tnt, list, 0.3f);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			for (Block b : event.blockList()) {
				boolean primed = b.getType() == Material.TNT;
				b.setType(Material.AIR);
				// Chained TNT gets a fixed fuse of 20 ticks here, while the game gives it a short
				// random fuse.
				if (primed) {
					((TNTPrimed) spawnEntity(b.getLocation().add(0.5, 0, 0.5), EntityType.PRIMED_TNT)).setFuseTicks(20);
				}
			}
			server.print("explosion at " + c + ": " + event.blockList().size() + " blocks destroyed, yield " + Location.fmt(event.getYield()));
		}
		// Only players are hurt and nothing is pushed away, whereas a real explosion also damages
		// and knocks back other entities; damage falls linearly with distance, so a player 4
		// blocks off takes (1 - 4/8) * 20 = 10.
		for (Entity e : new ArrayList<Entity>(entities)) {
			double d = e.getLocation().distance(c);
			if (e instanceof Player && d <= 8) {
				EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(tnt, e, DamageCause.ENTITY_EXPLOSION, (1 - d / 8) * 20);
				server.getPluginManager().callEvent(hit);
				if (!hit.isCancelled()) {
					((Player) e).damage(hit.getDamage());
				}
			}
		}
		entities.remove(tnt);
	}
}
