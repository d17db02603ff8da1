// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.attribute;

import java.util.Objects;
import java.util.UUID;

import org.bukkit.inventory.EquipmentSlot;

public class AttributeModifier {
	/**
	 * Only ADD_NUMBER exists in this stub; Bukkit also defines ADD_SCALAR and MULTIPLY_SCALAR_1.
	 */
	public enum Operation {
		ADD_NUMBER;
	}

	private final UUID uuid;
	private final String name;
	private final double amount;
	private final Operation operation;
	private final EquipmentSlot slot;

	// slot null: the modifier applies in any slot
	public AttributeModifier(UUID uuid, String name, double amount, Operation operation, EquipmentSlot slot) {
		if (uuid == null || name == null || operation == null) throw new IllegalArgumentException("uuid, name and operation must be set");
		this.uuid = uuid;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
		this.slot = slot;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public double getAmount() {
		return amount;
	}

	public EquipmentSlot getSlot() {
		return slot;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof AttributeModifier m)) return false;
		return uuid.equals(m.uuid) && name.equals(m.name) && amount == m.amount && operation == m.operation && slot == m.slot;
	}

	@Override
	public int hashCode() {
		return Objects.hash(uuid, name, amount, operation, slot);
	}

	@Override
	public String toString() {
		return "AttributeModifier{" + name + " " + operation + " " + amount + (slot == null ? "" : " " + slot) + "}";
	}
}
