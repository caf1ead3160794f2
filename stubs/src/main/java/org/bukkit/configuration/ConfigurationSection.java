// Stand-in of the Minecraft server API (see README): settings by dotted path, with nested sections.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {
	protected final Map<String, Object> map = new LinkedHashMap<String, Object>();

	/**
	 * No defaults exist here: a missing path gives null, and the typed getters give 0 or false,
	 * whereas Bukkit first falls back on values added as defaults.
	 */
	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			return map.get(path);
		}
		ConfigurationSection s = getConfigurationSection(path.substring(0, dot));
		return s == null ? null : s.get(path.substring(dot + 1));
	}

	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				map.remove(path);
			} else {
				map.put(path, value);
			}
			return;
		}
		ConfigurationSection s = getConfigurationSection(path.substring(0, dot));
		if (s == null) {
			s = createSection(path.substring(0, dot));
		}
		s.set(path.substring(dot + 1), value);
	}

	public ConfigurationSection createSection(String path) {
		ConfigurationSection s = new ConfigurationSection();
		set(path, s);
		return s;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object o = get(path);
		return o instanceof ConfigurationSection ? (ConfigurationSection) o : null;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public double getDouble(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** Plain maps for YAML, and back. */
	protected Map<String, Object> toMap() {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			Object v = e.getValue();
			m.put(e.getKey(), v instanceof ConfigurationSection ? ((ConfigurationSection) v).toMap() : v);
		}
		return m;
	}

	@SuppressWarnings("unchecked")
	protected void fromMap(Map<?, ?> m) {
		for (Map.Entry<?, ?> e : m.entrySet()) {
			if (e.getValue() instanceof Map) {
				createSection(String.valueOf(e.getKey())).fromMap((Map<?, ?>) e.getValue());
			} else {
				map.put(String.valueOf(e.getKey()), e.getValue());
			}
		}
	}
}
