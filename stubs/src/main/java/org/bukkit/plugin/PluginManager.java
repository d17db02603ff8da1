// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import standin.Server;

public class PluginManager {
	private record Handler(Plugin plugin, Listener listener, Method method, Class<?> type) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	// Every @EventHandler method of the listener taking one Event parameter.
	public void registerEvents(Listener listener, Plugin plugin) {
		Set<Method> methods = new LinkedHashSet<>();
		for (Method m : listener.getClass().getMethods())
			methods.add(m);
		for (Method m : listener.getClass().getDeclaredMethods())
			methods.add(m);
		List<Method> sorted = new ArrayList<>(methods);
		sorted.sort(Comparator.comparing(Method::getName));
		for (Method m : sorted) {
			if (m.getAnnotation(EventHandler.class) == null || m.isBridge() || m.isSynthetic())
				continue;
			Class<?>[] params = m.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
				continue;
			m.setAccessible(true);
			handlers.add(new Handler(plugin, listener, m, params[0]));
		}
	}

	// Hands the event to every handler whose parameter type accepts it, in registration order.
	public void callEvent(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			if (!h.type.isInstance(event))
				continue;
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				Server.error("Could not pass event " + event.getEventName() + " to " + h.plugin.getName(), e.getCause());
			} catch (IllegalAccessException e) {
				Server.error("Could not pass event " + event.getEventName() + " to " + h.plugin.getName(), e);
			}
		}
	}

	// server side: drops the listeners of a disabled plug-in
	public void unregisterAll(Plugin plugin) {
		handlers.removeIf(h -> h.plugin == plugin);
	}
}
