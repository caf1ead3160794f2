// Stand-in of the Minecraft server API (see README): settings read from and written to real YAML (snakeyaml).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** An empty configuration when the file is missing or can't be read. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		if (file.exists()) {
			try (Reader r = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
				Object data = new Yaml().load(r);
				// A top level other than a map is dropped silently, where Bukkit logs it as
				// invalid.
				if (data instanceof Map) {
					c.fromMap((Map<?, ?>) data);
				}
			} catch (Exception e) {
				if (Bukkit.getServer() != null) {
					Bukkit.getLogger().severe("Cannot load " + file + ": " + e);
				}
			}
		}
		return c;
	}

	/** Creates the parent folders, as the real server does. */
	@Override
	public void save(File file) throws IOException {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String text = new Yaml(o).dump(toMap());
		if (options().header() != null) {
			text = "# " + options().header().replace("\n", "\n# ") + "\n" + text;
		}
		if (file.getAbsoluteFile().getParentFile() != null) {
			file.getAbsoluteFile().getParentFile().mkdirs();
		}
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
