/*
 * Credits "levelup" tasks when a player's experience level changes. Each unfinished quest in the
 * player's list is scanned. Every levelup task gains exactly one progress when the new level is
 * higher than the old.
 */
package listeners;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

public class typelevelup implements Listener {
	@EventHandler
	public void onPlayerLevelChange (PlayerLevelChangeEvent event)
	{
		Player player = event.getPlayer();
		String playername = player.getName();
		ArrayList<Integer> questlist = playerprogress.getQuestList(playername);
		if (questlist.isEmpty())
		{return;}
		
		for(int i = 0;i<questlist.size();i++)
		{
			int quest = questlist.get(i);
			if (playerprogress.hasFinishedQuest(playername, quest))
			{}
			else
			{
			int taskamount = questhandler.getTaskTotal(quest);
			
			for(int task = 0; task<taskamount; task++)
			{
				if (questhandler.getTaskType(quest, task).equalsIgnoreCase("levelup"))
				{
					int oldlevel = event.getOldLevel();
					int newlevel = event.getNewLevel();
					// A jump of several levels counts once: going from 4 to 7 adds 1, not 3. A
					// drop in level adds nothing.
					if (newlevel>oldlevel)
					{
						playerprogress.modifytaskProgress(playername, quest, task, 1);
						if (playerprogress.hasFinishedTask(playername, quest, task))
						{
							playerprogress.modifyTasksCompleted(playername, 1);
						}
					}
				}
			}		
			}
		}
		
	}
}
