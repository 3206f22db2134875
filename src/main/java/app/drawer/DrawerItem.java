/*
 * Immutable value for one drawer entry: its position within a section, the screen it opens and the
 * HomeTab section it belongs to. Equality and hashing cover all three fields.
 */
package app.drawer;

import app.model.NavigationScreen;
import app.model.HomeTab;

import y6.n_2;

public final class DrawerItem {
	private final int position;
	private final NavigationScreen type;
	private final HomeTab sectionType;

	// The section type defaults to the group the screen belongs to.
	public DrawerItem(int position, NavigationScreen type) {
		this(position, type, type.getGroup());
	}

	/**
	 * Row reading uses this constructor, so a stored section type is kept even when it differs
	 * from the screen's group.
	 */
	public DrawerItem(int position, NavigationScreen type, HomeTab sectionType) {
		n_2.k(type, "type");
		n_2.k(sectionType, "sectionType");
		this.position = position;
		this.type = type;
		this.sectionType = sectionType;
	}

	public final int getPosition() {
		return position;
	}

	public final HomeTab getSectionType() {
		return sectionType;
	}

	public final NavigationScreen getType() {
		return type;
	}

	/**
	 * The enum fields are compared by identity, so two items that differ only in section type are
	 * unequal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DrawerItem)) {
			return false;
		} else {
			DrawerItem
				item = (DrawerItem) other;
			if (this.position != item.position) {
				return false;
			} else if (this.type != item.type) {
				return false;
			} else {
				return this.sectionType == item.sectionType;
			}
		}
	}

	/**
	 * The three field hashes are combined with the multiply-by-31 chain, so equal items produce
	 * equal hashes.
	 */
	public int hashCode() {
		int
			result = Integer.hashCode(this.position);
		result = result * 31 + this.type.hashCode();
		result = result * 31 + this.sectionType.hashCode();
		return result;
	}

	public String toString() {
		int
			position = this.position;
		NavigationScreen type = this.type;
		HomeTab sectionType = this.sectionType;
		return "DrawerItem(position=" + position + ", type=" + type + ", sectionType=" + sectionType + ")";
	}

}
