// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {
	private PlayerInventory inventory;
	/**
	 * Starts as SURVIVAL with no setter here, unlike Bukkit's HumanEntity, which has setGameMode.
	 */
	private GameMode gameMode = GameMode.SURVIVAL;
	private final Map<Material, Integer> cooldowns = new EnumMap<>(Material.class);

	public PlayerInventory getInventory() {
		if (inventory == null) inventory = new PlayerInventory(this);
		return inventory;
	}

	public GameMode getGameMode() { return gameMode; }

	// Ticks left before the material can be used again (0: none).
	public int getCooldown(Material m) {
		return cooldowns.getOrDefault(m, 0);
	}

	public boolean hasCooldown(Material m) {
		return getCooldown(m) > 0;
	}

	public void setCooldown(Material m, int ticks) {
		if (ticks <= 0) cooldowns.remove(m);
		else cooldowns.put(m, ticks);
	}

	@Override
	public void tick() {
		super.tick();
		for (Iterator<Map.Entry<Material, Integer>> it = cooldowns.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Material, Integer> e = it.next();
			if (e.getValue() <= 1) it.remove();
			else e.setValue(e.getValue() - 1);
		}
	}

	@Override
	protected double defaultAttributeValue(org.bukkit.attribute.Attribute a) {
		return switch (a) {
			case GENERIC_ATTACK_DAMAGE -> 1;
			case GENERIC_MOVEMENT_SPEED -> 0.1;
			default -> super.defaultAttributeValue(a);
		};
	}
}
