// Stand-in of the Minecraft server's implementation (see README): every player is a CraftPlayer, whose handle
// takes the window title packets that re-title the open window on the client.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Collection;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayOutOpenWindow;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(new EntityPlayer.PlayerConnection() {
		public void sendPacket(PacketPlayOutOpenWindow packet) {
			setClientTitle(packet.getTitle());
		}
	});

	public CraftPlayer(Server server, String name, boolean op, Collection<String> permissions) {
		super(server, name, op, permissions);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public void openInventory(Inventory inventory) {
		super.openInventory(inventory);
		handle.activeContainer.windowId++;
	}
}
