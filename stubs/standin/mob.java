// Stand-in for the game server: a mob, known by a name that the event lines give it.
package standin;

import java.util.UUID;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class mob implements LivingEntity {
	private final UUID id = UUID.randomUUID();
	private final String name;
	private final EntityType type;

	public mob(String name, EntityType type)
	{this.name = name; this.type = type;}

	public UUID getUniqueId()
	{return id;}

	public EntityType getType()
	{return type;}

	public String getName()
	{return name;}
}
