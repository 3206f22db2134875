/*
 * Three value kinds with codes 1 to 3. isNumeric is false only for String.
 * FieldTypeLookup.fromCode maps a stored code back to a constant.
 */
package app.model;

public enum ValueType {
    Int(1),
    Decimal(2),
    String(3);

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
    public static final ValueType.FieldTypeLookup lookup = new ValueType.FieldTypeLookup(null);

    private final int code;

    ValueType(int code) {
        this.code = code;
    }

    public final boolean isNumeric() {
        boolean numeric = true;
        switch (this) {
            // This case is the enum constant String. Java keeps type names and variable names
            // apart, so it does not clash with java.lang.String.
            case String:
                numeric = false;
                break;
            default:
                break;
        }

        return numeric;
    }

    public final int getCode() {
        return code;
    }

    public static final class FieldTypeLookup {
        public FieldTypeLookup(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private FieldTypeLookup() {
        }

        // Unknown or missing codes fall back to String.
        public final ValueType fromCode(Integer code) {
            // Scans values() in order. For example, fromCode(2) returns Decimal, while
            // fromCode(null) matches nothing because of the null check.
            for (ValueType type : ValueType.values()) {
                if (code != null && type.getCode() == code.intValue()) {
                    return type;
                }
            }
            return ValueType.String;
        }
    }
}
