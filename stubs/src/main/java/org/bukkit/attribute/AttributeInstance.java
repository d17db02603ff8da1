// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.attribute;

import org.bukkit.entity.LivingEntity;

// One attribute of a living entity: a base value plus the amounts its worn and held items add.
public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final LivingEntity holder;

	public AttributeInstance(Attribute attribute, double baseValue, LivingEntity holder) {
		this.attribute = attribute;
		this.baseValue = baseValue;
		this.holder = holder;
	}

	public double getBaseValue() { return baseValue; }

	public void setBaseValue(double value) {
		baseValue = value;
		holder.attributeChanged(attribute);
	}

	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : holder.getEquipmentModifiers(attribute)) value += m.getAmount();
		return value;
	}
}
