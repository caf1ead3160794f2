/*
 * Builds and runs a 27-slot "Experimental settings" chest menu, reached from slot 7 of the TNTFly
 * options menu. Clicks in it pick the TNT fly type (1 or 2) or step the cannon power along the
 * ladder 0.4, 0.55, 0.7, 0.9, 1.05, 1.3, 1.8. Each change is saved to the config and redrawn in
 * slot 4 or 13 of the open view. Exsettings holds the names of players viewing the menu: the first
 * viewer starts an InvExSettings timer that recolours the glass panes, and the close and quit
 * handlers remove the names so that timer can stop.
 */
package me.luca008.TNTFly;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExpSettings implements Listener {
	private TNTFly main;
	public ExpSettings(TNTFly tntFly) {
			main = tntFly;
	}

	  /**
	   * Creates one menu item; meta becomes the item's short data value (the pane colour for
	   * stained glass). Only the display name has '&' turned into '§', so lore must already use
	   * '§'. The enchantment is added with level restrictions ignored, and level is unused when
	   * enchant is null.
	   */
	  public ItemStack CreateISc(Material material, int count, int meta, String displayname, Enchantment enchant, int level, List<String> lore)
	  {
	    ItemStack I = new ItemStack(material , count , (short)meta);
	    ItemMeta Im = I.getItemMeta();
	    Im.setDisplayName(displayname.replace("&", "§"));
	    if(lore!=null){
	    Im.setLore(lore);
	    }
	    if(enchant!=null){
	    Im.addEnchant(enchant, level, true);
	    }
	    I.setItemMeta(Im);
	    return I;
	  }

@EventHandler
public void MenuClick(InventoryClickEvent e){
	if(e.getWhoClicked() instanceof Player){
		final Player p=(Player) e.getWhoClicked();
		// The title is matched with contains, and raw slot 7 is the top inventory's eighth slot.
		// The player needs tntfly.* or tntfly.exsettings, and the TNT config flag must be true to
		// open the menu.
		if(e.getInventory().getTitle().contains("§cTNTFly options") && e.getRawSlot() == 7){
			if(p.hasPermission("tntfly.*") || p.hasPermission("tntfly.exsettings")) {
				if(main.ConfigC.getBoolean("TNT")){
					ExpInventory(p);
				} else {
					p.closeInventory();
					p.sendMessage(main.getstr("TNT-not-enabled"));
				}
			} else {
				p.sendMessage(main.getstr("No-Perm"));
			}
		}
	}
}

@EventHandler
public void ExSettings(InventoryClickEvent e){
	if(e.getWhoClicked() instanceof Player)
	{
		final Player p=(Player) e.getWhoClicked();
		// The title match ignores case, and every click is cancelled so no item can be taken. Each
		// button is recognised by main.getI using its material and display name.
		if(e.getInventory().getTitle().equalsIgnoreCase("§4Experimental settings")){
			e.setCancelled(true);
			if(main.getI(Material.WOOD_DOOR, "&cBack to menu", e))
			{
				if(p.hasPermission("tntfly.menu") || p.hasPermission("tntfly.*")) {
					TNTCommand menu = new TNTCommand(main);
					menu.GetInv(p);
				} else {
					p.sendMessage(main.getstr("No-Perm"));
				}
			} else if(main.getI(Material.EMERALD, "&bNormal type", e)){
				// Choosing the type already set only sends an error and leaves the config
				// untouched.
				if(main.gettntType() != 1){
				setTntMod(p, 1);
				} else {
					p.sendMessage("§cError: Already this type!");
				}
				} else if(main.getI(Material.EMERALD, "&bDirection-assist type", e)){
					if(main.gettntType() != 2){
						setTntMod(p, 2);
					} else {
						p.sendMessage("§cError: Already this type!");
					}
				} else if (main.getI(Material.EMERALD, "&a+", e)){
					// Power moves one step up the ladder by exact match on the current value, e.g.
					// 0.9 becomes 1.05. At 1.8 the top is reached and an error is shown instead.
					// Any value not on the ladder falls to the last branch and resets to 0.7.
					if(main.getCannonPower() == 0.4){
						setCannonPow(p, 0.55);
					} else if (main.getCannonPower() == 0.55){
						setCannonPow(p, 0.7);
					} else if (main.getCannonPower() == 0.7){
						setCannonPow(p, 0.9);
					} else if (main.getCannonPower() == 0.9){
						setCannonPow(p, 1.05);
					} else if (main.getCannonPower() == 1.05){
						setCannonPow(p, 1.3);
					} else if (main.getCannonPower() == 1.3){
						setCannonPow(p, 1.8);
					} else if (main.getCannonPower() == 1.8){
						main.sendErrorInv(p, "changeValue", p.getOpenInventory().getTitle(), "maximum value is reached...", false);
					} else {
						setCannonPow(p, 0.7);
					}
				} else if (main.getI(Material.EMERALD, "&c-", e)){
					// Mirror of the "+" ladder: 1.05 becomes 0.9, 0.4 is the floor, and an
					// unlisted value resets to 0.7.
					if(main.getCannonPower() == 0.4){
						main.sendErrorInv(p, "changeValue", p.getOpenInventory().getTitle(), "minimum value is reached...", false);
					} else if (main.getCannonPower() == 0.55){
						setCannonPow(p, 0.4);
					} else if (main.getCannonPower() == 0.7){
						setCannonPow(p, 0.55);
					} else if (main.getCannonPower() == 0.9){
						setCannonPow(p, 0.7);
					} else if (main.getCannonPower() == 1.05){
						setCannonPow(p, 0.9);
					} else if (main.getCannonPower() == 1.3){
						setCannonPow(p, 1.05);
					} else if (main.getCannonPower() == 1.8){
						setCannonPow(p, 1.3);
					} else {
						setCannonPow(p, 0.7);
					}
				}
			}
	}
}
@EventHandler
public void closeinv(InventoryCloseEvent e){
	// Exsettings is keyed by player name, but Menusettings by Player object, so each set must be
	// queried with its own key type. This title uses an exact match, while the options title uses
	// contains.
	if(e.getInventory().getTitle().equals("§4Experimental settings") && main.Exsettings.contains(e.getPlayer().getName()))
	{
		main.Exsettings.remove(e.getPlayer().getName());
	}
	if(e.getInventory().getTitle().contains("TNTFly options") && main.Menusettings.contains(e.getPlayer()))
	{
		main.Menusettings.remove(e.getPlayer());
	}
}

@EventHandler
public void quit(PlayerQuitEvent e){
	// Clears a leaving player from both sets; otherwise Exsettings would never become empty and
	// the colour timer would keep running.
	if(main.Exsettings.contains(e.getPlayer().getName()))
	{
		main.Exsettings.remove(e.getPlayer().getName());
	}
	if(main.Menusettings.contains(e.getPlayer()))
	{
		main.Menusettings.remove(e.getPlayer());
	}
}

@SuppressWarnings("deprecation")
public void ExpInventory(final Player p) {
	InvExSettings Timer = new InvExSettings(main);
	// Slot layout: 2 and 6 choose the type, 4 shows it, 11 and 15 are "+" and "-", 13 shows the
	// power, and 22 goes back. Every other slot gets a glass pane with data 0, which the timer
	// later recolours.
	Inventory inv = Bukkit.createInventory(null, 27, "§4Experimental settings");
	inv.setItem(0, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(1, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(2, CreateISc(Material.EMERALD, 1, 0, "&bNormal type", null, 0, Arrays.asList("§7Edit the mod of tntfly to <Normal>", "§8It's means, there's no direction-assist.")));
	inv.setItem(3, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	// Any type other than 1 or 2 is shown as Unknow.
	if(main.gettntType() == 1){
		inv.setItem(4, CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §6Normal", "§7Use the §aemeralds §7to edit that")));
	} else if(main.gettntType() == 2){
		inv.setItem(4, CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §aDirection-assist", "§7Use the §aemeralds §7to edit that")));
	} else {
		inv.setItem(4, CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§cCurrently in mod: §4Unknow", "§7Use the §aemeralds §7to edit that")));
	}
	inv.setItem(5, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(6, CreateISc(Material.EMERALD, 1, 0, "&bDirection-assist type", null, 0, Arrays.asList("§7Edit the mod of tntfly to <Direction-assist>", "§8It's means, there's a direction-assist", "§cIt's easier for learning to TNTFly")));
	inv.setItem(7, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(8, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(9, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(10, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(11, CreateISc(Material.EMERALD, 1, 0, "&a+", null, 0, Arrays.asList("§aIncreases the power of a tnt cannon", "§7Maximum: §8Cheat")));
	inv.setItem(12, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	// The label is chosen by exact match on the ladder value, e.g. 0.7 shows Normal; a value not
	// on the ladder shows Unknow.
	if(main.getCannonPower() == 0.4){
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Lowest§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 0.55){
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Low§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 0.7){
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Normal§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 0.9){
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5High§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 1.05){
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Highest§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 1.3){
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Extreme§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 1.8){
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Cheat§b]", "§7Use the §aemeralds §7to edit that")));
	} else {
		inv.setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§4Unknow§b]", "§7Use the §aemeralds §7to edit that")));
	}
	inv.setItem(14, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	inv.setItem(15, CreateISc(Material.EMERALD, 1, 0, "&c-", null, 0, Arrays.asList("§cDecreases the power of a tnt cannon", "§7Minimum: §8Lowest")));
	for (int i = 16; i < 22; i++) {
		inv.setItem(i, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	}
	inv.setItem(22, CreateISc(Material.WOOD_DOOR, 1, 0, "&cBack to menu", null, 0, null));
	for (int i = 23; i < 27; i++) {
		inv.setItem(i, CreateISc(Material.STAINED_GLASS_PANE, 1, 0, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null));
	}
	p.openInventory(inv);
	// The timer is started only while the set is still empty, before this player is added, so one
	// task serves all viewers. With a 20-tick delay and period it runs once a second at the normal
	// tick rate. A new InvExSettings is built on every call but is only scheduled here.
	if(main.Exsettings.isEmpty()){
		Timer.runTaskTimer(main, 20L, 20L);
	}
		main.Exsettings.add(p.getName());
}
private void setTntMod(Player p, int mod)
{
	// Saves the type, messages the player, then redraws slot 4 of the open view. Any mod other
	// than 1 or 2 is saved without a redraw.
	main.ConfigC.set("TNTFly-type", mod);
    main.SaveFile();
    p.sendMessage(main.getTNTtypeMsg());
	if(mod == 1){
		p.getOpenInventory().setItem(4, CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §6Normal", "§7Use the §aemeralds §7to edit that")));
	} else if (mod == 2){
		p.getOpenInventory().setItem(4, CreateISc(Material.TNT, 1, 0, "&bTNT-Fly type", null, 0, Arrays.asList("§bCurrently in mod: §aDirection-assist", "§7Use the §aemeralds §7to edit that")));
	}
}
private void setCannonPow(Player p, double pow)
{
	// After saving, the label comes from reading back main.getCannonPower() rather than from pow.
	// If that value matches no ladder step, slot 13 keeps its old label.
	main.ConfigC.set("Cannon-power", pow);
    main.SaveFile();
    p.sendMessage(main.getCannonMsg());
	if(main.getCannonPower() == 0.4){
		p.getOpenInventory().setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Lowest§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 0.55){
		p.getOpenInventory().setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Low§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 0.7){
		p.getOpenInventory().setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Normal§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 0.9){
		p.getOpenInventory().setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5High§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 1.05){
		p.getOpenInventory().setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Highest§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 1.3){
		p.getOpenInventory().setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Extreme§b]", "§7Use the §aemeralds §7to edit that")));
	} else if (main.getCannonPower() == 1.8){
		p.getOpenInventory().setItem(13, CreateISc(Material.TNT, 1, 0, "&bCannon power", null, 0, Arrays.asList("§aCurrent power: §b[§5Cheat§b]", "§7Use the §aemeralds §7to edit that")));
	}
}
}
