// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

public class Pig extends Animals {
	@Override
	protected double defaultAttributeValue(Attribute a) {
		return a == Attribute.GENERIC_MAX_HEALTH ? 10 : super.defaultAttributeValue(a);
	}
}
