// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	UUID getUniqueId();

	String getName();

	// server side: a player known only by id (and maybe name), e.g. the owner of a head.
	record Known(UUID getUniqueId, String getName) implements OfflinePlayer {
	}

	static OfflinePlayer of(UUID id, String name) {
		return new Known(id, name);
	}
}
