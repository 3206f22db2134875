/*
 * Four home tabs with integer codes 1 to 4. TabLookup turns a code back into a tab and a tab into
 * a lowercase key. Unlike the lookups in AggregationType and ValueType, fromCode here has no
 * fallback and throws for an unknown code.
 */
package app.model;

import java.util.NoSuchElementException;

public enum HomeTab {
    Favorite(1),
    Main(2),
    Timesheet(3),
    Envelope(4);

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());
    public static final HomeTab.TabLookup lookup = new HomeTab.TabLookup(null);

    private final int code;

    HomeTab(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public static final class TabLookup {
        /**
         * The marker is ignored. Construction is used only for the static lookup field.
         */
        public TabLookup(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private TabLookup() {
        }

        /**
         * Scans values() in order. For example, fromCode(3) returns Timesheet, while fromCode(0)
         * matches nothing and reaches the throw.
         */
        public final HomeTab fromCode(int code) {
            for (HomeTab tab : HomeTab.values()) {
                if (tab.getCode() == code) {
                    return tab;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public final String toKey(HomeTab value) {
            String key;
            // Switching on a null value throws NullPointerException before any case is tested.
            switch (value) {
                case Favorite:
                    key = "favorite";
                    break;
                case Main:
                    key = "main";
                    break;
                case Envelope:
                    key = "envelope";
                    break;
                case Timesheet:
                    key = "timesheet";
                    break;
                // Every current constant has its own case. A constant added without one would land
                // here and throw k6.j_2.
                default:
                    throw new k6.j_2();
            }

            return key;
        }
    }
}
