// Stand-in of the Minecraft server API (see README).
package org.bukkit.event;

public interface Listener {
}
