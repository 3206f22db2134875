/*
 * Lists one-letter mode codes, with none holding the empty code. It parses raw text into one of
 * them using the first character after trimming.
 */
package app.forms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public enum ModeCode {
    none(""),
    C("C"),
    R("R"),
    P("P"),
    B("B"),
    N("N"),
    D("D");

    private static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    private final String code;

    ModeCode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Only the first character of the trimmed input selects the mode.
        public final ModeCode parse(String raw) {
            Intrinsics.checkNotNullParameter(raw, "raw");
            ModeCode mode = null;
            String labelCode = StringsKt.trim(raw).toString();
            // Blank input gives an empty candidate, which matches none's empty code. For " Rx "
            // the trimmed text is "Rx", so the candidate is "R" and the result is R.
            String candidate = labelCode.length() > 0 ? String.valueOf(labelCode.charAt(0)) : "";
            int i = 0;
            int length = ModeCode.values().length;
            while (true) {
                if (i >= length) {
                    break;
                }
                ModeCode it = ModeCode.values()[i];
                if (Intrinsics.areEqual(it.getCode(), candidate)) {
                    mode = it;
                    break;
                }
                i++;
            }
            // A first character that matches no code, such as "Q", also ends at none, so the
            // method never returns null.
            ModeCode mode2 = mode == null ? none : mode;
            return mode2;
        }
    }
}
