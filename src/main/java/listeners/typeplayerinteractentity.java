/*
 * Routes right-clicks on sign blocks to quest actions. getSignQuest gives the number stored for
 * the clicked position. A value of -1 adds a quest from getRandomQuest. A value of -2 turns in
 * quests through completeQuests and tells the player when that returns false. Any other number
 * adds that quest directly.
 */
package listeners;

import org.bukkit.ChatColor;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

public class typeplayerinteractentity implements Listener {
	
	@EventHandler
	public void onPlayerInteract (PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		String playername = player.getName();
		// Left clicks and clicks on air are ignored; for RIGHT_CLICK_BLOCK, getClickedBlock gives
		// the clicked block.
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK){
			  BlockState block = event.getClickedBlock().getState();
			  int blockid = event.getClickedBlock().getTypeId();
			  // The cast to Sign below relies on these three type IDs having a Sign block state.
			  if (blockid == 63 || blockid == 68 || blockid == 232)
			  {
				  Sign sign = (Sign) block;
				  int x = sign.getX();
				  int y = sign.getY();
				  int z = sign.getZ();
				  // A position with no entry returns null and the click does nothing.
				  if (questhandler.getSignQuest(x, y, z)!=null)
				  {
					  player.sendMessage("Stuff: "+questhandler.getSignQuest(x, y, z));
					  // Unboxed to int only after the null check above.
					  int quest = questhandler.getSignQuest(x, y, z);
					  if (quest==-1)
					  {
						  playerprogress.addQuest(playername, playerprogress.getRandomQuest(playername));
					  }
					  else if (quest==-2)
					  {
						  if (playerprogress.completeQuests(playername) == false)
						  {
							  player.sendMessage(ChatColor.RED + "There are no quests to turn in.");
						  }
					  }
					  else
					  {
						  playerprogress.addQuest(playername, quest);
					  }
				  }
			  }
			 }
	}
	
}
