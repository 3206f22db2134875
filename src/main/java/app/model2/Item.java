/*
 * Holds one item's id, web id, name, cost, currency, unit of measure, type and two flags as an
 * immutable value. Name, currency, unit of measure and type must not be null. Equality and hashing
 * use every field, and cost is compared with Double.compare.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Item {
	private final double cost;

	private final boolean costIsFixed;

	private final String currency;

	private final boolean active;

	private final int id;

	private final String name;

	private final boolean teInclude;

	private final String type;

	private final int webId;

	private final String unitOfMeasure;

	public Item(int id, int webId, String name, double cost, boolean costIsFixed, String currency,
			String unitOfMeasure, String type, boolean active, boolean teInclude) {
		// Null checks run in the order name, currency, unit of measure, type, so the first null
		// among them is the one reported. The unit of measure is reported under the name unitm.
		super();
		this.id = id;
		this.webId = webId;
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		this.cost = cost;
		this.costIsFixed = costIsFixed;
		Intrinsics.checkNotNullParameter(currency, "currency");
		this.currency = currency;
		Intrinsics.checkNotNullParameter(unitOfMeasure, "unitm");
		this.unitOfMeasure = unitOfMeasure;
		Intrinsics.checkNotNullParameter(type, "type");
		this.type = type;
		this.active = active;
		this.teInclude = teInclude;
	}

	public final boolean isActive() {
		return this.active;
	}

	public final double getCost() {
		return this.cost;
	}

	public final String getCurrency() {
		return this.currency;
	}

	public final String getName() {
		return this.name;
	}

	public final String getType() {
		return this.type;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Item)) {
			return false;
		}
		Item localItem = (Item) other;
		if (this.id != localItem.id) {
			return false;
		}
		if (this.webId != localItem.webId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, localItem.name)) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		// This keeps equals consistent with Double.hashCode.
		if (Double.compare(this.cost, localItem.cost) != 0) {
			return false;
		}
		if (this.costIsFixed != localItem.costIsFixed) {
			return false;
		}
		if (!Intrinsics.areEqual(this.currency, localItem.currency)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.unitOfMeasure, localItem.unitOfMeasure)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.type, localItem.type)) {
			return false;
		}
		if (this.active != localItem.active) {
			return false;
		}
		if (this.teInclude != localItem.teInclude) {
			return false;
		}
		return true;
	}

	public final String getUnitOfMeasure() {
		return this.unitOfMeasure;
	}

	public int hashCode() {
		// Folds id, webId, name and cost with the multiplier 31 before the flags and strings that
		// follow. For example, id 1 and webId 2 start the sum at 1*31+2 = 33, before the name is
		// added.
		int n2 = (((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.webId)) * 31 + this.name.hashCode()) * 31
				+ Double.hashCode(this.cost)) * 31;
		// Each boolean adds 1 or 0 between the multiplies, and teInclude is added last without a
		// further multiply.
		int n3 = this.costIsFixed ? 1 : 0;
		int n4 = ((((n2 + n3) * 31 + this.currency.hashCode()) * 31 + this.unitOfMeasure.hashCode()) * 31
				+ this.type.hashCode()) * 31;
		int n5 = this.active ? 1 : 0;
		int n6 = (n4 + n5) * 31;
		int n7 = this.teInclude ? 1 : 0;
		return n6 + n7;
	}

	public String toString() {
		// The text form prints the unit of measure as unitm and teInclude as te_include.
		return "Item(id=" + this.id + ", webId=" + this.webId + ", name=" + this.name + ", cost=" + this.cost
				+ ", costIsFixed=" + this.costIsFixed + ", currency=" + this.currency + ", unitm="
				+ this.unitOfMeasure + ", type=" + this.type + ", active=" + this.active + ", te_include="
				+ this.teInclude + ")";
	}
}
