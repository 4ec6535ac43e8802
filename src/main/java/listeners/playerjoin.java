/*
 * Fills in default progress records when a player joins, so the quest listeners find a value for
 * each of them. Each of the eight records is set only when its getter returns null, so a returning
 * player's counts and lists are kept as they are. The player is then passed to the file saver.
 */
package listeners;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import randy.epicquest.playerprogress;
import randy.filehandlers.fileplayerprogress;

public class playerjoin implements Listener {
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Player player = event.getPlayer();
		String playername = player.getName();
		
		ArrayList<Integer> newList = new ArrayList<Integer>();
		ArrayList<Integer> newCompletedQuestList = new ArrayList<Integer>();
		ArrayList<Integer> newTimerList = new ArrayList<Integer>();
		
		// Only null triggers a default, so a stored count of zero or an empty list counts as
		// present and is never reset.
		if (playerprogress.getMoneyEarned(playername) == null)
			{playerprogress.setMoneyEarned(playername, 0);}
		
		if (playerprogress.getQuestList(playername) == null)
			{playerprogress.setQuestList(playername, newList);}
		
		if (playerprogress.getQuestTimerList(playername) == null)
			{playerprogress.setQuestTimerList(playername, newTimerList);}
		
		if (playerprogress.getQuestsCompleted(playername) == null)
			{playerprogress.setQuestsCompleted(playername, 0);}
		
		if (playerprogress.getQuestsCompletedList(playername) == null)
			{playerprogress.setQuestsCompletedList(playername, newCompletedQuestList);}
		
		if (playerprogress.getQuestsDropped(playername) == null)
			{playerprogress.setQuestsDropped(playername, 0);}
		
		if (playerprogress.getQuestsGet(playername) == null)
			{playerprogress.setQuestsGet(playername, 0);}
		
		if (playerprogress.getTasksCompleted(playername) == null)
			{playerprogress.setTasksCompleted(playername, 0);}
		
		// Runs on every join, including for players whose records already existed.
		fileplayerprogress.addPlayerToSave(playername);
	}

}
