// Stand-in server: the entity factory, and spawning an entity with a spawn reason.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.*;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class Entities {
	// A new entity of the type's class, placed at loc in loc's world; no event.
	public static Entity create(EntityType type, Location loc) {
		Entity e = switch (type) {
			case BAT -> new Bat();
			case BLAZE -> new Blaze();
			case CHICKEN -> new Chicken();
			case COW -> new Cow();
			case CREEPER -> new Creeper();
			case DROWNED -> new Drowned();
			case GHAST -> new Ghast();
			case HORSE -> new Horse();
			case ILLUSIONER -> new Illusioner();
			case MAGMA_CUBE -> new MagmaCube();
			case PARROT -> new Parrot();
			case PHANTOM -> new Phantom();
			case PIG -> new Pig();
			case PILLAGER -> new Pillager();
			case SHEEP -> new Sheep();
			case SKELETON -> new Skeleton();
			case SKELETON_HORSE -> new SkeletonHorse();
			case SPIDER -> new Spider();
			case STRAY -> new Stray();
			case VEX -> new Vex();
			case VILLAGER -> new Villager();
			case VINDICATOR -> new Vindicator();
			case WITCH -> new Witch();
			case WITHER_SKELETON -> new WitherSkeleton();
			case WOLF -> new Wolf();
			case ZOMBIE -> new Zombie();
			case ZOMBIE_HORSE -> new ZombieHorse();
			case ZOMBIFIED_PIGLIN -> new PigZombie();
			case ARROW -> new Arrow();
			case SPECTRAL_ARROW -> new SpectralArrow();
			case ITEM_FRAME -> new ItemFrame();
			case ARMOR_STAND -> new ArmorStand();
			case AREA_EFFECT_CLOUD -> new AreaEffectCloud();
			case PLAYER -> throw new IllegalArgumentException("Players join; they are not spawned");
		};
		e.place(type, loc);
		return e;
	}

	// create, then for a living entity CreatureSpawnEvent with the reason.
	public static Entity spawn(Location loc, EntityType type, CreatureSpawnEvent.SpawnReason reason) {
		Entity e = create(type, loc);
		if (e instanceof LivingEntity le) Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(le, reason));
		return e;
	}

	// The entity type whose class is exactly clazz (World.spawn(Location, Class)).
	public static EntityType typeOf(Class<? extends Entity> clazz) {
		for (EntityType t : EntityType.values())
			if (t.getEntityClass() == clazz) return t;
		throw new IllegalArgumentException("Cannot spawn an entity of " + clazz.getName());
	}
}
