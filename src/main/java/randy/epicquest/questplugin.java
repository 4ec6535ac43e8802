/*
 * Starts and stops the plug-in. onEnable writes the bundled config.yml if none exists and hands
 * the config to questhandler. It then loads saved progress, which reads task totals from that
 * config, and registers the listeners. onDisable writes the progress of the marked players back to
 * playerprogress.yml.
 */
package randy.epicquest;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import listeners.playerjoin;
import listeners.typedestroy;
import listeners.typeenchant;
import listeners.typekill;
import listeners.typelevelup;
import listeners.typeplace;
import listeners.typeplayerinteractentity;
import listeners.typetame;
import randy.filehandlers.fileplayerprogress;

/** The class the server starts. */
public class questplugin extends JavaPlugin {
	
	public void onEnable()
	{
		saveDefaultConfig();
		questhandler.loadQuests(this);
		fileplayerprogress.loadPlayerProgress(this);
		
		for (Listener listener : new Listener[] {new playerjoin(), new typedestroy(), new typeenchant(), new typekill(),
				new typelevelup(), new typeplace(), new typeplayerinteractentity(), new typetame()})
		{getServer().getPluginManager().registerEvents(listener, this);}
	}
	
	public void onDisable()
	{
		fileplayerprogress.savePlayerProgress(this);
	}
}
