/*
 * Holds one customer's id, name, currency, company, three flags and last update time as an
 * immutable value. Name, currency and company must not be null, but updated may be null. Equality
 * and hashing cover every field, and two null dates count as equal.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Customer {
	private final boolean active;

	private final String company;

	private final String currency;

	private final int id;

	private final String name;

	private final boolean taInclude;

	private final boolean teInclude;

	/**
	 * This is the only field with no null check on construction, and the constructor stores the
	 * given reference without making a copy.
	 */
	private final Date updated;

	public Customer(int id, String name, String currency, String company, boolean active, boolean teInclude,
			boolean taInclude, Date updated) {
		// Throws on a null name, currency or company, checking them in that order, so the first
		// null among them is the one reported.
		super();
		this.id = id;
		Intrinsics.checkNotNullParameter(name, "name");
		this.name = name;
		Intrinsics.checkNotNullParameter(currency, "currency");
		this.currency = currency;
		Intrinsics.checkNotNullParameter(company, "company");
		this.company = company;
		this.active = active;
		this.teInclude = teInclude;
		this.taInclude = taInclude;
		this.updated = updated;
	}

	public final boolean isActive() {
		return this.active;
	}

	public final String getCompany() {
		return this.company;
	}

	public final String getCurrency() {
		return this.currency;
	}

	public final String getName() {
		return this.name;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Customer)) {
			return false;
		}
		Customer customer = (Customer) other;
		if (this.id != customer.id) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, customer.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.currency, customer.currency)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.company, customer.company)) {
			return false;
		}
		if (this.active != customer.active) {
			return false;
		}
		if (this.teInclude != customer.teInclude) {
			return false;
		}
		if (this.taInclude != customer.taInclude) {
			return false;
		}
		// areEqual treats two nulls as equal, so two customers that both lack an update time can
		// still match.
		if (!Intrinsics.areEqual(this.updated, customer.updated)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int n2 = ((((Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.currency.hashCode()) * 31)
				+ this.company.hashCode()) * 31;
		// Each boolean adds 1 or 0 before the next multiply by 31. For example, active true and
		// teInclude false add 1 and then 0.
		int n3 = this.active ? 1 : 0;
		int n4 = (n2 + n3) * 31;
		n2 = this.teInclude ? 1 : 0;
		int n5 = (n4 + n2) * 31;
		n4 = this.taInclude ? 1 : 0;
		int n6 = (n5 + n4) * 31;
		Date date = this.updated;
		// A null date adds 0, which agrees with equals, where two null dates compare equal.
		int n7 = date == null ? 0 : date.hashCode();
		return n6 + n7;
	}

	public String toString() {
		// The text form labels the two include flags te_include and ta_include rather than using
		// the field names.
		return "Customer(id=" + this.id + ", name=" + this.name + ", currency=" + this.currency + ", company="
				+ this.company + ", active=" + this.active + ", te_include=" + this.teInclude + ", ta_include="
				+ this.taInclude + ", updated=" + this.updated + ")";
	}
}
