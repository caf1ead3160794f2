// Stand-in of the Minecraft server API (see README): the enchantments that the plug-in's menus show.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY, DAMAGE_ALL, DIG_SPEED, PROTECTION_FALL, PROTECTION_FIRE, SILK_TOUCH, LOOT_BONUS_BLOCKS
}
