// Stand-in of the Minecraft server API (see README): what a player has open (the top inventory only).
package org.bukkit.inventory;

public class InventoryView {
	private final Inventory top;

	public InventoryView(Inventory top) {
		this.top = top;
	}

	public String getTitle() {
		return top.getTitle();
	}

	public Inventory getTopInventory() {
		return top;
	}

	public void setItem(int slot, ItemStack item) {
		top.setItem(slot, item);
	}
}
