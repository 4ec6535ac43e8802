// Stand-in for the server API.
package org.bukkit.entity;

import java.util.UUID;

public interface Entity {
	UUID getUniqueId();

	EntityType getType();
}
