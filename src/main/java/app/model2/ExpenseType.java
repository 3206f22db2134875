/*
 * Names the two expense kinds, regular and mileage, and each carries a one-letter code that
 * getCode returns.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExpenseType {
    regular("R"),
    mileage("M");

    private final String code;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private ExpenseType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
