// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;

/**
 * A concrete class here, whereas Bukkit's Banner is an interface. copy() fills a new pattern list,
 * so a copy and its original change independently.
 */
public class Banner extends BlockState {
	private DyeColor baseColor;
	private final List<Pattern> patterns = new ArrayList<>();

	public Banner(Material type) {
		super(type);
	}

	public Banner(Block block) {
		super(block);
	}

	public DyeColor getBaseColor() {
		return baseColor;
	}

	public void setBaseColor(DyeColor color) {
		this.baseColor = color;
	}

	public void addPattern(Pattern pattern) {
		patterns.add(pattern);
	}

	public Pattern getPattern(int i) {
		return patterns.get(i);
	}

	public int numberOfPatterns() {
		return patterns.size();
	}

	@Override
	public BlockState copy() {
		Banner b = getBlock() == null ? new Banner(getType()) : new Banner(getBlock());
		b.setType(getType());
		b.baseColor = baseColor;
		b.patterns.addAll(patterns);
		return b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Banner b && b.getType() == getType() && b.baseColor == baseColor && b.patterns.equals(patterns);
	}

	@Override
	public int hashCode() {
		return patterns.hashCode();
	}

	@Override
	public String toString() {
		return "Banner{" + baseColor + " " + patterns + "}";
	}
}
