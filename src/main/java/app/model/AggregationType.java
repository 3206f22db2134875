/*
 * Five aggregation kinds, each carrying a fixed integer code from 1 to 5 so that stored values can
 * be mapped back to a constant through lookup.fromCode. isAggregating is false only for None.
 */
package app.model;

public enum AggregationType {
    None(1),
    Addition(2),
    Min(3),
    Max(4),
    Average(5);

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
    public static final AggregationType.AggregationLookup lookup = new AggregationType.AggregationLookup(null);

    private final int code;

    AggregationType(int code) {
        this.code = code;
    }

    public final boolean isAggregating() {
        boolean aggregating = true;
        switch (this) {
            case None:
                aggregating = false;
                break;
            default:
                break;
        }

        return aggregating;
    }

    public final int getCode() {
        return code;
    }

    public static final class AggregationLookup {
        /**
         * The marker argument is ignored and construction goes straight to the private
         * constructor. The only instance is the static lookup field.
         */
        public AggregationLookup(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private AggregationLookup() {
        }

        // Unknown or missing codes fall back to None.
        public final AggregationType fromCode(Integer code) {
            // Linear scan over values() in declaration order. For example, fromCode(4) matches Max
            // on the fourth pass, while fromCode(9) finds no match and drops out of the loop.
            for (AggregationType type : AggregationType.values()) {
                if (code != null && type.getCode() == code.intValue()) {
                    return type;
                }
            }
            return AggregationType.None;
        }
    }
}
