/*
 * Credits "tame" tasks. When an entity is tamed, the owner is cast to Player and each unfinished
 * quest in that player's list is scanned. A tame task gains one progress when its ID equals the
 * tamed entity type's name, ignoring case.
 */
package listeners;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTameEvent;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

public class typetame implements Listener {
	
	@EventHandler
	public void onEntityTame (EntityTameEvent event)
	{
		Player player = (Player) event.getOwner();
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
				if (questhandler.getTaskType(quest, task).equalsIgnoreCase("tame"))
				{
					String entitytamed = event.getEntityType().toString();
					String entityneeded = questhandler.getTaskID(quest, task);
					
					// Example: taming a wolf gives the type name "WOLF", which matches a task ID
					// of "wolf".
					if (entitytamed.equalsIgnoreCase(entityneeded))
					{
						playerprogress.modifytaskProgress(playername, quest, task, 1);
						// Checked after each increment, so the completed-task total follows
						// progress on the same event.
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
