/*
 * Sorts a Bukkit Biome into one or more terrain categories, and tests whether a world location
 * falls under a given category. check compares the biome against one group per category and
 * appends every category whose group holds it, so the result can have several entries, in
 * declaration order. biomeCategoryMatchAtLocation reads the biome at a location, passes it to
 * check and looks for the wanted category in the list. Each constant carries only a fixed integer
 * code.
 */
package talriRen;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Biome;

public enum BiomeCategory {
     
    UNDEFINED(-1),
    SNOW(0),
    FOREST(1),
    MOUNTAIN(2),
    FLATLAND(3),
    SWAMP(4),
    JUNGLE(5),
    RIVER(6),
    BEACH(7),
    MUSHROOM(8),
    DESERT(9),
    SAVANNA(10),
    MESA(11),
    OCEAN(12),
    NETHER(1000),
    END(1001);


    /**
     * Code per constant: -1 for UNDEFINED, 0 to 12 for the overworld groups in declaration order,
     * and 1000 and 1001 for NETHER and END, apart from that run.
     */
    private final int category;

    private BiomeCategory(final int category){
        this.category=category;
    }


    /**
     * Reads the biome at the block containing l, passing its y as well as x and z. For a
     * SNOWY_TAIGA location both SNOW and FOREST give true.
     */
    public final static boolean biomeCategoryMatchAtLocation(Location l, BiomeCategory bc){
        Biome locationBiome = l.getWorld().getBiome(l.getBlockX(), l.getBlockY(), l.getBlockZ());
        List<BiomeCategory> categoryList = check(locationBiome);
        if(categoryList.contains(bc)) return true;
        else return false;
    }



    public final static List<BiomeCategory> check(Biome b){
        List<BiomeCategory> categoryList = new ArrayList<>();
        // A null biome returns null, not an empty list.
        if(b==null) return null;

        // Snow Category
		if (b == Biome.DEEP_FROZEN_OCEAN ||
			b == Biome.FROZEN_OCEAN ||
			b == Biome.FROZEN_PEAKS ||
			b == Biome.FROZEN_RIVER ||
			b == Biome.ICE_SPIKES ||
			b == Biome.OLD_GROWTH_PINE_TAIGA ||
			b == Biome.OLD_GROWTH_SPRUCE_TAIGA ||
			b == Biome.SNOWY_BEACH ||
			b == Biome.SNOWY_PLAINS ||
			b == Biome.SNOWY_SLOPES ||
			b == Biome.SNOWY_TAIGA ||
			b == Biome.TAIGA){
			// The blocks are separate ifs, not else-ifs, so OLD_GROWTH_PINE_TAIGA gets SNOW here
			// and FOREST next.
			categoryList.add(SNOW);
		}

		// Forest Category
		if (b == Biome.BIRCH_FOREST ||
			b == Biome.DARK_FOREST ||
			b == Biome.FLOWER_FOREST ||
			b == Biome.FOREST ||
			b == Biome.GROVE ||
			b == Biome.OLD_GROWTH_BIRCH_FOREST ||
			b == Biome.OLD_GROWTH_PINE_TAIGA ||
			b == Biome.OLD_GROWTH_SPRUCE_TAIGA ||
			b == Biome.SNOWY_TAIGA ||
			b == Biome.TAIGA ||
			b == Biome.WOODED_BADLANDS){
			categoryList.add(FOREST);
		}

		// Mountain Category
		if (b == Biome.ERODED_BADLANDS ||
			b == Biome.JAGGED_PEAKS ||
			b == Biome.SNOWY_SLOPES ||
			b == Biome.STONY_PEAKS ||
			b == Biome.FROZEN_PEAKS ||
			b == Biome.WINDSWEPT_HILLS ||
			b == Biome.WINDSWEPT_GRAVELLY_HILLS ||
			b == Biome.WINDSWEPT_FOREST ||
			b == Biome.WINDSWEPT_SAVANNA){   
			categoryList.add(MOUNTAIN);
		}

		// Flatland Category
		if (b == Biome.PLAINS ||
			b == Biome.SUNFLOWER_PLAINS ||
			b == Biome.FROZEN_RIVER ||
			b == Biome.SNOWY_PLAINS ||
			b == Biome.DESERT ||
			b == Biome.MEADOW ||
			b == Biome.SAVANNA_PLATEAU){
			// FROZEN_RIVER ends as [SNOW, FLATLAND, RIVER] once the river block runs.
			categoryList.add(FLATLAND);
		}

		// Swamp Category
		if (b == Biome.SWAMP ||
			b == Biome.MANGROVE_SWAMP){
			categoryList.add(SWAMP);
		}

		// Jungle Category
		if (b == Biome.BAMBOO_JUNGLE ||
			b == Biome.SPARSE_JUNGLE ||
			b == Biome.JUNGLE){
			categoryList.add(JUNGLE);
		}

		// River Category
		if (b == Biome.RIVER ||
			b == Biome.FROZEN_RIVER) {
			categoryList.add(RIVER);
		}

		// Beach Category
		if (b == Biome.BEACH ||
			b == Biome.SNOWY_BEACH ||
			b == Biome.STONY_SHORE){
			categoryList.add(BEACH);
		}

		// Mushroom Category
		if (b == Biome.MUSHROOM_FIELDS){
			categoryList.add(MUSHROOM);
		}

		// Desert Category
		if (b == Biome.DESERT) {
			categoryList.add(DESERT);
		}

		// Savanna Category
		if (b == Biome.SAVANNA ||
			b == Biome.SAVANNA_PLATEAU ||
			b == Biome.WINDSWEPT_SAVANNA){
			categoryList.add(SAVANNA);
		}

		// Mesa Category
		if (b == Biome.BADLANDS ||
			b == Biome.WOODED_BADLANDS ||
			b == Biome.ERODED_BADLANDS){
			categoryList.add(MESA);
		}

		// Ocean Category
		if (b == Biome.COLD_OCEAN ||
			b == Biome.DEEP_COLD_OCEAN ||
            b == Biome.DEEP_FROZEN_OCEAN ||
			b == Biome.DEEP_LUKEWARM_OCEAN ||
            b == Biome.DEEP_OCEAN ||
			b == Biome.FROZEN_OCEAN ||
            b == Biome.LUKEWARM_OCEAN ||
			b == Biome.OCEAN ||
			b == Biome.WARM_OCEAN){
			categoryList.add(OCEAN);
		}

        // Nether Category
        if (b == Biome.NETHER_WASTES ||
            b == Biome.SOUL_SAND_VALLEY ||
            b == Biome.CRIMSON_FOREST ||
            b == Biome.WARPED_FOREST ||
            b == Biome.BASALT_DELTAS) {
            categoryList.add(NETHER);
        }
        // End Category
        if (b == Biome.END_BARRENS ||
            b == Biome.END_HIGHLANDS ||
            b == Biome.END_MIDLANDS ||
            b == Biome.SMALL_END_ISLANDS ||
            b == Biome.THE_END) {
            categoryList.add(END);
        }
        // UNDEFINED is never added, so a biome in no group gives an empty list.
        return categoryList;
	}

    /**
     * Returns the constructor's code, e.g. 12 for OCEAN.
     */
    public int getCategory() { return this.category; }
}
