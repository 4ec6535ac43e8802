// Stand-in for the server API.
package org.bukkit.block;

public interface Block {
	int getTypeId();

	int getX();

	int getY();

	int getZ();

	BlockState getState();
}
