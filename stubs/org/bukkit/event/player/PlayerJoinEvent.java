// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
	final Player player;

	public PlayerJoinEvent(Player player)
	{this.player = player;}

	public Player getPlayer()
	{return player;}
}
