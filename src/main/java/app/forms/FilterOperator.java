/*
 * Filter operators for conditions, each carrying the short code used in raw filter data. fromRaw
 * maps a code back to its operator.
 */
package app.forms;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public enum FilterOperator {
    none(""),
    equal("eq"),
    notEqual("ne"),
    contains("ct"),
    notContains("nc"),
    beginsWith("bw"),
    endsWith("ew"),
    /**
     * This one string holds two codes. fromRaw matches "ib" or "is" on their own before any
     * comparison with this value.
     */
    isBlank("ib, is"),
    isNotBlank("nb, ns"),
    isTrue("it"),
    isFalse("if"),
    greaterThan("gt"),
    greaterThanEqual("ge"),
    lessThan("lt"),
    lessThanEqual("le");

    public static final Companion Companion = new Companion(null);
    private final String value;

    FilterOperator(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Any other input is compared with each operator's code in declaration order. An unknown
         * or null code falls back to none, and "" resolves to none because that is none's own
         * code. For example, "ge" gives greaterThanEqual and "xx" gives none.
         */
        public final FilterOperator fromRaw(String raw) {
            // "ib"/"is" and "nb"/"ns" are aliases of the blank operators
            if (!Intrinsics.areEqual(raw, "ib") && !Intrinsics.areEqual(raw, "is")) {
                if (!Intrinsics.areEqual(raw, "nb") && !Intrinsics.areEqual(raw, "ns")) {
                    FilterOperator[] operators = FilterOperator.values();
                    int length = operators.length;
                    int i = 0;
                    while (true) {
                        FilterOperator operator;
                        if (i < length) {
                            operator = operators[i];
                            if (!Intrinsics.areEqual(raw, operator.getValue())) {
                                i++;
                                continue;
                            }
                        } else {
                            operator = null;
                        }
                        return operator == null ? FilterOperator.none : operator;
                    }
                }
                return FilterOperator.isNotBlank;
            }
            return FilterOperator.isBlank;
        }
    }
}
