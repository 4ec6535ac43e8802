// Stand-in for the server API.
package org.bukkit;

public enum ChatColor {
	RED;

	public String toString()
	{return "\u00a7c";}
}
