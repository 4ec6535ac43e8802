// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerLevelChangeEvent extends Event {
	private final Player player;
	private final int oldLevel;
	private final int newLevel;

	public PlayerLevelChangeEvent(Player player, int oldLevel, int newLevel)
	{this.player = player; this.oldLevel = oldLevel; this.newLevel = newLevel;}

	public Player getPlayer()
	{return player;}

	public int getOldLevel()
	{return oldLevel;}

	public int getNewLevel()
	{return newLevel;}
}
