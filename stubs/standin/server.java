// Stand-in for the game server: it loads the plug-in that plugin.yml names, with the data folder
// plugins/<name>, enables it, fires one event for each line of standard input and disables it at
// the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class server implements Server, PluginManager {
	public final JavaPlugin plugin;
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	private final Map<String, mob> entities = new HashMap<String, mob>();

	/** Loads and enables the plug-in, with its data folder under the given folder. */
	public server(File folder) throws Exception
	{
		Map<?, ?> description;
		try (InputStream in = server.class.getResourceAsStream("/plugin.yml"))
		{description = new Yaml().load(in);}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		server server = new server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			if (!line.trim().isEmpty())
			{server.line(line);}
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager()
	{return this;}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1)
			{handlers.put(method, listener);}
		}
	}

	/** Calls every handler that takes this event; one that throws is printed, as a server logs it. */
	public void callEvent(Event event)
	{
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
		Event event;
		try
		{event = event(line.trim().split("\\s+"));}
		catch (RuntimeException e)
		{
			System.out.println("Unknown line: " + line);
			return;
		}
		callEvent(event);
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
			return new EntityTameEvent(new mob(null, type(w[2])), player(w[1]));
		case "hit 3":
			return new EntityDamageByEntityEvent(player(w[1]), player(w[2]));
		case "hit 4":
			return new EntityDamageByEntityEvent(player(w[1]), entity(w[2], type(w[3])));
		case "die 2":
			mob victim = entities.containsKey(w[1]) ? entities.get(w[1]) : player(w[1]);
			if (!(victim instanceof player))
			{entities.remove(w[1]);}
			return new EntityDeathEvent(victim);
		default:
			throw new IllegalArgumentException();
		}
	}

	private static EntityType type(String name)
	{return EntityType.valueOf(name.toUpperCase());}

	private static block block(String[] w)
	{return new block(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));}

	private player player(String name)
	{return (player) entity(name, EntityType.PLAYER);}

	/** The entity of that name, made anew where there is none of that type. */
	private mob entity(String name, EntityType type)
	{
		if (entities.get(name) == null || entities.get(name).getType() != type)
		{entities.put(name, type == EntityType.PLAYER ? new player(name) : new mob(name, type));}
		return entities.get(name);
	}
}
