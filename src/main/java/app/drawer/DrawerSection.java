/*
 * Immutable value for one drawer group: its position, whether it is expanded, its HomeTab and its
 * DrawerItem entries. Readers build it from rows, saveSections takes it apart into bound values,
 * and copy or copy$default derive changed instances. Equality covers all four fields, with the
 * items compared last.
 */
package app.drawer;

import java.util.List;

import app.model.HomeTab;

import y6.n_2;

public final class DrawerSection {
	private final int position;
	private final boolean expanded;
	private final HomeTab type;
	/**
	 * Holds the list reference as passed in, and getItems returns that same reference.
	 */
	private final List items;

	public DrawerSection(int position, boolean expanded, HomeTab type, List items) {
		n_2.k(type, "type");
		n_2.k(items, "items");
		this.position = position;
		this.expanded = expanded;
		this.type = type;
		this.items = items;
	}

	// Each bit of mask selects the current value for the matching argument.
	public static DrawerSection copy$default(DrawerSection section, int position, boolean expanded, HomeTab type, List items, int mask, Object marker) {
		// Example: mask 9 (bits 1 and 8) keeps this section's position and items and takes
		// expanded and type from the arguments, while mask 0 uses every argument.
		return section.copy((mask & 1) != 0 ? section.position : position, (mask & 2) != 0 ? section.expanded : expanded,
			(mask & 4) != 0 ? section.type : type, (mask & 8) != 0 ? section.items : items);
	}

	public final DrawerSection copy(int position, boolean expanded, HomeTab type, List items) {
		n_2.k(type, "type");
		n_2.k(items, "items");
		return new DrawerSection(position, expanded, type, items);
	}

	public final List<DrawerItem> getItems() {
		return this.items;
	}

	public final int getPosition() {
		return this.position;
	}

	public final HomeTab getType() {
		return this.type;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DrawerSection)) {
			return false;
		} else {
			DrawerSection section = (DrawerSection)other;
			if (this.position != section.position) {
				return false;
			} else if (this.expanded != section.expanded) {
				return false;
			} else if (this.type != section.type) {
				return false;
			} else {
				return n_2.f(this.items, section.items);
			}
		}
	}

	public final boolean isExpanded() {
		return this.expanded;
	}

	/**
	 * expanded contributes 1 or 0, and the 31-based chain then mixes in type and items, so a
	 * changed item list changes the hash.
	 */
	public int hashCode() {
		int result = Integer.hashCode(this.position);
		int scaled = result * 31;
		boolean expanded = this.expanded;
		int expandedHash = expanded ? 1 : 0;
		if (expanded) {
			expandedHash = 1;
		}

		result = scaled + expandedHash;
		result = result * 31 + this.type.hashCode();
		result = result * 31 + this.items.hashCode();
		return result;
	}

	public String toString() {
		int position = this.position;
		boolean expanded = this.expanded;
		HomeTab type = this.type;
		List items = this.items;
		return "DrawerSection(position=" + position + ", isExpanded=" + expanded + ", type=" + type + ", items=" + items + ")";
	}

}
