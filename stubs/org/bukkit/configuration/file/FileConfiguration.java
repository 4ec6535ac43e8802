// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values by dotted path in nested maps whose keys are text. getKeys lists the first level only,
 * the one the plug-in asks for.
 */
public abstract class FileConfiguration implements ConfigurationSection {
	final Map<String, Object> map;

	FileConfiguration(Map<String, Object> map)
	{this.map = map;}

	public Set<String> getKeys(boolean deep)
	{return new LinkedHashSet<String>(map.keySet());}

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
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<Integer> getIntegerList(String path)
	{
		List<Integer> list = new ArrayList<Integer>();
		Object value = get(path);
		if (value instanceof List)
		{
			for (Object item : (List<?>) value)
			{list.add(((Number) item).intValue());}
		}
		return list;
	}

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
	{
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(options).dump(map).getBytes(StandardCharsets.UTF_8));
	}
}
