// Stand-in for the server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	final Entity entity;

	public EntityDamageEvent(Entity entity)
	{this.entity = entity;}

	public Entity getEntity()
	{return entity;}
}
