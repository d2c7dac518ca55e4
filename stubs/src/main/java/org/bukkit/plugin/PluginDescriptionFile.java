// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	private final String name, version;

	public PluginDescriptionFile(Map<String, Object> yml) {
		// Missing keys become the text "null", where Bukkit rejects the file.
		name = String.valueOf(yml.get("name"));
		version = String.valueOf(yml.get("version"));
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}
}
