// Stand-in for the game server: a player, whose messages are printed as "[name] message".
package standin;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class player extends mob implements Player {
	public player(String name)
	{super(name, EntityType.PLAYER);}

	public void sendMessage(String message)
	{System.out.println("[" + getName() + "] " + message);}
}
