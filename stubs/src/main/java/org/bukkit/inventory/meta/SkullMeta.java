// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

// A player head's owner, set by player or by name (a name stands for the offline-mode player of that name).
public class SkullMeta extends ItemMeta {
	private OfflinePlayer owner;

	public String getOwner() {
		return owner == null ? null : owner.getName();
	}

	public boolean setOwner(String name) {
		owner = name == null ? null : OfflinePlayer.of(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		return true;
	}

	public OfflinePlayer getOwningPlayer() {
		return owner;
	}

	public boolean setOwningPlayer(OfflinePlayer player) {
		owner = player;
		return true;
	}

	private UUID ownerId() {
		return owner == null ? null : owner.getUniqueId();
	}

	@Override
	public SkullMeta clone() {
		return (SkullMeta) super.clone();
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(ownerId(), ((SkullMeta) o).ownerId());
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + Objects.hashCode(ownerId());
	}

	@Override
	String details() {
		return "owner=" + (owner == null ? null : owner.getUniqueId() + (owner.getName() == null ? "" : " (" + owner.getName() + ")"));
	}
}
