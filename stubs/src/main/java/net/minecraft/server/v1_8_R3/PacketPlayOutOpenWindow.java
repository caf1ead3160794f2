// Stand-in of the Minecraft server's internals (see README): the packet that (re)opens a window on the client.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutOpenWindow {
	private final ChatMessage title;

	/**
	 * Only the title is kept; the server packet also keeps the id, type and size.
	 */
	public PacketPlayOutOpenWindow(int windowId, String type, ChatMessage title, int size) {
		this.title = title;
	}

	public String getTitle() {
		return title.getText();
	}
}
