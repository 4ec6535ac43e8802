// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.inventory;

public class ItemStack {
	private final int type;

	public ItemStack(int type)
	{this.type = type;}

	public int getTypeId()
	{return type;}
}
