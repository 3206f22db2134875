/*
 * Holds a text value next to typed value slots and a lazily created Bundle, and only the string
 * value can be read back.
 */
package app.model2;

import java.sql.Time;
import java.util.Date;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder {
	private Date dateValue;

	private Time timeValue;

	private boolean boolValue;

	private Double doubleValue;

	private int intValue;

	/**
	 * Defaults to empty, and the no-argument constructor leaves it that way.
	 */
	private String stringValue = "";

	/**
	 * BundleFactory builds the Bundle the first time it is accessed, not when the holder is
	 * created.
	 */
	private final Lazy bundle = LazyKt.lazy(BundleFactory.instance);

	public ValueHolder(String value) {
		// Runs the no-argument constructor first, so the typed slots are set before the string is
		// assigned.
		this();
		Intrinsics.checkNotNullParameter(value, "stringValue");
		
		this.stringValue = value;
	}

	public ValueHolder() {
		this.intValue = 0;
		this.doubleValue = 0.0;
		this.boolValue = false;
		this.dateValue = null;
		this.timeValue = null;
	}

	public final String getStringValue() {
		return this.stringValue;
	}
}
