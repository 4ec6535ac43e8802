// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

public interface Entity {
	UUID getUniqueId();

	EntityType getType();
}
