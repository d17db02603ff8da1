// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.event;

// The plug-in's own events each keep one; the stand-in's PluginManager keeps the registered handlers itself.
public class HandlerList {
}
