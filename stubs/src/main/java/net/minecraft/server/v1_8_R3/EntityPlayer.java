// Stand-in of the Minecraft server's internals (see README): the player handle that TNTFly.updateInventory uses.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	/**
	 * Final here, while the server reassigns activeContainer whenever a window opens.
	 */
	public final Container activeContainer = new Container();
	public final PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection connection) {
		playerConnection = connection;
	}

	/** The contents are already where the stand-in shows them: nothing to resend. */
	public void updateInventory(Container container) {
	}

	public static class Container {
		public int windowId;
	}

	public interface PlayerConnection {
		void sendPacket(PacketPlayOutOpenWindow packet);
	}
}
