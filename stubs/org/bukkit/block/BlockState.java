// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.block;

public interface BlockState {
	int getX();

	int getY();

	int getZ();
}
