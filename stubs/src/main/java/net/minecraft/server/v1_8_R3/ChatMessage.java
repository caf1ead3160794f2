// Stand-in of the Minecraft server's internals (see README): a chat text sent to the client.
package net.minecraft.server.v1_8_R3;

public class ChatMessage {
	private final String text;

	/**
	 * Arguments are dropped here; the server class keeps them.
	 */
	public ChatMessage(String text, Object... args) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
