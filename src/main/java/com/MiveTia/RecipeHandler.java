/*
 * Registers the plugin's custom shaped crafting recipes with the server and builds the finished
 * item for each of them. The addRecipe overloads turn a result material, a key name and one to
 * three ingredient materials into a ShapedRecipe, and the load methods call them, with
 * loadAllRecipes also calling all seven other loaders. Given a matched recipe and the crafting
 * grid, getCraftResults reads the recipe's key name and passes one output item through a chain of
 * per-group handlers. Each handler renames, colours, tags and adds attributes to the item, or
 * replaces it with air when the grid lacks the tagged ingredients it asks for. The static flag
 * alteredLastRecipe is cleared at the start of getCraftResults and set by whichever branch matches
 * the key, and miveTiaPlugin must be assigned before any recipe is added.
 */
package com.MiveTia;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

/**
 * Every member is static, so the plugin reference, the match flag and the random source are shared
 * by all callers, and the flag only describes the most recent getCraftResults call.
 */
public class RecipeHandler {

	/**
	 * Owner of every NamespacedKey built in addRecipe, and the source of pluginEnum when the
	 * Splitshot Bow branch broadcasts a message; being package-visible and not final, other code
	 * in com.MiveTia can assign it.
	 */
	static MiveTiaPlugin miveTiaPlugin;
	// So I know if I've already set the stats of my custom item,
	static boolean alteredLastRecipe;
	/**
	 * One unseeded generator shared by the Bushman luck rolls and the Rainbow armour colours, so
	 * those values change from craft to craft and from one server run to the next.
	 */
	private static Random random = new Random();

	// <-------------------------------------------------------------->
	// |                                                               |
	// New Multi Item Recipe
	// |                                                               |
	// <-------------------------------------------------------------->
	public static boolean addRecipe(Material outputMaterialType, String recipeName, Material input1, String... recipeShape) {
		// first row across, second row left to right, third down first
		// column
	    ItemStack outputItem = new ItemStack(outputMaterialType);
		// The recipe name becomes the key that getCraftResults switches on. It must therefore be
		// unique across every loader, and unique ignoring case, since the lookups use
		// equalsIgnoreCase. A null miveTiaPlugin fails here, so the plugin must be assigned
		// before any loader runs.
		NamespacedKey key = new NamespacedKey(miveTiaPlugin, recipeName);
		// The result is a single plain stack of the output material; names, lore and attributes
		// are not stored in the recipe but added per craft by getCraftResults.
		ShapedRecipe recipe = new ShapedRecipe(key, outputItem);
		// The shape has to be set before any ingredient, because ShapedRecipe only accepts
		// ingredients for symbols that already appear in the shape rows; a space in a row leaves
		// that grid cell empty.
		recipe.shape(recipeShape);
		// Every '1' in the rows must hold this material, so every shape passed to this overload
		// has to contain at least one '1' or this call fails.
		recipe.setIngredient('1', input1);
		// Registers the recipe with the server so crafting grids can match it; until this runs the
		// recipe is only a local object.
		Bukkit.addRecipe(recipe);
		// Returns true whenever execution gets here; none of the loaders below use the returned
		// value.
		return true;
	}

	// <-------------------------------------------------------------->
	// |                                                               |
	// New Two Item Recipe
	// |                                                               |
	// <-------------------------------------------------------------->
	public static boolean addRecipe(Material outputMaterialType, String recipeName, Material input1, Material input2, String... recipeShape) {
		// first row across, second row left to right, third down first
		// column
        ItemStack outputItem = new ItemStack(outputMaterialType);
		// Same steps as the one-ingredient overload; here both '1' and '2' must appear in the
		// shape rows.
		NamespacedKey key = new NamespacedKey(miveTiaPlugin, recipeName);
		ShapedRecipe recipe = new ShapedRecipe(key, outputItem);
		recipe.shape(recipeShape);
		recipe.setIngredient('1', input1);
		// Materials are assigned by position, so in a shape like "222","212","222" the second
		// material fills the eight outer cells and the first sits alone in the centre.
		recipe.setIngredient('2', input2);
		Bukkit.addRecipe(recipe);
		return true;
	}

	// <-------------------------------------------------------------->
	// |                                                               |
	// New Three Item Recipe
	// |                                                               |
	// <-------------------------------------------------------------->
	public static boolean addRecipe(Material outputMaterialType, String recipeName, Material input1, Material input2, Material input3, String... recipeShape) {
		// first row across, second row left to right, third down first
		// column
	    ItemStack outputItem = new ItemStack(outputMaterialType);
		// Same steps again with a third symbol; all of '1', '2' and '3' must appear in the shape
		// rows.
		NamespacedKey key = new NamespacedKey(miveTiaPlugin, recipeName);
		ShapedRecipe recipe = new ShapedRecipe(key, outputItem);
		recipe.shape(recipeShape);
		recipe.setIngredient('1', input1);
		recipe.setIngredient('2', input2);
		// With the Wand of Healing shape "232","313","232" this third material fills the four edge
		// cells, the second the four corners and the first the centre.
		recipe.setIngredient('3', input3);
		Bukkit.addRecipe(recipe);
		return true;
	}

	// <-------------------------------------------------------------->
	// |                                                               |
	// BEGIN RECIPE LOADING SECTION
	// |                                                               |
	// <-------------------------------------------------------------->

	public static void loadWandRecipes() {
		// <-------------------------------------------------------------->
		// Wand of Healing
		// <-------------------------------------------------------------->
		{
			// Blaze rod in the centre, beetroot in the corners, light gray dye on the edges;
			// craftResults_Wands then requires all four dye cells to carry the GLUE tag or the
			// result becomes air.
			addRecipe(Material.BLAZE_ROD, "WandOfHealing", Material.BLAZE_ROD, Material.BEETROOT, Material.LIGHT_GRAY_DYE, "232", "313", "232");
		}
	}

	/**
	 * Registers 24 recipes, six leaf types times four armour slots, all on the shared
	 * leather-armour shapes; craftResults_LeafArmors matches exactly these key names.
	 */
	public static void loadLeafArmorRecipes() {
		// Cell counts of the four shapes are helmet 5, shirt 8, pants 7 and boots 4; the two-row
		// shapes can sit in the upper or the lower two rows of a 3x3 grid.
		String fullHelmetShape[] = { "111", "1 1" };
		String fullShirtShape[] = { "1 1", "111", "111" };
		String fullPantsShape[] = { "111", "1 1", "1 1" };
		String fullBootsShape[] = { "1 1", "1 1" };
		

		// <-------------------------------------------------------------->
		// Leaf Armor
		// <-------------------------------------------------------------->
		{
			// Each leaf type has its own key so the handler can name the piece after the leaf,
			// even though all six produce the same leather helmet.
			addRecipe(Material.LEATHER_HELMET, "AcaciaLeafCap", Material.ACACIA_LEAVES, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "BirchLeafCap", Material.BIRCH_LEAVES, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "DarkOakLeafCap", Material.DARK_OAK_LEAVES, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "JungleLeafCap", Material.JUNGLE_LEAVES, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "OakLeafCap", Material.OAK_LEAVES, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "SpruceLeafCap", Material.SPRUCE_LEAVES, fullHelmetShape);

			// Eight leaves in the shirt shape, open at the top middle cell.
			addRecipe(Material.LEATHER_CHESTPLATE, "AcaciaLeafShirt", Material.ACACIA_LEAVES, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "BirchLeafShirt", Material.BIRCH_LEAVES, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "DarkOakLeafShirt", Material.DARK_OAK_LEAVES, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "JungleLeafShirt", Material.JUNGLE_LEAVES, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "OakLeafShirt", Material.OAK_LEAVES, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "SpruceLeafShirt", Material.SPRUCE_LEAVES, fullShirtShape);

			// Seven leaves in the pants shape, open in the centre and bottom middle cells.
			addRecipe(Material.LEATHER_LEGGINGS, "AcaciaLeafPants", Material.ACACIA_LEAVES, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "BirchLeafPants", Material.BIRCH_LEAVES, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "DarkOakLeafPants", Material.DARK_OAK_LEAVES, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "JungleLeafPants", Material.JUNGLE_LEAVES, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "OakLeafPants", Material.OAK_LEAVES, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "SpruceLeafPants", Material.SPRUCE_LEAVES, fullPantsShape);

			// Four leaves in two columns make the shoes; the middle column stays empty.
			addRecipe(Material.LEATHER_BOOTS, "AcaciaLeafShoes", Material.ACACIA_LEAVES, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "BirchLeafShoes", Material.BIRCH_LEAVES, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "DarkOakLeafShoes", Material.DARK_OAK_LEAVES, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "JungleLeafShoes", Material.JUNGLE_LEAVES, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "OakLeafShoes", Material.OAK_LEAVES, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "SpruceLeafShoes", Material.SPRUCE_LEAVES, fullBootsShape);
		}
	}

	/**
	 * Registers 64 recipes, sixteen wool colours times four slots; every result is plain leather
	 * armour that craftResults_WoolArmors later colours to match the wool.
	 */
	public static void loadWoolRecipes() {
		String fullHelmetShape[] = { "111", "1 1" };
		String fullShirtShape[] = { "1 1", "111", "111" };
		String fullPantsShape[] = { "111", "1 1", "1 1" };
		String fullBootsShape[] = { "1 1", "1 1" };

		// <-------------------------------------------------------------->
		// Wool Armor
		// <-------------------------------------------------------------->
		{
			// Key names follow colour plus WoolCap, WoolShirt, WoolPants or WoolSocks; the handler
			// compares them ignoring case, so the letters here and in the handler must otherwise
			// agree exactly.
			addRecipe(Material.LEATHER_HELMET, "BlackWoolCap", Material.BLACK_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "BlueWoolCap", Material.BLUE_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "BrownWoolCap", Material.BROWN_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "CyanWoolCap", Material.CYAN_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "GrayWoolCap", Material.GRAY_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "GreenWoolCap", Material.GREEN_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "LightBlueWoolCap", Material.LIGHT_BLUE_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "LightGrayWoolCap", Material.LIGHT_GRAY_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "LimeWoolCap", Material.LIME_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "MagentaWoolCap", Material.MAGENTA_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "OrangeWoolCap", Material.ORANGE_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "PinkWoolCap", Material.PINK_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "PurpleWoolCap", Material.PURPLE_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "RedWoolCap", Material.RED_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "WhiteWoolCap", Material.WHITE_WOOL, fullHelmetShape);
			addRecipe(Material.LEATHER_HELMET, "YellowWoolCap", Material.YELLOW_WOOL, fullHelmetShape);

			// Same sixteen colours on the eight-cell shirt shape.
			addRecipe(Material.LEATHER_CHESTPLATE, "BlackWoolShirt", Material.BLACK_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "BlueWoolShirt", Material.BLUE_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "BrownWoolShirt", Material.BROWN_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "CyanWoolShirt", Material.CYAN_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "GrayWoolShirt", Material.GRAY_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "GreenWoolShirt", Material.GREEN_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "LightBlueWoolShirt", Material.LIGHT_BLUE_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "LightGrayWoolShirt", Material.LIGHT_GRAY_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "LimeWoolShirt", Material.LIME_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "MagentaWoolShirt", Material.MAGENTA_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "OrangeWoolShirt", Material.ORANGE_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "PinkWoolShirt", Material.PINK_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "PurpleWoolShirt", Material.PURPLE_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "RedWoolShirt", Material.RED_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "WhiteWoolShirt", Material.WHITE_WOOL, fullShirtShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "YellowWoolShirt", Material.YELLOW_WOOL, fullShirtShape);

			// Same sixteen colours on the seven-cell pants shape.
			addRecipe(Material.LEATHER_LEGGINGS, "BlackWoolPants", Material.BLACK_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "BlueWoolPants", Material.BLUE_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "BrownWoolPants", Material.BROWN_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "CyanWoolPants", Material.CYAN_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "GrayWoolPants", Material.GRAY_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "GreenWoolPants", Material.GREEN_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "LightBlueWoolPants", Material.LIGHT_BLUE_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "LightGrayWoolPants", Material.LIGHT_GRAY_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "LimeWoolPants", Material.LIME_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "MagentaWoolPants", Material.MAGENTA_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "OrangeWoolPants", Material.ORANGE_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "PinkWoolPants", Material.PINK_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "PurpleWoolPants", Material.PURPLE_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "RedWoolPants", Material.RED_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "WhiteWoolPants", Material.WHITE_WOOL, fullPantsShape);
			addRecipe(Material.LEATHER_LEGGINGS, "YellowWoolPants", Material.YELLOW_WOOL, fullPantsShape);

			// The boots keys use the suffix Socks rather than Boots, and the wool handler looks
			// for the same word.
			addRecipe(Material.LEATHER_BOOTS, "BlackWoolSocks", Material.BLACK_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "BlueWoolSocks", Material.BLUE_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "BrownWoolSocks", Material.BROWN_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "CyanWoolSocks", Material.CYAN_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "GrayWoolSocks", Material.GRAY_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "GreenWoolSocks", Material.GREEN_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "LightBlueWoolSocks", Material.LIGHT_BLUE_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "LightGrayWoolSocks", Material.LIGHT_GRAY_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "LimeWoolSocks", Material.LIME_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "MagentaWoolSocks", Material.MAGENTA_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "OrangeWoolSocks", Material.ORANGE_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "PinkWoolSocks", Material.PINK_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "PurpleWoolSocks", Material.PURPLE_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "RedWoolSocks", Material.RED_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "WhiteWoolSocks", Material.WHITE_WOOL, fullBootsShape);
			addRecipe(Material.LEATHER_BOOTS, "YellowWoolSocks", Material.YELLOW_WOOL, fullBootsShape);
		}
	}

	/**
	 * Four dried-kelp-block pieces; the TEAM_KELP lore they receive in
	 * craftResults_CobbleAndKelpArmors is what the CobbleKelp fusion recipes later look for.
	 */
	public static void loadKelpRecipes() {
		String fullHelmetShape[] = { "111", "1 1" };
		String fullShirtShape[] = { "1 1", "111", "111" };
		String fullPantsShape[] = { "111", "1 1", "1 1" };
		String fullBootsShape[] = { "1 1", "1 1" };

		// Only the key differs from the other helmet recipes; the helmet shape with a different
		// ingredient keeps the recipes from colliding.
		addRecipe(Material.LEATHER_HELMET, "KelpHelmet", Material.DRIED_KELP_BLOCK, fullHelmetShape);
		addRecipe(Material.LEATHER_CHESTPLATE, "KelpChestplate", Material.DRIED_KELP_BLOCK, fullShirtShape);
		addRecipe(Material.LEATHER_LEGGINGS, "KelpLeggings", Material.DRIED_KELP_BLOCK, fullPantsShape);
		addRecipe(Material.LEATHER_BOOTS, "KelpBoots", Material.DRIED_KELP_BLOCK, fullBootsShape);
	}

	/**
	 * Two sets on the same four shapes, one from ice and one from snow blocks; both receive
	 * HEAT_RESISTANCE, and their second tag is set per piece in craftResults_IceArmors.
	 */
	public static void loadIceArmorRecipes() {
		String fullHelmetShape[] = { "111", "1 1" };
		String fullShirtShape[] = { "1 1", "111", "111" };
		String fullPantsShape[] = { "111", "1 1", "1 1" };
		String fullBootsShape[] = { "1 1", "1 1" };

		// Ice blocks make the Ice set, which all get FOCUS_II as the second tag.
		addRecipe(Material.LEATHER_HELMET, "IceHelmet", Material.ICE, fullHelmetShape);
		addRecipe(Material.LEATHER_CHESTPLATE, "IceChestplate", Material.ICE, fullShirtShape);
		addRecipe(Material.LEATHER_LEGGINGS, "IceLeggings", Material.ICE, fullPantsShape);
		addRecipe(Material.LEATHER_BOOTS, "IceBoots", Material.ICE, fullBootsShape);

		// Snow blocks make the Frosty set, whose pieces each get a different second tag.
		addRecipe(Material.LEATHER_HELMET, "FrostyHelmet", Material.SNOW_BLOCK, fullHelmetShape);
		addRecipe(Material.LEATHER_CHESTPLATE, "FrostyChestplate", Material.SNOW_BLOCK, fullShirtShape);
		addRecipe(Material.LEATHER_LEGGINGS, "FrostyLeggings", Material.SNOW_BLOCK, fullPantsShape);
		addRecipe(Material.LEATHER_BOOTS, "FrostyBoots", Material.SNOW_BLOCK, fullBootsShape);
	}

	/**
	 * Cobblestone set; its TEAM_COBBLE lore is the other half of what the CobbleKelp fusion needs.
	 */
	public static void loadCobbleRecipes() {
		String fullHelmetShape[] = { "111", "1 1" };
		String fullShirtShape[] = { "1 1", "111", "111" };
		String fullPantsShape[] = { "111", "1 1", "1 1" };
		String fullBootsShape[] = { "1 1", "1 1" };

		// Plain cobblestone, matched by type only, is enough for this piece; the tag checks come
		// later in the fusion.
		addRecipe(Material.LEATHER_HELMET, "CobblestoneHelmet", Material.COBBLESTONE, fullHelmetShape);
		addRecipe(Material.LEATHER_CHESTPLATE, "CobblestoneChestplate", Material.COBBLESTONE, fullShirtShape);
		addRecipe(Material.LEATHER_LEGGINGS, "CobblestoneLeggings", Material.COBBLESTONE, fullPantsShape);
		addRecipe(Material.LEATHER_BOOTS, "CobblestoneBoots", Material.COBBLESTONE, fullBootsShape);
	}

	/**
	 * All four fusion recipes share one shape: "121" puts two leather pieces left and right of the
	 * centre, and the other seven cells, centre included, hold lava buckets.
	 */
	public static void loadCobbleKelpRecipes() {
		String fullHelmetShape[] = { "222", "121", "222" };
		String fullShirtShape[] = { "222", "121", "222" };
		String fullPantsShape[] = { "222", "121", "222" };
		String fullBootsShape[] = { "222", "121", "222" };

		// Only the item type is matched at this stage, so any two leather helmets fit;
		// craftResults_CobbleAndKelpArmors then demands one with TEAM_KELP and one with
		// TEAM_COBBLE.
		addRecipe(Material.LEATHER_HELMET, "CobbleKelpHelmet", Material.LEATHER_HELMET, Material.LAVA_BUCKET, fullHelmetShape);
		addRecipe(Material.LEATHER_CHESTPLATE, "CobbleKelpChestplate", Material.LEATHER_CHESTPLATE, Material.LAVA_BUCKET, fullShirtShape);
		addRecipe(Material.LEATHER_LEGGINGS, "CobbleKelpLeggings", Material.LEATHER_LEGGINGS, Material.LAVA_BUCKET, fullPantsShape);
		addRecipe(Material.LEATHER_BOOTS, "CobbleKelpBoots", Material.LEATHER_BOOTS, Material.LAVA_BUCKET, fullBootsShape);
	}

	/**
	 * Registers every recipe: a few one-off items, then the seven grouped loaders, then the
	 * remaining groups written inline below.
	 */
	public static void loadAllRecipes() {
        
		// Same four shapes as in the other loaders, declared again for the inline groups in this
		// method.
		String[] fullHelmetShape = {"111","1 1"};
		String[] fullShirtShape = {"1 1","111","111"};
		String[] fullPantsShape = {"111","1 1","1 1"};
		String[] fullBootsShape = {"1 1","1 1"};
		
		// One clay block in any single cell matches; getCraftResults raises the yield to four
		// balls.
		addRecipe(Material.CLAY_BALL, "ClayBall", Material.CLAY, "1");
				
		// A full 3x3 of rotten flesh yields netherrack, which getCraftResults only renames to
		// Rotten Flesh Block.
		addRecipe(Material.NETHERRACK, "RottenFleshBlock", Material.ROTTEN_FLESH, "111","111","111");
		
		// Neither mushroom-block recipe has a branch in getCraftResults, so the plain block is the
		// result and the match flag stays false.
		addRecipe(Material.RED_MUSHROOM_BLOCK, "RedMushroomBlock", Material.RED_MUSHROOM, "111","111","111");
		
		addRecipe(Material.BROWN_MUSHROOM_BLOCK, "BrownMushroomBlock", Material.BROWN_MUSHROOM, "111","111","111");
		
		// Two checkerboards for the same stem need separate keys because one ShapedRecipe holds
		// one layout; "212","121","212" uses five brown and four red, and the second layout swaps
		// those counts.
		addRecipe(Material.MUSHROOM_STEM, "MushroomStem", Material.RED_MUSHROOM, Material.BROWN_MUSHROOM, "212","121","212");
		addRecipe(Material.MUSHROOM_STEM, "MushroomStem2", Material.RED_MUSHROOM, Material.BROWN_MUSHROOM, "121","212","121");
		
		// A single column with the spider eye on top, dye in the middle and the stick at the
		// bottom; the dye must carry the GLUE tag or the result becomes air.
		addRecipe(Material.STICK, "DiviningStick", Material.STICK, Material.LIGHT_GRAY_DYE, Material.SPIDER_EYE, "3", "2", "1");

		// Compass on top, stick in the middle, clock at the bottom; the stick must carry DIVINER,
		// which only the Divining Stick recipe above adds, so this recipe builds on it.
		addRecipe(Material.COMPASS, "MagicCompass", Material.CLOCK, Material.STICK, Material.COMPASS, "3", "2", "1");
				
		// Eight poisonous potatoes around one string; no ingredient tags are checked for this
		// item.
		addRecipe(Material.POISONOUS_POTATO, "UnpoisonousPotatoNecklace", Material.POISONOUS_POTATO, Material.STRING, "111","121","111");
		
		// One poisonous potato in the centre of eight arrows; getCraftResults returns eight tipped
		// arrows carrying a poison effect.
		addRecipe(Material.TIPPED_ARROW, "PoisonArrow", Material.POISONOUS_POTATO, Material.ARROW, "222","212","222");
		
		loadWandRecipes();
		loadIceArmorRecipes();
		loadLeafArmorRecipes();
		loadWoolRecipes();
		loadKelpRecipes();
		loadCobbleRecipes();
		loadCobbleKelpRecipes();

		// <-------------------------------------------------------------->
		// Rainbow Armor
		// <-------------------------------------------------------------->
		{
			// A pufferfish directly above a leather piece in one column; the armour colour is
			// drawn at random later in craftResults_RainbowArmors.
			addRecipe(Material.LEATHER_HELMET, "RainbowHelmet", Material.LEATHER_HELMET, Material.PUFFERFISH, "2","1");
			addRecipe(Material.LEATHER_CHESTPLATE, "RainbowChestplate", Material.LEATHER_CHESTPLATE, Material.PUFFERFISH, "2","1");
			addRecipe(Material.LEATHER_LEGGINGS, "RainbowLeggings", Material.LEATHER_LEGGINGS, Material.PUFFERFISH, "2","1");
			addRecipe(Material.LEATHER_BOOTS, "RainbowBoots", Material.LEATHER_BOOTS, Material.PUFFERFISH, "2","1");
		}

		// <-------------------------------------------------------------->
		// Rabbit Armor
		// <-------------------------------------------------------------->
		{
			// Rabbit hide on the shared shapes; each piece gets its own ability tag rather than
			// one shared set tag.
			addRecipe(Material.LEATHER_HELMET, "RabbitHelm", Material.RABBIT_HIDE, fullHelmetShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "RabbitChestplate", Material.RABBIT_HIDE, fullShirtShape);
			addRecipe(Material.LEATHER_LEGGINGS, "RabbitLeggings", Material.RABBIT_HIDE, fullPantsShape);
			addRecipe(Material.LEATHER_BOOTS, "RabbitBoots", Material.RABBIT_HIDE, fullBootsShape);

			// Rabbit foot above a slime block; the JUMP_BOOST_II lore added to this foot lets it
			// count toward the Bouncy Rabbit Boots.
			addRecipe(Material.RABBIT_FOOT, "BouncyRabbitFoot", Material.RABBIT_FOOT, Material.SLIME_BLOCK, "1", "2");

			// Shape " 1 ","2 2" puts the boots in the top middle and a rabbit foot below on each
			// side; the handler needs a score of 3, so the boots and both feet must all carry
			// JUMP_BOOST_II.
			addRecipe(Material.LEATHER_BOOTS, "BouncyRabbitBoots", Material.LEATHER_BOOTS, Material.RABBIT_FOOT, " 1 ","2 2");
		}

		// <-------------------------------------------------------------->
		// Redstone Armor
		// <-------------------------------------------------------------->
		{
			// Redstone blocks on the shared shapes; the handler gives each slot a fixed armour
			// value.
			addRecipe(Material.LEATHER_HELMET, "RedstoneHelm", Material.REDSTONE_BLOCK, fullHelmetShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "RedstoneChestplate", Material.REDSTONE_BLOCK, fullShirtShape);
			addRecipe(Material.LEATHER_LEGGINGS, "RedstoneLeggings", Material.REDSTONE_BLOCK, fullPantsShape);
			addRecipe(Material.LEATHER_BOOTS, "RedstoneBoots", Material.REDSTONE_BLOCK, fullBootsShape);
		}

		// <-------------------------------------------------------------->
		// Wheaty Chestplate
		// <-------------------------------------------------------------->
		{
			// Eight wheat around a leather chestplate in the centre.
			addRecipe(Material.LEATHER_CHESTPLATE, "WheatyChestplate", Material.LEATHER_CHESTPLATE, Material.WHEAT, "222","212","222");
		}

		// <-------------------------------------------------------------->
		// Brick of Blocking
		// <-------------------------------------------------------------->
		{
			// Emerald ore fills the eight outer cells around one brick.
			addRecipe(Material.BRICK, "BrickOfBlocking", Material.BRICK, Material.EMERALD_ORE, "222","212","222");
		}

		// <-------------------------------------------------------------->
		// Regenerative Beetroot
		// <-------------------------------------------------------------->
		{
			// Eight beetroots around one rabbit stew; no ingredient tags are checked.
			addRecipe(Material.BEETROOT, "RegenerativeBeetroot", Material.BEETROOT, Material.RABBIT_STEW, "111","121","111");
		}

		// <-------------------------------------------------------------->
		// Meat Suit Armor
		// <-------------------------------------------------------------->
		{
			// Each Meat Suit piece uses a different cooked meat and a key name not built from the
			// slot, so the handler has to list these exact names.
			addRecipe(Material.LEATHER_HELMET, "MamasSteakDinner", Material.COOKED_BEEF, fullHelmetShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "ChickenFriedShirt", Material.COOKED_CHICKEN, fullShirtShape);
			addRecipe(Material.LEATHER_LEGGINGS, "PorkchopPants", Material.COOKED_PORKCHOP, fullPantsShape);
			addRecipe(Material.LEATHER_BOOTS, "ConeySlippers", Material.COOKED_RABBIT, fullBootsShape);
			// Two cooked salmon stacked above a stick in one column; the result stays a cooked
			// salmon item and becomes a weapon only through the attributes added later.
			addRecipe(Material.COOKED_SALMON, "SwordOfSalmon", Material.COOKED_SALMON, Material.STICK, "1", "1", "2");
		}

		// <-------------------------------------------------------------->
		// Meat Leaf Armor
		// <-------------------------------------------------------------->
		{
			// Same layout as the CobbleKelp fusion but with water buckets instead of lava, so the
			// two fusions use different ingredients; the handler wants one MEAT_SUIT and one
			// LEAFY_GREENS piece.
			addRecipe(Material.LEATHER_HELMET, "MeatLeafHelmet", Material.LEATHER_HELMET, Material.WATER_BUCKET, "222", "121", "222");
			addRecipe(Material.LEATHER_CHESTPLATE, "MeatLeafChestplate", Material.LEATHER_CHESTPLATE, Material.WATER_BUCKET, "222", "121", "222");
			addRecipe(Material.LEATHER_LEGGINGS, "MeatLeafLeggings", Material.LEATHER_LEGGINGS, Material.WATER_BUCKET, "222", "121", "222");
			addRecipe(Material.LEATHER_BOOTS, "MeatLeafBoots", Material.LEATHER_BOOTS, Material.WATER_BUCKET, "222", "121", "222");
		}

		// <-------------------------------------------------------------->
		// Angel Fluff
		// <-------------------------------------------------------------->
		{
			// Phantom membrane on the seven-cell pants shape.
			addRecipe(Material.LEATHER_LEGGINGS, "FloatyPants", Material.PHANTOM_MEMBRANE, fullPantsShape);
			// Eight wool blocks around one phantom membrane; the handler sets the amount to eight,
			// so the wool count in equals the fluff count out.
			addRecipe(Material.BLUE_WOOL, "FloatyFluff", Material.BLUE_WOOL, Material.PHANTOM_MEMBRANE, "111", "121", "111");
			addRecipe(Material.GREEN_WOOL, "SinkyFluff", Material.GREEN_WOOL, Material.PHANTOM_MEMBRANE, "111", "121", "111");
		}

		// <-------------------------------------------------------------->
		// Sword Of The Molten Potato
		// <-------------------------------------------------------------->
		{
			// Cross layout: sword in the centre, baked potatoes above and below, rotten flesh left
			// and right; the handler needs all four food items tagged.
			addRecipe(Material.IRON_SWORD, "RancidSwordOfTheMoltenPotato", Material.IRON_SWORD, Material.BAKED_POTATO, Material.ROTTEN_FLESH, " 2 ", "313", " 2 ");
			// One baked potato in the centre, with rotten flesh on the four sides.
			addRecipe(Material.ROTTEN_FLESH, "RottenBurgerWithFries", Material.BAKED_POTATO, Material.ROTTEN_FLESH, " 2 ", "212", " 2 ");
		}

		// <-------------------------------------------------------------->
		// Shield Of The Holy Guacamole
		// <-------------------------------------------------------------->
		{
			// Green dye in the eight outer cells around a shield; the result gets a fixed banner
			// design painted on the shield.
			addRecipe(Material.SHIELD, "ShieldOfTheHolyGuacamole", Material.SHIELD, Material.GREEN_DYE, "222","212","222");
		}

		// <-------------------------------------------------------------->
		// Bushman Set
		// <-------------------------------------------------------------->
		{
			// Grass on the shared shapes; the handler's required scores of 5, 8, 7 and 4 equal
			// these shapes' cell counts, so every grass cell must be BUSHMAN_HAIR grass.
			addRecipe(Material.LEATHER_HELMET, "BushmanHelmet", Material.GRASS, fullHelmetShape);
			addRecipe(Material.LEATHER_CHESTPLATE, "BushmanChestplate", Material.GRASS, fullShirtShape);
			addRecipe(Material.LEATHER_LEGGINGS, "BushmanLeggings", Material.GRASS, fullPantsShape);
			addRecipe(Material.LEATHER_BOOTS, "BushmanBoots", Material.GRASS, fullBootsShape);

			// Shape " 2 "," 1 "," 2 " puts the bone between two grass blocks; the required score
			// of 3 means the bone needs REAPERS_THIGHBONE and both grass blocks need BUSHMAN_HAIR.
			addRecipe(Material.BONE, "RegenerativeBoneOfProtection", Material.BONE, Material.GRASS, " 2 ", " 1 ", " 2 ");
			// Eight grass around a shield, and all eight must carry BUSHMAN_HAIR for the result to
			// be more than air.
			addRecipe(Material.SHIELD, "ShieldOfTheHallucinogenicToreador", Material.SHIELD, Material.GRASS, "222","212","222");
		}

		// <-------------------------------------------------------------->
		// Lightning Striker
		// <-------------------------------------------------------------->
		{
			// Eight redstone blocks around an iron sword; no ingredient tags are checked.
			addRecipe(Material.IRON_SWORD, "LightningStriker", Material.IRON_SWORD, Material.REDSTONE_BLOCK, "222","212","222");
		}

		// <-------------------------------------------------------------->
		// CrystalShield
		// <-------------------------------------------------------------->
		{
			// Shape "121","111"," 1 " holds six diamonds and one iron ingot at the top middle;
			// only the diamonds are scored, and all six need the CURRENCY tag.
			addRecipe(Material.SHIELD, "CrystalShield", Material.DIAMOND, Material.IRON_INGOT, "121","111"," 1 ");
		}

		// <-------------------------------------------------------------->
		// SplitshotBow
		// <-------------------------------------------------------------->
		{
			// One row of three cells, a bow between two enchanted books; both books must store
			// Infinity or the result is air.
			addRecipe(Material.BOW, "SplitshotBow", Material.ENCHANTED_BOOK, Material.BOW, "121");
		}
		// <-------------------------------------------------------------->
		// PlayerHead
		// <-------------------------------------------------------------->
		{
			// Five bones in the helmet shape give a player head that getCraftResults assigns to
			// the name of the player passed in.
			addRecipe(Material.PLAYER_HEAD, "PlayerHead", Material.BONE, fullHelmetShape);
		}

	}

	// <-------------------------------------------------------------->
	// |                                                               |
	// CRAFT RESULT SECTION
	// |                                                               |
	// <-------------------------------------------------------------->

	private static ItemStackEx craftResults_BushmanSet(ItemStackEx output, String recipeKey, CraftingInventory inventory) {

		// <-------------------------------------------------------------->
		// Bushman Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BushmanHelmet")) {
			// The flag is set before the grid check, so it is true for this key even when the
			// result below ends up as air.
			alteredLastRecipe = true;
			int score = 0;
			// Five equals the grass cells in the helmet shape, so one untagged grass block is
			// enough to fail the craft.
			int requiredScore = 5;
			// Starts at 1 because slot 0 of a CraftingInventory is the result slot; on a crafting
			// table this visits the nine grid slots 1 to 9.
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// Only grass with the BUSHMAN_HAIR tag scores; plain grass still matches the
					// recipe shape but adds nothing here.
					if (item.checkTypeAndLore(Material.GRASS, ItemTag.BUSHMAN_HAIR.toString())) {
						score++;
					}
				}
			}
			// Example: four tagged grass plus one plain grass give a score of 4, below 5, so the
			// else branch replaces the output with air.
			if (score >= requiredScore) {
				output.setName("Bushman Helmet");
				output.setColor(Color.fromRGB(60, 140, 35));
				output.addLore(ItemTag.PERMANENCE_IV.toString());
				output.addLore(ItemTag.THE_BUSHMAN.toString());
				output.addLore(ItemTag.FOCUS_IV.toString());
				output.addLore("4 Piece Set. Luck based frequency, Invisibility and Strength.");
				output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
				// nextInt(2) returns 0 or 1, so luck is 1 or 2 and can differ between two crafts
				// of the same grid.
				output.addAttribute(Attribute.GENERIC_LUCK, (1 + random.nextInt(2)), EquipmentSlot.HEAD);
			} else {
				// A new air stack replaces the output; handlers later in the chain do not match
				// this key, so air is what getCraftResults returns.
				output = new ItemStackEx(Material.AIR);
			}
		}

		// <-------------------------------------------------------------->
		// Bushman Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BushmanChestplate")) {
			alteredLastRecipe = true;
			int score = 0;
			// Eight equals the grass cells in the chestplate shape.
			int requiredScore = 8;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					if (item.checkTypeAndLore(Material.GRASS, ItemTag.BUSHMAN_HAIR.toString())) {
						score++;
					}
				}
			}
			if (score >= requiredScore) {
				output.setName("Bushman Chestplate");
				output.setColor(Color.fromRGB(41, 148, 41));
				output.addLore(ItemTag.PERMANENCE_IV.toString());
				output.addLore(ItemTag.THE_BUSHMAN.toString());
				output.addLore(ItemTag.FOCUS_IV.toString());
				output.addLore("4 Piece Set. Luck based frequency, Invisibility and Strength.");
				output.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.CHEST);
				// Luck again rolls 1 or 2, this time for the chest slot.
				output.addAttribute(Attribute.GENERIC_LUCK, (1 + random.nextInt(2)), EquipmentSlot.CHEST);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// Bushman Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BushmanLeggings")) {
			alteredLastRecipe = true;
			int score = 0;
			// Seven equals the grass cells in the pants shape.
			int requiredScore = 7;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					if (item.checkTypeAndLore(Material.GRASS, ItemTag.BUSHMAN_HAIR.toString())) {
						score++;
					}
				}
			}
			if (score >= requiredScore) {
				output.setName("Bushman Leggings");
				output.setColor(Color.fromRGB(60, 140, 35));
				output.addLore(ItemTag.PERMANENCE_IV.toString());
				output.addLore(ItemTag.THE_BUSHMAN.toString());
				output.addLore(ItemTag.FOCUS_IV.toString());
				output.addLore("4 Piece Set. Luck based frequency, Invisibility and Strength.");
				output.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.LEGS);
				// Luck rolls 1 or 2 for the legs slot.
				output.addAttribute(Attribute.GENERIC_LUCK, (1 + random.nextInt(2)), EquipmentSlot.LEGS);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// Bushman Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BushmanBoots")) {
			alteredLastRecipe = true;
			int score = 0;
			// Four equals the grass cells in the boots shape.
			int requiredScore = 4;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					if (item.checkTypeAndLore(Material.GRASS, ItemTag.BUSHMAN_HAIR.toString())) {
						score++;
					}
				}
			}
			if (score >= requiredScore) {
				output.setName("Bushman Boots");
				output.setColor(Color.fromRGB(41, 148, 41));
				output.addLore(ItemTag.PERMANENCE_IV.toString());
				output.addLore(ItemTag.THE_BUSHMAN.toString());
				output.addLore(ItemTag.FOCUS_IV.toString());
				output.addLore("4 Piece Set. Luck based frequency, Invisibility and Strength.");
				output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.FEET);
				// Luck rolls 1 or 2 for the feet slot.
				output.addAttribute(Attribute.GENERIC_LUCK, (1 + random.nextInt(2)), EquipmentSlot.FEET);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		return output;
	}

	/**
	 * Kelp and Cobblestone pieces are decorated without looking at the grid; only the four
	 * CobbleKelp fusion keys inspect the ingredients and may return air.
	 */
	private static ItemStackEx craftResults_CobbleAndKelpArmors(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// Not regex, but works just the same.
		// <-------------------------------------------------------------->
		// Kelp Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("KelpHelmet")) {
			alteredLastRecipe = true;
			output.setName("Kelp Helmet");
			output.setColor(Color.fromRGB(20, 51, 0));
			// TEAM_KELP is the lore the fusion branches below test for on their input pieces.
			output.addLore(ItemTag.TEAM_KELP.toString());
		}
		// <-------------------------------------------------------------->
		// Kelp Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("KelpChestplate")) {
			alteredLastRecipe = true;
			output.setName("Kelp Chestplate");
			output.setColor(Color.fromRGB(20, 51, 0));
			output.addLore(ItemTag.TEAM_KELP.toString());
		}
		// <-------------------------------------------------------------->
		// Kelp Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("KelpLeggings")) {
			alteredLastRecipe = true;
			output.setName("Kelp Leggings");
			output.setColor(Color.fromRGB(20, 51, 0));
			output.addLore(ItemTag.TEAM_KELP.toString());
		}
		// <-------------------------------------------------------------->
		// Kelp Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("KelpBoots")) {
			alteredLastRecipe = true;
			output.setName("Kelp Boots");
			output.setColor(Color.fromRGB(20, 51, 0));
			// All four Kelp pieces share the colour and tag; only the name differs.
			output.addLore(ItemTag.TEAM_KELP.toString());
		}
		// <-------------------------------------------------------------->
		// Cobblestone Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobblestoneHelmet")) {
			alteredLastRecipe = true;
			output.setName("Cobblestone Helmet");
			output.setColor(Color.fromRGB(133, 133, 133));
			// TEAM_COBBLE is the other lore the fusion branches test for; FURY_I comes along on
			// each Cobblestone piece.
			output.addLore(ItemTag.TEAM_COBBLE.toString());
			output.addLore(ItemTag.FURY_I.toString());
			// All four Cobblestone pieces share max health 1, knockback resistance 0.1 and
			// movement speed -0.01; only the armour value changes, 2, 5, 3 and 1 from helmet to
			// boots.
			output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.HEAD);
			output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.HEAD);
			output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Cobblestone Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobblestoneChestplate")) {
			alteredLastRecipe = true;
			output.setName("Cobblestone Chestplate");
			output.setColor(Color.fromRGB(133, 133, 133));
			output.addLore(ItemTag.TEAM_COBBLE.toString());
			output.addLore(ItemTag.FURY_I.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 5, EquipmentSlot.CHEST);
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.CHEST);
			output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.CHEST);
			output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Cobblestone Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobblestoneLeggings")) {
			alteredLastRecipe = true;
			output.setName("Cobblestone Leggings");
			output.setColor(Color.fromRGB(133, 133, 133));
			output.addLore(ItemTag.TEAM_COBBLE.toString());
			output.addLore(ItemTag.FURY_I.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.LEGS);
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.LEGS);
			output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.LEGS);
			output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Cobblestone Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobblestoneBoots")) {
			alteredLastRecipe = true;
			output.setName("Cobblestone Boots");
			output.setColor(Color.fromRGB(133, 133, 133));
			output.addLore(ItemTag.TEAM_COBBLE.toString());
			output.addLore(ItemTag.FURY_I.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.FEET);
			output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.FEET);
			output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.FEET);
		}
		// <-------------------------------------------------------------->
		// CobbleKelp Fusion Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobbleKelpHelmet")) {
			alteredLastRecipe = true;
			int kelp = 0;
			int cobble = 0;
			// Count the kelp and cobblestone pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				// The loop walks every grid slot, and each slot counts only if it passes the type
				// and lore check.
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// Kelp is tested first with else-if, so a piece carrying both tags, such as a
					// finished fusion helmet, counts toward kelp only.
					if (item.checkTypeAndLore(Material.LEATHER_HELMET, ItemTag.TEAM_KELP.toString())) {
						kelp++;
					} else if (item.checkTypeAndLore(Material.LEATHER_HELMET, ItemTag.TEAM_COBBLE.toString())) {
						cobble++;
					}
				}
			}
			// If it didn't find both a kelp and a cobblestone piece, it returns
			// a AIR slot.
			if (cobble > 0 && kelp > 0) {
				// Example: one Kelp Helmet and one Cobblestone Helmet give kelp 1 and cobble 1, so
				// this runs; two Kelp Helmets give cobble 0 and the result is air.
				output.setName("CobbleKelp Fusion Helmet");
				output.setColor(Color.fromRGB(76, 92, 61));
				// The fusion keeps both team tags, so it carries TEAM_COBBLE and TEAM_KELP
				// together with PERMANENCE_X.
				output.addLore(ItemTag.PERMANENCE_X.toString());
				output.addLore(ItemTag.TEAM_COBBLE.toString());
				output.addLore(ItemTag.TEAM_KELP.toString());
				output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
				output.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.HEAD);
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.HEAD);
				output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.HEAD);
				output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.HEAD);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// CobbleKelp Fusion Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobbleKelpChestplate")) {
			alteredLastRecipe = true;
			int kelp = 0;
			int cobble = 0;
			// Count the kelp and cobblestone pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// Same counting as the helmet, testing chestplates; the armour value set below
					// is 6.
					if (item.checkTypeAndLore(Material.LEATHER_CHESTPLATE, ItemTag.TEAM_KELP.toString())) {
						kelp++;
					} else if (item.checkTypeAndLore(Material.LEATHER_CHESTPLATE, ItemTag.TEAM_COBBLE.toString())) {
						cobble++;
					}
				}
			}
			// If it didn't find both a kelp and a cobblestone piece, it returns
			// a AIR slot.
			if (cobble > 0 && kelp > 0) {
				output.setName("CobbleKelp Fusion Chestplate");
				output.setColor(Color.fromRGB(76, 92, 61));
				output.addLore(ItemTag.PERMANENCE_X.toString());
				output.addLore(ItemTag.TEAM_COBBLE.toString());
				output.addLore(ItemTag.TEAM_KELP.toString());
				output.addAttribute(Attribute.GENERIC_ARMOR, 6, EquipmentSlot.CHEST);
				output.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.CHEST);
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.CHEST);
				output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.CHEST);
				output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.CHEST);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// CobbleKelp Fusion Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobbleKelpLeggings")) {
			alteredLastRecipe = true;
			int kelp = 0;
			int cobble = 0;
			// Count the kelp and cobblestone pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// Same counting, testing leggings; the armour value set below is 5.
					if (item.checkTypeAndLore(Material.LEATHER_LEGGINGS, ItemTag.TEAM_KELP.toString())) {
						kelp++;
					} else if (item.checkTypeAndLore(Material.LEATHER_LEGGINGS, ItemTag.TEAM_COBBLE.toString())) {
						cobble++;
					}
				}
			}
			// If it didn't find both a kelp and a cobblestone piece, it returns
			// a AIR slot.
			if (cobble > 0 && kelp > 0) {
				output.setName("CobbleKelp Fusion Leggings");
				output.setColor(Color.fromRGB(76, 92, 61));
				output.addLore(ItemTag.PERMANENCE_X.toString());
				output.addLore(ItemTag.TEAM_COBBLE.toString());
				output.addLore(ItemTag.TEAM_KELP.toString());
				output.addAttribute(Attribute.GENERIC_ARMOR, 5, EquipmentSlot.LEGS);
				output.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.LEGS);
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.LEGS);
				output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.LEGS);
				output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.LEGS);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// CobbleKelp Fusion Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CobbleKelpBoots")) {
			alteredLastRecipe = true;
			int kelp = 0;
			int cobble = 0;
			// Count the kelp and cobblestone pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// Same counting, testing boots; the armour value set below is 2.
					if (item.checkTypeAndLore(Material.LEATHER_BOOTS, ItemTag.TEAM_KELP.toString())) {
						kelp++;
					} else if (item.checkTypeAndLore(Material.LEATHER_BOOTS, ItemTag.TEAM_COBBLE.toString())) {
						cobble++;
					}
				}
			}
			// If it didn't find both a kelp and a cobblestone piece, it returns
			// a AIR slot.
			if (cobble > 0 && kelp > 0) {
				output.setName("CobbleKelp Fusion Boots");
				output.setColor(Color.fromRGB(76, 92, 61));
				output.addLore(ItemTag.PERMANENCE_X.toString());
				output.addLore(ItemTag.TEAM_COBBLE.toString());
				output.addLore(ItemTag.TEAM_KELP.toString());
				output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.FEET);
				output.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.FEET);
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 1, EquipmentSlot.FEET);
				output.addAttribute(Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.1, EquipmentSlot.FEET);
				output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.FEET);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		return output;
	}

	/**
	 * Ice and Frosty pieces need no grid checks; a match only names, colours and tags the leather
	 * piece.
	 */
	private static ItemStackEx craftResults_IceArmors(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// Not regex, but works just the same.
		// <-------------------------------------------------------------->
		// Ice Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("IceHelmet")) {
			alteredLastRecipe = true;
			output.setName("Ice Helmet");
			output.setColor(Color.fromRGB(164, 234, 236));
			// HEAT_RESISTANCE is added to all eight Ice and Frosty pieces; every Ice piece gets
			// FOCUS_II as its second tag.
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.FOCUS_II.toString());
		}
		// <-------------------------------------------------------------->
		// Ice Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("IceChestplate")) {
			alteredLastRecipe = true;
			output.setName("Ice Chestplate");
			output.setColor(Color.fromRGB(164, 234, 236));
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.FOCUS_II.toString());
		}
		// <-------------------------------------------------------------->
		// Ice Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("IceLeggings")) {
			alteredLastRecipe = true;
			output.setName("Ice Leggings");
			output.setColor(Color.fromRGB(164, 234, 236));
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.FOCUS_II.toString());
		}
		// <-------------------------------------------------------------->
		// Ice Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("IceBoots")) {
			alteredLastRecipe = true;
			output.setName("Ice Boots");
			output.setColor(Color.fromRGB(164, 234, 236));
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.FOCUS_II.toString());
		}
		// <-------------------------------------------------------------->
		// Frosty Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("FrostyHelmet")) {
			alteredLastRecipe = true;
			output.setName("Frosty Helmet");
			output.setColor(Color.fromRGB(222, 242, 243));
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			// Each Frosty piece gets a different second tag: LIGHT_METER on the helmet, CLOCK on
			// the chestplate, DIVINER on the leggings and COMPASS on the boots.
			output.addLore(ItemTag.LIGHT_METER.toString());
		}
		// <-------------------------------------------------------------->
		// Frosty Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("FrostyChestplate")) {
			alteredLastRecipe = true;
			output.setName("Frosty Chestplate");
			output.setColor(Color.fromRGB(222, 242, 243));
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.CLOCK.toString());
		}
		// <-------------------------------------------------------------->
		// Frosty Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("FrostyLeggings")) {
			alteredLastRecipe = true;
			output.setName("Frosty Leggings");
			output.setColor(Color.fromRGB(222, 242, 243));
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.DIVINER.toString());
		}
		// <-------------------------------------------------------------->
		// Frosty Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("FrostyBoots")) {
			alteredLastRecipe = true;
			output.setName("Frosty Boots");
			output.setColor(Color.fromRGB(222, 242, 243));
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.COMPASS.toString());
		}
		return output;
	}

	/**
	 * All 24 leaf keys get the same treatment apart from name and slot: green colour, LEAFY_GREENS
	 * and WEAKNESS_TO_FIRE lore, and an armour attribute of 0 in the matching slot.
	 */
	private static ItemStackEx craftResults_LeafArmors(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// <-------------------------------------------------------------->
		// Acacia Leaf Cap
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("AcaciaLeafCap")) {
			alteredLastRecipe = true;
			output.setName("Acacia Leaf Cap");
			output.setColor(Color.GREEN);
			// LEAFY_GREENS is what craftResults_MeatLeafArmors counts as the leaf half of a
			// fusion.
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Birch Leaf Cap
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BirchLeafCap")) {
			alteredLastRecipe = true;
			output.setName("Birch Leaf Cap");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Dark Oak Leaf Cap
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("DarkOakLeafCap")) {
			alteredLastRecipe = true;
			output.setName("Dark Oak Leaf Cap");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Jungle Leaf Cap
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("JungleLeafCap")) {
			alteredLastRecipe = true;
			output.setName("Jungle Leaf Cap");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Oak Leaf Cap
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("OakLeafCap")) {
			alteredLastRecipe = true;
			output.setName("Oak Leaf Cap");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Spruce Leaf Cap
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("SpruceLeafCap")) {
			alteredLastRecipe = true;
			output.setName("Spruce Leaf Cap");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}

		// <-------------------------------------------------------------->
		// Acacia Leaf Shirt
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("AcaciaLeafShirt")) {
			alteredLastRecipe = true;
			output.setName("Acacia Leaf Shirt");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			// Shirts use the chest slot for their armour attribute.
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Birch Leaf Shirt
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BirchLeafShirt")) {
			alteredLastRecipe = true;
			output.setName("Birch Leaf Shirt");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Dark Oak Leaf Shirt
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("DarkOakLeafShirt")) {
			alteredLastRecipe = true;
			output.setName("Dark Oak Leaf Shirt");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Jungle Leaf Shirt
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("JungleLeafShirt")) {
			alteredLastRecipe = true;
			output.setName("Jungle Leaf Shirt");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Oak Leaf Shirt
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("OakLeafShirt")) {
			alteredLastRecipe = true;
			output.setName("Oak Leaf Shirt");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Spruce Leaf Shirt
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("SpruceLeafShirt")) {
			alteredLastRecipe = true;
			output.setName("Spruce Leaf Shirt");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}

		// <-------------------------------------------------------------->
		// Acacia Leaf Pants
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("AcaciaLeafPants")) {
			alteredLastRecipe = true;
			output.setName("Acacia Leaf Pants");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			// Pants use the legs slot for their armour attribute.
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Birch Leaf Pants
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BirchLeafPants")) {
			alteredLastRecipe = true;
			output.setName("Birch Leaf Pants");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Dark Oak Leaf Pants
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("DarkOakLeafPants")) {
			alteredLastRecipe = true;
			output.setName("Dark Oak Leaf Pants");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Jungle Leaf Pants
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("JungleLeafPants")) {
			alteredLastRecipe = true;
			output.setName("Jungle Leaf Pants");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Oak Leaf Pants
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("OakLeafPants")) {
			alteredLastRecipe = true;
			output.setName("Oak Leaf Pants");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Spruce Leaf Pants
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("SpruceLeafPants")) {
			alteredLastRecipe = true;
			output.setName("Spruce Leaf Pants");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}

		// <-------------------------------------------------------------->
		// Acacia Leaf Shoes
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("AcaciaLeafShoes")) {
			alteredLastRecipe = true;
			output.setName("Acacia Leaf Shoes");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			// Shoes use the feet slot for their armour attribute.
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}
		// <-------------------------------------------------------------->
		// Birch Leaf Shoes
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BirchLeafShoes")) {
			alteredLastRecipe = true;
			output.setName("Birch Leaf Shoes");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}
		// <-------------------------------------------------------------->
		// Dark Oak Leaf Shoes
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("DarkOakLeafShoes")) {
			alteredLastRecipe = true;
			output.setName("Dark Oak Leaf Shoes");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}
		// <-------------------------------------------------------------->
		// Jungle Leaf Shoes
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("JungleLeafShoes")) {
			alteredLastRecipe = true;
			output.setName("Jungle Leaf Shoes");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}
		// <-------------------------------------------------------------->
		// Oak Leaf Shoes
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("OakLeafShoes")) {
			alteredLastRecipe = true;
			output.setName("Oak Leaf Shoes");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}
		// <-------------------------------------------------------------->
		// Spruce Leaf Shoes
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("SpruceLeafShoes")) {
			alteredLastRecipe = true;
			output.setName("Spruce Leaf Shoes");
			output.setColor(Color.GREEN);
			output.addLore(ItemTag.LEAFY_GREENS.toString());
			output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		return output;
	}

	/**
	 * Both items here need a tagged ingredient: the Divining Stick needs GLUE dye, and the Magic
	 * Compass needs a stick that already carries DIVINER.
	 */
	private static ItemStackEx craftResults_MagicCompassAndFriends(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// <-------------------------------------------------------------->
		// Divining Stick
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("DiviningStick")) {
			alteredLastRecipe = true;
			int score = 0;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// Only light gray dye tagged GLUE scores; the stick and spider eye are matched
					// by type alone.
					if (item.checkTypeAndLore(Material.LIGHT_GRAY_DYE, ItemTag.GLUE.toString())) {
						score++;
					}
				}
			}
			// The Divining Stick shape has a single dye cell, so a score above 0 means that dye
			// carries GLUE.
			if (score > 0) {
				output.setName("Divining Stick");
				output.addLore(ItemTag.ACCESSORY.toString());
				output.addLore(ItemTag.DIVINER.toString());
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}

		// <-------------------------------------------------------------->
		// Magic Compass
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("MagicCompass")) {
			alteredLastRecipe = true;
			int score = 0;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// DIVINER is added by the Divining Stick branch above, so a plain stick scores
					// 0 and the compass result becomes air.
					if (item.checkTypeAndLore(Material.STICK, ItemTag.DIVINER.toString())) {
						score++;
					}
				}
			}
			if (score > 0) {
				output.setName("Magic Compass");
				output.addLore(ItemTag.ACCESSORY.toString());
				output.addLore(ItemTag.MAGIC_COMPASS.toString());
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		return output;
	}

	/**
	 * Fuses a Meat Suit piece with a leaf piece of the same slot; each branch counts both kinds
	 * and needs at least one of each.
	 */
	private static ItemStackEx craftResults_MeatLeafArmors(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// <-------------------------------------------------------------->
		// Meaty Leaf Fusion Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("MeatLeafHelmet")) {
			alteredLastRecipe = true;
			int meat = 0;
			int leaf = 0;
			// Count the meat suit and leaf pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// MEAT_SUIT is tested first, so a piece tagged with both counts as meat only.
					if (item.checkTypeAndLore(Material.LEATHER_HELMET, ItemTag.MEAT_SUIT.toString())) {
						meat++;
					} else if (item.checkTypeAndLore(Material.LEATHER_HELMET, ItemTag.LEAFY_GREENS.toString())) {
						leaf++;
					}
				}
			}
			// If it didn't find both a meat and a leaf piece, it returns
			// a AIR slot.
			if (meat > 0 && leaf > 0) {
				// Example: a Mama's Steak Dinner helmet and an Oak Leaf Cap give meat 1 and leaf 1
				// and pass; two leaf caps give meat 0 and the result is air.
				output.setName("Meaty Leafy Fusion Helmet");
				output.setColor(Color.fromRGB(96, 178, 28));
				// The fusion keeps both parent tags, MEAT_SUIT and LEAFY_GREENS, plus
				// WEAKNESS_TO_FIRE, SUSTENANCE_I and PERMANENCE_V.
				output.addLore(ItemTag.PERMANENCE_V.toString());
				output.addLore(ItemTag.MEAT_SUIT.toString());
				output.addLore(ItemTag.LEAFY_GREENS.toString());
				output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
				output.addLore(ItemTag.SUSTENANCE_I.toString());
				output.addLore("Become one, with the helmet of steak salad.");
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.HEAD);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// Meaty Leaf Fusion Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("MeatLeafChestplate")) {
			alteredLastRecipe = true;
			int meat = 0;
			int leaf = 0;
			// Count the meat suit and leaf pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// Same counting as the helmet, testing chestplates; max health set below is 6.
					if (item.checkTypeAndLore(Material.LEATHER_CHESTPLATE, ItemTag.MEAT_SUIT.toString())) {
						meat++;
					} else if (item.checkTypeAndLore(Material.LEATHER_CHESTPLATE, ItemTag.LEAFY_GREENS.toString())) {
						leaf++;
					}
				}
			}
			// If it didn't find both a meat and a leaf piece, it returns
			// a AIR slot.
			if (meat > 0 && leaf > 0) {
				output.setName("Meaty Leafy Fusion Chestplate");
				output.setColor(Color.fromRGB(96, 198, 61));
				output.addLore(ItemTag.PERMANENCE_V.toString());
				output.addLore(ItemTag.MEAT_SUIT.toString());
				output.addLore(ItemTag.LEAFY_GREENS.toString());
				output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
				output.addLore(ItemTag.SUSTENANCE_I.toString());
				output.addLore("Chicken Fried Shirt and collard greens, to go please.");
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.CHEST);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// Meaty Leaf Fusion Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("MeatLeafLeggings")) {
			alteredLastRecipe = true;
			int meat = 0;
			int leaf = 0;
			// Count the meat suit and leaf pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// Same counting, testing leggings; max health set below is 4.
					if (item.checkTypeAndLore(Material.LEATHER_LEGGINGS, ItemTag.MEAT_SUIT.toString())) {
						meat++;
					} else if (item.checkTypeAndLore(Material.LEATHER_LEGGINGS, ItemTag.LEAFY_GREENS.toString())) {
						leaf++;
					}
				}
			}
			// If it didn't find both a meat and a leaf piece, it returns
			// a AIR slot.
			if (meat > 0 && leaf > 0) {
				output.setName("Meaty Leafy Fusion Leggings");
				output.setColor(Color.fromRGB(96, 198, 61));
				output.addLore(ItemTag.PERMANENCE_V.toString());
				output.addLore(ItemTag.MEAT_SUIT.toString());
				output.addLore(ItemTag.LEAFY_GREENS.toString());
				output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
				output.addLore(ItemTag.SUSTENANCE_I.toString());
				output.addLore("Porkchop pants salad is Health FOOOOOOD!");
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.LEGS);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// Meaty Leaf Fusion Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("MeatLeafBoots")) {
			alteredLastRecipe = true;
			int meat = 0;
			int leaf = 0;
			// Count the meat suit and leaf pieces
			for (int i = 1; i < inventory.getSize(); i++) {
				ItemStackEx item = new ItemStackEx(inventory.getItem(i));
				if (item != null) {
					// Same counting, testing boots; max health set below is 2.
					if (item.checkTypeAndLore(Material.LEATHER_BOOTS, ItemTag.MEAT_SUIT.toString())) {
						meat++;
					} else if (item.checkTypeAndLore(Material.LEATHER_BOOTS, ItemTag.LEAFY_GREENS.toString())) {
						leaf++;
					}
				}
			}
			// If it didn't find both a meat and a leaf piece, it returns
			// a AIR slot.
			if (meat > 0 && leaf > 0) {
				output.setName("Meaty Leafy Fusion Slippers");
				output.setColor(Color.fromRGB(96, 198, 61));
				output.addLore(ItemTag.PERMANENCE_V.toString());
				output.addLore(ItemTag.MEAT_SUIT.toString());
				output.addLore(ItemTag.LEAFY_GREENS.toString());
				output.addLore(ItemTag.WEAKNESS_TO_FIRE.toString());
				output.addLore(ItemTag.SUSTENANCE_I.toString());
				output.addLore("The leaves really help absorb that squichy coney feeling.");
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.FEET);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		return output;
	}

	/**
	 * Meat Suit pieces need no grid checks; each adds MEAT_SUIT, the lore the Meat Leaf fusion
	 * counts.
	 */
	private static ItemStackEx craftResults_MeatSuitSet(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// <-------------------------------------------------------------->
		// Mama's Steak Dinner Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("MamasSteakDinner")) {
			alteredLastRecipe = true;
			output.setName("Mama's Steak Dinner");
			output.setColor(Color.fromRGB(191, 101, 56));
			output.addLore(ItemTag.MEAT_SUIT.toString());
			output.addLore("5 Piece Set.");
			output.addLore("More stinky particles the more you wear!");
			output.addLore("Armor degrades over time.");
			output.addLore(ItemTag.SUSTENANCE_I.toString());
			output.addLore("Mama said \"Take this with you so you don't get hungry.\"");
			output.addLore("But you ain't got no pockets...");
			// Max health per piece is 4, 6, 4 and 2 from helmet to slippers.
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Chicken Fried Shirt
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("ChickenFriedShirt")) {
			alteredLastRecipe = true;
			output.setName("Chicken Fried Shirt");
			output.setColor(Color.fromRGB(191, 141, 121));
			output.addLore(ItemTag.MEAT_SUIT.toString());
			output.addLore("5 Piece Set.");
			output.addLore("More stinky particles the more you wear!");
			output.addLore("Armor degrades over time.");
			output.addLore(ItemTag.SUSTENANCE_I.toString());
			output.addLore("Aunt Josephine said \"Child, you needa eat!\"");
			output.addLore("But you weren't hungry yet...");
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 6, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Porkchop Pants
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("PorkchopPants")) {
			alteredLastRecipe = true;
			output.setName("Porkchop Pants");
			output.setColor(Color.fromRGB(215, 181, 135));
			output.addLore(ItemTag.MEAT_SUIT.toString());
			output.addLore("5 Piece Set.");
			output.addLore("More stinky particles the more you wear!");
			output.addLore("Armor degrades over time.");
			output.addLore(ItemTag.SUSTENANCE_I.toString());
			output.addLore("Grandpa cooks one helluva porkchop.");
			output.addLore("Let's just save it for later....");
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Coney Slippers
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("ConeySlippers")) {
			alteredLastRecipe = true;
			output.setName("Coney Slippers");
			output.setColor(Color.fromRGB(189, 147, 74));
			output.addLore(ItemTag.MEAT_SUIT.toString());
			output.addLore("5 Piece Set.");
			output.addLore("More stinky particles the more you wear!");
			output.addLore("Armor degrades over time.");
			output.addLore(ItemTag.SUSTENANCE_I.toString());
			output.addLore("Sister hands you 4 cooked rabbits,");
			output.addLore("\"I made em just for you.\"");
			output.addLore("Squich, squich...");
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.FEET);
		}
		// <-------------------------------------------------------------->
		// Sword of Salmon
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("SwordOfSalmon")) {
			alteredLastRecipe = true;
			output.setName("Sword of Salmon");
			output.addLore(ItemTag.MEAT_SUIT.toString());
			output.addLore("5 Piece Set.");
			output.addLore("More stinky particles the more you wear!");
			// Unlike the armour pieces the salmon gets HANDHELD lore and its modifiers use the
			// main-hand slot.
			output.addLore(ItemTag.HANDHELD.toString());
			output.addLore(ItemTag.SUSTENANCE_I.toString());
			output.addLore("Pa says \"Ain't I learned you to fish yet?\"");
			output.addLore("Slap");
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.HAND);
			output.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 1, EquipmentSlot.HAND);
			output.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -1.0, EquipmentSlot.HAND);
		}
		return output;
	}

	/**
	 * The Rabbit pieces and the foot are decorated without checks; only Bouncy Rabbit Boots
	 * inspects the grid.
	 */
	private static ItemStackEx craftResults_RabbitEquipment(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// <-------------------------------------------------------------->
		// Rabbit Helm
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RabbitHelm")) {
			alteredLastRecipe = true;
			output.setName("Rabbit Helm");
			output.setColor(Color.fromRGB(245, 195, 140));
			// Each Rabbit piece gets one different ability tag: NIGHT_VISION, CARROT_SNIFFER,
			// SPEED_II or JUMP_BOOST_II.
			output.addLore(ItemTag.NIGHT_VISION.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Rabbit Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RabbitChestplate")) {
			alteredLastRecipe = true;
			output.setName("Rabbit Chestplate");
			output.setColor(Color.fromRGB(245, 195, 140));
			output.addLore(ItemTag.CARROT_SNIFFER.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Rabbit Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RabbitLeggings")) {
			alteredLastRecipe = true;
			output.setName("Rabbit Leggings");
			output.setColor(Color.fromRGB(245, 195, 140));
			output.addLore(ItemTag.SPEED_II.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Rabbit Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RabbitBoots")) {
			alteredLastRecipe = true;
			output.setName("Rabbit Boots");
			output.setColor(Color.fromRGB(245, 195, 140));
			// JUMP_BOOST_II on these boots is what lets them count toward Bouncy Rabbit Boots.
			output.addLore(ItemTag.JUMP_BOOST_II.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		// <-------------------------------------------------------------->
		// Bouncy Rabbit Foot
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BouncyRabbitFoot")) {
			alteredLastRecipe = true;
			output.setName("Bouncy Rabbit Foot");
			output.addLore(ItemTag.ACCESSORY.toString());
			// JUMP_BOOST_II on the foot is what lets it count toward Bouncy Rabbit Boots.
			output.addLore(ItemTag.JUMP_BOOST_II.toString());
		}
		// <-------------------------------------------------------------->
		// Bouncy Rabbit Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BouncyRabbitBoots")) {
			alteredLastRecipe = true;
			int score = 0;
			// Three equals the boots plus the two feet in the " 1 ","2 2" shape.
			int requiredScore = 3;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// Boots and feet each add one only when they carry JUMP_BOOST_II; plain
					// leather boots or an untagged foot add nothing.
					if (item.checkTypeAndLore(Material.LEATHER_BOOTS, ItemTag.JUMP_BOOST_II.toString())) {
						score++;
					} else if (item.checkTypeAndLore(Material.RABBIT_FOOT, ItemTag.JUMP_BOOST_II.toString())) {
						score++;
					}
				}
			}
			// Example: Rabbit Boots with one Bouncy Rabbit Foot and one plain foot score 2, below
			// 3, so the result is air.
			if (score >= requiredScore) {
				output.setName("Bouncy Rabbit Boots");
				output.setColor(Color.fromRGB(245, 195, 140));
				output.addLore(ItemTag.PERMANENCE_II.toString());
				output.addLore(ItemTag.JUMP_BOOST_IV.toString());
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		return output;
	}

	/**
	 * Rainbow pieces get the same two tags plus a slot-specific RAINBOW_ tag; the leather piece in
	 * the grid is not inspected.
	 */
	private static ItemStackEx craftResults_RainbowArmors(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// Not regex, but works the same.
		// <-------------------------------------------------------------->
		// Rainbow Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RainbowHelmet")) {
			alteredLastRecipe = true;
			output.setName("Rainbow Helm");
			// nextInt(255) yields 0 to 254 for each channel, drawn anew on every call, so each
			// call can give a different colour.
			output.setColor(Color.fromRGB(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
			output.addLore(ItemTag.PERMANENCE_I.toString());
			output.addLore(ItemTag.FURY_II.toString());
			output.addLore(ItemTag.RAINBOW_HELMET.toString());
		}
		// <-------------------------------------------------------------->
		// Rainbow Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RainbowChestplate")) {
			alteredLastRecipe = true;
			output.setName("Rainbow Chestplate");
			output.setColor(Color.fromRGB(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
			output.addLore(ItemTag.PERMANENCE_I.toString());
			output.addLore(ItemTag.FURY_II.toString());
			output.addLore(ItemTag.RAINBOW_CHESTPLATE.toString());
		}
		// <-------------------------------------------------------------->
		// Rainbow Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RainbowLeggings")) {
			alteredLastRecipe = true;
			output.setName("Rainbow Leggings");
			output.setColor(Color.fromRGB(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
			output.addLore(ItemTag.PERMANENCE_I.toString());
			output.addLore(ItemTag.FURY_II.toString());
			output.addLore(ItemTag.RAINBOW_LEGGINGS.toString());
		}
		// <-------------------------------------------------------------->
		// Rainbow Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RainbowBoots")) {
			alteredLastRecipe = true;
			output.setName("Rainbow Boots");
			output.setColor(Color.fromRGB(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
			output.addLore(ItemTag.PERMANENCE_I.toString());
			output.addLore(ItemTag.FURY_II.toString());
			output.addLore(ItemTag.RAINBOW_BOOTS.toString());
		}
		return output;
	}

	/**
	 * Redstone pieces share two tags and two fixed lore lines; only the slot and armour value
	 * differ, 2, 5, 3 and 1 from helmet to boots.
	 */
	private static ItemStackEx craftResults_RedstoneArmors(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// <-------------------------------------------------------------->
		// Redstone Helmet
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RedstoneHelm")) {
			alteredLastRecipe = true;
			output.setName("Redstone Helm");
			output.setColor(Color.fromRGB(205, 50, 50));
			output.addLore(ItemTag.PERMANENCE_II.toString());
			output.addLore(ItemTag.REDSTONE_ARMOR.toString());
			output.addLore("Do not stand in water. Static Shock will occur!");
			output.addLore("4 Piece set. Permanent Haste I, Occasional Electric Shock Aura");
			output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HEAD);
		}
		// <-------------------------------------------------------------->
		// Redstone Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RedstoneChestplate")) {
			alteredLastRecipe = true;
			output.setName("Redstone Chestplate");
			output.setColor(Color.fromRGB(205, 50, 50));
			output.addLore(ItemTag.PERMANENCE_II.toString());
			output.addLore(ItemTag.REDSTONE_ARMOR.toString());
			output.addLore("Do not stand in water. Static Shock will occur!");
			output.addLore("4 Piece set. Permanent Haste I, Occasional Electric Shock Aura");
			output.addAttribute(Attribute.GENERIC_ARMOR, 5, EquipmentSlot.CHEST);
		}
		// <-------------------------------------------------------------->
		// Redstone Leggings
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RedstoneLeggings")) {
			alteredLastRecipe = true;
			output.setName("Redstone Leggings");
			output.setColor(Color.fromRGB(205, 50, 50));
			output.addLore(ItemTag.PERMANENCE_II.toString());
			output.addLore(ItemTag.REDSTONE_ARMOR.toString());
			output.addLore("Do not stand in water. Static Shock will occur!");
			output.addLore("4 Piece set. Permanent Haste I, Occasional Electric Shock Aura");
			output.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.LEGS);
		}
		// <-------------------------------------------------------------->
		// Redstone Boots
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RedstoneBoots")) {
			alteredLastRecipe = true;
			output.setName("Redstone Boots");
			output.setColor(Color.fromRGB(205, 50, 50));
			output.addLore(ItemTag.PERMANENCE_II.toString());
			output.addLore(ItemTag.REDSTONE_ARMOR.toString());
			output.addLore("Do not stand in water. Static Shock will occur!");
			output.addLore("4 Piece set. Permanent Haste I, Occasional Electric Shock Aura");
			output.addAttribute(Attribute.GENERIC_ARMOR, 1, EquipmentSlot.FEET);
		}
		return output;
	}

	/**
	 * The only wand so far; its branch needs every dye cell in the grid tagged.
	 */
	private static ItemStackEx craftResults_Wands(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// <-------------------------------------------------------------->
		// Wand of Healing
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("WandOfHealing")) {
			alteredLastRecipe = true;
			int score = 0;
			// Four equals the light gray dye cells in the "232","313","232" shape.
			int requiredScore = 4;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// Only the dye cells score; the beetroot and blaze rod are matched by type
					// alone.
					if (item.checkTypeAndLore(Material.LIGHT_GRAY_DYE, ItemTag.GLUE.toString())) {
						score++;
					}
				}
			}
			if (score >= requiredScore) {
				output.setName("Wand of Healing");
				output.addLore(ItemTag.HANDHELD.toString());
				output.addLore(ItemTag.WAND_OF_HEALING.toString());
				output.addLore(ItemTag.REGENERATION_III.toString());
				output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.HAND);
				output.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.0, EquipmentSlot.HAND);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		return output;
	}

	/**
	 * Unlike the other handlers this one reads and rewrites the shared flag, so it can tell
	 * whether one of its own keys matched.
	 */
	private static ItemStackEx craftResults_WoolArmors(ItemStackEx output, String recipeKey, CraftingInventory inventory) {
		// Remember whether an earlier recipe already matched, so only wool
		// armor gets the wool bonuses below
		boolean alteredBefore = alteredLastRecipe;
		// Clearing the flag lets the check at the end see only matches made inside this method;
		// without it, a key matched by an earlier handler would also get the wool bonuses.
		alteredLastRecipe = false;
		// Not regex, but works the same.
		// <-------------------------------------------------------------->
		// Wool Armor
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BlackWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.BLACK);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("BlackWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.BLACK);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("BlackWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.BLACK);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("BlackWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.BLACK);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("BlueWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.BLUE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("BlueWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.BLUE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("BlueWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.BLUE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("BlueWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.BLUE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("BrownWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			// Brown has no named Color constant, so an explicit RGB value is used for all four
			// brown pieces.
			output.setColor(Color.fromRGB(102, 51, 0));
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("BrownWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.fromRGB(102, 51, 0));
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("BrownWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.fromRGB(102, 51, 0));
			// Brown pants are one of four pieces that add COLD_RESISTANCE in their own branch; the
			// shared bonus below adds it again, so these pieces carry that line twice.
			output.addLore(ItemTag.COLD_RESISTANCE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("BrownWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.fromRGB(102, 51, 0));
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("CyanWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.TEAL);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("CyanWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.TEAL);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("CyanWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.TEAL);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("CyanWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.TEAL);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("GrayWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.GRAY);
			// Gray cap adds COLD_RESISTANCE here as well as in the shared bonus.
			output.addLore(ItemTag.COLD_RESISTANCE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("GrayWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.GRAY);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("GrayWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.GRAY);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("GrayWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.GRAY);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("GreenWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.GREEN);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("GreenWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.GREEN);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("GreenWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.GREEN);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("GreenWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.GREEN);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("LightBlueWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.AQUA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("LightBlueWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.AQUA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("LightBlueWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.AQUA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("LightBlueWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.AQUA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("LightGrayWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.SILVER);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("LightGrayWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.SILVER);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("LightGrayWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.SILVER);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("LightGrayWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.SILVER);
			// Light gray socks add COLD_RESISTANCE here as well as in the shared bonus.
			output.addLore(ItemTag.COLD_RESISTANCE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("LimeWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.LIME);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("LimeWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.LIME);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("LimeWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.LIME);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("LimeWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.LIME);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("MagentaWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.FUCHSIA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("MagentaWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.FUCHSIA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("MagentaWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.FUCHSIA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("MagentaWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.FUCHSIA);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("OrangeWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.ORANGE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("OrangeWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.ORANGE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("OrangeWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.ORANGE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("OrangeWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.ORANGE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("PinkWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			// Pink also uses an explicit RGB value for all four pieces.
			output.setColor(Color.fromRGB(210, 150, 210));
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("PinkWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.fromRGB(210, 150, 210));
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("PinkWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.fromRGB(210, 150, 210));
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("PinkWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.fromRGB(210, 150, 210));
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("PurpleWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.PURPLE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("PurpleWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.PURPLE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("PurpleWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.PURPLE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("PurpleWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.PURPLE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("RedWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.RED);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("RedWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.RED);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("RedWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.RED);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("RedWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.RED);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("WhiteWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.WHITE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("WhiteWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.WHITE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("WhiteWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.WHITE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("WhiteWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.WHITE);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		if (recipeKey.equalsIgnoreCase("YellowWoolCap")) {
			alteredLastRecipe = true;
			output.setName("Wool Cap");
			output.setColor(Color.YELLOW);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.HEAD);
		}
		if (recipeKey.equalsIgnoreCase("YellowWoolShirt")) {
			alteredLastRecipe = true;
			output.setName("Wool Shirt");
			output.setColor(Color.YELLOW);
			// Yellow shirt adds COLD_RESISTANCE here as well as in the shared bonus.
			output.addLore(ItemTag.COLD_RESISTANCE.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.CHEST);
		}
		if (recipeKey.equalsIgnoreCase("YellowWoolPants")) {
			alteredLastRecipe = true;
			output.setName("Wool Pants");
			output.setColor(Color.YELLOW);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.LEGS);
		}
		if (recipeKey.equalsIgnoreCase("YellowWoolSocks")) {
			alteredLastRecipe = true;
			output.setName("Wool Socks");
			output.setColor(Color.YELLOW);
			output.addAttribute(Attribute.GENERIC_ARMOR, 0, EquipmentSlot.FEET);
		}

		// All wool armor gets these bonuses
		if (alteredLastRecipe) {
			// Runs only when a wool key matched above, adding ENERGY_III and COLD_RESISTANCE to
			// every one of the 64 wool pieces.
			output.addLore(ItemTag.ENERGY_III.toString());
			output.addLore(ItemTag.COLD_RESISTANCE.toString());
		}
		// Puts back a true flag from earlier handlers: for IceHelmet, alteredBefore is true and no
		// wool key matches, so the flag ends true again; for RedWoolCap it ends true from the
		// match here.
		alteredLastRecipe = alteredLastRecipe || alteredBefore;

		return output;
	}

	/**
	 * Reads the recipe's key string, wraps the recipe's plain result as the output, and runs the
	 * handlers in turn; a key no branch knows, such as RedMushroomBlock, returns the plain result
	 * with the flag false.
	 */
	public static ItemStackEx getCraftResults(ShapedRecipe r, CraftingInventory inventory, String playerName) {
		// Identify recipe by unique key
		String recipeKey = r.getKey().getKey();
		// Start with output item that the recipe crafts
		ItemStackEx output = new ItemStackEx(r.getResult());
		// So I know if I've already set the stats of my custom item,
		alteredLastRecipe = false;

		// <-------------------------------------------------------------->
		// ClayBall
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("ClayBall")) {
			alteredLastRecipe = true;
			// Four balls from one clay block; returning at once keeps every later handler from
			// seeing this key.
			output.setAmount(4);
			return output;
		}
		// <-------------------------------------------------------------->
		// Rotten Flesh Block
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RottenFleshBlock")) {
			alteredLastRecipe = true;
			// Only the name changes; the item stays netherrack.
			output.setName("Rotten Flesh Block");
			return output;
		}
		
		// <-------------------------------------------------------------->
		// UnpoisonousPotatoNecklace
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("UnpoisonousPotatoNecklace")) {
			alteredLastRecipe = true;
			output.setName("Unpoisonous Potato Necklace");
			output.addLore(ItemTag.ACCESSORY.toString());
			// Tags only, with no grid check and no attributes.
			output.addLore(ItemTag.IMMUNITY_TO_POISON.toString());
			return output;
		}
		
		// <-------------------------------------------------------------->
		// PoisonArrow
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("PoisonArrow")) {
			alteredLastRecipe = true;
			output.setName("Poison Arrow");
			// Eight arrows from one potato and eight plain arrows.
			output.setAmount(8);
			// Tipped arrows carry PotionMeta, so this cast holds for the PoisonArrow result.
			PotionMeta pm = (PotionMeta) output.getItemMeta();
			pm.setColor(Color.fromRGB(70,30,152));
			// Poison for 1000 ticks, 50 seconds at 20 ticks per second, at amplifier 1, which is
			// level II; true replaces any poison effect already on the meta.
			pm.addCustomEffect(new PotionEffect(PotionEffectType.POISON, 1000, 1), true);
			// The meta is edited as a separate object and must be set back on the output for the
			// colour and effect to reach the arrows.
			output.setItemMeta(pm);
			return output;
		}
		
		// Each handler takes the output, returns it changed, unchanged or replaced with air, and
		// acts only on its own key names, so handlers that do not know the key pass the item
		// through.
		output = craftResults_BushmanSet(output, recipeKey, inventory);
		output = craftResults_CobbleAndKelpArmors(output, recipeKey, inventory);
		output = craftResults_IceArmors(output, recipeKey, inventory);
		output = craftResults_LeafArmors(output, recipeKey, inventory);
		output = craftResults_MagicCompassAndFriends(output, recipeKey, inventory);
		output = craftResults_MeatSuitSet(output, recipeKey, inventory);
		output = craftResults_RabbitEquipment(output, recipeKey, inventory);
		output = craftResults_RainbowArmors(output, recipeKey, inventory);
		output = craftResults_RedstoneArmors(output, recipeKey, inventory);
		output = craftResults_Wands(output, recipeKey, inventory);
		// Wool runs after the handlers above and keeps their flag value, as traced in that method.
		output = craftResults_WoolArmors(output, recipeKey, inventory);
		
		// <-------------------------------------------------------------->
		// MeatLeafArmors
		// <-------------------------------------------------------------->
		output = craftResults_MeatLeafArmors(output, recipeKey, inventory);
		// <-------------------------------------------------------------->
		// Wheaty Chestplate
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("WheatyChestplate")) {
			alteredLastRecipe = true;
			output.setName("Wheaty Chestplate");
			output.setColor(Color.fromRGB(245, 235, 77));
			output.addLore(ItemTag.COW_MAGNETISM.toString());
			// Three armour and one toughness on the chest, with a small movement speed penalty.
			output.addAttribute(Attribute.GENERIC_ARMOR, 3, EquipmentSlot.CHEST);
			output.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.CHEST);
			output.addAttribute(Attribute.GENERIC_MOVEMENT_SPEED, -0.01, EquipmentSlot.CHEST);
		}

		// <-------------------------------------------------------------->
		// Brick of Blocking
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("BrickOfBlocking")) {
			alteredLastRecipe = true;
			output.setName("Brick of Blocking");
			output.addLore(ItemTag.HANDHELD.toString());
			output.addLore(ItemTag.RESISTANCE.toString());
			// The same armour modifier is added for the main hand and the off hand, so the brick's
			// bonus is listed for either hand.
			output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.HAND);
			output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.OFF_HAND);
		}

		// <-------------------------------------------------------------->
		// Regenerative Beetroot
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RegenerativeBeetroot")) {
			alteredLastRecipe = true;
			output.setName("Regenerative Beetroot");
			output.addLore(ItemTag.ACCESSORY.toString());
			output.addLore(ItemTag.REGENERATION_I.toString());
			// Max health 4 is added for both hands, like the brick above.
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.HAND);
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 4, EquipmentSlot.OFF_HAND);
		}

		// <-------------------------------------------------------------->
		// Angel Fluff
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("FloatyPants")) {
			alteredLastRecipe = true;
			output.setName("Floaty Pants");
			output.addLore(ItemTag.PERMANENCE_I.toString());
			output.addLore(ItemTag.ANGEL_FLUFF.toString());
			output.setColor(Color.fromRGB(230, 210, 230));
		}
		if (recipeKey.equalsIgnoreCase("FloatyFluff")) {
			alteredLastRecipe = true;
			output.setName("Floaty Fluff");
			output.addLore(ItemTag.HANDHELD.toString());
			output.addLore(ItemTag.ANGEL_FLUFF.toString());
			// Eight fluff per craft, matching the eight wool blocks used.
			output.setAmount(8);
		}
		if (recipeKey.equalsIgnoreCase("SinkyFluff")) {
			alteredLastRecipe = true;
			output.setName("Sinky Fluff");
			output.addLore(ItemTag.HANDHELD.toString());
			output.addLore(ItemTag.ANGEL_FLUFF.toString());
			output.setAmount(8);
		}
		// <-------------------------------------------------------------->
		// Sword Of The Molten Potato
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RancidSwordOfTheMoltenPotato")) {
			alteredLastRecipe = true;
			int score = 0;
			// Four equals the two potatoes and two flesh in the cross shape; the sword itself is
			// not scored.
			int requiredScore = 4;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// Only baked potatoes tagged IMMUNITY_TO_HUNGER score; an untagged potato
					// matches the shape but adds nothing.
					if (item.checkTypeAndLore(Material.BAKED_POTATO, ItemTag.IMMUNITY_TO_HUNGER.toString())) {
						score++;
					}
					// Separate ifs rather than else-if; a slot holds one item type, so each slot
					// adds at most one.
					if (item.checkTypeAndLore(Material.ROTTEN_FLESH, ItemTag.EXTRA_RANCID.toString())) {
						score++;
					}
				}
			}
			// Example: two tagged potatoes and one EXTRA_RANCID flesh score 3, below 4, so the
			// result is air.
			if (score >= requiredScore) {
				output.setName("Rancid Sword Of The Molten Potato");
				output.addLore(ItemTag.HANDHELD.toString());
				output.addLore(ItemTag.SMOKING.toString());
				output.addLore(ItemTag.HEAT_RESISTANCE.toString());
				output.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
				output.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 12, EquipmentSlot.HAND);
				output.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
				// Level 4 is above Fire Aspect's normal maximum, which the unsafe method allows.
				output.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 4);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// Rotten Burger With Fries
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RottenBurgerWithFries")) {
			alteredLastRecipe = true;
			int score = 0;
			// Five equals the one potato and four flesh cells in the burger shape.
			int requiredScore = 5;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					if (item.checkTypeAndLore(Material.BAKED_POTATO, ItemTag.IMMUNITY_TO_HUNGER.toString())) {
						score++;
					}
					if (item.checkTypeAndLore(Material.ROTTEN_FLESH, ItemTag.EXTRA_RANCID.toString())) {
						score++;
					}
				}
			}
			// Example: the tagged potato and four EXTRA_RANCID flesh score 5 and pass; any
			// untagged piece drops the score below 5.
			if (score >= requiredScore) {
				output.setName("Rotten Burger With Fries");
				output.addLore(ItemTag.ACCESSORY.toString());
				output.addLore(ItemTag.IMMUNITY_TO_HUNGER.toString());
				output.addLore(ItemTag.HEAT_RESISTANCE.toString());
				output.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 8, EquipmentSlot.HAND);
				output.addAttribute(Attribute.GENERIC_ATTACK_SPEED, -2.4, EquipmentSlot.HAND);
				output.addAttribute(Attribute.GENERIC_ATTACK_DAMAGE, 4, EquipmentSlot.OFF_HAND);
				// Level 2 here, against 4 on the sword built from the same ingredients.
				output.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 2);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}

		// <-------------------------------------------------------------->
		// Shield of the Holy Guacamole
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("ShieldOfTheHolyGuacamole")) {
			alteredLastRecipe = true;
			output.setName("Shield Of The Holy Guacamole");
			output.addLore(ItemTag.HANDHELD.toString());
			output.addLore(ItemTag.HEAT_RESISTANCE.toString());
			output.addLore(ItemTag.FURY_II.toString());
			output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.OFF_HAND);
			output.addAttribute(Attribute.GENERIC_MAX_HEALTH, 2, EquipmentSlot.OFF_HAND);

			// A shield's meta is a BlockStateMeta whose state is a Banner, so the shield design is
			// drawn by editing that banner.
			BlockStateMeta bmeta = (BlockStateMeta) output.getItemMeta();
			Banner banner = (Banner) bmeta.getBlockState();
			banner.setBaseColor(DyeColor.BLACK);
			// Patterns are layered in the order added, each drawn over the earlier ones.
			banner.addPattern(new Pattern(DyeColor.GREEN, PatternType.SQUARE_BOTTOM_LEFT));
			banner.addPattern(new Pattern(DyeColor.LIME, PatternType.SQUARE_BOTTOM_RIGHT));
			banner.addPattern(new Pattern(DyeColor.YELLOW, PatternType.GRADIENT_UP));
			banner.addPattern(new Pattern(DyeColor.GREEN, PatternType.GRADIENT));
			banner.addPattern(new Pattern(DyeColor.LIME, PatternType.FLOWER));
			// The banner is updated, put back into the meta, and the meta set on the item, in that
			// order, so the final item carries the patterns.
			banner.update();
			bmeta.setBlockState(banner);
			output.setItemMeta(bmeta);
		}

		// <-------------------------------------------------------------->
		// Regenerative Bone of Protection
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("RegenerativeBoneOfProtection")) {
			alteredLastRecipe = true;
			int score = 0;
			// Three equals the two grass and one bone in the " 2 "," 1 "," 2 " column.
			int requiredScore = 3;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					if (item.checkTypeAndLore(Material.GRASS, ItemTag.BUSHMAN_HAIR.toString())) {
						score++;
					}
					// The bone must carry REAPERS_THIGHBONE; both grass must carry BUSHMAN_HAIR.
					if (item.checkTypeAndLore(Material.BONE, ItemTag.REAPERS_THIGHBONE.toString())) {
						score++;
					}
				}
			}
			// Example: two BUSHMAN_HAIR grass with a plain bone score 2, below 3, so the result is
			// air.
			if (score >= requiredScore) {
				output.setName("Regenerative Bone Of Protection");
				output.addLore(ItemTag.ACCESSORY.toString());
				output.addLore(ItemTag.REGENERATION_III.toString());
				output.addLore(ItemTag.IMMUNITY_TO_WITHER.toString());
				output.addLore(ItemTag.IMMUNITY_TO_SLOWNESS.toString());
				output.addAttribute(Attribute.GENERIC_ARMOR, 2, EquipmentSlot.OFF_HAND);
				output.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 1, EquipmentSlot.OFF_HAND);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// Shield of the Hallucinogenic Toreador
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("ShieldOfTheHallucinogenicToreador")) {
			alteredLastRecipe = true;
			int score = 0;
			// Eight equals the grass cells around the shield.
			int requiredScore = 8;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					if (item.checkTypeAndLore(Material.GRASS, ItemTag.BUSHMAN_HAIR.toString())) {
						score++;
					}
				}
			}
			if (score >= requiredScore) {
				output.setName("Shield Of The Hallucinogenic Toreador");
				output.addLore(ItemTag.ACCESSORY.toString());
				output.addLore(ItemTag.IMMUNITY_TO_NAUSEA.toString());
				output.addLore(ItemTag.IMMUNITY_TO_POISON.toString());
				output.addLore(ItemTag.THE_BUSHMAN.toString());
				output.addLore(ItemTag.FOCUS_III.toString());
				output.addAttribute(Attribute.GENERIC_LUCK, 4, EquipmentSlot.OFF_HAND);
				output.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.OFF_HAND);
				output.addAttribute(Attribute.GENERIC_ARMOR_TOUGHNESS, 2, EquipmentSlot.OFF_HAND);

				// The banner design is only painted when the score passes, so a failed craft is
				// plain air with no meta work.
				BlockStateMeta bmeta = (BlockStateMeta) output.getItemMeta();
				Banner banner = (Banner) bmeta.getBlockState();
				banner.setBaseColor(DyeColor.CYAN);
				banner.addPattern(new Pattern(DyeColor.PINK, PatternType.BASE));
				banner.addPattern(new Pattern(DyeColor.ORANGE, PatternType.CIRCLE_MIDDLE));
				banner.addPattern(new Pattern(DyeColor.YELLOW, PatternType.SQUARE_BOTTOM_LEFT));
				banner.addPattern(new Pattern(DyeColor.RED, PatternType.SQUARE_BOTTOM_RIGHT));
				banner.addPattern(new Pattern(DyeColor.GREEN, PatternType.SQUARE_TOP_LEFT));
				banner.addPattern(new Pattern(DyeColor.PURPLE, PatternType.SQUARE_TOP_RIGHT));
				banner.update();
				bmeta.setBlockState(banner);
				output.setItemMeta(bmeta);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}

		// <-------------------------------------------------------------->
		// Lightning Striker
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("LightningStriker")) {
			alteredLastRecipe = true;
			output.setName("Lightning Striker");
			output.addLore(ItemTag.HANDHELD.toString());
			output.addLore(ItemTag.ELECTRIC_STRIKES_I.toString());
			output.addLore(ItemTag.FURY_II.toString());
			// No grid check; tags only.
			output.addLore(ItemTag.COMPASS.toString());
		}

		// <-------------------------------------------------------------->
		// Crystal Shield
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("CrystalShield")) {
			alteredLastRecipe = true;
			int score = 0;
			// Six equals the diamond cells in the "121","111"," 1 " shape.
			int requiredScore = 6;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// Only diamonds tagged CURRENCY score; the iron ingot is matched by type
					// alone.
					if (item.checkTypeAndLore(Material.DIAMOND, ItemTag.CURRENCY.toString())) {
						score++;
					}
				}
			}
			if (score >= requiredScore) {
				output.setName("Crystal Shield");
				output.addLore(ItemTag.HANDHELD.toString());
				output.addLore(ItemTag.IMMUNITY_TO_POISON.toString());
				output.addLore(ItemTag.ENERGY_IV.toString());
				output.addLore(ItemTag.DIVINER.toString());
				output.addAttribute(Attribute.GENERIC_ARMOR, 4, EquipmentSlot.OFF_HAND);

				BlockStateMeta bmeta = (BlockStateMeta) output.getItemMeta();
				Banner banner = (Banner) bmeta.getBlockState();
				banner.setBaseColor(DyeColor.LIGHT_BLUE);
				banner.addPattern(new Pattern(DyeColor.LIGHT_GRAY, PatternType.CIRCLE_MIDDLE));
				banner.update();
				bmeta.setBlockState(banner);
				output.setItemMeta(bmeta);
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// SplitshotBow
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("SplitshotBow")) {
			alteredLastRecipe = true;
			int score = 0;
			// Two equals the book cells in the "121" row.
			int requiredScore = 2;
			EnchantmentStorageMeta meta;
			for (int i = 1; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					ItemStackEx item = new ItemStackEx(inventory.getItem(i));
					// Only enchanted books are examined; the bow between them is not scored.
					if(item.getType() == Material.ENCHANTED_BOOK) {
						// An enchanted book keeps its enchantments as stored enchants in
						// EnchantmentStorageMeta, not as applied enchantments, hence this cast and
						// getStoredEnchants.
						meta = (EnchantmentStorageMeta) item.getItemMeta();
						// Sends the book's stored-enchantment map as text through
						// SharedPluginData.broadcastMessage, tagged with the plugin's pluginEnum,
						// each time a book is checked.
						SharedPluginData.broadcastMessage(meta.getStoredEnchants().toString(), miveTiaPlugin.pluginEnum);
						// ARROW_INFINITE is Bukkit's name for Infinity; other enchantments stored
						// on the same book neither help nor hurt.
						if(meta.getStoredEnchants().containsKey(Enchantment.ARROW_INFINITE)) {
							score++;
						}
					}
				}
			}
			// Example: one Infinity book and one book storing only Mending score 1, below 2, so
			// the result is air.
			if (score >= requiredScore) {
				output.setName("Splitshot Bow");
				output.addLore(ItemTag.HANDHELD.toString());
				output.addLore(ItemTag.SPLITTER_ARROWS.toString());
				output.addLore(ItemTag.FOCUS_II.toString());
			} else {
				output = new ItemStackEx(Material.AIR);
			}
		}
		// <-------------------------------------------------------------->
		// PlayerHead
		// <-------------------------------------------------------------->
		if (recipeKey.equalsIgnoreCase("PlayerHead")) {
			alteredLastRecipe = true;
			// Player heads carry SkullMeta; the owner is set from the playerName argument, so the
			// head belongs to whoever the caller names.
			SkullMeta sm = (SkullMeta) output.getItemMeta();
			sm.setOwner(playerName);
			output.setItemMeta(sm);
		}
		// Returns the decorated item, air when a tag check failed, or the plain result when no
		// branch matched; only that last case leaves alteredLastRecipe false.
		return output;
	}
}
