// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerLevelChangeEvent extends Event {
	final Player player;
	final int oldLevel;
	final int newLevel;

	public PlayerLevelChangeEvent(Player player, int oldLevel, int newLevel)
	{this.player = player; this.oldLevel = oldLevel; this.newLevel = newLevel;}

	public Player getPlayer()
	{return player;}

	public int getOldLevel()
	{return oldLevel;}

	public int getNewLevel()
	{return newLevel;}
}
