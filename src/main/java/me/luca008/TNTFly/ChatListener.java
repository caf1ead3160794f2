/*
 * Handles chat from players in the fuse edit sets (fuzed, fuzedMod) or the effect edit sets
 * (EffDuration, EffLevel) and cancels it, so the number is not broadcast. A valid number is
 * written to the config or passed to TNTCommand.SetEffect, the player leaves the edit sets, and
 * the matching TNTCommand menu is reopened. An out-of-range number keeps the player in edit mode
 * to retry, while text that cannot be parsed ends edit mode.
 */
package me.luca008.TNTFly;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Handles chat from players who are in fuse or effect edit mode, where the next chat message is
 * taken as a new fuse tick value, or effect duration or level, instead of being broadcast.
 */
public class ChatListener implements Listener {
	 private TNTFly main;
	public ChatListener(TNTFly tntFly) {
		main = tntFly;
	}
	@EventHandler
	public void Chat(PlayerChatEvent e)
	{
		final Player p = e.getPlayer();
		if(main.fuzed.contains(p) || main.fuzedMod.contains(p)){
		e.setCancelled(true);
			try {
			// Parsed as a double and then truncated, so "12.7" gives 12; a non-numeric message
			// throws and ends edit mode in the catch below.
			int fuzenbr = (int) Double.parseDouble(e.getMessage());
			if(fuzenbr > 0 && fuzenbr<=80){
			// A player in both sets writes Fuze-ticks, because fuzed is checked first.
			main.ConfigC.set((main.fuzed.contains(p) ? "Fuze-ticks" : "Fuse-instant-mod"), fuzenbr);
			main.SaveFile();
			p.sendMessage(main.getFusedTicks(main.fuzedMod.contains(p) ? "TNT-instant-fuse-tick" : "Fused-ticks-change", main.fuzedMod.contains(p)));
			TNTCommand gui = new TNTCommand(main);
			gui.GetInvFuzeTicks(p);
			if(main.fuzed.contains(p)){
				main.fuzed.remove(p);
				}
			if(main.fuzedMod.contains(p)){
				main.fuzedMod.remove(p);
				}
			}else{
				p.sendMessage("§cException: the number must be between 1 and 80");
				p.sendMessage("§cSend a letter if you want to leave the edit mode.");
			}
		} catch (NumberFormatException nfe) {
			p.sendMessage("§cNumberFormatException: message must be a number");
			p.sendMessage("§cExit of edit mode. Please, retry.");
			if(main.fuzed.contains(p)){
				main.fuzed.remove(p);
				}
			if(main.fuzedMod.contains(p)){
				main.fuzedMod.remove(p);
				}
		}
	  }else if(main.EffDuration.contains(p) || main.EffLevel.contains(p)){
		e.setCancelled(true);
			String Type = main.TypeInv.get(p);
			boolean Duration = main.EffDuration.contains(p);
			try {
			TNTCommand gui = new TNTCommand(main);
			// Integer.parseInt rejects decimals, so "1.5" ends edit mode here, unlike the fuse
			// branch; the stored type gets its first letter upper-cased before SetEffect sees it.
			if(gui.SetEffect(p, Type.substring(0, 1).toUpperCase() + Type.substring(1), Duration, Integer.parseInt(e.getMessage()))){
				main.EffDuration.remove(p);
				main.EffLevel.remove(p);
				main.TypeInv.remove(p);
				gui.GetInvPage(p, Type);
			}else{
				p.sendMessage("§cException: the number must be between 0 and " + (Duration ? 9999 : 200));
				p.sendMessage("§cSend a letter if you want to leave the edit mode.");
			}
		} catch (NumberFormatException nfe) {
			p.sendMessage("§cNumberFormatException: message must be a number");
			p.sendMessage("§cExit of edit mode. Please, retry.");
			main.EffDuration.remove(p);
			main.EffLevel.remove(p);
			main.TypeInv.remove(p);
		}
	  }
	}
}
