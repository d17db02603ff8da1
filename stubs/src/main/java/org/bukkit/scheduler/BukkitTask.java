// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

// A scheduled task; the stand-in server runs it when its tick comes.
public class BukkitTask {
	private final int id;
	private final Plugin owner;
	private boolean cancelled;
	// server side: what to run, the tick of the next run, and the period (-1 runs once)
	public final Runnable runnable;
	public long nextRun;
	public final long period;

	// server side: made by standin.Server.schedule
	public BukkitTask(int id, Plugin owner, Runnable runnable, long nextRun, long period) {
		this.id = id;
		this.owner = owner;
		this.runnable = runnable;
		this.nextRun = nextRun;
		this.period = period;
	}

	public int getTaskId() {
		return id;
	}

	public Plugin getOwner() {
		return owner;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		cancelled = true;
	}
}
