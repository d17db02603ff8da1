// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

import standin.Server;

/**
 * Unlike Bukkit's class, this stub offers no cancel, getTaskId or asynchronous runs.
 */
public abstract class BukkitRunnable implements Runnable {
	private BukkitTask task;

	// On the next tick.
	public BukkitTask runTask(Plugin plugin) {
		return schedule(plugin, 0, -1);
	}

	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		return schedule(plugin, delay, -1);
	}

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return schedule(plugin, delay, Math.max(1, period));
	}

	private BukkitTask schedule(Plugin plugin, long delay, long period) {
		if (plugin == null)
			throw new IllegalArgumentException("A task needs the plug-in that owns it");
		if (task != null)
			throw new IllegalStateException("This runnable already runs as task " + task.getTaskId());
		task = Server.get().schedule(plugin, this, delay, period);
		return task;
	}
}
