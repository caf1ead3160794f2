// Stand-in of the Minecraft server API (see README): the meta of a skull, with its owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean setOwner(String owner) {
		// Always true here; Bukkit returns false for names over 16 characters.
		this.owner = owner;
		return true;
	}

	@Override
	public boolean isEmpty() {
		return super.isEmpty() && owner == null;
	}

	@Override
	public String toString() {
		return super.toString() + (owner == null ? "" : " owner " + owner);
	}
}
