/*
 * Builds chest-style menus and opens them for a player. There are five paged lists of sound
 * choices, one list of particle effect choices, and four settings screens: sound distance, and
 * particle radius, density and view distance. Every method creates a fresh inventory on each call,
 * fills its slots with items made through the plugin object's CreateIS and CreateISM2 helpers, and
 * opens it for the given player. The settings screens read the current value from the plugin
 * object when they are opened and pick the label of the centre item from it. No state is kept
 * between calls besides the plugin reference.
 */
package me.luca008.TNTFly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Its only state is the plugin reference, so the public methods can be called in any order and
 * none depends on another having run first. It is declared as a Listener, but the methods here
 * carry no event handler annotations; they are plain calls that build a menu and open it.
 */
public class Inventaires implements Listener {

/**
 * Plugin object every menu method depends on, both for building items and for reading the current
 * settings. It is set once in the constructor, and every method dereferences it right away, so a
 * null here would make each menu fail with a NullPointerException.
 */
private TNTFly main;

	/**
	 * Stores the plugin reference without checking it. The plugin object must already be usable
	 * when any menu is opened, because each method calls its item helpers and getters immediately.
	 */
	public Inventaires(TNTFly tntFly) {
		this.main = tntFly;
	}
	

	/**
	 * Opens page nInv (1 to 5) of the sound picker. All five pages and every sound item are
	 * rebuilt on each call, whatever nInv is, and only the chosen page is shown. Pages 1 to 4 are
	 * 54-slot inventories with sound items in slots 0 to 44 and a navigation row in slots 45 to
	 * 53. Page 5 has 27 slots, with items in 0 to 12 and navigation in 18 to 26. Nothing here
	 * records which sound is selected; the method only displays choices.
	 */
	public void SoundTypeInv(Player p, int nInv){
		
		// A null holder means the inventory belongs to no block or entity. Bukkit requires the
		// size to be a multiple of 9, so 54 gives six rows, and the last row (slots 45 to 53) is
		// kept for navigation.
		Inventory invSoundType = Bukkit.createInventory(null, 54, ChatColor.YELLOW + "Sounds type n°1");
		// Pages 2 to 4 use the same size and title pattern as page 1. Only the number after n°
		// changes, and that number is the one visible difference between the pages' titles.
		Inventory invSoundType2 = Bukkit.createInventory(null, 54, ChatColor.YELLOW + "Sounds type n°2");
		Inventory invSoundType3 = Bukkit.createInventory(null, 54, ChatColor.YELLOW + "Sounds type n°3");
		Inventory invSoundType4 = Bukkit.createInventory(null, 54, ChatColor.YELLOW + "Sounds type n°4");
		// The last page needs just 13 sound slots plus a navigation row, so three rows are enough.
		// Because of that, its navigation row starts at slot 18 instead of 45, and the door moves
		// to slot 22.
		Inventory invSoundType5 = Bukkit.createInventory(null, 27, ChatColor.YELLOW + "Sounds type n°5");
		
        // Each sound item is made from an icon material, a display name and two lore texts. The
        // lore tells the player that right-click previews the sound and left-click selects it. The
        // material is only the icon, and several sounds share one, e.g. every cat and wolf sound
        // uses LEASH.
        ItemStack AMBIENCE_CAVE = main.CreateISM2(Material.LAVA_BUCKET, "Ambience_cave", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack AMBIENCE_RAIN = main.CreateISM2(Material.WATER_BUCKET, "Ambience_rain", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack AMBIENCE_THUNDER = main.CreateISM2(Material.LAVA_BUCKET, "Ambience_thunder", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ANVIL_BREAK = main.CreateISM2(Material.ANVIL, "Anvil_break", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ANVIL_USE = main.CreateISM2(Material.ANVIL, "Anvil_use", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ANVIL_LAND = main.CreateISM2(Material.ANVIL, "Anvil_land", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ARROW_HIT = main.CreateISM2(Material.ARROW, "Arrow_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BAT_DEATH = main.CreateISM2(Material.EGG, "Bat_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BAT_HURT = main.CreateISM2(Material.DIAMOND_ORE, "Bat_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BAT_IDLE = main.CreateISM2(Material.DIAMOND_ORE, "Bat_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BAT_LOOP = main.CreateISM2(Material.DIAMOND_ORE, "Bat_loop", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BAT_TAKEOFF = main.CreateISM2(Material.DIAMOND_ORE, "Bat_takeoff", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BLAZE_BREATH = main.CreateISM2(Material.BLAZE_ROD, "Blaze_breath", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BLAZE_DEATH = main.CreateISM2(Material.BLAZE_ROD, "Blaze_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BLAZE_HIT = main.CreateISM2(Material.BLAZE_ROD, "Blaze_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack BURP = main.CreateISM2(Material.COOKED_BEEF, "Burp", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CAT_HISS = main.CreateISM2(Material.LEASH, "Cat_hiss", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CAT_HIT = main.CreateISM2(Material.LEASH, "Cat_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CAT_MEOW = main.CreateISM2(Material.LEASH, "Cat_meow", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CAT_PURR = main.CreateISM2(Material.LEASH, "Cat_purr", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CAT_PURREOW = main.CreateISM2(Material.LEASH, "Cat_purreow", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CHEST_CLOSE = main.CreateISM2(Material.CHEST, "Chest_close", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CHEST_OPEN = main.CreateISM2(Material.CHEST, "Chest_open", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CHICKEN_EGG_POP = main.CreateISM2(Material.EGG, "Chicken_egg_pop", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CHICKEN_HURT = main.CreateISM2(Material.EGG, "Chicken_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CHICKEN_IDLE = main.CreateISM2(Material.EGG, "Chicken_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CHICKEN_WALK = main.CreateISM2(Material.EGG, "Chicken_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CLICK = main.CreateISM2(Material.BARRIER, "Click", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack COW_HURT = main.CreateISM2(Material.MILK_BUCKET, "Cow_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack COW_IDLE = main.CreateISM2(Material.MILK_BUCKET, "Cow_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack COW_WALK = main.CreateISM2(Material.MILK_BUCKET, "Cow_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CREEPER_DEATH = main.CreateISM2(Material.SULPHUR, "Creeper_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack CREEPER_HISS = main.CreateISM2(Material.SULPHUR, "Creeper_hiss", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DIG_GRASS = main.CreateISM2(Material.GRASS, "Dig_grass", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DIG_GRAVEL = main.CreateISM2(Material.GRAVEL, "Dig_gravel", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DIG_SAND = main.CreateISM2(Material.SAND, "Dig_sand", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DIG_SNOW = main.CreateISM2(Material.SNOW_BLOCK, "Dig_snow", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DIG_STONE = main.CreateISM2(Material.STONE, "Dig_stone", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DIG_WOOD = main.CreateISM2(Material.WOOD, "Dig_wood", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DIG_WOOL = main.CreateISM2(Material.WOOL, "Dig_wool", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DONKEY_ANGRY = main.CreateISM2(Material.DIAMOND_ORE, "Donkey_angry", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DONKEY_DEATH = main.CreateISM2(Material.DIAMOND_ORE, "Donkey_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DONKEY_HIT = main.CreateISM2(Material.DIAMOND_ORE, "Donkey_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DONKEY_IDLE = main.CreateISM2(Material.DIAMOND_ORE, "Donkey_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DOOR_CLOSE = main.CreateISM2(Material.WOOD_DOOR, "Door_close", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DOOR_OPEN = main.CreateISM2(Material.WOOD_DOOR, "Door_open", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack DRINK = main.CreateISM2(Material.WATER_BUCKET, "Drink", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack EAT = main.CreateISM2(Material.COOKED_BEEF, "Eat", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERDRAGON_DEATH = main.CreateISM2(Material.ENDER_PORTAL_FRAME, "Enderdragon_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERDRAGON_HIT = main.CreateISM2(Material.ENDER_PORTAL_FRAME, "Enderdragon_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERDRAGON_GROWL = main.CreateISM2(Material.ENDER_PORTAL_FRAME, "Enderdragon_growl", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERDRAGON_WINGS = main.CreateISM2(Material.ENDER_PORTAL_FRAME, "Enderdragon_wings", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERMAN_DEATH = main.CreateISM2(Material.EYE_OF_ENDER, "Enderman_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERMAN_HIT = main.CreateISM2(Material.EYE_OF_ENDER, "Enderman_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERMAN_IDLE = main.CreateISM2(Material.EYE_OF_ENDER, "Enderman_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERMAN_SCREAM = main.CreateISM2(Material.EYE_OF_ENDER, "Enderman_scream", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERMAN_STARE = main.CreateISM2(Material.EYE_OF_ENDER, "Enderman_stare", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ENDERMAN_TELEPORT = main.CreateISM2(Material.EYE_OF_ENDER, "Enderman_teleport", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FALL_BIG = main.CreateISM2(Material.GOLD_BOOTS, "Fall_big", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FALL_SMALL = main.CreateISM2(Material.GOLD_BOOTS, "Fall_small", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FIRE = main.CreateISM2(Material.FLINT_AND_STEEL, "Fire", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FIRE_IGNITE = main.CreateISM2(Material.FLINT_AND_STEEL, "Fire_ignite", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FIREWORK_BLAST = main.CreateISM2(Material.FIREWORK, "Firework_blast", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FIREWORK_BLAST2 = main.CreateISM2(Material.FIREWORK, "Firework_blast2", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        // These two firework entries are set up differently from the rest. Their names start with
        // &c, and their lore holds dashes instead of the usual click hints, so they look unlike
        // the other items on page 2.
        ItemStack FIREWORK_LARGE_BLAST = main.CreateISM2(Material.FIREWORK, "&cFirework_large_blast", "&c-", "&c-");
        ItemStack FIREWORK_LARGE_BLAST2 = main.CreateISM2(Material.FIREWORK, "&cFirework_large_blast2","&c-", "&c");
        ItemStack FIREWORK_LAUNCH = main.CreateISM2(Material.FIREWORK, "Firework_launch", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FIREWORK_TWINKLE = main.CreateISM2(Material.FIREWORK, "Firework_twinkle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FIREWORK_TWINKLE2 = main.CreateISM2(Material.FIREWORK, "Firework_twinkle2", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FIZZ = main.CreateISM2(Material.LAVA_BUCKET, "Fizz", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack FUZE = main.CreateISM2(Material.TNT, "Fuse", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack GHAST_CHARGE = main.CreateISM2(Material.GHAST_TEAR, "Ghast_Charge", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack GHAST_DEATH = main.CreateISM2(Material.GHAST_TEAR, "Ghast_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack GHAST_FIREBALL = main.CreateISM2(Material.GHAST_TEAR, "Ghast_fireball", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack GHAST_MOAN = main.CreateISM2(Material.GHAST_TEAR, "Ghast_moan", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack GHAST_SCREAM = main.CreateISM2(Material.GHAST_TEAR, "Ghast_scream", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack GHAST_SCREAM2 = main.CreateISM2(Material.GHAST_TEAR, "Ghast_scream2", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack GLASS = main.CreateISM2(Material.GLASS, "Glass", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_ANGRY = main.CreateISM2(Material.IRON_BARDING, "Horse_angry", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_ARMOR = main.CreateISM2(Material.IRON_BARDING, "Horse_armor", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_BREATHE = main.CreateISM2(Material.IRON_BARDING, "Horse_breathe", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_DEATH = main.CreateISM2(Material.IRON_BARDING, "Horse_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_GALLOP = main.CreateISM2(Material.IRON_BARDING, "Horse_gallop", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_HIT = main.CreateISM2(Material.IRON_BARDING, "Horse_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_IDLE = main.CreateISM2(Material.IRON_BARDING, "Horse_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_JUMP = main.CreateISM2(Material.IRON_BARDING, "Horse_jump", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_LAND = main.CreateISM2(Material.IRON_BARDING, "Horse_land", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_SADDLE = main.CreateISM2(Material.IRON_BARDING, "Horse_saddle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_SKELETON_DEATH = main.CreateISM2(Material.GOLD_BARDING, "Horse_skeleton_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_SKELETON_HIT = main.CreateISM2(Material.GOLD_BARDING, "Horse_skeleton_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_SKELETON_IDLE = main.CreateISM2(Material.GOLD_BARDING, "Horse_skeleton_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_SOFT = main.CreateISM2(Material.IRON_BARDING, "Horse_soft", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_WOOD = main.CreateISM2(Material.IRON_BARDING, "Horse_wood", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_ZOMBIE_DEATH = main.CreateISM2(Material.DIAMOND_BARDING, "Horse_zombie_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_ZOMBIE_HIT = main.CreateISM2(Material.DIAMOND_BARDING, "Horse_zombie_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HORSE_ZOMBIE_IDLE = main.CreateISM2(Material.DIAMOND_BARDING, "Horse_zombie_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack HURT_FLESH = main.CreateISM2(Material.IRON_SWORD, "Hurt_flesh", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack IRONGOLEM_DEATH = main.CreateISM2(Material.IRON_BLOCK, "Irongolem_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack IRONGOLEM_HIT = main.CreateISM2(Material.IRON_BLOCK, "Irongolem_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack IRONGOLEM_THROW = main.CreateISM2(Material.IRON_BLOCK, "Irongolem_throw", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack IRONGOLEM_WALK = main.CreateISM2(Material.IRON_BLOCK, "Irongolem_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ITEM_BREAK = main.CreateISM2(Material.DIAMOND_PICKAXE, "Item_break", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ITEM_PICKUP = main.CreateISM2(Material.DIAMOND_SPADE, "Item_pickup", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack LAVA = main.CreateISM2(Material.LAVA_BUCKET, "Lava", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack LAVA_POP = main.CreateISM2(Material.LAVA_BUCKET, "Lava_pop", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack LEVEL_UP = main.CreateISM2(Material.EXP_BOTTLE, "Level_up", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack MAGMACUBE_JUMP = main.CreateISM2(Material.MAGMA_CREAM, "Magmacube_jump", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack MAGMACUBE_WALK = main.CreateISM2(Material.MAGMA_CREAM, "Magmacube_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack MAGMACUBE_WALK2 = main.CreateISM2(Material.MAGMA_CREAM, "Magmacube_walk2", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack MINECART_BASE = main.CreateISM2(Material.MINECART, "Minecart_base", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack MINECART_INSIDE = main.CreateISM2(Material.MINECART, "Minecart_inside", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack NOTE_BASS = main.CreateISM2(Material.NOTE_BLOCK, "Note_bass", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack NOTE_BASS_DRUM = main.CreateISM2(Material.NOTE_BLOCK, "Note_bass_drum", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack NOTE_BASS_GUITAR = main.CreateISM2(Material.NOTE_BLOCK, "Note_bass_guitar", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack NOTE_PIANO = main.CreateISM2(Material.NOTE_BLOCK, "Note_piano", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack NOTE_PLING = main.CreateISM2(Material.NOTE_BLOCK, "Note_pling", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack NOTE_SNARE_DRUM = main.CreateISM2(Material.NOTE_BLOCK, "Note_snare_drum", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack NOTE_STICKS = main.CreateISM2(Material.NOTE_BLOCK, "Note_sticks", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ORB_PICKUP = main.CreateISM2(Material.EXP_BOTTLE, "Orb_pickup", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PIG_DEATH = main.CreateISM2(Material.PORK, "Pig_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PIG_IDLE = main.CreateISM2(Material.PORK, "Pig_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PIG_WALK = main.CreateISM2(Material.PORK, "Pig_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PISTON_EXTEND = main.CreateISM2(Material.PISTON_BASE, "Piston_extend", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PISTON_RETRACT = main.CreateISM2(Material.PISTON_BASE, "Piston_retract", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PORTAL = main.CreateISM2(Material.OBSIDIAN,"Portal", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PORTAL_TRAVEL = main.CreateISM2(Material.OBSIDIAN,"Portal_travel", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack PORTAL_TRIGGER = main.CreateISM2(Material.OBSIDIAN, "Portal_trigger", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SHEEP_IDLE = main.CreateISM2(Material.WOOL, "Sheep_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SHEEP_SHEAR = main.CreateISM2(Material.WOOL, "Sheep_shear", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SHEEP_WALK = main.CreateISM2(Material.WOOL, "Sheep_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SHOOT_ARROW = main.CreateISM2(Material.ARROW, "Shoot_arrow", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SILVERFISH_HIT = main.CreateISM2(Material.DIAMOND_ORE, "Silverfish_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SILVERFISH_IDLE = main.CreateISM2(Material.DIAMOND_ORE, "Silverfish_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SILVERFISH_KILL = main.CreateISM2(Material.DIAMOND_ORE, "Silverfish_kill", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SILVERFISH_WALK = main.CreateISM2(Material.DIAMOND_ORE, "Silverfish_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SKELETON_DEATH = main.CreateISM2(Material.BONE, "Skeleton_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SKELETON_HURT = main.CreateISM2(Material.BONE, "Skeleton_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SKELETON_IDLE = main.CreateISM2(Material.BONE, "Skeleton_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SKELETON_WALK = main.CreateISM2(Material.BONE, "Skeleton_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SLIME_ATTACK = main.CreateISM2(Material.SLIME_BLOCK, "Slime_attack", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SLIME_WALK = main.CreateISM2(Material.SLIME_BLOCK, "Slime_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SLIME_WALK2 = main.CreateISM2(Material.SLIME_BLOCK, "Slime_walk2", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SPIDER_DEATH = main.CreateISM2(Material.STRING, "Spider_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SPIDER_IDLE = main.CreateISM2(Material.STRING, "Spider_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SPIDER_WALK = main.CreateISM2(Material.STRING, "Spider_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SPLASH = main.CreateISM2(Material.POTION, "Splash", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SPLASH2 = main.CreateISM2(Material.POTION, "Splash2", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_GRASS = main.CreateISM2(Material.GRASS, "Step_grass", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_GRAVEL = main.CreateISM2(Material.GRAVEL, "Step_gravel", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_LADDER = main.CreateISM2(Material.LADDER, "Step_ladder", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_SAND = main.CreateISM2(Material.SAND, "Step_sand", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_SNOW = main.CreateISM2(Material.SNOW, "Step_snow", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_STONE = main.CreateISM2(Material.STONE, "Step_stone", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_WOOD = main.CreateISM2(Material.WOOD, "Step_wood", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack STEP_WOOL = main.CreateISM2(Material.WOOL, "Step_wool", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SUCCESSFUL_HIT = main.CreateISM2(Material.DIAMOND_SWORD, "Successful_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack SWIM = main.CreateISM2(Material.WATER_BUCKET, "Swim", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack VILLAGER_DEATH = main.CreateISM2(Material.EMERALD, "Villager_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack VILLAGER_HAGGLE = main.CreateISM2(Material.EMERALD, "Villager_haggle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack VILLAGER_HIT = main.CreateISM2(Material.EMERALD, "Villager_hit", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack VILLAGER_IDLE = main.CreateISM2(Material.EMERALD, "Villager_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack VILLAGER_NO = main.CreateISM2(Material.EMERALD, "Villager_no", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack VILLAGER_YES = main.CreateISM2(Material.EMERALD, "Villager_yes", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WATER = main.CreateISM2(Material.WATER_BUCKET, "Water", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WITHER_DEATH = main.CreateISM2(Material.NETHER_STAR, "Wither_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WITHER_HURT = main.CreateISM2(Material.NETHER_STAR, "Wither_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WITHER_IDLE = main.CreateISM2(Material.NETHER_STAR, "Wither_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WITHER_SHOOT = main.CreateISM2(Material.NETHER_STAR, "Wither_shoot", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WITHER_SPAWN = main.CreateISM2(Material.NETHER_STAR, "Wither_spawn", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_BARK = main.CreateISM2(Material.LEASH, "Wolf_bark", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_DEATH = main.CreateISM2(Material.LEASH, "Wolf_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_GROWL = main.CreateISM2(Material.LEASH, "Wolf_growl", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_HOWL = main.CreateISM2(Material.LEASH, "Wolf_howl", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_HURT = main.CreateISM2(Material.LEASH, "Wolf_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_PANT = main.CreateISM2(Material.LEASH, "Wolf_pant", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_SHAKE = main.CreateISM2(Material.LEASH, "Wolf_shake", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_WALK = main.CreateISM2(Material.LEASH, "Wolf_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOLF_WHINE = main.CreateISM2(Material.LEASH, "Wolf_whine", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack WOOD_CLICK = main.CreateISM2(Material.WOOD_BUTTON, "Wood_click", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_DEATH = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_HURT = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_IDLE = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_INFECT = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_infect", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_METAL = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_metal", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_PIG_ANGRY = main.CreateISM2(Material.GOLD_SWORD, "Zombie_pig_angry", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_PIG_DEATH = main.CreateISM2(Material.GOLD_SWORD, "Zombie_pig_death", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_PIG_HURT = main.CreateISM2(Material.GOLD_SWORD, "Zombie_pig_hurt", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_PIG_IDLE = main.CreateISM2(Material.GOLD_SWORD, "Zombie_pig_idle", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_REMEDY = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_remedy", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_UNFECT = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_unfect", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_WALK = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_walk", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_WOOD = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_wood", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
        ItemStack ZOMBIE_WOODBREAK = main.CreateISM2(Material.ROTTEN_FLESH, "Zombie_woodbreak", "&aRight-click for listen the sound", "&cLeft-click for select this sound");
	    
        // Plain filler pane for navigation-row slots that have no function. The same object is
        // passed to several setItem calls on every page.
        ItemStack GLASS_NULL = main.CreateIS(Material.STAINED_GLASS_PANE, "&b-");
        // Return door, built by hand. getItemMeta hands back a meta object whose changes apply
        // only once setItemMeta writes it back, so without the last call the door would keep its
        // default name. The name uses ChatColor directly rather than an & code. The same door
        // object goes into the middle of the last row on all five pages.
        ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);ItemMeta DoorM = Door.getItemMeta();DoorM.setDisplayName(ChatColor.RED + "Back to menu");Door.setItemMeta(DoorM);
		
        // Page 1: slots 0 to 44 hold sound items, one per slot, starting with the ambience sounds
        // and ending with the door-close sound. In the bottom row, slots 45 to 47 and 51 are
        // filler, 48, 50 and 52 are arrow panes, 49 is the door, and 53 is an arrow labelled Page
        // 2. There is no previous-page arrow because this is the first page.
        invSoundType.setItem(0,AMBIENCE_CAVE);invSoundType.setItem(1,AMBIENCE_RAIN);invSoundType.setItem(2,AMBIENCE_THUNDER);invSoundType.setItem(3,ANVIL_BREAK);invSoundType.setItem(4,ANVIL_USE);invSoundType.setItem(5,ANVIL_LAND);invSoundType.setItem(6,ARROW_HIT);invSoundType.setItem(7,BAT_DEATH);invSoundType.setItem(8,BAT_HURT);invSoundType.setItem(9,BAT_IDLE);invSoundType.setItem(10,BAT_LOOP);invSoundType.setItem(11,BAT_TAKEOFF);invSoundType.setItem(12,BLAZE_BREATH);invSoundType.setItem(13,BLAZE_DEATH);invSoundType.setItem(14,BLAZE_HIT);invSoundType.setItem(15,BURP);invSoundType.setItem(16,CAT_HISS);invSoundType.setItem(17,CAT_HIT);invSoundType.setItem(18,CAT_MEOW);invSoundType.setItem(19,CAT_PURR);invSoundType.setItem(20,CAT_PURREOW);invSoundType.setItem(21,CHEST_CLOSE);invSoundType.setItem(22,CHEST_OPEN);invSoundType.setItem(23,CHICKEN_EGG_POP);invSoundType.setItem(24,CHICKEN_HURT);invSoundType.setItem(25,CHICKEN_IDLE);invSoundType.setItem(26,CHICKEN_WALK);invSoundType.setItem(27,CLICK);invSoundType.setItem(28,COW_HURT);invSoundType.setItem(29,COW_IDLE);invSoundType.setItem(30,COW_WALK);invSoundType.setItem(31,CREEPER_DEATH);invSoundType.setItem(32,CREEPER_HISS);invSoundType.setItem(33,DIG_GRASS);invSoundType.setItem(34,DIG_GRAVEL);invSoundType.setItem(35,DIG_SAND);invSoundType.setItem(36,DIG_SNOW);invSoundType.setItem(37,DIG_STONE);invSoundType.setItem(38,DIG_WOOD);invSoundType.setItem(39,DIG_WOOL);invSoundType.setItem(40,DONKEY_ANGRY);invSoundType.setItem(41,DONKEY_DEATH);invSoundType.setItem(42,DONKEY_HIT);invSoundType.setItem(43,DONKEY_IDLE);invSoundType.setItem(44,DOOR_CLOSE);invSoundType.setItem(45,GLASS_NULL);invSoundType.setItem(46,GLASS_NULL);invSoundType.setItem(47,GLASS_NULL);invSoundType.setItem(48,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType.setItem(49,Door);invSoundType.setItem(50,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType.setItem(51,GLASS_NULL);invSoundType.setItem(52,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType.setItem(53,main.CreateIS(Material.ARROW,"&7Page 2"));
		
        // Page 2 continues the list with the entry after page 1's slot 44 (the door-open sound),
        // through to the horse sounds. Its bottom row starts with a Page 1 arrow in slot 45 and
        // ends with a Page 3 arrow in slot 53. Arrow panes, filler and the door sit between them,
        // in the same places as on page 1, except that slot 46 now holds a <- pane.
        invSoundType2.setItem(0,DOOR_OPEN);invSoundType2.setItem(1,DRINK);invSoundType2.setItem(2,EAT);invSoundType2.setItem(3,ENDERDRAGON_DEATH);invSoundType2.setItem(4,ENDERDRAGON_HIT);invSoundType2.setItem(5,ENDERDRAGON_GROWL);invSoundType2.setItem(6,ENDERDRAGON_WINGS);invSoundType2.setItem(7,ENDERMAN_DEATH);invSoundType2.setItem(8,ENDERMAN_HIT);invSoundType2.setItem(9,ENDERMAN_IDLE);invSoundType2.setItem(10,ENDERMAN_SCREAM);invSoundType2.setItem(11,ENDERMAN_STARE);invSoundType2.setItem(12,ENDERMAN_TELEPORT);invSoundType2.setItem(13,FALL_BIG);invSoundType2.setItem(14,FALL_SMALL);invSoundType2.setItem(15,FIRE);invSoundType2.setItem(16,FIRE_IGNITE);invSoundType2.setItem(17,FIREWORK_BLAST);invSoundType2.setItem(18,FIREWORK_BLAST2);invSoundType2.setItem(19,FIREWORK_LAUNCH);invSoundType2.setItem(20,FIREWORK_TWINKLE);invSoundType2.setItem(21,FIREWORK_TWINKLE2);invSoundType2.setItem(22,FIREWORK_LARGE_BLAST);invSoundType2.setItem(23,FIREWORK_LARGE_BLAST2);invSoundType2.setItem(24,FIZZ);invSoundType2.setItem(25,FUZE);invSoundType2.setItem(26,GHAST_DEATH);invSoundType2.setItem(27,GHAST_FIREBALL);invSoundType2.setItem(28,GHAST_MOAN);invSoundType2.setItem(29,GHAST_SCREAM);invSoundType2.setItem(30,GHAST_SCREAM2);invSoundType2.setItem(31,GHAST_CHARGE);invSoundType2.setItem(32,GLASS);invSoundType2.setItem(33,HORSE_ANGRY);invSoundType2.setItem(34,HORSE_ARMOR);invSoundType2.setItem(35,HORSE_BREATHE);invSoundType2.setItem(36,HORSE_DEATH);invSoundType2.setItem(37,HORSE_GALLOP);invSoundType2.setItem(38,HORSE_HIT);invSoundType2.setItem(39,HORSE_IDLE);invSoundType2.setItem(40,HORSE_JUMP);invSoundType2.setItem(41,HORSE_LAND);invSoundType2.setItem(42,HORSE_SADDLE);invSoundType2.setItem(43,HORSE_SOFT);invSoundType2.setItem(44,HORSE_WOOD);invSoundType2.setItem(45,main.CreateIS(Material.ARROW,"&7Page 1"));invSoundType2.setItem(46,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType2.setItem(47,GLASS_NULL);invSoundType2.setItem(48,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType2.setItem(49,Door);invSoundType2.setItem(50,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType2.setItem(51,GLASS_NULL);invSoundType2.setItem(52,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType2.setItem(53,main.CreateIS(Material.ARROW,"&7Page 3"));
        
        // Page 3 uses the same bottom-row layout as page 2, with arrows labelled Page 2 in slot 45
        // and Page 4 in slot 53. Its 45 sound items run from the skeleton-horse sounds to the
        // silverfish sounds.
        invSoundType3.setItem(0,HORSE_SKELETON_DEATH);invSoundType3.setItem(1,HORSE_SKELETON_HIT);invSoundType3.setItem(2,HORSE_SKELETON_IDLE);invSoundType3.setItem(3,HORSE_ZOMBIE_DEATH);invSoundType3.setItem(4,HORSE_ZOMBIE_HIT);invSoundType3.setItem(5,HORSE_ZOMBIE_IDLE);invSoundType3.setItem(6,HURT_FLESH);invSoundType3.setItem(7,IRONGOLEM_DEATH);invSoundType3.setItem(8,IRONGOLEM_HIT);invSoundType3.setItem(9,IRONGOLEM_THROW);invSoundType3.setItem(10,IRONGOLEM_WALK);invSoundType3.setItem(11,ITEM_BREAK);invSoundType3.setItem(12,ITEM_PICKUP);invSoundType3.setItem(13,LAVA);invSoundType3.setItem(14,LAVA_POP);invSoundType3.setItem(15,LEVEL_UP);invSoundType3.setItem(16,MAGMACUBE_JUMP);invSoundType3.setItem(17,MAGMACUBE_WALK);invSoundType3.setItem(18,MAGMACUBE_WALK2);invSoundType3.setItem(19,MINECART_BASE);invSoundType3.setItem(20,MINECART_INSIDE);invSoundType3.setItem(21,NOTE_BASS);invSoundType3.setItem(22,NOTE_BASS_DRUM);invSoundType3.setItem(23,NOTE_BASS_GUITAR);invSoundType3.setItem(24,NOTE_PIANO);invSoundType3.setItem(25,NOTE_PLING);invSoundType3.setItem(26,NOTE_SNARE_DRUM);invSoundType3.setItem(27,NOTE_STICKS);invSoundType3.setItem(28,ORB_PICKUP);invSoundType3.setItem(29,PIG_DEATH);invSoundType3.setItem(30,PIG_IDLE);invSoundType3.setItem(31,PIG_WALK);invSoundType3.setItem(32,PISTON_EXTEND);invSoundType3.setItem(33,PISTON_RETRACT);invSoundType3.setItem(34,PORTAL);invSoundType3.setItem(35,PORTAL_TRAVEL);invSoundType3.setItem(36,PORTAL_TRIGGER);invSoundType3.setItem(37,SHEEP_IDLE);invSoundType3.setItem(38,SHEEP_SHEAR);invSoundType3.setItem(39,SHEEP_WALK);invSoundType3.setItem(40,SHOOT_ARROW);invSoundType3.setItem(41,SILVERFISH_HIT);invSoundType3.setItem(42,SILVERFISH_IDLE);invSoundType3.setItem(43,SILVERFISH_KILL);invSoundType3.setItem(44,SILVERFISH_WALK);invSoundType3.setItem(45,main.CreateIS(Material.ARROW,"&7Page 2"));invSoundType3.setItem(46,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType3.setItem(47,GLASS_NULL);invSoundType3.setItem(48,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType3.setItem(49,Door);invSoundType3.setItem(50,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType3.setItem(51,GLASS_NULL);invSoundType3.setItem(52,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType3.setItem(53,main.CreateIS(Material.ARROW,"&7Page 4"));
        
        // Page 4 repeats the page 2 layout with Page 3 and Page 5 arrows. Slots 0 to 44 run from
        // the skeleton sounds through the slime, spider, step, villager, wither and wolf sounds
        // and the wood click, ending with one zombie sound in slot 44. The remaining zombie sounds
        // go to page 5.
        invSoundType4.setItem(0,SKELETON_DEATH);invSoundType4.setItem(1,SKELETON_HURT);invSoundType4.setItem(2,SKELETON_IDLE);invSoundType4.setItem(3,SKELETON_WALK);	invSoundType4.setItem(4,SLIME_ATTACK);invSoundType4.setItem(5,SLIME_WALK);invSoundType4.setItem(6,SLIME_WALK2);invSoundType4.setItem(7,SPIDER_DEATH);invSoundType4.setItem(8,SPIDER_IDLE);invSoundType4.setItem(9,SPIDER_WALK);invSoundType4.setItem(10,SPLASH);invSoundType4.setItem(11,SPLASH2);invSoundType4.setItem(12,STEP_GRASS);invSoundType4.setItem(13,STEP_GRAVEL);invSoundType4.setItem(14,STEP_LADDER);invSoundType4.setItem(15,STEP_SAND);invSoundType4.setItem(16,STEP_SNOW);invSoundType4.setItem(17,STEP_STONE);invSoundType4.setItem(18,STEP_WOOD);invSoundType4.setItem(19,STEP_WOOL);invSoundType4.setItem(20,SUCCESSFUL_HIT);invSoundType4.setItem(21,SWIM);invSoundType4.setItem(22,VILLAGER_DEATH);invSoundType4.setItem(23,VILLAGER_HAGGLE);invSoundType4.setItem(24,VILLAGER_HIT);invSoundType4.setItem(25,VILLAGER_IDLE);invSoundType4.setItem(26,VILLAGER_NO);invSoundType4.setItem(27,VILLAGER_YES);invSoundType4.setItem(28,WATER);invSoundType4.setItem(29,WITHER_DEATH);invSoundType4.setItem(30,WITHER_HURT);invSoundType4.setItem(31,WITHER_IDLE);invSoundType4.setItem(32,WITHER_SHOOT);invSoundType4.setItem(33,WITHER_SPAWN);invSoundType4.setItem(34,WOLF_BARK);invSoundType4.setItem(35,WOLF_DEATH);invSoundType4.setItem(36,WOLF_GROWL);invSoundType4.setItem(37,WOLF_HOWL);invSoundType4.setItem(38,WOLF_HURT);invSoundType4.setItem(39,WOLF_PANT);invSoundType4.setItem(40,WOLF_SHAKE);invSoundType4.setItem(41,WOLF_WALK);invSoundType4.setItem(42,WOLF_WHINE);invSoundType4.setItem(43,WOOD_CLICK);invSoundType4.setItem(44,ZOMBIE_HURT);invSoundType4.setItem(45,main.CreateIS(Material.ARROW,"&7Page 3"));invSoundType4.setItem(46,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType4.setItem(47,GLASS_NULL);invSoundType4.setItem(48,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType4.setItem(49,Door);invSoundType4.setItem(50,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType4.setItem(51,GLASS_NULL);invSoundType4.setItem(52,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType4.setItem(53,main.CreateIS(Material.ARROW,"&7Page 5"));
        
        // Page 5 fills slots 0 to 12 and leaves 13 to 17 empty. The navigation row is slots 18 to
        // 26: a Page 4 arrow in 18, a <- pane, filler and a -> pane in 19 to 21, and the door in
        // 22. Slot 22 is the middle of the last row, just as 49 is on the larger pages (18 + 4
        // here, 45 + 4 there). There is no next-page arrow because this is the last page.
        invSoundType5.setItem(0,ZOMBIE_IDLE);invSoundType5.setItem(1,ZOMBIE_INFECT);invSoundType5.setItem(2,ZOMBIE_METAL);invSoundType5.setItem(3,ZOMBIE_REMEDY);invSoundType5.setItem(4,ZOMBIE_UNFECT);invSoundType5.setItem(5,ZOMBIE_WALK);invSoundType5.setItem(6,ZOMBIE_WOOD);invSoundType5.setItem(7,ZOMBIE_WOODBREAK);invSoundType5.setItem(8,ZOMBIE_DEATH);invSoundType5.setItem(9,ZOMBIE_PIG_ANGRY);invSoundType5.setItem(10,ZOMBIE_PIG_DEATH);invSoundType5.setItem(11,ZOMBIE_PIG_HURT);invSoundType5.setItem(12,ZOMBIE_PIG_IDLE);invSoundType5.setItem(18,main.CreateIS(Material.ARROW,"&7Page 4"));invSoundType5.setItem(19,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType5.setItem(20,GLASS_NULL);invSoundType5.setItem(21,main.CreateIS(Material.STAINED_GLASS_PANE,"&b->"));invSoundType5.setItem(22,Door);
        // Completes the navigation row: a <- pane in 23 and filler in 24 to 26, so no slot in the
        // last row is left empty.
        invSoundType5.setItem(23,main.CreateIS(Material.STAINED_GLASS_PANE,"&b<-"));invSoundType5.setItem(24,GLASS_NULL);invSoundType5.setItem(25,GLASS_NULL);invSoundType5.setItem(26,GLASS_NULL);
        
        // nInv matters only here, where it picks which of the prebuilt pages is opened. For
        // example, nInv 3 opens the 54-slot page titled Sounds type n°3. A value such as 0 or 6
        // matches no branch, so no menu is opened and the player's current view stays as it is.
        if (nInv == 1) p.openInventory(invSoundType);
        else if (nInv == 2) p.openInventory(invSoundType2);
        else if (nInv == 3) p.openInventory(invSoundType3);
        else if (nInv == 4) p.openInventory(invSoundType4);
        else if (nInv == 5) p.openInventory(invSoundType5);
		
	}
	


	/**
	 * Opens the sound distance screen. It is a 27-slot menu whose centre jukebox shows the stored
	 * sound volume as a distance, with a + emerald to its left and a - emerald to its right.
	 * Nothing in this method changes the stored volume; it only reads it to build the label.
	 */
	public void SoundDistanceInv(Player p){
		
		// Three rows: the top row is filler pointing down, the middle row holds the controls and
		// the current value, and the bottom row is filler pointing up, with the door in the last
		// slot.
		Inventory invSoundDist = Bukkit.createInventory(null, 27, ChatColor.YELLOW + "Sounds distance");
		// The two filler panes differ only in their arrow glyph: the down arrow is for the top row
		// and the up arrow for the bottom row. The jukebox is declared without a value; exactly
		// one branch of the chain below assigns it, because the chain ends in a plain else.
		ItemStack GLASS_NULL = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬇");ItemStack GLASS_NULL1 = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬆");	ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);ItemMeta DoorM = Door.getItemMeta();DoorM.setDisplayName(ChatColor.RED + "Back to menu");Door.setItemMeta(DoorM);ItemStack jukebox;
		// getSoundVolume is mapped to a distance of 16 blocks per step: 1 shows 16 blocks, 2 shows
		// 32, 3 shows 48 and 4 shows 64. Any other value, such as 0 or 5, reaches the last branch
		// and shows Unknown. The getter may be called up to four times while the chain is checked,
		// so the label assumes it returns the same value each time.
		if (main.getSoundVolume() == 1) {jukebox = main.CreateISM2(Material.JUKEBOX,"&aSound distance", "&eCurrent distance to ear sounds is: &b[&516 blocks&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getSoundVolume() == 2) {jukebox = main.CreateISM2(Material.JUKEBOX,"&aSound distance", "&eCurrent distance to ear sounds is: &b[&532 blocks&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getSoundVolume() == 3) {jukebox = main.CreateISM2(Material.JUKEBOX,"&aSound distance", "&eCurrent distance to ear sounds is: &b[&548 blocks&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getSoundVolume() == 4) {jukebox = main.CreateISM2(Material.JUKEBOX,"&aSound distance", "&eCurrent distance to ear sounds is: &b[&564 blocks&b]", "&7Use the &aemeralds &7to change this value");}
		else {jukebox = main.CreateISM2(Material.JUKEBOX,"&aSound distance", "&eCurrent distance to ear sounds is: &cUnknown", "&7Use the &aemeralds &7to change this value");}
		
        // Fills the whole top row, slots 0 to 8, with the down-arrow filler.
        for (int i = 0;i < 9;i++){
			invSoundDist.setItem(i,GLASS_NULL);
        }
		
        // Decorative arrow panes in the first two middle-row slots, leading towards the + emerald.
        invSoundDist.setItem(9,main.CreateIS(Material.STAINED_GLASS_PANE,"&b➥"));invSoundDist.setItem(10,main.CreateIS(Material.STAINED_GLASS_PANE,"&b➦"));
        // The + emerald sits left of the centre. Its lore states a step of 16 blocks and a
        // 64-block maximum, which is also the highest distance the jukebox label can show (volume
        // 4). Slot 12 is a decorative note pane between the emerald and the centre.
        invSoundDist.setItem(11,main.CreateISM2(Material.EMERALD,"&a+", "&aIncreases the distance of 16 blocks", "&7Maximum 64 blocs"));invSoundDist.setItem(12,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
        // Slot 13 is the centre of a 27-slot menu (row 1, column 4), placed between the two
        // emeralds.
        invSoundDist.setItem(13, jukebox);
        invSoundDist.setItem(14,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
        // The - emerald in slot 15 mirrors the + emerald in slot 11 around the centre. Its lore
        // gives a 16-block minimum, matching volume 1 in the label chain. The arrow panes in 16
        // and 17 mirror the ones in 9 and 10.
        invSoundDist.setItem(15,main.CreateISM2(Material.EMERALD,"&c-", "&cDecreases the distance of 16 blocks", "&7Minimum 16 blocs"));invSoundDist.setItem(16,main.CreateIS(Material.STAINED_GLASS_PANE,"&b↩"));invSoundDist.setItem(17,main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬅"));
        // The loop stops before 26, so the bottom row gets up-arrow filler only in slots 18 to 25,
        // and the last slot stays free for the door.
        for (int i = 18;i < 26;i++){
			invSoundDist.setItem(i,GLASS_NULL1);
        }
        // The door goes in the last slot of the bottom row, where all four settings screens place
        // it.
        invSoundDist.setItem(26, Door);
		// Opening a new inventory replaces whatever view the player had open.
		p.openInventory(invSoundDist);
		
	}
	
	
	/**
	 * Opens the particle effect picker. Unlike the sound picker, it fits on a single 27-slot page:
	 * 19 effect items fill slots 0 to 18, slots 19 to 25 stay empty, and the door sits in slot 26.
	 * There are no navigation arrows and no filler panes.
	 */
	public void EffectTypeInv(Player p){
		
		// The title uses aqua, as the density screen does; the radius and distance screens use
		// yellow.
		Inventory invEffectType = Bukkit.createInventory(null, 27, ChatColor.AQUA + "Effects type");

		// The same hand-built door as in the other menus. The meta must be written back with
		// setItemMeta for the red name to appear.
		ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);ItemMeta DoorM = Door.getItemMeta();DoorM.setDisplayName(ChatColor.RED + "Back to menu");Door.setItemMeta(DoorM);
		// Each effect item pairs an icon material and a name with lore saying right-click shows
		// the particle and left-click selects it. The declaration order here is not the slot
		// order; the setItem line below decides where each item goes.
		ItemStack PORTAL = main.CreateISM2(Material.OBSIDIAN, "Portal", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack ENDER_SIGNAL = main.CreateISM2(Material.EYE_OF_ENDER, "Ender_signal", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack COLOURED_DUST = main.CreateISM2(Material.POTION, "Coloured_dust", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack FLYING_GLYPH = main.CreateISM2(Material.ENCHANTMENT_TABLE, "Flying_glyph", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack HAPPY_VILLAGER = main.CreateISM2(Material.EMERALD, "Happy_villager", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack HEART = main.CreateISM2(Material.RED_ROSE, "Heart", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack INSTANT_SPELL = main.CreateISM2(Material.POTION, "Instant_spell", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack LAVADRIP = main.CreateISM2(Material.LAVA_BUCKET, "Lavadrip", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack MAGIC_CRIT = main.CreateISM2(Material.POTION, "Magic_crit", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack MOBSPAWNER_FLAMES = main.CreateISM2(Material.MOB_SPAWNER, "Mobspawner_flames", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack NOTE = main.CreateISM2(Material.NOTE_BLOCK, "Note", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack SLIME = main.CreateISM2(Material.SLIME_BALL, "Slime", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack SMALL_SMOKE = main.CreateISM2(Material.FLINT_AND_STEEL, "Small_smoke", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack SPELL = main.CreateISM2(Material.POTION, "Spell", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack SPLASH = main.CreateISM2(Material.POTION, "Splash", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack VILLAGER_THUNDERCLOUD = main.CreateISM2(Material.WATER_BUCKET, "Villager_thundercloud", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack VOID_FOG = main.CreateISM2(Material.BEDROCK, "Void_fog", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack WITCH_MAGIC = main.CreateISM2(Material.GLOWSTONE_DUST, "Witch_magic", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        ItemStack WATERDRIP = main.CreateISM2(Material.WATER_BUCKET, "Waterdrip", "&aRight-click for see the particle", "&cLeft-click for select this particle");
        
        // Slot order is set here. The five items with the POTION icon come first, in slots 0 to 4,
        // followed by the remaining effects up to slot 18. The door is put in slot 26, the last
        // slot of the third row, as on the settings screens.
        invEffectType.setItem(0,COLOURED_DUST);invEffectType.setItem(1,INSTANT_SPELL);invEffectType.setItem(2,SPELL);invEffectType.setItem(3,SPLASH);invEffectType.setItem(4,MAGIC_CRIT);invEffectType.setItem(5,PORTAL);invEffectType.setItem(6,ENDER_SIGNAL);invEffectType.setItem(7,FLYING_GLYPH);invEffectType.setItem(8,HAPPY_VILLAGER);invEffectType.setItem(9,HEART);invEffectType.setItem(10,LAVADRIP);invEffectType.setItem(11,WATERDRIP);invEffectType.setItem(12,VILLAGER_THUNDERCLOUD);invEffectType.setItem(13,MOBSPAWNER_FLAMES);invEffectType.setItem(14,NOTE);invEffectType.setItem(15,SLIME);invEffectType.setItem(16,SMALL_SMOKE);invEffectType.setItem(17,VOID_FOG);invEffectType.setItem(18,WITCH_MAGIC);invEffectType.setItem(26, Door);
		
		// The menu is opened only after all slots are filled, so the player never sees a partly
		// built inventory.
		p.openInventory(invEffectType);
		
	}
	
	/**
	 * Opens the particle radius screen. It uses the same three-row layout as the sound distance
	 * screen, with a bucket in the centre whose label reflects getParticleRadius. The stored
	 * radius is only read here, never changed.
	 */
	public void EffectRadiusInv(Player p){
		
		// Yellow title; like the other settings screens, it is three rows of nine.
		Inventory invEffectRadius = Bukkit.createInventory(null, 27, ChatColor.YELLOW + "Effects radius");
		// Same pair of directional filler panes and the same hand-built door as the sound distance
		// screen. Radius is declared here and assigned by exactly one branch of the chain below.
		ItemStack GLASS_NULL = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬇");ItemStack GLASS_NULL1 = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬆");	ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);ItemMeta DoorM = Door.getItemMeta();DoorM.setDisplayName(ChatColor.RED + "Back to menu");Door.setItemMeta(DoorM);ItemStack Radius;
		// Radius steps map to names: 0 is Small, 1 is Normal, 2 is Big, and any value above 2
		// shows Big+. Only negative values reach the Unknown branch, e.g. -1. The getter may be
		// called up to four times, so the label assumes it returns the same value on each call.
		if (main.getParticleRadius() == 0) {Radius = main.CreateISM2(Material.BUCKET,"&aParticle radius", "&eCurrent radius: &b[&5Small&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleRadius() == 1) {Radius = main.CreateISM2(Material.BUCKET,"&aParticle radius", "&eCurrent radius: &b[&5Normal&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleRadius() == 2) {Radius = main.CreateISM2(Material.BUCKET,"&aParticle radius", "&eCurrent radius: &b[&5Big&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleRadius() > 2) {Radius = main.CreateISM2(Material.BUCKET,"&aParticle radius", "&eCurrent radius: &b[&5Big+&b]", "&7Use the &aemeralds &7to change this value");}
		else {Radius = main.CreateISM2(Material.BUCKET,"&aParticle radius", "&eCurrent radius: &cUnknown", "&7Use the &aemeralds &7to change this value");}
		
        // Fills the top row, slots 0 to 8, with the down-arrow filler.
        for (int i = 0;i < 9;i++){
			invEffectRadius.setItem(i,GLASS_NULL);
        }
		
        // Decorative arrow panes leading towards the + emerald, as on the sound distance screen.
        invEffectRadius.setItem(9,main.CreateIS(Material.STAINED_GLASS_PANE,"&b➥"));invEffectRadius.setItem(10,main.CreateIS(Material.STAINED_GLASS_PANE,"&b➦"));
        // The + emerald sits left of centre, and its lore names Big as the largest size. A note
        // pane separates it from the centre slot.
        invEffectRadius.setItem(11,main.CreateISM2(Material.EMERALD,"&a+", "&aIncreases the radius of the particule", "&7Maximun size: Big"));invEffectRadius.setItem(12,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
        // The centre slot shows the radius label chosen by the chain above.
        invEffectRadius.setItem(13,Radius);
        invEffectRadius.setItem(14,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
        // The - emerald sits right of centre, and its lore names Small, the label for radius 0, as
        // the smallest size. Mirrored arrow panes fill slots 16 and 17.
        invEffectRadius.setItem(15,main.CreateISM2(Material.EMERALD,"&c-", "&cDecreases the radius of the particule", "&7Minimum size: Small"));invEffectRadius.setItem(16,main.CreateIS(Material.STAINED_GLASS_PANE,"&b↩"));invEffectRadius.setItem(17,main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬅"));
        // The bottom row gets up-arrow filler in slots 18 to 25 only, leaving 26 for the door.
        for (int i = 18;i < 26;i++){
			invEffectRadius.setItem(i,GLASS_NULL1);
        }
        // The door takes the last slot, the same position as on the other settings screens.
        invEffectRadius.setItem(26, Door);
		// Opens the finished screen, replacing any inventory the player had open.
		p.openInventory(invEffectRadius);
		
	}
	
	/**
	 * Opens the particle density screen. It uses the same three-row layout, with a redstone item
	 * in the centre whose label comes from getParticleDensity. The stored density is only read
	 * here.
	 */
	public void EffectDensityInv(Player p){
		
		// Aqua title, matching the effect type menu rather than the yellow radius and distance
		// screens.
		Inventory invEffectDensity = Bukkit.createInventory(null, 27, ChatColor.AQUA + "Effects density");
		// Same filler panes and door as the other settings screens. Density is declared unassigned
		// and is set by exactly one branch of the chain below, which ends in a plain else.
		ItemStack GLASS_NULL = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬇");ItemStack GLASS_NULL1 = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬆");	ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);ItemMeta DoorM = Door.getItemMeta();DoorM.setDisplayName(ChatColor.RED + "Back to menu");Door.setItemMeta(DoorM);ItemStack Density;
		// Density is matched against exact values: 10 is Lowest, 20 Low, 30 Medium, 50 High, 70
		// Highest and 100 Extreme, and any value above 100 shows Extreme+. Any other value falls
		// through to Unknown, including those between the listed ones. For example, 40 or 15 match
		// no branch and show Unknown, while 150 shows Extreme+.
		if (main.getParticleDensity() == 10) {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &b[&5Lowest&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleDensity() == 20) {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &b[&5Low&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleDensity() == 30) {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &b[&5Medium&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleDensity() == 50) {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &b[&5High&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleDensity() == 70) {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &b[&5Highest&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleDensity() == 100) {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &b[&5Extreme&b]", "&7Use the &aemeralds &7to change this value");}
		else if (main.getParticleDensity() > 100) {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &b[&5Extreme+&b]", "&7Use the &aemeralds &7to change this value");}
		else {Density = main.CreateISM2(Material.REDSTONE,"&aParticle density", "&eCurrent density: &cUnknown", "&7Use the &aemeralds &7to change this value");}
		
        // Fills the top row, slots 0 to 8, with the down-arrow filler.
        for (int i = 0;i < 9;i++){
			invEffectDensity.setItem(i,GLASS_NULL);
        }
		
        // Decorative arrow panes leading towards the + emerald.
        invEffectDensity.setItem(9,main.CreateIS(Material.STAINED_GLASS_PANE,"&b➥"));invEffectDensity.setItem(10,main.CreateIS(Material.STAINED_GLASS_PANE,"&b➦"));
        // The + emerald's lore names Extreme, the label for exactly 100, as the maximum. A note
        // pane sits between it and the centre.
        invEffectDensity.setItem(11,main.CreateISM2(Material.EMERALD,"&a+", "&aIncreases the density of the particule", "&7Maximun: Extreme"));invEffectDensity.setItem(12,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
        // The centre slot shows the density label chosen above.
        invEffectDensity.setItem(13, Density);
        invEffectDensity.setItem(14,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
        // The - emerald's lore names Lowest, the label for exactly 10, as the minimum. Mirrored
        // arrow panes fill slots 16 and 17.
        invEffectDensity.setItem(15,main.CreateISM2(Material.EMERALD,"&c-", "&cDecreases the density of the particule", "&7Minimum: Lowest"));invEffectDensity.setItem(16,main.CreateIS(Material.STAINED_GLASS_PANE,"&b↩"));invEffectDensity.setItem(17,main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬅"));
        // Up-arrow filler goes in slots 18 to 25; slot 26 is kept for the door.
        for (int i = 18;i < 26;i++){
			invEffectDensity.setItem(i,GLASS_NULL1);
        }
        // The door is in the last slot, as on every settings screen.
        invEffectDensity.setItem(26, Door);
		// Shows the finished screen to the player.
		p.openInventory(invEffectDensity);
		
	}
	
	
	/**
	 * Opens the particle view distance screen. Unlike the other settings screens, the middle row
	 * has three + emeralds and three - emeralds with different step sizes, and no arrow panes. The
	 * centre value is printed as a number instead of being chosen from a fixed set of labels.
	 */
	public void EffectDistanceInv(Player p){
		
		// Yellow title, with three rows like the other settings screens.
		Inventory invEffectDist = Bukkit.createInventory(null, 27, ChatColor.YELLOW + "Effects distance");
		// There is no label variable here, because the centre item is built inline from the
		// current distance.
		ItemStack GLASS_NULL = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬇");ItemStack GLASS_NULL1 = main.CreateIS(Material.STAINED_GLASS_PANE,"&b⬆");	ItemStack Door = new ItemStack(Material.WOOD_DOOR, 1);ItemMeta DoorM = Door.getItemMeta();DoorM.setDisplayName(ChatColor.RED + "Back to menu");Door.setItemMeta(DoorM);
		
        // Fills the top row, slots 0 to 8, with the down-arrow filler.
        for (int i = 0;i < 9;i++){
			invEffectDist.setItem(i,GLASS_NULL);
        }
        
        // The increase buttons run from the left: slot 9 is +50, slot 10 is +10 and slot 11 is +1
        // block, so the smallest step sits next to the centre. Their lore shows a dash where a
        // maximum would be given.
        invEffectDist.setItem(9,main.CreateISM2(Material.EMERALD,"&a+++", "&aIncreases the distance(+ 50 blocks) of the particule(to see it)", "&7Maximun: -"));
		invEffectDist.setItem(10,main.CreateISM2(Material.EMERALD,"&a++", "&aIncreases the distance(+ 10 blocks) of the particule(to see it)", "&7Maximun: -"));
		invEffectDist.setItem(11,main.CreateISM2(Material.EMERALD,"&a+", "&aIncreases the distance(+ 1 block) of the particule(to see it)", "&7Maximun: -"));
		// A note pane separates the increase buttons from the centre value; another in slot 14
		// does the same on the right.
		invEffectDist.setItem(12,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
		// getParticleDistance is concatenated straight into the lore, so a stored 25 shows as 25
		// blocks. Any integer is printed as it is; there is no Unknown case like the other screens
		// have.
		invEffectDist.setItem(13,main.CreateISM2(Material.ENDER_PEARL,"&aParticle distance&c(&ato see it&c)", "&eCurrent distance view: &b[&5" + main.getParticleDistance() + " blocks&b]", "&7Use the &aemeralds &7to change this value"));
        invEffectDist.setItem(14,main.CreateIS(Material.STAINED_GLASS_PANE,"&b♬"));
        // The decrease buttons mirror the increase ones: slot 15 is -1, slot 16 is -10 and slot 17
        // is -50. Each names 2 blocks as the minimum.
        invEffectDist.setItem(15,main.CreateISM2(Material.EMERALD,"&c-", "&cDecreases the distance(- 1 block) of the particule(to see it)", "&7Minimum: 2"));
		invEffectDist.setItem(16,main.CreateISM2(Material.EMERALD,"&c--", "&cDecreases the distance(- 10 block) of the particule(to see it)", "&7Minimum: 2"));
		invEffectDist.setItem(17,main.CreateISM2(Material.EMERALD,"&c---", "&cDecreases the distance(- 50 block) of the particule(to see it)", "&7Minimum: 2"));
        // Up-arrow filler goes in slots 18 to 25, leaving 26 free for the door.
        for (int i = 18;i < 26;i++){
			invEffectDist.setItem(i,GLASS_NULL1);
        }
        // The door is in the last slot, matching the other settings screens.
        invEffectDist.setItem(26, Door);
		
		// Opening the screen replaces any inventory view the player already had open.
		p.openInventory(invEffectDist);
		
	}
	
}
