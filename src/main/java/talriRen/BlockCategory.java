/*
 * Sorts blocks and materials into groups (saplings, logs, leaves, plants, stone, earth, glass,
 * chests, beds) and into four temperature bands. The Block form of check answers whether a block
 * fits one given category and can read block data. The Material form lists every category a
 * material fits. Groups overlap, so one material can fit several categories: stained glass fits
 * both GLASS and GLASS_BLOCK, and DIORITE fits both STONE and COOL. Each constant carries only a
 * fixed integer code.
 */
package talriRen;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.type.Campfire;

public enum BlockCategory {
    /**
     * No group carries this label, so neither check ever matches or returns UNDEFINED, and
     * check(block, UNDEFINED) is always false.
     */
    UNDEFINED(-1),
    
    // Forest Materials
    AIR(0),
    SAPLING(1),
    WOOD(2),
    LEAVES(3),
    PLANTS(4),
    STONE(5),
    EARTH(6),

    // Glass
    GLASS(7),
    GLASS_BLOCK(8),
    GLASS_PANE(9),

    // Chest
    CHEST(10),

    // Bed
    BED(11),

    // Temperatures
    HOT(100),
    /**
     * The temperature bands use codes 100 to 103, apart from the material groups' 0 to 11.
     */
    WARM(101),
    COLD(102),
    COOL(103);

    /**
     * Exposed only through getCategory; both check methods compare constants directly and never
     * read this code.
     */
    private final int category;

    private BlockCategory(final int category){
        this.category=category;
    }

    /**
     * Walks the groups in order and returns true at the first one that holds the block's material
     * and carries the label b. A group that holds the material under another label is passed over,
     * so overlaps still work. Tracing a DIORITE block with b = COOL: the STONE group holds it but
     * b is not STONE, so the walk goes on until the COOL group returns true.
     */
    public final static boolean check(Block block, BlockCategory b){ // check if block fits category, based on material data
		Material m = block.getType();
		// A null type gives false before any group is tried.
		if (m==null) return false;

		if (m==Material.AIR || m==Material.CAVE_AIR || m==Material.VOID_AIR){
			if (b==AIR) return true;
		}
		
		if (m==Material.ACACIA_SAPLING || m==Material.BIRCH_SAPLING || m==Material.DARK_OAK_SAPLING || m==Material.JUNGLE_SAPLING || m==Material.OAK_SAPLING || m==Material.SPRUCE_SAPLING){
			if (b==SAPLING) return true;
		}
		
		if (m==Material.ACACIA_LOG || m==Material.BIRCH_LOG || m==Material.DARK_OAK_LOG || m==Material.JUNGLE_LOG || m==Material.OAK_LOG || m==Material.SPRUCE_LOG){
			if (b==WOOD) return true;
		}
		
		if (m==Material.ACACIA_LEAVES || m==Material.BIRCH_LEAVES || m==Material.DARK_OAK_LEAVES || m==Material.JUNGLE_LEAVES || m==Material.OAK_LEAVES || m==Material.SPRUCE_LEAVES){
			if (b==LEAVES) return true;
		}

		// GRASS here is the plant material; GRASS_BLOCK is in the EARTH group below.
		if (m==Material.GRASS || m==Material.TALL_GRASS || m==Material.FERN || m==Material.LARGE_FERN || 
				 m==Material.SUNFLOWER || m==Material.BLUE_ORCHID || m==Material.ORANGE_TULIP || 
				 m==Material.PINK_TULIP || m==Material.RED_TULIP || m==Material.WHITE_TULIP || 
                 m==Material.LILAC || m==Material.LILY_OF_THE_VALLEY || m==Material.OXEYE_DAISY || 
                 m==Material.PEONY || m==Material.SWEET_BERRY_BUSH || m==Material.POPPY || 
                 m==Material.DANDELION || m==Material.AZURE_BLUET || m==Material.CORNFLOWER || 
                 m==Material.ALLIUM || m==Material.ROSE_BUSH){
			if (b==PLANTS) return true;
		}

        // DIORITE is also in the COOL group further down, so a diorite block answers true for
        // STONE and for COOL.
        if (m==Material.COBBLESTONE || m==Material.SANDSTONE || m==Material.STONE || m==Material.ANDESITE ||
                 m==Material.DIORITE || m==Material.GRANITE){
            if (b==STONE) return true;
        }
		
        if (m==Material.DIRT || m==Material.DIRT_PATH || m==Material.GRASS_BLOCK || m==Material.PODZOL ||
                 m==Material.MYCELIUM || m==Material.COARSE_DIRT){
            if (b==EARTH) return true;
        }

        // This wider group holds plain and stained glass, blocks and panes alike. The next two
        // groups split it, so WHITE_STAINED_GLASS_PANE fits GLASS and GLASS_PANE but not
        // GLASS_BLOCK.
        if (m==Material.GLASS || m==Material.GLASS_PANE ||
                 m==Material.WHITE_STAINED_GLASS || m==Material.WHITE_STAINED_GLASS_PANE || m==Material.ORANGE_STAINED_GLASS || m==Material.ORANGE_STAINED_GLASS_PANE ||
                 m==Material.MAGENTA_STAINED_GLASS || m==Material.MAGENTA_STAINED_GLASS_PANE ||
                 m==Material.LIGHT_BLUE_STAINED_GLASS || m==Material.LIGHT_BLUE_STAINED_GLASS_PANE ||
                 m==Material.YELLOW_STAINED_GLASS || m==Material.YELLOW_STAINED_GLASS_PANE ||
                 m==Material.LIME_STAINED_GLASS || m==Material.LIME_STAINED_GLASS_PANE ||
                 m==Material.PINK_STAINED_GLASS || m==Material.PINK_STAINED_GLASS_PANE ||
                 m==Material.GRAY_STAINED_GLASS || m==Material.GRAY_STAINED_GLASS_PANE ||
                 m==Material.LIGHT_GRAY_STAINED_GLASS || m==Material.LIGHT_GRAY_STAINED_GLASS_PANE ||
                 m==Material.CYAN_STAINED_GLASS || m==Material.CYAN_STAINED_GLASS_PANE ||
                 m==Material.PURPLE_STAINED_GLASS || m==Material.PURPLE_STAINED_GLASS_PANE ||
                 m==Material.BLUE_STAINED_GLASS || m==Material.BLUE_STAINED_GLASS_PANE ||
                 m==Material.BROWN_STAINED_GLASS || m==Material.BROWN_STAINED_GLASS_PANE ||
                 m==Material.GREEN_STAINED_GLASS || m==Material.GREEN_STAINED_GLASS_PANE ||
                 m==Material.RED_STAINED_GLASS || m==Material.RED_STAINED_GLASS_PANE ||
                 m==Material.BLACK_STAINED_GLASS || m==Material.BLACK_STAINED_GLASS_PANE ){
            if (b==GLASS) return true;
        }

        if (m==Material.GLASS || m==Material.WHITE_STAINED_GLASS || m==Material.ORANGE_STAINED_GLASS ||
                 m==Material.MAGENTA_STAINED_GLASS ||
                 m==Material.LIGHT_BLUE_STAINED_GLASS ||
                 m==Material.YELLOW_STAINED_GLASS ||
                 m==Material.LIME_STAINED_GLASS ||
                 m==Material.PINK_STAINED_GLASS || 
                 m==Material.GRAY_STAINED_GLASS || 
                 m==Material.LIGHT_GRAY_STAINED_GLASS || 
                 m==Material.CYAN_STAINED_GLASS || 
                 m==Material.PURPLE_STAINED_GLASS || 
                 m==Material.BLUE_STAINED_GLASS || 
                 m==Material.BROWN_STAINED_GLASS || 
                 m==Material.GREEN_STAINED_GLASS || 
                 m==Material.RED_STAINED_GLASS || 
                 m==Material.BLACK_STAINED_GLASS ){
            if (b==GLASS_BLOCK) return true;
        }

        if (m==Material.GLASS_PANE ||
                 m==Material.WHITE_STAINED_GLASS_PANE ||
                 m==Material.ORANGE_STAINED_GLASS_PANE ||
                 m==Material.MAGENTA_STAINED_GLASS_PANE ||
                 m==Material.LIGHT_BLUE_STAINED_GLASS_PANE ||
                 m==Material.YELLOW_STAINED_GLASS_PANE ||
                 m==Material.LIME_STAINED_GLASS_PANE ||
                 m==Material.PINK_STAINED_GLASS_PANE ||
                 m==Material.GRAY_STAINED_GLASS_PANE ||
                 m==Material.LIGHT_GRAY_STAINED_GLASS_PANE ||
                 m==Material.CYAN_STAINED_GLASS_PANE ||
                 m==Material.PURPLE_STAINED_GLASS_PANE ||
                 m==Material.BLUE_STAINED_GLASS_PANE ||
                 m==Material.BROWN_STAINED_GLASS_PANE ||
                 m==Material.GREEN_STAINED_GLASS_PANE ||
                 m==Material.RED_STAINED_GLASS_PANE ||
                 m==Material.BLACK_STAINED_GLASS_PANE){
            if (b==GLASS_PANE) return true;
        }

        if (m==Material.CHEST || m==Material.TRAPPED_CHEST || m==Material.BARREL || m==Material.SHULKER_BOX ||
                 m==Material.BLACK_SHULKER_BOX ||
                 m==Material.BLUE_SHULKER_BOX ||
                 m==Material.BROWN_SHULKER_BOX ||
                 m==Material.CYAN_SHULKER_BOX ||
                 m==Material.GRAY_SHULKER_BOX ||
                 m==Material.GREEN_SHULKER_BOX ||
                 m==Material.LIGHT_BLUE_SHULKER_BOX ||
                 m==Material.LIGHT_GRAY_SHULKER_BOX ||
                 m==Material.LIME_SHULKER_BOX ||
                 m==Material.MAGENTA_SHULKER_BOX ||
                 m==Material.ORANGE_SHULKER_BOX ||
                 m==Material.PINK_SHULKER_BOX ||
                 m==Material.PURPLE_SHULKER_BOX ||
                 m==Material.RED_SHULKER_BOX ||
                 m==Material.WHITE_SHULKER_BOX ||
                 m==Material.YELLOW_SHULKER_BOX ){
            // Barrels and every listed shulker box colour share the CHEST label with chests and
            // trapped chests.
            if (b==CHEST) return true;
        }

        if (m==Material.BLACK_BED ||
                 m==Material.BLUE_BED ||
                 m==Material.BROWN_BED ||
                 m==Material.CYAN_BED ||
                 m==Material.GRAY_BED ||
                 m==Material.GREEN_BED ||
                 m==Material.LIGHT_BLUE_BED ||
                 m==Material.LIGHT_GRAY_BED ||
                 m==Material.LIME_BED ||
                 m==Material.MAGENTA_BED ||
                 m==Material.ORANGE_BED ||
                 m==Material.PINK_BED ||
                 m==Material.PURPLE_BED ||
                 m==Material.RED_BED ||
                 m==Material.WHITE_BED ||
                 m==Material.YELLOW_BED){
            if (b==BED) return true;
        }

        if (m==Material.LAVA || m==Material.MAGMA_BLOCK || m==Material.FIRE || m==Material.SOUL_FIRE){
            if (b==HOT) return true;
        }

        // A campfire counts as HOT only while lit, which the material alone cannot tell, so its
        // block data is cast to Campfire to read isLit. An unlit campfire matches no later group
        // and ends in false.
        if (m==Material.CAMPFIRE || m==Material.SOUL_CAMPFIRE){
            Campfire fireData = (Campfire) block.getBlockData();
            if(fireData.isLit()){
                if (b==HOT) return true;
            }
        }

        // These are WARM from material alone; only campfires read block data.
        if (m==Material.TORCH || m==Material.WALL_TORCH || m==Material.REDSTONE_LAMP || m==Material.LANTERN){
            if (b==WARM) return true;
        }

        if (m==Material.ICE || m==Material.PACKED_ICE || m==Material.FROSTED_ICE || m==Material.BLUE_ICE){
            if (b==COLD) return true;
        }

        // The slab, stairs, wall and polished forms of diorite are COOL only; plain DIORITE was
        // already in STONE.
        if (m==Material.WATER || m==Material.WET_SPONGE || m==Material.DIORITE
                                   || m==Material.DIORITE_SLAB || m==Material.DIORITE_STAIRS || m==Material.DIORITE_WALL
                                   || m==Material.POLISHED_DIORITE || m==Material.POLISHED_DIORITE_SLAB || m==Material.POLISHED_DIORITE_STAIRS){
            if (b==COOL) return true;
        }
		
        // No group both held the material and carried the label b.
        return false;
	}

	/**
	 * Lists every category whose group holds m, in the order of the blocks below, instead of
	 * testing one. With no Block there is no block data, so CAMPFIRE counts as HOT whether lit or
	 * not. WHITE_STAINED_GLASS gives [GLASS, GLASS_BLOCK], and DIORITE gives [STONE, COOL].
	 */
	public final static List<BlockCategory> check(final Material m){
        List<BlockCategory> categoryList = new ArrayList<>();
		// A null material returns null, not an empty list.
		if (m==null) return null;

		if (m==Material.AIR || m==Material.CAVE_AIR || m==Material.VOID_AIR){
            categoryList.add(AIR);
		}
		
		if (m==Material.ACACIA_SAPLING || m==Material.BIRCH_SAPLING || m==Material.DARK_OAK_SAPLING || m==Material.JUNGLE_SAPLING || m==Material.OAK_SAPLING || m==Material.SPRUCE_SAPLING){
            categoryList.add(SAPLING);
		}
		
		if (m==Material.ACACIA_LOG || m==Material.BIRCH_LOG || m==Material.DARK_OAK_LOG || m==Material.JUNGLE_LOG || m==Material.OAK_LOG || m==Material.SPRUCE_LOG){
            categoryList.add(WOOD);
		}
		
		if (m==Material.ACACIA_LEAVES || m==Material.BIRCH_LEAVES || m==Material.DARK_OAK_LEAVES || m==Material.JUNGLE_LEAVES || m==Material.OAK_LEAVES || m==Material.SPRUCE_LEAVES){
            categoryList.add(LEAVES);
		}

		if (m==Material.GRASS || m==Material.TALL_GRASS || m==Material.FERN || m==Material.LARGE_FERN || 
			m==Material.SUNFLOWER || m==Material.BLUE_ORCHID || m==Material.ORANGE_TULIP || 
			m==Material.PINK_TULIP || m==Material.RED_TULIP || m==Material.WHITE_TULIP || 
            m==Material.LILAC || m==Material.LILY_OF_THE_VALLEY || m==Material.OXEYE_DAISY || 
            m==Material.PEONY || m==Material.SWEET_BERRY_BUSH || m==Material.POPPY || 
            m==Material.DANDELION || m==Material.AZURE_BLUET || m==Material.CORNFLOWER || 
            m==Material.ALLIUM || m==Material.ROSE_BUSH){
            categoryList.add(PLANTS);
		}

        if (m==Material.COBBLESTONE || m==Material.SANDSTONE || m==Material.STONE || m==Material.ANDESITE ||
                 m==Material.DIORITE || m==Material.GRANITE){
            categoryList.add(STONE);
        }
		
        if (m==Material.DIRT || m==Material.DIRT_PATH || m==Material.GRASS_BLOCK || m==Material.PODZOL ||
                 m==Material.MYCELIUM || m==Material.COARSE_DIRT){
            categoryList.add(EARTH);
        }

        // These glass groups list only stained colours, so plain GLASS and GLASS_PANE get no glass
        // category here, while the Block overload places them.
        if (m==Material.WHITE_STAINED_GLASS || m==Material.WHITE_STAINED_GLASS_PANE || m==Material.ORANGE_STAINED_GLASS || m==Material.ORANGE_STAINED_GLASS_PANE ||
                 m==Material.MAGENTA_STAINED_GLASS || m==Material.MAGENTA_STAINED_GLASS_PANE ||
                 m==Material.LIGHT_BLUE_STAINED_GLASS || m==Material.LIGHT_BLUE_STAINED_GLASS_PANE ||
                 m==Material.YELLOW_STAINED_GLASS || m==Material.YELLOW_STAINED_GLASS_PANE ||
                 m==Material.LIME_STAINED_GLASS || m==Material.LIME_STAINED_GLASS_PANE ||
                 m==Material.PINK_STAINED_GLASS || m==Material.PINK_STAINED_GLASS_PANE ||
                 m==Material.GRAY_STAINED_GLASS || m==Material.GRAY_STAINED_GLASS_PANE ||
                 m==Material.LIGHT_GRAY_STAINED_GLASS || m==Material.LIGHT_GRAY_STAINED_GLASS_PANE ||
                 m==Material.CYAN_STAINED_GLASS || m==Material.CYAN_STAINED_GLASS_PANE ||
                 m==Material.PURPLE_STAINED_GLASS || m==Material.PURPLE_STAINED_GLASS_PANE ||
                 m==Material.BLUE_STAINED_GLASS || m==Material.BLUE_STAINED_GLASS_PANE ||
                 m==Material.BROWN_STAINED_GLASS || m==Material.BROWN_STAINED_GLASS_PANE ||
                 m==Material.GREEN_STAINED_GLASS || m==Material.GREEN_STAINED_GLASS_PANE ||
                 m==Material.RED_STAINED_GLASS || m==Material.RED_STAINED_GLASS_PANE ||
                 m==Material.BLACK_STAINED_GLASS || m==Material.BLACK_STAINED_GLASS_PANE){
            categoryList.add(GLASS);
        }

        if (m==Material.WHITE_STAINED_GLASS || m==Material.ORANGE_STAINED_GLASS ||
                 m==Material.MAGENTA_STAINED_GLASS ||
                 m==Material.LIGHT_BLUE_STAINED_GLASS ||
                 m==Material.YELLOW_STAINED_GLASS ||
                 m==Material.LIME_STAINED_GLASS ||
                 m==Material.PINK_STAINED_GLASS || 
                 m==Material.GRAY_STAINED_GLASS || 
                 m==Material.LIGHT_GRAY_STAINED_GLASS || 
                 m==Material.CYAN_STAINED_GLASS || 
                 m==Material.PURPLE_STAINED_GLASS || 
                 m==Material.BLUE_STAINED_GLASS || 
                 m==Material.BROWN_STAINED_GLASS || 
                 m==Material.GREEN_STAINED_GLASS || 
                 m==Material.RED_STAINED_GLASS || 
                 m==Material.BLACK_STAINED_GLASS){
            categoryList.add(GLASS_BLOCK);
        }

        if (m==Material.WHITE_STAINED_GLASS_PANE || m==Material.ORANGE_STAINED_GLASS_PANE ||
                 m==Material.MAGENTA_STAINED_GLASS_PANE ||
                 m==Material.LIGHT_BLUE_STAINED_GLASS_PANE ||
                 m==Material.YELLOW_STAINED_GLASS_PANE ||
                 m==Material.LIME_STAINED_GLASS_PANE ||
                 m==Material.PINK_STAINED_GLASS_PANE || 
                 m==Material.GRAY_STAINED_GLASS_PANE || 
                 m==Material.LIGHT_GRAY_STAINED_GLASS_PANE || 
                 m==Material.CYAN_STAINED_GLASS_PANE || 
                 m==Material.PURPLE_STAINED_GLASS_PANE || 
                 m==Material.BLUE_STAINED_GLASS_PANE || 
                 m==Material.BROWN_STAINED_GLASS_PANE || 
                 m==Material.GREEN_STAINED_GLASS_PANE || 
                 m==Material.RED_STAINED_GLASS_PANE || 
                 m==Material.BLACK_STAINED_GLASS_PANE){
            categoryList.add(GLASS_PANE);
        }

        // This HOT group is not the same as the Block overload's: SOUL_FIRE and SOUL_CAMPFIRE are
        // not listed here.
        if (m==Material.LAVA || m==Material.MAGMA_BLOCK || m==Material.CAMPFIRE || m==Material.FIRE){
            categoryList.add(HOT);
        }

        if (m==Material.TORCH || m==Material.WALL_TORCH || m==Material.REDSTONE_LAMP || m==Material.LANTERN){
            categoryList.add(WARM);
        }

        if (m==Material.ICE || m==Material.PACKED_ICE || m==Material.FROSTED_ICE || m==Material.BLUE_ICE){
            categoryList.add(COLD);
        }

        // DIORITE appears here and in STONE, so it yields two entries.
        if (m==Material.WATER || m==Material.WET_SPONGE || m==Material.DIORITE
                                   || m==Material.DIORITE_SLAB || m==Material.DIORITE_STAIRS
                                   || m==Material.DIORITE_WALL
                                   || m==Material.POLISHED_DIORITE || m==Material.POLISHED_DIORITE_SLAB
                                   || m==Material.POLISHED_DIORITE_STAIRS){
            categoryList.add(COOL);
        }

		
        // UNDEFINED is never added, so a material in no group gives an empty list.
        return categoryList;
	}

    /**
     * Returns the constructor's code, e.g. 101 for WARM or 9 for GLASS_PANE.
     */
    public int getCategory(){ return this.category; }
}
