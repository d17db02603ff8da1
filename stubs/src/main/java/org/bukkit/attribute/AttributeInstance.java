// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.attribute;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.LivingEntity;

// One attribute of a living entity: a base value plus modifiers (its own and its worn items').
public class AttributeInstance {
	private final Attribute attribute;
	private final double defaultValue;
	private double baseValue;
	private final List<AttributeModifier> modifiers = new ArrayList<>();
	private final LivingEntity holder;

	public AttributeInstance(Attribute attribute, double defaultValue, LivingEntity holder) {
		this.attribute = attribute;
		this.defaultValue = defaultValue;
		this.baseValue = defaultValue;
		this.holder = holder;
	}

	public double getBaseValue() { return baseValue; }

	public void setBaseValue(double value) {
		baseValue = value;
		if (holder != null) holder.attributeChanged(attribute);
	}

	// base + added amounts, then scaled by the scalar modifiers.
	public double getValue() {
		List<AttributeModifier> all = new ArrayList<>(modifiers);
		if (holder != null) all.addAll(holder.getEquipmentModifiers(attribute));
		double value = baseValue;
		for (AttributeModifier m : all)
			if (m.getOperation() == AttributeModifier.Operation.ADD_NUMBER) value += m.getAmount();
		double scalar = 1;
		for (AttributeModifier m : all)
			if (m.getOperation() == AttributeModifier.Operation.ADD_SCALAR) scalar += m.getAmount();
		value *= scalar;
		for (AttributeModifier m : all)
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_SCALAR_1) value *= 1 + m.getAmount();
		return value;
	}
}
