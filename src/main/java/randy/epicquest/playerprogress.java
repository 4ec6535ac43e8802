package randy.epicquest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Each player's progress in memory, by player name. A value that was never set is null.
 */
public class playerprogress {
	
	static HashMap<String, Object> progress = new HashMap<String, Object>();
	static Random random = new Random();
	
	public static Integer getMoneyEarned(String playername)
	{return (Integer) progress.get(playername+".MoneyEarned");}
	
	public static void setMoneyEarned(String playername, Integer amount)
	{progress.put(playername+".MoneyEarned", amount);}
	
	public static Integer getQuestsCompleted(String playername)
	{return (Integer) progress.get(playername+".QuestsCompleted");}
	
	public static void setQuestsCompleted(String playername, Integer amount)
	{progress.put(playername+".QuestsCompleted", amount);}
	
	public static Integer getQuestsDropped(String playername)
	{return (Integer) progress.get(playername+".QuestsDropped");}
	
	public static void setQuestsDropped(String playername, Integer amount)
	{progress.put(playername+".QuestsDropped", amount);}
	
	public static Integer getQuestsGet(String playername)
	{return (Integer) progress.get(playername+".QuestsGet");}
	
	public static void setQuestsGet(String playername, Integer amount)
	{progress.put(playername+".QuestsGet", amount);}
	
	public static Integer getTasksCompleted(String playername)
	{return (Integer) progress.get(playername+".TasksCompleted");}
	
	public static void setTasksCompleted(String playername, Integer amount)
	{progress.put(playername+".TasksCompleted", amount);}
	
	@SuppressWarnings("unchecked")
	public static ArrayList<Integer> getQuestList(String playername)
	{return (ArrayList<Integer>) progress.get(playername+".QuestList");}
	
	public static void setQuestList(String playername, ArrayList<Integer> list)
	{progress.put(playername+".QuestList", list);}
	
	@SuppressWarnings("unchecked")
	public static ArrayList<Integer> getQuestTimerList(String playername)
	{return (ArrayList<Integer>) progress.get(playername+".QuestTimerList");}
	
	public static void setQuestTimerList(String playername, ArrayList<Integer> list)
	{progress.put(playername+".QuestTimerList", list);}
	
	@SuppressWarnings("unchecked")
	public static ArrayList<Integer> getQuestsCompletedList(String playername)
	{return (ArrayList<Integer>) progress.get(playername+".QuestsCompletedList");}
	
	public static void setQuestsCompletedList(String playername, ArrayList<Integer> list)
	{progress.put(playername+".QuestsCompletedList", list);}
	
	public static int getTaskProgress(String playername, int quest, int task)
	{
		Integer amount = (Integer) progress.get(playername+".Task."+quest+"."+task);
		if (amount == null)
		{return 0;}
		return amount;
	}
	
	public static void modifytaskProgress(String playername, int quest, int task, int amount)
	{progress.put(playername+".Task."+quest+"."+task, getTaskProgress(playername, quest, task)+amount);}
	
	public static boolean hasFinishedTask(String playername, int quest, int task)
	{return getTaskProgress(playername, quest, task) >= questhandler.getTaskAmount(quest, task);}
	
	public static boolean hasFinishedQuest(String playername, int quest)
	{
		for (int task = 0; task<questhandler.getTaskTotal(quest); task++)
		{
			if (hasFinishedTask(playername, quest, task) == false)
			{return false;}
		}
		return true;
	}
	
	public static void modifyTasksCompleted(String playername, int amount)
	{setTasksCompleted(playername, getTasksCompleted(playername)+amount);}
	
	/** A quest of config.yml that the player does not hold, or -1 when none is left. */
	public static int getRandomQuest(String playername)
	{
		ArrayList<Integer> quests = questhandler.getQuests();
		quests.removeAll(getQuestList(playername));
		if (quests.isEmpty())
		{return -1;}
		return quests.get(random.nextInt(quests.size()));
	}
	
	public static void addQuest(String playername, int quest)
	{
		if (questhandler.getTaskTotal(quest) > 0 && getQuestList(playername).contains(quest) == false)
		{
			getQuestList(playername).add(quest);
			setQuestsGet(playername, getQuestsGet(playername)+1);
		}
	}
	
	/** Turns in every finished quest; true when at least one was turned in. */
	public static boolean completeQuests(String playername)
	{
		boolean completed = false;
		ArrayList<Integer> questlist = getQuestList(playername);
		for (int i = questlist.size()-1; i>=0; i--)
		{
			int quest = questlist.get(i);
			if (hasFinishedQuest(playername, quest))
			{
				for (int task = 0; task<questhandler.getTaskTotal(quest); task++)
				{progress.remove(playername+".Task."+quest+"."+task);}
				questlist.remove(i);
				getQuestsCompletedList(playername).add(quest);
				setQuestsCompleted(playername, getQuestsCompleted(playername)+1);
				completed = true;
			}
		}
		return completed;
	}
}
