// Stand-in of the Minecraft server API (see README): a stack of items with its data value and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public ItemStack(ItemStack other) {
		this(other.type, other.amount, other.durability);
		setItemMeta(other.meta);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null && !meta.isEmpty();
	}

	/** A copy: changes count once it is set back. */
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		return type == Material.AIR ? null : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	/**
	 * Takes any meta and always returns true, while Bukkit returns false for a meta that does not
	 * fit the material.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	String toString(int shownAmount) {
		return type + (durability != 0 ? ":" + durability : "") + " x" + shownAmount + (hasItemMeta() ? " " + meta : "");
	}

	@Override
	public String toString() {
		return toString(amount);
	}
}
