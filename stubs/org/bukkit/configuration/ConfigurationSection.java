// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);

	Object get(String path);

	int getInt(String path);

	String getString(String path);

	List<Integer> getIntegerList(String path);

	ConfigurationSection getConfigurationSection(String path);

	void set(String path, Object value);
}
