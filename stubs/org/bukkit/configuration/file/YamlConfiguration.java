// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public YamlConfiguration()
	{this(new LinkedHashMap<String, Object>());}

	YamlConfiguration(Map<String, Object> map)
	{super(map);}

	public static YamlConfiguration loadConfiguration(File file)
	{
		Object data = null;
		if (file.exists())
		{
			// Malformed YAML throws from this stub, where Bukkit logs the error and returns an
			// empty configuration.
			try (InputStream in = Files.newInputStream(file.toPath()))
			{data = new Yaml().load(in);}
			catch (IOException e)
			{e.printStackTrace();}
		}
		return new YamlConfiguration(text(data));
	}

	private static Map<String, Object> text(Object data)
	{
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		if (data instanceof Map)
		{
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet())
			{
				Object value = entry.getValue();
				map.put(String.valueOf(entry.getKey()), value instanceof Map ? text(value) : value);
			}
		}
		return map;
	}
}
