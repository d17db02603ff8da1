// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event;

public abstract class Event {
	public String getEventName() {
		return getClass().getSimpleName();
	}
}
