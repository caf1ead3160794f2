/*
 * Builds tab-completion suggestions for the "tnt" command. For the first argument it picks
 * candidate subcommand names from the typed prefix and keeps only those the sender's permissions
 * allow. For the second argument, after one of the effect subcommands, it offers the options "d"
 * and "l". Each candidate is guarded by its own permission node: "tntfly.*" grants all of them and
 * "tntfly.modify.*" grants the effect subcommands. Candidates go into one list that is sorted
 * before it is returned, so any other command name or argument count yields an empty list.
 */
package me.luca008.TNTFly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TabInterceptor implements TabCompleter {

	private TNTFly main;
	
	
	public TabInterceptor(TNTFly tntFly) {
		this.main = tntFly;
	}

	/**
	 * Receives the arguments typed so far, the last being the partial word, and returns a new list
	 * that may be empty but is never null.
	 */
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		ArrayList<String> commands = new ArrayList<String>();
		if (command.getName().equalsIgnoreCase("tnt")) {
			// Argument counts other than one or two fall through with no suggestions.
			if (args.length == 1) {
				// An empty first argument means nothing has been typed after the command yet, so
				// the final branch lists every permitted subcommand.
				if(!args[0].equals("")) {
					// "se" already covers "set" and "sett", so this holds for exactly "s" or for
					// "s" followed by anything but 'e' or 'p'. For example "s" and "sx" both offer
					// speed, settings and set, while "se" and "sp" go to the else branch.
					if(args[0].startsWith("s") && !args[0].startsWith("set") && !args[0].startsWith("se") && !args[0].startsWith("sett") && !args[0].startsWith("sp")) {
						if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.speed")) {
							commands.add("speed");
						}
						if (sender.hasPermission("tntfly.settings") || sender.hasPermission("tntfly.settings.*") || sender.hasPermission("tntfly.*")) {
							commands.add("settings");
						}
						if(sender.hasPermission("tntfly.set")||sender.hasPermission("tntfly.*")) {
							commands.add("set");
						}
					}else {
						// Any prefix of "sp" onward narrows the choice to speed alone.
						if(args[0].startsWith("sp")) {
							if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.speed")) {
								commands.add("speed");
							}
						}else if((args[0].startsWith("se") || args[0].startsWith("set")) && !args[0].startsWith("sett")){
							if (sender.hasPermission("tntfly.settings") || sender.hasPermission("tntfly.settings.*") || sender.hasPermission("tntfly.*")) {
								commands.add("settings");
							}
							if(sender.hasPermission("tntfly.set")||sender.hasPermission("tntfly.*")) {
								commands.add("set");
							}
						}else if (args[0].startsWith("sett")) {
							if (sender.hasPermission("tntfly.settings") || sender.hasPermission("tntfly.settings.*") || sender.hasPermission("tntfly.*")) {
								commands.add("settings");
							}
						}else {
							// Only the first character is tested, and the test is case-sensitive.
							// "tx" still gets "tnt", and an uppercase "T" falls through to the
							// catch-all branch below.
							if(args[0].startsWith("t")) {
								if(sender.hasPermission("tntfly.tnt")||sender.hasPermission("tntfly.*")) {
									commands.add("tnt");
								}
							}else if(args[0].startsWith("i")) {
								if(sender.hasPermission("tntfly.info")||sender.hasPermission("tntfly.*")) {
									commands.add("information");
								}
							}else if(args[0].startsWith("e")) {
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.exsettings")) {
									commands.add("exsettings");
								}
							}else if(args[0].startsWith("g")) {
								if(sender.hasPermission("tntfly.give")||sender.hasPermission("tntfly.*")) {
									commands.add("give");
								}
							}else if(args[0].startsWith("r")) {
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.regeneration")) {
									commands.add("regen");
								}
							}else if(args[0].startsWith("w")) {
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.wither")) {
									commands.add("wither");
								}
							}else if(args[0].startsWith("n")) {
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.nausea")) {
									commands.add("nausea");
								}
							}else if(args[0].startsWith("b")) {
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.blindness")) {
									commands.add("blindness");
								}
							}else if(args[0].startsWith("h")) {
								if(sender.hasPermission("tntfly.help")||sender.hasPermission("tntfly.*")) {
									commands.add("help");
								}
							}else {
								// No first-letter rule matched, for example "x" or "T", so every
								// permitted subcommand is offered, the same set as for an empty
								// argument.
								if(sender.hasPermission("tntfly.give")||sender.hasPermission("tntfly.*")) {
									commands.add("give");
								}
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.exsettings")) {
									commands.add("exsettings");
								}
								if(sender.hasPermission("tntfly.info")||sender.hasPermission("tntfly.*")) {
									commands.add("information");
								}
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.blindness")) {
									commands.add("blindness");
								}
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.nausea")) {
									commands.add("nausea");
								}
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.wither")) {
									commands.add("wither");
								}
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.regeneration")) {
									commands.add("regen");
								}
								if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.speed")) {
									commands.add("speed");
								}
								if (sender.hasPermission("tntfly.settings") || sender.hasPermission("tntfly.settings.*") || sender.hasPermission("tntfly.*")) {
									commands.add("settings");
								}
								if(sender.hasPermission("tntfly.set")||sender.hasPermission("tntfly.*")) {
									commands.add("set");
								}
								if(sender.hasPermission("tntfly.tnt")||sender.hasPermission("tntfly.*")) {
									commands.add("tnt");
								}
								if(sender.hasPermission("tntfly.help")||sender.hasPermission("tntfly.*")) {
									commands.add("help");
								}
							}
						}
					}
				}else {
					// The order of adding doesn't matter here because the list is sorted before
					// returning.
					if(sender.hasPermission("tntfly.give")||sender.hasPermission("tntfly.*")) {
						commands.add("give");
					}
					if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.exsettings")) {
						commands.add("exsettings");
					}
					if(sender.hasPermission("tntfly.info")||sender.hasPermission("tntfly.*")) {
						commands.add("information");
					}
					if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.blindness")) {
						commands.add("blindness");
					}
					if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.nausea")) {
						commands.add("nausea");
					}
					if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.wither")) {
						commands.add("wither");
					}
					if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.regeneration")) {
						commands.add("regen");
					}
					if(sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.speed")) {
						commands.add("speed");
					}
					if (sender.hasPermission("tntfly.settings") || sender.hasPermission("tntfly.settings.*") || sender.hasPermission("tntfly.*")) {
						commands.add("settings");
					}
					if(sender.hasPermission("tntfly.set")||sender.hasPermission("tntfly.*")) {
						commands.add("set");
					}
					if(sender.hasPermission("tntfly.tnt")||sender.hasPermission("tntfly.*")) {
						commands.add("tnt");
					}
					if(sender.hasPermission("tntfly.help")||sender.hasPermission("tntfly.*")) {
						commands.add("help");
					}
				}
			} else if (args.length == 2) {
				// Any one modify permission unlocks the options for all five effect subcommands.
				// For example, a sender holding only "tntfly.modify.speed" still gets "d" and "l"
				// after typing "wither". The subcommand name is compared ignoring case, unlike the
				// first-argument prefixes.
				if ((sender.hasPermission("tntfly.*") || sender.hasPermission("tntfly.modify.*") || sender.hasPermission("tntfly.modify.blindness") || sender.hasPermission("tntfly.modify.wither") || sender.hasPermission("tntfly.modify.speed") || sender.hasPermission("tntfly.modify.nausea") || sender.hasPermission("tntfly.modify.regeneration")) 
						&& (args[0].equalsIgnoreCase("speed") || args[0].equalsIgnoreCase("regen") || args[0].equalsIgnoreCase("wither") || args[0].equalsIgnoreCase("nausea") || args[0].equalsIgnoreCase("blindness"))) {
					// Nothing typed yet for the second argument, so both options are shown.
					if (args[1].equals("")) {
						commands.add("d");
						commands.add("l");
					}else {
						// Only the option that starts with what was typed is offered.
						if(args[1].startsWith("d")) {
							commands.add("d");
						}
						if(args[1].startsWith("l")) {
							commands.add("l");
						}
					}
				}
			}
		}
		// Sorting fixes the order shown to the player. The full list becomes blindness,
		// exsettings, give, help, information, nausea, regen, set, settings, speed, tnt, wither,
		// with "set" before "settings" as its shorter prefix.
		Collections.sort(commands);
		return commands;
	}

}
