/*
 * Handles clicks in three chest menus for TNT effect settings, and builds two of them: the sound
 * menu and the particle menu. Each handler finds its menu by the inventory title. That title must
 * equal, ignoring case, the one passed to Bukkit.createInventory, so changing one side breaks the
 * link. A click on a toggle item flips a boolean in main.ConfigC, saves it with main.SaveFile,
 * then rebuilds and reopens a menu so the item shows the new state. Other items send the player to
 * Inventaires sub-menus, or back to the settings menu through TNTCommand.GetInvSettings.
 */
package me.luca008.TNTFly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * All config reads, writes and message lookups go through the plugin object given to the
 * constructor; the class holds no other state.
 */
public class TNTEffects implements Listener
{
	/**
	 * Plugin instance shared by every handler and passed on to each TNTCommand and Inventaires
	 * created per click.
	 */
	private TNTFly main;
	public TNTEffects(TNTFly tntFly) {
		this.main = tntFly;
	}
	
	/**
	 * Bukkit calls this for every inventory click on the server, so the title test below limits it
	 * to the main settings menu.
	 */
	@EventHandler
	public void InvInteract(InventoryClickEvent e) {
		if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.RED + "Settings TNT Fly")) {
			if(e.getWhoClicked() instanceof Player) {
				Player p = (Player) e.getWhoClicked();
				// A new TNTCommand is made per click; here it is used to rebuild and reopen the
				// settings menu after a toggle.
				TNTCommand Inv = new TNTCommand(this.main);

				if(this.main.getI(Material.NOTE_BLOCK, "&7TNT Sound", e)) {
					boolean b = false;
					if(b) {
					if(Bukkit.getVersion().contains("1.8")) {
						if(e.isLeftClick()) {
							if(!p.hasPermission("tntfly.sound.*") && !p.hasPermission("tntfly.sound.settings") && !p.hasPermission("tntfly.*")) {
								p.closeInventory();
								p.sendMessage(main.getstr("No-Perm"));
							}
							else InvSounds(p);
						}
						else if(e.isRightClick()) {
							if(!p.hasPermission("tntfly.sound.*") && !p.hasPermission("tntfly.sound") && !p.hasPermission("tntfly.*")) {
								p.closeInventory();
								p.sendMessage(main.getstr("No-Perm"));
							}
							else if(main.IsEnabled("effect-sound", "sound-enabled")) { main.ConfigC.getConfigurationSection("effect-sound").set("sound-enabled", false); main.SaveFile(); p.closeInventory(); Inv.GetInvSettings(p); p.sendMessage(main.getSoundMsg("sound-disabled")); }
							else {main.ConfigC.getConfigurationSection("effect-sound").set("sound-enabled", true); main.SaveFile(); p.closeInventory(); Inv.GetInvSettings(p); p.sendMessage(main.getSoundMsg("sound-enabled")); }
						}
					}
					else {p.closeInventory(); p.sendMessage(main.TNTFly + "§cFailed on <openInv> in the category <Sounds>. Reason: §4This part of TNTFly doesn't support " +
							"your bukkit's version." + "\n" +
							"§cUse 1.8.x or wait for an update of TNTFly...");
					}
					}
				}
				else if(this.main.getI(Material.FIREBALL, "&7TNT effects&4(Particle)", e)) {
					// A left click on the particle item opens the particle menu, but only for
					// holders of tntfly.particle.*, tntfly.particle.settings or tntfly.*; anyone
					// else has the menu closed and gets the No-Perm message.
					if(e.isLeftClick()) {
						if(!p.hasPermission("tntfly.particle.*") && !p.hasPermission("tntfly.particle.settings") && !p.hasPermission("tntfly.*")) {
							p.closeInventory();
							p.sendMessage(main.getstr("No-Perm"));
						}
						else InvEffects(p);
					}
					else if(e.isRightClick()) {
						// A right click toggles particle-enabled in the effect-visual section
						// without opening the sub-menu. It accepts tntfly.particle where the left
						// click wants tntfly.particle.settings, so the two actions can be granted
						// separately. After saving, the settings menu is rebuilt so it shows the
						// new state, then the matching getParticleMsg text is sent.
						if(!p.hasPermission("tntfly.particle.*") && !p.hasPermission("tntfly.particle") && !p.hasPermission("tntfly.*")) {
							p.closeInventory();
							p.sendMessage(main.getstr("No-Perm"));
						}
						else if(main.IsEnabled("effect-visual", "particle-enabled")) { main.ConfigC.getConfigurationSection("effect-visual").set("particle-enabled", false); main.SaveFile(); p.closeInventory(); Inv.GetInvSettings(p); p.sendMessage(main.getParticleMsg("particle-disabled")); }
						else {main.ConfigC.getConfigurationSection("effect-visual").set("particle-enabled", true); main.SaveFile(); p.closeInventory(); Inv.GetInvSettings(p); p.sendMessage(main.getParticleMsg("particle-enabled")); }
					}
				}
			}
		}
	}
	
	@EventHandler
	public void InvInteractSounds(InventoryClickEvent e) {
		if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.AQUA + "Sound settings")) {
			// Cancelling keeps players from taking or moving the display items in this menu.
			e.setCancelled(true);
			if(e.getWhoClicked() instanceof Player) {
				Player p = (Player) e.getWhoClicked();
				TNTCommand Inv = new TNTCommand(this.main);
				Inventaires inv = new Inventaires(this.main);
				
				// Going back to the settings menu needs tntfly.settings, tntfly.settings.* or
				// tntfly.*; without one, the menu closes with the No-Perm message.
				if(this.main.getI(Material.WOOD_DOOR, "&cBack to menu", e)) {
					if(!p.hasPermission("tntfly.settings") && !p.hasPermission("tntfly.*") && !p.hasPermission("tntfly.settings.*")) {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
					else Inv.GetInvSettings(p);
				}
				else if(this.main.getI(Material.NAME_TAG, "&aSound type", e)) {
					inv.SoundTypeInv(p, 1);
				}
				else if(this.main.getI(Material.NOTE_BLOCK, "&eSound", e)) {
					// Same sound toggle as the right click in the settings menu, but it reopens
					// this menu through InvSounds so the note block lore flips between enabled and
					// disabled. No permission is checked for this item.
					if(this.main.IsEnabled("effect-sound", "sound-enabled")) { main.ConfigC.getConfigurationSection("effect-sound").set("sound-enabled", false); main.SaveFile(); p.closeInventory(); InvSounds(p); p.sendMessage(main.getSoundMsg("sound-disabled")); }
					else { main.ConfigC.getConfigurationSection("effect-sound").set("sound-enabled", true); main.SaveFile(); p.closeInventory(); InvSounds(p); p.sendMessage(main.getSoundMsg("sound-enabled")); }
				}
				else if(this.main.getI(Material.JUKEBOX, "&aSound distance", e)) inv.SoundDistanceInv(p);
			}
		}
	}
	
	@EventHandler
	public void InvInteractEffects(InventoryClickEvent e) {
		// The title mixes § codes with ChatColor.AQUA and must stay identical to the one built in
		// InvEffects, or no click here is ever matched.
		if(e.getInventory().getTitle().equalsIgnoreCase(ChatColor.AQUA + "Effects§c(Particle)§b settings")) {
			e.setCancelled(true);
			if(e.getWhoClicked() instanceof Player) {
				Player p = (Player) e.getWhoClicked();
				TNTCommand Inv = new TNTCommand(this.main);
				Inventaires inv = new Inventaires(this.main);
				// Uses the same permission rule as the back door in the sound menu.
				if(this.main.getI(Material.WOOD_DOOR, "&cBack to menu", e)) {
					if(!p.hasPermission("tntfly.settings") && !p.hasPermission("tntfly.*") && !p.hasPermission("tntfly.settings.*")) {
						p.closeInventory();
						p.sendMessage(main.getstr("No-Perm"));
					}
					else Inv.GetInvSettings(p);
				}
				else if(this.main.getI(Material.FIREBALL, "&eParticle", e)) {
					// Toggles particle-enabled and reopens this particle menu, not the settings
					// menu, so the fireball lore shows the new state right away. No permission is
					// checked for this item.
					if(this.main.IsEnabled("effect-visual", "particle-enabled")) { main.ConfigC.getConfigurationSection("effect-visual").set("particle-enabled", false); main.SaveFile(); p.closeInventory(); InvEffects(p); p.sendMessage(main.getParticleMsg("particle-disabled")); }
					else { main.ConfigC.getConfigurationSection("effect-visual").set("particle-enabled", true); main.SaveFile(); p.closeInventory(); InvEffects(p); p.sendMessage(main.getParticleMsg("particle-enabled")); }
			
				}
				else if(this.main.getI(Material.NAME_TAG, "&aParticle type", e)) inv.EffectTypeInv(p);
				else if(this.main.getI(Material.BUCKET, "&aParticle radius", e)) inv.EffectRadiusInv(p);
				else if(this.main.getI(Material.REDSTONE, "&aParticle density", e)) inv.EffectDensityInv(p);
				else if(this.main.getI(Material.ENDER_PEARL, "&aParticle distance&c(&ato see it&c)", e)) inv.EffectDistanceInv(p);
			}
		}
	}

	/**
	 * Builds the sound menu from the current config on each call. Callers reopen it after any
	 * change so that the labels are refreshed.
	 */
	public void InvSounds(Player p) {
		// With a null holder, the click handlers can tell this menu apart only by its title.
		Inventory invSounds = Bukkit.createInventory(null, 27, ChatColor.AQUA + "Sound settings");
		
		ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);
		ItemMeta DoorM = Door.getItemMeta();
		DoorM.setDisplayName(ChatColor.RED + "Back to menu");
		Door.setItemMeta(DoorM);
		
		ItemStack Glass = this.main.CreateISM(Material.STAINED_GLASS_PANE, "&b♪", "&eSounds settings");
		ItemStack bloc_note;
		ItemStack jukebox;
		
		// The lore gives both the current state and what a click will do, so it has to be rebuilt
		// after every toggle.
		if(this.main.IsEnabled("effect-sound", "sound-enabled")) bloc_note = this.main.CreateISM2(Material.NOTE_BLOCK, "&eSound", "&aCurrently enabled", "&cClick for disable sounds");
		else bloc_note = this.main.CreateISM2(Material.NOTE_BLOCK, "&eSound", "&cCurrently disabled", "&aClick for enable sounds");
		
		// Maps the volume setting to a shown hearing range in steps of 16 blocks: 1 gives 16, 2
		// gives 32, 3 gives 48 and 4 gives 64. Any other value, for example 0 or 5, shows Unknown.
		// getSoundVolume is called again for each test.
		if(this.main.getSoundVolume() == 1) jukebox = this.main.CreateISM2(Material.JUKEBOX, "&aSound distance", "&eCurrent distance to ear sounds is: &b[&516 blocks&b]", "&7Click for edit the sound distance");
		else if(this.main.getSoundVolume() == 2) jukebox = this.main.CreateISM2(Material.JUKEBOX, "&aSound distance", "&eCurrent distance to ear sounds is: &b[&532 blocks&b]", "&7Click for edit the sound distance");
		else if(this.main.getSoundVolume() == 3) jukebox = this.main.CreateISM2(Material.JUKEBOX, "&aSound distance", "&eCurrent distance to ear sounds is: &b[&548 blocks&b]", "&7Click for edit the sound distance");
		else if(this.main.getSoundVolume() == 4) jukebox = this.main.CreateISM2(Material.JUKEBOX, "&aSound distance", "&eCurrent distance to ear sounds is: &b[&564 blocks&b]", "&7Click for edit the sound distance");
		else jukebox = this.main.CreateISM2(Material.JUKEBOX, "&aSound distance", "&eCurrent distance to ear sounds is: &cUnknown", "&7Click for edit the sound distance");


		// Glass fills slots 0-9, 11-12, 14-15, 17-21 and 23-26. That leaves slot 10 for the sound
		// type, 13 for the toggle, 16 for distance and 22, mid bottom row, for the back door.
		for(int i=0 ; i<10 ; i++) invSounds.setItem(i, Glass);
		invSounds.setItem(10, this.main.CreateISM2(Material.NAME_TAG, "&aSound type", "&eCurrent sound: &b[&5" + this.main.getSound() + "&b]", "&7Click for edit the sound"));
		invSounds.setItem(11, Glass);
		invSounds.setItem(12, Glass);
		invSounds.setItem(13, bloc_note);
		invSounds.setItem(14, Glass);
		invSounds.setItem(15, Glass);
		invSounds.setItem(16, jukebox);
		for(int i=17 ; i<22 ; i++) invSounds.setItem(i, Glass);
		invSounds.setItem(22, Door);
		for(int i=23 ; i<27 ; i++) invSounds.setItem(i, Glass);
		
		p.openInventory(invSounds);
	}
	
	
	
	public void InvEffects(Player p) {
		// The title must match the string tested in InvInteractEffects character for character,
		// ignoring case.
		Inventory invEffects = Bukkit.createInventory(null, 27, ChatColor.AQUA + "Effects§c(Particle)§b settings");
		
		ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);
		ItemMeta DoorM = Door.getItemMeta();
		DoorM.setDisplayName(ChatColor.RED + "Back to menu");
		Door.setItemMeta(DoorM);

		ItemStack Glass = this.main.CreateISM(Material.STAINED_GLASS_PANE, "&b✷", "&eParticle settings");
		ItemStack Fire_ball;
		ItemStack Density;
		ItemStack Radius;
		
		if(this.main.IsEnabled("effect-visual", "particle-enabled")) Fire_ball = this.main.CreateISM2(Material.FIREBALL, "&eParticle", "&aCurrently enabled", "&cClick for disable particle");
		else Fire_ball = this.main.CreateISM2(Material.FIREBALL, "&eParticle", "&cCurrently disabled", "&aClick for enable particle");
		
		
		// Only the exact values 10, 20, 30, 50, 70 and 100 have names, and anything above 100
		// shows Extreme+. Values in between, for example 40, fall through every test and show
		// Unknown.
		if(this.main.getParticleDensity() == 10) Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &b[&5Lowest&b]", "&7Click for edit the particle's density");
		else if(this.main.getParticleDensity() == 20) Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &b[&5Low&b]", "&7Click for edit the particle's density");
		else if(this.main.getParticleDensity() == 30) Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &b[&5Medium&b]", "&7Click for edit the particle's density");
		else if(this.main.getParticleDensity() == 50) Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &b[&5High&b]", "&7Click for edit the particle's density");
		else if(this.main.getParticleDensity() == 70) Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &b[&5Highest&b]", "&7Click for edit the particle's density");
		else if(this.main.getParticleDensity() == 100) Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &b[&5Extreme&b]", "&7Click for edit the particle's density");
		else if(this.main.getParticleDensity() > 100) Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &b[&5Extreme+&b]", "&7Click for edit the particle's density");
		else Density = this.main.CreateISM2(Material.REDSTONE, "&aParticle density", "&eCurrent density: &cUnknown", "&7Click for edit the particle's density");
		
		// Radius 0, 1 and 2 show Small, Normal and Big, and anything above 2 shows Big+. Any other
		// value, for example -1, shows Unknown.
		if(this.main.getParticleRadius() == 0) Radius = this.main.CreateISM2(Material.BUCKET, "&aParticle radius", "&eCurrent radius: &b[&5Small&b]", "&7Click for edit the particle's radius");
		else if(this.main.getParticleRadius() == 1) Radius = this.main.CreateISM2(Material.BUCKET, "&aParticle radius", "&eCurrent radius: &b[&5Normal&b]", "&7Click for edit the particle's radius");
		else if(this.main.getParticleRadius() == 2) Radius = this.main.CreateISM2(Material.BUCKET, "&aParticle radius", "&eCurrent radius: &b[&5Big&b]", "&7Click for edit the particle's radius");
		else if(this.main.getParticleRadius() > 2) Radius = this.main.CreateISM2(Material.BUCKET, "&aParticle radius", "&eCurrent radius: &b[&5Big+&b]", "&7Click for edit the particle's radius");
		else Radius = this.main.CreateISM2(Material.BUCKET, "&aParticle radius", "&eCurrent radius: &cUnknown", "&7Click for edit the particle's radius");	
		
		
		// Glass fills slots 0-8, 10, 12, 14, 16, 18-21 and 23-26. The middle row alternates
		// settings with glass: type at 9, density at 11, the toggle at 13, radius at 15 and
		// distance at 17, with the door at 22.
		for(int i=0 ; i<9 ; i++) invEffects.setItem(i, Glass);
		invEffects.setItem(9, this.main.CreateISM2(Material.NAME_TAG, "&aParticle type", "&eCurrent particle: &b[&5" + this.main.getParticle() + "&b]", "&7Click for edit the particle"));
		invEffects.setItem(10, Glass);
		invEffects.setItem(11, Density);
		invEffects.setItem(12, Glass);
		invEffects.setItem(13, Fire_ball);
		invEffects.setItem(14, Glass);
		invEffects.setItem(15, Radius);
		invEffects.setItem(16, Glass);
		// The distance is printed exactly as main.getParticleDistance returns it, unlike density
		// and radius, which are mapped to names.
		invEffects.setItem(17, this.main.CreateISM2(Material.ENDER_PEARL, "&aParticle distance&c(&ato see it&c)", "&eCurrent distance view: &b[&5" + this.main.getParticleDistance() + " blocks&b]", "&7Click for edit the maximum distance(blocks) to see particles"));
		invEffects.setItem(18, Glass);
		for(int i=19 ; i<22 ; i++) invEffects.setItem(i, Glass);
		invEffects.setItem(22, Door);
		for(int i=23 ; i<27 ; i++) invEffects.setItem(i, Glass);
		
		// Opening this menu replaces whatever inventory the player had open, which is how the
		// menus switch in place.
		p.openInventory(invEffects);
	}
}
