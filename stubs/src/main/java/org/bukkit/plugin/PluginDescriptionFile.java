// Stand-in of the Minecraft server API (see README): what a plug-in's plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream in) {
		map = new Yaml().load(in);
	}

	/**
	 * A missing key gives the text "null" here, while Bukkit rejects a plugin.yml that lacks a
	 * name, version or main.
	 */
	public String getName() {
		return String.valueOf(map.get("name"));
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	public String getMain() {
		return String.valueOf(map.get("main"));
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		List<String> authors = new ArrayList<String>();
		if (map.get("author") != null) {
			authors.add(String.valueOf(map.get("author")));
		}
		if (map.get("authors") instanceof List) {
			authors.addAll((List<String>) map.get("authors"));
		}
		return authors;
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() {
		Object commands = map.get("commands");
		return commands instanceof Map ? ((Map<String, Object>) commands).keySet() : Collections.<String>emptySet();
	}
}
