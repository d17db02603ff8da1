// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

// Slots of stacks. An empty slot is null (setting an AIR stack empties it). setItem stores a copy;
// getItem hands out the stored stack itself, so changing it changes the inventory.
public class Inventory {
	private final ItemStack[] items;

	public Inventory(int size) {
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public int getMaxStackSize() {
		return 64;
	}

	// The slots addItem fills (all of them, except in a player's inventory).
	int storageSize() {
		return items.length;
	}

	private static boolean empty(ItemStack s) {
		return s == null || s.getType() == Material.AIR || s.getAmount() <= 0;
	}

	public ItemStack getItem(int index) {
		ItemStack s = items[index];
		if (s != null && s.getAmount() <= 0) items[index] = s = null;
		return s;
	}

	public void setItem(int index, ItemStack item) {
		items[index] = empty(item) ? null : new ItemStack(item);
	}

	public ItemStack[] getContents() {
		ItemStack[] c = new ItemStack[items.length];
		for (int i = 0; i < items.length; i++) c[i] = getItem(i);
		return c;
	}

	// Fills stacks of the same item up to their maximum, then empty slots; returns what did not fit, by argument index.
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			ItemStack s = stacks[i];
			if (empty(s)) continue;
			int n = s.getAmount();
			int max = Math.min(s.getMaxStackSize(), getMaxStackSize());
			for (int slot = 0; slot < storageSize() && n > 0; slot++) {
				ItemStack in = getItem(slot);
				if (in != null && in.isSimilar(s) && in.getAmount() < max) {
					int add = Math.min(n, max - in.getAmount());
					in.setAmount(in.getAmount() + add);
					n -= add;
				}
			}
			for (int slot = 0; slot < storageSize() && n > 0; slot++) {
				if (getItem(slot) == null) {
					ItemStack put = new ItemStack(s);
					put.setAmount(Math.min(n, max));
					items[slot] = put;
					n -= put.getAmount();
				}
			}
			if (n > 0) {
				ItemStack rest = new ItemStack(s);
				rest.setAmount(n);
				left.put(i, rest);
			}
		}
		return left;
	}

	// Takes each stack's amount from similar stacks, first slot first; returns what could not be taken.
	public HashMap<Integer, ItemStack> removeItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < stacks.length; i++) {
			ItemStack s = stacks[i];
			if (empty(s)) continue;
			int n = s.getAmount();
			for (int slot = 0; slot < items.length && n > 0; slot++) {
				ItemStack in = getItem(slot);
				if (in != null && in.isSimilar(s)) {
					int take = Math.min(n, in.getAmount());
					in.setAmount(in.getAmount() - take);
					if (in.getAmount() <= 0) items[slot] = null;
					n -= take;
				}
			}
			if (n > 0) {
				ItemStack rest = new ItemStack(s);
				rest.setAmount(n);
				left.put(i, rest);
			}
		}
		return left;
	}

	// At least amount items of the material, over all slots.
	public boolean contains(Material material, int amount) {
		int total = 0;
		for (int i = 0; i < items.length; i++) {
			ItemStack s = getItem(i);
			if (s != null && s.getType() == material) total += s.getAmount();
		}
		return total >= amount;
	}

	// A stack equal to item, amount included.
	public boolean contains(ItemStack item) {
		return first(item) >= 0;
	}

	public int first(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			ItemStack s = getItem(i);
			if (s != null && s.equals(item)) return i;
		}
		return -1;
	}

	// Empties every slot holding a stack equal to item (amount included).
	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++)
			if (item != null && item.equals(getItem(i))) items[i] = null;
	}

	public void clear() {
		for (int i = 0; i < items.length; i++) items[i] = null;
	}

	public boolean isEmpty() {
		for (int i = 0; i < items.length; i++)
			if (getItem(i) != null) return false;
		return true;
	}
}
