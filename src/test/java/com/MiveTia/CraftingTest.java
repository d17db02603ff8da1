/*
 * Builds 3×3 grids with grid, hands them to server.craft as a joined player, and checks the
 * result's type, name, lore and meta. A null from craft is the case where the grid gives no
 * result, as when a tagged ingredient is swapped for a plain one.
 */
package com.MiveTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.block.Banner;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import talriRen.ItemStackEx;

/** The server matches a crafting grid to a registered recipe and the plug-in sets the result. */
class CraftingTest extends ServerTest {

	/** A crafting-table grid from 9 symbols ('.' empty); keys pairs each symbol with a Material or an ItemStack. */
	private static ItemStack[] grid(String cells, Object... keys) {
		// Cells run row by row, so "E..G..S.." puts E, G and S down the left column at 0, 3 and 6.
		ItemStack[] g = new ItemStack[9];
		for (int i = 0; i < 9; i++)
			for (int k = 0; k < keys.length; k += 2)
				if (cells.charAt(i) == (char) keys[k])
					g[i] = keys[k + 1] instanceof Material m ? new ItemStack(m) : (ItemStack) keys[k + 1];
		// cells needs at least 9 characters, and keys must alternate a char with a Material or
		// ItemStack.
		return g;
	}

	private static ItemStack tagged(Material m, ItemTag tag) {
		// The ingredient carries the tag's text that the recipes look for.
		return new ItemStackEx(m, tag.toString());
	}

	private static List<String> lore(ItemTag... tags) {
		// Tag texts in argument order, to compare with a whole lore list.
		return Arrays.stream(tags).map(ItemTag::toString).toList();
	}

	@Test
	void diviningStickNeedsGlueAndUnlocksTheMagicCompass() throws Exception {
		start();
		Player steve = join("Steve");
		ItemStack glue = tagged(Material.LIGHT_GRAY_DYE, ItemTag.GLUE);
		ItemStack stick = server.craft(steve, grid("E..G..S..", 'E', Material.SPIDER_EYE, 'G', glue, 'S', Material.STICK));
		assertEquals(Material.STICK, stick.getType());
		assertEquals("Divining Stick", stick.getItemMeta().getDisplayName());
		assertEquals(lore(ItemTag.ACCESSORY, ItemTag.DIVINER), stick.getItemMeta().getLore());
		// Plain dye in place of Glue gives no stick.
		assertNull(server.craft(steve, grid("E..G..S..", 'E', Material.SPIDER_EYE, 'G', Material.LIGHT_GRAY_DYE, 'S', Material.STICK)));

		ItemStack compass = server.craft(steve, grid(".C..S..K.", 'C', Material.COMPASS, 'S', stick, 'K', Material.CLOCK));
		assertEquals("Magic Compass", compass.getItemMeta().getDisplayName());
		// The compass needs the crafted stick; a plain stick gives nothing.
		assertNull(server.craft(steve, grid(".C..S..K.", 'C', Material.COMPASS, 'S', Material.STICK, 'K', Material.CLOCK)));
	}

	@Test
	void everyTaggedIngredientCountsOrTheResultIsAir() throws Exception {
		start();
		Player steve = join("Steve");
		ItemStack hair = tagged(Material.GRASS, ItemTag.BUSHMAN_HAIR);
		// One plain grass among the hair is enough to give nothing.
		assertNull(server.craft(steve, grid("HHHH.G...", 'H', hair, 'G', Material.GRASS)));
		ItemStack helmet = server.craft(steve, grid("HHHH.H...", 'H', hair));
		assertEquals("Bushman Helmet", helmet.getItemMeta().getDisplayName());
		double luck = helmet.getItemMeta().getAttributeModifiers(EquipmentSlot.HEAD).get(Attribute.GENERIC_LUCK).iterator().next().getAmount();
		// The helmet's luck is random: 1 or 2.
		assertTrue(luck == 1 || luck == 2, "luck " + luck);
	}

	@Test
	void rabbitHelmIsColouredLeatherAndOnlyWoolGetsTheWoolBonus() throws Exception {
		start();
		Player steve = join("Steve");
		LeatherArmorMeta helm = (LeatherArmorMeta) server.craft(steve, grid("RRRR.R...", 'R', Material.RABBIT_HIDE)).getItemMeta();
		assertEquals("Rabbit Helm", helm.getDisplayName());
		assertEquals(Color.fromRGB(245, 195, 140), helm.getColor());
		assertEquals(lore(ItemTag.NIGHT_VISION), helm.getLore());

		LeatherArmorMeta cap = (LeatherArmorMeta) server.craft(steve, grid("WWWW.W...", 'W', Material.BLACK_WOOL)).getItemMeta();
		assertEquals("Wool Cap", cap.getDisplayName());
		// Black wool gives a black cap.
		assertEquals(Color.BLACK, cap.getColor());
		assertEquals(lore(ItemTag.ENERGY_III, ItemTag.COLD_RESISTANCE), cap.getLore());
	}

	@Test
	void regenerativeBeetrootGivesMaxHealthInEitherHand() throws Exception {
		start();
		Player steve = join("Steve");
		ItemMeta m = server.craft(steve, grid("BBBBSBBBB", 'B', Material.BEETROOT, 'S', Material.RABBIT_STEW)).getItemMeta();
		assertEquals("Regenerative Beetroot", m.getDisplayName());
		assertEquals(lore(ItemTag.ACCESSORY, ItemTag.REGENERATION_I), m.getLore());
		for (EquipmentSlot slot : List.of(EquipmentSlot.HAND, EquipmentSlot.OFF_HAND)) {
			List<AttributeModifier> mods = List.copyOf(m.getAttributeModifiers(slot).get(Attribute.GENERIC_MAX_HEALTH));
			// Exactly one +4 max-health modifier in each hand.
			assertEquals(1, mods.size(), slot.toString());
			assertEquals(4.0, mods.get(0).getAmount());
		}
	}

	@Test
	void poisonArrowIsEightTippedArrowsOfPoisonII() throws Exception {
		start();
		Player steve = join("Steve");
		ItemStack arrows = server.craft(steve, grid("AAAAPAAAA", 'A', Material.ARROW, 'P', Material.POISONOUS_POTATO));
		assertEquals(8, arrows.getAmount());
		PotionMeta pm = (PotionMeta) arrows.getItemMeta();
		assertEquals("Poison Arrow", pm.getDisplayName());
		assertEquals(Color.fromRGB(70, 30, 152), pm.getColor());
		PotionEffect poison = pm.getCustomEffects().get(0);
		assertEquals(PotionEffectType.POISON, poison.getType());
		// 1000 ticks long; amplifier 1 is level II, as amplifiers count from 0.
		assertEquals(1000, poison.getDuration());
		assertEquals(1, poison.getAmplifier());
	}

	@Test
	void holyGuacamoleShieldCarriesItsBannerAndLore() throws Exception {
		start();
		Player steve = join("Steve");
		BlockStateMeta bm = (BlockStateMeta) server.craft(steve, grid("GGGGSGGGG", 'G', Material.GREEN_DYE, 'S', Material.SHIELD)).getItemMeta();
		assertEquals(lore(ItemTag.HANDHELD, ItemTag.HEAT_RESISTANCE, ItemTag.FURY_II), bm.getLore());
		Banner banner = (Banner) bm.getBlockState();
		assertEquals(DyeColor.BLACK, banner.getBaseColor());
		assertEquals(5, banner.numberOfPatterns());
		assertEquals(new Pattern(DyeColor.GREEN, PatternType.SQUARE_BOTTOM_LEFT), banner.getPattern(0));
		assertEquals(new Pattern(DyeColor.LIME, PatternType.FLOWER), banner.getPattern(4));
	}

	@Test
	void splitshotBowPreviewBroadcastsNothing() throws Exception {
		start();
		Player steve = join("Steve");
		server.broadcasts.clear();
		// The bow between two enchanted books gives no result here and broadcasts nothing.
		assertNull(server.craft(steve, grid("EBE......", 'E', Material.ENCHANTED_BOOK, 'B', Material.BOW)));
		assertEquals(List.of(), server.broadcasts);
	}

	@Test
	void playerHeadBelongsToWhoeverCraftsIt() throws Exception {
		start();
		Player alex = join("Alex");
		SkullMeta sm = (SkullMeta) server.craft(alex, grid("BBBB.B...", 'B', Material.BONE)).getItemMeta();
		// The owner is the crafting player's name, here Alex.
		assertEquals("Alex", sm.getOwner());
	}

	@Test
	void kelpAndCobbleHelmetsFuseButTwoOfOneKindGiveAir() throws Exception {
		start();
		Player steve = join("Steve");
		ItemStack kelp = tagged(Material.LEATHER_HELMET, ItemTag.TEAM_KELP);
		ItemStack cobble = tagged(Material.LEATHER_HELMET, ItemTag.TEAM_COBBLE);
		ItemStack fusion = server.craft(steve, grid("LLLKLCLLL", 'L', Material.LAVA_BUCKET, 'K', kelp, 'C', cobble));
		assertEquals("CobbleKelp Fusion Helmet", fusion.getItemMeta().getDisplayName());
		// The fused helmet carries Permanence X and both team tags.
		assertEquals(lore(ItemTag.PERMANENCE_X, ItemTag.TEAM_COBBLE, ItemTag.TEAM_KELP), fusion.getItemMeta().getLore());
		// Two helmets of one team give nothing.
		assertNull(server.craft(steve, grid("LLLKLKLLL", 'L', Material.LAVA_BUCKET, 'K', kelp)));
	}

	@Test
	void mushroomRecipesKeepThePlainBlock() throws Exception {
		start();
		Player steve = join("Steve");
		ItemStack block = server.craft(steve, grid("RRRRRRRRR", 'R', Material.RED_MUSHROOM));
		assertEquals(Material.RED_MUSHROOM_BLOCK, block.getType());
		// Nine red mushrooms give the plain block, with no name or lore.
		assertFalse(block.hasItemMeta());
		ItemStack stem = server.craft(steve, grid("RBRBRBRBR", 'R', Material.RED_MUSHROOM, 'B', Material.BROWN_MUSHROOM));
		assertEquals(Material.MUSHROOM_STEM, stem.getType());
		assertFalse(stem.hasItemMeta());
	}
}
