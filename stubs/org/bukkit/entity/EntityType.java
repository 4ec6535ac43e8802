// Stand-in for the server API.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only five types exist here, unlike Bukkit, so valueOf throws on any other name.
	 */
	PLAYER, ZOMBIE, SKELETON, WOLF, OCELOT
}
