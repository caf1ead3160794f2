// Stand-in of the Minecraft server API (see README): a left or right click on a slot of the open window.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory inventory;
	private final int slot;
	private final boolean right;

	public InventoryClickEvent(Player who, Inventory inventory, int slot, boolean right) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.right = right;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/** The slot in the whole view: the stand-in's clicks are all in the window, so it is the window's slot. */
	public int getRawSlot() {
		return slot;
	}

	/** An empty slot gives an AIR stack, as on 1.8; a click outside the window (slot -999) gives null. */
	public ItemStack getCurrentItem() {
		if (slot == -999) {
			return null;
		}
		ItemStack item = inventory.getItem(slot);
		return item == null ? new ItemStack(org.bukkit.Material.AIR, 0) : item;
	}

	public boolean isLeftClick() {
		return !right;
	}

	public boolean isRightClick() {
		return right;
	}
}
