// Stand-in for the server API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee)
	{super(damagee); this.damager = damager;}

	public Entity getDamager()
	{return damager;}
}
