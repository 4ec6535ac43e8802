// Stand-in for the server API.
package org.bukkit.event.entity;

import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class EntityTameEvent extends Event {
	final LivingEntity entity;
	final AnimalTamer owner;

	public EntityTameEvent(LivingEntity entity, AnimalTamer owner)
	{this.entity = entity; this.owner = owner;}

	public EntityType getEntityType()
	{return entity.getType();}

	public AnimalTamer getOwner()
	{return owner;}
}
