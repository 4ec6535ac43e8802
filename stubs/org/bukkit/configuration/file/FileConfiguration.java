// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

/** getKeys lists the first level only, all that the plug-in asks for. */
public abstract class FileConfiguration implements ConfigurationSection {
	final Map<String, Object> map;

	FileConfiguration(Map<String, Object> map)
	{this.map = map;}

	public Set<String> getKeys(boolean deep)
	{return new LinkedHashSet<String>(map.keySet());}

	/**
	 * This stub returns sections as raw Maps, where Bukkit returns a ConfigurationSection.
	 */
	public Object get(String path)
	{
		Object value = map;
		for (String key : path.split("\\."))
		{
			if (!(value instanceof Map))
			{return null;}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public int getInt(String path)
	{return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;}

	public String getString(String path)
	{return get(path) == null ? null : get(path).toString();}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path)
	{
		Object value = get(path);
		return value instanceof Map ? new YamlConfiguration((Map<String, Object>) value) : null;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++)
		{
			if (!(section.get(keys[i]) instanceof Map))
			{section.put(keys[i], new LinkedHashMap<String, Object>());}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null)
		{section.remove(keys[keys.length - 1]);}
		else
		{section.put(keys[keys.length - 1], value);}
	}

	public void save(File file) throws IOException
	{Files.write(file.toPath(), new Yaml().dump(map).getBytes("UTF-8"));}
}
