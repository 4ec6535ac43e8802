// Stand-in for the game server: a block of a type at a place, which is its own state.
package standin;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

public class block implements Block, Sign {
	private final int type, x, y, z;

	public block(int type, int x, int y, int z)
	{this.type = type; this.x = x; this.y = y; this.z = z;}

	public int getTypeId()
	{return type;}

	public int getX()
	{return x;}

	public int getY()
	{return y;}

	public int getZ()
	{return z;}

	public BlockState getState()
	{return this;}
}
