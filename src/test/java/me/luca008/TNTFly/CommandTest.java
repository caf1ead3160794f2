/*
 * Drives /tnt through console lines on a fresh 1.8.8 server with an op player already joined. Each
 * test checks the printed text: which windows open, what each player is told, what Storage.yml
 * holds afterwards, and what tab completion offers. Every test builds its own server and files, so
 * none depends on another.
 */
package me.luca008.TNTFly;

import static me.luca008.TNTFly.StandIn.file;
import static me.luca008.TNTFly.StandIn.has;
import static me.luca008.TNTFly.StandIn.hasNot;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Jobs 4-11: /tnt, its subcommands and permissions, tab completion, the switched-off plug-in. */
class CommandTest {

	@Test
	void tntOpensTheAnimatedMainPage() throws Exception {
		StandIn s = StandIn.steve();
		// A bare /tnt opens the main page, with its four buttons in slots 28, 30, 32 and 34.
		has(s.run("Steve /tnt", "show Steve"), "window §cTNTFly options (client title §cTNTFly options)", "28: TNT x1 name §7TNT on|off",
				"30: COMMAND x1 name §bInformation", "32: FLINT_AND_STEEL x1 name §7Settings", "34: TNT x1 name §4Experimental settings");
		// After 20 ticks the page has animated: glass panes fill the corner slots, an info line
		// appears, and the client title changes.
		String animated = s.run("tick 20", "show Steve");
		has(animated, "0: STAINED_GLASS_PANE", "8: STAINED_GLASS_PANE", "More than 2000 downloads");
		hasNot(animated, "(client title §cTNTFly options)");
	}

	@Test
	void subcommandsOpenTheirPagesWithTheirPermission() throws Exception {
		StandIn s = StandIn.steve();
		has(s.run("Steve /tnt tnt", "show Steve"), "§bInventory: §cActivate|Desactivate", "29: INK_SACK:10 x1 name §aEnable");
		has(s.run("Steve /tnt information", "show Steve"), "§bInventory: §bInformation...", "name §bPlugin's author : lore [[luca008]");
		has(s.run("Steve /tnt settings", "show Steve"), "§bInventory: §cSettings TNT Fly", "45: WATCH x1 name §6Fuze ticks");
		has(s.run("Steve /tnt exsettings", "show Steve"), "window §4Experimental settings", "13: TNT x1 name §bCannon power");
		// A player holding only tntfly.info may open the information page and nothing else, not
		// even help or an effect edit.
		String refused = s.run("join Alex tntfly.info", "Alex /tnt information", "show Alex", "Alex /tnt settings", "Alex /tnt", "Alex /tnt give",
				"Alex /tnt exsettings", "Alex /tnt tnt", "Alex /tnt set x", "Alex /tnt help", "Alex /tnt speed d 5");
		has(refused, "window §cTNTFly options", "§bInventory: §bInformation...");
		// Splitting on the denial text counts its occurrences, one for each of the eight commands
		// after the information page.
		assertEquals(8, refused.split("\\[to Alex\\] §cYou don't have permission for that !").length - 1, refused);
		// The wildcard node alone is enough, because the settings entry lists it as an
		// alternative.
		has(s.run("join Max tntfly.settings.*", "Max /tnt settings", "show Max"), "§bInventory: §cSettings TNT Fly");
	}

	@Test
	void giveInstantModeTnt() throws Exception {
		StandIn s = StandIn.steve();
		// give 3 followed by a bare give, which counts as one, stacks to four in slot 0.
		has(s.run("Steve /tnt give 3", "Steve /tnt give", "inv Steve"), "[to Steve] §aYou have received 3 of instant tnt.",
				"0: TNT x4 name §cInstant Mode");
		has(s.run("Steve /tnt give lots", "inv Steve"), "[to Steve] §cUsage: /tnt give <number>", "0: TNT x4");
		// Slot 42 of the settings page turns instant mode off, so the next give is refused and the
		// stack stays at four.
		s.run("Steve /tnt settings", "click Steve 42");
		has(s.run("Steve /tnt give 2", "inv Steve"), "§cThe instant tnt mode is disabled.", "0: TNT x4");
	}

	@Test
	void setRenamesTheFlyingTnt() throws Exception {
		StandIn s = StandIn.steve();
		has(s.run("Steve /tnt set"), "§bTnt's name is: §6[§4TNT§5F§4l§ey§6]", "§cYou can change this with:", "§a/tnt set <message>",
				"§2You can use color code");
		has(s.run("Steve /tnt set &6Big Boom"), "[to Steve] §bTnt's name is now: §6Big Boom");
		has(file("Storage.yml"), "Rename_TNT: '&6Big Boom'");
	}

	@Test
	void effectDurationAndLevel() throws Exception {
		StandIn s = StandIn.steve();
		has(s.run("Steve /tnt speed d 12", "Steve /tnt regen l 4", "Steve /tnt wither D 9999"),
				"§aYou have edited the speed duration. §bNew: §612 seconds", "§aYou have edited the regeneration level. §bNew: §64",
				"§aYou have edited the wither duration. §bNew: §69999 seconds");
		// Regeneration keeps its default duration of 30 beside the new level, so only the named
		// key is written.
		has(file("Storage.yml"), "  Speed:\n    enabled: true\n    duration: 12", "  Regeneration:\n    enabled: true\n    duration: 30\n    level: 4",
				"duration: 9999");
		// Four rejected forms: a level over 200, a mode other than d or l, a missing number and a
		// negative number. None of them writes anything.
		String wrong = s.run("Steve /tnt nausea l 201", "Steve /tnt nausea x 5", "Steve /tnt nausea d", "Steve /tnt blindness d -1");
		has(wrong, "[to Steve] §cUsage: /tnt nausea d <0-9999> | l <0-200>", "[to Steve] §cUsage: /tnt blindness d <0-9999> | l <0-200>");
		hasNot(wrong, "You have edited");
		// A per-effect node allows that effect only.
		has(s.run("join Alex tntfly.modify.regeneration", "Alex /tnt regen d 7", "Alex /tnt speed d 7"),
				"[to Alex] §aYou have edited the regeneration duration", "[to Alex] §cYou don't have permission for that !");
	}

	@Test
	void helpAndTheConsole() throws Exception {
		StandIn s = StandIn.steve();
		has(s.run("Steve /tnt help", "Steve /tnt what"), "[to Steve] §6/tnt help: this help", "[to Steve] §6/tnt set <name>: rename the tnt",
				"[to Steve] §cUnknown subcommand, see /tnt help");
		has(s.run("console tnt give 1"), "[INFO] §4Only Players in game can execute this commande, sorry :(");
	}

	@Test
	void tabCompletesByPermission() throws Exception {
		StandIn s = StandIn.steve();
		// Completions are filtered by prefix and sorted, the empty subcommand is never offered,
		// and after an effect subcommand the modes d and l follow.
		has(s.run("tab Steve tnt s", "tab Steve tnt sp", "tab Steve tnt se", "tab Steve tnt speed "),
				"[tab] [set, settings, speed]\n[tab] [speed]\n[tab] [set, settings]\n[tab] [d, l]");
		has(s.run("tab Steve tnt "), "[tab] [blindness, exsettings, give, help, information, nausea, regen, set, settings, speed, tnt, wither]");
		// Completions also follow permissions: without modify nodes no effect is listed, and
		// nothing follows one.
		has(s.run("join Alex tntfly.give tntfly.set", "tab Alex tnt ", "tab Alex tnt g", "tab Alex tnt speed "),
				"[tab] [give, set]\n[tab] [give]\n[tab] []");
	}

	@Test
	void switchedOffPluginRefusesAllButTntAndHelp() throws Exception {
		StandIn s = StandIn.steve();
		// Slot 33 of the on/off page switches the plug-in off.
		s.run("Steve /tnt tnt", "click Steve 33");
		has(file("Storage.yml"), "TNT: false");
		String out = s.run("Steve /tnt give 1", "Steve /tnt settings", "Steve /tnt speed d 5", "inv Steve");
		// give, settings and effect edits answer with the enable notice and change nothing.
		has(out, "[to Steve] §4Please enable the plugin, /tnt tnt and click > §aEnable§4");
		hasNot(out, "received", "edited", "0: TNT");
		// help and the on/off page still work while the plug-in is off.
		has(s.run("Steve /tnt help", "Steve /tnt tnt", "show Steve"), "/tnt help: this help", "31: WOOL:14 x1 name §bNow: §cDisabled");
	}
}
