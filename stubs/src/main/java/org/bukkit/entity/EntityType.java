// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

/**
 * Lists only the types this plug-in uses, each mapped to a stub class; Bukkit's enum has every
 * entity type.
 */
public enum EntityType {
	BAT(Bat.class),
	BLAZE(Blaze.class),
	CHICKEN(Chicken.class),
	COW(Cow.class),
	CREEPER(Creeper.class),
	DROWNED(Drowned.class),
	GHAST(Ghast.class),
	HORSE(Horse.class),
	ILLUSIONER(Illusioner.class),
	MAGMA_CUBE(MagmaCube.class),
	PARROT(Parrot.class),
	PHANTOM(Phantom.class),
	PIG(Pig.class),
	PILLAGER(Pillager.class),
	PLAYER(Player.class),
	SHEEP(Sheep.class),
	SKELETON(Skeleton.class),
	SKELETON_HORSE(SkeletonHorse.class),
	SPIDER(Spider.class),
	STRAY(Stray.class),
	VEX(Vex.class),
	VILLAGER(Villager.class),
	VINDICATOR(Vindicator.class),
	WITCH(Witch.class),
	WITHER_SKELETON(WitherSkeleton.class),
	WOLF(Wolf.class),
	ZOMBIE(Zombie.class),
	ZOMBIE_HORSE(ZombieHorse.class),
	ZOMBIFIED_PIGLIN(PigZombie.class),
	ARROW(Arrow.class),
	SPECTRAL_ARROW(SpectralArrow.class),
	ITEM_FRAME(ItemFrame.class),
	ARMOR_STAND(ArmorStand.class),
	AREA_EFFECT_CLOUD(AreaEffectCloud.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
