// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	protected static final Random random = new Random();
	private double health;
	private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private EntityEquipment equipment;
	private boolean ai = true;
	private boolean canPickupItems;
	private EntityDamageEvent lastDamageCause;
	private double lastDamage;
	private Player killer;

	@Override
	public void place(EntityType type, Location loc) {
		super.place(type, loc);
		health = getMaxHealth();
	}

	// ---- attributes

	// Every living entity has the generic attributes (zombies also spawn reinforcements).
	public AttributeInstance getAttribute(Attribute a) {
		if (a == Attribute.ZOMBIE_SPAWN_REINFORCEMENTS && !(this instanceof Zombie)) return null;
		return attributes.computeIfAbsent(a, k -> new AttributeInstance(k, defaultAttributeValue(k), this));
	}

	// Vanilla-like base values; subclasses give their own maximum health and damage.
	protected double defaultAttributeValue(Attribute a) {
		return switch (a) {
			case GENERIC_MAX_HEALTH -> 20;
			case GENERIC_ATTACK_DAMAGE -> 2;
			case GENERIC_ATTACK_SPEED -> 4;
			case GENERIC_MOVEMENT_SPEED -> 0.25;
			case GENERIC_FOLLOW_RANGE -> 16;
			default -> 0;
		};
	}

	// server side: an attribute changed (a lower maximum health lowers the health).
	public void attributeChanged(Attribute a) {
		if (a == Attribute.GENERIC_MAX_HEALTH && health > getMaxHealth()) health = getMaxHealth();
	}

	// server side: the modifiers that the worn and held items put on this attribute.
	public List<AttributeModifier> getEquipmentModifiers(Attribute a) {
		List<AttributeModifier> list = new ArrayList<>();
		if (equipment == null && !(this instanceof HumanEntity)) return list;
		EntityEquipment eq = getEquipment();
		addModifiers(list, eq.getHelmet(), EquipmentSlot.HEAD, a);
		addModifiers(list, eq.getChestplate(), EquipmentSlot.CHEST, a);
		addModifiers(list, eq.getLeggings(), EquipmentSlot.LEGS, a);
		addModifiers(list, eq.getBoots(), EquipmentSlot.FEET, a);
		addModifiers(list, eq.getItemInMainHand(), EquipmentSlot.HAND, a);
		addModifiers(list, eq.getItemInOffHand(), EquipmentSlot.OFF_HAND, a);
		return list;
	}

	private static void addModifiers(List<AttributeModifier> list, ItemStack item, EquipmentSlot slot, Attribute a) {
		if (item == null || !item.hasItemMeta()) return;
		Collection<AttributeModifier> mods = item.getItemMeta().getAttributeModifiers(slot).get(a);
		if (mods != null) list.addAll(mods);
	}

	// ---- health

	public double getHealth() { return health; }

	public void setHealth(double h) {
		if (h > getMaxHealth()) throw new IllegalArgumentException("Cannot set health " + h + ": the maximum is " + getMaxHealth());
		health = h;
		if (h == 0 && isValid()) die();
	}

	public double getMaxHealth() {
		return getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
	}

	public void setMaxHealth(double max) {
		getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(max);
	}

	// server side: regains health up to the maximum.
	public void heal(double amount) {
		if (isValid()) health = Math.min(getMaxHealth(), health + amount);
	}

	public double getLastDamage() { return lastDamage; }
	public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }

	public void damage(double amount) {
		damage(amount, null, DamageCause.CUSTOM);
	}

	public void damage(double amount, Entity source) {
		damage(amount, source, source instanceof Projectile ? DamageCause.PROJECTILE : DamageCause.ENTITY_ATTACK);
	}

	// server side: records the damage as the last damage (cause and amount), then fires the damage
	// event (by entity when there is a source); then wears armour, lowers health and dies at 0.
	public void damage(double amount, Entity source, DamageCause cause) {
		if (!isValid() || isInvulnerable() && cause != DamageCause.VOID) return;
		if (this instanceof HumanEntity h && h.getGameMode() == org.bukkit.GameMode.CREATIVE
			&& cause != DamageCause.VOID) return;
		EntityDamageEvent event = source != null ? new EntityDamageByEntityEvent(source, this, cause, amount)
			: new EntityDamageEvent(this, cause, amount);
		lastDamageCause = event;
		lastDamage = amount;
		Bukkit.getPluginManager().callEvent(event);
		if (!isValid()) return;
		double dmg = event.getFinalDamage();
		lastDamage = dmg;
		wearArmour(cause, dmg);
		Entity attacker = source instanceof Projectile p && p.getShooter() != null ? p.getShooter() : source;
		if (attacker instanceof Player p) killer = p;
		if (attacker instanceof LivingEntity le && le != this) damagedBy(le);
		health = Math.max(0, health - dmg);
		if (health <= 0) die();
	}

	// server side: reaction to being hurt by an entity (a wolf gets angry).
	protected void damagedBy(LivingEntity attacker) {
	}

	// Armour loses max(1, damage/4) durability per piece for the causes armour protects against.
	private void wearArmour(DamageCause cause, double dmg) {
		switch (cause) {
		case ENTITY_ATTACK, PROJECTILE, BLOCK_EXPLOSION:
			break;
		default:
			return;
		}
		if (equipment == null && !(this instanceof HumanEntity)) return;
		EntityEquipment eq = getEquipment();
		int wear = Math.max(1, (int) (dmg / 4));
		ItemStack helmet = worn(eq.getHelmet(), wear);
		ItemStack chest = worn(eq.getChestplate(), wear);
		ItemStack legs = worn(eq.getLeggings(), wear);
		ItemStack boots = worn(eq.getBoots(), wear);
		if (helmet != eq.getHelmet()) eq.setHelmet(helmet);
		if (chest != eq.getChestplate()) eq.setChestplate(chest);
		if (legs != eq.getLeggings()) eq.setLeggings(legs);
		if (boots != eq.getBoots()) eq.setBoots(boots);
	}

	// The worn copy of an armour piece (null when it breaks), or the same item if it takes no wear.
	private static ItemStack worn(ItemStack item, int wear) {
		if (item == null || item.getType().getMaxDurability() <= 0) return item;
		ItemStack copy = new ItemStack(item);
		int d = copy.getDurability() + wear;
		if (d >= item.getType().getMaxDurability()) return null;
		copy.setDurability((short) d);
		return copy;
	}

	// server side: death: the death event with the equipment that drops (a mob's drop chance, when
	// killed by a player or with a chance above 1), the drops go to the ground, and a mob is removed.
	public void die() {
		if (dead) return;
		dead = true;
		health = 0;
		List<ItemStack> drops = new ArrayList<>();
		if (this instanceof Mob && equipment != null) {
			EntityEquipment eq = equipment;
			dropByChance(drops, eq.getHelmet(), eq.getHelmetDropChance());
			dropByChance(drops, eq.getChestplate(), eq.getChestplateDropChance());
			dropByChance(drops, eq.getLeggings(), eq.getLeggingsDropChance());
			dropByChance(drops, eq.getBoots(), eq.getBootsDropChance());
			dropByChance(drops, eq.getItemInMainHand(), eq.getItemInMainHandDropChance());
			dropByChance(drops, eq.getItemInOffHand(), eq.getItemInOffHandDropChance());
		}
		EntityDeathEvent event = new EntityDeathEvent(this, drops);
		Bukkit.getPluginManager().callEvent(event);
		for (ItemStack item : event.getDrops()) getWorld().dropItemNaturally(getLocation(), item);
		effects.clear();
		setFireTicks(0);
		if (!(this instanceof Player)) remove();
	}

	private void dropByChance(List<ItemStack> drops, ItemStack item, float chance) {
		if (item == null || item.getType() == Material.AIR) return;
		if ((killer != null || chance > 1) && random.nextFloat() < chance) drops.add(new ItemStack(item));
	}

	// ---- fire

	protected boolean isFireImmune() {
		return false;
	}

	@Override
	protected void burn() {
		if (isFireImmune() || hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
			setFireTicks(Math.max(0, getFireTicks() - 4));
			return;
		}
		if (getFireTicks() % 20 == 0) damage(1, null, DamageCause.FIRE_TICK);
		setFireTicks(getFireTicks() - 1);
	}

	// ---- potion effects

	// Undead are hurt by instant health and healed by instant damage.
	protected boolean isUndead() {
		return false;
	}

	// Instant effects act at once; otherwise the effect replaces a weaker or shorter one of its type.
	public boolean addPotionEffect(PotionEffect effect) {
		return addPotionEffect(effect, false);
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		if (!isValid()) return false;
		PotionEffectType type = effect.getType();
		if (type.isInstant()) {
			applyInstant(type, effect.getAmplifier());
			return true;
		}
		PotionEffect old = effects.get(type);
		if (force || old == null || effect.getAmplifier() > old.getAmplifier()
			|| effect.getAmplifier() == old.getAmplifier() && (effect.getDuration() > old.getDuration() || effect.getDuration() < 0)) {
			effects.put(type, effect);
		}
		return true;
	}

	private void applyInstant(PotionEffectType type, int amplifier) {
		if (type == PotionEffectType.SATURATION) {
			if (this instanceof Player p) {
				p.setFoodLevel(Math.min(20, p.getFoodLevel() + amplifier + 1));
				p.setSaturation(Math.min(p.getFoodLevel(), p.getSaturation() + 2 * (amplifier + 1)));
			}
			return;
		}
		boolean heal = (type == PotionEffectType.HEAL) != isUndead();
		if (heal) heal(4 << Math.min(amplifier, 20));
		else damage(6 << Math.min(amplifier, 20), null, DamageCause.MAGIC);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	// One tick of the effects: regeneration heals, poison and wither hurt, durations count down.
	private void tickEffects() {
		for (PotionEffect e : new ArrayList<>(effects.values())) {
			if (!isValid()) return;
			int amp = Math.min(e.getAmplifier(), 5);
			int d = e.getDuration();
			PotionEffectType t = e.getType();
			if (t == PotionEffectType.REGENERATION && d % Math.max(1, 50 >> amp) == 0) heal(1);
			if (t == PotionEffectType.POISON && d % Math.max(1, 25 >> amp) == 0 && health > 1 && !isUndead())
				damage(1, null, DamageCause.POISON);
			if (t == PotionEffectType.WITHER && d % Math.max(1, 40 >> amp) == 0) damage(1, null, DamageCause.WITHER);
			if (effects.get(t) != e) continue;
			if (d < 0) continue;
			if (d <= 1) effects.remove(t);
			else effects.put(t, e.withDuration(d - 1));
		}
	}

	@Override
	public void tick() {
		super.tick();
		if (isValid()) tickEffects();
		if (health > getMaxHealth()) health = getMaxHealth(); // e.g. after taking off a max-health item
	}

	// ---- the rest

	public EntityEquipment getEquipment() {
		if (equipment == null) equipment = new EntityEquipment(this);
		return equipment;
	}

	public void setAI(boolean ai) { this.ai = ai; }
	public void setCanPickupItems(boolean pickup) { canPickupItems = pickup; }
}
