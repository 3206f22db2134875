/*
 * Three severity levels and a parser from text names.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum Severity {
    none,
    warning,
    error;

    private static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Anything other than "error" maps to warning.
        public final Severity fromString(String value) {
            // The parameter check rejects null input. Matching is exact and case-sensitive, so
            // "Error" gives warning, and this parser never returns none.
            Intrinsics.checkNotNullParameter(value, "value");
            return Intrinsics.areEqual(value, "error") ? Severity.error : Intrinsics.areEqual(value, "warning") ? Severity.warning : Severity.warning;
        }
    }
}
