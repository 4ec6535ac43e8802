// Stand-in for the server API: only what the plug-in calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
}
