package talriRen;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;

/**
 * Spawns small randomised clouds of particles around a location or an entity.
 */
public class ParticleEffectSpawner {

	static Random random = new Random();

	/**
	 * Spawns count particles one at a time, each at a random point up to spread/2 blocks to either
	 * side of the location and 0 to height blocks above it, and each moving its own way. The x and
	 * z direction parts are -horizontalRange to horizontalRange divided by horizontalDivisor, the
	 * y part 0 to verticalRange divided by verticalDivisor, all in hundredths of a block: 200 and
	 * 20 give -0.1 to 0.1. Bukkit multiplies the direction by speed, so a speed of 0 leaves the
	 * particles where they spawn.
	 */
	public static void particleEffectAtLocation_Directional(Location location, Particle particle, int count, int spread, int height, double speed, int horizontalRange, int horizontalDivisor, int verticalRange, int verticalDivisor){
		World world = location.getWorld();
		for(int i = 0; i < count; i++){
			Location point = location.clone().add((random.nextDouble() - 0.5) * spread, random.nextDouble() * height, (random.nextDouble() - 0.5) * spread);
			double xD = (random.nextInt(2 * horizontalRange + 1) - horizontalRange) / (horizontalDivisor * 100.0);
			double yD = random.nextInt(verticalRange + 1) / (verticalDivisor * 100.0);
			double zD = (random.nextInt(2 * horizontalRange + 1) - horizontalRange) / (horizontalDivisor * 100.0);
			// A count of 0 makes Bukkit read the three offsets as a direction rather than a spread.
			world.spawnParticle(particle, point, 0, xD, yD, zD, speed);
		}
	}

	/**
	 * Spawns count redstone dust particles around the entity, each at a random point up to
	 * horizontalReach blocks to either side and 0 to verticalReach blocks above its feet. Each
	 * takes a random colour on the way from fromColor to toColor and a random size from minSize to
	 * maxSize.
	 */
	public static void particleEffectAtEntity_Redstone(LivingEntity entity, int count, Color fromColor, Color toColor, int minSize, int maxSize, int horizontalReach, int verticalReach, int speed){
		Location location = entity.getLocation();
		World world = entity.getWorld();
		for(int i = 0; i < count; i++){
			Location point = location.clone().add((random.nextDouble() * 2 - 1) * horizontalReach, random.nextDouble() * verticalReach, (random.nextDouble() * 2 - 1) * horizontalReach);
			double mix = random.nextDouble();
			Color color = Color.fromRGB(
					blend(fromColor.getRed(), toColor.getRed(), mix),
					blend(fromColor.getGreen(), toColor.getGreen(), mix),
					blend(fromColor.getBlue(), toColor.getBlue(), mix));
			float size = minSize + random.nextFloat() * (maxSize - minSize);
			world.spawnParticle(Particle.REDSTONE, point, 1, 0, 0, 0, speed, new Particle.DustOptions(color, size));
		}
	}

	private static int blend(int from, int to, double mix){
		return from + (int)Math.round((to - from) * mix);
	}
}
