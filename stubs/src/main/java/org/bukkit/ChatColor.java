// Stand-in of the Minecraft server API (see README): the chat colours the plug-in names.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only six colours here; Bukkit's enum has every colour and format code.
	 */
	GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
