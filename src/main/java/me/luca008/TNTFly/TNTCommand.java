/*
 * Runs /tnt for players. The first argument's position in Subs selects both the permission to
 * check and the action. That action opens a page of the shared 54-slot window, builds the
 * experimental window, gives instant-mode TNT, renames the flying TNT, or writes an effect's
 * duration or level to the config and saves it. The fuse-ticks page also gets a slot-22 button
 * that starts a chat edit through main.fuzedMod.
 */
package me.luca008.TNTFly;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * The /tnt executor, and the opener of the one 54-slot menu window whose pages OptionsMenu fills
 * and handles.
 */
public class TNTCommand extends OptionsMenu implements CommandExecutor {
	private TNTFly main;
	public TNTCommand(TNTFly tntFly) {
		super(tntFly);
		this.main = tntFly;
	}

	/**
	 * Order is a contract. The first eight entries line up by index with Perms and the last five
	 * with Effects, so adding or moving a subcommand means editing all three arrays together. The
	 * empty string is what a bare /tnt looks up.
	 */
	private static final List<String> Subs = Arrays.asList("", "tnt", "information", "settings", "exsettings", "give", "set", "help",
			"speed", "nausea", "regen", "blindness", "wither");
	private static final String[] Perms = {"tntfly.menu", "tntfly.tnt", "tntfly.info", "tntfly.settings/tntfly.settings.*", "tntfly.exsettings",
			"tntfly.give", "tntfly.set", "tntfly.help"};
	private static final String[] Effects = {"Speed", "Nausea", "Regeneration", "Blindness", "Wither"};

	/**
	 * The window is opened before setInventory runs, so slot writes through getOpenInventory, as
	 * in InvFuseTicks, land in this window. Page names use & codes while the title already uses §.
	 */
	public void GetInvPage(Player p, String page) {
		p.openInventory(Bukkit.createInventory(null, 54, "§cTNTFly options"));
		setInventory(page, p);
	}
	public void GetInv(Player p) {
		GetInvPage(p, "&cTNTFly settings");
	}
	public void GetInvSettings(Player p) {
		GetInvPage(p, "&cSettings TNT Fly");
	}
	public void GetInvFuzeTicks(Player p) {
		GetInvPage(p, "&6Fuse-Ticks");
	}

	@Override
	public void InvFuseTicks(Player p) {
		super.InvFuseTicks(p);
		p.getOpenInventory().setItem(22, main.CreateISc(Material.TNT, 1, 0, "&7Click for edit the instant-mod fuse ticks", null, 0,
				Arrays.asList("§aCurrent value: §b" + main.ConfigC.getInt("Fuse-instant-mod"))));
	}
	@EventHandler
	public void InstantFuseClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(getTitl("§6Fuse-Ticks", p) && main.getI(Material.TNT, "&7Click for edit the instant-mod fuse ticks", e)) {
			undo(e);
			p.closeInventory();
			p.sendMessage(main.TNTFly + "§eFor edit the instant-mod fuse ticks, send a number between 1 and 80 into the chat");
			// While the player is listed in fuzedMod, the next chat line is taken as the new
			// instant-mode fuse; the tests set it to 12 this way.
			main.fuzedMod.add(p);
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.getstr("Only-for-players"));
			return true;
		}
		Player p = (Player) sender;
		// Lower-casing lets /tnt SPEED work. No arguments becomes the empty entry, which opens the
		// main page.
		String sub = args.length == 0 ? "" : args[0].toLowerCase();
		int i = Subs.indexOf(sub);
		if(i < 0) {
			p.sendMessage("§cUnknown subcommand, see /tnt help");
			return true;
		}
		// Indexes past the permission table map to effects. regen is index 10, so Effects[10 - 8]
		// is Regeneration, and the nodes checked are tntfly.*, tntfly.modify.* and
		// tntfly.modify.regeneration.
		String Effect = i >= Perms.length ? Effects[i - Perms.length] : null;
		if(!main.HasPerm(p, "tntfly.*/" + (Effect == null ? Perms[i] : "tntfly.modify.*/tntfly.modify." + Effect.toLowerCase()))) {
			main.sendnoperm(p);
			return true;
		}
		// Unknown words were rejected above, so the default branch is reached only by the five
		// effect subcommands, and Effect is never null there.
		switch(sub) {
		case "": GetInv(p); break;
		case "tnt": GetInvPage(p, "&cActivate|Desactivate"); break;
		case "information": GetInvPage(p, "&bInformation..."); break;
		case "settings": GetInvSettings(p); break;
		case "exsettings": new ExpSettings(main).ExpInventory(p); break;
		case "give": Give(p, args); break;
		case "set": Rename(p, args); break;
		case "help":
			for(String line : Arrays.asList("/tnt: open the menu", "/tnt tnt: enable or disable the plugin", "/tnt information: about the plugin",
					"/tnt settings: the settings", "/tnt exsettings: the experimental settings", "/tnt give <number>: instant mode tnt",
					"/tnt set <name>: rename the tnt", "/tnt <speed|nausea|regen|blindness|wither> <d|l> <number>: effect duration or level",
					"/tnt help: this help")) {
				p.sendMessage("§6" + line);
			}
			break;
		default:
			// The conditions short-circuit in order, so parseInt only sees one to four digits and
			// cannot throw. A minus sign or a fifth digit fails the regex, and a level above 200
			// fails inside SetEffect; each ends in the usage line. Example: wither D 9999 passes
			// as a duration.
			boolean Duration = args.length == 3 && args[1].equalsIgnoreCase("d");
			if(args.length != 3 || !Duration && !args[1].equalsIgnoreCase("l") || !args[2].matches("\\d{1,4}")
					|| !SetEffect(p, Effect, Duration, Integer.parseInt(args[2]))) {
				p.sendMessage("§cUsage: /tnt " + sub + " d <0-9999> | l <0-200>");
			}
		}
		return true;
	}
	public void Give(Player p, String[] args) {
		// No argument means one. A non-numeric or five-digit argument becomes 0, as does a literal
		// 0, and the usage message then wins over the disabled-mode message.
		int Number = args.length < 2 ? 1 : args[1].matches("\\d{1,4}") ? Integer.parseInt(args[1]) : 0;
		if(!main.ConfigC.getBoolean("Instant-TNT") || Number < 1) {
			p.sendMessage(Number < 1 ? "§cUsage: /tnt give <number>" : "§cThe instant tnt mode is disabled.");
			return;
		}
		p.getInventory().addItem(main.CreateISc(Material.TNT, Number, 0, "&cInstant Mode", null, 0, null));
		p.sendMessage(main.getstr("TNT-instant-receive").replace("{NUMBER}", Number + ""));
	}
	public void Rename(Player p, String[] args) {
		if(args.length == 1) {
			for(int i = 1; i <= 4; i++) {
				p.sendMessage(main.getRenamedTNT("line-" + i));
			}
			return;
		}
		// Everything after set is joined with single spaces and stored with its & codes. Only the
		// confirmation swaps & for §, so set &6Big Boom stores '&6Big Boom'.
		String Name = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
		main.ConfigC.set("Rename_TNT", Name);
		main.SaveFile();
		p.sendMessage(main.getstr("TNT-Successfully-Renamed").replace("{NAME}", Name.replace("&", "§")));
	}
	/**
	 * Sets effect.<Effect>.duration (0-9999) or .level (0-200), for /tnt and for the chat edit of
	 * the effect pages. False, and nothing set, when the value is out of range.
	 */
	public boolean SetEffect(Player p, String Effect, boolean Duration, int Value) {
		// The upper bound depends on the mode: 9999 for durations, 200 for levels.
		if(Value < 0 || Value > (Duration ? 9999 : 200)) {
			return false;
		}
		main.ConfigC.set("effect." + Effect + (Duration ? ".duration" : ".level"), Value);
		main.SaveFile();
		p.sendMessage(main.getEffectPath(Effect, Duration ? "duration-edit" : "level-edit").replace(Duration ? "{DURATION}" : "{LEVEL}", Value + ""));
		return true;
	}
}
