/*
 * Runs as a repeating task that recolours the glass panes of every open "Experimental settings"
 * view, sharing one colour counter across all viewers. It cancels itself once Exsettings is empty.
 */
package me.luca008.TNTFly;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class InvExSettings extends BukkitRunnable {
	private TNTFly main;
	public InvExSettings(TNTFly tntFly) {
			main = tntFly;
}
	private int count = 16;
	public void run() {
		for(Player pls : Bukkit.getOnlinePlayers())
		{
			ExpSettings expSettings = new ExpSettings(main);
		if(!main.Exsettings.isEmpty()){
			if (pls.getOpenInventory() != null && pls.getOpenInventory().getTitle().equalsIgnoreCase("§4Experimental settings") )
			{
			// Steps the colour down once per viewer per run, so two viewers make it move two steps
			// a second. From 16 it gives 15, 14 … 0, and the reset below then returns to 15.
			count = count > 0 ? count - 1 : 15;
			ItemStack glass = expSettings.CreateISc(Material.STAINED_GLASS_PANE, 1, count, "&b\u266f&c\u24e3\u24dd\u24e3\u24d5\u24db\u24e8 &a\u278c\u26ab\u2792\u26ab\u278a", null, 0, null);
			pls.getOpenInventory().setItem(0, glass);
			pls.getOpenInventory().setItem(1, glass);
			pls.getOpenInventory().setItem(3, glass);
			pls.getOpenInventory().setItem(5, glass);
			pls.getOpenInventory().setItem(7, glass);
			pls.getOpenInventory().setItem(8, glass);
			pls.getOpenInventory().setItem(9, glass);
			pls.getOpenInventory().setItem(10, glass);
			pls.getOpenInventory().setItem(12, glass);
			pls.getOpenInventory().setItem(14, glass);
			for (int i = 16; i < 22; i++) {
				pls.getOpenInventory().setItem(i, glass);
			}
			for (int i = 23; i < 27; i++) {
				pls.getOpenInventory().setItem(i, glass);
			}
			}
		} else {
			  // Stops the task; count is set so the next timer, if this object were reused, would
			  // start at 14.
			  cancel();
              count = 15;
		}
	}
		// Turns 0 back into 16 after the loop, so the next decrement yields 15 instead of wrapping
		// through the 15 branch.
		if(count == 0){
			count = 16;
		}
}
}
