// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

// An arrow without custom effects.
public class SpectralArrow extends AbstractArrow {
}
