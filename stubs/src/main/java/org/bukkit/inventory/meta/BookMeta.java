// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookMeta extends ItemMeta {
	/**
	 * Only two generations exist here, whereas Bukkit's BookMeta.Generation also has
	 * COPY_OF_ORIGINAL and COPY_OF_COPY between ORIGINAL and TATTERED.
	 */
	public enum Generation {
		ORIGINAL,
		TATTERED;
	}

	private String title;
	private String author;
	private Generation generation;
	private ArrayList<String> pages = new ArrayList<>();

	// A title longer than 32 characters is refused.
	public boolean setTitle(String title) {
		if (title != null && title.length() > 32) return false;
		this.title = title;
		return true;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Generation getGeneration() {
		return generation;
	}

	public void setGeneration(Generation generation) {
		this.generation = generation;
	}

	public int getPageCount() {
		return pages.size();
	}

	public void setPages(List<String> pages) {
		this.pages = new ArrayList<>();
		for (String p : pages) this.pages.add(p == null ? "" : p);
	}

	@Override
	public BookMeta clone() {
		BookMeta c = (BookMeta) super.clone();
		c.pages = new ArrayList<>(pages);
		return c;
	}

	@Override
	public boolean equals(Object o) {
		if (!super.equals(o)) return false;
		BookMeta m = (BookMeta) o;
		return Objects.equals(title, m.title) && Objects.equals(author, m.author) && generation == m.generation && pages.equals(m.pages);
	}

	@Override
	public int hashCode() {
		return super.hashCode() * 31 + pages.hashCode();
	}

	@Override
	String details() {
		return "title=" + title + " author=" + author + " generation=" + generation + " pages=" + pages.size();
	}
}
