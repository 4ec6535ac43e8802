// Stand-in for the game server: loads the plug-in that plugin.yml names, with the data folder
// plugins/<name>, fires one event a line of standard input and disables it at the end of input.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class server implements Server, PluginManager {
	public final JavaPlugin plugin;
	final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	final Map<String, mob> entities = new HashMap<String, mob>();

	public server(File folder) throws Exception
	{
		Map<?, ?> description = new Yaml().load(server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		server server = new server(new File("."));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{server.line(in.nextLine());}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager()
	{return this;}

	/**
	 * This stub ignores the plugin argument; Bukkit records the plugin as the owner of each
	 * handler.
	 */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		// Only public methods are found here, while Bukkit also registers the listener class's own
		// non-public handlers.
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class))
			{handlers.put(method, listener);}
		}
	}

	/** Calls each handler that takes the event; one that throws is printed, as a server logs it. */
	public void callEvent(Event event)
	{
		// Handlers run in registration order here; Bukkit orders them by priority.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet())
		{
			if (handler.getKey().getParameterTypes()[0].isInstance(event))
			{
				try
				{handler.getKey().invoke(handler.getValue(), event);}
				catch (Exception e)
				{(e.getCause() == null ? e : e.getCause()).printStackTrace();}
			}
		}
	}

	/** Fires the event of one line, in the format of the README; an unknown line is answered. */
	public void line(String line)
	{
		try
		{callEvent(event(line.trim().split("\\s+")));}
		catch (RuntimeException e)
		{System.out.println("Unknown line: " + line);}
	}

	private Event event(String[] w)
	{
		switch (w[0] + " " + w.length)
		{
		case "join 2":
			return new PlayerJoinEvent(player(w[1]));
		case "break 6":
			return new BlockBreakEvent(block(w), player(w[1]));
		case "place 6":
			return new BlockPlaceEvent(block(w), player(w[1]));
		case "click 6":
			return new PlayerInteractEvent(player(w[1]), Action.RIGHT_CLICK_BLOCK, block(w));
		case "enchant 3":
			return new EnchantItemEvent(player(w[1]), new ItemStack(Integer.parseInt(w[2])));
		case "level 4":
			return new PlayerLevelChangeEvent(player(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
		case "tame 3":
			return new EntityTameEvent(new mob(type(w[2])), player(w[1]));
		case "hit 3":
			return new EntityDamageByEntityEvent(player(w[1]), player(w[2]));
		case "hit 4":
			entities.put(w[2], new mob(type(w[3])));
			return new EntityDamageByEntityEvent(player(w[1]), entities.get(w[2]));
		case "die 2":
			mob victim = entities.containsKey(w[1]) ? entities.remove(w[1]) : player(w[1]);
			if (victim instanceof player)
			{entities.put(w[1], victim);}
			return new EntityDeathEvent(victim);
		}
		throw new IllegalArgumentException();
	}

	private static EntityType type(String name)
	{return EntityType.valueOf(name.toUpperCase());}

	private static block block(String[] w)
	{return new block(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));}

	private player player(String name)
	{
		if (!(entities.get(name) instanceof player))
		{entities.put(name, new player(name));}
		return (player) entities.get(name);
	}

	static class mob implements LivingEntity {
		final UUID id = UUID.randomUUID();
		final EntityType type;

		mob(EntityType type)
		{this.type = type;}

		public UUID getUniqueId()
		{return id;}

		public EntityType getType()
		{return type;}
	}

	static class player extends mob implements Player {
		final String name;

		player(String name)
		{super(EntityType.PLAYER); this.name = name;}

		public String getName()
		{return name;}

		public void sendMessage(String message)
		{System.out.println("[" + name + "] " + message);}
	}

	static class block implements Block, Sign {
		final int type, x, y, z;

		block(int type, int x, int y, int z)
		{this.type = type; this.x = x; this.y = y; this.z = z;}

		public int getTypeId()
		{return type;}

		public int getX()
		{return x;}

		public int getY()
		{return y;}

		public int getZ()
		{return z;}

		public BlockState getState()
		{return this;}
	}
}
