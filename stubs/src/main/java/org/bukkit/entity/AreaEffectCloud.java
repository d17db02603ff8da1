// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.potion.PotionEffect;

// A cloud that, after its wait time and every 5 ticks, gives its effects to the living entities
// within its radius (each again only after the reapplication delay); it vanishes after
// waitTime + duration ticks.
public class AreaEffectCloud extends Entity {
	private int duration = 600;
	private int waitTime = 20;
	private int reapplicationDelay = 20;
	private float radius = 3;
	private Particle particle = Particle.SUSPENDED;
	private Color color;
	private final List<PotionEffect> customEffects = new ArrayList<>();
	private final Map<Entity, Integer> lastApplied = new HashMap<>();

	public int getDuration() { return duration; }
	public void setDuration(int duration) { this.duration = duration; }
	public void setReapplicationDelay(int delay) { reapplicationDelay = delay; }
	public void setParticle(Particle particle) { this.particle = particle; }
	public void setColor(Color color) { this.color = color; }

	@Override
	public double getWidth() { return radius * 2; }

	@Override
	public double getHeight() { return 0.5; }

	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		return PotionEffect.addCustom(customEffects, effect, overwrite);
	}

	public List<PotionEffect> getCustomEffects() { return new ArrayList<>(customEffects); }

	@Override
	public void tick() {
		super.tick();
		int age = getTicksLived();
		if (age >= waitTime + duration) {
			remove();
			return;
		}
		if (age < waitTime || age % 5 != 0 || customEffects.isEmpty()) return;
		Location c = getLocation();
		for (LivingEntity le : getWorld().getLivingEntities()) {
			if (!le.isValid()) continue;
			Integer last = lastApplied.get(le);
			if (last != null && age < last + reapplicationDelay) continue;
			Location l = le.getLocation();
			double dx = l.getX() - c.getX(), dz = l.getZ() - c.getZ();
			if (dx * dx + dz * dz > radius * radius || l.getY() + le.getHeight() < c.getY() || l.getY() > c.getY() + 0.5) continue;
			lastApplied.put(le, age);
			for (PotionEffect e : customEffects) le.addPotionEffect(e);
		}
	}
}
