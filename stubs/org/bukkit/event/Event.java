// Stand-in for the server API: only what the plug-in calls.
package org.bukkit.event;

public abstract class Event {
}
