// Stand-in for the server API: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
	RED('c');

	private final char code;

	ChatColor(char code)
	{this.code = code;}

	public String toString()
	{return "\u00a7" + code;}
}
