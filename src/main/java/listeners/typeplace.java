/*
 * Credits "place" tasks when a player places a block. In each unfinished quest, a task gains one
 * progress when its ID, parsed as an integer, equals the placed block's type ID and the position's
 * "x:y:z" key is not in getBlockList. The position is then passed to addBlockedBlock, the same
 * check and call the destroy listener uses.
 */
package listeners;

import java.util.ArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

public class typeplace implements Listener {
	
	@EventHandler
	public void onBlockPlace (BlockPlaceEvent event)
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
				if (questhandler.getTaskType(quest, task).equalsIgnoreCase("place"))
				{
					Block block = event.getBlock();
					int blockplaced = block.getTypeId();
					// A non-numeric task ID throws NumberFormatException from parseInt and ends
					// the handler.
					int blockneeded = Integer.parseInt(questhandler.getTaskID(quest, task));
					
					int x = block.getX();
					int y = block.getY();
					int z = block.getZ();
					// Example: placing at 5, 70, 12 looks up "5:70:12"; a position already listed
					// earns no progress.
					if ((blockplaced==blockneeded)&&(questhandler.getBlockList().contains(x+":"+y+":"+z)==false))
					{
						playerprogress.modifytaskProgress(playername, quest, task, 1);
						if (playerprogress.hasFinishedTask(playername, quest, task))
						{
							playerprogress.modifyTasksCompleted(playername, 1);
						}
						// Called only after a task counted, once for each matching task.
						questhandler.addBlockedBlock(x, y, z);
					}
				}
			}		
			}
		}
		
	}
}
