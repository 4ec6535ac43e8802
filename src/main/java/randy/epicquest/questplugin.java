package randy.epicquest;

import org.bukkit.plugin.PluginManager;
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

/**
 * The class the server starts: reads the quests and the saved progress, and registers the
 * listeners.
 */
public class questplugin extends JavaPlugin {
	
	@Override
	public void onEnable()
	{
		saveDefaultConfig();
		questhandler.loadQuests(this);
		fileplayerprogress.loadPlayerProgress(this);
		
		PluginManager manager = getServer().getPluginManager();
		manager.registerEvents(new playerjoin(), this);
		manager.registerEvents(new typedestroy(), this);
		manager.registerEvents(new typeenchant(), this);
		manager.registerEvents(new typekill(), this);
		manager.registerEvents(new typelevelup(), this);
		manager.registerEvents(new typeplace(), this);
		manager.registerEvents(new typeplayerinteractentity(), this);
		manager.registerEvents(new typetame(), this);
	}
	
	@Override
	public void onDisable()
	{
		fileplayerprogress.savePlayerProgress(this);
	}
}
