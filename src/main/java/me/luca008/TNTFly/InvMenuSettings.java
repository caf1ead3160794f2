/*
 * Repeating task that animates the TNTFly options menu for each online player who has it open:
 * each run picks new random colours, rewrites slots 0, 2, 4, 6 and 8 with stained glass panes, and
 * re-sends the window title in a random colour. It runs while the plugin's Menusettings collection
 * is non-empty and cancels itself once it finds it empty.
 */
package me.luca008.TNTFly;

import java.util.Arrays;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class InvMenuSettings extends BukkitRunnable {

	private TNTFly main;
	
	public InvMenuSettings(TNTFly plugin) {
		this.main = plugin;
	}
	
	public void run() {
		for(Player pls : Bukkit.getOnlinePlayers()) {
			if(!main.Menusettings.isEmpty()) {
				// updateInventory below re-titles only the player's client, so the window's own title
				// still matches on every tick.
				if(pls.getOpenInventory() != null && pls.getOpenInventory().getTitle().contains("§cTNTFly options")) {
					// nextInt(9) yields 0 to 8, so each digit is a single colour-code digit;
					// nextInt(15) yields 0 to 14 for color1 to color5.
					Random random = new Random();
					
					// Random colour codes for the animated panes and the menu title
					int digit1 = random.nextInt(9);
					int digit2 = random.nextInt(9);
					int digit3 = random.nextInt(9);
					int digit4 = random.nextInt(9);
					int digit5 = random.nextInt(9);
					int digit6 = random.nextInt(9);
					int digit7 = random.nextInt(9);
					int digit8 = random.nextInt(9);
					int color1 = random.nextInt(15);
					int color2 = random.nextInt(15);
					int color3 = random.nextInt(15);
					int color4 = random.nextInt(15);
					int color5 = random.nextInt(15);
					
					ExpSettings expSettings = new ExpSettings(main);
					// Each pane uses the eight digits rotated one step from the previous pane,
					// wrapping from digit8 back to digit1, so the colours appear to shift along
					// the row: with digit1 = 3 and digit2 = 5, slot 0's name starts "&3" and slot
					// 2's starts "&5".
					pls.getOpenInventory().setItem(0, expSettings.CreateISc(Material.STAINED_GLASS_PANE, 1, color1, "&" + digit1 + "ⓣ&" + digit2 +"ⓝ&" + digit3 +"ⓣ&" + digit4 +"ⓕ&" + digit5 +"ⓛ&" + digit6 + "ⓨ&4❣" , null, 0, Arrays.asList("§" + digit7 + "More than 2000 downloads", "§" + digit8 + "Thank's you!")));
					pls.getOpenInventory().setItem(2, expSettings.CreateISc(Material.STAINED_GLASS_PANE, 1, color2, "&" + digit2 + "ⓣ&" + digit3 + "ⓝ&" + digit4 + "ⓣ&" + digit5 + "ⓕ&" + digit6 + "ⓛ&" + digit7 + "ⓨ&4❣", null, 0, Arrays.asList("§" + digit8 + "More than 2000 downloads", "§" + digit1 + "Thank's you!")));
					pls.getOpenInventory().setItem(4, expSettings.CreateISc(Material.STAINED_GLASS_PANE, 1, color3, "&" + digit3 + "ⓣ&" + digit4 + "ⓝ&" + digit5 + "ⓣ&" + digit6 + "ⓕ&" + digit7 + "ⓛ&" + digit8 + "ⓨ&4❣", null, 0, Arrays.asList("§" + digit1 + "More than 2000 downloads", "§" + digit2 + "Thank's you!")));
					pls.getOpenInventory().setItem(6, expSettings.CreateISc(Material.STAINED_GLASS_PANE, 1, color4, "&" + digit4 + "ⓣ&" + digit5 + "ⓝ&" + digit6 + "ⓣ&" + digit7 + "ⓕ&" + digit8 + "ⓛ&" + digit1 + "ⓨ&4❣", null, 0, Arrays.asList("§" + digit2 + "More than 2000 downloads", "§" + digit3 + "Thank's you!")));
					pls.getOpenInventory().setItem(8, expSettings.CreateISc(Material.STAINED_GLASS_PANE, 1, color5, "&" + digit5 + "ⓣ&" + digit6 + "ⓝ&" + digit7 + "ⓣ&" + digit8 + "ⓕ&" + digit1 + "ⓛ&" + digit2 + "ⓨ&4❣", null, 0, Arrays.asList("§" + digit3 + "More than 2000 downloads", "§" + digit4 + "Thank's you!")));				
					// Only the client is sent the new title; the window keeps "§cTNTFly options".
					main.updateInventory(pls, "§" + digit1 + "TNTFly options");
				}
			}else {
				// cancel() does not leave run, so the remaining players in this pass are still
				// looped over and cancel is called again for each.
				this.cancel();
			}
		}
	}
}
