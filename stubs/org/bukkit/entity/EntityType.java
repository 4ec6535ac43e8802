// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, SKELETON, CREEPER, WOLF, OCELOT, HORSE
}
