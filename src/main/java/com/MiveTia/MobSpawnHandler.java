/*
 * Picks a custom variant for each newly spawned hostile mob, based on its distance from
 * spawnLocation and on whether it stands inside a dungeon zone. handleNaturalSpawns is the entry
 * point: it dispatches by entity type to a customize method. That method calls checkRing, then
 * either a dungeon roller or a per-ring table that draws 0 to 99 and hands the mob to a factory in
 * another class. Every method shares the static Random, and ring math reads spawnLocation and
 * ringSize, so both must be set before any ring is computed. Helpers also pick random points
 * inside a ring, set equipment drop chances, and turn specially owned placed heads into horses.
 */
package com.MiveTia;

import java.awt.Point;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Skull;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Illusioner;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieHorse;

import talriRen.BiomeCategory;
import talriRen.DropRate;
import talriRen.DungeonType;

public class MobSpawnHandler {

	/**
	 * Center from which ring distances are measured. checkRing and everything that calls it read
	 * this without a null check, so it must be assigned before the first spawn is handled.
	 */
	public static Location spawnLocation;
	private static Random random = new Random();
	/**
	 * Width of one ring in blocks, default 0. At 0, checkRing divides a positive double by zero,
	 * which gives Infinity and casts to Integer.MAX_VALUE, and getRandomLocationInRing throws from
	 * nextInt, so it must be set to a positive value first.
	 */
	static int ringSize;
	/**
	 * Step and cap for a shared bonus: three steps of 0.025 reach the 0.075 cap.
	 */
	static float globalDropRateBonusIncrement = (float) .025;
	static float globalDropRateBonus = 0;
	static float maxGlobalDropRateBonus = (float) .075;
	
	/**
	 * Per-player counterpart: three steps of 0.005 reach the 0.015 cap.
	 */
	static float playerDropRateBonusIncrement = (float) .005;
	static float maxPlayerDropRateBonus = (float) .015;
	
	/**
	 * Only Mob instances get the safe-zone test. The type checks after it compare against
	 * different EntityType values, so at most one customizer runs per call.
	 */
	static public void handleNaturalSpawns(LivingEntity mob){
		
		if (mob instanceof Mob) {
			int ring = checkRing(mob.getLocation());
			// This compares against the safe zone's negated ordinal, the form checkRing uses for
			// dungeon zones. On a match, nextInt(4) == 0 turns 1 in 4 mobs into a Pixie and
			// removes the other 3.
			if (ring == DungeonType.SAFE_ZONE.ordinal() * -1){
				if (random.nextInt(4) == 0) CustomOddsAndEndsMobs.Pixie((Mob) mob);
				else mob.remove();
			}
		}
		if (mob.getType() == EntityType.CREEPER)
			customizeCreeper((Creeper) mob);
		if (mob.getType() == EntityType.ZOMBIE)
			customizeZombie((Zombie) mob);
		if (mob.getType() == EntityType.ZOMBIFIED_PIGLIN)
			customizeZombiePigman((PigZombie) mob);
		if (mob.getType() == EntityType.SKELETON)
			customizeSkeleton((Skeleton) mob);
		if (mob.getType() == EntityType.SPIDER)
			customizeSpider((Spider) mob);
		if (mob.getType() == EntityType.PHANTOM)
			customizePhantom((Phantom) mob);
		if (mob.getType() == EntityType.DROWNED)
			customizeDrowned((Drowned) mob);
		if (mob.getType() == EntityType.ILLUSIONER)
			customizeIllusioner((Illusioner) mob);
	}
	
	/**
	 * Returns a dungeon code (a negated ordinal) when the point lies in a zone, otherwise a ring
	 * number of 0 or more. Only x and z count, and the block coordinates of l are compared with
	 * the exact coordinates of spawnLocation.
	 */
	static public int checkRing(Location l){
		DungeonType dt = DungeonMaster.checkDungeonZones(l);
		if (dt != DungeonType.NULL) {
			return -dt.ordinal();// dungeon zones are reported as negated ordinals
		}
		
		double x = Math.abs(spawnLocation.getX() - l.getBlockX());
		double z = Math.abs(spawnLocation.getZ() - l.getBlockZ());
		
		double dist = Math.hypot(x, z);// hypot(x,z) == sqrt (x^2 + z^2)
		int ring = 0;
		// Distances up to and including ringSize stay in ring 0; beyond that the quotient is
		// truncated. With ringSize 500, a distance of 1200 gives 2.4, so ring 2; a distance of
		// exactly 500 gives ring 0, not 1.
		if (dist > ringSize) ring = (int) (dist / ringSize);
		
		return ring;
	}
	
	/**
	 * Same ring math for a map point, where Point.y carries the z coordinate. Dungeon zones are
	 * not consulted, so with a positive ringSize the result is never negative.
	 */
	static public int checkRing(Point p, boolean isNether){
		
		double x = Math.abs(spawnLocation.getX() - p.x);
		double z = Math.abs(spawnLocation.getZ() - p.y);
		
		double dist = Math.hypot(x, z);// hypot(x,z) == sqrt (x^2 + z^2)
		// Example: a nether point 300 blocks from spawnLocation counts as 2400 blocks, which is
		// ring 4 with ringSize 500.
		if(isNether) dist *= 8;//overworld distances scaled by 1/8 in nether; so do *8 if in nether
		
		int ring = 0;
		if (dist > ringSize) ring = (int) (dist / ringSize);
		
		return ring;
	}
	
	/**
	 * Draws random points until one falls in the requested ring, then drops it onto the highest
	 * non-air block in that column. Progress is broadcast to all players as chat messages.
	 */
	static public Location getRandomLocationInRing(int ring, World world){
		Location l = new Location(world , 0, 0, 0);
		Bukkit.broadcastMessage("getRandomLocationInRing- Searching in Ring: " + ring);
		// Negative rings, such as dungeon codes, are clamped to 0, so the search targets the
		// innermost ring instead.
		if (ring<0) ring=0;
		
		// i only ends the loop: it becomes 1 on a match or 5 after 1000
		// tries. On abort the last candidate is still returned, at world max height.
		int attempts = 0;
		for (int i = 0; i < 1;){
			
			// Each coordinate is drawn from 0 to ringSize*(ring+1)-1 and given a random sign, a
			// square around the world origin; with ringSize 500 and ring 2 it spans -1499 to 1499.
			// checkRing measures from spawnLocation, and rejects candidates in other rings or in
			// dungeon zones that report a negative code.
			double X = random.nextInt(ringSize * (ring +1));
			if (random.nextBoolean()) X *= -1;
			double Z = random.nextInt(ringSize * (ring +1));
			if (random.nextBoolean()) Z *= -1;
			// Starting one below the build limit lets the downward scan find the topmost non-air
			// block.
			double Y = world.getMaxHeight()-1;
			
			l.setX(X);
			l.setY(Y);
			l.setZ(Z);
			
			attempts++;
			
			// Only an exact ring match is accepted. Setting i to 1 ends the for loop after the
			// scan.
			if(checkRing(l) == ring){
				i++;
				// Steps down one block at a time until the block is not Material.AIR; any other
				// block, water included, stops the scan. If y reaches 0 first, the point is
				// returned at once, without the +1 step below.
				while (true){
					if (l.getBlock().getType() != Material.AIR) break;
					l.add(0, -1, 0);
					if (l.getBlockY() <= 0){
						Bukkit.broadcastMessage("Top of the world to the bottom is All Air?");
						return l;
					}
				}
				Bukkit.broadcastMessage("getRandomLocationInRing- Attempts before finding a Location: " + attempts);
				Bukkit.broadcastMessage("Location: " + l.getX() + " " + l.getY() + " " + l.getZ());
			}
			// Caps the search at 1000 draws.
			if (attempts >= 1000) {
				i=5;
				Bukkit.broadcastMessage("Aborting! Failed to find point in Ring "+ring);
			}
		}
		// Moves the point onto the air block above the surface the scan found.
		l.add(0, 1, 0);
		return l;
	}
	
	/**
	 * Gives all six equipment slots (armor and both hands) the same drop chance.
	 */
	static public void setDropRatesForMob(Mob mob, float rate){
		mob.getEquipment().setHelmetDropChance(rate);
		mob.getEquipment().setChestplateDropChance(rate);
		mob.getEquipment().setLeggingsDropChance(rate);
		mob.getEquipment().setBootsDropChance(rate);
		mob.getEquipment().setItemInMainHandDropChance(rate);
		mob.getEquipment().setItemInOffHandDropChance(rate);
	}
	
	/**
	 * Same as the float overload, with DropRate.toFloat called once and reused for every slot.
	 */
	static public void setDropRatesForMob(Mob mob, DropRate rate){
		float fRate = rate.toFloat();
		mob.getEquipment().setHelmetDropChance(fRate);
		mob.getEquipment().setChestplateDropChance(fRate);
		mob.getEquipment().setLeggingsDropChance(fRate);
		mob.getEquipment().setBootsDropChance(fRate);
		mob.getEquipment().setItemInMainHandDropChance(fRate);
		mob.getEquipment().setItemInOffHandDropChance(fRate);
	}
	
	/**
	 * Per-slot variant; the arguments run helmet, chestplate, leggings, boots, main hand, off
	 * hand.
	 */
	static public void setDropRatesForMob(Mob mob, float helm, float chest, float legs, float boots, float main, float off){
		mob.getEquipment().setHelmetDropChance(helm);
		mob.getEquipment().setChestplateDropChance(chest);
		mob.getEquipment().setLeggingsDropChance(legs);
		mob.getEquipment().setBootsDropChance(boots);
		mob.getEquipment().setItemInMainHandDropChance(main);
		mob.getEquipment().setItemInOffHandDropChance(off);
	}
	
	/**
	 * Dungeon handling can leave ring negative; a negative ring skips every branch of the roll
	 * below, so the mob keeps whatever the dungeon code gave it.
	 */
	static public void customizeCreeper(Creeper c){
		int r;
		int ring = checkRing(c.getLocation());
		
		if (ring < 0){
			// A Deepwood creeper spawns two DeepwoodPixie and one Pixie through c. Ring stays
			// negative, so none of the ring branches below run.
			if (ring == (-DungeonType.DEEPWOOD.ordinal())){
				CustomOddsAndEndsMobs.DeepwoodPixie(c);
				CustomOddsAndEndsMobs.DeepwoodPixie(c);
				CustomOddsAndEndsMobs.Pixie(c);
			}
			
			// Half the time creepersOfNetherBreach applies a breach variant and keeps ring
			// negative; otherwise it returns 4 and the creeper falls through to the ring-4 roll.
			if (ring == (-DungeonType.NETHER_BREACH.ordinal()))
				ring = creepersOfNetherBreach(c);
			
		}
		
		// From ring 2, 10 in 100 become Sheeper; from ring 3, 5 in 100 of the rest become Big Max.
		// Dungeon spawns that were already handled stay negative.
		if (ring >= 2 && random.nextInt(100) < 10) {
			CustomCreepers.Sheeper(c, ring);
		} else if (ring >= 3 && random.nextInt(100) < 5) {
			CustomVillagers.BigMax(c);
		} else if (ring >= 0) {
			// The nextInt(100) draws above happen only when their ring test passes. At ring 3 the
			// overall split is 10% Sheeper, 90% × 5% = 4.5% Big Max and 85.5% generic. From ring
			// 5, 1 in 20 creepers that reach here become DestroyerOfLight, and the min cap keeps
			// GenericCreeperByRing at tier 5 at most.
			r = random.nextInt(20);
			if (r == 0 && ring >= 5) 
				CustomOddsAndEndsMobs.DestroyerOfLight(c);
			else 
				CustomCreepers.GenericCreeperByRing(c, Math.min(ring, 5));			
		}
	}
	
	/**
	 * Returns the ring the caller should continue with. Half the time it has already customized c,
	 * with each of the four outcomes at 1 in 8 overall, and returns the negated breach code;
	 * otherwise it returns 4.
	 */
	static public int creepersOfNetherBreach(Creeper c) {
		int r;
		if (random.nextBoolean()){
			r = random.nextInt(4);
			if (r == 0){
				CustomOddsAndEndsMobs.LightWorlder(c);
			} else if (r == 1){
				CustomZombiePigmen.Bugeye(c);
			} else if (r == 2){
				CustomZombiePigmen.LilBluePiggy(c);
			} else {
				CustomCreepers.GenericCreeperByRing(c, 4);
			}
			return (-DungeonType.NETHER_BREACH.ordinal());
		}
		return 4;
	}

	static public void customizeZombiePigman(PigZombie p){
		int ring = checkRing(p.getLocation());
		
		// Deepwood pigmen use the ring-1 table and breach pigmen the ring-4 table. Any other
		// negative code matches no branch below, so the pigman is left unchanged.
		if (ring < 0){
			if (ring == (-DungeonType.DEEPWOOD.ordinal())) ring = 1;
			if (ring == (-DungeonType.NETHER_BREACH.ordinal())) ring = 4;
		}
		
		if (ring == 0) zombiePigmanR0(p);
		else if (ring == 1) zombiePigmanR1(p);
		else if (ring == 2) zombiePigmanR2(p);
		else if (ring == 3) zombiePigmanR3(p);
		else if (ring == 4) zombiePigmanR4(p);
		else if (ring >=5) zombiePigmanR5(p);
	}
	
	/**
	 * Each table draws 0 to 99 and walks cumulative thresholds, so a band's share is its width.
	 * Here: 10% LilBluePiggy, 5% each for the next four, 10% Bugeye, 10% Slammo, and the remaining
	 * 50% the ring-0 pigman.
	 */
	static public void zombiePigmanR0(PigZombie p) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) 	CustomZombiePigmen.LilBluePiggy(p);
		
		else if (D100 < 15) CustomSkeletons.UndeadCupid(p);
		else if (D100 < 20) CustomZombies.ScaryJerry(p);
		else if (D100 < 25) CustomSpiders.GenericSpiderByRing(p, 0);
		else if (D100 < 30) CustomCreepers.GenericCreeperByRing(p, 0);
		
		else if (D100 < 40) CustomZombiePigmen.Bugeye(p);
		else if (D100 < 50) CustomZombies.Slammo(p);
		else CustomZombiePigmen.ZombiePigmanByRing(p, 0); 
	}

	/**
	 * Adds GutPunch and DignifiedPigman bands, which leaves 35% for the default pigman.
	 */
	static public void zombiePigmanR1(PigZombie p) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) 	CustomZombiePigmen.LilBluePiggy(p);
		
		else if (D100 < 15) CustomSkeletons.GhostBow(p);
		else if (D100 < 20) CustomZombies.ScaryJerry(p);
		else if (D100 < 25) CustomSpiders.GenericSpiderByRing(p, 1);
		else if (D100 < 30) CustomCreepers.GenericCreeperByRing(p, 1);
		
		else if (D100 < 40) CustomZombiePigmen.Bugeye(p);
		else if (D100 < 50) CustomZombies.Smoulder(p);
		else if (D100 < 60) CustomZombiePigmen.GutPunch(p);
		
		else if (D100 < 65) CustomZombiePigmen.DignifiedPigman(p);
		else CustomZombiePigmen.ZombiePigmanByRing(p, 1); 
	}

	/**
	 * Ring-1 layout with Hate in place of ScaryJerry and DoomBunny in place of DignifiedPigman.
	 */
	static public void zombiePigmanR2(PigZombie p) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) 	CustomZombiePigmen.LilBluePiggy(p);
		
		else if (D100 < 15) CustomSkeletons.GhostBow(p);
		else if (D100 < 20) CustomZombies.Hate(p);
		else if (D100 < 25) CustomSpiders.GenericSpiderByRing(p, 2);
		else if (D100 < 30) CustomCreepers.GenericCreeperByRing(p, 2);
		
		else if (D100 < 40) CustomZombiePigmen.Bugeye(p);
		else if (D100 < 50) CustomZombies.Smoulder(p);
		else if (D100 < 60) CustomZombiePigmen.GutPunch(p);
		
		else if (D100 < 65) CustomZombiePigmen.DoomBunny(p);
		else CustomZombiePigmen.ZombiePigmanByRing(p, 2); 
	}

	/**
	 * Ring-2 bands, except that CountPigula takes the first 10% and the spider, creeper and
	 * default pigman use tier 3.
	 */
	static public void zombiePigmanR3(PigZombie p) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) 	CustomZombiePigmen.CountPigula(p);
		
		else if (D100 < 15) CustomSkeletons.GhostBow(p);
		else if (D100 < 20) CustomZombies.Hate(p);
		else if (D100 < 25) CustomSpiders.GenericSpiderByRing(p, 3);
		else if (D100 < 30) CustomCreepers.GenericCreeperByRing(p, 3);
		
		else if (D100 < 40) CustomZombiePigmen.Bugeye(p);
		else if (D100 < 50) CustomZombies.Smoulder(p);
		else if (D100 < 60) CustomZombiePigmen.GutPunch(p);
		
		else if (D100 < 65) CustomZombiePigmen.DoomBunny(p);
		else CustomZombiePigmen.ZombiePigmanByRing(p, 3); 
	}
	
	/**
	 * Ring-2 bands again, with tier 4 passed to the spider, creeper and default pigman.
	 */
	static public void zombiePigmanR4(PigZombie p) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) 	CustomZombiePigmen.LilBluePiggy(p);
		
		else if (D100 < 15) CustomSkeletons.GhostBow(p);
		else if (D100 < 20) CustomZombies.Hate(p);
		else if (D100 < 25) CustomSpiders.GenericSpiderByRing(p, 4);
		else if (D100 < 30) CustomCreepers.GenericCreeperByRing(p, 4);
		
		else if (D100 < 40) CustomZombiePigmen.Bugeye(p);
		else if (D100 < 50) CustomZombies.Smoulder(p);
		else if (D100 < 60) CustomZombiePigmen.GutPunch(p);
		
		else if (D100 < 65) CustomZombiePigmen.DoomBunny(p);
		else CustomZombiePigmen.ZombiePigmanByRing(p, 4); 
	}
	
	/**
	 * customizeZombiePigman sends every ring of 5 or more here. Beewerd takes 5% and TheSesameGang
	 * 15%, which shrinks the default pigman to 15%.
	 */
	static public void zombiePigmanR5(PigZombie p) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) 	CustomZombiePigmen.PiggyScarecrow(p);
		
		else if (D100 < 15) CustomSkeletons.BlightBelly(p);
		else if (D100 < 20) CustomZombies.Hate(p);
		else if (D100 < 25) CustomSpiders.GenericSpiderByRing(p, 5);
		else if (D100 < 30) CustomCreepers.GenericCreeperByRing(p, 5);
		
		else if (D100 < 40) CustomZombies.DisapprovingFather(p);
		else if (D100 < 50) CustomZombies.Smoulder(p);
		else if (D100 < 60) CustomZombiePigmen.GutPunch(p);
		
		else if (D100 < 65) CustomZombiePigmen.DoomBunny(p);
		else if (D100 < 70) CustomOddsAndEndsMobs.Beewerd(p);
		else if (D100 < 85) CustomZombies.TheSesameGang(p);
		else CustomZombiePigmen.ZombiePigmanByRing(p, 5); 
	}
	
	/**
	 * Negative dungeon codes also fall under ring < 1, so a phantom inside any dungeon zone is
	 * removed. Neither branch applies a custom variant.
	 */
	static public void customizePhantom(Phantom p){
		int ring = checkRing(p.getLocation());
		
		if (ring < 1){ //Only spawn the weird Phantom in the remote regions. Remove all others
			int D100;
			p.remove();
			
			D100 = random.nextInt(100);
			
		} else{ // isn't <1; thus ==>isn't ring 0 (safe zone portion of the map)
				// will allow spawn 1 out of 3 phantoms within expected areas
			if (random.nextInt(3) != 0) p.remove();
		}
	}
	
	/**
	 * Only rings 3 and up are rolled: Carldente, JawneeDeep and TinyGiantSquid get 10% each, and
	 * the other 70% are left unchanged. Dungeon codes and rings 0 to 2 return before any draw.
	 */
	static public void customizeDrowned(Drowned p){
		int D100;
		int ring = checkRing(p.getLocation());
		
		if (ring >= 3)
			D100 = random.nextInt(100);
		else
			return;
		
		if (D100 < 10)
			CustomOddsAndEndsMobs.Carldente(p);
		else if (D100 < 20)
			CustomOddsAndEndsMobs.JawneeDeep(p);
		else if (D100 < 30)
			CustomOddsAndEndsMobs.TinyGiantSquid(p);

	}
	
	static public void customizeSkeleton(Skeleton s){
		int ring = checkRing(s.getLocation());
		
		// Each dungeon roller either customizes s itself and returns its negative code, or returns
		// a ring whose table should be used instead.
		if (ring < 0){
			if (ring == (-DungeonType.DEEPWOOD.ordinal()))
				ring = skeletonsOfDeepwood(s);
			if (ring == (-DungeonType.NETHER_BREACH.ordinal()))
				ring = skeletonsOfNetherBreach(s);
		}
		
		// A negative value left by a dungeon roller, or any other dungeon code, matches none of
		// these branches.
		if (ring == 0) skeletonR0(s);
		else if (ring == 1) skeletonR1(s);
		else if (ring == 2) skeletonR2(s);
		else if (ring == 3) skeletonR3(s);
		else if (ring == 4) skeletonR4(s);
		else if (ring >= 5) skeletonR5(s);
	}
	
	/**
	 * Half the time picks one of six equal outcomes: Cabbagio and MotherClucker each get 2 in 6,
	 * and the biome skeleton gets tier 0 or 1. r holds a single value, so only one of the separate
	 * ifs fires. Otherwise returns 1 so the caller uses the ring-1 table.
	 */
	static public int skeletonsOfDeepwood(Skeleton s){
		int r;
		if (random.nextBoolean()){
			r = random.nextInt(6);
			if (r == 0) CustomSkeletons.Cabbagio(s);
			if (r == 1) CustomSkeletons.Cabbagio(s);
			if (r == 2) CustomSkeletons.MotherClucker(s);
			if (r == 3) CustomSkeletons.MotherClucker(s);
			if (r == 4) CustomSkeletons.BiomeSkeletonByRing(s, 0);
			if (r == 5) CustomSkeletons.BiomeSkeletonByRing(s, 1);
			return (-DungeonType.DEEPWOOD.ordinal());
		}
		return 1;
	}

	/**
	 * Half the time one of six variants, each at 1 in 12 overall, and the negated breach code;
	 * otherwise 4, the ring-4 table.
	 */
	static public int skeletonsOfNetherBreach(Skeleton s) {
		int r;
		if (random.nextBoolean()){
			r = random.nextInt(6);
			if (r == 0) CustomSkeletons.FlameoHotman(s);
			if (r == 1) CustomSkeletons.Gorby(s);
			if (r == 2) CustomZombiePigmen.PiggyScarecrow(s);
			if (r == 3) CustomOddsAndEndsMobs.LightWorlder(s);
			if (r == 4) CustomSkeletons.AngrySkeletonJack(s);
			if (r == 5) CustomSkeletons.BiomeSkeletonByRing(s, 4);
			return (-DungeonType.NETHER_BREACH.ordinal());
		}
		return 4;
	}
	
	/**
	 * Ten 10% bands, the last being the biome skeleton at tier 0.
	 */
	static public void skeletonR0(Skeleton s) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) 	CustomSkeletons.BirdBrainSkelly(s);
		
		else if (D100 < 20) CustomSkeletons.PomPom(s);
		else if (D100 < 30) CustomSkeletons.Squak(s);
		else if (D100 < 40) CustomSkeletons.MotherClucker(s);
		else if (D100 < 50) CustomSkeletons.Bo(s);
		
		else if (D100 < 60) CustomSkeletons.Bushman(s);
		else if (D100 < 70) CustomSkeletons.Snipe(s);
		
		else if (D100 < 80) CustomSkeletons.SkeletonHorseman(s);
		
		else if (D100 < 90) CustomSkeletons.UndeadCupid(s);
		else CustomSkeletons.BiomeSkeletonByRing(s, 0); 
	}
	
	/**
	 * The final test D100 < 100 always holds because nextInt(100) never reaches 100, so the last
	 * band is a plain 10%.
	 */
	static public void skeletonR1(Skeleton s){
		int D100 = random.nextInt(100);
		
		if (D100 < 10) CustomSkeletons.Bo(s);
		else if (D100 < 20) CustomSkeletons.Bushman(s);
		else if (D100 < 30) CustomSkeletons.SkeletonHorseman(s);
		else if (D100 < 40) CustomSkeletons.Snipe(s);
		
		else if (D100 < 50) CustomSkeletons.GoldenBoy(s);
		else if (D100 < 60) CustomSkeletons.GhostBow(s);
		else if (D100 < 70) CustomSkeletons.UndeadCupidQueen(s);
		
		else if (D100 < 80) CustomSkeletons.SkeletonJack(s);
		else if (D100 < 90) CustomSkeletons.EldritchsGroup(s, 1);
		else if (D100 < 100) CustomSkeletons.BiomeSkeletonByRing(s, 1);
	}
	
	/**
	 * From here on, EldritchsGroup and the final biome skeleton receive the ring number as their
	 * tier.
	 */
	static public void skeletonR2(Skeleton s){
		int D100 = random.nextInt(100);
		
		if (D100 < 10) CustomSkeletons.Snipe(s);
		else if (D100 < 20) CustomSkeletons.GoldenBoy(s);
		else if (D100 < 30) CustomSkeletons.IcyYoo(s);
		else if (D100 < 40) CustomSkeletons.GhostBow(s);
		else if (D100 < 50) CustomSkeletons.FlameoHotman(s);
		else if (D100 < 60) CustomSkeletons.SkiRaken(s);
		else if (D100 < 70) CustomSkeletons.AngrySkeletonJack(s);
		else if (D100 < 80) CustomSkeletons.TheCupids(s);
		else if (D100 < 90) CustomSkeletons.EldritchsGroup(s, 2);
		else CustomSkeletons.BiomeSkeletonByRing(s, 2);
	}
	
	static public void skeletonR3(Skeleton s) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) CustomSkeletons.GhostBow(s);
		else if (D100 < 20) CustomSkeletons.GoldenBoy(s);
		else if (D100 < 30) CustomSkeletons.IcyYoo(s);
		else if (D100 < 40) CustomSkeletons.AngrySkeletonJack(s);
		else if (D100 < 50) CustomSkeletons.FlameoHotman(s);
		else if (D100 < 60) CustomSkeletons.SkiRaken(s);
		else if (D100 < 70) CustomSkeletons.UndeadCupidKing(s);
		else if (D100 < 80) CustomSkeletons.Bo(s);
		else if (D100 < 90) CustomSkeletons.EldritchsGroup(s, 3);
		else CustomSkeletons.BiomeSkeletonByRing(s, 3);
	}
	
	/**
	 * BlightBelly, Messorem and Gorby enter the skeleton tables at this ring.
	 */
	static public void skeletonR4(Skeleton s) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) CustomSkeletons.AngrySkeletonJack(s);
		else if (D100 < 20) CustomSkeletons.IcyYoo(s);
		else if (D100 < 30) CustomSkeletons.BlightBelly(s);
		else if (D100 < 40) CustomSkeletons.Messorem(s);
		else if (D100 < 50) CustomSkeletons.GhostBow(s);
		else if (D100 < 60) CustomSkeletons.SkiRaken(s);
		else if (D100 < 70) CustomSkeletons.TheCupids(s);
		else if (D100 < 80) CustomSkeletons.Gorby(s);
		else if (D100 < 90) CustomSkeletons.EldritchsGroup(s, 4);
		else CustomSkeletons.BiomeSkeletonByRing(s, 4);
	}
	
	/**
	 * Same set as ring 4, with ConcernedMother in place of GhostBow; customizeSkeleton sends every
	 * ring of 5 or more here.
	 */
	static public void skeletonR5(Skeleton s) {
		int D100 = random.nextInt(100);
		
		if (D100 < 10) CustomSkeletons.AngrySkeletonJack(s);
		else if (D100 < 20) CustomSkeletons.IcyYoo(s);
		else if (D100 < 30) CustomSkeletons.BlightBelly(s);
		else if (D100 < 40) CustomSkeletons.ConcernedMother(s);
		else if (D100 < 50) CustomSkeletons.Messorem(s);
		else if (D100 < 60) CustomSkeletons.SkiRaken(s);
		else if (D100 < 70) CustomSkeletons.TheCupids(s);
		else if (D100 < 80) CustomSkeletons.Gorby(s);
		else if (D100 < 90) CustomSkeletons.EldritchsGroup(s, 5);
		else CustomSkeletons.BiomeSkeletonByRing(s, 5);
	}
	
	/**
	 * Every illusioner gets the Bo setup wherever it spawns; checkRing is not called.
	 */
	static public void customizeIllusioner(Illusioner i){
		CustomSkeletons.Bo(i);
	}

	static public void customizeSpider(Spider s){
		int ring = checkRing(s.getLocation());
		
		// Only Deepwood is remapped, to ring 1. Other dungeon codes stay negative and match no
		// branch below.
		if (ring < 0){
			if (ring == (-DungeonType.DEEPWOOD.ordinal())) ring = 1;
		}
		
		// Drawn once for every spider; rings 3 and up never read it.
		int D100 = random.nextInt(100);
		
		// Rings 0 to 2 have a 10% special, rings 3 and 4 always get the generic spider, and rings
		// of 5 or more are capped at tier 5.
		if (ring == 0) {
			if (D100 < 10) CustomSpiders.Derpy(s);
			else CustomSpiders.GenericSpiderByRing(s, ring);
		}
		
		else if (ring == 1) {
			if (D100 < 10) CustomSpiders.DietTarantula(s);
			else CustomSpiders.GenericSpiderByRing(s, ring);
		}
		
		else if (ring == 2) {
			if (D100 < 10) CustomSpiders.DietTarantula(s);
			else CustomSpiders.GenericSpiderByRing(s, ring);
		}
		
		else if (ring == 3) {
			CustomSpiders.GenericSpiderByRing(s, ring);
		}
		
		else if (ring == 4) {
			CustomSpiders.GenericSpiderByRing(s, ring);
		}
		
		else if (ring >= 5) {
			CustomSpiders.GenericSpiderByRing(s, 5);
		}
		
	}
	
	static public void customizeZombie(Zombie z){
		int ring = checkRing(z.getLocation());
		
		if (ring < 0){
			if (ring == (-DungeonType.DEEPWOOD.ordinal()))
				ring = zombiesOfDeepwood(z);
			if (ring == (-DungeonType.NETHER_BREACH.ordinal()))
				ring = zombiesOfNetherBreach(z);
		}
		
		if (ring >=0){// dungeon spawns that were already handled stay negative
			// 9 in 10 zombies use the ring table; the other 1 in 10 are rolled by the biome at
			// their block.
			if (random.nextInt(10) != 0) {
				
				if (ring == 0) zombieR0(z);
				else if (ring == 1) zombieR1(z);
				else if (ring == 2) zombieR2(z);
				else if (ring == 3) zombieR3(z);
				else if (ring == 4) zombieR4(z);
				else if (ring >= 5) zombieR5(z);
				
			} else { // Occasional variance!
				Location l = z.getLocation();
				Biome b = l.getWorld().getBiome(l.getBlockX(), l.getBlockY(), l.getBlockZ());
				// Ring is passed here uncapped, unlike the table route, where every ring of 5 or
				// more shares zombieR5.
				zombieByRingAndBiome(z, ring, b);
			}
		}
	}

	/**
	 * Half the time it customizes z itself. A quarter of all Deepwood zombies produce the pixie
	 * trio; the other quarter splits into 2.5% each for Amanita, TorchThief and Zombina and 17.5%
	 * DryadPack. Otherwise it returns 1, the ring-1 table.
	 */
	static public int zombiesOfDeepwood(Zombie z){
		int r;
		if (random.nextBoolean()){
			if (random.nextBoolean()){
				CustomOddsAndEndsMobs.DeepwoodPixie(z);
				CustomOddsAndEndsMobs.DeepwoodPixie(z);
				CustomOddsAndEndsMobs.Pixie(z);
			} else {
				r = random.nextInt(10);
				if (r == 0) CustomZombies.Amanita(z);
				else if (r == 1) CustomZombies.TorchThief(z);
				else if (r == 2) CustomZombies.Zombina(z);
				else CustomZombiePigmen.DryadPack(z, 1);
			}
			return (-DungeonType.DEEPWOOD.ordinal());
		}
		return 1;
	}
	
	/**
	 * r spans 0 to 6 and two of its values pick BreachBlaze. That gives BreachBlaze 2 in 14 of all
	 * breach zombies and each other variant 1 in 14.
	 */
	static public int zombiesOfNetherBreach(Zombie z) {
		int r;
		if (random.nextBoolean()){
			r = random.nextInt(7);
			if (r == 0) CustomZombies.Hate(z);
			if (r == 1) CustomZombies.Smoulder(z);
			if (r == 2) CustomOddsAndEndsMobs.DestroyerOfLight(z);
			if (r == 3) CustomZombiePigmen.CountPigula(z);
			if (r == 4 || r == 5) CustomOddsAndEndsMobs.BreachBlaze(z);
			if (r == 6) CustomOddsAndEndsMobs.ShadesTheGhast(z);
			
			return (-DungeonType.NETHER_BREACH.ordinal());
		}
		return 4;
	}

	/**
	 * Half the time the ring's biome zombie. Otherwise a dark forest splits 33/33/34 among
	 * DryadPack, Pixie and WolfPack, and any other biome with the FOREST category gets a WolfPack.
	 * Dark forest is tested first, so it never reaches the plain forest branch, and outside
	 * forests the result is always BiomeZombieByRing.
	 */
	static public void zombieByRingAndBiome(Zombie z, int ring, Biome b){
		int D100 = random.nextInt(100);
		if (D100 < 50) {
			CustomZombies.BiomeZombieByRing(z, ring);
		} else {
			if (b == Biome.DARK_FOREST) {
				int Dark_D100 = random.nextInt(100);
				if(Dark_D100 < 33) CustomZombiePigmen.DryadPack(z, ring);
				else if(Dark_D100 < 66) CustomOddsAndEndsMobs.Pixie(z);
				else CustomOddsAndEndsMobs.WolfPack(z, ring);
			} else if (BiomeCategory.check(b).contains(BiomeCategory.FOREST)){
				CustomOddsAndEndsMobs.WolfPack(z, ring);
			} else
				CustomZombies.BiomeZombieByRing(z, ring);
		}
	}
	
	/**
	 * Ten 10% bands, ending in a Pixie rather than a default zombie.
	 */
	static public void zombieR0(Zombie z){
		
		int D100 = random.nextInt(100);
		if (D100 < 10) CustomZombies.MoeslyDeaded(z);
		else if (D100 < 20) CustomZombies.ZombieMonkey(z);
		
		else if (D100 < 30) CustomZombies.Crawly(z);
		else if (D100 < 40) CustomZombies.Efinuglee(z);
		else if (D100 < 50) CustomZombies.ScaryJerry(z);
		
		else if (D100 < 60) CustomZombies.WannabeNinja(z);
		else if (D100 < 70) CustomZombies.ZombieHorseman(z);
		else if (D100 < 80) CustomZombies.DeadCatch(z);
		
		else if (D100 < 90) CustomZombies.SecretAdmirer(z);
		else CustomOddsAndEndsMobs.Pixie(z); 
	}
	
	/**
	 * NinjaZombie holds both the 30-39 band and the final band, 20% in all.
	 */
	static public void zombieR1(Zombie z){
		
		int D100 = random.nextInt(100);
		if (D100 < 10) CustomZombies.GrandpaFish(z);
		else if (D100 < 20) CustomZombies.ZombieMonkey(z);
		
		else if (D100 < 30) CustomZombies.Zombjorn(z);
		else if (D100 < 40) CustomZombies.NinjaZombie(z);
		else if (D100 < 50) CustomZombies.ScaryJerry(z);
		
		else if (D100 < 60) CustomZombies.Zombina(z);
		else if (D100 < 70) CustomZombies.ZombieHorseman(z);
		else if (D100 < 80) CustomZombies.NotSoSecretAdmirer(z);
		
		else if (D100 < 90) CustomZombies.Slammo(z);
		else CustomZombies.NinjaZombie(z); 
	}
	
	/**
	 * The top 20 values are split into four 5% bands.
	 */
	static public void zombieR2(Zombie z) {
		
		int D100 = random.nextInt(100);
		if (D100 < 10) CustomZombies.NinjaZombie(z);
		else if (D100 < 20) CustomZombies.GearedOut(z);
		
		else if (D100 < 30) CustomZombies.Zombjorn(z);
		else if (D100 < 40) CustomZombies.Slammo(z);
		else if (D100 < 50) CustomZombies.GrandpaFish(z);
		
		else if (D100 < 60) CustomZombies.NotSoSecretAdmirer(z);
		else if (D100 < 70) CustomZombies.AngryZombjorn(z);
		else if (D100 < 80) CustomZombies.Zomburger(z);
		
		else if (D100 < 85) CustomZombies.TorchThief(z);
		else if (D100 < 90) CustomZombies.ZombieAssassin(z);
		else if (D100 < 95) CustomZombies.Nespin(z);
		else CustomZombies.Bespin(z); 
	}
	
	static public void zombieR3(Zombie z){
		
		int D100 = random.nextInt(100);
		if (D100 < 10 ) CustomZombies.Chespin(z);
		else if (D100 < 20) CustomZombies.ZombieAssassin(z);
		
		else if (D100 < 30) CustomZombies.Zombjorn(z);
		else if (D100 < 40) CustomZombies.NinjaZombie(z);
		else if (D100 < 50) CustomZombies.GearedOut(z);
		
		else if (D100 < 60) CustomZombies.Slammo(z);
		else if (D100 < 70) CustomZombies.Zomburger(z);
		else if (D100 < 80) CustomZombies.InfatuatedStalker(z);
		
		else if (D100 < 90) CustomZombies.ChespinTriplets(z);
		else CustomZombies.TorchThief(z);
	}
	
	/**
	 * GrandpaFish holds two bands, 20% in all.
	 */
	static public void zombieR4(Zombie z){
		int D100 = random.nextInt(100);
		if (D100 < 10) CustomZombies.Electrobank(z);
		else if (D100 < 20) CustomZombies.GrandpaFish(z);
		
		else if (D100 < 30) CustomZombies.GearedOut(z);
		else if (D100 < 40) CustomZombies.NinjaZombie(z);
		else if (D100 < 50) CustomZombies.ZombieAssassin(z);
		
		else if (D100 < 60) CustomZombies.CryBaby(z);
		else if (D100 < 70) CustomZombies.Zomburger(z);
		else if (D100 < 80) CustomZombies.InfatuatedStalker(z);
		
		else if (D100 < 90) CustomZombies.ChespinTriplets(z);
		else CustomZombies.GrandpaFish(z);
	}
	
	/**
	 * Reached for every ring of 5 or more.
	 */
	static public void zombieR5(Zombie z) {
		int D100 = random.nextInt(100);
		if (D100 < 10) CustomZombies.DisapprovingFather(z);
		else if (D100 < 20) CustomZombies.SpurnedLover(z);
		
		else if (D100 < 30) CustomZombies.AngryZombjorn(z);
		else if (D100 < 40) CustomZombies.NinjaZombie(z);
		else if (D100 < 50) CustomZombies.ChespinTriplets(z);
		
		else if (D100 < 60) CustomZombies.Zomburger(z);
		else if (D100 < 70) CustomZombies.Electrobank(z);
		else if (D100 < 80) CustomZombies.Slammo(z);
		
		else if (D100 < 90) CustomZombies.CryBaby(z);
		else CustomZombies.ZombieAssassin(z);
	}

	/**
	 * Turns a placed head into a horse when the owning profile's UUID string equals one of two
	 * fixed ids. The head block becomes air, a horse of the matching kind spawns at that spot with
	 * a poof effect and its ambient sound at volume 10, pitch 1, and the horse is then customized.
	 * The two ids differ, so at most one branch runs.
	 */
	static public void checkPlacedSkull(Skull s) {
		// heads without an owner are plain player heads
		if (s.getOwningPlayer() == null) return;
		
		String ZH_StringId = "ab9ea02c-4fd1-4895-85c9-d2b407d5d6f2";
		// The comparison uses UUID.toString, which produces lowercase hyphenated hex, so the fixed
		// ids must be written in that form to match.
		if (s.getOwningPlayer().getUniqueId().toString().equals(ZH_StringId)) {
			s.getBlock().setType(Material.AIR);
			// The cast holds because the entity was spawned as ZOMBIE_HORSE; the skeleton branch
			// relies on the same pairing.
			ZombieHorse zh = (ZombieHorse) s.getWorld().spawnEntity(s.getLocation(), EntityType.ZOMBIE_HORSE);
			zh.playEffect(EntityEffect.ENTITY_POOF);
			zh.getWorld().playSound(zh.getLocation(), Sound.ENTITY_ZOMBIE_HORSE_AMBIENT, 10, 1);
			CustomZombies.ZombieHorse(zh);
		}
		
		String SH_StringId = "bcbce5bf-86c4-4e62-9fc5-0cc90de94b6d";
		if (s.getOwningPlayer().getUniqueId().toString().equals(SH_StringId)) {
			s.getBlock().setType(Material.AIR);
			SkeletonHorse sh = (SkeletonHorse) s.getWorld().spawnEntity(s.getLocation(), EntityType.SKELETON_HORSE);
			sh.playEffect(EntityEffect.ENTITY_POOF);
			sh.getWorld().playSound(sh.getLocation(), Sound.ENTITY_SKELETON_HORSE_AMBIENT, 10, 1);
			CustomSkeletons.SkeletonHorse(sh);
		}
	}
}
