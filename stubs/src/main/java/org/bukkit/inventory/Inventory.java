// Stand-in of the Minecraft server API (see README): a window or a player's inventory, slot by slot.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null || item.getType() == Material.AIR ? null : item;
	}

	/** Each stack joins a like stack (up to 64) or takes the first empty slot. */
	public void addItem(ItemStack... stacks) {
		// Caps stacks at 64 for every material and drops leftovers, which Bukkit returns.
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] != null && items[i].toString(1).equals(stack.toString(1))) {
					int moved = Math.min(left, 64 - items[i].getAmount());
					items[i].setAmount(items[i].getAmount() + moved);
					left -= moved;
				}
			}
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] == null) {
					items[i] = new ItemStack(stack);
					items[i].setAmount(Math.min(left, 64));
					left -= items[i].getAmount();
				}
			}
		}
	}

	/** One line per filled slot. */
	public String contents() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append("\n  ").append(i).append(": ").append(items[i]);
			}
		}
		return s.toString();
	}
}
