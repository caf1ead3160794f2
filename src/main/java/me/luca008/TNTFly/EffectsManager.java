/*
 * Handles clicks in the particle and sound settings menus, which are recognised only by their
 * inventory title. Each handler cancels the click, then either reopens a parent menu (after a
 * permission check) or writes one key into a section of main.ConfigC. After writing, it saves the
 * file, reopens the menu and messages the player. A left click on a particle item stores that
 * particle. Any other click on it starts a preview, which puts the player in PlayInstant. While
 * listed, the move and command handlers freeze the player, until a task 80 ticks later removes
 * them and reopens the type menu.
 */
package me.luca008.TNTFly;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EffectsManager implements Listener {

	/**
	 * Plugin instance, used here for the config section, saving, messages, permission-denied text
	 * and the scheduler.
	 */
	private TNTFly main;

	public EffectsManager(TNTFly main) {
		this.main = main;
	}

	/**
	 * Players watching a particle preview. Filled by playEffect and emptied by its delayed task or
	 * on quit.
	 */
	private List<Player> PlayInstant = new ArrayList<>();

	/**
	 * Holds a previewing player in place by resetting the destination to the starting location, so
	 * the effect spawned beside them stays in view.
	 */
	@EventHandler
	public void Move(PlayerMoveEvent e) {
		if (PlayInstant.contains(e.getPlayer()) && e.getTo() != e.getFrom())
			e.setTo(e.getFrom());
	}

	/**
	 * Cancels every command typed during a preview, so the player cannot leave the frozen state by
	 * command.
	 */
	@EventHandler
	public void command(PlayerCommandPreprocessEvent e) {
		if (PlayInstant.contains(e.getPlayer()))
			e.setCancelled(true);
	}

	/**
	 * Drops a quitting player from the preview list; the delayed task in playEffect also removes
	 * them later.
	 */
	@EventHandler
	public void deco(PlayerQuitEvent e) {
		if (PlayInstant.contains(e.getPlayer()))
			PlayInstant.remove(e.getPlayer());
	}

	@EventHandler
	public void EffectType(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			TNTEffects invEffects = new TNTEffects(main);

			// Only the particle type menu is handled here; the title match ignores case but
			// includes the aqua colour prefix.
			if (e.getInventory().getTitle().equalsIgnoreCase(ChatColor.AQUA + "Effects type")) {
				// Cancelling stops the clicked icon from being taken out of or moved within the
				// menu.
				e.setCancelled(true);

				if (main.getI(Material.WOOD_DOOR, ChatColor.RED + "Back to menu", e)) {
					// Any one of the three permission nodes is enough to go back to the effects
					// menu; otherwise the inventory closes and the No-Perm text is sent.
					if (p.hasPermission("tntfly.particle.*") || p.hasPermission("tntfly.particle.settings")
							|| p.hasPermission("tntfly.*")) {
						invEffects.InvEffects(p);
					} else {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
				} else

				if (main.Particule.contains(getName(e))) {
					// A left click stores the particle; any other click type (right, shift-right,
					// middle and so on) previews it instead.
					if (!click(e)) {
						playEffect(p, e);
					} else {
						// changer de particule
						setParticule(p, getName(e));
					}
				}
			}
		}
	}

	@EventHandler
	public void SoundType(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			TNTEffects invEffects = new TNTEffects(main);
			Inventaires AllInv = new Inventaires(main);

			// The sound type menu spans five pages, and each page title is accepted.
			if (e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°1") || e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°2") || 
				e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°3") || e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°4") || 
				e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°5") ) {
				e.setCancelled(true);

				if (main.getI(Material.WOOD_DOOR, ChatColor.RED + "Back to menu", e)) {
					if (p.hasPermission("tntfly.sound.*") || p.hasPermission("tntfly.sound.settings")
							|| p.hasPermission("tntfly.*")) {
						invEffects.InvSounds(p);
					} else {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
				} else {
				try {
					if (click(e) && !getNamelow(e).contains("&7Page") || click(e) && !getNamelow(e).contains("&cBack to menu")) {
						try {
						// Sound.valueOf throws for a name with no matching constant, so the empty
						// catch skips setSound for items such as the page arrows.
						if (Sound.valueOf(getName(e)).name() != null)
						setSound(p, getName(e));
						} catch (Exception e2) {}
					} else if (!click(e) && !getNamelow(e).contains("&7Page") || !click(e) && !getNamelow(e).contains("&cBack to menu")) {
						try {
						// A name with no matching Sound constant throws inside playSound, and the
						// surrounding catch discards it.
						playSound(p, e);
						} catch (Exception e2) {}
					}
				} catch (Exception e2) {}

				}
					// Page arrows are checked after the sound handling for every click. Each page
					// links to its neighbours: page 1 only to 2, pages 2 to 4 to the previous and
					// next, page 5 only to 4.
					if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°1")) {
						if(main.getI(Material.ARROW, "&7Page 2", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 2);
						}
					} else if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°2")) {
						if(main.getI(Material.ARROW, "&7Page 1", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 1);
						} else if(main.getI(Material.ARROW, "&7Page 3", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 3);
						}
					} else if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°3")) {
						if(main.getI(Material.ARROW, "&7Page 2", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 2);
						} else if(main.getI(Material.ARROW, "&7Page 4", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 4);
						}
					} else if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°4")) {
						if(main.getI(Material.ARROW, "&7Page 3", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 3);
						} else if(main.getI(Material.ARROW, "&7Page 5", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 5);
						}
					} else if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds type n°5")) {
						if(main.getI(Material.ARROW, "&7Page 4", e)) {
							p.closeInventory();
							AllInv.SoundTypeInv(p, 4);
						}
					}
			}
			
		}
	}

	@EventHandler
	public void SoundDistance(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();

			if (e.getInventory().getTitle().equalsIgnoreCase(ChatColor.YELLOW + "Sounds distance")) {
				e.setCancelled(true);

				if (main.getI(Material.EMERALD, "&a+", e)) {
					// Sound distance moves one step at a time within 1 to 4. For example, 2 with
					// "+" becomes 3, and 4 gives the maximum message. A value below 1 jumps
					// straight to 1.
					if (main.getSoundVolume() < 1) {
						setSoundVol(p, 1);
					} else if (main.getSoundVolume() == 1) {
						setSoundVol(p, 2);
					} else if (main.getSoundVolume() == 2) {
						setSoundVol(p, 3);
					} else if (main.getSoundVolume() == 3) {
						setSoundVol(p, 4);
					} else if (main.getSoundVolume() >= 4) {
						p.sendMessage(main.TNTFly + "§cFailed on <changeSound> in inventory §b[" + e.getInventory().getTitle() + "§b] §cReason: §4Maximum range is reached..");
					}
				} else if (main.getI(Material.EMERALD, "&c-", e)) {
					// Going down, any value above 4 is pulled back to 4 first. For example, 7
					// becomes 4, then 3, 2 and 1 on later clicks, and at 1 or less the minimum
					// message is sent.
					if (main.getSoundVolume() > 4) {
						setSoundVol(p, 4);
					} else if (main.getSoundVolume() == 4) {
						setSoundVol(p, 3);
					} else if (main.getSoundVolume() == 3) {
						setSoundVol(p, 2);
					} else if (main.getSoundVolume() == 2) {
						setSoundVol(p, 1);
					} else if (main.getSoundVolume() <= 1) {
						p.sendMessage(main.TNTFly + "§cFailed on <changeSound> in inventory §b[" + e.getInventory().getTitle() + "§b] §cReason: §4Minimum range is reached..");
					}
				} else if (main.getI(Material.WOOD_DOOR, "&cBack to menu", e)) {
					TNTEffects invEffects = new TNTEffects(main);
					if (p.hasPermission("tntfly.sound.*") || p.hasPermission("tntfly.sound.settings")
							|| p.hasPermission("tntfly.*")) {
						invEffects.InvSounds(p);
					} else {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
				}
			}
		}
	}

	@EventHandler
	public void EffectDensity(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			TNTEffects Inv = new TNTEffects(main);

			if (e.getInventory().getTitle().equalsIgnoreCase("§bEffects density")) {
				e.setCancelled(true);

				if (main.getI(Material.EMERALD, "&a", e)) {
					// Density climbs a fixed ladder of 10, 20, 30, 50, 70 and 100. A value between
					// rungs goes to the next one up, so 25 becomes 30 and 0 becomes 10.
					if (main.getParticleDensity() < 10) {
						setEffectDensity(p, 10);
					} else if (main.getParticleDensity() >= 10 && main.getParticleDensity() < 20) {
						setEffectDensity(p, 20);
					} else if (main.getParticleDensity() >= 20 && main.getParticleDensity() < 30) {
						setEffectDensity(p, 30);
					} else if (main.getParticleDensity() >= 30 && main.getParticleDensity() < 50) {
						setEffectDensity(p, 50);
					} else if (main.getParticleDensity() >= 50 && main.getParticleDensity() < 70) {
						setEffectDensity(p, 70);
					} else if (main.getParticleDensity() >= 70 && main.getParticleDensity() < 100) {
						setEffectDensity(p, 100);
					} else if (main.getParticleDensity() >= 100) {
						p.sendMessage(main.TNTFly + "§cFailed on <changeEffect> in inventory §b[" + e.getInventory().getTitle() + "§b] §cReason: §4Maximum density is reached..");
					}
				} else if (main.getI(Material.EMERALD, "&c-", e)) {
					// Going down, a value between rungs falls to the rung below, so 25 becomes 20
					// and 150 becomes 100. At 10 or less nothing is written and the minimum
					// message is sent.
					if (main.getParticleDensity() > 100) {
						setEffectDensity(p, 100);
					} else if (main.getParticleDensity() <= 100 && main.getParticleDensity() > 70) {
						setEffectDensity(p, 70);
					} else if (main.getParticleDensity() <= 70 && main.getParticleDensity() > 50) {
						setEffectDensity(p, 50);
					} else if (main.getParticleDensity() <= 50 && main.getParticleDensity() > 30) {
						setEffectDensity(p, 30);
					} else if (main.getParticleDensity() <= 30 && main.getParticleDensity() > 20) {
						setEffectDensity(p, 20);
					} else if (main.getParticleDensity() <= 20 && main.getParticleDensity() > 10) {
						setEffectDensity(p, 10);
					} else if (main.getParticleDensity() <= 10) {
						p.sendMessage(main.TNTFly + "§cFailed on <changeEffect> in inventory §b[" + e.getInventory().getTitle() + "§b] §cReason: §4Minimum density is reached..");
					}
				} else if (main.getI(Material.WOOD_DOOR, "&cBack to menu", e)) {
					if (p.hasPermission("tntfly.particle.*") || p.hasPermission("tntfly.particle.settings")
							|| p.hasPermission("tntfly.*")) {
						Inv.InvEffects(p);
					} else {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
				}
			}
		}
	}

	@EventHandler
	public void EffectRadius(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			TNTEffects Inv = new TNTEffects(main);

			if (e.getInventory().getTitle().equalsIgnoreCase("§eEffects radius")) {
				e.setCancelled(true);

				if (main.getI(Material.EMERALD, "&a+", e)) {
					// Radius runs from 0 to 2. A negative value with "+" becomes 0, not 1.
					if (main.getParticleRadius() < 0) {
						setEffectRadius(p, 0);
					} else if (main.getParticleRadius() == 0) {
						setEffectRadius(p, 1);
					} else if (main.getParticleRadius() == 1) {
						setEffectRadius(p, 2);
					} else if (main.getParticleRadius() >= 2) {
						p.sendMessage(main.TNTFly + "§cFailed on <changeEffect> in inventory §b[" + e.getInventory().getTitle() + "§b] §cReason: §4Maximum radius is reached..");
					}
				} else if (main.getI(Material.EMERALD, "&c-", e)) {
					// A radius above 2 is clamped to 2 on "-"; from there each click lowers it by
					// one, down to 0.
					if (main.getParticleRadius() > 2) {
						setEffectRadius(p, 2);
					} else if (main.getParticleRadius() == 2) {
						setEffectRadius(p, 1);
					} else if (main.getParticleRadius() == 1) {
						setEffectRadius(p, 0);
					} else if (main.getParticleRadius() <= 0) {
						p.sendMessage(main.TNTFly + "§cFailed on <changeEffect> in inventory §b[" + e.getInventory().getTitle() + "§b] §cReason: §4Minimum radius is reached..");
					}
				} else if (main.getI(Material.WOOD_DOOR, "&cBack to menu", e)) {
					if (p.hasPermission("tntfly.particle.*") || p.hasPermission("tntfly.particle.settings")
							|| p.hasPermission("tntfly.*")) {
						Inv.InvEffects(p);
					} else {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
				}
			}
		}
	}

	@EventHandler
	public void EffectDist(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			TNTEffects Inv = new TNTEffects(main);
			if (e.getInventory().getTitle().equalsIgnoreCase("§eEffects distance")) {
				e.setCancelled(true);
				if (main.getI(Material.EMERALD, "&a+++", e)) {
					// The three raise buttons add 50, 10 or 1 to the particle distance, with no
					// upper limit.
					setEffectDist(p, main.getParticleDistance() + 50);
				} else if (main.getI(Material.EMERALD, "&a++", e)) {
					setEffectDist(p, main.getParticleDistance() + 10);
				} else if (main.getI(Material.EMERALD, "&a+", e)) {
					setEffectDist(p, main.getParticleDistance() + 1);
				} else if (main.getI(Material.EMERALD, "&c---", e)) {
					// The lower bound is 2: from 30, "---" gives -20, so 2 is stored instead.
					int i = main.getParticleDistance() - 50;
					if (i >= 2) {
						setEffectDist(p, i);
					} else {
						setEffectDist(p, 2);
					}
				} else if (main.getI(Material.EMERALD, "&c--", e)) {
					int i = main.getParticleDistance() - 10;
					if (i >= 2) {
						setEffectDist(p, i);
					} else {
						setEffectDist(p, 2);
					}
				} else if (main.getI(Material.EMERALD, "&c-", e)) {
					// A single "-" only acts from 3 upward, so a distance of 2 stays at 2 and
					// nothing is written or reopened.
					int i = main.getParticleDistance();
					if (i >= 3) {
						setEffectDist(p, i - 1);
					}
				} else if (main.getI(Material.WOOD_DOOR, "&cBack to menu", e)) {
					if (p.hasPermission("tntfly.particle.*") || p.hasPermission("tntfly.particle.settings")
							|| p.hasPermission("tntfly.*")) {
						Inv.InvEffects(p);
					} else {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
				}
			}
		}
	}

	/**
	 * Left click means "choose"; every other click type means "preview" in the type menus.
	 */
	private boolean click(InventoryClickEvent e) {
		return e.isLeftClick();
	  }

	/**
	 * Particle receives the uppercased display name from getName, so the stored particle-type is
	 * upper case.
	 */
	private void setParticule(Player p, String Particle) {
		TNTEffects Inv = new TNTEffects(main);
		main.ConfigC.getConfigurationSection("effect-visual").set("particle-type", Particle);
		main.SaveFile();
		Inv.InvEffects(p);
		p.sendMessage(main.getParticleMsg("particle-effect-change"));
	}

	private void setSound(Player p, String Sound) {
		TNTEffects Inv = new TNTEffects(main);
		main.ConfigC.getConfigurationSection("effect-sound").set("sound-type", Sound);
		main.SaveFile();
		Inv.InvSounds(p);
		p.sendMessage(main.getSoundMsg("sound-change"));
	}

	/**
	 * Vol is stored as sound-distance in effect-sound and is already kept within 1 to 4 by
	 * SoundDistance.
	 */
	private void setSoundVol(Player p, int Vol) {
		Inventaires Inv = new Inventaires(main);
		main.ConfigC.getConfigurationSection("effect-sound").set("sound-distance", Vol);
		main.SaveFile();
		Inv.SoundDistanceInv(p);
		p.sendMessage(main.getSoundMsg("sound-distance-change"));
	}

	/**
	 * Density values come only from the ladder in EffectDensity, so particle-density holds 10, 20,
	 * 30, 50, 70 or 100 when changed from this menu.
	 */
	private void setEffectDensity(Player p, int Density) {
		Inventaires Inv = new Inventaires(main);
		main.ConfigC.getConfigurationSection("effect-visual").set("particle-density", Density);
		main.SaveFile();
		Inv.EffectDensityInv(p);
		p.sendMessage(main.getParticleDensMsg());
	}

	/**
	 * Radius values written from this menu are always 0, 1 or 2.
	 */
	private void setEffectRadius(Player p, int Radius) {
		Inventaires Inv = new Inventaires(main);
		main.ConfigC.getConfigurationSection("effect-visual").set("particle-radius", Radius);
		main.SaveFile();
		Inv.EffectRadiusInv(p);
		p.sendMessage(main.getParticleRadMsg());
	}

	/**
	 * EffectDist never passes a value below 2 to this method.
	 */
	private void setEffectDist(Player p, int Distance) {
		Inventaires Inv = new Inventaires(main);
		main.ConfigC.getConfigurationSection("effect-visual").set("particle-distance", Distance);
		main.SaveFile();
		Inv.EffectDistanceInv(p);
		p.sendMessage(main.getParticleMsg("particle-distance-change"));
	}

	/**
	 * This returns null when no item was clicked or it has no meta or no display name.
	 */
	private String getName(InventoryClickEvent e) {
		String Name = null;
		if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
			Name = e.getCurrentItem().getItemMeta().getDisplayName().toUpperCase();
		}
		return Name;
	}

	/**
	 * Gives the same null cases as getName but keeps the display name's original case and colour
	 * codes, for matching the navigation item names.
	 */
	private String getNamelow(InventoryClickEvent e) {
		String Name = null;
		if (e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()) {
			Name = e.getCurrentItem().getItemMeta().getDisplayName();
		}
		return Name;
	}

	/**
	 * The menu is closed before the teleport so the player can see the preview.
	 */
	private void playEffect(final Player p, final InventoryClickEvent e) {
		p.closeInventory();
		// Yaw -90 turns the player toward +X, where the effect appears 4 blocks away; pitch 10
		// tilts the view slightly downward.
		Location loc = new Location(p.getWorld(), p.getLocation().getX(), p.getLocation().getY(),
				p.getLocation().getZ(), -90.0F, 10F);
		p.teleport(loc);
		// Added before the tasks are scheduled, so movement and commands are blocked for the whole
		// 80-tick preview.
		PlayInstant.add(p);
		// Runs 20 ticks (one second) later. The uppercased display name must match an Effect
		// constant exactly.
		main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
			@Override
			public void run() {
				// Spigot arguments: 1-block spread on each axis, speed 1, 70 particles, visible to
				// players within 20 blocks.
				p.spigot().playEffect(p.getLocation().add(4, 0, 0), Effect.valueOf(getName(e)), 0, 0, 1, 1, 1, 1, 70, 20);
			}
		}, 20L);
		// After 80 ticks (four seconds) the player is released and returned to the particle type
		// menu.
		main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
			@Override
			public void run() {
				PlayInstant.remove(p);
				Inventaires inv = new Inventaires(main);
				inv.EffectTypeInv(p);
			}
		}, 80L);
	}

	private void playSound(Player p, InventoryClickEvent e) {
		// Plays only to this player at their own position, with volume and pitch 1. Sound.valueOf
		// throws when the uppercased display name is no Sound constant.
		p.playSound(p.getLocation(), Sound.valueOf(getName(e)), 1, 1);
	}

}
