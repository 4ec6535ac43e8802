/*
 * Moves player progress between playerprogress.yml in the data folder and playerprogress's
 * in-memory map. Loading copies the listed values and, for each quest in QuestList, its task
 * counts, then marks the player for saving. Saving builds a new file from the marked players only
 * and writes it in place of the old one. Task counts follow questhandler's task totals, so the
 * quests must be loaded before either call.
 */
package randy.filehandlers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

/** Keeps the progress of every player who joined in playerprogress.yml. */
public class fileplayerprogress {
	
	/**
	 * Only players listed here are written, so one not listed is left out of the new file.
	 */
	static ArrayList<String> players = new ArrayList<String>();
	static String[] values = {"MoneyEarned", "QuestsCompleted", "QuestsDropped", "QuestsGet", "TasksCompleted", "QuestList", "QuestTimerList", "QuestsCompletedList"};
	
	public static void addPlayerToSave(String playername)
	{
		if (players.contains(playername) == false)
		{players.add(playername);}
	}
	
	public static void loadPlayerProgress(JavaPlugin plugin)
	{
		YamlConfiguration save = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "playerprogress.yml"));
		for (String playername : save.getKeys(false))
		{
			for (String value : values)
			{
				Object saved = save.get(playername+"."+value);
				// Lists are copied into ArrayLists because the typed getters return ArrayList and
				// quests are added to them in place.
				playerprogress.set(playername, value, saved instanceof List ? new ArrayList<Object>((List<?>) saved) : saved);
			}
			// A player saved without a QuestList gets null here, and the loop throws
			// NullPointerException.
			for (int quest : playerprogress.getQuestList(playername))
			{
				for (int task = 0; task<questhandler.getTaskTotal(quest); task++)
				{playerprogress.set(playername, "Tasks."+quest+"."+task, save.getInt(playername+".Tasks."+quest+"."+task));}
			}
			addPlayerToSave(playername);
		}
	}
	
	public static void savePlayerProgress(JavaPlugin plugin)
	{
		YamlConfiguration save = new YamlConfiguration();
		for (String playername : players)
		{
			for (String value : values)
			{save.set(playername+"."+value, playerprogress.<Object>get(playername, value));}
			for (int quest : playerprogress.getQuestList(playername))
			{
				for (int task = 0; task<questhandler.getTaskTotal(quest); task++)
				{save.set(playername+".Tasks."+quest+"."+task, playerprogress.getTaskProgress(playername, quest, task));}
			}
		}
		try
		{save.save(new File(plugin.getDataFolder(), "playerprogress.yml"));}
		catch (IOException e)
		{e.printStackTrace();}
	}
}
