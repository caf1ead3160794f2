/*
 * Listener that, when a player holding tntfly.* or tntfly.update joins, asks the plugin's
 * updateCheck and, only if it returns true, sends that player a chat line whose clickable tail
 * opens the plugin's SpigotMC page.
 */
package me.luca008.TNTFly;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

	private TNTFly main;
	
	public JoinEvent(TNTFly plugin) {
		this.main = plugin; 
	}
	
	@EventHandler
	public void onAdminJoin (PlayerJoinEvent event) {
		if(event.getPlayer().hasPermission("tntfly.*") || event.getPlayer().hasPermission("tntfly.update")) {
			if(main.updateCheck()) {
				TextComponent text = new TextComponent(main.TNTFly + "§cA new version of TNTFly is available on SpigotMC! ");
				TextComponent textClick = new TextComponent("Click here for open the website");
				textClick.setColor(ChatColor.YELLOW);
				textClick.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.spigotmc.org/resources/tntfly.37720/"));
				text.addExtra(textClick);
				
				// The spigot() sender is used because it accepts chat components carrying a click
				// event.
				event.getPlayer().spigot().sendMessage(text);
			}
		}
	}
}
