// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the stand-in server before it enables the plug-in. */
	public final void init(Server server, File dataFolder)
	{this.server = server; this.dataFolder = dataFolder;}

	public void onEnable()
	{}

	public void onDisable()
	{}

	public Server getServer()
	{return server;}

	public File getDataFolder()
	{return dataFolder;}

	/**
	 * Unlike Bukkit, this stub attaches no defaults from the jar's config.yml, so a key missing
	 * from the file reads as unset.
	 */
	public FileConfiguration getConfig()
	{
		if (config == null)
		{config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));}
		return config;
	}

	public void saveConfig()
	{
		try
		{getConfig().save(new File(dataFolder, "config.yml"));}
		catch (IOException e)
		{e.printStackTrace();}
	}

	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
		{return;}
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml"))
		{Files.copy(in, file.toPath());}
		catch (IOException e)
		{e.printStackTrace();}
	}
}
