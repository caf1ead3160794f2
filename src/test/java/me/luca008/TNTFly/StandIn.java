package me.luca008.TNTFly;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.plugin.java.JavaPlugin;

import standin.Console;

/** The stand-in server with the built plug-in jar in plugins/, driven by console lines; a fresh TNTFly folder each time. */
final class StandIn {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Console console;

	/** Loads the plug-in without enabling it; files are the Storage.yml and Message.yml texts to start with, or null. */
	StandIn(String mc, String storage, String message) throws Exception {
		Path folder = Path.of("plugins/TNTFly");
		if (Files.exists(folder)) {
			try (Stream<Path> s = Files.walk(folder)) {
				// Reverse order deletes files before their folders, since File.delete fails on a
				// folder that is not empty.
				s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		Files.createDirectories(Path.of("plugins"));
		// The build has to set the plugin.jar system property to the built jar.
		Files.copy(Path.of(System.getProperty("plugin.jar")), Path.of("plugins/TNTFly.jar"), StandardCopyOption.REPLACE_EXISTING);
		// Both files are written when either text is given; Files.writeString throws on a null
		// text, so callers pass both or neither.
		if (storage != null || message != null) {
			Files.createDirectories(folder);
			Files.writeString(folder.resolve("Storage.yml"), storage);
			Files.writeString(folder.resolve("Message.yml"), message);
		}
		console = new Console(mc, new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	/** Loaded and enabled on that Minecraft version. */
	static StandIn start(String mc) throws Exception {
		StandIn s = new StandIn(mc, null, null);
		s.console.enable();
		return s;
	}

	/** On 1.8.8, with Steve (op) joined and the files created. */
	static StandIn steve() throws Exception {
		StandIn s = start("1.8.8");
		// The files are created on the 80th tick, as StartTest checks.
		s.run("join Steve op", "tick 80");
		return s;
	}

	JavaPlugin plugin() {
		return console.getServer().getPluginManager().getPlugin("TNTFly");
	}

	/** What was printed since the last call, these lines included. */
	String run(String... lines) {
		for (String line : lines) {
			console.run(line);
		}
		String text = out.toString(StandardCharsets.UTF_8);
		// Resetting makes each run return only its own output.
		out.reset();
		return text;
	}

	static String file(String name) throws IOException {
		Path p = Path.of("plugins/TNTFly", name);
		// A missing file reads as "", which lets tests check that it is not created yet.
		return Files.exists(p) ? Files.readString(p) : "";
	}

	static void has(String text, String... parts) {
		for (String part : parts) {
			assertTrue(text.contains(part), "missing <" + part + "> in:\n" + text);
		}
	}

	static void hasNot(String text, String... parts) {
		for (String part : parts) {
			assertFalse(text.contains(part), "unexpected <" + part + "> in:\n" + text);
		}
	}
}
