/*
 * Credits kill tasks through two handlers that share two maps. onEntityDamage tags each living
 * entity a player hits: it adds the victim's UUID to that player's list in tags and maps the UUID
 * to the player in tempnames. onEntityDeath looks up the tagging player and credits "kill" tasks
 * whose ID matches the entity type name. For player victims it also credits "killplayer" tasks
 * that name the victim and any "killanyplayer" tasks. It then removes the victim's UUID from both
 * maps.
 */
package listeners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;

import randy.epicquest.playerprogress;
import randy.epicquest.questhandler;

public class typekill implements Listener{

	/**
	 * Victim UUIDs tagged by each player; the contains check keeps each UUID at most once per
	 * player.
	 */
	HashMap<String, ArrayList<UUID>> tags = new HashMap<String, ArrayList<UUID>>();
	/**
	 * Maps each victim UUID to the player who gets credit. Example: A hits a mob, so tempnames
	 * maps it to A. B hits it, and the entry becomes B. When A hits again, nothing is written
	 * because A's list already holds the UUID, so B keeps the credit.
	 */
	HashMap<UUID, String> tempnames = new HashMap<UUID, String>();
	
	@EventHandler
	public void onEntityDamage (EntityDamageEvent event)
	{
		// Only damage from another entity has a damager. For an arrow, the damager is the
		// projectile rather than a Player, so such hits tag nothing.
		if (event instanceof EntityDamageByEntityEvent)
		{
			EntityDamageByEntityEvent entEvent = (EntityDamageByEntityEvent) event;
			if(entEvent.getDamager() instanceof Player)
			{
				Player player = (Player) entEvent.getDamager();
				String playername = player.getName();
				// Every living victim is tagged, so the death handler can credit the death of a
				// mob or a player.
				if(event.getEntity() instanceof LivingEntity)
				{
					UUID targetid = event.getEntity().getUniqueId();
					if(tags.containsKey(playername)==false)
					{
						tags.put(playername, new ArrayList<UUID>());
					}
					if(tags.get(playername).contains(targetid)==false)
					{
						tags.get(playername).add(targetid);
						tempnames.put(targetid, playername);
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onEntityDeath (EntityDeathEvent event)
	{	
		LivingEntity entity = event.getEntity();
		UUID targetid = entity.getUniqueId();
		// The enum constant's name, such as "ZOMBIE"; kill task IDs are compared to it ignoring
		// case, so "zombie" matches.
		String entityname = entity.getType().toString();
		System.out.print("Name: " + entityname);
		// Untagged deaths skip crediting but still reach the cleanup below.
		if(tempnames.containsKey(targetid))
		{
			String playername = tempnames.get(targetid);
			ArrayList<Integer> questlist = playerprogress.getQuestList(playername);		
			for(int q = 0;q<questlist.size();q++)
			{
				int quest = questlist.get(q);
				if (playerprogress.hasFinishedQuest(playername, quest))
				{
					
				}
				else 
				{
					int maxtasks = questhandler.getTaskTotal(quest);
					for(int t = 0; t<maxtasks; t++)
					{
						if (questhandler.getTaskType(quest, t).equalsIgnoreCase("kill"))
						{
							if (questhandler.getTaskID(quest, t).equalsIgnoreCase(entityname))
							{
								playerprogress.modifytaskProgress(playername, quest, t, 1);
								if (playerprogress.hasFinishedTask(playername, quest, t))
								{
									playerprogress.modifyTasksCompleted(playername, 1);
									}
								}
							}
						// The player-victim checks sit inside the task loop, so each task is
						// tested for killplayer and killanyplayer as well as kill.
						if(entity instanceof Player)
						{
							Player enemyplayer = (Player) entity;
							String enemyplayername = enemyplayer.getName();
							if (questhandler.getTaskType(quest, t).equalsIgnoreCase("killplayer"))
							{
								
								if (questhandler.getTaskID(quest, t).equalsIgnoreCase(enemyplayername)) 
								{
									playerprogress.modifytaskProgress(playername, quest, t, 1);
									if (playerprogress.hasFinishedTask(playername, quest, t))
									{
										playerprogress.modifyTasksCompleted(playername, 1);
									}
								}
								
							}

							if (questhandler.getTaskType(quest, t).equalsIgnoreCase("killanyplayer"))
							{
								playerprogress.modifytaskProgress(playername, quest, t, 1);
								if (playerprogress.hasFinishedTask(playername, quest, t))
								{
									playerprogress.modifyTasksCompleted(playername, 1);
								}
							}
						}
					}
				}
			}
		}
		// Death clears the tags.
		tempnames.remove(targetid);
		// Every player's list is scanned because any number of players may have tagged the victim;
		// lists left empty stay in the map.
		for (ArrayList<UUID> hit : tags.values())
		{
			hit.remove(targetid);
		}
	}
}
