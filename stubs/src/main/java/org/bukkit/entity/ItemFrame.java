// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

// Not alive: a hit on it fires EntityDamageByEntityEvent and nothing more.
public class ItemFrame extends Entity {
}
