// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

// A namespace and a key, both lower case; written "namespace:key".
public final class NamespacedKey {
	private final String namespace;
	private final String key;

	public NamespacedKey(String namespace, String key) {
		this.namespace = check(namespace, "[a-z0-9._-]+");
		this.key = check(key, "[a-z0-9/._-]+");
	}

	public NamespacedKey(Plugin plugin, String key) {
		this(plugin.getName().toLowerCase(Locale.ROOT), key.toLowerCase(Locale.ROOT));
	}

	private static String check(String s, String pattern) {
		if (s == null || !s.matches(pattern)) throw new IllegalArgumentException("Invalid namespaced key part: " + s);
		return s;
	}

	public String getKey() {
		return key;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NamespacedKey k && k.namespace.equals(namespace) && k.key.equals(key);
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + key;
	}
}
