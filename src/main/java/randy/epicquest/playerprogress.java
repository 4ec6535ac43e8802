/*
 * Keeps every player's quest counts and lists in one static map that all callers share, under keys
 * of the form "<player>.<value>". The typed getters and setters only wrap get and set. Task
 * progress is stored per quest and task and compared with targets read through questhandler, so
 * questhandler.loadQuests must run first. getRandomQuest, addQuest and completeQuests change the
 * player's stored lists in place, so QuestList, QuestsGet and the completed list and count must be
 * set before they are called.
 */
package randy.epicquest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/** Each player's progress in memory, by player name; null where never set. */
public class playerprogress {
	
	/**
	 * Task progress shares this map under the value name "Tasks.<quest>.<task>", so task 1 of
	 * quest 0 is stored under "<player>.Tasks.0.1".
	 */
	static HashMap<String, Object> progress = new HashMap<String, Object>();
	static Random random = new Random();
	
	/**
	 * The cast is unchecked, so a stored value of another type fails only where the caller uses
	 * it. A missing key gives null, which throws NullPointerException once it is unboxed to an
	 * int.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(String playername, String value)
	{return (T) progress.get(playername+"."+value);}
	
	public static void set(String playername, String value, Object amount)
	{progress.put(playername+"."+value, amount);}
	
	public static Integer getMoneyEarned(String playername)
	{return get(playername, "MoneyEarned");}
	
	public static void setMoneyEarned(String playername, Integer amount)
	{set(playername, "MoneyEarned", amount);}
	
	public static Integer getQuestsCompleted(String playername)
	{return get(playername, "QuestsCompleted");}
	
	public static void setQuestsCompleted(String playername, Integer amount)
	{set(playername, "QuestsCompleted", amount);}
	
	public static Integer getQuestsDropped(String playername)
	{return get(playername, "QuestsDropped");}
	
	public static void setQuestsDropped(String playername, Integer amount)
	{set(playername, "QuestsDropped", amount);}
	
	public static Integer getQuestsGet(String playername)
	{return get(playername, "QuestsGet");}
	
	public static void setQuestsGet(String playername, Integer amount)
	{set(playername, "QuestsGet", amount);}
	
	public static Integer getTasksCompleted(String playername)
	{return get(playername, "TasksCompleted");}
	
	public static void setTasksCompleted(String playername, Integer amount)
	{set(playername, "TasksCompleted", amount);}
	
	public static ArrayList<Integer> getQuestList(String playername)
	{return get(playername, "QuestList");}
	
	public static void setQuestList(String playername, ArrayList<Integer> list)
	{set(playername, "QuestList", list);}
	
	public static ArrayList<Integer> getQuestTimerList(String playername)
	{return get(playername, "QuestTimerList");}
	
	public static void setQuestTimerList(String playername, ArrayList<Integer> list)
	{set(playername, "QuestTimerList", list);}
	
	public static ArrayList<Integer> getQuestsCompletedList(String playername)
	{return get(playername, "QuestsCompletedList");}
	
	public static void setQuestsCompletedList(String playername, ArrayList<Integer> list)
	{set(playername, "QuestsCompletedList", list);}
	
	public static int getTaskProgress(String playername, int quest, int task)
	{
		Integer amount = get(playername, "Tasks."+quest+"."+task);
		// An unset task reads as 0, so a newly taken quest needs no setup.
		return amount == null ? 0 : amount;
	}
	
	public static void modifytaskProgress(String playername, int quest, int task, int amount)
	{set(playername, "Tasks."+quest+"."+task, getTaskProgress(playername, quest, task)+amount);}
	
	public static boolean hasFinishedTask(String playername, int quest, int task)
	{return getTaskProgress(playername, quest, task) >= questhandler.getTaskAmount(quest, task);}
	
	public static boolean hasFinishedQuest(String playername, int quest)
	{
		// Checks each task index from 0 up to the quest's key count. A quest with no tasks, or one
		// not in config.yml, has a count of 0 and so counts as finished.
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
		ArrayList<Integer> quests = new ArrayList<Integer>();
		// Every key under Quests must be an integer, or parseInt throws NumberFormatException.
		for (String quest : questhandler.config.getConfigurationSection("Quests").getKeys(false))
		{quests.add(Integer.parseInt(quest));}
		// Drops the quests the player holds, which needs QuestList to be set: with quests 0, 1 and
		// 2 and a list of [0, 2], only 1 is left to pick.
		quests.removeAll(getQuestList(playername));
		if (quests.isEmpty())
		{return -1;}
		return quests.get(random.nextInt(quests.size()));
	}
	
	public static void addQuest(String playername, int quest)
	{
		// A quest with no tasks, including a number not in config.yml, is skipped, and so is one
		// already held, so QuestsGet counts only quests actually added.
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
		// Walks from the end so that removing index i shifts only entries already checked: with
		// [0, 1, 2] and quests 2 and 1 finished, i=2 and i=1 remove them and i=0 still checks
		// quest 0.
		for (int i = questlist.size()-1; i>=0; i--)
		{
			int quest = questlist.get(i);
			if (hasFinishedQuest(playername, quest))
			{
				for (int task = 0; task<questhandler.getTaskTotal(quest); task++)
				{set(playername, "Tasks."+quest+"."+task, null);}
				questlist.remove(i);
				getQuestsCompletedList(playername).add(quest);
				setQuestsCompleted(playername, getQuestsCompleted(playername)+1);
				completed = true;
			}
		}
		return completed;
	}
}
