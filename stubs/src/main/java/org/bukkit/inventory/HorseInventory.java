// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

// A (non-undead) horse's inventory, which also takes horse armour in slot 1.
public class HorseInventory extends AbstractHorseInventory {
}
