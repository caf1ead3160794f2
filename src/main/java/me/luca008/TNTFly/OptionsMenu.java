/*
 * Drives the plugin's chest-style settings menus. It draws each menu into the player's open
 * inventory view and turns clicks on named items into config changes. Each player's current menu
 * is a title string kept in main.OpenInv: setInventory writes that title and redraws the view, and
 * ClickEvent reads it back through getTitl to decide what a clicked item means. Most setters
 * cancel the click, write ConfigC, call main.SaveFile and redraw the menu so its status items show
 * the new value. Player lists on main, plus the local PlayInstant list, mark timers, chat edit
 * modes and previews, and quitting or closing clears them.
 */
package me.luca008.TNTFly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class OptionsMenu implements Listener {
	/**
	 * Plugin instance that owns the shared config (ConfigC), the per-player menu maps and lists,
	 * and the item, message and permission helpers used throughout.
	 */
	private TNTFly main;
	public OptionsMenu(TNTFly tntFly) {
		this.main = tntFly;
	}

	/**
	 * Players watching a particle preview started by playEffect. While listed, the Move handler
	 * holds them in place and the command handler cancels their commands. The delayed task in
	 * playEffect removes them after 80 ticks, and the quit handler removes them too.
	 */
	private List<Player>PlayInstant = new ArrayList<Player>();
	@EventHandler
	public void Move(PlayerMoveEvent e){
		// Putting the previous position back keeps a previewing player where playEffect turned
		// them, so the effect played 4 blocks along X stays in front of them.
		if(PlayInstant.contains(e.getPlayer()) && e.getTo() != e.getFrom()){
			e.setTo(e.getFrom());
		}
	}
	@EventHandler
	public void command(PlayerCommandPreprocessEvent e){
		// Commands are cancelled silently during a preview, so a command cannot close or change
		// the view before the delayed task reopens the Effect type menu.
		if(PlayInstant.contains(e.getPlayer())){
			e.setCancelled(true);
		}
		// TypeInv holds players who clicked Edit duration or Edit level and are expected to type a
		// number in chat. Commands are blocked so the only way out is the chat input the message
		// describes.
		if(main.TypeInv.containsKey(e.getPlayer())){
			e.setCancelled(true);
			e.getPlayer().sendMessage("§cSend a letter if you want exit the edit mode.");
		}
	}
	// DECO = Disconnect
	@EventHandler
	public void deco(PlayerQuitEvent e){
		// remove the player in all array list (or list maps) when you leave
		if(PlayInstant.contains(e.getPlayer())){
			PlayInstant.remove(e.getPlayer());
		}
		// Each removal below is guarded by a contains check, so a player who never opened a menu
		// or entered an edit mode passes through without effect.
		if(main.OpenInv.containsKey(e.getPlayer())){
			main.OpenInv.remove(e.getPlayer());
		}
		if(main.TypeInv.containsKey(e.getPlayer())){
			main.TypeInv.remove(e.getPlayer());
		}
		if(main.EffDuration.contains(e.getPlayer())){
			main.EffDuration.remove(e.getPlayer());
		}
		if(main.EffLevel.contains(e.getPlayer())){
			main.EffLevel.remove(e.getPlayer());
		}
		if(main.fuzed.contains(e.getPlayer())){
			main.fuzed.remove(e.getPlayer());
		}
		// Exsettings is keyed by player name, not by Player object, so it is checked and cleared
		// with getName().
		if(main.Exsettings.contains(e.getPlayer().getName())){
			main.Exsettings.remove(e.getPlayer().getName());
		}
		if(main.Menusettings.contains(e.getPlayer())){
			main.Menusettings.remove(e.getPlayer());
		}
	}
	@EventHandler
	public void closeinv(InventoryCloseEvent e){
		// Closing the experimental settings menu drops the player from Exsettings, which
		// InvExSettings uses to decide whether to start its timer task.
		if(main.OpenInv.containsKey(e.getPlayer())){
			if(main.OpenInv.get(e.getPlayer()).equalsIgnoreCase("§4Experimental settings")
					&& main.Exsettings.contains(e.getPlayer().getName())){
				main.Exsettings.remove(e.getPlayer().getName());
			}
		}
		// Closing the main menu drops the player from Menusettings in the same way. InvMenu starts
		// its task only when that list is empty.
		if(main.OpenInv.containsKey(e.getPlayer())){
			if(main.OpenInv.get(e.getPlayer()).equalsIgnoreCase("§cTNTFly settings")
					&& main.Menusettings.contains(e.getPlayer())){
				main.Menusettings.remove(e.getPlayer());
			}
		}
		// OpenInv is removed last because both checks above need the stored title. Without an
		// entry, ClickEvent ignores later clicks in any inventory until setInventory records a new
		// one.
		if(main.OpenInv.containsKey(e.getPlayer())){
			main.OpenInv.remove(e.getPlayer());
		}
	}
	// Blocks /tnt subcommands (except "tnt" and "help") while TNT is disabled
	@EventHandler
	public void onTntCommand(PlayerCommandPreprocessEvent e){
		// Splits on single spaces, so args[0] is the command with its slash and args[1], if
		// present, is the first subcommand.
		String args[] = e.getMessage().split(" ");
		// With TNT enabled every /tnt form is let through, and the checks below run only while it
		// is off.
		if(args[0].equalsIgnoreCase("/tnt") && main.IsEnabled(null, "TNT")){
			return;
		}
		if(args[0].equalsIgnoreCase("/tnt")){
			// A bare /tnt with no subcommand is allowed even while TNT is off.
			if(args.length == 1){
				return;
			}
			if(args[1].equalsIgnoreCase("tnt")){
				return;
			}
			if(args[1].equalsIgnoreCase("help")){
				return;
			}
			// Any other subcommand is refused while TNT is off. For example "/tnt give 5" gives
			// args[1] = "give", which matches neither "tnt" nor "help", so the command is
			// cancelled and the TNT-not-enabled message is sent.
			e.setCancelled(true);
			e.getPlayer().sendMessage(main.getstr("TNT-not-enabled"));
		}
	}
	@EventHandler
	public void ClickEvent(InventoryClickEvent e){
		// Only players have an OpenInv entry, and the cast a few lines down needs this guard.
		if(!(e.getWhoClicked() instanceof Player)){
			return;
		}
		// Clicks are ignored unless setInventory has recorded a menu for this player. Ordinary
		// inventories therefore keep normal click behaviour.
		if(!(main.OpenInv.containsKey(e.getWhoClicked()))){
			return;
		}
		Player p = ((Player)e.getWhoClicked());
		// Dispatches first on the stored menu title and then on the clicked item's material and
		// display name through main.getI. Titles and names are written with & codes, which getTitl
		// turns into § before comparing.
		if(getTitl("§cTNTFly settings", p)){
			// Main menu: each item opens a submenu after its own permission check. A click on
			// anything else is just cancelled.
			if(main.getI(Material.TNT, "&7TNT on|off", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.tnt/tntfly.*")){
					setInventory("&cActivate|Desactivate", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.COMMAND, "&bInformation", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.info/tntfly.*")){
					setInventory("&bInformation...", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.FLINT_AND_STEEL, "&7Settings", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings")){
					setInventory("&cSettings TNT Fly", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.TNT, "&4Experimental settings", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.exsettings")){
					// The experimental menu is reachable only while the TNT setting is true.
					// Otherwise the player leaves both timer lists and the view is closed with the
					// not-enabled message.
					if(main.ConfigC.getBoolean("TNT")){
						setInventory("&4Experimental settings", p);
					}else{
						Undoloop(p);
						p.closeInventory();
						p.sendMessage(main.getstr("TNT-not-enabled"));
					}
				}else{
					main.sendnoperm(p);
				}
			}else{
				undo(e);
			}
		}else if(getTitl("§cActivate|Desactivate", p)){
			// Every submenu has a Back to menu door, which returns here only with the tntfly.menu
			// or tntfly.* permission.
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.menu")){
					setInventory("&cTNTFly settings", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.INK_SACK, "&aEnable", e)){
				// Difficulty value 0 is peaceful. Enabling is refused there: the view is closed
				// and an error is shown, with no config change.
				if(p.getWorld().getDifficulty().getValue()!=0){
					undo(e);
					main.ConfigC.set("TNT", true);
					main.SaveFile();
					p.sendMessage(main.getstr("TNT-enable"));
					// Redrawing the same menu refreshes slot 31, which shows the current Enabled
					// or Disabled state.
					setInventory("&cActivate|Desactivate", p);
				}else{
					p.closeInventory();
					p.sendMessage("§cError: Your world's difficulty is in peaceful. It must be on easy at least.");
				}
			}else if(main.getI(Material.INK_SACK, "&cDisable", e)){
				undo(e);
				main.ConfigC.set("TNT", false);
				main.SaveFile();
				p.sendMessage(main.getstr("TNT-disable"));
				setInventory("&cActivate|Desactivate", p);
			}else{
				undo(e);
			}
		}else if(getTitl("§bInformation...",p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.menu")){
					setInventory("&cTNTFly settings", p);
				}else{
					main.sendnoperm(p);
				}
			}else{
				undo(e);
			}
		}else if(getTitl("§4Experimental settings", p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.menu")){
					setInventory("&cTNTFly settings", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.EMERALD, "&bNormal type", e)){
				// gettntType() gives the stored type number. Picking the type that is already set
				// only cancels the click and sends an error, with no write.
				if(main.gettntType() != 1){
					setTntMod(p, 1, e);
				}else{
					undo(e);
					p.sendMessage("§cError: Already this type!");
				}
			}else if(main.getI(Material.EMERALD, "&bDirection-assist type", e)){
				if(main.gettntType() != 2){
					setTntMod(p, 2, e);
				}else{
					undo(e);
					p.sendMessage("§cError: Already this type!");
				}
			}else{
				// Any other click in this menu goes to setCannonPower, which handles the + and -
				// emeralds and cancels everything else.
				setCannonPower(p, e);
			}
		}else if(getTitl("§cSettings TNT Fly",p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.menu")){
					setInventory("&cTNTFly settings", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.getMaterial(101), "&cNo TNT Damage", e)){
				setDamageTNT(p, 999, e);
			}else if(main.getI(Material.WOOL, "&aSmall TNT Damage", e)){
				setDamageTNT(p, 7, e);
			}else if(main.getI(Material.WOOL, "&6Medium TNT Damage", e)){
				setDamageTNT(p, 3, e);
			}else if(main.getI(Material.WOOL, "&cBig TNT Damage", e)){
				setDamageTNT(p, 2, e);
			}else if(main.getI(Material.WOOL, "&4One shot", e)){
				setDamageTNT(p, 32000, e);
			}else if(main.getI(Material.WOOL, "&bClick for:", e)){
				if(main.IsEnabled(null, "TNT-effect")){
					setEffectEnabled(p, false, e);
				}else{
					setEffectEnabled(p, true, e);
				}
			}else if(main.getI(Material.POTION, "&eEffect:§", e)){
				String[]eff = e.getCurrentItem().getItemMeta().getDisplayName().split(" ");
				getEffectInventory(p, eff[1].toLowerCase(), e);
			}else if(main.getI(Material.getMaterial(101), "&cNo Falling Damage", e)){
				// Falling damage uses the same scheme with Damage_Fall values: 999 none, 3 small,
				// 1.25 medium, 1.3 big and 0 vanilla.
				setDamageFall(p, 999D, e);
			}else if(main.getI(Material.WOOL, "&aSmall Falling Damage", e)){
				setDamageFall(p, 3D, e);
			}else if(main.getI(Material.WOOL, "&6Medium Falling Damage", e)){
				setDamageFall(p, 1.25D, e);
			}else if(main.getI(Material.WOOL, "&cBig Falling Damage", e)){
				setDamageFall(p, 1.3D, e);
			}else if(main.getI(Material.WOOL, "&4Vanilla damage", e)){
				setDamageFall(p, 0D, e);
			}else if(main.getI(Material.WOOL, "&eClick for: ", e)){
				if(main.IsEnabled(null, "TNT-Block-Damage")){
					setDamageBlock(p, false, e);
				}else{
					setDamageBlock(p,true,e);
				}
			}else if(main.getI(Material.WOOL, "&6Click for: ", e)){
				if(main.IsEnabled(null, "TNT-Drops")){
					setDrops(p,false,e);
				}else{
					setDrops(p,true,e);
				}
			}else if(main.getI(Material.WOOL, "&3Click for: ", e)){
				if(main.IsEnabled(null, "Fire-Damage")){
					setFireEnabled(p, false, e);
				}else{
					setFireEnabled(p, true, e);
				}
			}else if(main.getI(Material.WOOL, "&1Click for: ", e)){
				if(main.IsEnabled(null,"Instant-TNT")){
					setTNTModEnabled(p,false,e);
				}else{
					setTNTModEnabled(p,true,e);
				}
			}else if(main.getI(Material.WATCH, "&6Fuze ticks", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.modify.fuzeticks")){
					setInventory("§6Fuse-Ticks", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.FIREBALL, "&7TNT effects&4(Particle)", e)){
				undo(e);
				// Left-click opens the particle settings menu. Right-click flips
				// effect-visual.particle-enabled and redraws this settings menu, as the final true
				// argument asks.
				if(e.isLeftClick()){
					if(main.HasPerm(p, "tntfly.*/tntfly.particle.*/tntfly.particle.settings")){
						setInventory("§bEffects§c(Particle)§b settings", p);
					}else{
						main.sendnoperm(p);
					}
				}else if(e.isRightClick()){
					if(main.HasPerm(p, "tntfly.*/tntfly.particle/tntfly.particle.*")){
						if(main.IsEnabled("effect-visual", "particle-enabled")){
							setParticleEnabled(p, false, e, true);
						}else{
							setParticleEnabled(p, true, e, true);
						}
					}else{
						main.sendnoperm(p);
					}
				}else{
					undo(e);
				}
			}else{
				undo(e);
			}
		}else if(getTitl("speed", p)
				|| getTitl("nausea", p)
				|| getTitl("regeneration", p)
				|| getTitl("blindness", p)
				|| getTitl("wither", p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings")){
					setInventory("&cSettings TNT Fly", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.INK_SACK, "&aEnable", e)){
				// The stored title is the effect name, for example "speed", and
				// setEffectByInvEnabled turns it into the config section name.
				setEffectByInvEnabled(p, true, main.OpenInv.get(p), e);
			}else if(main.getI(Material.INK_SACK, "&cDisable", e)){
				setEffectByInvEnabled(p, false, main.OpenInv.get(p), e);
			}else if(main.getI(Material.PAPER, "&7Edit duration", e)){
				if(main.HasPerm(p, "tntfly.*/tntfly.modify.*/tntfly.modify."+main.OpenInv.get(p))){
					p.sendMessage("§cSend a number between 0 and 9999 into the chat for edit the duration of " + main.OpenInv.get(p) + " effect.\n§cSend a letter if you want exit the edit mode.");
					// The player is put into chat edit mode. Closing the view fires the close
					// handler, which removes OpenInv, so the effect name is copied into TypeInv
					// first for the chat handler to use.
					main.EffDuration.add(p);
					main.TypeInv.put(p, main.OpenInv.get(p));
					p.closeInventory();
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.PAPER, "&7Edit level", e)){
				if(main.HasPerm(p, "tntfly.*/tntfly.modify.*/tntfly.modify."+main.OpenInv.get(p))){
					p.sendMessage("§cSend a number between 0 and 200 into the chat for edit the level of "+main.OpenInv.get(p)+" effect.\n§cSend a letter if you want exit the edit mode.");
					// Same flow as Edit duration, but the player is listed in EffLevel so the chat
					// input is taken as a level.
					main.EffLevel.add(p);
					main.TypeInv.put(p, main.OpenInv.get(p));
					p.closeInventory();
				}else{
					main.sendnoperm(p);
				}
			}else{
				undo(e);
			}
		}else if(getTitl("§bEffects§c(Particle)§b settings", p)){
			if(main.getI(Material.FIREBALL, "&eParticle", e)){
				// Clicking the fireball flips particle-enabled and redraws this particle menu
				// rather than the main settings menu.
				if(main.IsEnabled("effect-visual", "particle-enabled")){
					setParticleEnabled(p, false, e, false);
				}else{
					setParticleEnabled(p, true, e, false);
				}
			}else if(main.getI(Material.SIGN, "&aParticle type", e)){
				undo(e);
				setInventory("§bEffect type", p);
			}else if(main.getI(Material.REDSTONE, "&aParticle density", e)){
				undo(e);
				setInventory("§bEffect density", p);
			}else if(main.getI(Material.ENDER_PEARL, "&aParticle distance&c(&ato see it&c)", e)){
				undo(e);
				setInventory("§bEffect distance", p);
			}else if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings")){
					setInventory("&cSettings TNT Fly", p);
				}else{
					main.sendnoperm(p);
				}
			}else{
				undo(e);
			}
		}else if(getTitl("§bEffect type", p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings")){
					setInventory("&bEffects&c(Particle)&b settings", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.Particule.contains(getName(e))){
				// Left-click stores the particle. Any other click plays a preview of it through
				// playEffect.
				if(click(e)){
					setParticule(p, getName(e), e);
				}else if(!click(e)){
					playEffect(p, e);
				}
			}else{
				undo(e);
			}
		}else if(getTitl("§bEffect density", p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings")){
					setInventory("&bEffects&c(Particle)&b settings", p);
				}else{
					main.sendnoperm(p);
				}
			}else{
				// Every click here is cancelled. setParticleDensity then decides whether the
				// clicked item was a + or - emerald.
				undo(e);
				setParticleDensity(e, p);
			}
		}else if(getTitl("§bEffect distance", p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings")){
					setInventory("&bEffects&c(Particle)&b settings", p);
				}else{
					main.sendnoperm(p);
				}
			}else{
				// Same pattern for the distance menu: cancel first, then let setParticleDist work
				// out the step from the clicked item's name.
				undo(e);
				setParticleDist(p, e);
			}
		}else if(getTitl("§6Fuse-Ticks", p)){
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e)){
				undo(e);
				if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings")){
					setInventory("&cSettings TNT Fly", p);
				}else{
					main.sendnoperm(p);
				}
			}else if(main.getI(Material.getMaterial(101), "&7Click for reset the fuse ticks", e)){
				setFuseTicks(true, p, e);
			}else if(main.getI(Material.EMPTY_MAP, "&7Click for edit the fuse ticks", e)){
				setFuseTicks(false, p, e);
			}else{
				undo(e);
			}
		}
	}
	/**
	 * Returns true only when the player has a recorded menu whose title equals the given one after
	 * & is turned into §. The comparison ignores case, so "speed" and "Speed" match.
	 */
	public boolean getTitl (String title, Player p){
		return main.OpenInv.containsKey(p) && main.OpenInv.get(p).equalsIgnoreCase(title.replace("&", "§"));
	}
	public void undo(InventoryClickEvent e){
		e.setCancelled(true);
	}
	/**
	 * Switches the player's logical menu without opening a new window. It records the title,
	 * leaves both timer lists, and redraws the already open view for that title.
	 */
	public void setInventory(String InvName, Player p){
		String name = InvName.replace("&", "§");
		// remove before put is redundant for a HashMap-like put, but it leaves the map holding
		// exactly the new title.
		main.OpenInv.remove(p);
		main.OpenInv.put(p, name);
		// Leaving the timer lists here means only InvMenu and InvExSettings, which add the player
		// back, keep a player on a timer.
		Undoloop(p);
		if (name.equalsIgnoreCase("§cTNTFly settings")){
			InvMenu(p);
		}else if(name.equalsIgnoreCase("§cActivate|Desactivate")){
			InvTNT(p);
		}else if(name.equalsIgnoreCase("§bInformation...")){
			InvInfo(p);
		}else if(name.equalsIgnoreCase("§cSettings TNT Fly")){
			// The general settings menu is drawn only while TNT is enabled. Otherwise the view is
			// closed with the not-enabled message.
			if(main.IsEnabled(null, "TNT")){
				InvSettings(p);
			}else{
				Undoloop(p);
				p.closeInventory();
				p.sendMessage(main.getstr("TNT-not-enabled"));
			}
		}else if(name.equalsIgnoreCase("§4Experimental settings")){
			// The experimental and particle settings menus are drawn by separate classes built
			// around the same plugin instance.
			new ExpSettings(main).ExpInventory(p);
		}else if(name.equalsIgnoreCase("speed")){
			InvEffects(p, InvName);
		}else if(name.equalsIgnoreCase("nausea")){
			InvEffects(p, InvName);
		}else if(name.equalsIgnoreCase("blindness")){
			InvEffects(p, InvName);
		}else if(name.equalsIgnoreCase("wither")){
			InvEffects(p, InvName);
		}else if(name.equalsIgnoreCase("regeneration")){
			InvEffects(p, InvName);
		}else if(name.equalsIgnoreCase("§6Fuse-Ticks")){
			InvFuseTicks(p);
		}else if(name.equalsIgnoreCase("§bEffects§c(Particle)§b settings")){
			new TNTEffects(main).InvEffects(p);
		}else if(name.equalsIgnoreCase("§bEffect type")){
			InvParticleType(p);
		}else if(name.equalsIgnoreCase("§bEffect density")){
			InvParticleDensity(p);
		}else if(name.equalsIgnoreCase("§bEffect distance")){
			InvParticleDist(p);
		}
	}
	/**
	 * Draws the main menu: four navigation items on slots 28, 30, 32 and 34, decorative wool
	 * between them, and a heading sign on slot 4.
	 */
	public void InvMenu(Player p){
		ClearInventory(p ,54);
		p.getOpenInventory().setItem(27, main.CreateISc(Material.WOOL, 1, 0, "&a\u24e3&b\u24dd&c\u24e3&5\u24d5&6\u24db&e\u24e8&4\u2763", null, 0, Arrays.asList("§6More than 2000 downloads","§4Thank's you!")));
		p.getOpenInventory().setItem(29, main.CreateISc(Material.WOOL, 1, 0, "&a\u24e3&b\u24dd&c\u24e3&5\u24d5&6\u24db&e\u24e8&4\u2763", null, 0, Arrays.asList("§6More than 2000 downloads","§4Thank's you!")));
		p.getOpenInventory().setItem(31, main.CreateISc(Material.WOOL, 1, 0, "&a\u24e3&b\u24dd&c\u24e3&5\u24d5&6\u24db&e\u24e8&4\u2763", null, 0, Arrays.asList("§6More than 2000 downloads","§4Thank's you!")));
		p.getOpenInventory().setItem(33, main.CreateISc(Material.WOOL, 1, 0, "&a\u24e3&b\u24dd&c\u24e3&5\u24d5&6\u24db&e\u24e8&4\u2763", null, 0, Arrays.asList("§6More than 2000 downloads","§4Thank's you!")));
		p.getOpenInventory().setItem(35, main.CreateISc(Material.WOOL, 1, 0, "&a\u24e3&b\u24dd&c\u24e3&5\u24d5&6\u24db&e\u24e8&4\u2763", null, 0, Arrays.asList("§6More than 2000 downloads","§4Thank's you!")));
		p.getOpenInventory().setItem(28, main.CreateISc(Material.TNT, 1, 0, "&7TNT on|off", null, 0, Arrays.asList("§7You can set on|off the plugin")));
		p.getOpenInventory().setItem(30, main.CreateISc(Material.COMMAND, 1, 0, "&bInformation", null, 0, Arrays.asList("§9Information about the plugin")));
		p.getOpenInventory().setItem(32, main.CreateISc(Material.FLINT_AND_STEEL, 1, 0, "&7Settings", null, 0, Arrays.asList("§7Settings for the tnt fly")));
		p.getOpenInventory().setItem(34, main.CreateISc(Material.TNT, 1, 0, "&4Experimental settings", null, 0, Arrays.asList("§cIf you want more customisation for tnt's explosions")));
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: &cTNTFly options", Enchantment.DURABILITY, 10, null));
		// The repeating task, with 1 second delay and period at 20 ticks per second, is started
		// only when Menusettings is empty. A second viewer joins the list without starting another
		// task.
		if(main.Menusettings.isEmpty()){
			InvMenuSettings Timer = new InvMenuSettings(main);
			Timer.runTaskTimer(main, 20L, 20L);
		}
		main.Menusettings.add(p);
	}
	/**
	 * Draws the on/off menu: Enable and Disable dyes on 29 and 33, the current state on 31 and the
	 * back door on 49.
	 */
	public void InvTNT(Player p){
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: &cActivate|Desactivate", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(27, new ItemStack(Material.AIR));
		p.getOpenInventory().setItem(28, new ItemStack(Material.AIR));
		p.getOpenInventory().setItem(30, new ItemStack(Material.AIR));
		p.getOpenInventory().setItem(32, new ItemStack(Material.AIR));
		p.getOpenInventory().setItem(34, new ItemStack(Material.AIR));
		p.getOpenInventory().setItem(35, new ItemStack(Material.AIR));
		p.getOpenInventory().setItem(29, main.CreateISc(Material.INK_SACK, 1, 10, "&aEnable", null, 0, Arrays.asList("§aClick for enable the plugin")));
		p.getOpenInventory().setItem(33, main.CreateISc(Material.INK_SACK, 1, 8, "&cDisable", null, 0, Arrays.asList("§cClick for disable the plugin","TNT will become : Vanilla tnt")));
		// Slot 31 shows lime wool (data 5) with Enabled or red wool (data 14) with Disabled, read
		// from the TNT config value at draw time.
		if(main.ConfigC.getBoolean("TNT"))
		{
			p.getOpenInventory().setItem(31, main.CreateISc(Material.WOOL, 1, 5, "&bNow: &aEnabled", null, 0, null));
		}
		else if(!main.ConfigC.getBoolean("TNT"))
		{
			p.getOpenInventory().setItem(31, main.CreateISc(Material.WOOL, 1, 14, "&bNow: &cDisabled", null, 0, null));
		}
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
	}
	/**
	 * Draws the information menu: plugin name on 19, a player head naming the authors on 22 and a
	 * version lore item on 25.
	 */
	public void InvInfo(Player p){
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: &bInformation...", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(19, main.CreateISc(Material.TNT, 1, 0, "&aPlugin's name", null, 0, Arrays.asList(main.TNTFly, "§6- Enjoyy :)","§7---------------------")));
		ItemStack Skin = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta SkinM = (SkullMeta) Skin.getItemMeta();
		SkinM.setOwner("ExampleBuilder");
		SkinM.setDisplayName(ChatColor.AQUA + "Plugin's author :");
		// The authors lore line is the toString of the author list from the plugin description, so
		// it reads like "[name1, name2]".
		SkinM.setLore(Arrays.asList(main.getDescription().getAuthors().toString(), "---------------------"));
		Skin.setItemMeta(SkinM);
		p.getOpenInventory().setItem(22, Skin);
		List<String> Version = new ArrayList<String>();
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
		Version.add(ChatColor.GREEN + "- Current plugin's version: " + main.getDescription().getVersion());
		Version.add(ChatColor.GOLD + "---------------------");
		Version.add(ChatColor.LIGHT_PURPLE + "Version 1.0:");
		Version.add(ChatColor.LIGHT_PURPLE + " - Fully compatible with 1.4, 1.5, 1.6 and 1.7");
		Version.add(ChatColor.LIGHT_PURPLE + "  - For version 1.8-1.11 see this link:");
		Version.add(ChatColor.LIGHT_PURPLE + "  - https://www.spigotmc.org/resources/tntfly.37720/");		
		Version.add(ChatColor.GOLD + "---------------------");
		p.getOpenInventory().setItem(25, main.CreateISc(Material.PAPER, 1, 0, "&aPlugin's version & New Update :", null, 0, Version));
	}
	/**
	 * Draws the general settings menu in rows of 9: TNT damage (0 to 6), potion effects (9 to 16),
	 * fall damage (18 to 24), block damage (27 to 29), drops (31 to 33), fire (36 to 38), instant
	 * TNT (40 to 42) and fuze, particles and back on the last row.
	 */
	public void InvSettings(Player p){
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(0, main.CreateISc(Material.TNT, 1, 0, "&4TNT Player Damage", Enchantment.DAMAGE_ALL, 5, Arrays.asList("§bYou can edit the damage","§bwhen a tnt explode")));
		// The status item on slot 1 is chosen by exact comparison with the five stored damage
		// values. Any other number leaves slot 1 empty.
		if(main.ConfigC.getDouble("Damage_TNT") == 999){
			p.getOpenInventory().setItem(1, main.CreateISc(Material.INK_SACK, 1, 8, "&bNow: &cNo TNT Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_TNT") == 7){
			p.getOpenInventory().setItem(1, main.CreateISc(Material.INK_SACK, 1, 10, "&bNow: &aSmall TNT Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_TNT") == 3){
			p.getOpenInventory().setItem(1, main.CreateISc(Material.INK_SACK, 1, 14, "&bNow: &6Medium TNT Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_TNT") == 2){
			p.getOpenInventory().setItem(1, main.CreateISc(Material.INK_SACK, 1, 1, "&bNow: &cBig TNT Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_TNT") == 32000){
			p.getOpenInventory().setItem(1, main.CreateISc(Material.REDSTONE, 1, 0, "&bNow: &4One Shot", null, 0, null));
		}
		p.getOpenInventory().setItem(2, main.CreateISc(Material.getMaterial(101), 1, 0, "&cNo TNT Damage", null, 0, Arrays.asList("§cNo damage to player when a tnt explode")));
		p.getOpenInventory().setItem(3, main.CreateISc(Material.WOOL, 1, 5, "&aSmall TNT Damage", null, 0, Arrays.asList("§cSmall damage to player when a tnt explode")));
		p.getOpenInventory().setItem(4, main.CreateISc(Material.WOOL, 1, 4, "&6Medium TNT Damage", null, 0, Arrays.asList("§cMedium damage to player when a tnt explode")));
		p.getOpenInventory().setItem(5, main.CreateISc(Material.WOOL, 1, 1, "&cBig TNT Damage", null, 0, Arrays.asList("§cBig damage to player when a tnt explode")));
		p.getOpenInventory().setItem(6, main.CreateISc(Material.WOOL, 1, 14, "&4One shot", null, 0, Arrays.asList("§4The player will be one shot when a tnt explode",
				"§cEvent if the player's wearing a full diamond stuff")));
		p.getOpenInventory().setItem(9, main.CreateISc(Material.POTION, 1, 0, "&eEffects&4(Potion)", Enchantment.DIG_SPEED, 10, Arrays.asList("§bYou can add an effect","§bwhen a tnt explode")));
		// Each toggle row shows the current state as a dye and, beside it, a wool whose name
		// offers the opposite action.
		if(main.ConfigC.getBoolean("TNT-effect"))
		{
			p.getOpenInventory().setItem(10, main.CreateISc(Material.INK_SACK, 1, 10, "&bNow: &aEnabled", null, 0, null));
		}
		else if(!main.ConfigC.getBoolean("TNT-effect"))
		{
			p.getOpenInventory().setItem(10, main.CreateISc(Material.INK_SACK, 1, 1, "&bNow: &cDisabled", null, 0, null));
		}
		if(main.ConfigC.getBoolean("TNT-effect")){
			p.getOpenInventory().setItem(11, main.CreateISc(Material.WOOL, 1, 14, "&bClick for: &cDisable", null, 0,
					Arrays.asList("§7If you click;","§7TNT effects will be §4disabled.")));
		}else if(!main.ConfigC.getBoolean("TNT-effect")){
			p.getOpenInventory().setItem(11, main.CreateISc(Material.WOOL, 1, 5, "&bClick for: &aEnable", null, 0,
					Arrays.asList("§7If you click;","§7TNT effects will be §aenabled.")));
		}
		// Each potion item's lore comes from main, listing enabled state, duration in seconds and
		// level for that effect. The name after the space is what ClickEvent opens.
		p.getOpenInventory().setItem(12, main.CreateISc(Material.POTION, 1, 0, "&eEffect:&b Speed", null, 0,
				Arrays.asList(main.PotionEnabled("Speed"), "§eDuration: §6"+main.getPotionDuration("Speed") + " seconds", "§eLevel: §6"+main.getPotionLvl("Speed"), "§bClick for edit")));
		p.getOpenInventory().setItem(13, main.CreateISc(Material.POTION, 1, 0, "&eEffect:&a Nausea", null, 0,
				Arrays.asList(main.PotionEnabled("Nausea"), "§eDuration: §6"+main.getPotionDuration("Nausea") + " seconds", "§eLevel: §6"+main.getPotionLvl("Nausea"), "§bClick for edit")));
		p.getOpenInventory().setItem(14, main.CreateISc(Material.POTION, 1, 0, "&eEffect:&d Regeneration", null, 0,
				Arrays.asList(main.PotionEnabled("Regeneration"), "§eDuration: §6"+main.getPotionDuration("Regeneration") + " seconds", "§eLevel: §6"+main.getPotionLvl("Regeneration"), "§bClick for edit")));
		p.getOpenInventory().setItem(15, main.CreateISc(Material.POTION, 1, 0, "&eEffect:&7 Blindness", null, 0,
				Arrays.asList(main.PotionEnabled("Blindness"), "§eDuration: §6"+main.getPotionDuration("Blindness") + " seconds", "§eLevel: §6"+main.getPotionLvl("Blindness"), "§bClick for edit")));
		p.getOpenInventory().setItem(16, main.CreateISc(Material.POTION, 1, 0, "&eEffect:&0 Wither", null, 0,
				Arrays.asList(main.PotionEnabled("Wither"), "§eDuration: §6"+main.getPotionDuration("Wither") + " seconds", "§eLevel: §6"+main.getPotionLvl("Wither"), "§bClick for edit")));
		p.getOpenInventory().setItem(18, main.CreateISc(Material.GOLD_BOOTS, 1, 0, "&6Falling Damage", Enchantment.PROTECTION_FALL, 5, Arrays.asList("§bYou can edit the falling damage.")));
		// Same exact matching as the TNT damage row, against the five fall values 999, 3, 1.25,
		// 1.3 and 0.
		if(main.ConfigC.getDouble("Damage_Fall") == 999){
			p.getOpenInventory().setItem(19, main.CreateISc(Material.INK_SACK, 1, 8, "&bNow: &cNo Falling Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_Fall") == 3){
			p.getOpenInventory().setItem(19, main.CreateISc(Material.INK_SACK, 1, 10, "&bNow: &aSmall Falling Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_Fall") == 1.25){
			p.getOpenInventory().setItem(19, main.CreateISc(Material.INK_SACK, 1, 14, "&bNow: &6Medium Falling Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_Fall") == 1.3){
			p.getOpenInventory().setItem(19, main.CreateISc(Material.INK_SACK, 1, 1, "&bNow: &cBig Falling Damage", null, 0, null));
		}else if(main.ConfigC.getDouble("Damage_Fall") == 0){
			p.getOpenInventory().setItem(19, main.CreateISc(Material.REDSTONE, 1, 0, "&bNow: &4Vanilla damage", null, 0, null));
		}
		p.getOpenInventory().setItem(20, main.CreateISc(Material.getMaterial(101), 1, 0, "&cNo Falling Damage", null, 0, Arrays.asList("§cNo damage to player after a fall")));
		p.getOpenInventory().setItem(21, main.CreateISc(Material.WOOL, 1, 5, "&aSmall Falling Damage", null, 0, Arrays.asList("§cSmall damage to player after a fall")));
		p.getOpenInventory().setItem(22, main.CreateISc(Material.WOOL, 1, 4, "&6Medium Falling Damage", null, 0, Arrays.asList("§cMedium damage to player after a fall")));
		p.getOpenInventory().setItem(23, main.CreateISc(Material.WOOL, 1, 1, "&cBig Falling Damage", null, 0, Arrays.asList("§cBig damage to player after a fall", "§cA little bit more than in Vanilla..")));
		p.getOpenInventory().setItem(24, main.CreateISc(Material.WOOL, 1, 14, "&4Vanilla damage", null, 0, Arrays.asList("§4It's the default damage of Vanilla")));
		p.getOpenInventory().setItem(27, main.CreateISc(Material.TNT, 1, 0, "&cTNT Block Damage", Enchantment.SILK_TOUCH, 5, Arrays.asList("§7You can enable or disable the materials damage","§7when a tnt explode")));
		if(main.ConfigC.getBoolean("TNT-Block-Damage")){
			p.getOpenInventory().setItem(28, main.CreateISc(Material.INK_SACK, 1, 10, "&bNow: &aEnabled", null, 0, null));
		}else if(!main.ConfigC.getBoolean("TNT-Block-Damage")){
			p.getOpenInventory().setItem(28, main.CreateISc(Material.INK_SACK, 1, 1, "&bNow: &cDisabled", null, 0, null));
		}
		if(main.ConfigC.getBoolean("TNT-Block-Damage")){
			p.getOpenInventory().setItem(29, main.CreateISc(Material.WOOL, 1, 14, "&eClick for: &cDisable", null, 0,
					Arrays.asList("§7If you click:","§7Materials damage will be §4disabled.")));
		}else if(!main.ConfigC.getBoolean("TNT-Block-Damage")){
			p.getOpenInventory().setItem(29, main.CreateISc(Material.WOOL, 1, 5, "&eClick for: &aEnable", null, 0,
					Arrays.asList("§7If you click:","§7Materials damage will be §aenabled.")));
		}
		p.getOpenInventory().setItem(30, new ItemStack(Material.WOOL,1));
		p.getOpenInventory().setItem(31, main.CreateISc(Material.DIRT, 1, 0, "&cTNT Drops", Enchantment.LOOT_BONUS_BLOCKS, 5, Arrays.asList("§7You can enable or disable the drops when a tnt explode")));
		if(main.ConfigC.getBoolean("TNT-Drops")){
			p.getOpenInventory().setItem(32, main.CreateISc(Material.INK_SACK, 1, 10, "&bNow: &aEnabled", null, 0, null));
			p.getOpenInventory().setItem(33, main.CreateISc(Material.WOOL, 1, 14, "&6Click for: &cDisable", null, 0,
					Arrays.asList("§7If you click:","§7Drops when tnt explode will be §4disabled.")));
		}else if(!main.ConfigC.getBoolean("TNT-Drops")){
			p.getOpenInventory().setItem(32, main.CreateISc(Material.INK_SACK, 1, 1, "&bNow: &cDisabled", null, 0, null));
			p.getOpenInventory().setItem(33, main.CreateISc(Material.WOOL, 1, 5, "&6Click for: &aEnable", null, 0,
					Arrays.asList("§7If you click:","§7Drops when tnt explode will be §aenabled.")));
		}
		p.getOpenInventory().setItem(36, main.CreateISc(Material.FLINT_AND_STEEL, 1, 0, "&6Fire Damage", Enchantment.PROTECTION_FIRE, 5,
				Arrays.asList("§7You can enable or disable the damage","§7of fire for §4players.")));
		if(main.ConfigC.getBoolean("Fire-Damage")){
			p.getOpenInventory().setItem(37, main.CreateISc(Material.INK_SACK, 1, 10, "&bNow: &aEnabled", null, 0, null));
			p.getOpenInventory().setItem(38, main.CreateISc(Material.WOOL, 1, 14, "&3Click for: &cDisable", null, 0,
					Arrays.asList("§7If you click:","§7fire damage will be §4disabled.")));
		}else if(!main.ConfigC.getBoolean("Fire-Damage")){
			p.getOpenInventory().setItem(37, main.CreateISc(Material.INK_SACK, 1, 1, "&bNow: &cDisabled", null, 0, null));
			p.getOpenInventory().setItem(38, main.CreateISc(Material.WOOL, 1, 5, "&3Click for: &aEnable", null, 0,
					Arrays.asList("§7If you click:","§7fire damage will be §aenabled.")));
		}
		p.getOpenInventory().setItem(39, new ItemStack(Material.WOOL,1));
		p.getOpenInventory().setItem(40, main.CreateISc(Material.TNT, 1, 0, "&6Instant TNT Mod", Enchantment.DIG_SPEED, 5, Arrays.asList("§6If you enable this mod, use /tnt give <number>","§6for receive de moded tnt.")));
		if(main.ConfigC.getBoolean("Instant-TNT")){
			p.getOpenInventory().setItem(41, main.CreateISc(Material.INK_SACK, 1, 10, "&bNow: &aEnabled", null, 0, null));
			p.getOpenInventory().setItem(42, main.CreateISc(Material.WOOL, 1, 14, "&1Click for: &cDisable", null, 0,
					Arrays.asList("§7If you click:","§7Instant TNT mod will be §cdisabled")));
		}else if(!main.ConfigC.getBoolean("Instant-TNT")){
			p.getOpenInventory().setItem(41, main.CreateISc(Material.INK_SACK, 1, 1, "&bNow: &cDisabled", null, 0, null));
			p.getOpenInventory().setItem(42, main.CreateISc(Material.WOOL, 1, 5, "&1Click for: &aEnable", null, 0,
					Arrays.asList("§7If you click:","§7Instant TNT mod will be §aenabled")));
		}
		// The fuze item shows the current Fuze-ticks as an int and opens the Fuse-Ticks menu when
		// clicked.
		p.getOpenInventory().setItem(45, main.CreateISc(Material.WATCH, 1, 0, "&6Fuze ticks", null, 0,
				Arrays.asList("§6Edit the fuze ticks of the tnt!","Current ticks: §e"+main.ConfigC.getInt("Fuze-ticks"),"§7Click for edit or reset!")));
		p.getOpenInventory().setItem(46, main.CreateISc(Material.WOOL, 1, 15, "&5TNTFly", null, 0, null));
		// The fireball's lore depends on effect-visual.particle-enabled and, when on, names the
		// current particle from main.getParticle().
		if(main.IsEnabled("effect-visual", "particle-enabled")){
			p.getOpenInventory().setItem(47, main.CreateISM4(Material.FIREBALL, "&7TNT effects&4(Particle)",
					"&eThis setting add an effect&4(Particle) &ewhen a tnt explode!","&aCurrently enabled &e[&5"+main.getParticle()+"&e]","&cRight-click for disable","&7Left-click for setting effects."));
		}else{
			p.getOpenInventory().setItem(47, main.CreateISM4(Material.FIREBALL, "&7TNT effects&4(Particle)",
					"&eThis setting add an effect&4(Particle) &ewhen a tnt explode!","&cCurrently disabled","&aRight-click for enable","&7Left-click for setting particle."));
		}
		p.getOpenInventory().setItem(53, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
		p.getOpenInventory().setItem(49, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: &cSettings TNT Fly", Enchantment.DURABILITY, 10, null));
	}
	/**
	 * Draws an experimental settings layout: the fly type between two emeralds on row 2 and the
	 * cannon power between + and - emeralds on row 3, padded with wool.
	 */
	public void InvExSettings(Player p){
		InvExSettings Timer = new InvExSettings(main);
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: &4Experimental Settings", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(9, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(10, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(11, main.CreateISc(Material.EMERALD, 1, 0, "&bNormal type", null, 0, Arrays.asList("§7Edit the mod of tntfly to <Normal>","§8It's means, there's no direction-assist.")));
		p.getOpenInventory().setItem(12, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		// The type item reads gettntType(). Types 1 and 2 get their own label and any other number
		// shows Unknow.
		if(main.gettntType() == 1){
			p.getOpenInventory().setItem(13, main.CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §6Normal","§7Use the §aemeralds §7to edit that")));
		}else if(main.gettntType() == 2){
			p.getOpenInventory().setItem(13, main.CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §aDirection-assist","§7Use the §aemeralds §7to edit that")));
		}else{
			p.getOpenInventory().setItem(13, main.CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§cCurrently in mod: §4Unknow","§7Use the §aemeralds §7to edit that")));
		}
		p.getOpenInventory().setItem(14, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(15, main.CreateISc(Material.EMERALD, 1, 0, "&bDirection-assist type", null, 0, Arrays.asList("§7Edit the mod of tntfly to <Direction-assist>","§8It's means, there's a direction-assist", "§cIt's easier for learning to TNTFly")));
		p.getOpenInventory().setItem(16, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(17, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(18, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(19, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(20, main.CreateISc(Material.EMERALD, 1, 0, "&a+", null, 0, Arrays.asList("§aIncreases the power of a tnt cannon", "§7Maximum: §8Cheat")));
		p.getOpenInventory().setItem(21, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		// The power label is picked by exact comparison with the seven ladder values that
		// setCannonPower writes, from 0.4 (Lowest) to 1.8 (Cheat). Anything else shows Unknow.
		if(main.getCannonPower() == 0.4){
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Lowest§b]","§7Use the §aemeralds §7to edit that")));
		}else if(main.getCannonPower() == 0.55){
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Low§b]","§7Use the §aemeralds §7to edit that")));
		}else if(main.getCannonPower() == 0.7){
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Normal§b]","§7Use the §aemeralds §7to edit that")));
		}else if(main.getCannonPower() == 0.9){
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5High§b]","§7Use the §aemeralds §7to edit that")));
		}else if(main.getCannonPower() == 1.05){
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Highest§b]","§7Use the §aemeralds §7to edit that")));
		}else if(main.getCannonPower() == 1.3){
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Extreme§b]","§7Use the §aemeralds §7to edit that")));
		}else if(main.getCannonPower() == 1.8){
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Cheat§b]", "§7Use the §aemeralds §7to edit that")));
		}else{
			p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§4Unknow§b]","§7Use the §aemeralds §7to edit that")));
		}
		p.getOpenInventory().setItem(23, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		p.getOpenInventory().setItem(24, main.CreateISc(Material.EMERALD, 1, 0, "&c-", null, 0, Arrays.asList("§cDecreases the power of a tnt cannon", "§7Minimum: §8Lowest")));
		// Fills slots 25 to 35 with the filler wool, which ClickEvent passes to setCannonPower,
		// where it only cancels the click.
		for(int i = 25; i < 36; i++){
			p.getOpenInventory().setItem(i, main.CreateISc(Material.WOOL, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
		}
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
		// As in InvMenu, the timer starts only if no player is in Exsettings yet, and this player
		// is added after the check.
		if(main.Exsettings.isEmpty()){
			Timer.runTaskTimer(main, 20, 20);
		}
		main.Exsettings.add(p.getName());
	}
	/**
	 * Draws one effect's submenu. The name is split into a capitalised form for config lookups and
	 * headings ("Speed") and a lowercase form for lore ("speed").
	 */
	public void InvEffects(Player p, String effect){
		// substring(0,1) needs a non-empty name, so callers must pass at least one character.
		String substr = effect.substring(0,1);
		String end = effect.substring(1, effect.length());
		String withcap = substr.toUpperCase() + end;
		String withoutcap = substr.toLowerCase() + end;
		ClearInventory(p, 54);
		ItemStack woolg = main.CreateISc(Material.WOOL, 1, 5, "&a\u10e6", null, 0, null);
		ItemStack woolr = main.CreateISc(Material.WOOL, 1, 14, "&c\u10e6", null, 0, null);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: " + withcap + " settings", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(19, woolg);
		p.getOpenInventory().setItem(20, main.CreateISc(Material.INK_SACK, 1, 10, "&aEnable", null, 0, Arrays.asList("§aClick for enable "+withoutcap+" effect")));
		p.getOpenInventory().setItem(21, woolg);
		p.getOpenInventory().setItem(22, main.CreateISc(Material.POTION, 1, 0, "&eEffect: §b"+withcap, null, 0, Arrays.asList("§bNow: "+main.PotionEnabled(withcap))));
		p.getOpenInventory().setItem(23, woolr);
		p.getOpenInventory().setItem(24, main.CreateISc(Material.INK_SACK, 1, 8, "&cDisable", null, 0, Arrays.asList("§cClick for disable "+withoutcap+" effect")));
		p.getOpenInventory().setItem(25, woolr);
		// Duration and level are shown next to their Edit items on 29 and 33, which start chat
		// edit mode from ClickEvent.
		p.getOpenInventory().setItem(28, main.CreateISc(Material.IRON_INGOT, 1, 0, "&bDuration", null, 0, Arrays.asList("§bEffect duration: §6"+main.getPotionDuration(withcap) + " seconds")));
		p.getOpenInventory().setItem(29, main.CreateISc(Material.PAPER, 1, 0, "&7Edit duration", null, 0, Arrays.asList("§bClick for edit the effect's duration")));
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
		p.getOpenInventory().setItem(33, main.CreateISc(Material.PAPER, 1, 0, "&7Edit level", null, 0, Arrays.asList("§bClick for edit the effect's level")));
		p.getOpenInventory().setItem(34, main.CreateISc(Material.GOLD_INGOT, 1, 0, "&bLevel", null, 0, Arrays.asList("§bEffect level: §6"+main.getPotionLvl(withcap))));
	}
	/**
	 * Draws the fuse menu: reset item on 20, edit item on 24 showing the current Fuze-ticks, and
	 * the back door on 49.
	 */
	public void InvFuseTicks(Player p){
		ClearInventory(p,54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: §6Fuse-Ticks", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(20, main.CreateISc(Material.getMaterial(101), 1, 0, "&7Click for reset the fuse ticks", null, 0, Arrays.asList("§eDefault value: 80 ticks","§c20 ticks = 1 second")));
		p.getOpenInventory().setItem(24, main.CreateISc(Material.EMPTY_MAP, 1, 0, "&7Click for edit the fuse ticks", null, 0, Arrays.asList("§aCurrent value: §b" + main.ConfigC.getInt("Fuze-ticks"))));
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
	}
	/**
	 * Draws a particle overview with the on/off state, type, density and view distance.
	 */
	public void InvParticle(Player p){
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: Effects&c(Particle) &bsettings", Enchantment.DURABILITY, 10, null));
		// getEnabled must return text with at least one "/", since both halves of the split become
		// lore lines.
		String[]enabled = main.getEnabled("effect-visual", "particle-enabled").split("/");
		p.getOpenInventory().setItem(22, main.CreateISc(Material.FIREBALL, 1, 0, "&eParticle", null, 0, Arrays.asList(enabled[0],enabled[1])));
		p.getOpenInventory().setItem(29, main.CreateISc(Material.SIGN, 1, 0, "&aParticle type", null, 0, Arrays.asList("§eCurrent particle: §b[§5"+main.getParticle()+"§b]","§7Click for edit the particle")));
		p.getOpenInventory().setItem(31, main.CreateISc(Material.REDSTONE, 1, 0, "&aParticle density", null, 0, Arrays.asList("§eCurrent density: "+main.getDensityToString(),"§7Click for edit the particle's density")));
		p.getOpenInventory().setItem(33, main.CreateISc(Material.ENDER_PEARL, 1, 0, "&aParticle distance&c(&ato see it&c)", null, 0, 
				Arrays.asList("§eCurrent distance view: §b[§5"+main.getParticleDistance() + " blocks§b]", "§7Click for edit the maximum distance(blocks) to see particles")));
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
	}
	public void InvParticleType(Player p){
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: Effect type", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(13, main.CreateISc(Material.NETHER_STAR, 1, 0, "&eParticle", null, 0,
				Arrays.asList("§6Currently effect: §b[§c"+main.getParticle()+"§b]")));
		// Items go in slot i+18, so the n-th particle in main.Particule sits in slot 18+n, using
		// the material at the same index of main.PartMaterial. The two lists must line up and have
		// equal length.
		for(int i = 0; i < main.Particule.size(); i++){
			// Display keeps the first character as stored and lowercases the rest. For example
			// "SMOKE" becomes "Smoke".
			String toUpper1 = main.Particule.get(i).substring(0, 1);
			String toLower2 = main.Particule.get(i).substring(1, main.Particule.get(i).length()).toLowerCase();
			String Display = toUpper1 + toLower2;
			// Check If the type is available with your current minecraft version
			try{
				// Effect.valueOf throws when this server's Effect enum has no such constant, so
				// the name check only exists to trigger that lookup.
				if(Effect.valueOf(main.Particule.get(i)).name() != null){
					p.getOpenInventory().setItem(i+18, main.CreateISc(main.PartMaterial.get(i), 1, 0, Display, null, 0,
							Arrays.asList("§aRight-click for see the particle", "§cLeft-click for select this particle")));
				}
			}catch(Exception e){
				// Unavailable particles still get their slot, with lore that reports the failure
				// and the current menu title instead of the click hints.
				p.getOpenInventory().setItem(i+18, main.CreateISc(main.PartMaterial.get(i), 1, 0, Display, null, 0,
						Arrays.asList(main.TNTFly + "§cFailed on <loadEffect>", "§cin inventory §b["+main.OpenInv.get(p)+"§b]",
								"§cReason: §4This effect can be only choose in 1.8 or higher version...")));
			}
		}
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
	}
	/**
	 * Draws the density menu: + emerald on 29, current density on 31 and - emerald on 33, with
	 * dyes as decoration.
	 */
	public void InvParticleDensity(Player p){
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: Effect density", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(28, main.CreateISc(Material.INK_SACK, 1, 10, "&b\u27a5", null, 0, null));
		p.getOpenInventory().setItem(29, main.CreateISc(Material.EMERALD, 1, 0, "&a+", null, 0, Arrays.asList("§aIncreases the density of the particule", "§7Maximun: Extreme")));
		p.getOpenInventory().setItem(30, main.CreateISc(Material.INK_SACK, 1, 6, "&b\u266c", null, 0, null));
		p.getOpenInventory().setItem(31, main.CreateISc(Material.REDSTONE, 1, 0, "&aParticle denstiy", null, 0, 
				Arrays.asList("§eCurrent density: "+main.getDensityToString(),"§7Use the §aemeralds §7to change this value")));
		p.getOpenInventory().setItem(32, main.CreateISc(Material.INK_SACK, 1, 6, "&b\u266c", null, 0, null));
		p.getOpenInventory().setItem(33, main.CreateISc(Material.EMERALD, 1, 0, "&c-", null, 0, Arrays.asList("§cDecreases the density of the particule", "§7Minimum: Lowest")));
		p.getOpenInventory().setItem(34, main.CreateISc(Material.INK_SACK, 1, 1, "&b\u21a9", null, 0, null));
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
	}
	/**
	 * Draws the distance menu with three increase emeralds (+50, +10, +1) on 27 to 29 and three
	 * decrease emeralds (-1, -10, -50) on 33 to 35. The names +++ and --- mark the size of the
	 * step.
	 */
	public void InvParticleDist(Player p){
		ClearInventory(p, 54);
		p.getOpenInventory().setItem(4, main.CreateISc(Material.SIGN, 1, 0, "&bInventory: Effect distance", Enchantment.DURABILITY, 10, null));
		p.getOpenInventory().setItem(27, main.CreateISc(Material.EMERALD, 1, 0, "&a+++", null, 0, getIncreased(50,true)));
		p.getOpenInventory().setItem(28, main.CreateISc(Material.EMERALD, 1, 0, "&a++", null, 0, getIncreased(10,true)));
		p.getOpenInventory().setItem(29, main.CreateISc(Material.EMERALD, 1, 0, "&a+", null, 0, getIncreased(1,true)));
		p.getOpenInventory().setItem(30, main.CreateISc(Material.INK_SACK, 1, 14, "&b\u266c", null, 0, null));
		p.getOpenInventory().setItem(31, main.CreateISc(Material.ENDER_PEARL, 1, 0, "&aParticle distance&c(&ato see it&c)", null, 0, 
				Arrays.asList("§eCurrent distance view: §b[§5"+main.getParticleDistance() + " blocks§b]", "§7Use the §aemeralds §7to change this value")));
		p.getOpenInventory().setItem(32, main.CreateISc(Material.INK_SACK, 1, 14, "&b\u266c", null, 0, null));
		p.getOpenInventory().setItem(33, main.CreateISc(Material.EMERALD, 1, 0, "&c-", null, 0, getIncreased(1,false)));
		p.getOpenInventory().setItem(34, main.CreateISc(Material.EMERALD, 1, 0, "&c--", null, 0, getIncreased(10,false)));
		p.getOpenInventory().setItem(35, main.CreateISc(Material.EMERALD, 1, 0, "&c---", null, 0, getIncreased(50,false)));
		p.getOpenInventory().setItem(49, main.CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
	}
	/**
	 * Builds the two lore lines for a distance button. Increases show no maximum, and decreases
	 * state the floor of 2 that setParticleDist keeps.
	 */
	public List<String>getIncreased(int blocks, boolean major){
		ArrayList<String>list = new ArrayList<String>();
		if(major){
			list.add("§aIncreases the distance(+ "+blocks+" blocks) of the particule(to see it)");
			list.add("§7Maximun: -");
		}else{
			list.add("§cDecreases the distance(- "+blocks+" block) of the particule(to see it)");
			list.add("§7Minimum: 2");
		}
		return list;
	}
	/**
	 * Takes the player out of both timer lists. The checks make it a no-op when the player is in
	 * neither.
	 */
	public void Undoloop(Player p){
		if(main.Menusettings.contains(p)){
			main.Menusettings.remove(p);
		}
		if(main.Exsettings.contains(p.getName())){
			main.Exsettings.remove(p.getName());
		}
	}
	/**
	 * Sets raw slots 0 to InventoryLength-1 of the open view to air. With a 54-slot top inventory
	 * those are exactly its slots, so each draw starts from an empty menu.
	 */
	public void ClearInventory(Player p, int InventoryLength){
		for(int i = 0; i < InventoryLength; i++){
			p.getOpenInventory().setItem(i, new ItemStack(Material.AIR));
		}
	}
	@SuppressWarnings("deprecation")
	public void setFuseTicks(boolean Default, Player p, InventoryClickEvent e){
		undo(e);
		if(Default){
			main.ConfigC.set("Fuze-ticks", 80);
			main.SaveFile();
			setInventory("&6Fuse-Ticks", p);
			p.sendMessage(main.getstr("Fuzed-ticks-reset"));
		}else{
			p.closeInventory();
			p.sendMessage(main.TNTFly + "§eFor edit the fuse ticks, send a number between 0 and 80 into the chat");
			main.fuzed.add(p);
		}
	}
	/**
	 * Needs one of the listed damage permissions. On success it stores the value, redraws the
	 * settings menu and sends the message for that value. Values outside the five known ones are
	 * saved without a message.
	 */
	public void setDamageTNT(Player p, int damage, InventoryClickEvent e){
		undo(e);
		if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings.damagetnt")){
			main.ConfigC.set("Damage_TNT", damage);
			main.SaveFile();
			setInventory("&cSettings TNT Fly", p);
			if(damage == 999){
				p.sendMessage(main.getDamageTNT("No-Damage"));
			}else if(damage == 7){
				p.sendMessage(main.getDamageTNT("Small-Damage"));
			}else if(damage == 3){
				p.sendMessage(main.getDamageTNT("Medium-Damage"));
			}else if(damage == 2){
				p.sendMessage(main.getDamageTNT("Big-Damage"));
			}else if(damage == 32000){
				p.sendMessage(main.getDamageTNT("One-Shot"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Same flow as setDamageTNT for Damage_Fall. The == tests on doubles hold because callers pass
	 * the same literals that are compared here.
	 */
	public void setDamageFall(Player p, double damage, InventoryClickEvent e){
		undo(e);
		if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings.damagefall")){
			main.ConfigC.set("Damage_Fall", damage);
			main.SaveFile();
			setInventory("&cSettings TNT Fly", p);
			if(damage == 999){
				p.sendMessage(main.getDamageFall("No-Damage"));
			}else if(damage == 3){
				p.sendMessage(main.getDamageFall("Small-Damage"));
			}else if(damage == 1.25){
				p.sendMessage(main.getDamageFall("Medium-Damage"));
			}else if(damage == 1.3){
				p.sendMessage(main.getDamageFall("Big-Damage"));
			}else if(damage == 0){
				p.sendMessage(main.getDamageFall("Vanilla-Damage"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Writes the TNT-effect flag and redraws. ClickEvent passes the opposite of the current value,
	 * so each click flips it.
	 */
	public void setEffectEnabled(Player p, boolean enabled, InventoryClickEvent e){
		undo(e);
		if(main.HasPerm(p, "tntfly.*/tntfly.modify.*/tntfly.modify/tntfly.settings.*")){
			main.ConfigC.set("TNT-effect", enabled);
			main.SaveFile();
			setInventory("&cSettings TNT Fly", p);
			if(enabled){
				p.sendMessage(main.getstr("TNT-effect-enable"));
			}else{
				p.sendMessage(main.getstr("TNT-effect-disable"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Unlike the other setters, this one has no permission check of its own. The right-click path
	 * in ClickEvent checks before calling, while the fireball in the particle menu does not.
	 * invsettings picks which menu is redrawn.
	 */
	public void setParticleEnabled(Player p, boolean enabled, InventoryClickEvent e, boolean invsettings){
		undo(e);
			// getConfigurationSection returns null when effect-visual is missing from the config,
			// so that section must exist.
			main.ConfigC.getConfigurationSection("effect-visual").set("particle-enabled", enabled);
			main.SaveFile();
			if(invsettings){
				setInventory("§cSettings TNT Fly", p);
			}else{
				setInventory("§bEffects§c(Particle)§b settings", p);
			}
			if(enabled){
				p.sendMessage(main.getParticleMsg("particle-enabled"));
			}else{
				p.sendMessage(main.getParticleMsg("particle-disabled"));
			}
	}
	/**
	 * Opens an effect's submenu only while TNT-effect is on. Otherwise a message is sent and the
	 * current view stays.
	 */
	public void getEffectInventory(Player p, String effect, InventoryClickEvent e){
		undo(e);
		// Either the broad permissions checked through HasPerm or the effect-specific
		// tntfly.modify.<effect> node, for example tntfly.modify.speed, is enough.
		if(main.HasPerm(p, "tntfly.*/tntfly.modify.*") || p.hasPermission("tntfly.modify."+effect)){
			if(main.IsEnabled(null, "TNT-effect")){
				setInventory(effect, p);
			}else{
				p.sendMessage(main.getstr("Effect-not-enabled"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Writes TNT-Block-Damage under its own permission and redraws the settings menu so both block
	 * damage items swap state.
	 */
	public void setDamageBlock(Player p, boolean enabled, InventoryClickEvent e){
		undo(e);
		if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings.blockdamage")){
			main.ConfigC.set("TNT-Block-Damage", enabled);
			main.SaveFile();
			setInventory("&cSettings TNT Fly", p);
			if(enabled){
				p.sendMessage(main.getstr("TNT-block-Damage-enable"));
			}else{
				p.sendMessage(main.getstr("TNT-block-Damage-disable"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Same toggle pattern for TNT-Drops.
	 */
	public void setDrops(Player p, boolean enabled, InventoryClickEvent e){
		undo(e);
		if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings.blockdrop")){
			main.ConfigC.set("TNT-Drops", enabled);
			main.SaveFile();
			setInventory("&cSettings TNT Fly", p);
			if(enabled){
				p.sendMessage(main.getstr("TNT-drops-enable"));
			}else{
				p.sendMessage(main.getstr("TNT-drops-disable"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Same toggle pattern for Fire-Damage.
	 */
	public void setFireEnabled(Player p, boolean enabled, InventoryClickEvent e){
		undo(e);
		if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings.firedamage")){
			main.ConfigC.set("Fire-Damage", enabled);
			main.SaveFile();
			setInventory("&cSettings TNT Fly", p);
			if(enabled){
				p.sendMessage(main.getstr("Fire-damage-enable"));
			}else{
				p.sendMessage(main.getstr("Fire-damage-disable"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Same toggle pattern for Instant-TNT.
	 */
	public void setTNTModEnabled(Player p, boolean enabled, InventoryClickEvent e){
		undo(e);
		if(main.HasPerm(p, "tntfly.*/tntfly.settings.*/tntfly.settings.instantmod")){
			main.ConfigC.set("Instant-TNT", enabled);
			main.SaveFile();
			setInventory("&cSettings TNT Fly", p);
			if(enabled){
				p.sendMessage(main.getstr("TNT-instant-enable"));
			}else{
				p.sendMessage(main.getstr("TNT-instant-disable"));
			}
		}else{
			main.sendnoperm(p);
		}
	}
	/**
	 * Stores the new type and updates only slot 13, leaving the rest of the experimental view and
	 * the player's timer membership untouched.
	 */
	public void setTntMod(Player p, int mod, InventoryClickEvent e){
		undo(e);
		main.ConfigC.set("TNTFly-type", mod);
		main.SaveFile();
		p.sendMessage(main.getTNTtypeMsg());
		if(mod == 1){
			p.getOpenInventory().setItem(13, main.CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §6Normal","§7Use the §aemeralds §7to edit that")));
		}else if(mod == 2){
			p.getOpenInventory().setItem(13, main.CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §aDirection-assist","§7Use the §aemeralds §7to edit that")));
		}
	}
	@SuppressWarnings("deprecation")
	public void setEffectByInvEnabled(Player p, boolean enabled, String effect, InventoryClickEvent e){
		undo(e);
		String substr = effect.substring(0,1);
		String end = effect.substring(1, effect.length());
		String Final = substr.toUpperCase() + end;
		main.ConfigC.getConfigurationSection("effect").getConfigurationSection(Final).set("enabled", enabled);
		main.SaveFile();
		// Redraws with the original lowercase name so the title matched by ClickEvent stays the
		// same.
		setInventory(effect, p);
		if(enabled){
			p.sendMessage(main.getEffectPath(Final, "Effect-enabled"));
		}else{
			p.sendMessage(main.getEffectPath(Final, "Effect-disabled"));
		}
	}
	/**
	 * Saves the new power, redraws the experimental menu and reports the change.
	 */
	public void sendCannonPowerToConfig(Player p, double power){
		main.ConfigC.set("Cannon-power", power);
		main.SaveFile();
		setInventory("§4Experimental settings", p);
		p.sendMessage(main.getCannonMsg());
	}
	/**
	 * Moves the power one step along the ladder 0.4, 0.55, 0.7, 0.9, 1.05, 1.3, 1.8. For example +
	 * at 0.9 stores 1.05 and - at 0.9 stores 0.7.
	 */
	public void setCannonPower(Player p, InventoryClickEvent e){
		if(main.getI(Material.EMERALD, "&a+", e)){
			undo(e);
			if(main.getCannonPower() == 0.4){
				sendCannonPowerToConfig(p, 0.55);
			}else if(main.getCannonPower() == 0.55){
				sendCannonPowerToConfig(p, 0.7);
			}else if(main.getCannonPower() == 0.7){
				sendCannonPowerToConfig(p, 0.9);
			}else if(main.getCannonPower() == 0.9){
				sendCannonPowerToConfig(p, 1.05);
			}else if(main.getCannonPower() == 1.05){
				sendCannonPowerToConfig(p, 1.3);
			}else if(main.getCannonPower() == 1.3){
				sendCannonPowerToConfig(p, 1.8);
			}else if(main.getCannonPower() == 1.8){
				// At the top step + only sends an error naming the view's title, and nothing is
				// saved.
				main.sendErrorInv(p, "changeValue", p.getOpenInventory().getTitle(), "maximum value is reached...", false);
			}else{
				// A stored power that is not on the ladder is reset to 0.7, whichever button was
				// pressed.
				sendCannonPowerToConfig(p, 0.7);
			}
		}else if(main.getI(Material.EMERALD, "&c-", e)){
			undo(e);
			if(main.getCannonPower() == 0.4){
				main.sendErrorInv(p, "changeValue", p.getOpenInventory().getTitle(), "minimum value is reached...", false);
			}else if(main.getCannonPower() == 0.55){
				sendCannonPowerToConfig(p, 0.4);
			}else if(main.getCannonPower() == 0.7){
				sendCannonPowerToConfig(p, 0.55);
			}else if(main.getCannonPower() == 0.9){
				sendCannonPowerToConfig(p, 0.7);
			}else if(main.getCannonPower() == 1.05){
				sendCannonPowerToConfig(p, 0.9);
			}else if(main.getCannonPower() == 1.3){
				sendCannonPowerToConfig(p, 1.05);
			}else if(main.getCannonPower() == 1.8){
				sendCannonPowerToConfig(p, 1.3);
			}else{
				sendCannonPowerToConfig(p, 0.7);
			}
		}else{
			undo(e);
		}
	}
	/**
	 * Returns true for a left click. ClickEvent uses that to choose select over preview.
	 */
	public boolean click(InventoryClickEvent e){
		return e.isLeftClick();
	}
	/**
	 * Returns the clicked item's display name in upper case, or null when the item has no meta or
	 * no display name. getCurrentItem must not be null.
	 */
	public String getName(InventoryClickEvent e){
		String Name = null;
		if(e.getCurrentItem().hasItemMeta()){
			if(e.getCurrentItem().getItemMeta().hasDisplayName()){
				Name = e.getCurrentItem().getItemMeta().getDisplayName().toUpperCase();
			}
		}
		return Name;
	}
	/**
	 * Stores the uppercase particle name as effect-visual.particle-type and redraws the type menu.
	 */
	public void setParticule(Player p, String Particle, InventoryClickEvent e){
		undo(e);
		main.ConfigC.getConfigurationSection("effect-visual").set("particle-type", Particle);
		main.SaveFile();
		setInventory("§bEffect type", p);
		p.sendMessage(main.getParticleMsg("particle-effect-change"));
	}
	@SuppressWarnings("deprecation")
	public void playEffect(Player p, InventoryClickEvent e){
		undo(e);
		p.closeInventory();
		// Keeps the position and sets yaw -90 and pitch 10. In Bukkit yaw -90 faces positive X,
		// where the effect is played 4 blocks away.
		Location loc = new Location(p.getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ(), -90, 10);
		p.teleport(loc);
		PlayInstant.add(p);
		// Server version check
		main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable(){
			public void run(){
				// When the server version string contains 1.7, the effect is played 50 times into
				// the world with data 0 and radius 7. Otherwise it is played once for this player
				// with data 1.
				if(Bukkit.getVersion().contains("1.7")){
					for(int i = 0; i < 50; i++){
						// getName(e) is read again here, after the delay, from the click event
						// captured by the task, and Effect.valueOf needs it to be an exact enum
						// name.
						p.getWorld().playEffect(p.getLocation().add(4, 0, 0), Effect.valueOf(getName(e)), 0, 7);
					}
				}else{
					p.playEffect(p.getLocation().add(4, 0, 0), Effect.valueOf(getName(e)), 1);
				}
			}
		}, 20L);
		// After 80 ticks, 4 seconds, the player is released, a menu window is opened through
		// TNTCommand, and setInventory records and draws the Effect type menu in it.
		main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable(){
			public void run(){
				PlayInstant.remove(p);
				TNTCommand Inv = new TNTCommand(main);
				Inv.GetInv(p);
				setInventory("§bEffect type", p);
			}
		}, 80L);
	}
	/**
	 * Steps the density along 10, 20, 30, 50, 70, 100. For example + at 25 gives 30 and - at 25
	 * gives 20. Density stays 0 when no step applies.
	 */
	public void setParticleDensity(InventoryClickEvent e, Player p){
		int Density = 0;
		// The increase branch is chosen by the "&a" name check. The filler dyes are named with &b,
		// so they fall through and leave Density at 0.
		if(main.getI(Material.EMERALD, "&a", e)){
			if(main.getParticleDensity() < 10){
				Density = 10;
			}else if(main.getParticleDensity() >= 10 && main.getParticleDensity() < 20){
				Density = 20;
			}else if(main.getParticleDensity() >= 20 && main.getParticleDensity() < 30){
				Density = 30;
			}else if(main.getParticleDensity() >= 30 && main.getParticleDensity() < 50){
				Density = 50;
			}else if(main.getParticleDensity() >= 50 && main.getParticleDensity() < 70){
				Density = 70;
			}else if(main.getParticleDensity() >= 70 && main.getParticleDensity() < 100){
				Density = 100;
			}else if(main.getParticleDensity() >= 100){
				p.sendMessage(main.TNTFly+"§cFailed on <changeEffect> in inventory §b["+e.getInventory().getTitle()+"§b] §cReason: §4Maximum density is reached..");
			}
		}else if(main.getI(Material.EMERALD, "&c-", e)){
			if(main.getParticleDensity() > 100){
				Density = 100;
			}else if(main.getParticleDensity() <= 100 && main.getParticleDensity() > 70){
				Density = 70;
			}else if(main.getParticleDensity() <= 70 && main.getParticleDensity() > 50){
				Density = 50;
			}else if(main.getParticleDensity() <= 50 && main.getParticleDensity() > 30){
				Density = 30;
			}else if(main.getParticleDensity() <= 30 && main.getParticleDensity() > 20){
				Density = 20;
			}else if(main.getParticleDensity() <= 20 && main.getParticleDensity() > 10){
				Density = 10;
			}else if(main.getParticleDensity() <= 10){
				p.sendMessage(main.TNTFly+"§cFailed on <changeEffect> in inventory §b["+e.getInventory().getTitle()+"§b] §cReason: §4Minimum density is reached..");
			}
		}
		// Only values from 10 to 100 are saved, which skips the limit messages and clicks that set
		// nothing.
		if(Density >= 10 && Density <= 100){
			main.ConfigC.getConfigurationSection("effect-visual").set("particle-density", Density);
			main.SaveFile();
			setInventory("§bEffect density", p);
			p.sendMessage(main.getParticleDensMsg());
		}
	}
	/**
	 * Works out the new view distance from the clicked emerald. Longer names are tried first, so
	 * "&a+" is checked only after "&a+++" and "&a++" failed.
	 */
	public void setParticleDist(Player p, InventoryClickEvent e){
		int Dist = 0;
		if(main.getI(Material.EMERALD, "&a+++", e)){
			Dist = main.getParticleDistance() + 50;
		}else if(main.getI(Material.EMERALD, "&a++", e)){
			Dist = main.getParticleDistance() + 10;
		}else if(main.getI(Material.EMERALD, "&a+", e)){
			Dist = main.getParticleDistance() + 1;
		}else if(main.getI(Material.EMERALD, "&c---", e)){
			// Large decreases clamp to 2. For example at 30, --- gives 30-50 = -20, which is
			// stored as 2.
			int i = main.getParticleDistance() - 50;
			if(i >= 2){
				Dist = i;
			}else{
				Dist = 2;	
			}
		}else if(main.getI(Material.EMERALD, "&c--", e)){
			int i = main.getParticleDistance() - 10;
			if(i >= 2){
				Dist = i;
			}else{
				Dist = 2;
			}
		}else if(main.getI(Material.EMERALD, "&c-", e)){
			// At 2 the -1 step leaves Dist at 0, and the save below turns that into 2 again.
			int i = main.getParticleDistance();
			if(i >= 3){
				Dist = i - 1;
			}
		}
		// Saves only when the clicked name contains §a+ or §c-, so the decorative dyes and the
		// pearl do nothing.
		if((e.getCurrentItem().hasItemMeta()
				&& e.getCurrentItem().getItemMeta().hasDisplayName()
				&& e.getCurrentItem().getItemMeta().getDisplayName().contains("§a+"))
				|| (e.getCurrentItem().hasItemMeta()
						&& e.getCurrentItem().getItemMeta().hasDisplayName()
						&& e.getCurrentItem().getItemMeta().getDisplayName().contains("§c-"))){
			// Values of 2 or less, including an unset Dist of 0, are stored as 2, the floor shown
			// in the button lore.
			if(Dist > 2){
				main.ConfigC.getConfigurationSection("effect-visual").set("particle-distance", Dist);
			}else{
				main.ConfigC.getConfigurationSection("effect-visual").set("particle-distance", 2);
			}
			main.SaveFile();
			setInventory("§bEffect distance", p);
			p.sendMessage(main.getParticleMsg("particle-distance-change"));
		}
	}
}
