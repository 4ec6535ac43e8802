package randy.filehandlers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

/**
 * Keeps the progress of every player who joined in playerprogress.yml in the data folder.
 */
public class fileplayerprogress {
	
	static ArrayList<String> players = new ArrayList<String>();
	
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
			playerprogress.setMoneyEarned(playername, save.getInt(playername+".MoneyEarned"));
			playerprogress.setQuestsCompleted(playername, save.getInt(playername+".QuestsCompleted"));
			playerprogress.setQuestsDropped(playername, save.getInt(playername+".QuestsDropped"));
			playerprogress.setQuestsGet(playername, save.getInt(playername+".QuestsGet"));
			playerprogress.setTasksCompleted(playername, save.getInt(playername+".TasksCompleted"));
			playerprogress.setQuestList(playername, new ArrayList<Integer>(save.getIntegerList(playername+".QuestList")));
			playerprogress.setQuestTimerList(playername, new ArrayList<Integer>(save.getIntegerList(playername+".QuestTimerList")));
			playerprogress.setQuestsCompletedList(playername, new ArrayList<Integer>(save.getIntegerList(playername+".QuestsCompletedList")));
			for (int quest : playerprogress.getQuestList(playername))
			{
				for (int task = 0; task<questhandler.getTaskTotal(quest); task++)
				{playerprogress.modifytaskProgress(playername, quest, task, save.getInt(playername+".Tasks."+quest+"."+task) - playerprogress.getTaskProgress(playername, quest, task));}
			}
			addPlayerToSave(playername);
		}
	}
	
	public static void savePlayerProgress(JavaPlugin plugin)
	{
		YamlConfiguration save = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "playerprogress.yml"));
		for (String playername : players)
		{
			save.set(playername, null);
			save.set(playername+".MoneyEarned", playerprogress.getMoneyEarned(playername));
			save.set(playername+".QuestsCompleted", playerprogress.getQuestsCompleted(playername));
			save.set(playername+".QuestsDropped", playerprogress.getQuestsDropped(playername));
			save.set(playername+".QuestsGet", playerprogress.getQuestsGet(playername));
			save.set(playername+".TasksCompleted", playerprogress.getTasksCompleted(playername));
			save.set(playername+".QuestList", playerprogress.getQuestList(playername));
			save.set(playername+".QuestTimerList", playerprogress.getQuestTimerList(playername));
			save.set(playername+".QuestsCompletedList", playerprogress.getQuestsCompletedList(playername));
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
