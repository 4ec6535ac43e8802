/*
 * Credits "enchant" tasks. When a player enchants an item, each unfinished quest in the player's
 * list is scanned. Every enchant task whose ID, parsed as an integer, equals the item's type ID
 * gains one progress. An empty quest list returns early.
 */
package listeners;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

public class typeenchant implements Listener {
	
	@EventHandler
	public void onItemEnchant (EnchantItemEvent event)
	{
		Player player = event.getEnchanter();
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
				if (questhandler.getTaskType(quest, task).equalsIgnoreCase("enchant"))
				{
					int item = event.getItem().getTypeId();
					// The task ID must be a decimal integer here; otherwise parseInt throws
					// NumberFormatException and stops the handler.
					int itemneeded = Integer.parseInt(questhandler.getTaskID(quest, task));
					
					if (item==itemneeded)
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
