// Stand-in for the server API.
package org.bukkit.inventory;

public class ItemStack {
	final int type;

	public ItemStack(int type)
	{this.type = type;}

	public int getTypeId()
	{return type;}
}
