// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class BossBar {
	private String title;
	private BarColor color;
	private BarStyle style;
	private double progress = 1.0;
	private boolean visible = true;
	private final List<Player> players = new ArrayList<>();

	public BossBar(String title, BarColor color, BarStyle style) {
		this.title = title;
		this.color = color;
		this.style = style;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public BarColor getColor() {
		return color;
	}

	public void setColor(BarColor color) {
		this.color = color;
	}

	public double getProgress() {
		return progress;
	}

	// 0 is an empty bar, 1 a full one.
	public void setProgress(double fill) {
		if (fill < 0 || fill > 1)
			throw new IllegalArgumentException("A bar fills from 0 to 1, not " + fill);
		this.progress = fill;
	}

	public void addPlayer(Player player) {
		if (!players.contains(player))
			players.add(player);
	}

	public void removeAll() {
		players.clear();
	}

	public List<Player> getPlayers() {
		return new ArrayList<>(players);
	}

	/**
	 * Always true in this stub, which has no setVisible; in Bukkit a bar can be hidden.
	 */
	public boolean isVisible() {
		return visible;
	}
}
