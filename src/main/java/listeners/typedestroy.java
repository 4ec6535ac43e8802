/*
 * Credits "destroy" tasks when a player breaks a block, then clears any sign quest at that spot.
 * For each unfinished quest in the player's list, every task is checked. A task gains one progress
 * when its ID, parsed as an integer, equals the block's type ID and the position is not in
 * getBlockList. The position is then recorded with addBlockedBlock.
 */
package listeners;

import java.util.ArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

public class typedestroy implements Listener {
	
	@EventHandler
	public void onBlockBreak (BlockBreakEvent event)
	{
		Player player = event.getPlayer();
		String playername = player.getName();
		ArrayList<Integer> questlist = playerprogress.getQuestList(playername);
		if (questlist.isEmpty()==false)
		{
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
				if (questhandler.getTaskType(quest, task).equalsIgnoreCase("destroy"))
				{
					Block block = event.getBlock();
					int blockdestroyed = block.getTypeId();
					// A non-numeric task ID makes parseInt throw NumberFormatException, which ends
					// the handler before the sign check below.
					int blockneeded = Integer.parseInt(questhandler.getTaskID(quest, task));
					int x = block.getX();
					int y = block.getY();
					int z = block.getZ();
					
					// Example: a break at 10, 64, -3 checks the key "10:64:-3"; a position already
					// in the list earns nothing.
					if ((blockdestroyed==blockneeded)&&(questhandler.getBlockList().contains(x+":"+y+":"+z)==false))
					{
						playerprogress.modifytaskProgress(playername, quest, task, 1);
						// The tasks-completed total is raised right after an increment whenever
						// the task now reports finished.
						if (playerprogress.hasFinishedTask(playername, quest, task))
						{
							playerprogress.modifyTasksCompleted(playername, 1);
						}
						questhandler.addBlockedBlock(x, y, z);
					}
				}
			}		
			}
		}
		}
		// Runs for every break, matched or not, using the same three type IDs that the interact
		// listener casts to Sign.
		Block block = event.getBlock();
		int blockdestroyed = block.getTypeId();
		if (blockdestroyed == 63 || blockdestroyed == 68 || blockdestroyed == 232)
		{
			int x = block.getX();
			int y = block.getY();
			int z = block.getZ();
			
			questhandler.removeSignQuest(x, y, z);
		}
	}
}
