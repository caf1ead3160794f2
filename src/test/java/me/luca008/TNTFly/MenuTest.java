/*
 * Clicks slot numbers in each menu as the op player and reads the window dump, the chat lines and
 * Storage.yml. It covers navigation, the on/off page, the settings toggles, the per-effect page
 * and the fuse-ticks page with their chat edits, the particle window and the experimental window.
 * Most clicks are checked twice: once for the chat reply and once for the redrawn icon showing the
 * new value.
 */
package me.luca008.TNTFly;

import static me.luca008.TNTFly.StandIn.file;
import static me.luca008.TNTFly.StandIn.has;
import static me.luca008.TNTFly.StandIn.hasNot;

import org.junit.jupiter.api.Test;

/** Jobs 12-18: the pages of the menu window, the particle and experimental menus, the chat edits. */
class MenuTest {

	@Test
	void mainPageButtonsAndBackToMenu() throws Exception {
		StandIn s = StandIn.steve();
		s.run("Steve /tnt");
		// From the main page, 28, 30 and 32 open the on/off, information and settings pages, and
		// 49 returns from the first two.
		has(s.run("click Steve 28"), "§bInventory: §cActivate|Desactivate");
		has(s.run("click Steve 49"), "28: TNT x1 name §7TNT on|off");
		has(s.run("click Steve 30"), "§bInventory: §bInformation...", "Current plugin's version: 3.9.3");
		has(s.run("click Steve 49", "click Steve 32"), "§bInventory: §cSettings TNT Fly");
		// On the settings page the back button is slot 53. Slot 34 of the main page then opens the
		// separate experimental window, whose slot 22 leads back.
		has(s.run("click Steve 53", "click Steve 34"), "window §4Experimental settings", "2: EMERALD x1 name §bNormal type");
		has(s.run("click Steve 22"), "window §cTNTFly options", "34: TNT x1 name §4Experimental settings");
		hasNot(s.run("click Steve 4"), "took the item");
		// The back button checks the main menu permission, so a player with only tntfly.info is
		// refused there.
		has(s.run("join Alex tntfly.info", "Alex /tnt information", "click Alex 49"), "[to Alex] §cYou don't have permission for that !");
	}

	@Test
	void enableAndDisable() throws Exception {
		StandIn s = StandIn.steve();
		s.run("Steve /tnt tnt");
		has(s.run("click Steve 33"), "[to Steve] §aYou have disabled the plugin", "31: WOOL:14 x1 name §bNow: §cDisabled");
		has(file("Storage.yml"), "TNT: false");
		// Enabling on peaceful difficulty is refused, the window closes and the stored value stays
		// false. On easy, the same click succeeds.
		has(s.run("difficulty 0", "click Steve 29"), "§cError: Your world's difficulty is in peaceful. It must be on easy at least.", "Steve has no window open");
		has(file("Storage.yml"), "TNT: false");
		has(s.run("difficulty 1", "Steve /tnt tnt", "click Steve 29"), "[to Steve] §aYou have enabled the plugin", "31: WOOL:5 x1 name §bNow: §aEnabled");
		has(file("Storage.yml"), "TNT: true");
	}

	@Test
	void settingsPageSavesEachChoiceAndRedraws() throws Exception {
		StandIn s = StandIn.steve();
		s.run("Steve /tnt settings");
		// Slots 2 and 6 choose the TNT damage, and 22 and 24 the fall damage. Slots 11, 29, 33, 38
		// and 42 toggle effects, block damage, drops, fire and instant mode.
		has(s.run("click Steve 2"), "§cYou have disabled TNT Damage", "1: INK_SACK:8 x1 name §bNow: §cNo TNT Damage");
		has(s.run("click Steve 6"), "§4You have set: One Shot TNT", "1: REDSTONE x1 name §bNow: §4One Shot");
		has(s.run("click Steve 22"), "§aYou have set: Medium Damage", "19: INK_SACK:14 x1 name §bNow: §6Medium Falling Damage");
		has(s.run("click Steve 24"), "§4You have set: Vanilla Damage", "19: REDSTONE x1 name §bNow: §4Vanilla damage");
		has(s.run("click Steve 11"), "§aYou have disabled the effects.", "11: WOOL:5 x1 name §bClick for: §aEnable");
		has(s.run("click Steve 29"), "§aYou have disabled the materials damage", "29: WOOL:5 x1 name §eClick for: §aEnable");
		has(s.run("click Steve 33"), "§aYou have disabled drops when a tnt explode", "33: WOOL:5 x1 name §6Click for: §aEnable");
		has(s.run("click Steve 38"), "§aYou have disabled the fire damage", "38: WOOL:5 x1 name §3Click for: §aEnable");
		has(s.run("click Steve 42"), "§aYou have disabled the instant tnt mode.", "42: WOOL:5 x1 name §1Click for: §aEnable");
		// A right click on 47 toggles particles instead of opening the particle window.
		has(s.run("click Steve 47 right"), "§aYou have enabled the particle effect!", "§aCurrently enabled §e[§5PORTAL§e]");
		// One Shot is stored as 32000 and Vanilla fall damage as 0.0.
		has(file("Storage.yml"), "Damage_TNT: 32000", "Damage_Fall: 0.0", "TNT-effect: false", "TNT-Block-Damage: false", "TNT-Drops: false",
				"Fire-Damage: false", "Instant-TNT: false", "particle-enabled: true");
		has(s.run("click Steve 11", "click Steve 42"), "§aYou have enabled the effects.", "§aYou have enabled the instant tnt mode.");
		// tntfly.settings opens the page, but its toggles are refused, so the stored values stay
		// as the op left them.
		has(s.run("join Alex tntfly.settings", "Alex /tnt settings", "click Alex 2", "click Alex 29"), "[to Alex] §cYou don't have permission for that !");
		has(file("Storage.yml"), "Damage_TNT: 32000", "TNT-Block-Damage: false");
	}

	@Test
	void potionPageAndItsChatEdits() throws Exception {
		StandIn s = StandIn.steve();
		s.run("Steve /tnt settings");
		has(s.run("click Steve 13"), "§bInventory: Nausea settings", "22: POTION x1 name §eEffect: §bNausea lore [§bNow: §cDisabled]");
		has(s.run("click Steve 20"), "§aYou have enabled nausea effect", "lore [§bNow: §aEnabled]");
		// Slot 29 starts a duration edit and closes the window. While the edit is open, /tnt only
		// repeats how to leave it.
		has(s.run("click Steve 29"), "§cSend a number between 0 and 9999 into the chat for edit the duration of nausea effect.", "Steve has no window open");
		has(s.run("Steve /tnt", "show Steve"), "§cSend a letter if you want exit the edit mode.", "Steve has no window open");
		// An out-of-range number is rejected without ending the edit, so 45 is accepted next.
		has(s.run("chat Steve 10000"), "§cException: the number must be between 0 and 9999");
		has(s.run("chat Steve 45", "show Steve"), "§aYou have edited the nausea duration. §bNew: §645 seconds", "§bEffect duration: §645 seconds");
		// Slot 33 does the same for the level, with a range of 0 to 200.
		has(s.run("click Steve 33", "chat Steve 201", "chat Steve 3"), "§cException: the number must be between 0 and 200", "§bNew: §63");
		// A non-number ends the edit, and the following number is passed on as ordinary chat.
		has(s.run("click Steve 33", "chat Steve five", "chat Steve 7"), "§cExit of edit mode. Please, retry.", "[chat] <Steve> 7");
		has(file("Storage.yml"), "  Nausea:\n    enabled: true\n    duration: 45\n    level: 3");
		// With all effects off via slot 11, the per-effect button in slot 12 is refused.
		has(s.run("Steve /tnt settings", "click Steve 11", "click Steve 12"), "§cPlease enable the tnt effect before.");
	}

	@Test
	void fuseTicksPage() throws Exception {
		StandIn s = StandIn.steve();
		s.run("Steve /tnt settings");
		has(s.run("click Steve 45"), "§bInventory: §6Fuse-Ticks", "22: TNT x1 name §7Click for edit the instant-mod fuse ticks lore [§aCurrent value: §b30]",
				"24: EMPTY_MAP x1 name §7Click for edit the fuse ticks lore [§aCurrent value: §b80]");
		// Values outside 1 to 80 leave the edit open, and 20.9 is stored as 20.
		has(s.run("click Steve 24", "chat Steve 0", "chat Steve 81", "chat Steve 20.9"), "§eFor edit the fuse ticks, send a number",
				"§cException: the number must be between 1 and 80", "§aYou have edited the ticks. New: §e20");
		has(s.run("click Steve 22", "chat Steve 12", "show Steve"), "send a number between 1 and 80", "§aYou have edited the ticks for the instant-mod. New: §e12",
				"[§aCurrent value: §b12]", "[§aCurrent value: §b20]");
		has(file("Storage.yml"), "Fuze-ticks: 20", "Fuse-instant-mod: 12");
		// Slot 20 resets the normal fuse to 80 and leaves the instant one at 12.
		has(s.run("click Steve 20"), "§aYou have reseted the ticks.", "[§aCurrent value: §b80]");
		has(s.run("click Steve 24", "chat Steve go", "chat Steve 5"), "§cExit of edit mode. Please, retry.", "[chat] <Steve> 5");
		has(file("Storage.yml"), "Fuze-ticks: 80", "Fuse-instant-mod: 12");
	}

	@Test
	void particleSettings() throws Exception {
		StandIn s = StandIn.steve();
		s.run("Steve /tnt settings");
		has(s.run("click Steve 47"), "window §bEffects§c(Particle)§b settings", "15: BUCKET x1 name §aParticle radius");
		has(s.run("click Steve 13"), "§aYou have enabled the particle effect! §eCurrent particle: §6PORTAL", "§aCurrently enabled");
		// A right click on a type previews it. The player is held at a fixed spot facing the
		// particle, /tnt opens nothing, and 60 ticks later the type window is back.
		has(s.run("click Steve 9", "click Steve 9 right", "Steve /tnt", "tp Steve 9 64 9", "tick 20"), "Steve has no window open",
				"Steve at 0.5 64 0.5 yaw -90 pitch 10", "[particle to Steve] HEART at 4.5 64 0.5");
		has(s.run("tick 60", "show Steve"), "window §bEffects type");
		// A click outside the window must not raise an error in a listener.
		hasNot(s.run("click Steve -999"), "Could not pass event");
		has(s.run("click Steve 9"), "§aYou have edited the effect! §eNew: §6HEART", "§eCurrent particle: §b[§5HEART§b]");
		s.run("click Steve 11");
		// Density, radius and view distance each step through fixed values and say when an end is
		// reached.
		has(s.run("click Steve 11", "click Steve 11", "click Steve 11"), "§eNew: §6High", "§eNew: §6Highest", "§eNew: §6Extreme");
		has(s.run("click Steve 11"), "Maximum density is reached..");
		has(s.run("click Steve 26", "click Steve 15", "click Steve 11", "click Steve 11"), "§eNew: §6Big", "Maximum radius is reached..");
		has(s.run("click Steve 15", "click Steve 15", "click Steve 15"), "§eNew: §6Small", "Minimum radius is reached..");
		has(s.run("click Steve 26", "click Steve 17", "click Steve 9", "click Steve 16"), "§eNew: §666 §eblocks!", "§eNew: §656 §eblocks!");
		has(s.run("click Steve 17", "click Steve 17", "click Steve 15", "show Steve"), "§eNew: §66 §eblocks!", "§eNew: §62 §eblocks!",
				"§eCurrent distance view: §b[§52 blocks§b]");
		has(file("Storage.yml"), "particle-enabled: true", "particle-type: HEART", "particle-density: 100", "particle-radius: 0", "particle-distance: 2");
		has(s.run("click Steve 26", "click Steve 22"), "§bInventory: §cSettings TNT Fly");
	}

	@Test
	void experimentalSettings() throws Exception {
		StandIn s = StandIn.steve();
		s.run("Steve /tnt exsettings");
		has(s.run("click Steve 2"), "§cError: Already this type!");
		has(s.run("click Steve 6"), "New: §eDirection-assist", "4: TNT x1 name §bTNT-Fly type lore [§bCurrently in mod: §aDirection-assist");
		// Slot 15 lowers the cannon power and slot 11 raises it, one named step per click, with a
		// message at each end.
		has(s.run("click Steve 15", "click Steve 15", "click Steve 15"), "New: §eLow", "New: §eLowest", "minimum value is reached...");
		has(s.run("tick 20", "show Steve"), "13: TNT x1 name §bCannon power lore [§aCurrent power: §b[§5Lowest§b]", "0: STAINED_GLASS_PANE:15");
		for (String power : new String[] {"Low", "Normal", "High", "Highest", "Extreme", "Cheat"}) {
			has(s.run("click Steve 11"), "New: §e" + power);
		}
		has(s.run("click Steve 11"), "maximum value is reached...");
		// Direction-assist is stored as type 2, and the top step, Cheat, as 1.8.
		has(file("Storage.yml"), "TNTFly-type: 2", "Cannon-power: 1.8");
		s.run("Steve /tnt tnt", "click Steve 33", "click Steve 49");
		// With the plug-in off, the experimental button refuses and closes the window.
		has(s.run("click Steve 34"), "§4Please enable the plugin", "Steve has no window open");
	}
}
