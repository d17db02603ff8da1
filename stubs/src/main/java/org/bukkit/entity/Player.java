// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public class Player extends HumanEntity implements CommandSender, OfflinePlayer {
	private final String name;
	private String displayName;
	private boolean op;
	private boolean playedBefore;
	private int level;
	private int foodLevel = 20;
	private float saturation = 5;
	private final Spigot spigot = new Spigot();
	// server side: every message sent to the player (raw, with colour codes), and the last action bar text.
	public final List<String> messages = new ArrayList<>();
	public String actionBar;

	public Player(String name, UUID uuid, Location location) {
		this.name = name;
		this.displayName = name;
		this.uuid = uuid;
		place(EntityType.PLAYER, location);
		setFireTicks(-20);
	}

	@Override
	public String getName() { return name; }
	public String getDisplayName() { return displayName; }

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		standin.Server.print("[to " + name + "] " + message);
	}

	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPlayedBefore() { return playedBefore; }
	// server side: whether the player joined before (the server sets it after the first join).
	public void setPlayedBefore(boolean played) { playedBefore = played; }

	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int food) { foodLevel = food; }
	public float getSaturation() { return saturation; }
	public void setSaturation(float s) { saturation = s; }

	public Spigot spigot() {
		return spigot;
	}

	// Spigot's extra player methods: components to the chat or the action bar.
	public class Spigot {
		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			String text = BaseComponent.toLegacyText(components);
			if (type == ChatMessageType.ACTION_BAR) {
				// printed when it changes (the plug-in resends the same bar every few ticks)
				if (!text.equals(actionBar)) standin.Server.print("[action bar to " + name + "] " + text);
				actionBar = text;
			} else {
				Player.this.sendMessage(text);
			}
		}
	}
}
