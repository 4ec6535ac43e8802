// Stand-in for the server API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	final Block block;
	final Player player;

	public BlockPlaceEvent(Block block, Player player)
	{this.block = block; this.player = player;}

	public Block getBlock()
	{return block;}

	public Player getPlayer()
	{return player;}
}
