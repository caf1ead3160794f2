/*
 * Checks what enabling the plug-in does: which server versions are accepted, when Storage.yml and
 * Message.yml are created, how older files are upgraded, and the update notice. The notice is
 * tested against a local HTTP server whose answer the test changes between joins. checkingAt
 * points the check at that server before enabling.
 */
package me.luca008.TNTFly;

import static me.luca008.TNTFly.StandIn.file;
import static me.luca008.TNTFly.StandIn.has;
import static me.luca008.TNTFly.StandIn.hasNot;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** Jobs 1-3: start on each version, the files and their upgrade, the update notice. */
class StartTest {

	@Test
	void startsOn18AndCreatesBothFilesAfter80Ticks() throws Exception {
		StandIn s = StandIn.start("1.8.8");
		// Nothing is written during the first 79 ticks. Without a server, the update check fails
		// yet still reports the last version.
		has(s.run("join Steve op", "tick 79"), "Enable plugin for Spigot version 1.8-1.11",
				"Unable to connect to spigotmc... Failed to check updates.", "You use the last version of TNTFly!");
		assertEquals("", file("Storage.yml"));
		// The files appear on the 80th tick.
		has(s.run("tick", "Steve /tnt help"), "File Storage.yml was created", "File Message.yml was created", "/tnt give <number>");
		has(file("Storage.yml"), "Rename_TNT: '&6[&4TNT&5F&4l&ey&6]'", "Fuse-instant-mod: 30", "  Wither:\n    enabled: true",
				"particle-type: PORTAL", "particle-distance: 16", "sound-type: ENDERDRAGON_DEATH", "Cannon-power: 0.7");
		has(file("Message.yml"), "No-Perm:", "line-4:", "TNT-instant-fuse-tick:", "sound-distance-change:", "One-Shot:");
	}

	@Test
	void refusesOn17And112() throws Exception {
		// 1.7 is refused at enable, so /tnt stays unknown and no files are written. The same
		// refusal holds for 1.12.
		String out = StandIn.start("1.7.10").run("join Steve op", "Steve /tnt", "tick 80");
		has(out, "doesn't works correctly in 1.7 version", "Disabling TNTFly", "Unknown command");
		assertEquals("", file("Storage.yml"));
		has(StandIn.start("1.12.2").run("join Steve op", "Steve /tnt"), "Loading refused. Version 1.12 or higher", "Disabling TNTFly", "Unknown command");
	}

	@Test
	void upgradesOldFilesKeepingTheirValues() throws Exception {
		StandIn s = new StandIn("1.8.8", "TNT: true\nRename_TNT: '&aOld'\nDamage_TNT: 3\n", "No-Perm: '&cNope'\n");
		s.console.enable();
		String out = s.run("tick 80");
		// Every release step must log an update for both files.
		for (String release : new String[] {"3.3 & 3.4", "3.6", "3.7", "3.8", "3.9", "3.9.1", "3.9.3"}) {
			has(out, "[TNTFly][Update" + release + "] File Storage.yml was updated", "[TNTFly][Update " + release + "] File Message.yml was updated");
		}
		// Old values survive while keys from later releases are added.
		has(file("Storage.yml"), "Rename_TNT: '&aOld'", "Damage_TNT: 3", "Fuse-instant-mod: 30", "  Wither:", "particle-type: PORTAL");
		has(file("Message.yml"), "No-Perm: '&cNope'", "TNT-instant-fuse-tick:", "  Blindness:", "OnFire-interact:");
		// An upgraded folder is not treated as new on the next join.
		hasNot(s.run("join Steve", "Steve /tnt help"), "File Storage.yml was created");
	}

	@Test
	void updateNoticeWhenThePublishedVersionDiffers() throws Exception {
		String[] published = {"4.0"};
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", x -> {
			byte[] body = published[0].getBytes(StandardCharsets.UTF_8);
			x.sendResponseHeaders(200, body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		http.start();
		try {
			StandIn s = checkingAt(http);
			has(s.run(), "There is a new version of TNTFly available on SpigotMC!");
			// A different published version notifies ops and holders of tntfly.update when they
			// join, with a clickable link, and nobody else.
			String out = s.run("join Alex", "join Steve op", "join Sam tntfly.update");
			has(out, "[to Steve] §f§b[§eTNTFly§b] §r§cA new version of TNTFly is available on SpigotMC! §eClick here for open the website [click OPEN_URL: https://www.spigotmc.org/resources/tntfly.37720/]",
					"[to Sam] ");
			hasNot(out, "[to Alex]");
			// Publishing the running version silences the notice.
			published[0] = "3.9.3";
			hasNot(s.run("join Max op"), "[to Max]");
			// An empty answer counts as no new version.
			published[0] = "";
			has(checkingAt(http).run("join Steve op", "Steve /tnt help"), "You use the last version of TNTFly!", "/tnt give <number>");
		} finally {
			http.stop(0);
		}
	}

	/** Loaded with the update check's url pointed at that server, then enabled. */
	private static StandIn checkingAt(HttpServer http) throws Exception {
		StandIn s = new StandIn("1.8.8", null, null);
		JavaPlugin plugin = s.plugin();
		// The private url field is replaced by reflection after loading but before enabling,
		// because the check already runs during enable.
		java.lang.reflect.Field url = plugin.getClass().getDeclaredField("url");
		url.setAccessible(true);
		url.set(plugin, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
		s.console.enable();
		return s;
	}
}
