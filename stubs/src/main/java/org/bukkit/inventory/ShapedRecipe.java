// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

// Rows of up to 3 symbols; each symbol but ' ' (an empty slot) is bound to a material.
public class ShapedRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, Material> ingredients = new LinkedHashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		if (result == null || result.getType() == Material.AIR) throw new IllegalArgumentException("A recipe has to make something, not air or nothing");
		this.key = key;
		this.result = new ItemStack(result);
	}

	public NamespacedKey getKey() {
		return key;
	}

	public ItemStack getResult() {
		return new ItemStack(result);
	}

	// 1 to 3 rows of the same length, 1 to 3 symbols each; ingredients of symbols no longer used are dropped.
	public ShapedRecipe shape(String... lines) {
		if (lines == null || lines.length < 1 || lines.length > 3) throw new IllegalArgumentException("A shape takes 1 to 3 lines, not " + (lines == null ? 0 : lines.length));
		for (String line : lines) {
			if (line == null || line.length() < 1 || line.length() > 3) throw new IllegalArgumentException("Each line of a shape takes 1 to 3 symbols: \"" + line + "\"");
			if (line.length() != lines[0].length()) throw new IllegalArgumentException("The lines of a shape differ in length: \"" + lines[0] + "\", \"" + line + "\"");
		}
		rows = lines.clone();
		Map<Character, Material> kept = new LinkedHashMap<>();
		for (String row : rows)
			for (char c : row.toCharArray())
				if (c != ' ') kept.put(c, ingredients.get(c));
		ingredients.clear();
		ingredients.putAll(kept);
		return this;
	}

	// The symbol must appear in the shape.
	public ShapedRecipe setIngredient(char symbol, Material material) {
		if (!ingredients.containsKey(symbol)) throw new IllegalArgumentException("Symbol does not appear in the shape: " + symbol);
		ingredients.put(symbol, material);
		return this;
	}

	// server side: whether a square crafting grid (9 slots for a table, 4 for a player's grid; row by row,
	// null or AIR = empty) holds this shape, anywhere in the grid and mirrored or not; matched by material only.
	public boolean matches(ItemStack[] grid) {
		int side = (int) Math.round(Math.sqrt(grid.length));
		int h = rows.length, w = rows[0].length();
		for (int dy = 0; dy + h <= side; dy++)
			for (int dx = 0; dx + w <= side; dx++)
				for (int mirror = 0; mirror < 2; mirror++)
					if (matchesAt(grid, side, dx, dy, mirror == 1)) return true;
		return false;
	}

	private boolean matchesAt(ItemStack[] grid, int side, int dx, int dy, boolean mirror) {
		int h = rows.length, w = rows[0].length();
		for (int y = 0; y < side; y++)
			for (int x = 0; x < side; x++) {
				ItemStack s = grid[y * side + x];
				Material have = s == null || s.getType() == Material.AIR ? null : s.getType();
				Material want = null;
				if (y >= dy && y < dy + h && x >= dx && x < dx + w) {
					int col = mirror ? w - 1 - (x - dx) : x - dx;
					char c = rows[y - dy].charAt(col);
					want = c == ' ' ? null : ingredients.get(c);
				}
				if (have != want) return false;
			}
		return true;
	}

	@Override
	public String toString() {
		return "ShapedRecipe{" + key + " -> " + result + "}";
	}
}
