/*
 * Reads quests and signs from the plug-in's config, which loadQuests must store before any other
 * call. A task sits under Quests.<quest>.<task> with Type, ID and Amount, and a sign sits under
 * Signs.<x:y:z> and holds a quest number.
 */
package randy.epicquest;

import java.util.ArrayList;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/** The quests and signs of config.yml, and the "x:y:z" spots that have earned block credit. */
public class questhandler {
	
	static JavaPlugin plugin;
	static FileConfiguration config;
	static ArrayList<String> blocklist = new ArrayList<String>();
	
	public static void loadQuests(JavaPlugin questplugin)
	{
		plugin = questplugin;
		config = plugin.getConfig();
	}
	
	public static int getTaskTotal(int quest)
	{
		// Counts every direct key under the quest as a task, and gives 0 for a quest not in the
		// config.
		ConfigurationSection tasks = config.getConfigurationSection("Quests."+quest);
		if (tasks == null)
		{return 0;}
		return tasks.getKeys(false).size();
	}
	
	public static String getTaskType(int quest, int task)
	{return config.getString("Quests."+quest+"."+task+".Type");}
	
	public static String getTaskID(int quest, int task)
	{return config.getString("Quests."+quest+"."+task+".ID");}
	
	public static int getTaskAmount(int quest, int task)
	{return config.getInt("Quests."+quest+"."+task+".Amount");}
	
	public static ArrayList<String> getBlockList()
	{return blocklist;}
	
	public static void addBlockedBlock(int x, int y, int z)
	{blocklist.add(x+":"+y+":"+z);}
	
	public static Integer getSignQuest(int x, int y, int z)
	{return (Integer) config.get("Signs."+x+":"+y+":"+z);}
	
	public static void removeSignQuest(int x, int y, int z)
	{
		config.set("Signs."+x+":"+y+":"+z, null);
		// Writes the config to disk at once, so the removal is kept in config.yml.
		plugin.saveConfig();
	}
}
